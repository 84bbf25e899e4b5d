/*
 * Holds one process-wide flag; while it is true, both ad methods return without loading anything.
 */
package com.talsarex.recoverappdata;

public class GlobalHelper {
    public static boolean isSubscriptionValid = false;
}
