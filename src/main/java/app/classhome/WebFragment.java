/*
 * Hosts a WebView tab, set up in onCreateView with JavaScript, zoom and a wide viewport that opens
 * zoomed out to fit the page. A caller supplies the page through loadUrl, which needs onCreateView
 * to have run first. onDestroy stops and releases the WebView.
 */
package app.classhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dormevia.mapp.R;

import androidx.annotation.Nullable;

import app.search.TabbedFragment;

public class WebFragment extends TabbedFragment {

    private WebView webView;
    private String url;

    public static WebFragment newInstance() {
        Bundle args = new Bundle();

        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.joinweb_fragment_layout, container, false);

        webView = (WebView) view.findViewById(R.id.webview);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webView.setFocusable(false);

        return view;
    }


    @Override
    public void onDestroy() {
        // Clearing the field after destroy means a repeated call skips the released WebView.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public View getScrollableView() {
        return webView;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Hides the root view while the fragment is not the visible menu item.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void loadUrl(String url) {
        this.url = url;
        // Loads the given address at once, so the WebView from onCreateView must already exist.
        webView.loadUrl(url);

    }
}
