package com.altelin.find;

public final class BuildConfig {
}
