/*
 * Binds five views of a contacts screen, among them a search field, a side bar and a list, to
 * public fields of the activity, and clears them again on unbind. The constructor runs the base
 * binding first and then looks up each view by id. unbind must follow construction and may run
 * only once.
 */
package com.dormevia.mapp.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.SideBar;

public class ContactsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ContactsActivity target;

    @UiThread
    public ContactsActivity_ViewBinding(ContactsActivity target) {
        // With no root given, lookups run against the window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactsActivity_ViewBinding(ContactsActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is absent under the root or the view is not of the given
        // class. The quoted text names the field in that error.
        target.search_result_edit = Utils.findRequiredViewAsType(source, R.id.search_result_edit, "field 'search_result_edit'", EditText.class);
        target.clean_search_image = Utils.findRequiredViewAsType(source, R.id.clean_search_image, "field 'clean_search_image'", ImageView.class);
        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
        target.acquaintance_list = Utils.findRequiredViewAsType(source, R.id.acquaintance_list, "field 'acquaintance_list'", ListView.class);
    }

    @Override
    public void unbind() {
        ContactsActivity target = this.target;
        // A second unbind fails here, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_result_edit = null;
        target.clean_search_image = null;
        target.dialog = null;
        target.sideBar = null;
        target.acquaintance_list = null;

        // Base fields are released only after this class has cleared its own.
        super.unbind();
    }
}
