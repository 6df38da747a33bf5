// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the served library decodes with a
// native library that the JVM host can't load. A plain stand-in that lets the app's code run: an ImageView
// that shows the image it is given (the first frame of a gif), without animating it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
