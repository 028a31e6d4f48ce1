/*
 * Shows one host's pictures in a three-column grid and opens a full-screen viewer on a tap.
 * onViewCreated reads the host id, sets up the grid and adapter, then calls getData. getData posts
 * the id to /userext/getZhuboPictures and replaces the adapter's items with the returned list. The
 * click handler reads the same adapter data, so the viewer gets whatever list was last loaded.
 */
package com.net.yuesejiaoyou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.PictureViewActivity;
import com.net.yuesejiaoyou.bean.PhotoBean;
import com.net.yuesejiaoyou.mvvm.user.bean.MyPictures;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * A host's photo wall on her home page: a grid of her pictures; a tap shows them full screen.
 */
public class PhotoFragment extends BaseFragment {

    private PhotoAdapter adapter;
    String zhubo_id;

    /**
     * The no-argument form is what Android uses to recreate the fragment; zhubo_id then comes back
     * from the saved arguments.
     */
    public PhotoFragment() {

    }

    /**
     * The id is kept both in the field and in the arguments, so it survives recreation through the
     * empty constructor.
     */
    public PhotoFragment(String zhubo_id) {
        this.zhubo_id = zhubo_id;
        Bundle args = new Bundle();
        args.putString("zhubo_id", zhubo_id);
        setArguments(args);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When arguments exist they override the field, including with null if the key is absent.
        if (getArguments() != null) zhubo_id = getArguments().getString("zhubo_id");
        RecyclerView gridView = view.findViewById(R.id.theme_grre);
        // Three columns, so seven pictures make three rows of 3, 3 and 1.
        gridView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new PhotoAdapter();
        gridView.setAdapter(adapter);
        // The lambda's adapter parameter hides the field, hence this.adapter. Every URL is copied
        // in list order and the tapped position passed along; for example, tapping the third of
        // five pictures sends five URLs and position 2.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            List<PhotoBean> photos = this.adapter.getData();
            String[] images = new String[photos.size()];
            for (int i = 0; i < images.length; i++) {
                images[i] = photos.get(i).getPicUrl();
            }
            Intent intent = new Intent(getContext(), PictureViewActivity.class);
            intent.putExtra("images", images);
            intent.putExtra("position", position);
            startActivity(intent);
        });
        getData();
    }

    private void getData() {
        // isDigitsOnly alone is true for an empty string, so the isEmpty check is what stops an
        // empty id reaching parseInt.
        if (TextUtils.isEmpty(zhubo_id) || !TextUtils.isDigitsOnly(zhubo_id)) {
            return;
        }
        // retry(2) resubscribes up to twice, making at most three requests. RxLife ties the
        // subscription to this fragment's lifecycle. The empty error handler leaves the grid as it
        // was when all attempts fail.
        RxHttp.postJson("/userext/getZhuboPictures")
                .add("zhuboId", Integer.parseInt(zhubo_id))
                .asResult(MyPictures.class)
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .as(RxLife.as(this))
                .subscribe(myPictures -> {
                    // A null result or picture list keeps the current items, rather than clearing
                    // the grid.
                    if (myPictures != null && myPictures.getPictures() != null) {
                        adapter.setNewData(myPictures.getPictures());
                    }
                }, error -> {
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.videofragment1_01066;
    }

    private static class PhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
        PhotoAdapter() {
            super(R.layout.item_userphoto);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhotoBean item) {
            // Each cell shows only the item's picUrl image, in the iv_cover view of
            // item_userphoto.
            ImageUtils.loadImage(item.getPicUrl(), (ImageView) helper.getView(R.id.iv_cover));
        }
    }
}
