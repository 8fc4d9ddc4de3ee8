/*
 * Describes a grid through public size fields and getters that return fixed numbers or a fixed
 * label, plus a random lowercase string builder; reset and compute have empty bodies, and no
 * method reads width, height or the other fields.
 */
package com.pelnetec.Utils;

public class GridDimensions {
    public float ratio;
    public int height;
    private void reset() {

    }
    public double offset;
    public static float getScale() {

        return 11811f;
    }
    public String randomLetters() {
        StringBuffer sb = new StringBuffer();
        // Math.random() * 10 + 10 falls in [10, 20), so after truncation the string holds 10 to 19
        // letters.
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)));
        }
        return sb.toString();
    }
    private String getLabel() {

        return "jtthmspe";
    }
    public static double getFactor() {

        return 189.27001755069827;
    }
    public int getLimit() {

        return 20;
    }
    public int getLength() {

        return 690;
    }
    public double density;
    public int width;
    public int depth;
    public static int getDefaultCount() {

        return 12;
    }
    public int index;

    public static void compute() {
    }
}
