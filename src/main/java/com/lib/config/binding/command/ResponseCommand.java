/*
 * Declares a generic command type with two type parameters and no members.
 */
package com.lib.config.binding.command;

public class ResponseCommand<T, R> {
}
