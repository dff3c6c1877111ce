/*
 * Base for the Robolectric tests: every subclass runs inside the application that the manifest
 * names. These static helpers build an activity, run pending main-looper work, set meta-data, take
 * the next started intent and press OK on the latest alert dialog.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Runs a test in the app that the manifest names; helpers to set its meta-data and read what it opened. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Every value is stored as its string form, so meta("InstallType", 2) stores "2" and readers
     * have to parse it. The bundle is created on first use because the application can start with
     * no meta-data at all.
     */
    static void meta(String key, Object value) {
        if (app().getApplicationInfo().metaData == null) app().getApplicationInfo().metaData = new Bundle();
        app().getApplicationInfo().metaData.putString(key, String.valueOf(value));
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call takes one started intent off Robolectric's record; when none is left, it gives
     * null.
     */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Throws a NullPointerException if no alert dialog has been shown yet. The looper is idled
     * after the click so that anything the click posts runs before the caller asserts.
     */
    static AlertDialog clickOk() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }
}
