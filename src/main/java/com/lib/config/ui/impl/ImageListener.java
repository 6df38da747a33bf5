package com.lib.config.ui.impl;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * 图片加载监听器
 */
public interface ImageListener {
   /**
    * 加载完成
    * @param resource 图片
    */
   void onLoadComplete(@NonNull Bitmap resource);

   /**
    * 加载失败
    *
    * @param e 错误
    */
   void onLoadFailed(Throwable e);


}
