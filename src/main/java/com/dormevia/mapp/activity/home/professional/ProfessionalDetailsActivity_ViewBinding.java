/*
 * Binds the @BindView fields of ProfessionalDetailsActivity to views found in a root view and
 * clears them in unbind; the base class binds and clears the toolbar fields of
 * BaseToolbarActivity.
 */
package com.dormevia.mapp.activity.home.professional;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.ObservableScrollView;

import androidx.annotation.UiThread;

public class ProfessionalDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private ProfessionalDetailsActivity target;

    @UiThread
    public ProfessionalDetailsActivity_ViewBinding(ProfessionalDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfessionalDetailsActivity_ViewBinding(ProfessionalDetailsActivity target, View source) {
        super(target,source);
        this.target = target;
        // Each lookup throws when the id is missing or the view has another class, naming the
        // quoted field in the message.
        target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
        target.back_rl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'back_rl'", RelativeLayout.class);
        target.image_back_image = Utils.findRequiredViewAsType(source, R.id.image_back_image, "field 'image_back_image'", ImageView.class);
        target.custom_toolbar_title = Utils.findRequiredViewAsType(source, R.id.custom_toolbar_title, "field 'custom_toolbar_title'", TextView.class);
        target.custom_imgBtn_share_rl = Utils.findRequiredViewAsType(source, R.id.custom_imgBtn_share_rl, "field 'custom_imgBtn_share_rl'", RelativeLayout.class);
        target.custom_imgBtn_share = Utils.findRequiredViewAsType(source, R.id.custom_imgBtn_share, "field 'custom_imgBtn_share'", ImageButton.class);
        // bottom_view is declared as a plain View, so no type check is needed.
        target.bottom_view = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottom_view'");
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.professional_image_bg = Utils.findRequiredViewAsType(source, R.id.professional_image_bg, "field 'professional_image_bg'", ImageView.class);
        target.professional_second_title = Utils.findRequiredViewAsType(source, R.id.professional_second_title, "field 'professional_second_title'", TextView.class);
        target.professional_title = Utils.findRequiredViewAsType(source, R.id.professional_title, "field 'professional_title'", TextView.class);
        target.professional_scroll = Utils.findRequiredViewAsType(source, R.id.professional_scroll, "field 'professional_scroll'", ObservableScrollView.class);
        target.dialog_text = Utils.findRequiredViewAsType(source, R.id.dialog_text, "field 'dialog_text'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfessionalDetailsActivity target = this.target;
        // Calling unbind a second time throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_rl = null;
        target.back_rl = null;
        target.image_back_image = null;
        target.custom_toolbar_title = null;
        target.custom_imgBtn_share_rl = null;
        target.custom_imgBtn_share = null;
        target.bottom_view = null;
        target.webview = null;
        target.professional_image_bg = null;
        target.professional_second_title = null;
        target.professional_title = null;
        target.professional_scroll = null;
        target.dialog_text = null;

        // The base class clears its own bindings after this class has cleared its fields.
        super.unbind();
    }

}
