package com.net.yuesejiaoyou.mvvm.im.bean;

import androidx.annotation.DrawableRes;

/**
 * A chat bubble to choose: the head pendant and the left and right bubble drawables.
 */
public class Bubble {
    @DrawableRes
    private final int head;
    @DrawableRes
    private final int left;
    @DrawableRes
    private final int right;

    public Bubble(@DrawableRes int head, @DrawableRes int left, @DrawableRes int right) {
        this.head = head;
        this.left = left;
        this.right = right;
    }

    public int getHead() {
        return head;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }
}
