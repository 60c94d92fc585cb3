/*
 * Turns the manifest's activity list into Activity classes, minus the three screens without the
 * drawer, and gathers a screen's buttons by a depth-first walk of its content view in child order,
 * so index 0 is the first button in the layout. Both back the navigation and drawer tests, which
 * index buttons by position and compare counts against the declared screens.
 */
package app.test.version7;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test helpers: the screens that the manifest declares, and the buttons a screen shows. */
final class Screens {

    private Screens() {
    }

    /** Every declared screen but the splash, home and test page: the ones with the drawer. */
    static List<Class<? extends Activity>> drawerScreens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> plain = Arrays.asList(SplashActivity.class.getName(), MainActivity.class.getName(),
                DisplayTestsActivity.class.getName());
        List<Class<? extends Activity>> screens = new ArrayList<>();
        for (ActivityInfo info : activities) {
            if (!plain.contains(info.name)) {
                // Class.forName throws if a declared name has no class, and asSubclass throws
                // ClassCastException if that class isn't an Activity.
                screens.add(Class.forName(info.name).asSubclass(Activity.class));
            }
        }
        return screens;
    }

    static List<Button> buttons(Activity activity) {
        List<Button> buttons = new ArrayList<>();
        // The walk starts at the view holding the activity's layout, below the window decor.
        collect(activity.findViewById(android.R.id.content), buttons);
        return buttons;
    }

    private static void collect(View view, List<Button> buttons) {
        // Button subclasses such as CheckBox or RadioButton are collected too; any other leaf view
        // is skipped.
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }
}
