// Stand-in for the app's RongCloud IMKit ConversationFragment (not served): a real androidx Fragment built in
// code. It shows the messages of the conversation named by its arguments or its activity's extras
// ("targetId", "ConversationType") through the registered item providers (else the kit's default row),
// keeps them current while shown and marks them read, and hosts the RongExtension input with the app's
// plugins, plus the gift bar (giftView, ids btn_call and btn_gift) that the app's subclass shows.
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    private static final BaseMessageItemProvider<?> DEFAULT_PROVIDER = new DefaultMessageItemProvider();

    /** The bar with the call and gift buttons above the input; gone until the app shows it. */
    protected View giftView;

    private RongExtension mRongExtension;
    private RecyclerView mList;
    private final List<UiMessage> mMessages = new ArrayList<>();
    private final MessageAdapter mAdapter = new MessageAdapter();
    private Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
    private String mTargetId;
    private final Runnable mRefresh = this::refresh;

    public ConversationFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        readConversation();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#EDEDED"));

        mList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(mAdapter);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        giftView = buildGiftView(context);
        root.addView(giftView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mRongExtension = new RongExtension(context);
        mRongExtension.bindToConversation(this, mConversationType, mTargetId);
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IMCenter.getInstance().addConversationChangeListener(mRefresh);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        markRead();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeConversationChangeListener(mRefresh);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) mRongExtension.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRongExtension != null) mRongExtension.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    public RongExtension getRongExtension() {
        return mRongExtension;
    }

    /** A tap on a failed message's mark sends its content again. */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
        if (clickType != CLICK_RESEND) return;
        Message failed = data.getMessage();
        IMCenter.getInstance().deleteMessages(failed.getConversationType(), failed.getTargetId(),
                new int[]{failed.getMessageId()}, null);
        IMCenter.getInstance().sendMessage(Message.obtain(failed.getTargetId(), failed.getConversationType(),
                failed.getContent()), null, null, null);
    }

    private void readConversation() {
        Bundle args = getArguments();
        Intent intent = getActivity() != null ? getActivity().getIntent() : null;
        String type = null;
        if (args != null) {
            mTargetId = args.getString(RouteUtils.TARGET_ID);
            type = args.getString(RouteUtils.CONVERSATION_TYPE);
        }
        if (mTargetId == null && intent != null) {
            mTargetId = intent.getStringExtra(RouteUtils.TARGET_ID);
            type = intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        }
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
            if (t.getName().equalsIgnoreCase(type) || t.name().equalsIgnoreCase(type)) mConversationType = t;
        }
    }

    private void refresh() {
        if (mTargetId == null || getView() == null) return;
        // The whole history is loaded in one call, and loaded again on each conversation change;
        // IMKit's conversation fragment instead loads history page by page as the user pulls the
        // list down.
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (getView() == null) return;
                        int before = mMessages.size();
                        mMessages.clear();
                        for (Message message : messages) mMessages.add(new UiMessage(message));
                        Collections.reverse(mMessages);
                        mAdapter.notifyDataSetChanged();
                        if (mMessages.size() > before) mList.scrollToPosition(mMessages.size() - 1);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        if (isResumed()) markRead();
    }

    private void markRead() {
        if (mTargetId != null) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        }
    }

    private View buildGiftView(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.END);
        int pad = dp(context, 6);
        bar.setPadding(pad, pad, pad, pad);
        bar.addView(barButton(context, "btn_call", "视频通话"));
        bar.addView(barButton(context, "btn_gift", "礼物"));
        bar.setVisibility(View.GONE);
        return bar;
    }

    /** A button carrying the app's id of that name (declared in the app's resources). */
    private View barButton(Context context, String idName, String label) {
        TextView button = new TextView(context);
        button.setId(context.getResources().getIdentifier(idName, "id", context.getPackageName()));
        button.setText(label);
        button.setTextColor(Color.WHITE);
        int pad = dp(context, 8);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(context, 16));
        background.setColor(Color.parseColor("#FF5A8C"));
        button.setBackground(background);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = pad;
        button.setLayoutParams(params);
        return button;
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static List<BaseMessageItemProvider<?>> providers() {
        List<BaseMessageItemProvider<?>> list = new ArrayList<>(
                RongConfigCenter.conversationConfig().getMessageProviders());
        list.add(DEFAULT_PROVIDER);
        return list;
    }

    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            List<BaseMessageItemProvider<?>> providers = providers();
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).isItemViewType(mMessages.get(position))) return i;
            }
            return providers.size() - 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return providers().get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            providers().get(holder.getItemViewType()).bindViewHolder(holder, mMessages.get(position), position,
                    mMessages, ConversationFragment.this);
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }
    }
}
