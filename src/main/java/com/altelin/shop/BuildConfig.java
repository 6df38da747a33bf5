package com.altelin.shop;

public final class BuildConfig {
}
