/*
 * Static Glide helpers that bind each request to the ImageView itself, so loads follow the
 * lifecycle of the view's host. A null view returns before anything is requested.
 */
package com.net.yuesejiaoyou.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.net.yuesejiaoyou.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Glide loading used across the app: plain images, avatars (with the default head while loading
 * or on failure) and blurred covers (paid videos).
 */
public class ImageUtils {

    public static void loadImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, RequestOptions options) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public static void loadHead(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // The same default head is used for the wait and for a failed or null url, so an avatar
        // that cannot be loaded shows the default head.
        Glide.with(imageView).load(url)
                .placeholder(R.drawable.no_head)
                .error(R.drawable.no_head)
                .into(imageView);
    }

    public static void loadTransformImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Uses blur radius 25 on an image first downsampled by 3, which both strengthens the blur
        // and makes it cheaper to compute.
        Glide.with(imageView).load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .into(imageView);
    }
}
