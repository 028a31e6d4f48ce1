/*
 * Offers the watermarks as a toggle list that starts from the position MtSharedPreferences kept;
 * choosing one draws it through the SDK and stores it, and clearing undoes both.
 */
package com.zenrovo.mt.adapter;

import com.zenrovo.mt.model.MtWatermark;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

/** The watermarks: one at a time is drawn and kept. */
public class MtWatermarkAdapter extends MtToggleAdapter<MtWatermark> {

    public MtWatermarkAdapter(List<MtWatermark> list) {
        super(list, MtSharedPreferences.getInstance().getWatermarkPosition());
    }

    @Override
    String label(MtWatermark watermark) {
        return watermark.getLabel();
    }

    @Override
    void choose(MtWatermark watermark, int position) {
        MtSDK.get().setWatermark(watermark.getName(), watermark.getX(), watermark.getY(), watermark.getRatio());
        // Stores name(), the constant, because getName() is the same image name for all three
        // entries.
        MtSharedPreferences.getInstance().setWatermarkName(watermark.name(), position);
    }

    @Override
    void clear() {
        MtSDK.get().setWatermark("", 0, 0, 0);
        // Position -1 records that no watermark is chosen.
        MtSharedPreferences.getInstance().setWatermarkName("", -1);
    }
}
