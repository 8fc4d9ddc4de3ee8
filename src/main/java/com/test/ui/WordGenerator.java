/*
 * Static randomLowercaseWord returns the same fixed six-letter string on every call.
 */
package com.test.ui;

public class WordGenerator {

    public static String randomLowercaseWord() {
        return "hvbrqs";
    }
}
