package com.zenrovo.mt.model;

/**
 * One entry of the 氛围道具 list the SDK keeps as JSON; the panel reads none of its fields.
 */
public class MtAtmosphere {
}
