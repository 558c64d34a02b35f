package aobo.jartnojam.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import aobo.jartnojam.GoogleSearchFragment;
import aobo.jartnojam.display.DisplayItem;

/**
 * Full screen Google search for congestion in the latest chosen area. Up returns to the map.
 */
public class RoadWebActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            String name = DisplayItem.getInstance(this).getSharedPreferences()
                    .getString("com.aobo-corp.latest_name", "全国");
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, GoogleSearchFragment.newInstance(name))
                    .commit();
        }
    }
}
