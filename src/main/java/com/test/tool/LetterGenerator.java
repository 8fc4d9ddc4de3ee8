/*
 * Static randomLetters returns the same fixed six-letter string on every call.
 */
package com.test.tool;

public class LetterGenerator {

    public static String randomLetters() {
        return "qwmzkr";
    }
}
