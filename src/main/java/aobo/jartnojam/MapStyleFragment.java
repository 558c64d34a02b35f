/*
 * Dialog for choosing a map type, a map style and a simple-mode toggle. Each choice is applied at
 * once to a MapSettings receiver and saved in the traffic_map_ref preferences file. Type and style
 * keys get targetTab appended, so each tab keeps its own choice, while the simple flag uses one
 * key for all tabs. onCreateDialog opens the preferences before onCreateView reads them to colour
 * the stored choices. Each click then writes the new value, calls the receiver and recolours its
 * group so only the picked option is pink.
 */
package aobo.jartnojam;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class MapStyleFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Receiver of the choices, using the codes in onClick: type 0 standard, 1 satellite, 2 hybrid,
     * 3 terrain; style 0 standard, 1 silver, 2 dark, 3 night, 4 aubergine.
     */
    public interface MapSettings {
        public void setMapType(final int type);
        public void setMapStyle(final int style);
        public void setSimpleMax(final boolean isSimpleMax);
    }

    /**
     * MAP_REF names the preferences file; the other three are keys, and MAP_TYPE and MAP_STYLE get
     * targetTab appended.
     */
    public static String MAP_REF = "traffic_map_ref";
    public static String MAP_TYPE = "traffic_map_type";
    public static String MAP_STYLE = "traffic_map_style";
    public static String MAP_SIMPLE_MAX = "traffic_map_simple";

    /**
     * pinkColor marks the selected option; grayColor marks every other option.
     */
    final String pinkColor = "#FF4081", grayColor = "#848484";
    /**
     * Current simple-mode flag, loaded in onCreateView and flipped by setSimpleMapMode.
     */
    private boolean isSimpleMax;

    private SharedPreferences sharedPreferences;

    private Button standardBtn, satelliteBtn, hybridBtn, terrainBtn;

    private TextView standardTxt, nightTxt, darkTxt, silverTxt, aubergineTxt, simpleMaxTxt;

    private View standardV, darkV, aubergineV, nightV, silverV, simpleMaxV;

    /**
     * Gets every choice the moment it is clicked; set by the constructor or, if still null, in
     * onAttach.
     */
    private MapSettings mapSettings;

    /**
     * Android recreates fragments through the no-argument constructor, so a receiver passed here
     * is lost then, and onAttach falls back to the parent fragment.
     */
    public MapStyleFragment(MapSettings settings) {
        mapSettings = settings;
    }

    /** Used when the dialog is recreated; the host map is then its parent fragment. */
    public MapStyleFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment must implement MapSettings or this cast throws ClassCastException;
        // with no parent fragment the receiver stays null.
        if (mapSettings == null)
            mapSettings = (MapSettings) getParentFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Opened here because a fragment shown as a dialog runs onCreateDialog before
        // onCreateView, which reads sharedPreferences.
        sharedPreferences = requireActivity().getSharedPreferences(MAP_REF, Context.MODE_PRIVATE);
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Suffix for the type and style keys, set by the caller before the dialog is shown and 0 by
     * default; for example, 2 gives keys traffic_map_type2 and traffic_map_style2.
     */
    public int targetTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.map_settings_layout, container, false);
        // -1 is returned when nothing is stored; it matches no option code, so every option starts
        // gray.
        int styleChoice = sharedPreferences.getInt(MAP_STYLE + targetTab, -1);
        int typeChoice = sharedPreferences.getInt(MAP_TYPE + targetTab, -1);
        // Read without the targetTab suffix, so this flag is shared by all tabs.
        isSimpleMax = sharedPreferences.getBoolean(MAP_SIMPLE_MAX, false);

        standardBtn = view.findViewById(R.id.map_standard);
        standardBtn.setOnClickListener(this);
        // Each button is pink only if the stored type code equals its own code.
        standardBtn.setTextColor(Color.parseColor(typeChoice == 0 ? pinkColor : grayColor));

        satelliteBtn = view.findViewById(R.id.map_satellite);
        satelliteBtn.setOnClickListener(this);
        satelliteBtn.setTextColor(Color.parseColor(typeChoice == 1 ? pinkColor : grayColor));

        hybridBtn = view.findViewById(R.id.map_hybrid);
        hybridBtn.setOnClickListener(this);
        hybridBtn.setTextColor(Color.parseColor(typeChoice == 2 ? pinkColor : grayColor));

        terrainBtn = view.findViewById(R.id.map_terrain);
        terrainBtn.setOnClickListener(this);
        terrainBtn.setTextColor(Color.parseColor(typeChoice == 3 ? pinkColor : grayColor));

        standardTxt = view.findViewById(R.id.text_standard);
        standardTxt.setTextColor(Color.parseColor(styleChoice == 0 ? pinkColor : grayColor));

        silverTxt = view.findViewById(R.id.text_silver);
        silverTxt.setTextColor(Color.parseColor(styleChoice == 1 ? pinkColor : grayColor));

        darkTxt = view.findViewById(R.id.text_dark);
        darkTxt.setTextColor(Color.parseColor(styleChoice == 2 ? pinkColor : grayColor));

        nightTxt = view.findViewById(R.id.text_night);
        nightTxt.setTextColor(Color.parseColor(styleChoice == 3 ? pinkColor : grayColor));

        aubergineTxt = view.findViewById(R.id.text_aubergine);
        aubergineTxt.setTextColor(Color.parseColor(styleChoice == 4 ? pinkColor : grayColor));

        simpleMaxTxt = view.findViewById(R.id.simple_max_txt);
        simpleMaxTxt.setTextColor(Color.parseColor(isSimpleMax ? pinkColor : grayColor));

        // The style rows take the clicks, while the TextViews found above carry the colours that
        // clickStyle changes.
        standardV = view.findViewById(R.id.style_standard);
        standardV.setOnClickListener(this);

        silverV = view.findViewById(R.id.style_silver);
        silverV.setOnClickListener(this);

        darkV = view.findViewById(R.id.style_dark);
        darkV.setOnClickListener(this);

        nightV = view.findViewById(R.id.style_night);
        nightV.setOnClickListener(this);

        aubergineV = view.findViewById(R.id.style_aubergine);
        aubergineV.setOnClickListener(this);

        simpleMaxV = view.findViewById(R.id.simple_max);
        simpleMaxV.setOnClickListener(this);

        return view;
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // One editor collects the single change for this click, and the apply call after the
        // switch saves it.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        switch (id) {
            case R.id.map_standard:
                mapSettings.setMapType(0);
                editor.putInt(MAP_TYPE + targetTab, 0);
                clickMap(id);
                break;
            case R.id.map_satellite:
                mapSettings.setMapType(1);
                editor.putInt(MAP_TYPE + targetTab, 1);
                clickMap(id);
                break;
            case R.id.map_hybrid:
                // Whether the write comes before or after the receiver call does not matter, since
                // nothing is saved until apply runs.
                editor.putInt(MAP_TYPE + targetTab, 2);
                mapSettings.setMapType(2);
                clickMap(id);
                break;
            case R.id.style_standard:
                editor.putInt(MAP_STYLE + targetTab, 0);
                mapSettings.setMapStyle(0);
                clickStyle(id);
                break;
            case R.id.style_silver:
                editor.putInt(MAP_STYLE + targetTab, 1);
                mapSettings.setMapStyle(1);
                clickStyle(id);
                break;
            case R.id.style_dark:
                editor.putInt(MAP_STYLE + targetTab, 2);
                mapSettings.setMapStyle(2);
                clickStyle(id);
                break;
            case R.id.style_night:
                editor.putInt(MAP_STYLE + targetTab, 3);
                mapSettings.setMapStyle(3);
                clickStyle(id);
                break;
            case R.id.style_aubergine:
                editor.putInt(MAP_STYLE + targetTab, 4);
                mapSettings.setMapStyle(4);
                clickStyle(id);
                break;
            // Terrain is listed after the styles but is a map type and writes type code 3.
            case R.id.map_terrain:
                editor.putInt(MAP_TYPE + targetTab, 3);
                mapSettings.setMapType(3);
                clickMap(id);
                break;
            case R.id.simple_max:
                // The shared editor is passed in so the toggle is saved by the same apply call.
                setSimpleMapMode(editor);
                break;
        }
        // apply saves asynchronously; if the id matched no case, the editor holds no changes.
        editor.apply();
    }

    void setSimpleMapMode(SharedPreferences.Editor editor) {
        // For example, false becomes true: the receiver is told true, true is stored, and the
        // label turns pink.
        isSimpleMax = !isSimpleMax;
        mapSettings.setSimpleMax(isSimpleMax);
        editor.putBoolean(MAP_SIMPLE_MAX, isSimpleMax);
        simpleMaxTxt.setTextColor(Color.parseColor(isSimpleMax ? pinkColor : grayColor));
    }

    /**
     * Any id that is not standard, satellite or hybrid reaches the final branch and makes terrain
     * pink, so callers pass only the four type button ids.
     */
    void clickMap(int id) {

        if (id == R.id.map_standard) {
            standardBtn.setTextColor(Color.parseColor(pinkColor));
            satelliteBtn.setTextColor(Color.parseColor(grayColor));
            hybridBtn.setTextColor(Color.parseColor(grayColor));
            terrainBtn.setTextColor(Color.parseColor(grayColor));
        } else if (id == R.id.map_satellite) {
            standardBtn.setTextColor(Color.parseColor(grayColor));
            satelliteBtn.setTextColor(Color.parseColor(pinkColor));
            hybridBtn.setTextColor(Color.parseColor(grayColor));
            terrainBtn.setTextColor(Color.parseColor(grayColor));
        } else if (id == R.id.map_hybrid) {
            standardBtn.setTextColor(Color.parseColor(grayColor));
            satelliteBtn.setTextColor(Color.parseColor(grayColor));
            hybridBtn.setTextColor(Color.parseColor(pinkColor));
            terrainBtn.setTextColor(Color.parseColor(grayColor));
        } else {
            standardBtn.setTextColor(Color.parseColor(grayColor));
            satelliteBtn.setTextColor(Color.parseColor(grayColor));
            hybridBtn.setTextColor(Color.parseColor(grayColor));
            terrainBtn.setTextColor(Color.parseColor(pinkColor));
        }
    }

    /**
     * As with clickMap, any id that is not standard, silver, dark or night makes aubergine pink,
     * so only the five style row ids belong here.
     */
    void clickStyle(int id) {

        if (id == R.id.style_standard) {
            standardTxt.setTextColor(Color.parseColor(pinkColor));
            silverTxt.setTextColor(Color.parseColor(grayColor));
            darkTxt.setTextColor(Color.parseColor(grayColor));
            nightTxt.setTextColor(Color.parseColor(grayColor));
            aubergineTxt.setTextColor(Color.parseColor(grayColor));
        } else if (id == R.id.style_silver) {
            standardTxt.setTextColor(Color.parseColor(grayColor));
            silverTxt.setTextColor(Color.parseColor(pinkColor));
            darkTxt.setTextColor(Color.parseColor(grayColor));
            nightTxt.setTextColor(Color.parseColor(grayColor));
            aubergineTxt.setTextColor(Color.parseColor(grayColor));
        } else if (id == R.id.style_dark) {
            standardTxt.setTextColor(Color.parseColor(grayColor));
            silverTxt.setTextColor(Color.parseColor(grayColor));
            darkTxt.setTextColor(Color.parseColor(pinkColor));
            nightTxt.setTextColor(Color.parseColor(grayColor));
            aubergineTxt.setTextColor(Color.parseColor(grayColor));
        } else if (id == R.id.style_night) {
            standardTxt.setTextColor(Color.parseColor(grayColor));
            silverTxt.setTextColor(Color.parseColor(grayColor));
            darkTxt.setTextColor(Color.parseColor(grayColor));
            nightTxt.setTextColor(Color.parseColor(pinkColor));
            aubergineTxt.setTextColor(Color.parseColor(grayColor));
        } else {
            standardTxt.setTextColor(Color.parseColor(grayColor));
            silverTxt.setTextColor(Color.parseColor(grayColor));
            darkTxt.setTextColor(Color.parseColor(grayColor));
            nightTxt.setTextColor(Color.parseColor(grayColor));
            aubergineTxt.setTextColor(Color.parseColor(pinkColor));
        }
    }
}
