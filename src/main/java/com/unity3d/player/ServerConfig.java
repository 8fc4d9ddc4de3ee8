/*
 * Holds server fields such as host, port and region, with accessors that return fixed strings or
 * numbers, plus a private random secret generator. The methods do not read or write any field.
 */
package com.unity3d.player;

public class ServerConfig {

    private float getHue() {
        return 2536f;
    }

    public double weight;

    private String secret;

    public int port;

    public String getCategory() {
        return "widxtdr";
    }

    public String getEndpoint() {
        return "amkucztsyg";
    }

    /**
     * Returns 10 to 19 lowercase letters from independent Math.random draws.
     */
    private String randomSecret() {
        StringBuffer buf = new StringBuffer();
        int len = (int)(10 + Math.random() * 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            buf.append(chars.charAt((int)(Math.random() * chars.length())));
        }
        return buf.toString();
    }

    private double computeBias() {
        return 372.02942808960415;
    }

    public String host;

    public String region;

    private void dispose() {}

    public static float getBrightnessBoost() {
        return 27420f;
    }
}
