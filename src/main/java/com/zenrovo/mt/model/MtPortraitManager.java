/*
 * Holds the portrait list that is serialized as one JSON object. findPortrait returns the first
 * portrait whose name equals the argument, or null if none matches.
 */
package com.zenrovo.mt.model;

import java.util.List;

public class MtPortraitManager {

    private List<MtPortrait> portraits;

    public List<MtPortrait> getPortraits() {
        return portraits;
    }

    public MtPortrait findPortrait(String name){
        for (MtPortrait portrait : portraits){
            if (name.equals(portrait.getName())){
                return portrait;
            }
        }
        return null;
    }

    public void setPortraits(List<MtPortrait> portraits) {
        this.portraits = portraits;
    }

}
