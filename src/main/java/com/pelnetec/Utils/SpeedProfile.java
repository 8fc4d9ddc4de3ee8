/*
 * Holds label, gain, token and limit fields next to static and private getters that return fixed
 * literals; apply and reset have empty bodies and leave every field as callers set it.
 */
package com.pelnetec.Utils;

public class SpeedProfile {
    public static double getRate() {

        return 311.6669882846794;
    }
    private float getDelay() {

        return 27565f;
    }
    public static int getCapacity() {

        return 77;
    }
    private float getSpeed() {

        return 24372f;
    }
    private String getAlias() {

        return "edrjkie";
    }
    public String label;
    public float gain;
    public String token;
    public int limit;
    public float getAlpha() {

        return 360f;
    }

    public void apply() {
    }

    public void reset() {
    }
}
