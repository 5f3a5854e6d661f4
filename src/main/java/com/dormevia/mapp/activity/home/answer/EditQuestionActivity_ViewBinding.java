/*
 * Binds EditQuestionActivity's five view fields by id from a root view, after the superclass binds
 * the base toolbar views. findRequiredViewAsType throws if a view is missing or has another type.
 * unbind nulls the fields and the stored target, and it can run only once.
 */
package com.dormevia.mapp.activity.home.answer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.SwitchButton;

public class EditQuestionActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private EditQuestionActivity target;

    @UiThread
    public EditQuestionActivity_ViewBinding(EditQuestionActivity target) {
        // The decor view is used as the root, so the whole window is searched for each id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditQuestionActivity_ViewBinding(EditQuestionActivity target, View source) {
        super(target, source);

        this.target = target;

        target.question_title_edit = Utils.findRequiredViewAsType(source, R.id.question_title_edit, "field 'question_title_edit'", EditText.class);
        target.question_title_text_num = Utils.findRequiredViewAsType(source, R.id.question_title_text_num, "field 'question_title_text_num'", TextView.class);
        target.question_edit = Utils.findRequiredViewAsType(source, R.id.question_edit, "field 'question_edit'", EditText.class);
        target.btn_switch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btn_switch'", SwitchButton.class);
        target.consult_text = Utils.findRequiredViewAsType(source, R.id.consult_text, "field 'consult_text'", TextView.class);
    }

    @Override
    public void unbind() {
        EditQuestionActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.question_title_edit = null;
        target.question_title_text_num = null;
        target.question_edit = null;
        target.btn_switch = null;
        target.consult_text = null;

        // This class clears its own fields before the superclass clears the base toolbar fields.
        super.unbind();
    }
}
