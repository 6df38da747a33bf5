package com.altelin.me;

public final class BuildConfig {
}
