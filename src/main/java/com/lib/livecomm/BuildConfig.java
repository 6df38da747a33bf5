package com.lib.livecomm;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
