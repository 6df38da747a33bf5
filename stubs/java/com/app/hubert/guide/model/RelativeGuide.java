// Stand-in for NewbieGuide (com.app.hubert.guide), not served: a guide layout placed next to a highlighted view
// (Gravity.LEFT / TOP / RIGHT / BOTTOM of it).
package com.app.hubert.guide.model;

import androidx.annotation.LayoutRes;

public class RelativeGuide {
    public final int layout;
    public final int gravity;

    public RelativeGuide(@LayoutRes int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
