/*
 * Binds six views of OfflineDetailsActivity with ButterKnife. The constructors find each view by
 * id under a root view and store it in the matching activity field. unbind clears those same
 * fields and then hands off to the base toolbar binding. Construction must come first, and unbind
 * may run only once.
 */
package com.dormevia.mapp.activity.home.offline;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class OfflineDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Activity whose fields get filled; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private OfflineDetailsActivity target;

    @Override // com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding, butterknife.Unbinder
    public void unbind() {
        // The target is cleared before the fields, so a repeated call fails the null check and
        // throws instead of nulling fields twice.
        OfflineDetailsActivity offlineDetailsActivity = this.target;
        if (offlineDetailsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        offlineDetailsActivity.progressbar = null;
        offlineDetailsActivity.offline_webView = null;
        offlineDetailsActivity.bottom_rl = null;
        offlineDetailsActivity.price_text = null;
        offlineDetailsActivity.playBackTextView = null;
        offlineDetailsActivity.kefu_image = null;
        // The base binding is released last, after this class's own fields are cleared.
        super.unbind();
    }

    @Keep
    public OfflineDetailsActivity_ViewBinding(OfflineDetailsActivity offlineDetailsActivity) {
        // With no root given, the window's decor view is searched, so the activity's content must
        // already be set or the required lookups fail.
        this(offlineDetailsActivity, offlineDetailsActivity.getWindow().getDecorView());
    }

    @Keep
    public OfflineDetailsActivity_ViewBinding(OfflineDetailsActivity offlineDetailsActivity, View view) {
        // The base binding runs first on the same root. Each lookup then throws an error naming
        // the quoted field if the id is missing or the view has another type.
        super(offlineDetailsActivity, view);
        this.target = offlineDetailsActivity;
        offlineDetailsActivity.progressbar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        offlineDetailsActivity.offline_webView = Utils.findRequiredViewAsType(view, R.id.offline_webView, "field 'offline_webView'", WebView.class);
        offlineDetailsActivity.bottom_rl = Utils.findRequiredViewAsType(view, R.id.bottom_rl, "field 'bottom_rl'", LinearLayout.class);
        offlineDetailsActivity.price_text = Utils.findRequiredViewAsType(view, R.id.price_text, "field 'price_text'", TextView.class);
        offlineDetailsActivity.playBackTextView = Utils.findRequiredViewAsType(view, R.id.playBackTextView, "field 'playBackTextView'", TextView.class);
        offlineDetailsActivity.kefu_image = Utils.findRequiredViewAsType(view, R.id.kefu_image, "field 'kefu_image'", ImageView.class);
    }
}
