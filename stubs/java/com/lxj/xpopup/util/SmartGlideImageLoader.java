// Stand-in for XPopup (com.lxj.xpopup), not served: the image viewer's loader over the served Glide.
package com.lxj.xpopup.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean mHighQuality;
    private final int mErrImg;

    public SmartGlideImageLoader() {
        this(false, 0);
    }

    public SmartGlideImageLoader(boolean highQuality, int errImg) {
        this.mHighQuality = highQuality;
        this.mErrImg = errImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestBuilder<?> builder = Glide.with(imageView).load(uri);
        if (mErrImg != 0) {
            builder = builder.error(mErrImg);
        }
        if (mHighQuality) {
            builder = builder.override(Target.SIZE_ORIGINAL);
        }
        builder.into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
