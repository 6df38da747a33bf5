package com.altelin.send_wokrs;

public final class BuildConfig {
}
