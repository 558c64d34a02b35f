/*
 * Robolectric tests that open the map option dialog through the activity's menu and click its
 * options. Each test then checks the outcome in three places: the shared preferences under
 * MapStyleFragment.MAP_REF, the GoogleMap of the shown fragment, and the text colours that mark
 * the chosen options. The helpers locate the dialog by its fragment tag, so each check works on
 * whichever dialog is currently shown.
 */
package aobo.jartnojam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MapStyleFragmentTest extends AppTest {

    /**
     * Text colour of a selected option is PINK and of an unselected one GREY, as the assertions
     * below expect.
     */
    private static final int PINK = Color.parseColor("#FF4081"), GREY = Color.parseColor("#848484");

    /**
     * The dialog is only looked up after idle() runs, because the shown() lookup below expects the
     * dialog to be present by then.
     */
    private static View openDialog(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.map_option);
        idle();
        return shownDialog(activity);
    }

    private static View shownDialog(MainActivity activity) {
        // Looks the dialog up by tag in the shown fragment's child fragment manager; requireView
        // throws, failing the test, if that dialog has no view.
        return shown(activity).getChildFragmentManager().findFragmentByTag("Set Map Type").requireView();
    }

    private static int colour(View dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void chosenTypeAndStyleAreStoredAppliedAndHighlightedAgain() {
        MainActivity activity = launch();
        GoogleMap map = mapOf(shown(activity));
        View dialog = openDialog(activity);
        dialog.findViewById(R.id.map_hybrid).performClick();
        dialog.findViewById(R.id.style_night).performClick();
        idle();

        SharedPreferences preferences = app().getSharedPreferences(MapStyleFragment.MAP_REF, Context.MODE_PRIVATE);
        // Hybrid is expected to be stored as 2 and the night style as 3, under keys ending in 0.
        assertEquals(2, preferences.getInt("traffic_map_type0", -1));
        assertEquals(3, preferences.getInt("traffic_map_style0", -1));
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        assertTrue(map.getMapStyle().contains("#1e2a3a"));

        // Opening the dialog a second time checks that the highlights follow the saved choices.
        dialog = openDialog(activity);
        assertEquals(PINK, colour(dialog, R.id.map_hybrid));
        assertEquals(GREY, colour(dialog, R.id.map_standard));
        assertEquals(PINK, colour(dialog, R.id.text_night));
        assertEquals(GREY, colour(dialog, R.id.text_standard));
    }

    @Test
    public void simpleMaxToggles() {
        MainActivity activity = launch();
        View dialog = openDialog(activity);
        dialog.findViewById(R.id.simple_max).performClick();
        idle();
        assertTrue(shown(activity).isSimpleMax);
        assertEquals(PINK, colour(dialog, R.id.simple_max_txt));
        assertTrue(app().getSharedPreferences(MapStyleFragment.MAP_REF, Context.MODE_PRIVATE)
                .getBoolean(MapStyleFragment.MAP_SIMPLE_MAX, false));

        // A second click with no idle must undo both the flag and the highlight at once.
        dialog.findViewById(R.id.simple_max).performClick();
        assertFalse(shown(activity).isSimpleMax);
        assertEquals(GREY, colour(dialog, R.id.simple_max_txt));
    }

    @Test
    public void dialogStillWorksAfterTheActivityIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        openDialog(controller.get());
        // The dialog opened before recreate must be found again in the new activity and still
        // drive its map.
        MainActivity activity = controller.recreate().get();
        idle();
        View dialog = shownDialog(activity);
        dialog.findViewById(R.id.map_terrain).performClick();
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, mapOf(shown(activity)).getMapType());
    }
}
