// Stand-in for NewbieGuide (com.app.hubert.guide), not served: one page of a guide, its highlighted views and the
// guide layouts placed next to them.
package com.app.hubert.guide.model;

import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public final List<View> highLightViews = new ArrayList<>();
    public final List<HighLight.Shape> shapes = new ArrayList<>();
    public final List<RelativeGuide> relativeGuides = new ArrayList<>();
    public int backgroundColor = Color.parseColor("#b2000000");
    public boolean everywhereCancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, RelativeGuide relativeGuide) {
        highLightViews.add(view);
        shapes.add(shape);
        relativeGuides.add(relativeGuide);
        return this;
    }
}
