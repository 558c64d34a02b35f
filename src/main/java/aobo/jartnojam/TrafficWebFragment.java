/*
 * Shows a Google Map with its traffic layer, centred on the coordinates stored for the selected
 * RoadInfo's name, with an optional navigation mode that follows the device location. newInstance
 * sets the item, onCreate builds the name-to-coordinate table and the location request chain, and
 * onCreateView restores saved state, reads per-tab map preferences and asks for the map
 * asynchronously. onMapReady applies the stored type and style, then enableMyLocation moves the
 * camera to the item and, when fine location is granted, shows the navigation button. Each
 * location fix goes through mLocationCallback to centralizeMap; outside navigation mode the first
 * fix also stops updates, so a recentre is one-shot.
 */
package aobo.jartnojam;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Insets;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import aobo.jartnojam.activity.RoadWebActivity;
import aobo.jartnojam.display.DisplayItem;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as its own click, map-ready, camera-idle, my-location-button, location and map-settings
 * callback, so one instance holds all the map and location state those callbacks share.
 */
public class TrafficWebFragment
        extends Fragment
        implements View.OnClickListener,
        OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMyLocationButtonClickListener,
        LocationListener,
        MapStyleFragment.MapSettings {

    /**
     * Bundle key under which onSaveInstanceState stores selectedItem and onCreateView reads it
     * back.
     */
    private final String ROAD_NAME = "webRoadName";
    /**
     * Bundle key for isNavigationMode, written and read in the same two places.
     */
    private final String NAVI_MODE = "naviMode";

    /**
     * Set by newInstance or restored from the bundle; its name is the lookup key into
     * roadLocationMap, and while it is null setLocationOfMap leaves the camera where it is.
     */
    private RoadInfo selectedItem;
    /**
     * Maps a name to a "latitude,longitude" string; built in onCreate, before onMapReady can call
     * setLocationOfMap.
     */
    private Map<String, String> roadLocationMap;

    /**
     * The circle drawn by the last centralizeMap call, kept so the next call can remove it and at
     * most one circle stays on the map.
     */
    private Circle addedCircle;

    /**
     * Null until onMapReady runs; setMapType, setMapStyle and centralizeMap check it before
     * touching the map.
     */
    private GoogleMap myMap;

    SupportMapFragment mapFragment;

    /**
     * Location
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private Location currentLocation;
    private LocationCallback mLocationCallback;
    /**
     * Navigation toggle button, hidden in onCreateView and shown by enableMyLocation only once
     * fine location is granted.
     */
    private ImageView mapNavi;

    /**
     * Loaded from preferences in onCreateView and overwritten when the style dialog calls
     * setSimpleMax.
     */
    boolean isSimpleMax;

    private boolean isTouched = false;
    /**
     * When true, location updates keep running and the map follows each fix; when false,
     * moveMapToCurrentLocation stops updates after the first fix.
     */
    private boolean isNavigationMode = false;

    /**
     * Preference data for Tab management
     */
    public int tabIndex;
    private DisplayItem displayItem;
    private SharedPreferences sharedPreferences;
    private final String OPENED_FIRST = "web_opened_first";
    float zoomScale;
    private ImageView dragHandler;
    private int _yDelta;
    private int initialHeight;
    private int initialY;
    private final int TopOffset = 400;
    private final int BottomHeight = 240;

    /**
     * Stays -1 when no preference is stored; onMapReady applies it only when it is greater than 0.
     */
    int mapStyle;
    /**
     * Stays -1 when no preference is stored, which setMapType's default branch turns into the
     * normal map.
     */
    int mapType;

    private void createLocationRequest() {
        // Asks for high-accuracy fixes every 5000 ms and holds back the first fix until an
        // accurate one is available.
        mLocationRequest = new LocationRequest.Builder(5000)
                .setWaitForAccurateLocation(true)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .build();
    }
    /**
     * Wraps mLocationRequest, so createLocationRequest must run before this. onCreate calls them in
     * that order.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Does nothing without fine location permission; otherwise it checks device settings first and
     * requests updates only on success, so a failed settings check quietly starts nothing. Updates
     * go to mLocationCallback on the caller's looper, which is the main thread for every caller
     * shown here.
     */
    protected void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                    .addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                        @Override
                        public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                            try {
                                mFusedLocationClient.requestLocationUpdates
                                        (mLocationRequest, mLocationCallback, Looper.myLooper());
                            } catch (SecurityException ex) {
                                Log.i("Traffic Web Fragment", ex.getLocalizedMessage());
                            }
                        }
                    })
                    ;
        }
    }

    @Override
    public void setMapType(int type) {
        if (myMap == null)
            return;
        switch(type) {
            case 1:
                myMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            case 2:
                myMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                break;
            case 3:
                myMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                break;
            default :
                myMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    @Override
    public void setMapStyle(int style) {
        // style indexes this asset list from 0 to 4; a value outside that range throws inside the
        // try, and the map keeps its current style.
        final String[] maps = {"standard.json", "silver.json", "dark.json", "night.json", "aubergine.json"};
        try {
            StringBuilder result = new StringBuilder();
            InputStream fo = getResources().getAssets().open(maps[style]);
            BufferedReader br = new BufferedReader(new InputStreamReader(fo));
            String currentLine;
            // Joins the lines with no separators, which leaves the JSON content valid.
            while((currentLine = br.readLine()) != null){
                result.append(currentLine);
            }
            fo.close();
            br.close();
            // The file is read even when the map is not ready yet; the result is then dropped, and
            // onMapReady applies the stored style later.
            if (myMap != null)
                myMap.setMapStyle(new MapStyleOptions(result.toString()));
        } catch (Exception ex) {

        }
    }

    @Override
    public void setSimpleMax(boolean simpleMax) {
        isSimpleMax = simpleMax;
    }

    public void setSelectedItem(RoadInfo item) {
        selectedItem = item;
    }

    /**
     * The item is stored through the setter rather than in the arguments bundle, so after
     * re-creation it comes back only through onSaveInstanceState.
     */
    public static TrafficWebFragment newInstance(RoadInfo item) {
        TrafficWebFragment fragment = new TrafficWebFragment();
        fragment.setSelectedItem(item);
        return fragment;
    }

    public TrafficWebFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        roadLocationMap = locationMap();
        setHasOptionsMenu(true);

        /**
         * For location management
         */
        mSettingsClient = LocationServices.getSettingsClient(requireActivity());
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        // The request must be built before buildLocationSettingsRequest wraps it, and both must
        // exist before startLocationUpdates can run.
        createLocationRequest();
        buildLocationSettingsRequest();

        // Each result stores the newest fix and recentres the map, which may also end the updates
        // when navigation mode is off.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                currentLocation = locationResult.getLastLocation();
                moveMapToCurrentLocation();
            }
        };
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreateView reads both back. RoadInfo must be Serializable for this to save.
        outState.putSerializable(ROAD_NAME, selectedItem);
        outState.putBoolean(NAVI_MODE, isNavigationMode);
    }

    @Override
    public void onClick(View view) {
        // Only the navigation button is handled; clicks from any other view are ignored.
        switch(view.getId()) {
            case R.id.map_navi:
                changeNaviMode();
                break;
        }
    }

    /**
     * Turning the mode on colours the button magenta, drops the bottom margin to 0 and starts
     * updates. Turning it off colours it grey and sets a 100 px bottom margin without stopping
     * anything; the next fix stops updates through moveMapToCurrentLocation, because the flag is
     * now false.
     */
    private void changeNaviMode() {
        isNavigationMode = !isNavigationMode;
        View mapView = mapFragment.getView();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mapView.getLayoutParams();
        if (isNavigationMode) {
            mapNavi.setColorFilter(Color.MAGENTA);
            params.setMargins(0,0,0,0);
            startLocationUpdates();
        } else {
            mapNavi.setColorFilter(Color.LTGRAY);
            params.setMargins(0,0,0,100);
        }
    }

    /**
     * On API 30 and later it takes the window bounds minus the system-bar insets, for example 2400
     * − 80 top − 48 bottom = 2272 px; older versions use the display's heightPixels.
     */
    private int getScreenHeight() {
        int screenHeight;
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.R){
            WindowManager windowManager = requireActivity().getWindowManager();
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();

            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

            screenHeight = windowMetrics.getBounds().height() - insets.top - insets.bottom;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
        }
        return screenHeight;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Restores the item and the mode before anything reads them; enableMyLocation later
        // resumes navigation mode if it was on.
        if (savedInstanceState != null) {
            selectedItem = (RoadInfo) savedInstanceState.getSerializable(ROAD_NAME);
            isNavigationMode = savedInstanceState.getBoolean(NAVI_MODE);
        }

        sharedPreferences = requireActivity().getSharedPreferences(MapStyleFragment.MAP_REF, Context.MODE_PRIVATE);
        isSimpleMax = sharedPreferences.getBoolean(MapStyleFragment.MAP_SIMPLE_MAX, false);
        // Keys are a prefix plus tabIndex, so tab 2 reads MAP_STYLE + "2" and each tab keeps its
        // own style and type.
        mapStyle = sharedPreferences.getInt(MapStyleFragment.MAP_STYLE + tabIndex, -1);
        mapType = sharedPreferences.getInt(MapStyleFragment.MAP_TYPE + tabIndex, -1);

        displayItem = DisplayItem.getInstance(getContext());

        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.web_info_layout, container, false);

        //set map fragment and adjust map style
        mapFragment = (SupportMapFragment) this.getChildFragmentManager().findFragmentById(R.id.map);
        // The map is looked up through the child fragment manager; if it isn't found, onMapReady
        // never runs and the navigation button stays hidden.
        if (mapFragment != null)
            mapFragment.getMapAsync(this);

        mapNavi = view.findViewById(R.id.map_navi);
        mapNavi.setOnClickListener(this);
        mapNavi.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Updates resume only in navigation mode; outside it they start only from the my-location
        // button.
        if (isNavigationMode)
            startLocationUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart starts them again while navigation mode is on.
        stopLocationUpdates();
    }

    /**
     * Removes mLocationCallback from the fused client, ending both continuous navigation updates
     * and one-shot recentring.
     */
    private void stopLocationUpdates() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onCameraIdle() {
        // These names are also keys in locationMap.
        List<String> hokkaido = Arrays.asList("函館","札幌","旭川","北見","釧路");
        LatLng target = myMap.getCameraPosition().target;
        Geocoder geocoder = new Geocoder(requireActivity(), Locale.JAPAN);
        try {
            List<Address> addressList = geocoder.getFromLocation(
                    target.latitude,
                    target.longitude,
                    1);

            // An empty result list throws here, and so does an admin-area name shorter than two
            // characters at substring; both end up logged by the catch.
            String address = addressList.get(0).getAdminArea();
            if (address != null) {
                // Cuts the admin-area name to two characters, then extends four prefixes to three
                // so they match locationMap keys: "神奈川県" becomes "神奈" and then "神奈川", while "東京都"
                // becomes "東京", which is already a key.
                address = address.substring(0, 2);
                if (address.equals("神奈")) {
                    address += "川";
                } else if (address.equals("和歌")) {
                    address += "山";
                } else if (address.equals("鹿児")) {
                    address += "島";
                } else if (address.equals("北海")) {
                    address += "道";
                }
                if (!selectedItem.getName().equals(address)) {
                    if (!hokkaido.contains(selectedItem.getName())) {
                        if (address.equals("北海道")) {

                        } else {

                        }
                    } else {

                    }
                } else {

                }
            }
        } catch (Exception ex) {
            Log.i("TEST", ex.getLocalizedMessage());
        }
    }

    /**
     * Recentres on the newest fix; outside navigation mode it then removes the callback, so a
     * my-location click gives one recentre.
     */
    private void moveMapToCurrentLocation() {
        centralizeMap();
        if (!isNavigationMode) {
            stopLocationUpdates();
        }
    }

    /**
     * Builds a zoom-16 camera on the current fix, turned by its bearing, and animates to it over
     * 500 ms. It then replaces the previous circle with a 200 m radius one at the same point,
     * drawn with a translucent cyan stroke and blue fill at z-index 10. currentLocation must
     * already be set, which the location callback does before calling here.
     */
    private void centralizeMap() {
        if (myMap == null) {
            return;
        }
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(
                        currentLocation.getLatitude(),
                        currentLocation.getLongitude())
                )
                .zoom(16.0f)
                .bearing(currentLocation.getBearing())
                .build();

        myMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 500, null);

        if (addedCircle != null) {
            addedCircle.remove();
        }
        CircleOptions circle = new CircleOptions()
                .center(cameraPosition.target)
                .strokeWidth(5)
                .zIndex(10)
                .strokeColor(Color.argb(100, 0, 255, 255))
                .fillColor(Color.argb(40, 0, 127, 255))
                .radius(200);
        addedCircle = myMap.addCircle(circle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch(item.getItemId()) {
            case R.id.map_option : {
                // The dialog receives this fragment as its MapSettings, so its choices come back
                // through setMapType, setMapStyle and setSimpleMax for this tab.
                MapStyleFragment fragment = new MapStyleFragment(this);
                fragment.targetTab = tabIndex;
                fragment.show(getChildFragmentManager(), "Set Map Type");
                return true;
            }
            case R.id.open_full_screen : {
                Intent intent = new Intent().setClass(getActivity(), RoadWebActivity.class);
                // CLEAR_TOP brings an existing RoadWebActivity instance to the front and removes
                // the activities above it instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        // Enables traffic and gestures, stores the map, sets padding in pixels (left 16, top 256,
        // right 32, bottom 128), applies the stored type and style, and only then enables the
        // location features.
        googleMap.setTrafficEnabled(true);
        googleMap.getUiSettings().setAllGesturesEnabled(true);

        this.myMap = googleMap;
        myMap.setPadding(16,256,32,128);
        myMap.setOnCameraIdleListener(this);
        setMapType(mapType);
        // Only indexes above 0 are applied here, so neither -1 (no preference) nor 0 loads a style
        // file at start.
        if (mapStyle > 0)
            setMapStyle(mapStyle);

        enableMyLocation();
    }

    /**
     * Always moves the camera to the selected item first. With fine permission it also turns on
     * the my-location layer and button, shows the navigation toggle, and re-enters navigation mode
     * if it was restored on, using the same steps as changeNaviMode.
     */
    private void enableMyLocation() {
        setLocationOfMap();
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            // Enable the my location layer if the permission has been granted.
            myMap.setOnMyLocationButtonClickListener(this);
            myMap.setMyLocationEnabled(true);
            myMap.getUiSettings().setMyLocationButtonEnabled(true);
            mapNavi.setVisibility(View.VISIBLE);
            if (isNavigationMode) {
                View mapView = mapFragment.getView();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mapView.getLayoutParams();
                mapNavi.setColorFilter(Color.MAGENTA);
                params.setMargins(0,0,0,0);
                startLocationUpdates();
            } else {
                mapNavi.setColorFilter(Color.LTGRAY);
            }
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        if (myMap ==  null)
            return;
        currentLocation = location;
    }

    @Override
    public boolean onMyLocationButtonClick() {
        startLocationUpdates();
        return true;
    }

    /**
     * Uses zoom 10 for tab 1 and 15 for every other tab. A stored "35.689556,139.691722" is split
     * at the comma into LatLng(35.689556, 139.691722) and animated to over 500 ms. A name with no
     * entry is only logged, and the camera stays put.
     */
    private void setLocationOfMap() {
        if (selectedItem ==  null)
            return;
        String location = roadLocationMap.get(selectedItem.getName());
        Log.i("Selected Item", selectedItem.getName() + " " + location);
        if (tabIndex == 1) {
            zoomScale = 10.0f;
        } else {
            zoomScale = 15.0f;
        }
        if (location != null && location.length() >= 1) {
            String[] loc = location.split(",");
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(Double.parseDouble(loc[0]), Double.parseDouble(loc[1])))
                    .zoom(zoomScale)
                    .bearing(0.0f)
                    .build();
            myMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 500, null);
        }
    }

    /**
     * Keys are matched exactly against selectedItem names and the shortened names built in
     * onCameraIdle. Several keys share one coordinate string, for example "首都高速" and "東京", so
     * different items can open on the same centre.
     */
    private Map<String, String> locationMap() {
        Map<String, String> roads = new HashMap<>();
        roads.put("函館", "41.768667,140.728917");
        roads.put("札幌", "43.062083,141.354389");
        roads.put("旭川", "43.770639,142.365");
        roads.put("北見", "43.808056,143.894444");
        roads.put("釧路", "42.9848,144.3813");
        roads.put("北海道", "43.064333,141.346889");
        roads.put("青森", "40.824611,140.740556");
        roads.put("岩手", "39.7035,141.152722");
        roads.put("宮城", "38.268583,140.872028");
        roads.put("秋田", "39.719889,140.102583");
        roads.put("山形", "38.240444,140.363556");
        roads.put("福島", "37.750278,140.46775");
        roads.put("茨城", "36.341722,140.446833");
        roads.put("栃木", "36.565444,139.883528");
        roads.put("群馬", "36.390667,139.060444");
        roads.put("埼玉", "35.857222,139.649139");
        roads.put("千葉", "35.604556,140.123139");
        roads.put("東京", "35.689556,139.691722");
        roads.put("神奈川", "35.44775,139.642528");
        roads.put("新潟", "37.902472,139.023167");
        roads.put("富山", "36.695306,137.211306");
        roads.put("石川", "36.594611,136.625639");
        roads.put("福井", "36.065194,136.221667");
        roads.put("山梨", "35.664139,138.568417");
        roads.put("長野", "36.651278,138.180944");
        roads.put("岐阜", "35.391194,136.722194");
        roads.put("静岡", "34.91639,138.31639");
        roads.put("愛知", "35.180167,136.906417");
        roads.put("三重", "34.73025,136.508667");
        roads.put("滋賀", "35.004361,135.8685");
        roads.put("京都", "35.021028,135.755583");
        roads.put("大阪", "34.686333,135.519861");
        roads.put("兵庫", "34.69125,135.183083");
        roads.put("奈良", "34.685194,135.832944");
        roads.put("和歌山", "34.226028,135.1675");
        roads.put("鳥取", "35.503889,134.237722");
        roads.put("島根", "35.472306,133.0505");
        roads.put("岡山", "34.66175,133.934722");
        roads.put("広島", "34.396472,132.45975");
        roads.put("山口", "34.186111,131.4705");
        roads.put("徳島", "34.06575,134.559278");
        roads.put("香川", "34.340111,134.043278");
        roads.put("愛媛", "33.841611,132.765667");
        roads.put("高知", "33.559694,133.531028");
        roads.put("福岡", "33.606222,130.418083");
        roads.put("佐賀", "33.249417,130.299583");
        roads.put("長崎", "32.744833,129.873722");
        roads.put("熊本", "32.789722,130.741639");
        roads.put("大分", "33.172141951,131.416681744");
        roads.put("宮崎", "31.911,131.423861");
        roads.put("鹿児島", "31.560167,130.558167");
        roads.put("沖縄", "26.212444,127.680917");
        roads.put("首都高速", "35.689556,139.691722");
        roads.put("名古屋高速", "35.180167,136.906417");
        roads.put("阪神高速", "34.686333,135.519861");
        roads.put("福岡高速", "33.606222,130.418083");
        roads.put("北九州高速", "33.883417,130.875194");
        roads.put("東北","39.7035,141.152722");
        roads.put("関東・甲信","35.857222,139.649139");
        roads.put("東海","34.710833,137.7275");
        roads.put("北陸","36.695306,137.211306");
        roads.put("近畿","34.686333,135.519861");
        roads.put("中国","34.396472,132.45975");
        roads.put("四国","33.559694,133.531028");
        roads.put("九州・沖縄","32.789722,130.741639");
        roads.put("全国","36.651278,138.180944");
        return roads;
}}
