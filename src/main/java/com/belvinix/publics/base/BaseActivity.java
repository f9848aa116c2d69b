/*
 * Common superclass for the app's screens; it adds nothing to Activity.
 */
package com.belvinix.publics.base;

import android.app.Activity;

public abstract class BaseActivity extends Activity {
}
