package com.altelin.setting;

public final class BuildConfig {
}
