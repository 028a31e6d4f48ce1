package com.net.yuesejiaoyou.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.GuardBean;
import com.net.yuesejiaoyou.utils.ImageUtils;

import java.util.List;

public class GuardListAdapter extends BaseQuickAdapter<GuardBean, BaseViewHolder> implements LoadMoreModule {
    String id;

    public GuardListAdapter(List<GuardBean> beans, String id) {
        super(R.layout.item_guard);
        this.id=id;
        setNewInstance(beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardBean item) {
        ImageUtils.loadHead(item.getHeadUrl(), helper.getView(R.id.item_head));
        helper.setText(R.id.item_nick, item.getNickName());
        // An empty id shows the zhubo id, otherwise the kehu id.
        helper.setText(R.id.item_id,"(ID:"+(TextUtils.isEmpty(id)?item.getZhuboId():item.getKehuId())+")");
        helper.setText(R.id.item_info, item.getGuardNum() + "");
        // indexOf counts in the full list, so the first row shown is numbered 4.
        helper.setText(R.id.item_num, String.valueOf(getData().indexOf(item) + 1));
    }

    // The first three entries are shown elsewhere, so the list skips them
    @Override
    public int getItemCount() {
        // Example: 10 entries give 7 rows.
        return getData().size() -3;
    }

    @Override
    public GuardBean getItem(int position) {
        // Row 0 binds entry 3, the fourth in the data.
        return getData().get(position+3);
    }
}
