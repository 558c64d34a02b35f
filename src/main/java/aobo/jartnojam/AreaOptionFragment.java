/*
 * Shows a two-level list with one expressway group and several regional groups, and stores the
 * name of the tapped child in preferences. onCreate builds the group maps and the parallel child
 * maps once. onCreateView binds them to the ExpandableListView through a
 * SimpleExpandableListAdapter that shows each map's KEY1 text. onChildClick saves the chosen name
 * under a fixed key and steps back. onGroupExpand collapses the group that was expanded before.
 */
package aobo.jartnojam;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import androidx.fragment.app.Fragment;

import aobo.jartnojam.display.DisplayItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaOptionFragment extends Fragment implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener {
    /**
     * KEY1 holds the text that is shown; KEY2 is set to an empty string on every map, and the
     * adapter maps no view to it.
     */
    private static final String KEY1 = "GROUP";
    private static final String KEY2 = "CHILD";
    private ExpandableListView listView;
    /**
     * Holds one map per category, and groupChildren holds that category's child maps at the same
     * index; the adapter reads both lists by position.
     */
    final List<Map<String, String>> group = new ArrayList<>();
    final List<List<Map<String, String>>> groupChildren = new ArrayList<>();

    public AreaOptionFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of category must match the order of area below, because entry i of category is
        // paired with list i of area; a new category needs its list at the same position in area.
        List<String> category = Arrays.asList("高速道路", "北海道", "東北", "関東・甲信", "北陸", "東海","近畿", "中国", "四国", "九州・沖縄");
        List<String> highway = Arrays.asList("首都高速", "阪神高速", "名古屋高速", "福岡高速", "北九州高速", "北海道", "東北", "関東・甲信", "北陸", "東海", "近畿", "中国", "四国", "九州・沖縄", "全国");
        List<String> hokkaido = Arrays.asList("函館", "札幌", "旭川", "北見", "釧路");
        List<String> tohoku = Arrays.asList("青森", "岩手", "宮城", "秋田", "山形", "福島");
        List<String> kanto = Arrays.asList("茨城", "栃木", "群馬", "埼玉", "千葉", "東京", "神奈川", "山梨", "長野");
        List<String> hokuriku = Arrays.asList("新潟", "富山", "石川");
        List<String> tokai = Arrays.asList("岐阜", "静岡", "愛知", "三重");
        List<String> kinki = Arrays.asList("福井", "滋賀", "京都", "大阪", "兵庫", "奈良", "和歌山");
        List<String> chugoku = Arrays.asList("鳥取", "島根", "岡山", "広島", "山口");
        List<String> shikoku = Arrays.asList("徳島", "香川", "愛媛", "高知");
        List<String> kyushu = Arrays.asList("福岡", "佐賀", "長崎", "熊本", "大分", "宮崎", "鹿児島", "沖縄");
        List<List<String>> area = Arrays.asList(highway, hokkaido, tohoku, kanto,hokuriku, tokai, kinki, chugoku, shikoku, kyushu);
        for (String g : category) {
            Map<String, String> curGroupMap = new HashMap<>();
            group.add(curGroupMap);
            curGroupMap.put(KEY1, g);
            curGroupMap.put(KEY2, "");
            // indexOf gives the position of g among the distinct category names, so each group
            // gets its own list; for example, the second name gives index 1 and so the hokkaido
            // list.
            List<String> groupList = area.get(category.indexOf(g));
            List<Map<String, String>> children = new ArrayList<>();
            for (String areaName : groupList) {
                Map<String, String> curChildMap = new HashMap<>();
                children.add(curChildMap);
                curChildMap.put(KEY1, areaName);
                curChildMap.put(KEY2, "");
            }
            groupChildren.add(children);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_prefecture, container, false);
        listView = view.findViewById(R.id.jpArea_list);
        listView.setOnChildClickListener(this);
        listView.setOnGroupExpandListener(this);
        // Group rows use the platform one-line layout and child rows use list_child_item; both
        // bind KEY1 to android.R.id.text1, so list_child_item must contain a TextView with that
        // id.
        SimpleExpandableListAdapter adapter = new SimpleExpandableListAdapter(
                requireActivity(),
                group,
                android.R.layout.simple_expandable_list_item_1,
                new String[]{KEY1},
                new int[]{android.R.id.text1},
                groupChildren,
                R.layout.list_child_item,
                new String[]{KEY1},
                new int[]{android.R.id.text1}
        );
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // getChild returns the child map built in onCreate for this group and child position;
        // those maps are HashMaps, which is what the cast expects.
        HashMap<String, String> hashMap = (HashMap<String, String>) expandableListView.getExpandableListAdapter().getChild(groupPosition, childPosition);
        SharedPreferences.Editor editor = DisplayItem.getInstance(getContext()).getSharedPreferences().edit();
        Log.i("Selected", hashMap.get(KEY1));
        editor.putString("com.aobo-corp.latest_name", hashMap.get(KEY1));
        // commit writes synchronously, so the new name is stored before the back navigation below
        // runs.
        editor.commit();
        requireActivity().onBackPressed();
        // Returning true reports the click as handled.
        return true;
    }

    /**
     * Position of the last expanded group; it is -1 until a group has been expanded.
     */
    private static int prevGroup = -1;
    @Override
    public void onGroupExpand(int groupPosition) {
        // Keep only one group expanded at a time
        if (groupPosition != prevGroup)
        {
            // For example, expanding group 3 while group 1 is open collapses 1 and records 3;
            // expanding group 3 again changes nothing.
            listView.collapseGroup(prevGroup);
            prevGroup = groupPosition;
        }
    }

    /**
     * These lifecycle overrides only defer to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
