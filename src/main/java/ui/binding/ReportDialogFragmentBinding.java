/*
 * Binds the report_dialog_fragment_layout layout, whose root is a LinearLayout, to two TextViews,
 * an EditText, an androidx RecyclerView and a title TextView. Callers obtain an instance either
 * from an existing view through bind or by inflating through one of the inflate overloads, which
 * also end in bind. Each required id is checked in turn, and the first miss throws a
 * NullPointerException with its resource name. After that, all child references are final and
 * public.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * View Binding 类，用于访问布局中的视图。
 */
public final class ReportDialogFragmentBinding implements ViewBinding {
    /**
     * The view passed to bind, kept private and returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView commitBtn;

    /**
     * Typed as EditText, so the view under report_edit must be an EditText or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditText reportEdit;

    /**
     * Uses the androidx RecyclerView class, so the layout must declare that class under
     * report_recyclerView; a view of another class fails the cast in bind.
     */
    @NonNull
    public final RecyclerView reportRecyclerView;

    @NonNull
    public final TextView userTitle;

    private ReportDialogFragmentBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView cancelBtn,
            @NonNull TextView commitBtn,
            @NonNull EditText reportEdit,
            @NonNull RecyclerView reportRecyclerView,
            @NonNull TextView userTitle
    ) {
        this.rootLayout = rootLayout;
        this.cancelBtn = cancelBtn;
        this.commitBtn = commitBtn;
        this.reportEdit = reportEdit;
        this.reportRecyclerView = reportRecyclerView;
        this.userTitle = userTitle;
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
    public static ReportDialogFragmentBinding bind(@NonNull View view) {
        // Lookups follow the field order. For example, a layout lacking only user_title passes
        // four checks and then throws with that id's name.
        int id = R.id.cancel_btn;
        TextView cancelBtn = view.findViewById(id);
        if (cancelBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.commit_btn;
        TextView commitBtn = view.findViewById(id);
        if (commitBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.report_edit;
        EditText reportEdit = view.findViewById(id);
        if (reportEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.report_recyclerView;
        RecyclerView reportRecyclerView = view.findViewById(id);
        if (reportRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.user_title;
        TextView userTitle = view.findViewById(id);
        if (userTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // cancelBtn, commitBtn and userTitle share the TextView type, so keeping the constructor's
        // argument order is the only thing that stops them from being swapped.
        return new ReportDialogFragmentBinding(
                (LinearLayout) view, cancelBtn, commitBtn, reportEdit, reportRecyclerView, userTitle
        );
    }

    /**
     * Inflate the layout and return a new instance of the binding class.
     */
    @NonNull
    public static ReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout with a parent view and return a new instance of the binding class.
     */
    @NonNull
    public static ReportDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if any, supplies layout params. Attaching happens separately so that root
        // remains the inflated LinearLayout rather than the parent returned by an attaching
        // inflate.
        View root = inflater.inflate(R.layout.report_dialog_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
