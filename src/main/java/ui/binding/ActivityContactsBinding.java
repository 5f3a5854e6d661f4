/*
 * Wraps the contacts screen layout, keeping typed references to its list, search field,
 * clear-search image, dialog text and SideBar so callers can skip repeated lookups. Instances come
 * only from the static factories. Either inflate overload inflates the layout and hands the new
 * tree to bind, and bind can also take a tree inflated elsewhere. bind resolves each required
 * child before calling the private constructor. Every view reference is fixed at construction, so
 * a binding stays tied to the one tree it was built from.
 */
package ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.SideBar;

/**
 * @noinspection NullableProblems
 */
public final class ActivityContactsBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, which the ViewBinding interface requires.
     * bind casts the given view to LinearLayout, so the layout's top element must be one or a
     * ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView acquaintanceList;

    @NonNull
    public final ImageView cleanSearchImage;

    @NonNull
    public final TextView dialog;

    @NonNull
    public final EditText searchResultEdit;

    @NonNull
    public final SideBar sideBar;

    private ActivityContactsBinding(@NonNull LinearLayout rootView,
                                    @NonNull ListView acquaintanceList,
                                    @NonNull ImageView cleanSearchImage, @NonNull TextView dialog,
                                    @NonNull EditText searchResultEdit, @NonNull SideBar sideBar) {
        this.rootView = rootView;
        this.acquaintanceList = acquaintanceList;
        this.cleanSearchImage = cleanSearchImage;
        this.dialog = dialog;
        this.searchResultEdit = searchResultEdit;
        this.sideBar = sideBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached, so the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, (android.view.ViewGroup) null, false);
    }

    @NonNull
    public static ActivityContactsBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params for the root.
        // Attaching separately means inflate returns the layout's own root rather than the parent,
        // and that root is what bind needs.
        android.view.View root =
                inflater.inflate(R.layout.activity_contacts, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactsBinding bind(@NonNull android.view.View rootView) {
        // id is set just before each lookup, so after a failed lookup leaves the block it still
        // holds the identifier of the first missing view.
        int id;
        // Breaking out of this labeled block is the single failure path; reaching the return
        // inside it means every required view was found.
        missingId:
        {
            // findViewById checks rootView itself and all its descendants, so each required view
            // may sit at any depth in the layout.
            id = R.id.acquaintance_list;
            ListView acquaintanceList =
                    rootView.findViewById(id);
            if (acquaintanceList == null) {
                break missingId;
            }

            id = R.id.clean_search_image;
            ImageView cleanSearchImage = rootView.findViewById(id);
            if (cleanSearchImage == null) {
                break missingId;
            }

            id = R.id.dialog;
            TextView dialog = rootView.findViewById(id);
            if (dialog == null) {
                break missingId;
            }

            id = R.id.search_result_edit;
            EditText searchResultEdit = rootView.findViewById(id);
            if (searchResultEdit == null) {
                break missingId;
            }

            id = R.id.sideBar;
            SideBar sideBar = rootView.findViewById(id);
            if (sideBar == null) {
                break missingId;
            }

            return new ActivityContactsBinding((LinearLayout) rootView, acquaintanceList,
                    cleanSearchImage, dialog, searchResultEdit, sideBar);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // if only clean_search_image is absent, the message names that entry rather than an
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
