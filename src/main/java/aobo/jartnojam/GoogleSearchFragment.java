/*
 * Shows a Google web search for traffic on a chosen road or region inside a WebView. The name
 * given to newInstance goes into the arguments bundle and is read into area in onCreate.
 * onCreateView only looks up the WebView. onViewCreated then configures it, maps area to a place
 * name with getSearchArea, appends a fixed search word, URL-encodes the query and loads the search
 * page. A back-press callback tied to the view's lifecycle sends back presses into the WebView's
 * history.
 */
package aobo.jartnojam;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.net.URLEncoder;

public class GoogleSearchFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the name and onCreate reads it back.
     */
    private static final String TARGET_AREA = "roadName";

    /**
     * Stays null if the fragment was created without an arguments bundle.
     */
    private String area;

    private WebView webView;

    public GoogleSearchFragment() {
        // Required empty public constructor
    }

    /**
     * area is a road or region name. It is kept in the arguments bundle so it is still there
     * after the fragment is recreated.
     */
    public static GoogleSearchFragment newInstance(String area) {
        GoogleSearchFragment fragment = new GoogleSearchFragment();
        Bundle args = new Bundle();
        args.putString(TARGET_AREA, area);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            area = getArguments().getString(TARGET_AREA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_google_search, container, false);
        webView = view.findViewById(R.id.jam_search);

        return view;
    }

    // Maps a road or region name to a place name used in the search query
    private String getSearchArea(String selectedArea)
    {
        // Expressway names map to their city and region names map to one prefecture; any other
        // name passes through unchanged, such as a prefecture picked from the area list or the
        // Hokkaido region, which has no case.
        switch (selectedArea) {
            case "首都高速":
                return "東京";
            case "阪神高速":
                return "大阪";
            case "名古屋高速":
                return "名古屋";
            case "福岡高速":
                return "福岡";
            case "北九州高速":
                return "北九州";
            case "東北":
                return "宮城";
            case "関東・甲信":
                return "埼玉";
            case "北陸":
                return "富山";
            case "東海":
                return "愛知";
            case "近畿":
                return "大阪";
            case "中国":
                return "広島";
            case "四国":
                return "高知";
            case "九州・沖縄":
                return "福岡";
            case "全国":
                return "東京";
            default:
                return selectedArea;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setMinimumFontSize(17);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        // Loading each requested URL in this same view keeps link navigation inside the WebView;
        // returning true tells WebView the request is handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        // The catch covers the checked UnsupportedEncodingException from encode and any runtime
        // failure while building the query; in that case nothing is loaded.
        try {
            Log.i("Search:", getSearchArea(area));
            // The query is the place name, a space, then a fixed search word.
            String option = getSearchArea(area) + " 渋滞";
            // encode applies form encoding with UTF-8: the space becomes '+' and each non-ASCII
            // character becomes percent-escaped UTF-8 bytes, so the query is safe to put in the q
            // parameter.
            String encodeString = URLEncoder.encode(option, "utf-8");
            webView.loadUrl("https://www.google.com/search?q=" + encodeString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // While the view exists this callback stays enabled, so it always takes the back press.
        // Back steps through WebView history and does nothing once there is no history.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When there is no history the press is consumed and nothing happens.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });

    }
}
