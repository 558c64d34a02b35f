/*
 * Checks MainActivity's start screen and area picker: the default area, a stored area with the
 * saved map type and style of tab 0, tab 1's wider zoom, and that a tapped area is stored and
 * shown once the picker closes.
 */
package aobo.jartnojam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ExpandableListView;

import aobo.jartnojam.display.DisplayItem;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnWholeCountryWhenNoAreaIsStored() {
        MainActivity activity = launch();
        assertEquals("全国", activity.getActionBar().getSubtitle());
        GoogleMap map = mapOf(shown(activity));
        assertTrue(map.isTrafficEnabled());
        // With nothing stored, latestName falls back to 全国, and the map opens on that area's point
        // at zoom 15.
        assertCamera(map, 36.651278, 138.180944, 15f);
    }

    @Test
    public void startsOnStoredAreaWithTheTabsSavedTypeAndStyle() {
        storeArea("東京");
        // Keys end in the tab index, 0 here. A stored type 1 comes back as MAP_TYPE_SATELLITE and
        // a stored style 2 as JSON holding #202020, so the stored numbers are indexes, not
        // GoogleMap's constants.
        app().getSharedPreferences(MapStyleFragment.MAP_REF, Context.MODE_PRIVATE).edit()
                .putInt(MapStyleFragment.MAP_TYPE + 0, 1).putInt(MapStyleFragment.MAP_STYLE + 0, 2).commit();
        GoogleMap map = mapOf(shown(launch()));
        assertCamera(map, 35.689556, 139.691722, 15f);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertTrue(map.getMapStyle().contains("#202020"));
    }

    @Test
    public void tabOneZoomsOutToTen() {
        MainActivity activity = launch();
        TrafficWebFragment fragment = TrafficWebFragment.newInstance(new RoadInfo("大阪", 0));
        // Set before commitNow, which attaches the fragment at once, so its map is built for tab
        // 1: zoom 10 instead of 15.
        fragment.tabIndex = 1;
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        assertCamera(mapOf(fragment), 34.686333, 135.519861, 10f);
    }

    @Test
    public void areaPickerStoresTheTappedAreaAndReturnsToItsMap() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.area_option);
        idle();
        AreaOptionFragment picker = (AreaOptionFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        ExpandableListView list = picker.requireView().findViewById(R.id.jpArea_list);
        assertEquals(10, list.getExpandableListAdapter().getGroupCount());

        list.expandGroup(1);
        list.expandGroup(3);
        // Opening group 3 closed group 1, so opening a group closes the one open before.
        assertFalse(list.isGroupExpanded(1));
        assertTrue(list.isGroupExpanded(3));

        // 関東・甲信, its sixth area
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 5)), 0);
        // Lets the picker pop itself; once the back stack is empty, MainActivity's listener shows
        // the map of the stored area.
        idle();
        assertEquals("東京", DisplayItem.getInstance(app()).getSharedPreferences()
                .getString("com.aobo-corp.latest_name", null));
        assertEquals("東京", activity.getActionBar().getSubtitle());
        assertCamera(mapOf(shown(activity)), 35.689556, 139.691722, 15f);
    }
}
