/*
 * Shows a web page in a tab, with JavaScript and zoom on and the page fitted to the screen width.
 * The URL can come before or after the view exists: setUrl stores it and loads it at once if the
 * WebView is built, and onCreateView loads a stored URL.
 */
package app.enterprise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

import app.search.TabbedFragment;

public class GroupAboutFragment extends TabbedFragment {

    private WebView webView;
    private String url;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.group_about_fragment_layout, container, false);
        webView = view.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);                               //支持缩放
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // A null or empty URL is skipped, so a fragment never given a URL shows a blank WebView.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return view;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (this.getView() != null) {
            // Hides the whole page while this isn't the shown tab; before onCreateView getView is
            // null and nothing is hidden.
            this.getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    public static GroupAboutFragment newInstance() {
        Bundle args = new Bundle();
        GroupAboutFragment fragment = new GroupAboutFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 供父容器使用
     */
    @Override
    public View getScrollableView() {

        // Gives the parent no scrollable view for this tab.
        return null;
    }

    public void setUrl(String url) {
        this.url = url;
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
