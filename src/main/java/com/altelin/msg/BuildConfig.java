package com.altelin.msg;

public final class BuildConfig {
}
