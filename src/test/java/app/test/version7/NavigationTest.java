/*
 * Builds screens under Robolectric, gathers their buttons in layout order through Screens.buttons,
 * clicks each through click and checks the intent the click recorded. The tests follow the three
 * levels: home's three buttons map in order onto SUBJECTS, each subject button opens a declared
 * topic labelled as the button, and each topic button opens DisplayTestsActivity on an asset page
 * of its number. A click that starts nothing gives a null intent, and the following getComponent
 * call then throws.
 */
package app.test.version7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Home to subject, subject to topic, topic to test page: the app's buttons as the layouts bind them. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Order matters: the home test pairs the i-th button with the i-th class.
     */
    private static final List<Class<? extends Activity>> SUBJECTS =
            Arrays.asList(SlosEnglishActivity.class, SlosMathActivity.class, SlosUrduActivity.class);

    private static Intent click(Activity activity, Button button) {
        button.performClick();
        // getNextStartedActivity removes what it returns, so each click sees only its own intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeButtonsOpenTheThreeSubjects() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Button> buttons = Screens.buttons(home);
        assertEquals(3, buttons.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(SUBJECTS.get(i).getName(), click(home, buttons.get(i)).getComponent().getClassName());
        }
    }

    /** The first topic button is laid out with a height, inside the window, and opens its topic. */
    @Test
    public void subjectButtonsOpenTheirTopicScreens() {
        SlosUrduActivity urdu = Robolectric.buildActivity(SlosUrduActivity.class).setup().get();
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view lies inside the window, so a
        // button laid out off screen fails here.
        assertTrue(Screens.buttons(urdu).get(0).getGlobalVisibleRect(shown));
        assertTrue(shown.toString(), shown.height() > 0);
        Intent first = click(urdu, Screens.buttons(urdu).get(0));
        assertEquals(JorTorActivity.class.getName(), first.getComponent().getClassName());
    }

    /** Each subject button opens a declared screen titled as the button; all 55 topics are reached. */
    @Test
    public void everySubjectButtonOpensTheTopicItNames() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Set<String> topics = new HashSet<>();
        for (Class<? extends Activity> subject : SUBJECTS) {
            Activity activity = Robolectric.buildActivity(subject).setup().get();
            for (Button button : Screens.buttons(activity)) {
                Intent intent = click(activity, button);
                // getActivityInfo throws NameNotFoundException for a component the manifest
                // doesn't declare; loadLabel gives the activity's label, or the application's when
                // it has none.
                ActivityInfo info = packageManager.getActivityInfo(intent.getComponent(), 0);
                assertEquals(button.getText().toString(), info.loadLabel(packageManager).toString());
                topics.add(info.name);
            }
        }
        // The set counts a topic reached from two buttons once, so 55 means 55 distinct screens;
        // drawer screens are every declared activity but splash, home and the test page, so 55
        // topics plus 3 subjects must equal that count, 58.
        assertEquals(55, topics.size());
        assertEquals(Screens.drawerScreens().size(), topics.size() + SUBJECTS.size());
    }

    @Test
    public void topicTestButtonOpensItsTest() {
        JorTorActivity jorTor = Robolectric.buildActivity(JorTorActivity.class).setup().get();
        // Index 9 is the tenth button, "Test 10", hence test10 in the name.
        Intent intent = click(jorTor, Screens.buttons(jorTor).get(9));
        assertEquals(DisplayTestsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("urdu/urdu_jor_tor/test10", intent.getStringExtra("name"));
    }

    /** On every topic screen, button "Test N" opens DisplayTestsActivity on a testN page in the assets. */
    @Test
    public void everyTestButtonOpensAnExistingPageOfItsNumber() throws Exception {
        for (Class<? extends Activity> screen : Screens.drawerScreens()) {
            // Subject screens open topics rather than tests; every other drawer screen is a topic
            // screen.
            if (SUBJECTS.contains(screen)) {
                continue;
            }
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            List<Button> buttons = Screens.buttons(activity);
            assertTrue(screen.getSimpleName(), buttons.size() >= 3);
            for (Button button : buttons) {
                Intent intent = click(activity, button);
                assertEquals(DisplayTestsActivity.class.getName(), intent.getComponent().getClassName());
                String name = intent.getStringExtra("name");
                // "Test 10" gives "10", so the name must end in "/test10"; the slash keeps
                // "/test110" from matching.
                String number = button.getText().toString().replace("Test ", "");
                assertTrue(screen.getSimpleName() + " " + name, name.endsWith("/test" + number));
                // AssetManager.open throws when the page is missing, which fails the test.
                try (InputStream page = activity.getAssets().open(name + ".html")) {
                    assertNotNull(page);
                }
            }
        }
    }
}
