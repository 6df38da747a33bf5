package com.altelin.cn;

public final class BuildConfig {
}
