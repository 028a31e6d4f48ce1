package com.net.yuesejiaoyou.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.net.yuesejiaoyou.utils.ImageUtils;

/**
 * One page of PictureViewActivity: the picture at the given address (URL or local path), shown
 * whole on a black background.
 */
public class PictureFragment extends Fragment {

    /** Kept in the arguments, so the page still knows its picture when the pager restores it. */
    public void setAsset(String asset) {
        Bundle args = new Bundle();
        args.putString("asset", asset);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        String asset = getArguments() == null ? null : getArguments().getString("asset");
        ImageUtils.loadImage(asset, imageView);
        return imageView;
    }
}
