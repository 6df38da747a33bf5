package com.altelin.umanage;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
