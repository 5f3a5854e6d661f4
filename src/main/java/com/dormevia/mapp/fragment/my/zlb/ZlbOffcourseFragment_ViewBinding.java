/*
 * ButterKnife binding for ZlbOffcourseFragment. The constructor looks up four required views in
 * source and stores them, cast, in the fragment's fields. unbind nulls those fields again and
 * clears target, so each binding can be released exactly once.
 */
package com.dormevia.mapp.fragment.my.zlb;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevia.mapp.R;

public class ZlbOffcourseFragment_ViewBinding implements Unbinder {
    private ZlbOffcourseFragment target;

    @UiThread
    public ZlbOffcourseFragment_ViewBinding(ZlbOffcourseFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the description string names the field in that error.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.noCourseLayout, "field 'frameLayout'", ConstraintLayout.class);
        target.topTextView = Utils.findRequiredViewAsType(source, R.id.topTitleTextView, "field 'topTextView'", TextView.class);
        target.botTextView = Utils.findRequiredViewAsType(source, R.id.botTitleTextView, "field 'botTextView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZlbOffcourseFragment target = this.target;
        // A second unbind throws, so the fragment must call unbind once for each bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.topTextView = null;
        target.botTextView = null;
        target.recyclerView = null;
    }
}
