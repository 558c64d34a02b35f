/*
 * Base for the Robolectric tests. Before each test it clears the DisplayItem singleton. Its
 * helpers store an area, grant location, launch MainActivity, drain the main looper, reach the
 * shown map fragment's GoogleMap, check its camera and feed GPS fixes. Fragment commits and map
 * callbacks wait on the main looper, so the helpers idle it before reading results.
 */
package aobo.jartnojam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import aobo.jartnojam.display.DisplayItem;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** Runs the app under Robolectric: each test gets a new application, so DisplayItem starts anew. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Without this, the static instance would keep the preferences of the previous test's
     * application.
     */
    @Before
    public void forgetDisplayItem() throws Exception {
        Field instance = DisplayItem.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Grant before launching: MainActivity checks the permission in onCreate, and LocationTest
     * shows that the fragment hides its navigation button without it.
     */
    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Uses the key that MainActivity.latestName reads; commit writes at once, so call this before
     * launch for the area to be shown.
     */
    static void storeArea(String name) {
        DisplayItem.getInstance(app()).getSharedPreferences().edit()
                .putString("com.aobo-corp.latest_name", name).commit();
    }

    static MainActivity launch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    static TrafficWebFragment shown(FragmentActivity activity) {
        return (TrafficWebFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * The callback fills the one-slot array; if it has not run once the looper is idle, null comes
     * back.
     */
    static GoogleMap mapOf(TrafficWebFragment fragment) {
        final GoogleMap[] map = new GoogleMap[1];
        fragment.mapFragment.getMapAsync(googleMap -> map[0] = googleMap);
        idle();
        return map[0];
    }

    /**
     * Latitude, longitude and zoom must each match to within 1e-6.
     */
    static void assertCamera(GoogleMap map, double latitude, double longitude, float zoom) {
        CameraPosition camera = map.getCameraPosition();
        assertEquals(latitude, camera.target.latitude, 1e-6);
        assertEquals(longitude, camera.target.longitude, 1e-6);
        assertEquals(zoom, camera.zoom, 1e-6);
    }

    /** A GPS fix given to Android's LocationManager, then five seconds pass. */
    static void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Delivered to listeners registered on the GPS provider, where the location client used by
        // the app listens.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
