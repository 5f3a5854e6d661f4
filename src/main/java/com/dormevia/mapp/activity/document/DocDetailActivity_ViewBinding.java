/*
 * ButterKnife binding that fills DocDetailActivity's four view fields from the layout, after the
 * base binding has handled the inherited ones, and clears them again on unbind. The one-argument
 * constructor binds against the window's decor view. findRequiredViewAsType fails when an id is
 * missing or has another view type. unbind may run only once, because target is nulled and a
 * second call throws IllegalStateException.
 */
package com.dormevia.mapp.activity.document;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class DocDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private DocDetailActivity target;

    @UiThread
    public DocDetailActivity_ViewBinding(DocDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DocDetailActivity_ViewBinding(DocDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.docFileView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'docFileView'", PDFView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        DocDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.docFileView = null;
        target.webView = null;
        target.progressbar = null;

        // The base bindings are released last, after this class's fields are cleared.
        super.unbind();
    }
}
