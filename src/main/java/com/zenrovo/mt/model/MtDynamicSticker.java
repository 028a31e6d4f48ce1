package com.zenrovo.mt.model;

/**
 * One entry of the 动态贴纸 list the SDK keeps as JSON; the panel reads none of its fields.
 */
public class MtDynamicSticker {
}
