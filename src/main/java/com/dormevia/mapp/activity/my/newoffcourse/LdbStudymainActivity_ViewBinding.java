/*
 * Connects the five @BindView fields of LdbStudymainActivity to views found in a layout, after
 * passing the same target and source to the base binding. unbind nulls those fields and then hands
 * off to the base class.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class LdbStudymainActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private LdbStudymainActivity target;

    @UiThread
    public LdbStudymainActivity_ViewBinding(LdbStudymainActivity target) {
        // Uses the window's decor view as the search root, so the ids are looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LdbStudymainActivity_ViewBinding(LdbStudymainActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name is used
        // in that error message.
        target.praRecyclerView = Utils.findRequiredViewAsType(source, R.id.praRecyclerView, "field 'praRecyclerView'", RecyclerView.class);
        target.topLeftBanner = Utils.findRequiredViewAsType(source, R.id.topLeftBanner, "field 'topLeftBanner'", ImageView.class);
        target.topRightBanner = Utils.findRequiredViewAsType(source, R.id.topRightBanner, "field 'topRightBanner'", ImageView.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodataLayout, "field 'nodataLayout'", ConstraintLayout.class);
        target.serviceTextView = Utils.findRequiredViewAsType(source, R.id.serviceTextView, "field 'serviceTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        LdbStudymainActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.praRecyclerView = null;
        target.topLeftBanner = null;
        target.topRightBanner = null;
        target.nodataLayout = null;
        target.serviceTextView = null;

        // The base fields are cleared last, after this class has released its own references.
        super.unbind();
    }
}
