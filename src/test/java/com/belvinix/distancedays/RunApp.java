/*
 * Runs the app as a command-line program inside Robolectric: main turns its arguments into app.*
 * system properties and runs the one test method through JUnitCore. That method starts the config
 * server and plays one or two launches, polling the main looper in 100 ms steps for the dialog, a
 * splash ad and newly started activities.
 */
package com.belvinix.distancedays;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.belvinix.publics.util.HttpUtilSS;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

import java.io.FileOutputStream;
import java.time.Duration;

import configserver.ConfigServer;

/**
 * The start: plays the host. Starts the config server stand-in on loopback, launches the app from
 * its manifest, answers the agreement dialog, follows each started activity and advances the clock
 * until the main screen is on top or the app closes; saves PNGs of the screen in the given folder.
 * Options: --disagree, --again (a returning launch after the first), --manufacturer=NAME,
 * --ads=on, --click (clicks the splash ad when it shows).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    public static void main(String[] args) {
        // args[0] is required as the folder for the PNGs; without it this throws before any test
        // runs.
        System.setProperty("app.out", args[0]);
        for (int i = 1; i < args.length; i++) {
            // Each option drops a leading "--" and splits at the first "="; e.g.
            // "--manufacturer=HUAWEI" becomes app.manufacturer=HUAWEI and "--again" becomes
            // app.again=true.
            String[] option = args[i].replaceFirst("^--", "").split("=", 2);
            System.setProperty("app." + option[0], option.length > 1 ? option[1] : "true");
        }
        // Exits with 1 at the first failure after printing its trace; System.exit also ends any
        // threads still running.
        for (Failure failure : new JUnitCore().run(RunApp.class).getFailures()) {
            System.out.println(failure.getTrace());
            System.exit(1);
        }
        System.exit(0);
    }

    @Test
    public void run() throws Exception {
        ShadowBuild.setManufacturer(System.getProperty("app.manufacturer", "xiaomi"));
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Only --ads=on turns the server's first ad flag on; the second is always false here.
        ConfigServer server = new ConfigServer("on".equals(System.getProperty("app.ads")), false);
        System.setProperty(HttpUtilSS.CONFIG_SERVER, server.start());
        launch(1);
        if (Boolean.getBoolean("app.again")) {
            launch(2);
        }
        server.stop();
    }

    private void launch(int launch) throws Exception {
        System.out.println("==== launch " + launch + " (manufacturer " + System.getProperty("app.manufacturer", "xiaomi") + ")");
        Activity top = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int mainOpened = 0;
        boolean adShown = false;
        // Ends early only when the top activity is a finishing SplashActivity, as after a refusal;
        // otherwise it runs the full 30 s of looper time, so a second start of the main screen
        // would still be seen.
        for (int ms = 0; ms < 30000 && !(top.isFinishing() && top instanceof SplashActivity); ms += 100) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                save(top, dialog, "splash-" + launch);
                // --disagree applies to the first launch only, so with --again the second launch
                // agrees.
                boolean disagree = Boolean.getBoolean("app.disagree") && launch == 1;
                System.out.println("==== agreement dialog shown: answering " + (disagree ? "disagree" : "agree"));
                dialog.getButton(disagree ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
            }
            ViewGroup adContainer = top.findViewById(R.id.fl_content);
            // The ad counts as shown once the fl_content container gets its first child; it is
            // captured and clicked at most once per launch.
            if (!adShown && adContainer != null && adContainer.getChildCount() > 0) {
                adShown = true;
                save(top, null, "ad-" + launch);
                if (Boolean.getBoolean("app.click")) {
                    System.out.println("==== clicking the splash ad");
                    adContainer.getChildAt(0).performClick();
                }
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                System.out.println("==== started " + next.getComponent().getShortClassName() + " at " + ms + " ms");
                mainOpened += next.getComponent().getClassName().equals(MainActivity.class.getName()) ? 1 : 0;
                // Creates the started activity from its intent and makes it the new top, as the
                // system would bring it forward.
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        System.out.println("==== launch " + launch + ": on top " + top.getClass().getSimpleName() + (top.isFinishing() ? " (closed)" : "")
                + ", main screen opened " + mainOpened + " time(s)");
        save(top, null, "screen-" + launch);
    }

    private static void save(Activity activity, AlertDialog dialog, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Draws the window's decor view into a bitmap of its laid-out size; NATIVE graphics mode
        // makes this real rendering.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            // A dialog has its own window, so it is drawn centred on the same canvas to show both
            // in one picture.
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        String path = System.getProperty("app.out") + "/" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("==== screenshot " + path);
    }
}
