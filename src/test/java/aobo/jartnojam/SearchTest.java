/*
 * Checks the full-screen search: the menu item opens RoadWebActivity, whose WebView loads a Google
 * search built from the stored area, and back finishes the activity once its search fragment is
 * gone.
 */
package aobo.jartnojam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import aobo.jartnojam.activity.RoadWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTest extends AppTest {

    private static String searched(Intent intent) {
        // Idling lets the search fragment's commit run, so the WebView exists and has loaded its
        // URL.
        RoadWebActivity activity = Robolectric.buildActivity(RoadWebActivity.class, intent).setup().get();
        idle();
        WebView webView = activity.findViewById(R.id.jam_search);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void fullScreenSearchesTheStoredAreasPlace() {
        storeArea("首都高速");
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.open_full_screen);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoadWebActivity.class.getName(), intent.getComponent().getClassName());
        // The expected query is percent-encoded UTF-8, with + between its two words, as form
        // encoding writes a space.
        assertEquals("https://www.google.com/search?q=%E6%9D%B1%E4%BA%AC+%E6%B8%8B%E6%BB%9E", searched(intent));
    }

    @Test
    public void prefectureIsSearchedUnchanged() {
        storeArea("京都");
        // Started from a plain intent instead of the menu, so only the stored name decides the
        // query.
        assertEquals("https://www.google.com/search?q=%E4%BA%AC%E9%83%BD+%E6%B8%8B%E6%BB%9E",
                searched(new Intent(app(), RoadWebActivity.class)));
    }

    @Test
    public void backLeavesOnceTheSearchIsRemoved() {
        RoadWebActivity activity = Robolectric.setupActivity(RoadWebActivity.class);
        idle();
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.beginTransaction().remove(manager.findFragmentById(android.R.id.content)).commitNow();
        // No fragment is left to take the back press, so the dispatcher falls through to finishing
        // the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
