/*
 * Shows a document preview inside a WebView by loading the office viewer page with the caller's
 * doc_id as its source. The top progress bar tracks loading and is hidden at 100 percent. The
 * fragment must be built through newInstance, because onCreateView reads the argument it stores.
 */
package com.dormevia.mapp.fragment.home.document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ui.binding.FragmentDocDetailBinding;

/**
 * A document's preview inside DocumentListActivity (layFrame): the same office viewer page that
 * DocDetailActivity shows, for the document its caller names.
 */
public class DocDetailFragment extends Fragment {

    /**
     * Stores doc_id under the key that onCreateView reads back; the argument bundle survives
     * fragment re-creation.
     */
    public static DocDetailFragment newInstance(String doc_id) {
        Bundle args = new Bundle();
        args.putString("doc_id", doc_id);
        DocDetailFragment fragment = new DocDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDocDetailBinding binding = FragmentDocDetailBinding.inflate(inflater, container, false);
        WebView webView = binding.docWebView;
        // The viewer page runs scripts to render the document.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes the WebView load navigations itself instead of handing them
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // Only the final value hides the bar; for example, 40 and 85 just move it.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
        // The stored doc_id becomes the src query value exactly as stored, with no encoding
        // applied here.
        webView.loadUrl(String.format("http://view.officeapps.live.com/op/view.aspx?src=%s", getArguments().getString("doc_id")));
        return binding.getRoot();
    }
}
