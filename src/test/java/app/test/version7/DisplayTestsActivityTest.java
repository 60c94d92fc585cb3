package app.test.version7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DisplayTestsActivityTest {

    private static WebView show(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayTestsActivity.class);
        intent.putExtra("name", name);
        // setup() drives the activity through create to resume and makes it visible, so its page
        // has been loaded before the WebView is looked up.
        return Robolectric.buildActivity(DisplayTestsActivity.class, intent).setup().get().findViewById(R.id.webView);
    }

    @Test
    public void loadsThePageOfItsName() {
        assertEquals("file:///android_asset/math/math_4addition/test3.html",
                shadowOf(show("math/math_4addition/test3")).getLastLoadedUrl());
    }

    @Test
    public void aboutLoadsTheAboutPage() throws Exception {
        assertEquals("file:///android_asset/about/about.html", shadowOf(show("about/about")).getLastLoadedUrl());
        try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open("about/about.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Practice Tests"));
        }
    }
}
