/*
 * Binds the seven form views of InternsCompleteActivity onto its public fields, after the base
 * class has bound its own views, and clears them again on unbind. The one-argument constructor
 * binds against the activity window's decor view. unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class InternsCompleteActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private InternsCompleteActivity target;

    @UiThread
    public InternsCompleteActivity_ViewBinding(InternsCompleteActivity internsCompleteActivity) {
        this(internsCompleteActivity, internsCompleteActivity.getWindow().getDecorView());
    }

    @UiThread
    public InternsCompleteActivity_ViewBinding(InternsCompleteActivity target, View view) {
        // super runs first, so the base class fields are bound before this class's fields.
        super(target, view);
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the view tree
        // or the view has another type.
        target.commit_complete_text = Utils.findRequiredViewAsType(view, R.id.commit_complete_text, "field 'commit_complete_text'", TextView.class);
        target.interns_name = Utils.findRequiredViewAsType(view, R.id.interns_name, "field 'interns_name'", EditText.class);
        target.interns_school = Utils.findRequiredViewAsType(view, R.id.interns_school, "field 'interns_school'", EditText.class);
        target.interns_major = Utils.findRequiredViewAsType(view, R.id.interns_major, "field 'interns_major'", EditText.class);
        target.interns_grade = Utils.findRequiredViewAsType(view, R.id.interns_grade, "field 'interns_grade'", EditText.class);
        target.interns_contact = Utils.findRequiredViewAsType(view, R.id.interns_contact, "field 'interns_contact'", EditText.class);
        target.interns_phone = Utils.findRequiredViewAsType(view, R.id.interns_phone, "field 'interns_phone'", EditText.class);
    }

    @Override
    public void unbind() {
        InternsCompleteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind fails the null check above.
        this.target = null;


        target.commit_complete_text = null;
        target.interns_name = null;
        target.interns_school = null;
        target.interns_major = null;
        target.interns_grade = null;
        target.interns_contact = null;
        target.interns_phone = null;

        // The base class bindings are released last, in the reverse order of the constructor.
        super.unbind();
    }
}
