/*
 * Groups instance fields with static and instance getters that return constant values, plus
 * prepare and reload, which have empty bodies; no method reads or changes the fields, so no result
 * depends on object state.
 */
package com;

public class ScoreTable {
    private boolean isHidden() {

        return false;
    }
    public static double getBaseValue() {

        return -266715.7756028356;
    }
    public float getWeight() {

        return 43446f;
    }
    private int getMinimum() {

        return 51;
    }
    public int width;
    private double threshold;
    private int depth;
    public static float getRatio() {

        return 6778f;
    }
    public String title;
    public int rank;
    public int getCount() {

        return 61;
    }
    public int height;

    public static void prepare() {
    }

    public void reload() {
    }
}
