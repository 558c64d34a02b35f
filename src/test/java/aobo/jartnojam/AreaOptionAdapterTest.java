/*
 * Checks AreaOptionAdapter's rows with a bare activity as context: road type 1 gives blue text on
 * white, road type 0 gives white on black, and a reused row is recoloured.
 */
package aobo.jartnojam;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class AreaOptionAdapterTest extends AppTest {

    /**
     * An empty activity, so the adapter is tested without MainActivity's map or menu.
     */
    public static class BookmarkActivity extends Activity {
    }

    @Test
    public void bookmarkRowsShowNamesColouredByRoadType() {
        Activity activity = Robolectric.setupActivity(BookmarkActivity.class);
        AreaOptionAdapter adapter = new AreaOptionAdapter(
                Arrays.asList(new RoadInfo("首都高速", 1), new RoadInfo("東京", 0)), activity);
        FrameLayout parent = new FrameLayout(activity);

        TextView row = (TextView) adapter.getView(0, null, parent);
        assertEquals("首都高速", row.getText().toString());
        assertEquals(Color.BLUE, row.getCurrentTextColor());
        assertEquals(Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());

        // The first row goes back in as convertView, so this checks that the adapter resets the
        // name and both colours instead of keeping blue on white.
        row = (TextView) adapter.getView(1, row, parent);
        assertEquals("東京", row.getText().toString());
        assertEquals(Color.WHITE, row.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) row.getBackground()).getColor());
    }
}
