/*
 * Marker type for items handed to a spinner selection command; it declares no members.
 */
package com.lib.config.binding.viewadapter.spinner;

public interface IKeyAndValue {

}
