/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.lib.config.ui.impl;

public interface SdkImpl {
}
