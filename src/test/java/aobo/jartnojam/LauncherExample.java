/*
 * Finds the launcher activity from the package's launch intent instead of naming it, starts it
 * through the full lifecycle and prints the title, area subtitle, map camera, traffic state and
 * menu titles. It asserts nothing and does not extend AppTest, so DisplayItem is not reset before
 * it runs.
 */
package aobo.jartnojam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android's launcher does and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so the output follows whichever activity is
        // declared there.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the queued map fragment commit so that findFragmentById can find it.
        shadowOf(Looper.getMainLooper()).idle();

        TrafficWebFragment map = (TrafficWebFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        map.mapFragment.getMapAsync(googleMap -> {
            CameraPosition camera = googleMap.getCameraPosition();
            System.out.println("title: " + activity.getActionBar().getTitle());
            System.out.println("area: " + activity.getActionBar().getSubtitle());
            System.out.println("map centre: " + camera.target.latitude + "," + camera.target.longitude
                    + " zoom " + camera.zoom + (googleMap.isTrafficEnabled() ? ", traffic on" : ""));
        });
        // The map callback prints only once the looper runs it, so this idle keeps those lines
        // ahead of the menu lines.
        shadowOf(Looper.getMainLooper()).idle();
        // The menu that MainActivity inflated in onCreateOptionsMenu.
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu: " + menu.getItem(i).getTitle());
        }
    }
}
