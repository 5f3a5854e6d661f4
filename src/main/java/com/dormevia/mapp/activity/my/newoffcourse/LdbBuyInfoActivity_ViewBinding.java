/*
 * Binds LdbBuyInfoActivity's five view fields by resource id when constructed and sets them back
 * to null on unbind, with the superclass binding and releasing the base toolbar activity's part.
 * The target field doubles as the bound/unbound flag.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class LdbBuyInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Non-null while bound and null after unbind, so a second unbind fails fast.
     */
    private LdbBuyInfoActivity target;

    @UiThread
    public LdbBuyInfoActivity_ViewBinding(LdbBuyInfoActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set or
        // the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // A repeat call throws IllegalStateException instead of clearing the views twice.
        LdbBuyInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, then the superclass releases its own bindings
        // last.
        this.target = null;
        target.left_textView = null;
        target.right_textView = null;
        target.chexBoxLayout = null;
        target.checkBox = null;
        target.agreement_xy = null;
        super.unbind();
    }

    @UiThread
    public LdbBuyInfoActivity_ViewBinding(LdbBuyInfoActivity target, View view) {
        super(target, view);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted field name appears in that error.
        target.left_textView = Utils.findRequiredViewAsType(view, R.id.commit_left_btn, "field 'left_textView'", TextView.class);
        target.right_textView = Utils.findRequiredViewAsType(view, R.id.commit_right_btn, "field 'right_textView'", TextView.class);
        target.chexBoxLayout = Utils.findRequiredViewAsType(view, R.id.chexBoxLayout, "field 'chexBoxLayout'", LinearLayout.class);
        target.checkBox = Utils.findRequiredViewAsType(view, R.id.agreement_box, "field 'checkBox'", CheckBox.class);
        target.agreement_xy = Utils.findRequiredViewAsType(view, R.id.agreement_xy, "field 'agreement_xy'", TextView.class);
    }
}
