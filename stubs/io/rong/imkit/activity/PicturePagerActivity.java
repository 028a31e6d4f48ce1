// Stand-in for RongCloud IMKit's PicturePagerActivity (not served): a picture of a conversation full-size on
// black, loaded with Glide from its address (the intent's data); a tap closes it.
package io.rong.imkit.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PicturePagerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView picture = new ImageView(this);
        picture.setBackgroundColor(Color.BLACK);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        picture.setOnClickListener(v -> finish());
        setContentView(picture);
        Glide.with(this).load(getIntent().getData()).into(picture);
    }
}
