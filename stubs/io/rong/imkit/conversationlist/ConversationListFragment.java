// Stand-in for RongCloud IMKit's ConversationListFragment (not served): a real androidx Fragment built in
// code: the conversations, latest first, each with the other user's portrait and name (from
// RongUserInfoManager), the last message's summary (from the registered item providers), its time and the
// unread count; a tap opens the conversation through RouteUtils. It refreshes when messages or users change.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.KitImageEngine;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConversationListFragment extends Fragment {
    private static final DefaultMessageItemProvider DEFAULT_PROVIDER = new DefaultMessageItemProvider();

    private final List<Conversation> mConversations = new ArrayList<>();
    private final ListAdapter mAdapter = new ListAdapter();
    private TextView mEmpty;
    private final Runnable mRefresh = this::refresh;

    public ConversationListFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout root = new FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(mAdapter);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mEmpty = new TextView(context);
        mEmpty.setText("暂无会话");
        mEmpty.setTextColor(Color.GRAY);
        root.addView(mEmpty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IMCenter.getInstance().addConversationChangeListener(mRefresh);
        refresh();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeConversationChangeListener(mRefresh);
        super.onDestroyView();
    }

    private void refresh() {
        if (getView() == null) return;
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (getView() == null) return;
                mConversations.clear();
                mConversations.addAll(conversations);
                mAdapter.notifyDataSetChanged();
                mEmpty.setVisibility(mConversations.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private static CharSequence summary(Context context, MessageContent content) {
        if (content == null) return "";
        for (BaseMessageItemProvider<?> provider : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (provider.isSummaryType(content)) return provider.getSummary(context, content);
        }
        return DEFAULT_PROVIDER.getSummary(context, content);
    }

    private static String time(long ms) {
        String pattern = DateUtils.isToday(ms) ? "HH:mm" : "MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static class Row extends RecyclerView.ViewHolder {
        final ImageView portrait;
        final TextView name;
        final TextView summary;
        final TextView time;
        final TextView unread;

        Row(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(dp(context, 14), dp(context, 10), dp(context, 14), dp(context, 10));

            portrait = new ImageView(context);
            portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setShape(GradientDrawable.OVAL);
            placeholder.setColor(Color.LTGRAY);
            portrait.setBackground(placeholder);
            row.addView(portrait, new LinearLayout.LayoutParams(dp(context, 48), dp(context, 48)));

            LinearLayout middle = new LinearLayout(context);
            middle.setOrientation(LinearLayout.VERTICAL);
            middle.setPadding(dp(context, 12), 0, dp(context, 8), 0);
            row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            name.setTextColor(Color.parseColor("#333333"));
            name.setSingleLine(true);
            middle.addView(name);
            summary = new TextView(context);
            summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            summary.setTextColor(Color.parseColor("#999999"));
            summary.setSingleLine(true);
            summary.setEllipsize(TextUtils.TruncateAt.END);
            middle.addView(summary);

            LinearLayout right = new LinearLayout(context);
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            row.addView(right);
            time = new TextView(context);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            time.setTextColor(Color.GRAY);
            right.addView(time);
            unread = new TextView(context);
            unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            unread.setTextColor(Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(dp(context, 18));
            unread.setPadding(dp(context, 4), 0, dp(context, 4), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setCornerRadius(dp(context, 9));
            badge.setColor(Color.RED);
            unread.setBackground(badge);
            right.addView(unread);
        }
    }

    private class ListAdapter extends RecyclerView.Adapter<Row> {
        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            Context context = row.itemView.getContext();
            Conversation conversation = mConversations.get(position);
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            String name = user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : conversation.getTargetId();
            row.name.setText(name);
            row.summary.setText(summary(context, conversation.getLatestMessage()));
            row.time.setText(time(conversation.getSentTime()));
            int unread = conversation.getUnreadMessageCount();
            row.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            row.unread.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
            KitImageEngine engine = RongConfigCenter.featureConfig().getKitImageEngine();
            if (user != null && user.getPortraitUri() != null && engine != null) {
                engine.loadConversationListPortrait(context, user.getPortraitUri().toString(), row.portrait,
                        conversation);
            } else {
                row.portrait.setImageDrawable(null);
            }
            row.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", name);
                RouteUtils.routeToConversationActivity(context, conversation.getConversationType(),
                        conversation.getTargetId(), bundle);
            });
        }

        @Override
        public int getItemCount() {
            return mConversations.size();
        }
    }
}
