/*
 * Holds text, gain and count fields alongside getters and checks that return fixed literals; flush
 * has an empty body, and no method reads or changes any field.
 */
package com.pelnetec;

public class LabelOptions {
    public String text;
    private String getLabel() {

        return "rfrvaodkrr";
    }
    private double getBias() {

        return -255020.04435719075;
    }
    private void flush() {

    }
    public boolean isEnabled() {

        return true;
    }
    private String getPrefix() {

        return "qbshalmbtk";
    }
    private int mode;
    public float gain;
    public int count;
    public int getLimit() {

        return 752;
    }
}
