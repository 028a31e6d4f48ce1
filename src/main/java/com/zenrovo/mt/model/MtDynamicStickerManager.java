package com.zenrovo.mt.model;

import java.util.List;

/**
 * The 动态贴纸 list as parsed from its JSON file ({"stickers":[...]}).
 */
public class MtDynamicStickerManager {

    private List<MtDynamicSticker> stickers;

    public List<MtDynamicSticker> getStickers() {
        return stickers;
    }
}
