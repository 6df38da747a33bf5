package com.altelin.deer;

public final class BuildConfig {
}
