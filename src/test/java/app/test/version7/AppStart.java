/*
 * Builds the activity named by the package's launch intent, drains the main looper so the splash's
 * queued work runs, then builds the activity the splash started and prints its class, title and
 * button labels. Robolectric records started activities rather than opening them, so the second
 * screen is built by hand from the recorded intent.
 */
package app.test.version7;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric (README: "Start the app"), not part of the test run: it opens
 * the launcher activity as the launcher does, lets the splash delay pass and prints the screen
 * that then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        System.out.println("Launched " + splash.getClass().getSimpleName() + ": " + splash.getTitle());
        // runToEndOfTasks runs every queued task, delayed ones included, moving the clock forward
        // as it goes; without it no next activity is recorded yet and next is null.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        // getNextStartedActivity gives the intent the splash started, or null if it started none.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        System.out.println("Now showing " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        printButtons(screen.getWindow().getDecorView());
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's explicit component, so an intent without a
        // component fails here with a NullPointerException.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /**
     * Walks the tree depth first in child order; a Button is printed and not descended into, and
     * other leaves are skipped.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printButtons(group.getChildAt(i));
            }
        }
    }
}
