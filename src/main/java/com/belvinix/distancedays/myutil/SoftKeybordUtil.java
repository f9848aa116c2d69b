/*
 * Toggles the soft keyboard with the given show and hide flags; a null manager does nothing.
 */
package com.belvinix.distancedays.myutil;

import android.view.inputmethod.InputMethodManager;

public class SoftKeybordUtil {
    public static void showAndHintSoftInput(InputMethodManager imm, int showFlags, int hideFlags) {
        if (imm != null) {
            imm.toggleSoftInput(showFlags, hideFlags);
        }
    }
}
