/*
 * Static check has an empty body and returns without checking anything.
 */
package com.test.ui;

public class StorageHelper {

    public static void check() {
    }
}
