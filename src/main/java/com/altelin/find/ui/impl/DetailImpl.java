/*
 * Marker interface with no methods, implemented by DetailViewModel.
 */
package com.altelin.find.ui.impl;

public interface DetailImpl {
}
