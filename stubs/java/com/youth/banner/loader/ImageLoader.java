/*
 * Stand-in for the banner library's image loader (not served by a registry): the banner hands each
 * image to displayImage.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
