// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), not served: the UI parts the app
// uses, working over the in-process IM of the NIM SDK stand-in.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

/**
 * What the item touch listeners need from an adapter: how many header rows precede the data.
 */
public interface IRecyclerView {
    int getHeaderLayoutCount();
}
