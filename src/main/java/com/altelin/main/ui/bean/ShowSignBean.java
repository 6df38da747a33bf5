/*
 * Turns two integer sign-in flags into booleans. Any value other than the one tested gives false.
 */
package com.altelin.main.ui.bean;

public class ShowSignBean {

    private int weekSignFlag;
    private int weekSignOpen;

    public boolean isShowSign() {
        // True only when weekSignFlag is 0.
        return weekSignFlag == 0;
    }

    public boolean isWeekSignOpen() {
        return weekSignOpen == 1;
    }
}
