/*
 * Binds a list of RoadInfo entries to list rows. Each row is a single TextView inflated from
 * list_item and reused when the list hands back an old view. The list is held by reference and can
 * be swapped through setRoadData, and getCount and getItem read from it on every call.
 */
package aobo.jartnojam;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class AreaOptionAdapter extends BaseAdapter {

    private List<RoadInfo> roadData;
    public final List<RoadInfo> getRoadData() {return roadData;}
    /**
     * Replaces only the reference. The adapter calls no notify method here, so the list view shows
     * the new data only once the caller notifies it.
     */
    public final void setRoadData (List<RoadInfo> value) {this.roadData = value;}
    private final Activity activity;

    public AreaOptionAdapter(List<RoadInfo> data, Activity activity) {
        this.roadData = data;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.roadData.size();
    }

    @Override
    public RoadInfo getItem(int position) {
        return this.roadData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to a different entry once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.list_item, parent, false);
        }
        // The cast requires list_item's root view to be a TextView; any other root throws
        // ClassCastException.
        TextView textView = (TextView) convertView;
        // Bookmark screens colour the rows by road type
        if (activity.getClass().getName().contains("Bookmark")) {
            // Type 1 gets blue text on white, and every other type gets white on black. Both
            // branches set both colours, so a recycled row never keeps the other branch's look.
            if (getItem(position).getRoadType() == 1) {
                textView.setTextColor(Color.parseColor("#0000FF"));
                textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setBackgroundColor(Color.parseColor("#000000"));
            }
        }
        textView.setText(getItem(position).getName());

        return convertView;

    }
}
