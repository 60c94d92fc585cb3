/*
 * Shows the splash layout and posts SplashRunnable to the main thread's looper, to run once
 * SPLASH_DELAY_MILLIS has passed.
 */
package app.test.version7;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen. It shows the app's name, then SplashRunnable opens MainActivity and finishes
 * this screen once the delay has passed.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * In milliseconds, so 2000 means two seconds.
     */
    static final long SPLASH_DELAY_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this), SPLASH_DELAY_MILLIS);
    }
}
