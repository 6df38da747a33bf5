package com.lib.config;

public final class BuildConfig {
}
