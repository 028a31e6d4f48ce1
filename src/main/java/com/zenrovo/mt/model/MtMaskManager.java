package com.zenrovo.mt.model;

import java.util.List;

/**
 * The 面具 list as parsed from its JSON file ({"masks":[...]}).
 */
public class MtMaskManager {

    private List<MtMask> masks;

    public List<MtMask> getMasks() {
        return masks;
    }
}
