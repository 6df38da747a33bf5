/*
 * Empty holder class in this package; it declares no members.
 */
package com.altelin.deer;

public class BR {
}
