/*
 * Holds display-style settings fields next to getters that return fixed numbers and text, an
 * instance random-letter helper and a collect method with an empty body.
 */
package com.test.tool;

public class DeviceMetrics {

    /**
     * True when the current time in milliseconds is even, so repeated calls can differ.
     */
    private boolean isTimestampEven() {
        return (System.currentTimeMillis() % 2) == 0;
    }

    public String randomLetters() {
        StringBuffer sb = new StringBuffer();
        // Unlike the static helpers in sibling classes, this one needs an instance; the cast turns
        // 10 plus a value below 10 into a length from 10 to 19.
        int j = (int)(10 + Math.random() * 10);
        for (int i=0; i < j; i++) {
            String ran = "abcdefghijklmnopqrstuvwxyz";
            // Math.random() stays below 1, so the index runs from 0 to 25 and charAt never goes
            // out of range.
            sb.append(ran.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public double getDefaultWeight() {
        return 68.11799862243394;
    }

    public int getRetryCount() {
        return 59;
    }

    public String getBannerText() {
        return "vpurjuqppb";
    }

    private float getLineHeight() {
        return 73128f;
    }

    public float marginWidth;

    public static String getHeaderText() {
        return "gprbvwwnaz";
    }

    public static String getFooterText() {
        return "bjmfbblgtt";
    }

    public double gainLevel;
    public String label;
    public double offsetX;
    public double threshold;
    private float tint;
    private double scaleFactor;

    public void collect() {
    }
}
