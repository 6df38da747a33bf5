package com.altelin.user;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
