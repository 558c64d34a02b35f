package aobo.jartnojam.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import aobo.jartnojam.GoogleSearchFragment;
import aobo.jartnojam.MainActivity;

/**
 * Full screen Google search for congestion in the latest chosen area. Up returns to the map.
 */
public class RoadWebActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, GoogleSearchFragment.newInstance(MainActivity.latestName(this)))
                    .commit();
        }
    }
}
