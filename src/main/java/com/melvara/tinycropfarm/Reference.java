/*
 * Constant strings that identify the mod, plus the integer FARM_GUI, kept in one place.
 */
package com.melvara.tinycropfarm;

public class Reference {

    public static final String MODID = "tinycropfarm";
    public static final String NAME = "Tiny Crop Farms";
    public static final String VERSION = "1.0";
    public static final int FARM_GUI = 2;
}
