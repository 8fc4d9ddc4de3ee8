/*
 * Holds four public layout fields and offers fixed values through static and instance getters. No
 * method reads or writes the fields, and every getter returns the same literal on each call.
 */
package com.pelnetec.coachclasss;

public class DisplayConfig {

	public float width;
	public float height;
	public String fontName;
	public String colorName;

	public static boolean isEnabledByDefault() {

		return true;
	}

	public static boolean isHidden() {

		return false;
	}

	public static float getPadding() {
		return 29555F;
	}

	public static double getScaleFactor() {
		return 751.2841112702013D;
	}

	public static float getSpacing() {
		return 770F;
	}

	public static int getMaxLines() {
		return 95;
	}

	private float getBorderWidth() {
		return 2741F;
	}

	private void applyLayout() {
	}

	public String getThemeName() {
		return "lxgrrvfwl";
	}

	public static void apply() {
	}
}
