/*
 * Binds MyRuthActivity's view fields to views in a layout and clears them again. Construction lets
 * the base class bind its own views first, then looks up each required view by id, casts it to the
 * field's type and assigns it. unbind nulls the same fields and hands off to the base class;
 * calling it a second time throws.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class MyRuthActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Activity whose fields are bound; nulled by unbind, which is how a repeated unbind is
     * detected.
     */
    private MyRuthActivity target;

    @UiThread
    public MyRuthActivity_ViewBinding(MyRuthActivity target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRuthActivity_ViewBinding(MyRuthActivity target, View source) {
        // The base class binds its own views before this class fills its fields.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType fails when the id is not found or the view has another type; the
        // quoted text names the field in that error.
        target.private_student_text = Utils.findRequiredViewAsType(source, R.id.private_student_text, "field 'private_student_text'", TextView.class);
        target.all_money_text = Utils.findRequiredViewAsType(source, R.id.all_money_text, "field 'all_money_text'", TextView.class);
        target.cash_text = Utils.findRequiredViewAsType(source, R.id.cash_text, "field 'cash_text'", TextView.class);
        target.order_num_text = Utils.findRequiredViewAsType(source, R.id.order_num_text, "field 'order_num_text'", TextView.class);
        target.money_num_text = Utils.findRequiredViewAsType(source, R.id.money_num_text, "field 'money_num_text'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131363074, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131363527, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyRuthActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so any later unbind hits the exception above.
            this.target = null;
            target.private_student_text = null;
            target.all_money_text = null;
            target.cash_text = null;
            target.order_num_text = null;
            target.money_num_text = null;
            target.mSwipeRefreshLayout = null;
            target.recyclerView = null;
            super.unbind();
        }
    }
}
