/*
 * Holds a titled group of ShowBean items in an ObservableArrayList, so data-binding layouts update
 * when items are added or removed.
 */
package com.altelin.me.bean;

import androidx.databinding.ObservableArrayList;

public class PersonShowBean {

    private String title;

    private ObservableArrayList<ShowBean> subList;

    public ObservableArrayList<ShowBean> getSubList() {
        return subList;
    }

    public String getTitle() {
        return title;
    }
}
