package com.zenrovo.mt.model;

import java.util.List;

/**
 * The 氛围道具 list as parsed from its JSON file ({"atmospheres":[...]}).
 */
public class MtAtmosphereManager {

    private List<MtAtmosphere> atmospheres;

    public List<MtAtmosphere> getAtmospheres() {
        return atmospheres;
    }
}
