/*
 * Launches the main activity under Robolectric as the app launcher would, recreates it, and checks
 * that its bridge's web view shows the local address.
 */
package ir.garsavik.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsTheWebApp() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Because recreate() follows setup(), the assertion checks the URL after an activity
        // restart, not only after the first launch.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().recreate().get();
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
    }
}
