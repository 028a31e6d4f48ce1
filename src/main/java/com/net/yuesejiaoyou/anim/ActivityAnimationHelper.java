package com.net.yuesejiaoyou.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * Opens a page so that it grows out of the view that was tapped, and shrinks back into it when
 * the page closes. startActivity stores the view's place on screen in the intent; the opened page
 * calls animScaleUp (in onStart) and animScaleDown (from finish).
 */
public class ActivityAnimationHelper {
    private static final String KEY_FROM = "anim_helper_from";
    private static final String KEY_BACK = "anim_helper_back";
    private static final long DURATION = 300;

    /**
     * Starts intent without the system transition, remembering where from is on screen.
     */
    public static void startActivity(Context context, Intent intent, View from) {
        if (from != null && from.getWidth() > 0 && from.getHeight() > 0) {
            int[] location = new int[2];
            from.getLocationOnScreen(location);
            intent.putExtra(KEY_FROM, new int[]{location[0], location[1], from.getWidth(), from.getHeight()});
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Grows the page's content from the stored view rectangle to full size. Runs once per start:
     * later calls (onStart after returning to the page) only report start and end.
     *
     * @param fade      also fade the content in
     * @param overshoot end with a small overshoot instead of slowing down
     */
    public static void animScaleUp(Activity activity, Intent intent, AbsAnimationListener listener,
                                   boolean fade, boolean overshoot) {
        int[] from = intent == null ? null : intent.getIntArrayExtra(KEY_FROM);
        View content = activity.findViewById(android.R.id.content);
        if (from == null || content == null) {
            notifyAtOnce(listener);
            return;
        }
        intent.removeExtra(KEY_FROM);
        activity.getIntent().putExtra(KEY_BACK, from);
        content.post(() -> {
            if (content.getWidth() == 0 || content.getHeight() == 0) {
                notifyAtOnce(listener);
                return;
            }
            placeOn(content, from);
            if (fade) {
                content.setAlpha(0f);
            }
            content.animate()
                    .scaleX(1f).scaleY(1f)
                    .translationX(0f).translationY(0f)
                    .alpha(1f)
                    .setDuration(DURATION)
                    .setInterpolator(overshoot ? new OvershootInterpolator(1f) : new DecelerateInterpolator())
                    .setListener(adapter(listener))
                    .start();
        });
    }

    /**
     * Shrinks the page's content back into the view it was opened from; without a stored
     * rectangle the listener is told at once.
     */
    public static void animScaleDown(Activity activity, AbsAnimationListener listener) {
        int[] back = activity.getIntent() == null ? null : activity.getIntent().getIntArrayExtra(KEY_BACK);
        View content = activity.findViewById(android.R.id.content);
        if (back == null || content == null || content.getWidth() == 0 || content.getHeight() == 0) {
            notifyAtOnce(listener);
            return;
        }
        activity.getIntent().removeExtra(KEY_BACK);
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        content.setPivotX(0f);
        content.setPivotY(0f);
        content.animate()
                .scaleX(back[2] / (float) content.getWidth())
                .scaleY(back[3] / (float) content.getHeight())
                .translationX(back[0] - location[0])
                .translationY(back[1] - location[1])
                .alpha(0f)
                .setDuration(DURATION)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) listener.onAnimationStart();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) listener.onAnimationEnd();
                        activity.overridePendingTransition(0, 0);
                    }
                })
                .start();
    }

    private static void placeOn(View content, int[] rect) {
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        content.setPivotX(0f);
        content.setPivotY(0f);
        content.setScaleX(rect[2] / (float) content.getWidth());
        content.setScaleY(rect[3] / (float) content.getHeight());
        content.setTranslationX(rect[0] - location[0]);
        content.setTranslationY(rect[1] - location[1]);
    }

    private static AnimatorListenerAdapter adapter(AbsAnimationListener listener) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.onAnimationEnd();
            }
        };
    }

    private static void notifyAtOnce(AbsAnimationListener listener) {
        if (listener != null) {
            listener.onAnimationStart();
            listener.onAnimationEnd();
        }
    }
}
