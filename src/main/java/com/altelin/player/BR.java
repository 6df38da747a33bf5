/*
 * Empty class in the player package with no members.
 */
package com.altelin.player;

public class BR {
}
