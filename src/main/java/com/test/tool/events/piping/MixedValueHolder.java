/*
 * Groups a few fields with methods that return fixed values; no method reads or changes any field,
 * and the private methods are not called within the class.
 */
package com.test.tool.events.piping;

public class MixedValueHolder {
    private String code;
    private float bonus;
    public String note;
    private boolean isDisabled() {
        return false;
    }

    public static int getTier() {
        return 0x29D;
    }

    private float getBaseValue() {
        return 0xA3B1;
    }

    private void clearState(){}
    public float gauge;
    private int getSlot() {
        return 0x26E;
    }

    public double shift;

    public static double getOffsetValue() {
        return -245565.17336509348;
    }

}
