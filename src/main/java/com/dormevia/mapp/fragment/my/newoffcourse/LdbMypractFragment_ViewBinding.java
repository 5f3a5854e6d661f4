/*
 * Connects the fragment's annotated view fields to the views of its inflated layout, and later
 * releases them. The constructor looks up each view by id in the source view and assigns it to the
 * fragment, throwing when a required view is missing or of the wrong type. unbind sets the same
 * fields back to null. The target reference is the state the two share, and unbind may succeed
 * only once for each binding.
 */
package com.dormevia.mapp.fragment.my.newoffcourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevia.mapp.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

/**
 * One instance is made for each bind call, and it holds the fragment only from construction until
 * unbind.
 */
public class LdbMypractFragment_ViewBinding implements Unbinder {
    private LdbMypractFragment target;

    /**
     * Keep stops code shrinking from removing this constructor, which ButterKnife.bind looks up by
     * reflection.
     */
    @Keep
    public LdbMypractFragment_ViewBinding(LdbMypractFragment target, View source) {
        this.target = target;

        // The quoted field name goes into the error message thrown when the id is absent or the
        // view has another type.
        target.titTextView = Utils.findRequiredViewAsType(source, R.id.titTextView, "field 'titTextView'", TextView.class);
        target.kbTextView = Utils.findRequiredViewAsType(source, R.id.kbTextView, "field 'kbTextView'", TextView.class);
        target.cgTextView = Utils.findRequiredViewAsType(source, R.id.cgTextView, "field 'cgTextView'", TextView.class);
        target.xmTextView = Utils.findRequiredViewAsType(source, R.id.xmTextView, "field 'xmTextView'", TextView.class);
        target.xxTextView = Utils.findRequiredViewAsType(source, R.id.xxTextView, "field 'xxTextView'", TextView.class);
        target.praRecyclerView = Utils.findRequiredViewAsType(source, R.id.praRecyclerView, "field 'praRecyclerView'", RecyclerView.class);
        // The field name differs from its layout id, swipeRefresh, so the two must be changed
        // together.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.selProTextView = Utils.findRequiredViewAsType(source, R.id.selProTextView, "field 'selProTextView'", TextView.class);
        target.proselConLayout = Utils.findRequiredViewAsType(source, R.id.proselConLayout, "field 'proselConLayout'", ConstraintLayout.class);
        target.closeProSelView = Utils.findRequiredViewAsType(source, R.id.closeProSelView, "field 'closeProSelView'", ImageView.class);
        target.proselRecyclerView = Utils.findRequiredViewAsType(source, R.id.proselRecyclerView, "field 'proselRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LdbMypractFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, which marks the binding as used before the fields are nulled.
        this.target = null;

        // Nulling the fields lets the views be collected once the fragment's view is destroyed,
        // even while the fragment object itself lives on.
        target.titTextView = null;
        target.kbTextView = null;
        target.cgTextView = null;
        target.xmTextView = null;
        target.xxTextView = null;
        target.praRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.selProTextView = null;
        target.proselConLayout = null;
        target.closeProSelView = null;
        target.proselRecyclerView = null;
    }
}
