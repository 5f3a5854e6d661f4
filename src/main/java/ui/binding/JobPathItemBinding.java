/*
 * Binds the job_path_item_layout tree, which has a RelativeLayout root holding one text view and
 * one image view. The inflate overloads create the tree and always finish in bind. bind finds both
 * children by id, stops at the first absent one and reports it by resource name. A successful bind
 * therefore returns a binding whose two fields and root are all non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class JobPathItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tabItem;

    @NonNull
    public final ImageView tabItemImage;

    private JobPathItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tabItem, @NonNull ImageView tabItemImage) {
        this.rootView = rootView;
        this.tabItem = tabItem;
        this.tabItemImage = tabItemImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobPathItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // This overload has no parent, so the root is created detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobPathItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false lets the parent shape the layout params, while
        // addView below does the actual attaching only when asked.
        View root = inflater.inflate(R.layout.job_path_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JobPathItemBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its id.
        int id;
        // tab_item is checked before tab_item_image. If both are absent, only tab_item appears in
        // the exception.
        missingId: {
            id = R.id.tab_item;
            TextView tabItem = (TextView) rootView.findViewById(R.id.tab_item);
            if (tabItem == null) {
                break missingId;
            }

            id = R.id.tab_item_image;
            ImageView tabItemImage = (ImageView) rootView.findViewById(R.id.tab_item_image);
            if (tabItemImage == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a RelativeLayout; any other root
            // class throws ClassCastException here.
            return new JobPathItemBinding((RelativeLayout) rootView, tabItem, tabItemImage);
        }
        // id holds whichever lookup broke out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
