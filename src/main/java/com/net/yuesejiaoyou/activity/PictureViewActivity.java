/*
 * Full-screen pager for one or more images. The intent supplies a start position and either an
 * "image" string or a String[] "images", and the array replaces the single image when both are
 * present. Each page is a PictureFragment for one entry. A counter of the form n/total follows the
 * selected page and is hidden when there is at most one image.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.fragment.PictureFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class PictureViewActivity extends BaseActivity {

    private ViewPager viewPager;
    private TextView textView;
    /**
     * The list order is the page order; the adapter reads it on every getItem and getCount.
     */
    private ArrayList<String> uriList = new ArrayList<>();
    private PictureAdapter adapter;

    private int mPosition;

    public PictureViewActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        mPosition = intent.getIntExtra("position", 0);
        String image = intent.getStringExtra("image");
        if (!TextUtils.isEmpty(image)) {
            uriList.add(image);
        }
        // For example, image "a" with images ["b","c"] gives pages ["b","c"].
        String[] urlstr = (String[]) intent.getSerializableExtra("images");
        if (urlstr != null) {
            uriList.clear();
            uriList.addAll(Arrays.asList(urlstr));
        }
        viewPager = findViewById(R.id.viewpager);
        textView = findViewById(R.id.textview);
        adapter = new PictureAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(mPosition);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pages are zero-based, so page 2 of 5 shows "3/5".
                textView.setText((position + 1) + "/" + uriList.size());
            }
        });
        // Set by hand because the listener is added after setCurrentItem and does not fire for the
        // initial page.
        textView.setText((mPosition + 1) + "/" + uriList.size());
        if(uriList.size()<=1){
            // INVISIBLE keeps the counter's space in the layout while hiding it.
            textView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_picture_view;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    /**
     * FragmentStatePagerAdapter destroys off-screen page fragments and keeps only their saved
     * state, so long lists don't keep every fragment alive.
     */
    private class PictureAdapter extends FragmentStatePagerAdapter {

        public PictureAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built per request, carrying its image string.
            PictureFragment fragment = new PictureFragment();
            fragment.setAsset(uriList.get(position));
            return fragment;
        }

        @Override
        public int getCount() {
            return uriList.size();
        }
    }

}
