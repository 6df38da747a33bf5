package com.altelin.main;

public final class BuildConfig {
}
