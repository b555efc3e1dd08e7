/*
 * Wraps Universal Image Loader display calls; the two placeholder variants share one stub,
 * empty-URI and failure image and cache in memory and on disk, and differ only in corner radius.
 * The loader must be initialized before any call.
 */
package com.pririlor.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageloaderUtils {
    public static void showImageWithPh(String url, ImageView iv, int defResId) {
        // A new options object is built on every call; RoundedBitmapDisplayer(90) rounds corners
        // by 90 pixels.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(defResId)
                .showImageForEmptyUri(defResId)
                .showImageOnFail(defResId)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .displayer(new RoundedBitmapDisplayer(90))
                .build();
        ImageLoader.getInstance().displayImage(url, iv, options);

    }public static void showSquareImageWithPh(String url, ImageView iv, int defResId) {
        // Same options as above except radius 0, so corners stay square.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(defResId)
                .showImageForEmptyUri(defResId)
                .showImageOnFail(defResId)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .displayer(new RoundedBitmapDisplayer(0))
                .build();
        ImageLoader.getInstance().displayImage(url, iv, options);

    }

    public static void showImage(String url, ImageView iv){
        // No options passed, so the loader's configured defaults apply, with no placeholder set
        // here.
        ImageLoader.getInstance().displayImage(url,iv);
    }
}
