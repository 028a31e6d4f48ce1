/*
 * Shows a fixed set of image URLs, one image view per entry, each loaded with ImageUtils.loadHead.
 */
package com.net.yuesejiaoyou.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.utils.ImageUtils;

import java.util.Arrays;
import java.util.List;

public class UserQinmiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserQinmiAdapter(String[] articles) {
        super(R.layout.imageonly);
        // Arrays.asList wraps the array itself, so the list has a fixed size, and adapter calls
        // that add or remove rows would throw UnsupportedOperationException.
        List<String> datas = Arrays.asList(articles);
        setNewData(datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageUtils.loadHead(item, (ImageView) helper.getView(R.id.image_view_comment));
    }
}
