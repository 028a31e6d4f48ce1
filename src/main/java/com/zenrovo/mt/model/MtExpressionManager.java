package com.zenrovo.mt.model;

import java.util.List;

/**
 * The 表情 list as parsed from its JSON file ({"expressions":[...]}).
 */
public class MtExpressionManager {

    private List<MtExpression> expressions;

    public List<MtExpression> getExpressions() {
        return expressions;
    }
}
