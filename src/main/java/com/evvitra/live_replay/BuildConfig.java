package com.evvitra.live_replay;

public final class BuildConfig {
}
