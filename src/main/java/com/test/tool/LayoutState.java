/*
 * Exposes fixed layout values through getters; DelegateAgent.executeEvent creates an instance and
 * calls getColumnCount, discarding its result. save, restore and resetLayout have empty bodies and
 * change no field.
 */
package com.test.tool;

public class LayoutState {

    private float getMargin() {
        return 2758f;
    }

    private String getLabel() {
        return "udikcysq";
    }

    public int getColumnCount() {
        return 64;
    }

    public double getAspect() {
        return 153.8211546816781;
    }

    public float getPixelSize() {
        return 56140f;
    }

    public String caption;
    public String iconName;
    private void resetLayout() {}

    private double zoom;

    private float getOffsetY() {
        return -764f;
    }

    private String subtitle;
    private String hint;

    public void restore() {
    }

    public void save() {
    }
}
