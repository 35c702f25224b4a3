// Plain stand-in for the component runtime's RetValManager, the channel to a development
// companion, which an installed app does not have: it only logs the error.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", "error for the companion: " + error);
    }
}
