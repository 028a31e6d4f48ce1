/*
 * Drives a single strength slider for face beauty, face-shape, filter and quick-beauty
 * adjustments, sending each value the user drags to the MtSDK instance and saving it in
 * MtSharedPreferences. Pages choose what the slider controls through RxBus events or the public
 * select methods; these set currentAction, load the stored value into the seek bar and redraw the
 * labels. onProgressChanged then branches on currentAction to pick the SDK setter and preference
 * key. Values are drawn in one of two ways: styleNormal shows the raw progress, and styleTransform
 * shows progress minus 50 for settings centred on zero. init must run once before use, because it
 * supplies the SDK, inflates the children and registers the bus subscribers.
 */
package com.zenrovo.mt.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtEffectFilterEnum;
import com.zenrovo.mt.model.MtQuickBeautyDefault;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.mt.model.MtToneFilterEnum;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

/**
 * MtBarView 通过总线服务与各个页面进行通信
 */
public class MtBarView extends LinearLayout {

    /**
     * None of the constructors inflate the layout, so every child view field stays null until init
     * runs initView.
     */
    public MtBarView(Context context) {
        super(context);
    }

    public MtBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MtBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Floating label that tracks the thumb; it is visible only while the user is dragging.
     */
    private TextView bubbleTV;
    /**
     * Fixed label showing the current value, either as raw progress or as progress minus 50.
     */
    private TextView numberTV;
    private SeekBar seekBar;
    /**
     * Overlay whose width styleTransform sets to show how far a centred value sits from the
     * middle; styleNormal hides it.
     */
    private View progressV;
    /**
     * Centre marker for centred values; styleTransform hides it when progress is 49 to 51.
     */
    private View middleV;

    /**
     * Assigned only in init; every seek-bar, touch and bus handler calls it.
     */
    private MtSDK mtSDK;

    /**
     * Chooses the branch in onProgressChanged. The strings must match the case labels exactly, and
     * an unmatched value makes slider moves do nothing.
     */
    public String currentAction = "ACTION_WHITENESS";
    /**
     * Last action chosen from the skin-beauty group, which selectBeauty restores when that group
     * is reopened.
     */
    private String currentBeautyAction = "ACTION_WHITENESS";
    /**
     * Last action chosen from the face-shape group, which selectFaceTrim restores when that group
     * is reopened.
     */
    private String currentFaceTrimAction = "ACTION_EYE_ENLARGING";

    /**
     * Holding this icon turns SDK rendering off until the finger lifts.
     */
    private ImageView renderEnableIV;

    /**
     * Starts from the static value in MtSharedPrefKey and is written back there on change, so a
     * new instance begins with the last chosen preset.
     */
    private MtQuickBeautyDefault quickBeautyDefault = MtSharedPrefKey.quickBeautyDefault;

    /**
     * The filter name, effect filter and tone filter fields follow the same rule: they start from
     * the static copies in MtSharedPrefKey, and the bus handlers update both places.
     */
    private String filterName = MtSharedPrefKey.filterName;
    private MtEffectFilterEnum effectFilterEnum = MtSharedPrefKey.effectFilterEnum;
    private MtToneFilterEnum toneFilterEnum = MtSharedPrefKey.toneFilterEnum;

    /**
     * 初始化
     *
     * @param mtSDK MtSDK
     */
    public MtBarView init(MtSDK mtSDK) {
        // The SDK is stored before any bus handler or listener can need it; returning this lets
        // the caller chain the call onto construction.
        this.mtSDK = mtSDK;
        RxBus.get().register(this);
        initView();
        initData();
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only init registers with the bus, so after detaching the view receives no more bus
        // events.
        RxBus.get().unregister( this );
    }

    /**
     * 初始化布局view
     */
    private void initView() {

        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // which the findViewById calls below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mt_bar, this);
        bubbleTV = (TextView) findViewById(R.id.bubbleTV);
        numberTV = (TextView) findViewById(R.id.numberTV);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        progressV = findViewById(R.id.progressV);
        middleV = findViewById(R.id.middleV);
        renderEnableIV = (ImageView) findViewById(R.id.renderEnableIV);


    }

    /**
     * 初始化布局中的数据
     */
    private void initData() {
        // The listener is set before setProgress(0). That call reports fromUser as false, so
        // onProgressChanged returns early and nothing is sent to the SDK.
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        seekBar.setProgress(0);
        // Press-and-hold compare: DOWN turns rendering off and UP or CANCEL turns it back on.
        // CANCEL is handled so that rendering returns if a parent takes over the gesture;
        // returning true on DOWN keeps this view receiving the gesture.
        renderEnableIV.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mtSDK.setRenderEnable(false);
                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mtSDK.setRenderEnable(true);
                        return true;

                    default:
                        return false;
                }
            }
        });
    }

    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Values set from code (the restore paths call setProgress) arrive here with fromUser
            // false. They are dropped, so restoring a stored value never saves it again or sends
            // it to the SDK a second time.
            if (!fromUser) {
                Log.e("myLog", "not from user");
                return;
            }
            // Each branch redraws the labels, sends the value to the SDK and saves it. Most
            // branches also post that reset should be enabled; the three filter branches do not,
            // and quick beauty decides inside setQuickBeauty.
            switch (currentAction) {
                case "ACTION_WHITENESS":
                    styleNormal(progress);
                    mtSDK.setWhitenessValue(progress);
                    MtSharedPreferences.getInstance().setWhitenessValue(progress);
                    postEnableReset();
                    break;
                // Blurriness and precise skin are exclusive in storage: saving one stores 0 for
                // the other. The SDK receives only the value being changed.
                case "ACTION_BLURRINESS":
                    styleNormal(progress);
                    mtSDK.setBlurrinessValue(progress);
                    MtSharedPreferences.getInstance().setPreciseSkin(0);
                    MtSharedPreferences.getInstance().setBlurrinessValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_PRECISE_SKIN":
                    styleNormal(progress);
                    mtSDK.setPrecisenessValue(progress);
                    MtSharedPreferences.getInstance().setBlurrinessValue(0);
                    MtSharedPreferences.getInstance().setPreciseSkin(progress);
                    postEnableReset();
                    break;
                case "ACTION_ROSINESS":
                    styleNormal(progress);
                    mtSDK.setRosinessValue(progress);
                    MtSharedPreferences.getInstance().setRosinessValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_CLEARNESS":
                    styleNormal(progress);
                    mtSDK.setClearnessValue(progress);
                    MtSharedPreferences.getInstance().setClearnessValue(progress);
                    postEnableReset();
                    break;
                // Brightness is signed and centred on the slider midpoint: progress 80 is sent and
                // stored as 30, and progress 20 as -30. busCurrentAction adds 50 back when
                // restoring.
                case "ACTION_BRIGHTNESS":
                    styleTransform(progress);
                    mtSDK.setBrightnessValue(progress - 50);
                    MtSharedPreferences.getInstance().setBrightnessValue(progress - 50);
                    postEnableReset();
                    break;
                case "ACTION_EYE_ENLARGING":
                    styleNormal(progress);
                    mtSDK.setEyeEnlargingValue(progress);
                    MtSharedPreferences.getInstance().setEyeEnlargingValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_CHEEK_THINNING":
                    styleNormal(progress);
                    mtSDK.setCheekThinningValue(progress);
                    MtSharedPreferences.getInstance().setCheekThinningValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_CHEEK_NARROWING":
                    styleNormal(progress);
                    mtSDK.setCheekNarrowingValue(progress);
                    MtSharedPreferences.getInstance().setCheekNarrowingValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_CHEEK_BONE_THINNING":
                    styleNormal(progress);
                    mtSDK.setCheekboneThinningValue(progress);
                    MtSharedPreferences.getInstance().setCheekboneThinningValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_JAW_BONE_THINNING":
                    styleNormal(progress);
                    mtSDK.setJawboneThinningValue(progress);
                    MtSharedPreferences.getInstance().setJawboneThinningValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_TEMPLE_ENLARGING":
                    styleNormal(progress);
                    mtSDK.setTempleEnlargingValue(progress);
                    MtSharedPreferences.getInstance().setTempleEnlargingValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_HEAD_LESSENING":
                    styleNormal(progress);
                    mtSDK.setHeadLesseningValue(progress);
                    MtSharedPreferences.getInstance().setHeadLesseningValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_FACE_LESSENING":
                    styleNormal(progress);
                    mtSDK.setFaceLesseningValue(progress);
                    MtSharedPreferences.getInstance().setFaceLesseningValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_CHIN_TRIMMING":
                    styleTransform(progress);
                    mtSDK.setChinTrimmingValue(progress - 50);
                    MtSharedPreferences.getInstance().setChinTrimmingValue(progress - 50);
                    postEnableReset();
                    break;
                // Philtrum is centred and inverted: progress 80 gives -(80-50) = -30. On restore,
                // -(-30-50) = 80 gives the same slider position.
                case "ACTION_PHILTRUM_TRIMMING":
                    styleTransform(progress);
                    mtSDK.setPhiltrumTrimmingValue(-(progress - 50));
                    MtSharedPreferences.getInstance().setPhiltrumTrimmingValue(-(progress - 50));
                    postEnableReset();
                    break;
                case "ACTION_FOREHEAD_TRIMMING":
                    styleTransform(progress);
                    mtSDK.setForeheadTrimmingValue(progress - 50);
                    MtSharedPreferences.getInstance().setForeheadTrimmingValue(progress - 50);
                    postEnableReset();
                    break;
                case "ACTION_EYE_SPACING":
                    styleTransform(progress);
                    mtSDK.setEyeSpacingTrimmingValue(progress - 50);
                    MtSharedPreferences.getInstance().setEyeSpacingTrimmingValue(progress - 50);
                    postEnableReset();
                    break;
                case "ACTION_EYE_CORNER_TRIMMING":
                    styleTransform(progress);
                    mtSDK.setEyeCornerTrimmingValue(progress - 50);
                    MtSharedPreferences.getInstance().setEyeCornerTrimmingValue(progress - 50);
                    postEnableReset();
                    break;
                case "ACTION_EYE_CORNER_ENLARGING":
                    styleNormal(progress);
                    mtSDK.setEyeCornerEnlargingValue(progress);
                    MtSharedPreferences.getInstance().setEyeCornerEnlargingValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_NOSE_ENLARGING":
                    styleTransform(progress);
                    mtSDK.setNoseEnlargingValue(progress - 50);
                    MtSharedPreferences.getInstance().setNoseEnlargingValue(progress - 50);
                    postEnableReset();
                    break;
                // Nose thinning uses the same inverted mapping as philtrum, for example progress
                // 35 gives 15.
                case "ACTION_NOSE_THINNING":
                    styleTransform(progress);
                    mtSDK.setNoseThinningValue(-(progress - 50));
                    MtSharedPreferences.getInstance().setNoseThinningValue(-(progress - 50));
                    postEnableReset();
                    break;
                case "ACTION_NOSE_APEX_LESSENING":
                    styleNormal(progress);
                    mtSDK.setNoseApexLesseningValue(progress);
                    MtSharedPreferences.getInstance().setNoseApexLesseningValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_NOSE_ROOT_ENLARGING":
                    styleNormal(progress);
                    mtSDK.setNoseRootEnlargingValue(progress);
                    MtSharedPreferences.getInstance().setNoseRootEnlargingValue(progress);
                    postEnableReset();
                    break;
                case "ACTION_MOUTH_TRIMMING":
                    styleTransform(progress);
                    mtSDK.setMouthTrimmingValue(progress - 50);
                    MtSharedPreferences.getInstance().setMouthTrimmingValue(progress - 50);
                    postEnableReset();
                    break;
                case "ACTION_MOUTH_SMILING":
                    styleNormal(progress);
                    mtSDK.setMouthSmilingEnlargingValue(progress);
                    MtSharedPreferences.getInstance().setMouthSmilingEnlargingValue(progress);
                    postEnableReset();
                    break;
                // This action key sets the dark-circle removal value and stores it through
                // setDarkCircleValue.
                case "ACTION_DARK_SMILING":
                    styleNormal(progress);
                    Log.i("设置黑眼圈:", progress + "%");
                    mtSDK.setDarkCircleRemovingValue(progress);
                    MtSharedPreferences.getInstance().setDarkCircleValue(progress);
                    postEnableReset();
                    break;
                // Filter strength is stored per filter name, so each filter keeps its own value.
                // This branch does not post the reset flag.
                case "ACTION_FILTER":
                    styleNormal(progress);
                    mtSDK.setBeautyFilterName(filterName, progress);
                    MtSharedPreferences.getInstance().setBeautyFilterValue(filterName, progress);
                    break;
                // The effect-filter strength is stored under the name returned by getFilterName
                // for the current context, which is also the key busCurrentEffectFilter reads
                // back.
                case "ACTION_EFFECT_FILTER":
                    styleNormal(progress);
                    mtSDK.setEffectFilterType(effectFilterEnum.getEffectFilter(), progress);
                    MtSharedPreferences.getInstance().setEffectFilterValue(effectFilterEnum.getFilterName(getContext()), progress);
                    break;
                case "ACTION_TONE_FILTER":
                    styleNormal(progress);
                    mtSDK.setToneFilterType(toneFilterEnum.getToneFilter(), progress);
                    MtSharedPreferences.getInstance().setToneFilterValue(toneFilterEnum.getFilterName(getContext()), progress);
                    break;
                // Applies the preset's beauty style at this strength. setQuickBeauty then also
                // switches the beauty filter to the preset's filter and decides the reset flag.
                case "ACTION_QUICK_BEAUTY":
                    styleNormal(progress);
                    mtSDK.setBeautyStyle(quickBeautyDefault.beautyStyle, progress);
                    setQuickBeauty(quickBeautyDefault, progress);
                    MtSharedPreferences.getInstance().setQuickBeautyValue(quickBeautyDefault.name(), progress);
                    break;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The bubble is shown only while the thumb is held down, and onStopTrackingTouch hides
            // it again.
            bubbleTV.setVisibility(VISIBLE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            bubbleTV.setVisibility(GONE);
        }
    };

    /**
     * Draws a 0-based value. It clears the secondary track, hides the centre marker and overlay,
     * and puts the bubble above the thumb. Example at density 2 with a 600 px seek bar: the
     * reserved width is 32*2+0.5 = 64.5, so the usable width is 535.5, and progress 40 places the
     * bubble at 2.5 + 5.355*40 = 216.7 px. Before layout, getWidth is 0 and the bubble stays near
     * the left edge.
     */
    private void styleNormal(int progress) {
        seekBar.setSecondaryProgress(0);
        middleV.setVisibility(GONE);
        String progressStr = progress + "%";
        numberTV.setText(progressStr);

        // The 32 dp reserved here keeps the bubble's right edge inside the seek bar at full
        // progress. The 0.5 is added to the pixel value as a rounding term.
        float bubbleOffset = (32 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        float seekBarWidth = seekBar.getWidth() - bubbleOffset;
        bubbleTV.setText(progressStr);
        float bubbleLeft = 1 * getContext().getResources().getDisplayMetrics().density + 0.5f + seekBarWidth / 100 * progress;
        bubbleTV.setX(bubbleLeft);
        progressV.setVisibility(GONE);
    }

    /**
     * Draws a value centred on 50. The secondary progress at 50 marks the centre on the track.
     */
    private void styleTransform(int progress) {
        seekBar.setSecondaryProgress(50);
        // The centre marker is hidden when progress is 49 to 51, because there the overlay would
        // be too short to show.
        middleV.setVisibility(progress > 48 && progress < 52 ? GONE : VISIBLE);
        // The subtraction runs before the string concatenation, so progress 30 shows "-20%" rather
        // than "30-50%".
        String progressStr = progress - 50 + "%";
        numberTV.setText(progressStr);

        float bubbleOffset = (32 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        float seekBarWidth = seekBar.getWidth() - bubbleOffset;
        bubbleTV.setText(progressStr);
        float bubbleLeft = 1 * getContext().getResources().getDisplayMetrics().density + 0.5f + seekBarWidth / 100 * progress;
        bubbleTV.setX(bubbleLeft);

        // Overlay width: the thumb's scaled position minus a 5 dp inset when progress is below 53,
        // otherwise half the usable width. At density 2 with 535.5 px usable, the inset is 10.5,
        // so progress 30 gives (int)(160.65-10.5) = 150. Any progress from 53 upward gives 267.75,
        // cast to 267. Progress 1 scales to 5.355, which is not above the inset, so the width is
        // 0.
        progressV.setVisibility(VISIBLE);
        float offset = 5 * getContext().getResources().getDisplayMetrics().density + 0.5f;
        ViewGroup.LayoutParams layoutParams = progressV.getLayoutParams();
        if (seekBarWidth / 100 * progress > offset) {
            layoutParams.width = (int) (progress < 53 ? seekBarWidth / 100 * progress - offset : seekBarWidth / 2);
        } else {
            layoutParams.width = 0;
        }
        progressV.setLayoutParams(layoutParams);
    }

    /**
     * Whether the slider is enabled follows the stored face-beauty switch. The last beauty action
     * is restored by calling the bus handler directly, not through the bus.
     */
    public void selectBeauty() {
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(MtSharedPreferences.getInstance().isFaceBeautyEnable());
        busCurrentAction(currentBeautyAction);
    }

    /**
     * Same as selectBeauty, but for the face-shape group: its own stored switch and
     * currentFaceTrimAction.
     */
    public void selectFaceTrim() {
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(MtSharedPreferences.getInstance().isFaceShapeEnable());
        busCurrentAction(currentFaceTrimAction);
    }

    /**
     * Only switches the action. The seek bar keeps whatever value it showed until a filter event
     * loads the stored one.
     */
    public void selectFilter() {
        currentAction = "ACTION_FILTER";
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(true);
    }

    /**
     * Re-runs the effect-filter handler with the current enum, which both restores the slider and
     * sends the stored strength to the SDK again.
     */
    public void selectEffectFilter() {
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(true);
        busCurrentEffectFilter(effectFilterEnum);
    }

    /**
     * Re-runs the tone-filter handler with the current enum, so the slider and SDK are brought
     * back to the stored tone-filter strength.
     */
    public void selectToneFilter() {
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(true);
        busCurrentToneFilter(toneFilterEnum);
    }

    /**
     * Switches the action and shows the bar without loading a value.
     * busCurrentQuickBeautySelection loads the value before calling this.
     */
    public void selectQuickBeauty() {
        currentAction = "ACTION_QUICK_BEAUTY";
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(true);
    }

    /**
     * INVISIBLE keeps the bar's layout space, so surrounding views do not move when no filter is
     * chosen.
     */
    public void hideSeekBar() {
        numberTV.setVisibility(INVISIBLE);
        seekBar.setVisibility(INVISIBLE);
        progressV.setVisibility(GONE);
        middleV.setVisibility(GONE);
    }

    /**
     * Leaves the enabled state and the current value alone; callers set progress and call
     * styleNormal afterwards.
     */
    public void showNormalSeekBar() {
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        progressV.setVisibility(GONE);
        middleV.setVisibility(GONE);
    }

    /**
     * An empty or null name means no filter: the bar is hidden and the SDK gets that name with
     * strength 0. Otherwise the stored strength for the name is loaded, drawn and applied. The
     * static MtSharedPrefKey copy is also updated.
     */
    @Subscribe(tags = @Tag("ACTION_FILTER"), thread = EventThread.MAIN_THREAD)
    public void busCurrentFilter(String filterName) {
        currentAction = "ACTION_FILTER";
        this.filterName = filterName;
        MtSharedPrefKey.filterName = filterName;
        if (TextUtils.isEmpty(filterName)) {
            hideSeekBar();
            mtSDK.setBeautyFilterName(filterName, 0);
        } else {
            showNormalSeekBar();
            int beautyFilterValue = MtSharedPreferences.getInstance().getBeautyFilterValue(filterName);
            seekBar.setProgress(beautyFilterValue);
            styleNormal(beautyFilterValue);
            mtSDK.setBeautyFilterName(filterName, beautyFilterValue);
        }
    }

    /**
     * Same as busCurrentFilter, except that for a non-empty name only the slider is updated and
     * the SDK is not called. The empty-name case still sends strength 0.
     */
    @Subscribe(tags = @Tag("ACTION_FILTER_SELECTION"), thread = EventThread.MAIN_THREAD)
    public void busCurrentFilterSelection(String filterName) {
        currentAction = "ACTION_FILTER";
        this.filterName = filterName;
        MtSharedPrefKey.filterName = filterName;
        if (TextUtils.isEmpty(filterName)) {
            hideSeekBar();
            mtSDK.setBeautyFilterName(filterName, 0);
        } else {
            showNormalSeekBar();
            int beautyFilterValue = MtSharedPreferences.getInstance().getBeautyFilterValue(filterName);
            seekBar.setProgress(beautyFilterValue);
            styleNormal(beautyFilterValue);
        }
    }

    /**
     * NO_FILTER hides the bar and sends strength 0. Any other effect gets its saved strength
     * loaded, drawn and applied to the SDK.
     */
    @Subscribe(tags = @Tag("ACTION_EFFECT_FILTER"), thread = EventThread.MAIN_THREAD)
    public void busCurrentEffectFilter(MtEffectFilterEnum effectFilterEnum) {
        currentAction = "ACTION_EFFECT_FILTER";
        this.effectFilterEnum = effectFilterEnum;
        MtSharedPrefKey.effectFilterEnum = effectFilterEnum;
        if (this.effectFilterEnum == MtEffectFilterEnum.NO_FILTER) {
            hideSeekBar();
            mtSDK.setEffectFilterType(effectFilterEnum.getEffectFilter(), 0);
        } else {
            showNormalSeekBar();

            int beautyFilterValue = MtSharedPreferences.getInstance().getEffectFilterValue(effectFilterEnum.getFilterName(getContext()));
            seekBar.setProgress(beautyFilterValue);
            styleNormal(beautyFilterValue);
            mtSDK.setEffectFilterType(effectFilterEnum.getEffectFilter(), beautyFilterValue);
        }
    }

    /**
     * NO_FILTER hides the bar and sends strength 0. Any other tone gets its saved strength loaded,
     * drawn and applied to the SDK.
     */
    @Subscribe(tags = @Tag("ACTION_TONE_FILTER"), thread = EventThread.MAIN_THREAD)
    public void busCurrentToneFilter(MtToneFilterEnum toneFilterEnum) {
        currentAction = "ACTION_TONE_FILTER";
        this.toneFilterEnum = toneFilterEnum;
        MtSharedPrefKey.toneFilterEnum = toneFilterEnum;
        if (this.toneFilterEnum == MtToneFilterEnum.NO_FILTER) {
            hideSeekBar();
            mtSDK.setToneFilterType(toneFilterEnum.getToneFilter(), 0);
        } else {
            showNormalSeekBar();
            int beautyFilterValue = MtSharedPreferences.getInstance().getToneFilterValue(toneFilterEnum.getFilterName(getContext()));
            seekBar.setProgress(beautyFilterValue);
            styleNormal(beautyFilterValue);
            mtSDK.setToneFilterType(toneFilterEnum.getToneFilter(), beautyFilterValue);
        }
    }

    /**
     * Has no "none" case: each preset loads its saved strength and applies both the beauty style
     * and the preset's filter through setQuickBeauty.
     */
    @Subscribe(tags = @Tag("ACTION_QUICK_BEAUTY"), thread = EventThread.MAIN_THREAD)
    public void busCurrentQuickBeauty(MtQuickBeautyDefault quickBeautyDefault) {
        currentAction = "ACTION_QUICK_BEAUTY";
        this.quickBeautyDefault = quickBeautyDefault;
        MtSharedPrefKey.quickBeautyDefault = quickBeautyDefault;
        int beautyFilterValue = MtSharedPreferences.getInstance().getQuickBeautyValue(quickBeautyDefault.name());
        seekBar.setProgress(beautyFilterValue);
        styleNormal(beautyFilterValue);
        mtSDK.setBeautyStyle(quickBeautyDefault.beautyStyle, beautyFilterValue);
        setQuickBeauty(quickBeautyDefault, beautyFilterValue);
    }

    /**
     * Loads and draws the preset's saved strength without calling the SDK, then switches the
     * action to quick beauty through selectQuickBeauty.
     */
    @Subscribe(tags = @Tag("ACTION_QUICK_BEAUTY_SELECTION"), thread = EventThread.MAIN_THREAD)
    public void busCurrentQuickBeautySelection(MtQuickBeautyDefault quickBeautyDefault) {
        this.quickBeautyDefault = quickBeautyDefault;
        MtSharedPrefKey.quickBeautyDefault = quickBeautyDefault;
        int beautyFilterValue = MtSharedPreferences.getInstance().getQuickBeautyValue(quickBeautyDefault.name());
        seekBar.setProgress(beautyFilterValue);
        styleNormal(beautyFilterValue);
        selectQuickBeauty();
    }

    /**
     * 订阅 (改变当前操作状态)
     * 接收到当前选中的是那个操作状态
     *
     * @param currentAction 当前操作状态
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void busCurrentAction(String currentAction) {
        // Subscribed with no tag, so it handles String events posted without a tag, and
        // selectBeauty and selectFaceTrim also call it directly. Each case restores the stored
        // value into the slider and records the action in its group's field. Unmatched strings
        // still change currentAction.
        this.currentAction = currentAction;
        switch (currentAction) {
            case "ACTION_WHITENESS":
                seekBar.setProgress(MtSharedPreferences.getInstance().getWhitenessValue());
                styleNormal(MtSharedPreferences.getInstance().getWhitenessValue());
                currentBeautyAction = "ACTION_WHITENESS";
                break;
            case "ACTION_BLURRINESS":
                seekBar.setProgress(MtSharedPreferences.getInstance().getBlurrinessValue());
                styleNormal(MtSharedPreferences.getInstance().getBlurrinessValue());
                currentBeautyAction = "ACTION_BLURRINESS";
                break;
            case "ACTION_PRECISE_SKIN":
                seekBar.setProgress(MtSharedPreferences.getInstance().getPreciseSkin());
                styleNormal(MtSharedPreferences.getInstance().getPreciseSkin());
                currentBeautyAction = "ACTION_PRECISE_SKIN";
                break;
            case "ACTION_ROSINESS":
                seekBar.setProgress(MtSharedPreferences.getInstance().getRosinessValue());
                styleNormal(MtSharedPreferences.getInstance().getRosinessValue());
                currentBeautyAction = "ACTION_ROSINESS";
                break;
            case "ACTION_CLEARNESS":
                seekBar.setProgress(MtSharedPreferences.getInstance().getClearnessValue());
                styleNormal(MtSharedPreferences.getInstance().getClearnessValue());
                currentBeautyAction = "ACTION_CLEARNESS";
                break;
            case "ACTION_BRIGHTNESS":
                // Restores a centred value by adding 50, so stored brightness -20 becomes progress
                // 30.
                seekBar.setProgress(MtSharedPreferences.getInstance().getBrightnessValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getBrightnessValue() + 50);
                currentBeautyAction = "ACTION_BRIGHTNESS";
                break;
            case "ACTION_EYE_ENLARGING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getEyeEnlargingValue());
                styleNormal(MtSharedPreferences.getInstance().getEyeEnlargingValue());
                currentFaceTrimAction = "ACTION_EYE_ENLARGING";
                break;
            case "ACTION_CHEEK_THINNING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getCheekThinningValue());
                styleNormal(MtSharedPreferences.getInstance().getCheekThinningValue());
                currentFaceTrimAction = "ACTION_CHEEK_THINNING";
                break;
            case "ACTION_CHEEK_NARROWING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getCheekNarrowingValue());
                styleNormal(MtSharedPreferences.getInstance().getCheekNarrowingValue());
                currentFaceTrimAction = "ACTION_CHEEK_NARROWING";
                break;
            case "ACTION_CHEEK_BONE_THINNING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getCheekboneThinningValue());
                styleNormal(MtSharedPreferences.getInstance().getCheekboneThinningValue());
                currentFaceTrimAction = "ACTION_CHEEK_BONE_THINNING";
                break;
            case "ACTION_JAW_BONE_THINNING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getJawboneThinningValue());
                styleNormal(MtSharedPreferences.getInstance().getJawboneThinningValue());
                currentFaceTrimAction = "ACTION_JAW_BONE_THINNING";
                break;
            case "ACTION_TEMPLE_ENLARGING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getTempleEnlargingValue());
                styleNormal(MtSharedPreferences.getInstance().getTempleEnlargingValue());
                currentFaceTrimAction = "ACTION_TEMPLE_ENLARGING";
                break;
            case "ACTION_HEAD_LESSENING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getHeadLesseningValue());
                styleNormal(MtSharedPreferences.getInstance().getHeadLesseningValue());
                currentFaceTrimAction = "ACTION_HEAD_LESSENING";
                break;
            case "ACTION_FACE_LESSENING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getFaceLesseningValue());
                styleNormal(MtSharedPreferences.getInstance().getFaceLesseningValue());
                currentFaceTrimAction = "ACTION_FACE_LESSENING";
                break;
            case "ACTION_CHIN_TRIMMING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getChinTrimmingValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getChinTrimmingValue() + 50);
                currentFaceTrimAction = "ACTION_CHIN_TRIMMING";
                break;
            case "ACTION_PHILTRUM_TRIMMING":
                // Reverses the inverted philtrum mapping: stored 10 gives -(10-50) = 40.
                seekBar.setProgress(-(MtSharedPreferences.getInstance().getPhiltrumTrimmingValue() - 50));
                styleTransform(-(MtSharedPreferences.getInstance().getPhiltrumTrimmingValue() - 50));
                currentFaceTrimAction = "ACTION_PHILTRUM_TRIMMING";
                break;
            case "ACTION_FOREHEAD_TRIMMING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getForeheadTrimmingValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getForeheadTrimmingValue() + 50);
                currentFaceTrimAction = "ACTION_FOREHEAD_TRIMMING";
                break;
            case "ACTION_EYE_SPACING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getEyeSpacingTrimmingValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getEyeSpacingTrimmingValue() + 50);
                currentFaceTrimAction = "ACTION_EYE_SPACING";
                break;
            case "ACTION_EYE_CORNER_TRIMMING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getEyeCornerTrimmingValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getEyeCornerTrimmingValue() + 50);
                currentFaceTrimAction = "ACTION_EYE_CORNER_TRIMMING";
                break;
            case "ACTION_EYE_CORNER_ENLARGING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getEyeCornerEnlargingValue());
                styleNormal(MtSharedPreferences.getInstance().getEyeCornerEnlargingValue());
                currentFaceTrimAction = "ACTION_EYE_CORNER_ENLARGING";
                break;
            case "ACTION_NOSE_ENLARGING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getNoseEnlargingValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getNoseEnlargingValue() + 50);
                currentFaceTrimAction = "ACTION_NOSE_ENLARGING";
                break;
            case "ACTION_NOSE_THINNING":
                // Same inverted restore as philtrum, for example stored -15 gives progress 65.
                seekBar.setProgress(-(MtSharedPreferences.getInstance().getNoseThinningValue() - 50));
                styleTransform(-(MtSharedPreferences.getInstance().getNoseThinningValue() - 50));
                currentFaceTrimAction = "ACTION_NOSE_THINNING";
                break;
            case "ACTION_NOSE_APEX_LESSENING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getNoseApexLesseningValue());
                styleNormal(MtSharedPreferences.getInstance().getNoseApexLesseningValue());
                currentFaceTrimAction = "ACTION_NOSE_APEX_LESSENING";
                break;
            case "ACTION_NOSE_ROOT_ENLARGING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getNoseRootEnlargingValue());
                styleNormal(MtSharedPreferences.getInstance().getNoseRootEnlargingValue());
                currentFaceTrimAction = "ACTION_NOSE_ROOT_ENLARGING";
                break;
            case "ACTION_MOUTH_TRIMMING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getMouthTrimmingValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getMouthTrimmingValue() + 50);
                currentFaceTrimAction = "ACTION_MOUTH_TRIMMING";
                break;
            case "ACTION_MOUTH_SMILING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getMouthSmilingEnlargingValue());
                styleNormal(MtSharedPreferences.getInstance().getMouthSmilingEnlargingValue());
                currentFaceTrimAction = "ACTION_MOUTH_SMILING";
                break;

            case "ACTION_DARK_SMILING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getDarkCircleValue());
                styleNormal(MtSharedPreferences.getInstance().getDarkCircleValue());
                currentFaceTrimAction = "ACTION_DARK_SMILING";
                break;
            default:
                break;
        }
    }

    /**
     * Saves the preset with its strength as a fraction, so 75 becomes 0.75. It also makes the
     * preset's filter the current filter in the field, the static copy and the stored list
     * position.
     */
    private void setQuickBeauty(MtQuickBeautyDefault quickBeauty, int value) {
        int progress = value;
        float progressF = progress / 100f;
        filterName = quickBeauty.filterName;
        MtSharedPrefKey.filterName = quickBeauty.filterName;
        MtSharedPrefKey.selectedPositionFilter = quickBeauty.filterPosition;
        MtSharedPreferences.getInstance().setFilterSelectPosition(quickBeauty.filterPosition);
        MtSharedPreferences.getInstance().saveQuickBeautyChanged(quickBeauty, progressF);
        // Reset is posted as disabled only for STANDARD_DEFAULT at 100; any other preset or
        // strength enables it.
        if (quickBeauty == MtQuickBeautyDefault.STANDARD_DEFAULT && progress == 100) {
            RxBus.get().post("ACTION_RESET_IS_ENABLED", false);
        } else {
            postEnableReset();
        }
    }

    /**
     * Tells subscribers on the reset tag that the user has changed a setting away from its stored
     * baseline.
     */
    private void postEnableReset() {
        RxBus.get().post("ACTION_RESET_IS_ENABLED", true);
    }

    /**
     * Switches the value text and compare icon between the theme text color with the black icon
     * and white text with the default icon, depending on the flag.
     */
    @Subscribe(tags = @Tag("MT_BAR_TO_BLACK"), thread = EventThread.MAIN_THREAD)
    public void changeColor(Boolean toBlack) {
        if (toBlack) {
            numberTV.setTextColor(getResources().getColor(R.color.mt_text));
            renderEnableIV.setImageResource(R.drawable.icon_render_black);
        } else {
            numberTV.setTextColor(Color.WHITE);
            renderEnableIV.setImageResource(R.drawable.icon_render);
        }

    }
}
