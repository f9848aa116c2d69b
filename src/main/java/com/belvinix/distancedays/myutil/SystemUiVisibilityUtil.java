/*
 * Sets or clears FLAG_FULLSCREEN in the window's layout params to hide or show the status bar,
 * then lets the window extend past the screen limits.
 */
package com.belvinix.distancedays.myutil;

import android.view.Window;
import android.view.WindowManager;

public class SystemUiVisibilityUtil {
    public static void hideStatusBar(Window window, boolean hide) {
        WindowManager.LayoutParams params = window.getAttributes();
        if (hide) {
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.setAttributes(params);
        // Added whether hiding or showing, and never cleared here.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
}
