/*
 * Binds the views of an item layout: three TextViews and one plain View under a LinearLayout root.
 * Either inflate overload inflates the layout and passes the result to bind. bind finds field_num,
 * first_view, time_text and title in that order and throws naming the first absent one. A binding
 * built this way holds non-null references to all four, so its holder can update them without
 * further lookups.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * @noinspection NullableProblems
 */
public final class HomeRzItemLayoutBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a LinearLayout; bind's cast requires the layout's top element to
     * be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fieldNum;

    /**
     * firstView is typed as plain View, so any view class at first_view satisfies bind; only its
     * absence fails.
     */
    @NonNull
    public final View firstView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView title;

    private HomeRzItemLayoutBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView fieldNum,
                                    @NonNull View firstView,
                                    @NonNull TextView timeText,
                                    @NonNull TextView title) {
        this.rootView = rootView;
        this.fieldNum = fieldNum;
        this.firstView = firstView;
        this.timeText = timeText;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRzItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the root without container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, (android.view.ViewGroup) null, false);
    }

    @NonNull
    public static HomeRzItemLayoutBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Passing parent without attaching lets the parent shape the root's layout params, which
        // matters when the root later goes into that same container.
        android.view.View root =
                inflater.inflate(R.layout.home_rz_item_layout, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRzItemLayoutBinding bind(@NonNull android.view.View rootView) {
        int id;
        // On a null lookup, the break skips the constructor and falls through to the exception. id
        // then still holds that lookup's identifier, e.g. R.id.time_text when only time_text is
        // missing.
        missingId:
        {
            id = R.id.field_num;
            TextView fieldNum =
                    rootView.findViewById(id);
            if (fieldNum == null) {
                break missingId;
            }

            id = R.id.first_view;
            View firstView = rootView.findViewById(id);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout top element; any other type throws
            // ClassCastException here even though every child was found.
            return new HomeRzItemLayoutBinding((LinearLayout) rootView, fieldNum, firstView,
                    timeText, title);
        }
        // The numeric id becomes its full resource name, so the message identifies the missing
        // view by entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
