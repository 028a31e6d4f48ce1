/*
 * A bottom-anchored dialog that lists gifts in a four-column grid, shows the user's coin balance
 * and sends the selected gift to targetId. onCreate sets up the window and wires the grid, the
 * recharge link and the send button, then starts the catalogue and balance requests. All three
 * requests are tagged with the dialog, so onStop cancels any that are still pending. The catalogue
 * shows from the prefs cache first and is replaced when a valid server answer arrives. The send
 * callback branches on the response code: success closes the dialog and reports the gift, a
 * low-balance code offers recharge, and any other code shows the server message.
 */
package com.net.yuesejiaoyou.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.RechargeActivity;
import com.net.yuesejiaoyou.bean.GiftBean;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.databinding.PopGiftBinding;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.YDDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The gift picker: the gift catalogue, the coin balance and a send button. Sending spends the gift's
 * price at the server; on success the listener gets the gift (the caller then sends the GiftMessage).
 */
public class GiftDialog extends Dialog {
    /** Sending a gift answers code 500 when the balance is too low (as /guard/guardZhubo does). */
    private static final String SEND_URL = "http://203.0.113.10:8097/yuese-appserver-new/gift/sendGift";

    /**
     * Called once per successful send, after the dialog has been dismissed.
     */
    public interface OnGiftLishener {
        /** price is the gift's cost in coins. */
        void onSuccess(int gid, int price, String name, String animation, String img);
    }

    private final Activity activity;
    private final String targetId;
    private final boolean dimBehind;
    /**
     * This is the list handed to Gift2Adapter, and showGifts refills this same list in place.
     */
    private final List<GiftBean> gifts = new ArrayList<>();
    private PopGiftBinding binding;
    private Gift2Adapter adapter;
    private OnGiftLishener lishener;

    public GiftDialog(Activity activity, String targetId) {
        this(activity, targetId, true);
    }

    /** dimBehind false keeps the screen behind undimmed. */
    public GiftDialog(Activity activity, String targetId, boolean dimBehind) {
        super(activity);
        this.activity = activity;
        this.targetId = targetId;
        this.dimBehind = dimBehind;
    }

    public GiftDialog setLishener(OnGiftLishener lishener) {
        this.lishener = lishener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = PopGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Clearing FLAG_DIM_BEHIND removes the shade that a dialog normally draws over the
            // screen behind it.
            if (!dimBehind) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCanceledOnTouchOutside(true);

        // The adapter must exist before loadGifts runs, because a cached catalogue is shown
        // synchronously and showGifts calls the adapter.
        adapter = new Gift2Adapter(gifts);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> adapter.setSelected(position));
        binding.tvCharge.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, RechargeActivity.class));
            dismiss();
        });
        binding.songliYes.setOnClickListener(v -> send());

        loadGifts();
        loadMoney();
    }

    /** The catalogue, from the server; the copy kept in prefs "giftlist" shows until it arrives. */
    private void loadGifts() {
        // With no cached copy, the grid stays empty until the server answers.
        String cached = activity.getSharedPreferences("Acitivity", Context.MODE_PRIVATE).getString("giftlist", "");
        if (!TextUtils.isEmpty(cached)) showGifts(cached);
        OkHttpUtils.post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/ar?mode=A-user-mod&mode2=gift_list")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure shows a toast only when nothing, not even the cached list, is
                        // on screen.
                        if (gifts.isEmpty()) ToastUtils.show("获取礼物列表失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (TextUtils.isEmpty(response)) {
                            onError(null, null, id);
                            return;
                        }
                        try {
                            // The response is parsed once just to check that it is a JSON array.
                            // Only then is it written to prefs, so a bad answer never replaces a
                            // good cached copy.
                            if (JSON.parseArray(response, GiftBean.class) == null) {
                                throw new IllegalStateException("gift list is not an array");
                            }
                        } catch (RuntimeException e) {
                            onError(null, e, id);
                            return;
                        }
                        activity.getSharedPreferences("Acitivity", Context.MODE_PRIVATE).edit()
                                .putString("giftlist", response).apply();
                        showGifts(response);
                    }
                });
    }

    private void showGifts(String json) {
        try {
            List<GiftBean> list = JSON.parseArray(json, GiftBean.class);
            if (list == null) return;
            gifts.clear();
            gifts.addAll(list);
            // Resets the selection to none and redraws the grid. A parse failure leaves the
            // current list untouched.
            adapter.setSelected(-1);
        } catch (RuntimeException ignored) {
        }
    }

    private void loadMoney() {
        // Without a logged-in user no request is made, and the balance text keeps its layout
        // default.
        if (UserManager.getUser() == null) return;
        OkHttpUtils.post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-search&mode2=vliao_zongjine")
                .addParams("param1", UserManager.getUser().getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (TextUtils.isEmpty(response)) return;
                        try {
                            // The balance is the money field of the first object in the returned
                            // array. Any other shape is ignored, and the text stays as it was.
                            binding.tvCoin.setText(JSON.parseArray(response).getJSONObject(0).getString("money"));
                        } catch (RuntimeException ignored) {
                        }
                    }
                });
    }

    private void send() {
        GiftBean gift = adapter.getSelectedGift();
        if (gift == null) {
            ToastUtils.show("请选择礼物");
            return;
        }
        int toUserId;
        try {
            // The request sends a numeric id. For example, "1024" passes, while "u1024" shows the
            // failure toast and nothing is sent.
            toUserId = Integer.parseInt(targetId);
        } catch (NumberFormatException e) {
            ToastUtils.show("赠送失败");
            return;
        }
        OkHttpUtils.postJson(this)
                .url(SEND_URL)
                .addParams("toUserId", toUserId)
                .addParams("giftId", gift.getId())
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("赠送失败");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        // "0" means the gift was sent. "500" means the balance is too low and
                        // triggers the recharge prompt. Any other code shows the server's message
                        // and leaves the dialog open.
                        if ("0".equals(resultBean.getCode())) {
                            dismiss();
                            if (lishener != null) {
                                lishener.onSuccess(gift.getId(), price(gift), gift.getName(), gift.getAnimation(),
                                        gift.getPhoto());
                            }
                        } else if ("500".equals(resultBean.getCode())) {
                            dismiss();
                            new YDDialog.Builder(activity)
                                    .setTitle("提示")
                                    .setMessage("余额不足，是否前往充值？")
                                    .setPositiveButton("去充值", (dialog, which) ->
                                            activity.startActivity(new Intent(activity, RechargeActivity.class)))
                                    .setNegativeButton("取消", null).show();
                        } else {
                            ToastUtils.show(resultBean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels every request tagged with this dialog, so their callbacks do not touch a closed
        // dialog's views.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * For example, "66" gives 66, while a null, empty or non-numeric price gives 0.
     */
    private static int price(GiftBean gift) {
        try {
            return Integer.parseInt(gift.getPrice());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The gift grid (item_gift); the selected gift, if any, shows its border. */
    public static class Gift2Adapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
        /**
         * Adapter position of the chosen gift; -1 means nothing is selected.
         */
        private int selected = -1;

        public Gift2Adapter(List<GiftBean> data) {
            super(R.layout.item_gift, data);
        }

        void setSelected(int position) {
            selected = position;
            notifyDataSetChanged();
        }

        GiftBean getSelectedGift() {
            // The bounds check makes an index outside the current list return null instead of
            // throwing.
            return selected >= 0 && selected < getData().size() ? getData().get(selected) : null;
        }

        @Override
        protected void convert(BaseViewHolder helper, GiftBean item) {
            ImageUtils.loadImage(item.getPhoto(), (ImageView) helper.getView(R.id.image));
            helper.setText(R.id.songli_name, item.getName());
            helper.setText(R.id.songli_text, item.getPrice() + "被窝币");
            // setSelected redraws every row, so the border moves from the old cell to the new one.
            helper.setVisible(R.id.item_border, helper.getAdapterPosition() == selected);
        }
    }
}
