/*
 * Main screen of the app, which here only shows the app name centred in large text; gotoActivity
 * is the one entry the splash flow uses to open it.
 */
package com.belvinix.distancedays;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.belvinix.publics.base.BaseActivity;

public class MainActivity extends BaseActivity {

    /**
     * Clears SplashActivity.ifSplashActivity first, so no later tick, watchdog or ad callback of
     * the splash screen opens the main screen a second time.
     */
    public static void gotoActivity(Context context) {
        SplashActivity.ifSplashActivity = false;
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole layout is a single TextView set directly as the content, sized 28 in scaled
        // pixels.
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        title.setTextSize(28);
        title.setGravity(Gravity.CENTER);
        setContentView(title);
    }
}
