/*
 * An interface that declares no constants or methods.
 */
package com.lib.config.constant;

public interface PayConfigType {
}
