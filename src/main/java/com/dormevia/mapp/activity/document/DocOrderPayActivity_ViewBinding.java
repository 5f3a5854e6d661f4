/*
 * ButterKnife binding for the payment screen: it finds each of the activity's thirteen view fields
 * by id under a root view, casts it, and assigns it, then clears them all on unbind. The base
 * class binds its own views before these fields and unbinds them after they are cleared.
 */
package com.dormevia.mapp.activity.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class DocOrderPayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private DocOrderPayActivity target;

    @UiThread
    public DocOrderPayActivity_ViewBinding(DocOrderPayActivity target) {
        // Uses the window's decor view as the root, so the search covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DocOrderPayActivity_ViewBinding(DocOrderPayActivity target, View source) {
        // The base class binds its own views before these field assignments run.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another type; the
        // description string names the field in that error.
        target.doc_image = Utils.findRequiredViewAsType(source, R.id.doc_image, "field 'doc_image'", ImageView.class);
        target.doc_title = Utils.findRequiredViewAsType(source, R.id.doc_title, "field 'doc_title'", TextView.class);
        target.doc_price = Utils.findRequiredViewAsType(source, R.id.doc_price, "field 'doc_price'", TextView.class);
        target.coupon_rl = Utils.findRequiredViewAsType(source, R.id.coupon_rl, "field 'coupon_rl'", RelativeLayout.class);
        target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
        target.rb_rl = Utils.findRequiredViewAsType(source, R.id.rb_rl, "field 'rb_rl'", RelativeLayout.class);
        target.rb_money = Utils.findRequiredViewAsType(source, R.id.rb_money, "field 'rb_money'", TextView.class);
        target.rb_select_image = Utils.findRequiredViewAsType(source, R.id.rb_select_image, "field 'rb_select_image'", ImageView.class);
        target.wx_rl = Utils.findRequiredViewAsType(source, R.id.wx_rl, "field 'wx_rl'", RelativeLayout.class);
        target.wx_select_image = Utils.findRequiredViewAsType(source, R.id.wx_select_image, "field 'wx_select_image'", ImageView.class);
        target.zfb_rl = Utils.findRequiredViewAsType(source, R.id.zfb_rl, "field 'zfb_rl'", RelativeLayout.class);
        target.zfb_select_image = Utils.findRequiredViewAsType(source, R.id.zfb_select_image, "field 'zfb_select_image'", ImageView.class);
        target.commit_btn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commit_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        DocOrderPayActivity target = this.target;
        // A second unbind fails here, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.doc_image = null;
        target.doc_title = null;
        target.doc_price = null;
        target.coupon_rl = null;
        target.coupon_price = null;
        target.rb_rl = null;
        target.rb_money = null;
        target.rb_select_image = null;
        target.wx_rl = null;
        target.wx_select_image = null;
        target.zfb_rl = null;
        target.zfb_select_image = null;
        target.commit_btn = null;

        // The base bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
