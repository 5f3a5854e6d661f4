/*
 * Connects the activity's four view fields to views looked up by id under a root view, after the
 * parent binding has done its own binding. unbind reverses this: it clears those fields, refuses a
 * second call, and then lets the parent clear its part.
 */
package com.dormevia.mapp.activity.my.nvip;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class CourseSearchActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private CourseSearchActivity target;

    @UiThread
    public CourseSearchActivity_ViewBinding(CourseSearchActivity target) {
        // When no root is given, the window's decor view is used, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseSearchActivity_ViewBinding(CourseSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at once if the id is missing or the view has a different type, rather
        // than leaving the field null.
        target.edit_search_content = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'edit_search_content'", EditText.class);
        target.tv_search_cancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tv_search_cancel'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.details_recyclerView = Utils.findRequiredViewAsType(source, R.id.details_recyclerView, "field 'details_recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseSearchActivity target = this.target;
        // A second unbind call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_search_content = null;
        target.tv_search_cancel = null;
        target.mSwipeRefreshLayout = null;
        target.details_recyclerView = null;

        // The parent's bindings are released only after this class's fields are cleared.
        super.unbind();
    }

}
