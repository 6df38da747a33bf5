package com.altelin.player;

public final class BuildConfig {
}
