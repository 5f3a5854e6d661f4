package com.dormevia.mapp.fragment.my.newoffcourse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.dormevia.mapp.R;

/**
 * One tab of the landing-class detail page (LdbDetailActivity, ZlbDetailActivity): the
 * introduction, the schedule or the common questions. The section arrives as an HTML string and is shown in the
 * WebView; the progress bar hides once the page has loaded.
 */
public class LdbIntroFragment extends Fragment {

    private static final String HTML_KEY = "html";

    public static LdbIntroFragment newInstance(String html) {
        LdbIntroFragment fragment = new LdbIntroFragment();
        Bundle args = new Bundle();
        args.putString(HTML_KEY, html);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ldb_intro, container, false);
        WebView introWebView = view.findViewById(R.id.intro_webView);
        ProgressBar progressbar = view.findViewById(R.id.progressbar);
        introWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                progressbar.setVisibility(View.GONE);
            }
        });
        String html = getArguments() != null ? getArguments().getString(HTML_KEY) : null;
        introWebView.loadDataWithBaseURL(null, html != null ? html : "", "text/html", "utf-8", null);
        return view;
    }
}
