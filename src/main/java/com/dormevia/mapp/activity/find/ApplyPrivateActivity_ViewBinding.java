/*
 * Binds the four views of ApplyPrivateActivity and releases them again. The two-argument
 * constructor lets the base binding run first, then looks each view up by id in the given root and
 * stores it in the activity's public fields; the one-argument form uses the window's decor view as
 * that root. unbind clears target before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.dormevia.mapp.activity.find;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class ApplyPrivateActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ApplyPrivateActivity target;

    @UiThread
    public ApplyPrivateActivity_ViewBinding(ApplyPrivateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ApplyPrivateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.progressbar = null;
            target.doc_webView = null;
            target.contact_rl = null;
            target.commit_text = null;
            super.unbind();
        }
    }

    @UiThread
    public ApplyPrivateActivity_ViewBinding(ApplyPrivateActivity target, View source) {
        super(target,source);
        this.target = target;
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
        // layout or the view has another type.
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.doc_webView = Utils.findRequiredViewAsType(source, R.id.doc_webView, "field 'doc_webView'", WebView.class);
        target.contact_rl = Utils.findRequiredViewAsType(source, R.id.contact_rl, "field 'contact_rl'", RelativeLayout.class);
        target.commit_text = Utils.findRequiredViewAsType(source, R.id.commit_text, "field 'commit_text'", TextView.class);
    }
}
