/*
 * Declares four public and one private field beside getters that return fixed literals and two
 * empty methods; no method touches the fields.
 */
package com.pelnetec.coachclasss;

public class StatsRecord {

	public int index;
	public double total;
	public float rate;
	public String title;
	private int level;


	private double getOffsetValue() {
		return 132.77287214116652D;
	}
	public static double getMinLimit() {
		return -9323.993119595174D;
	}
	private int getRetryCount() {
		return 42;
	}
	public static double getMaxLimit() {
		return -107977.9281957213D;
	}

	public float getMultiplier() { 
		return -1022F;
	}

	public static void resetCounters() {

	}

	public void update() {
	}
}
