/*
 * Opens MainActivity from the splash screen, then finishes the splash activity so going back does
 * not return to it.
 */
package app.test.version7;

import android.content.Intent;

class SplashRunnable implements Runnable {
    final SplashActivity activity;

    SplashRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
