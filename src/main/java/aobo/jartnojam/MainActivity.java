package aobo.jartnojam;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import aobo.jartnojam.display.DisplayItem;

/**
 * The launcher: the traffic map of the latest chosen area, with the area picker in its menu.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // The picker pops itself after a tap; the map then shows the area it stored.
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    showMap();
                }
            }
        });
        if (savedInstanceState == null) {
            showMap();
        } else {
            getActionBar().setSubtitle(latestName(this));
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /** The area that the picker stored last, or the whole country when none is stored. */
    public static String latestName(Context context) {
        return DisplayItem.getInstance(context).getSharedPreferences().getString("com.aobo-corp.latest_name", "全国");
    }

    /** Shows the latest chosen area's map, and its name under the title. */
    private void showMap() {
        String name = latestName(this);
        getActionBar().setSubtitle(name);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, TrafficWebFragment.newInstance(new RoadInfo(name, 0)))
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.area_option) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new AreaOptionFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
