/*
 * Binds the activity_expert_account layout, whose root is a LinearLayout, to its two required
 * child views: an empty-state FrameLayout and a ListView. Both inflate overloads inflate the
 * layout unattached and end in bind, so every path to an instance goes through the same id checks.
 * If either view is missing, bind throws a NullPointerException before any binding object exists.
 * The root must be a LinearLayout for the final cast to succeed.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * View Binding 类，用于访问布局中的视图。
 */
public final class ActivityExpertAccountBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather
     * than a plain View.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout emptyFrame;

    @NonNull
    public final ListView expertAccountList;

    private ActivityExpertAccountBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout emptyFrame,
            @NonNull ListView expertAccountList
    ) {
        this.rootLayout = rootLayout;
        this.emptyFrame = emptyFrame;
        this.expertAccountList = expertAccountList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Bind the layout to its corresponding binding object using the root view.
     */
    @NonNull
    public static ActivityExpertAccountBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first miss, so the exception names only
        // that id. getResourceName turns the int into a readable package:type/entry name for the
        // message.
        int id = R.id.empty_frame;
        FrameLayout emptyFrame = view.findViewById(id);
        if (emptyFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.expert_account_list;
        ListView expertAccountList = view.findViewById(id);
        if (expertAccountList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root itself is cast, not searched for, so a root of any other type throws
        // ClassCastException here.
        return new ActivityExpertAccountBinding((LinearLayout) view, emptyFrame, expertAccountList);
    }

    /**
     * Inflate the layout and return a new instance of the binding class.
     */
    @NonNull
    public static ActivityExpertAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout with a parent view and return a new instance of the binding class.
     */
    @NonNull
    public static ActivityExpertAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false keeps the return value the layout's own root even when
        // a parent is given.
        View root = inflater.inflate(R.layout.activity_expert_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
