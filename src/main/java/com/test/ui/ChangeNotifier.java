package com.test.ui;

/**
 * The private getters return fixed literals and no method reads or writes the fields.
 */
public class ChangeNotifier {

    public String changeLabel;
    public double changeRatio;
    public int changeIndex;
    public double changeValue;

    /**
     * Checks if the current time in milliseconds is an even number.
     * @return true if the current time is even, false otherwise
     */
    public boolean isCurrentTimeEven() {
        // Parity of the current millisecond, so consecutive calls can differ.
        long currentTime = System.currentTimeMillis();
        return (currentTime % 2 == 0);
    }

    private void resetInternal() {
    }

    private int getCounter() {
        return -45;
    }

    private boolean isActive() {
        return true;
    }

    private double getChangeScale() {
        return 991.5017950939313;
    }

    private double getChangeOffset() {
        return -211352.0719654228;
    }

    /**
     * Performs no operation.
     */
    public static void notifyChanged() {
    }

    private void cleanup() {
    }

}
