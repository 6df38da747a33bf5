// Stand-in for XPopup (com.lxj.xpopup), not served: the life states of a popup.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
