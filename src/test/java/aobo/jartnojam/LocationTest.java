/*
 * Drives the map fragment's location features with simulated GPS fixes. The navigation button
 * follows each fix across a background round trip and changes the map's margin, the my-location
 * button moves the camera once, and both are absent without permission.
 */
package aobo.jartnojam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LocationTest extends AppTest {

    @Test
    public void navigationRecentresOnEachFixEvenAfterTheAppWasInTheBackgroundAndStopsAfterBeingTurnedOff() {
        grantLocation();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        TrafficWebFragment fragment = shown(controller.get());
        GoogleMap map = mapOf(fragment);
        View navi = fragment.requireView().findViewById(R.id.map_navi);
        assertEquals(View.VISIBLE, navi.getVisibility());

        navi.performClick();
        idle();
        // Pause, stop, start and resume, as when the app goes to the background and back;
        // following must survive this.
        controller.pause().stop().start().resume();
        idle();
        fix(35.0, 139.0);
        fix(35.1, 139.1);
        // The camera sits on the latest fix at zoom 16, and two fixes still leave a single circle,
        // so it is moved rather than added per fix.
        assertCamera(map, 35.1, 139.1, 16f);
        assertEquals(1, map.getCircles().size());
        assertEquals(200, map.getCircles().get(0).getRadius(), 0);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) fragment.mapFragment.requireView().getLayoutParams();
        assertEquals(0, margins.bottomMargin);

        navi.performClick();
        // Turning navigation off raises the map view's bottom margin from 0 to 100.
        assertEquals(100, margins.bottomMargin);
        fix(35.2, 139.2);
        fix(35.3, 139.3);
        // After turning off, the camera ends on 35.2 rather than 35.3, so only the first later fix
        // moves it.
        assertCamera(map, 35.2, 139.2, 16f);
    }

    @Test
    public void myLocationButtonRecentresOnce() {
        grantLocation();
        GoogleMap map = mapOf(shown(launch()));
        map.clickMyLocationButton();
        idle();
        fix(34.0, 135.0);
        fix(34.1, 135.1);
        // The camera stays on the first fix, 34.0 and 135.0; the second fix does not move it.
        assertCamera(map, 34.0, 135.0, 16f);
    }

    @Test
    public void withoutPermissionThereIsNoNavigationNorMyLocation() {
        TrafficWebFragment fragment = shown(launch());
        GoogleMap map = mapOf(fragment);
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.map_navi).getVisibility());
        assertFalse(map.isMyLocationEnabled());
    }
}
