/*
 * An interface that declares no constants or methods.
 */
package com.lib.config.constant.key;

public interface SPKeyConstants {
}
