/*
 * Fills the toggle list with portrait names. Choosing one sends its name to MtSDK and stores the
 * name and position; clearing sends and stores an empty name with position -1. The starting
 * highlight comes from the stored position.
 */
package com.zenrovo.mt.adapter;

import com.zenrovo.mt.model.MtPortrait;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

/** The portrait effects: one at a time is applied and kept. */
public class MtPortraitAdapter extends MtToggleAdapter<MtPortrait> {

    public MtPortraitAdapter(List<MtPortrait> list) {
        super(list, MtSharedPreferences.getInstance().getPortraitPosition());
    }

    @Override
    String label(MtPortrait portrait) {
        return portrait.getName();
    }

    @Override
    void choose(MtPortrait portrait, int position) {
        MtSDK.get().setPortraitName(portrait.getName());
        MtSharedPreferences.getInstance().setPortraitName(portrait.getName(), position);
    }

    @Override
    void clear() {
        MtSDK.get().setPortraitName("");
        MtSharedPreferences.getInstance().setPortraitName("", -1);
    }
}
