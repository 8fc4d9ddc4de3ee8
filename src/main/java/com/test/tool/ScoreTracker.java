/*
 * Keeps score-related fields beside getters returning fixed numbers and text; the random-letter
 * helper is private here, and refresh has an empty body.
 */
package com.test.tool;

public class ScoreTracker {

    private String randomLetters() {
        StringBuffer sb = new StringBuffer();
        // The cast truncates 10 plus a value below 10 to a length of 10 to 19; e.g. a draw of 0.99
        // gives 19.9, so 19.
        int j = (int)(10 + Math.random() * 10);
        for (int i=0; i < j; i++) {
            String ran = "abcdefghijklmnopqrstuvwxyz";
            sb.append(ran.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public static double getPenalty() {
        return -707897.6146161376;
    }

    public static double getBaseline() {
        return 765.4129378946319;
    }

    public float bonus;
    public String getCategory() {
        return "rnpxmj";
    }

    private int getMinimum() {
        return -119;
    }

    public String nickname;

    public int getSlots() {
        return 96;
    }

    public String alias;
    private int score;
    public double getMultiplier() {
        return 838.8884767362866;
    }

    private void refresh() {}
}
