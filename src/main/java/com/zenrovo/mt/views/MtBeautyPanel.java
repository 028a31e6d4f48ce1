/*
 * Builds a floating beauty panel in code and passes each choice to the other views over RxBus.
 * init must run first: it loads MtSharedPreferences with the SDK, copies the stored filter and
 * quick beauty choices into the MtSharedPrefKey statics, builds the views, hands the SDK to
 * MtBarView and registers the panel on the bus. Tapping a tab runs selectTab. It either fills the
 * shared RecyclerView with an ItemAdapter of labels or swaps a fragment into the frame over it,
 * then calls the matching MtBarView method. The reset button's state follows
 * ACTION_RESET_IS_ENABLED events and is also kept in MtSharedPreferences.
 */
package com.zenrovo.mt.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenrovo.mt.adapter.MtItemView;
import com.zenrovo.mt.fragment.MtPortraitFragment;
import com.zenrovo.mt.fragment.MtQuickBeautyFragment;
import com.zenrovo.mt.fragment.MtToneFilterFragment;
import com.zenrovo.mt.fragment.MtWatermarkFragment;
import com.zenrovo.mt.model.MtFilter;
import com.zenrovo.mt.model.MtQuickBeauty;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * The beauty panel: a "美颜" button that opens and closes it, the value bar (MtBarView) and the tabs 美肤 (skin),
 * 美型 (face shape), 滤镜 (filter), 调色 (tone), 一键美颜 (quick beauty), 人像 (portrait) and 水印 (watermark).
 * Every choice goes to the SDK and is kept in MtSharedPreferences, from which the panel reads it back.
 */
public class MtBeautyPanel extends LinearLayout {

    /**
     * The tab views are added in this order, so a child's index in tabsLL equals its TAB_ number
     * below.
     */
    private static final String[] TABS = {"美肤", "美型", "滤镜", "调色", "一键美颜", "人像", "水印"};
    private static final int TAB_BEAUTY = 0;
    private static final int TAB_FACE_TRIM = 1;
    private static final int TAB_FILTER = 2;
    private static final int TAB_TONE = 3;
    private static final int TAB_QUICK_BEAUTY = 4;
    private static final int TAB_PORTRAIT = 5;
    private static final int TAB_WATERMARK = 6;

    /**
     * Each pair is the RxBus tag posted when the item is chosen, then the label shown; an item's
     * list position is its row here.
     */
    private static final String[][] BEAUTY_ACTIONS = {
            {"ACTION_WHITENESS", "美白"}, {"ACTION_BLURRINESS", "磨皮"}, {"ACTION_PRECISE_SKIN", "精细磨皮"},
            {"ACTION_ROSINESS", "红润"}, {"ACTION_CLEARNESS", "清晰"}, {"ACTION_BRIGHTNESS", "亮度"}};
    /**
     * Same layout as BEAUTY_ACTIONS, tag then label.
     */
    private static final String[][] FACE_TRIM_ACTIONS = {
            {"ACTION_EYE_ENLARGING", "大眼"}, {"ACTION_CHEEK_THINNING", "瘦脸"}, {"ACTION_CHEEK_NARROWING", "窄脸"},
            {"ACTION_CHEEK_BONE_THINNING", "瘦颧骨"}, {"ACTION_JAW_BONE_THINNING", "瘦下颚骨"},
            {"ACTION_TEMPLE_ENLARGING", "太阳穴"}, {"ACTION_HEAD_LESSENING", "小头"}, {"ACTION_FACE_LESSENING", "小脸"},
            {"ACTION_CHIN_TRIMMING", "下巴"}, {"ACTION_PHILTRUM_TRIMMING", "人中"}, {"ACTION_FOREHEAD_TRIMMING", "额头"},
            {"ACTION_EYE_SPACING", "眼距"}, {"ACTION_EYE_CORNER_TRIMMING", "眼角"},
            {"ACTION_EYE_CORNER_ENLARGING", "开眼角"}, {"ACTION_NOSE_ENLARGING", "长鼻"},
            {"ACTION_NOSE_THINNING", "瘦鼻"}, {"ACTION_NOSE_APEX_LESSENING", "鼻头"},
            {"ACTION_NOSE_ROOT_ENLARGING", "山根"}, {"ACTION_MOUTH_TRIMMING", "嘴形"},
            {"ACTION_MOUTH_SMILING", "微笑嘴角"}, {"ACTION_DARK_SMILING", "去黑眼圈"}};

    private TextView entryTV;
    private MtBarView barView;
    private View panelLL;
    private LinearLayout tabsLL;
    private RecyclerView itemsRV;
    private View fragmentFL;
    private TextView resetTV;
    /**
     * -1 means no tab has been shown yet: the entry button then opens on the skin tab, and
     * selectTab ignores -1.
     */
    private int currentTab = -1;
    /**
     * The last chosen item of the skin and face shape tabs, so returning to a tab marks it again;
     * both start at 0 and are not stored.
     */
    private int beautyAction;
    private int faceTrimAction;

    public MtBeautyPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Builds the panel for the given SDK.
     *
     * @return this panel, to be added to the screen
     */
    public MtBeautyPanel init(MtSDK mtSDK) {
        MtSharedPreferences preferences = MtSharedPreferences.getInstance();
        // Must come before the getters below, which read through this instance.
        preferences.init(getContext(), mtSDK);
        // the choices kept from before, which MtBarView starts from
        int filterPosition = preferences.getFilterSelectedPosition();
        // A stored position outside MtFilter falls back to 0, NO_FILTER, so indexing values()
        // cannot throw; with five filters a stored 7 becomes 0.
        if (filterPosition < 0 || filterPosition >= MtFilter.values().length) {
            filterPosition = 0;
        }
        // Position and name are set together so they name the same filter, e.g. position 1 gives
        // 自然.
        MtSharedPrefKey.selectedPositionFilter = filterPosition;
        MtSharedPrefKey.filterName = MtFilter.values()[filterPosition].getFilterName(getContext());
        int quickBeautyPosition = preferences.getQuickBeautyPosition();
        // An out-of-range quick beauty position leaves the static as it was (STANDARD_DEFAULT
        // unless set earlier) instead of forcing position 0.
        if (quickBeautyPosition >= 0 && quickBeautyPosition < MtQuickBeauty.values().length) {
            MtSharedPrefKey.quickBeautyDefault = MtQuickBeauty.values()[quickBeautyPosition].getQuickBeautyDefault();
        }

        // The views must exist first, because barView.init and the tab loop use barView, itemsRV
        // and tabsLL.
        buildViews();
        barView.init(mtSDK);
        itemsRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // Tabs from TAB_TONE on show fragments, which need a FragmentActivity's fragment manager;
        // without one only the first three tabs are added.
        boolean canShowFragments = getContext() instanceof FragmentActivity;
        for (int i = 0; i < TABS.length; i++) {
            if (i >= TAB_TONE && !canShowFragments) {
                break;
            }
            // Copied into a final local because the lambda cannot capture the changing loop
            // variable.
            final int tab = i;
            TextView tabTV = label(TABS[i], 14);
            tabTV.setPadding(dp(10), dp(10), dp(10), dp(10));
            tabTV.setOnClickListener(v -> selectTab(tab));
            tabsLL.addView(tabTV);
        }

        entryTV.setOnClickListener(v -> {
            // Toggles on the panel's own visibility; opening selects the last tab again, so its
            // list or fragment is rebuilt from the current state.
            boolean open = panelLL.getVisibility() != VISIBLE;
            panelLL.setVisibility(open ? VISIBLE : GONE);
            if (open) {
                selectTab(currentTab < 0 ? TAB_BEAUTY : currentTab);
            }
        });

        // Restores last time's reset state before any ACTION_RESET_IS_ENABLED event arrives.
        showResetEnabled(preferences.isBtnResetEnable());
        resetTV.setOnClickListener(v -> {
            // After MtSharedPreferences.reset(), the button is disabled and the current tab is
            // selected again so its items and MtBarView are rebuilt.
            MtSharedPreferences.getInstance().reset();
            MtSharedPreferences.getInstance().setBtnResetEnable(false);
            showResetEnabled(false);
            selectTab(currentTab);
        });
        // Registered last, once resetTV exists, because busResetEnabled writes to it;
        // onDetachedFromWindow undoes this.
        RxBus.get().register(this);
        return this;
    }

    /**
     * The "美颜" button, and under it the panel (hidden until the button opens it): the value bar, the tabs, the
     * tab's items or fragment, and the reset button.
     */
    private void buildViews() {
        entryTV = label("美颜", 14);
        // Translucent black, alpha 0x66 of 0xFF, about 40%.
        entryTV.setBackgroundColor(0x66000000);
        entryTV.setPadding(dp(12), dp(6), dp(12), dp(6));
        LayoutParams entryParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        entryParams.gravity = Gravity.END;
        entryParams.setMargins(dp(8), dp(8), dp(8), dp(8));
        addView(entryTV, entryParams);

        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(VERTICAL);
        panel.setBackgroundColor(0xFF000000);
        // Clickable, so taps on the panel's empty areas are consumed there and do not reach views
        // beneath it.
        panel.setClickable(true);
        panel.setVisibility(GONE);
        panelLL = panel;
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        barView = new MtBarView(getContext());
        panel.addView(barView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        HorizontalScrollView tabsScroll = new HorizontalScrollView(getContext());
        tabsScroll.setHorizontalScrollBarEnabled(false);
        tabsLL = new LinearLayout(getContext());
        tabsScroll.addView(tabsLL);
        panel.addView(tabsScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(getContext());
        itemsRV = new RecyclerView(getContext());
        content.addView(itemsRV, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fragmentFL = new FrameLayout(getContext());
        // The generated id lets FragmentTransaction.replace target this frame; it shares the
        // content area with itemsRV, and selectTab shows only one of them.
        fragmentFL.setId(View.generateViewId());
        fragmentFL.setVisibility(GONE);
        content.addView(fragmentFL, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The content area is a fixed 120 dp, so switching between the list and a fragment keeps
        // the panel's height.
        panel.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, dp(120)));

        resetTV = label("重置", 13);
        resetTV.setPadding(dp(10), dp(10), dp(10), dp(10));
        LayoutParams resetParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        resetParams.gravity = Gravity.END;
        panel.addView(resetTV, resetParams);
    }

    /**
     * The size is in sp, so labels scale with the user's font size setting.
     */
    private TextView label(String text, int sp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the bus's reference to this panel once it leaves the window.
        RxBus.get().unregister(this);
    }

    /** MtBarView tells whether the values now differ from the defaults. */
    @Subscribe(tags = @Tag("ACTION_RESET_IS_ENABLED"), thread = EventThread.MAIN_THREAD)
    public void busResetEnabled(Boolean enabled) {
        // The flag is stored as well, so the next panel's init starts from it.
        MtSharedPreferences.getInstance().setBtnResetEnable(enabled);
        showResetEnabled(enabled);
    }

    private void showResetEnabled(boolean enabled) {
        resetTV.setEnabled(enabled);
        // A disabled reset button is also dimmed to 40% alpha.
        resetTV.setAlpha(enabled ? 1f : 0.4f);
    }

    private void selectTab(int tab) {
        // Guards the calls that pass currentTab, which is -1 until a tab has been chosen.
        if (tab < 0) {
            return;
        }
        currentTab = tab;
        // Colors the chosen tab; the child index works as the tab number because tabs are added in
        // TABS order.
        for (int i = 0; i < tabsLL.getChildCount(); i++) {
            ((TextView) tabsLL.getChildAt(i)).setTextColor(i == tab ? MtItemView.COLOR_SELECTED : Color.WHITE);
        }
        switch (tab) {
            case TAB_BEAUTY:
                // The adapter marks the remembered item; choosing one stores its position and
                // posts that row's tag with no payload, e.g. position 1 posts ACTION_BLURRINESS.
                showItems(labels(BEAUTY_ACTIONS), beautyAction, position -> {
                    beautyAction = position;
                    RxBus.get().post(BEAUTY_ACTIONS[position][0]);
                });
                barView.selectBeauty();
                break;
            case TAB_FACE_TRIM:
                showItems(labels(FACE_TRIM_ACTIONS), faceTrimAction, position -> {
                    faceTrimAction = position;
                    RxBus.get().post(FACE_TRIM_ACTIONS[position][0]);
                });
                barView.selectFaceTrim();
                break;
            case TAB_FILTER:
                // NO_FILTER's name is empty, so the list shows 原图 for it while the posted name
                // stays empty.
                List<String> filters = new ArrayList<>();
                for (MtFilter filter : MtFilter.values()) {
                    String name = filter.getFilterName(getContext());
                    filters.add(name.isEmpty() ? "原图" : name);
                }
                // Choosing a filter stores its position in the static and in MtSharedPreferences
                // and posts its name under ACTION_FILTER, e.g. position 2 posts 清新.
                showItems(filters, MtSharedPrefKey.selectedPositionFilter, position -> {
                    MtSharedPrefKey.selectedPositionFilter = position;
                    MtSharedPreferences.getInstance().setFilterSelectPosition(position);
                    RxBus.get().post("ACTION_FILTER", MtFilter.values()[position].getFilterName(getContext()));
                });
                barView.selectFilter();
                // Sends the current filter name as soon as the tab opens, before any tap.
                RxBus.get().post("ACTION_FILTER_SELECTION", MtSharedPrefKey.filterName);
                break;
            case TAB_TONE:
                // Each selection builds a new fragment instance that replaces the one in the
                // frame.
                showFragment(new MtToneFilterFragment());
                barView.selectToneFilter();
                break;
            case TAB_QUICK_BEAUTY:
                showFragment(new MtQuickBeautyFragment());
                barView.selectQuickBeauty();
                break;
            case TAB_PORTRAIT:
                showFragment(new MtPortraitFragment());
                barView.hideSeekBar();
                break;
            case TAB_WATERMARK:
                showFragment(new MtWatermarkFragment());
                barView.hideSeekBar();
                break;
            default:
                break;
        }
    }

    private void showItems(List<String> labels, int selected, OnItemChosen onChosen) {
        // Hides the frame but leaves its fragment attached; a new adapter is built on every call,
        // so the marked item comes from the arguments, not from an earlier adapter.
        fragmentFL.setVisibility(GONE);
        itemsRV.setVisibility(VISIBLE);
        itemsRV.setAdapter(new ItemAdapter(labels, selected, onChosen));
    }

    /**
     * Only tabs added when the context is a FragmentActivity reach here, so the cast holds;
     * commitAllowingStateLoss lets the switch go through even after the activity saved its state,
     * though the change is then not in that saved state.
     */
    private void showFragment(Fragment fragment) {
        itemsRV.setVisibility(GONE);
        fragmentFL.setVisibility(VISIBLE);
        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                .replace(fragmentFL.getId(), fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Takes the second column, the shown label, in row order, so list positions match table rows.
     */
    private static List<String> labels(String[][] actions) {
        List<String> labels = new ArrayList<>();
        for (String[] action : actions) {
            labels.add(action[1]);
        }
        return labels;
    }

    /**
     * Converts dp to pixels for this display, and the cast truncates: 10 dp at density 2.75 gives
     * 27.5, so 27 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Receives the chosen item's position in the tab's list.
     */
    private interface OnItemChosen {
        void onChosen(int position);
    }

    /** The items of the skin, face shape and filter tabs: labels, the chosen one marked. */
    private static class ItemAdapter extends RecyclerView.Adapter<MtItemView.Holder> {
        private final List<String> labels;
        private final OnItemChosen onChosen;
        /**
         * The marked position starts from the caller's value and changes on each tap, before the
         * caller's callback runs.
         */
        private int selected;

        ItemAdapter(List<String> labels, int selected, OnItemChosen onChosen) {
            this.labels = labels;
            this.selected = selected;
            this.onChosen = onChosen;
        }

        @NonNull
        @Override
        public MtItemView.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MtItemView.Holder(MtItemView.create(parent));
        }

        @Override
        public void onBindViewHolder(@NonNull MtItemView.Holder holder, int position) {
            MtItemView.bind(holder.label, labels.get(position), position == selected);
            // chosen indexes the tab's list; every row is redrawn so the old mark clears, and then
            // the position goes to the tab's callback.
            holder.onChosen(chosen -> {
                selected = chosen;
                notifyDataSetChanged();
                onChosen.onChosen(chosen);
            });
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }
    }
}
