// Stand-in for RongCloud IMKit's RoundedCornersTransform (not served): a Glide transformation that crops the
// picture to the target size and rounds each corner by its own radius (px): left-top, right-top,
// right-bottom, left-bottom.
package io.rong.imkit.widget.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "io.rong.imkit.widget.glide.RoundedCornersTransform";

    private final float leftTop;
    private final float rightTop;
    private final float rightBottom;
    private final float leftBottom;

    /** Numbers so that Kotlin callers can pass Int (dip2px) and Float radii alike. */
    public RoundedCornersTransform(Number leftTop, Number rightTop, Number rightBottom, Number leftBottom) {
        this.leftTop = leftTop.floatValue();
        this.rightTop = rightTop.floatValue();
        this.rightBottom = rightBottom.floatValue();
        this.leftBottom = leftBottom.floatValue();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height),
                new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom},
                Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + leftTop + "," + rightTop + "," + rightBottom + "," + leftBottom)
                .getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) return false;
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return leftTop == other.leftTop && rightTop == other.rightTop && rightBottom == other.rightBottom
                && leftBottom == other.leftBottom;
    }

    @Override
    public int hashCode() {
        return (ID + leftTop + "," + rightTop + "," + rightBottom + "," + leftBottom).hashCode();
    }
}
