/*
 * Marker interface with no members; implementing it only places a type under this common type.
 */
package com.lib.config.ui.view.base;

public interface IModel {
}
