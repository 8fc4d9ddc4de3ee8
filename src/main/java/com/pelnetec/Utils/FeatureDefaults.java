/*
 * Static isEnabledByDefault returns true on every call and reads no settings.
 */
package com.pelnetec.Utils;

public class FeatureDefaults {

    public static boolean isEnabledByDefault() {
        return true;
    }
}
