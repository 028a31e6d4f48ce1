package com.zenrovo.mt.model;

/**
 * One entry of the 表情 list the SDK keeps as JSON; the panel reads none of its fields.
 */
public class MtExpression {
}
