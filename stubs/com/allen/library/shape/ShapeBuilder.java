// Stand-in for the shape builder of the SuperTextView library (com.allen.library, not served):
// keeps a fill colour, a stroke colour and the top corner radii, and into(view) sets them on the
// view as a GradientDrawable background.
package com.allen.library.shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {

    private Integer solidColor;
    private Integer strokeColor;
    private float topLeftRadius;
    private float topRightRadius;

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeCornersTopLeftRadius(float radius) {
        topLeftRadius = radius;
        return this;
    }

    public ShapeBuilder setShapeCornersTopRightRadius(float radius) {
        topRightRadius = radius;
        return this;
    }

    // Int forms for callers that pass pixel sizes from Tools.dp2px (an int) in Kotlin.
    public ShapeBuilder setShapeCornersTopLeftRadius(int radius) {
        return setShapeCornersTopLeftRadius((float) radius);
    }

    public ShapeBuilder setShapeCornersTopRightRadius(int radius) {
        return setShapeCornersTopRightRadius((float) radius);
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Radii go top-left, top-right, bottom-right, bottom-left, each as an x/y pair.
        drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, 0, 0, 0, 0});
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeColor != null) {
            int width = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
            drawable.setStroke(width, strokeColor);
        }
        view.setBackground(drawable);
    }
}
