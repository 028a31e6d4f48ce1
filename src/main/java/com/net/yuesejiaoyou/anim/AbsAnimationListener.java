package com.net.yuesejiaoyou.anim;

/**
 * Callbacks of ActivityAnimationHelper's page animations; override the ones needed.
 */
public abstract class AbsAnimationListener {
    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }
}
