/*
 * One lazily built instance wraps the "display_item" preferences file; MainActivity.latestName
 * reads the area key from it, and AppTest clears its static field before each test.
 */
package aobo.jartnojam.display;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide holder of the app's private preferences, where the chosen area's name is kept.
 */
public class DisplayItem {

    private static DisplayItem instance;

    private final SharedPreferences sharedPreferences;

    private DisplayItem(Context context) {
        sharedPreferences = context.getSharedPreferences("display_item", Context.MODE_PRIVATE);
    }

    public static synchronized DisplayItem getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the shared instance
            // never holds on to an activity.
            instance = new DisplayItem(context.getApplicationContext());
        }
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
