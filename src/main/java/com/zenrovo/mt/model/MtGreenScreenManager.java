/*
 * Wraps the list of green-screen entries that is serialized as a whole. findGreenScreen returns
 * the first entry whose name equals the given one, or null when none does.
 */
package com.zenrovo.mt.model;

import java.util.List;

public class MtGreenScreenManager {

    private List<MtGreenScreen> greenscreens;

    public List<MtGreenScreen> getGreenscreens() {
        return greenscreens;
    }

    public void setGreenscreens(List<MtGreenScreen> greenscreens) {
        this.greenscreens = greenscreens;
    }

    public MtGreenScreen findGreenScreen(String name){
        for (MtGreenScreen greenScreen : greenscreens){
            if (greenScreen.getName().equals(name)){
                return greenScreen;
            }
        }
        return null;
    }
}
