/*
 * A frame that inflates a tip layout and switches it between loading, empty, error and no-network
 * looks. setLoadingTip shows a progress bar only while loading. Otherwise it shows an image and a
 * text, plus a button when a reload listener is set, and the button calls that listener. Builder
 * carries the empty text and image. setLoadingTip reads the builder and the listener when it runs,
 * so set them before calling it.
 */
package com.net.yuesejiaoyou.mvvm.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.net.yuesejiaoyou.databinding.DialogLoadingTipBinding;

/**
 * Placeholder shown as a list's empty view: loading, empty, error or no-network, with an optional
 * reload button.
 */
public class LoadingTip extends FrameLayout {

    public enum LoadStatus {
        empty, error, loading, noWifi
    }

    public interface onReloadListener {
        void reload();
    }

    /**
     * Text and image of the empty state.
     */
    public static class Builder {
        private String emptyMsg;
        /**
         * Drawable id for the empty image; 0 keeps whatever image is already shown.
         */
        private int logeEmpty;

        public Builder setEmptyMsg(String emptyMsg) {
            this.emptyMsg = emptyMsg;
            return this;
        }

        public Builder setLogeEmpty(@DrawableRes int logeEmpty) {
            this.logeEmpty = logeEmpty;
            return this;
        }
    }

    private DialogLoadingTipBinding binding;
    private onReloadListener reloadListener;
    private Builder builder;

    public LoadingTip(Context context) {
        this(context, null);
    }

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DialogLoadingTipBinding.inflate(LayoutInflater.from(context), this, true);
        // The click is checked against the listener at tap time, so the button does nothing until
        // a listener is set.
        binding.btOperate.setOnClickListener(v -> {
            if (reloadListener != null) {
                reloadListener.reload();
            }
        });
    }

    public void setOnReloadListener(onReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public void setLoadingTip(LoadStatus status) {
        boolean loading = status == LoadStatus.loading;
        binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.imgTipLogo.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.btOperate.setVisibility(!loading && reloadListener != null ? View.VISIBLE : View.GONE);
        // The empty state reads 刷新; the error and no-network states read 重新加载.
        binding.btOperate.setText(status == LoadStatus.empty ? "刷新" : "重新加载");
        switch (status) {
            case loading:
                binding.tvTips.setText("加载中...");
                break;
            case empty:
                // Without a builder, or without its text, the default 暂无数据 is used.
                String msg = builder != null && builder.emptyMsg != null ? builder.emptyMsg : "暂无数据";
                binding.tvTips.setText(msg);
                // Only the empty state sets the image. Error and no-network keep the last image,
                // so after an empty state with logeEmpty they still show that image.
                if (builder != null && builder.logeEmpty != 0) {
                    binding.imgTipLogo.setImageResource(builder.logeEmpty);
                }
                break;
            case error:
                binding.tvTips.setText("加载失败");
                break;
            case noWifi:
                binding.tvTips.setText("网络错误，请检查网络");
                break;
        }
    }
}
