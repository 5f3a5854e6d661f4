/*
 * Binds the download screen's views to fields of a DownloadActivity by looking each one up by
 * resource id under a root view, and nulls those fields again on unbind. The one-argument
 * constructor takes the window's decor view as that root and passes it to the two-argument one,
 * which lets the superclass bind first. unbind may run only once per binding.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class DownloadActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Kept so unbind can reach the activity; set to null there, which marks this binding as
     * cleared.
     */
    private DownloadActivity target;

    @UiThread
    public DownloadActivity_ViewBinding(DownloadActivity target) {
        // The decor view only holds these ids once the activity's layout has been set, so this
        // must run after that.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
        // The superclass binds first, so inherited fields are set before this class's own.
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.no_files_frame = Utils.findRequiredViewAsType(source, R.id.no_files_frame, "field 'no_files_frame'", FrameLayout.class);
        target.no_files_image = Utils.findRequiredViewAsType(source, R.id.no_files_image, "field 'no_files_image'", ImageView.class);
        // The field name and the id differ here, as with mAllSelect and mHandleSelected below.
        target.mRecy = Utils.findRequiredViewAsType(source, R.id.recycler_expert, "field 'mRecy'", RecyclerView.class);
        target.ll_editable_bottom = Utils.findRequiredViewAsType(source, R.id.ll_editable_bottom, "field 'll_editable_bottom'", LinearLayout.class);
        target.rl_download_list = Utils.findRequiredViewAsType(source, R.id.rl_download_list, "field 'rl_download_list'", RelativeLayout.class);
        target.select_delete_text = Utils.findRequiredViewAsType(source, R.id.select_delete_text, "field 'select_delete_text'", TextView.class);
        target.img_lesson_image = Utils.findRequiredViewAsType(source, R.id.img_lesson_image, "field 'img_lesson_image'", ImageView.class);
        target.download_state_image = Utils.findRequiredViewAsType(source, R.id.download_state_image, "field 'download_state_image'", ImageView.class);
        target.downloading_count_text = Utils.findRequiredViewAsType(source, R.id.downloading_count_text, "field 'downloading_count_text'", TextView.class);

        target.tv_lesson_name = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'tv_lesson_name'", TextView.class);
        target.txt_state = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txt_state'", TextView.class);
        target.txt_file_size = Utils.findRequiredViewAsType(source, R.id.txt_file_size, "field 'txt_file_size'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.mAllSelect = Utils.findRequiredViewAsType(source, R.id.editable_all_select, "field 'mAllSelect'", Button.class);
        target.mHandleSelected = Utils.findRequiredViewAsType(source, R.id.editable_handle_select, "field 'mHandleSelected'", Button.class);
    }

    @Override
    public void unbind() {
        DownloadActivity target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.no_files_frame = null;
        target.no_files_image = null;
        target.mRecy = null;
        target.ll_editable_bottom = null;
        target.rl_download_list = null;
        target.select_delete_text = null;
        target.img_lesson_image = null;
        target.download_state_image = null;
        target.downloading_count_text = null;
        target.tv_lesson_name = null;
        target.txt_state = null;
        target.txt_file_size = null;
        target.progressBar = null;
        target.mAllSelect = null;
        target.mHandleSelected = null;

        // The superclass unbinds last, the reverse of the constructor's order.
        super.unbind();
    }
}
