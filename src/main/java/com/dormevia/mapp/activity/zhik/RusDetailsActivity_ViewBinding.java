/*
 * Butter Knife binding for RusDetailsActivity. The constructor finds each @BindView field's view
 * under the given root and assigns it into the activity, and unbind sets those fields back to
 * null. The parent binding runs first in the constructor and last in unbind, so the base toolbar
 * views are bound before these and released after them. Each instance supports a single bind and
 * unbind cycle.
 */
package com.dormevia.mapp.activity.zhik;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.ObservableScrollView;

public class RusDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Held from construction until unbind; a null value shows that the bindings were already
     * cleared.
     */
    private RusDetailsActivity target;

    @UiThread
    public RusDetailsActivity_ViewBinding(RusDetailsActivity target) {
        // With no explicit root, views are searched under the activity window's decor view, so the
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RusDetailsActivity_ViewBinding(RusDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has a different
        // type. The layout therefore needs all seventeen of these views with exactly these types.
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ObservableScrollView.class);
        target.rus_image = Utils.findRequiredViewAsType(source, R.id.rus_image, "field 'rus_image'", ImageView.class);
        target.field_text = Utils.findRequiredViewAsType(source, R.id.field_text, "field 'field_text'", TextView.class);
        target.private_linearLayout = Utils.findRequiredViewAsType(source, R.id.private_linearLayout, "field 'private_linearLayout'", LinearLayout.class);
        target.private_recyclerView = Utils.findRequiredViewAsType(source, R.id.private_recyclerView, "field 'private_recyclerView'", RecyclerView.class);
        target.course_linearLayout = Utils.findRequiredViewAsType(source, R.id.course_linearLayout, "field 'course_linearLayout'", LinearLayout.class);
        target.more_course_text = Utils.findRequiredViewAsType(source, R.id.more_course_text, "field 'more_course_text'", TextView.class);
        target.course1_recyclerView = Utils.findRequiredViewAsType(source, R.id.course1_recyclerView, "field 'course1_recyclerView'", RecyclerView.class);
        target.new_linearLayout = Utils.findRequiredViewAsType(source, R.id.new_linearLayout, "field 'new_linearLayout'", LinearLayout.class);
        target.more_new_text = Utils.findRequiredViewAsType(source, R.id.more_new_text, "field 'more_new_text'", TextView.class);
        target.new_recyclerView = Utils.findRequiredViewAsType(source, R.id.new_recyclerView, "field 'new_recyclerView'", RecyclerView.class);
        target.title_bar_rl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'title_bar_rl'", RelativeLayout.class);
        target.share_img = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'share_img'", ImageView.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.search_home_image = Utils.findRequiredViewAsType(source, R.id.search_home_image, "field 'search_home_image'", ImageView.class);
        target.private_include = Utils.findRequiredViewAsType(source, R.id.private_include, "field 'private_include'", TextView.class);
        target.commit_text = Utils.findRequiredViewAsType(source, R.id.commit_text, "field 'commit_text'", TextView.class);

    }

    @Override
    public void unbind() {
        RusDetailsActivity target = this.target;
        // A second call to unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that this binding stops referring to the
        // activity, while the local copy is still used to null the views.
        this.target = null;

        // After this point the activity holds no references to these views, and any code that
        // reads these fields gets null.
        target.scroll_view = null;
        target.rus_image = null;
        target.field_text = null;
        target.private_linearLayout = null;
        target.private_recyclerView = null;
        target.course_linearLayout = null;
        target.more_course_text = null;
        target.course1_recyclerView = null;
        target.new_linearLayout = null;
        target.more_new_text = null;
        target.new_recyclerView = null;
        target.title_bar_rl = null;
        target.share_img = null;
        target.title_text = null;
        target.search_home_image = null;
        target.private_include = null;
        target.commit_text = null;

        // The parent's fields are released after this class's own.
        super.unbind();
    }
}
