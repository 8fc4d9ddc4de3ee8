/*
 * Stores ratio and counters beside getters that return fixed tags, names, sizes and flags; every
 * getter returns a literal, so none reflects depth, index or count, and the class never assigns
 * its private fields.
 */
package com.pelnetec.Utils;

public class TagRegistry {
    public double ratio;
    private int depth;
    private int index;
    public static String getDefaultTag() {

        return "jjkcv";
    }
    public static String getDefaultName() {

        return "gxnxmxmqliu";
    }
    private int getSize() {

        return 24;
    }
    private int count;
    private int getLimit() {

        return 14;
    }
    public String getPrefix() {

        return "ceayjxt";
    }
    private boolean isEnabled() {

        return false;
    }
    public static boolean isReady() {

        return true;
    }
    private double getBias() {

        return -233221.3728011419;
    }
}
