/*
 * Callback for refreshing a user card from an anchor id and a follow state.
 */
package com.lib.livecomm.ui.impl;

public interface IShouwUserCard {
    void updateUserCard(String anchorId , boolean isFollow);
}
