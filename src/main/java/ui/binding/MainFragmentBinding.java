/*
 * Binds R.layout.fragment_main, rooted in a RelativeLayout, to the app's BottomBar, two
 * FrameLayouts, a plain View and a TextView. The inflate overloads create the tree and call bind.
 * bind looks up the five ids in order and returns the binding only when all are present. The first
 * id not found stops the lookups and is named in the thrown NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.BottomBar;

public final class MainFragmentBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final BottomBar bottomBar;

    @androidx.annotation.NonNull
    public final FrameLayout flTabContainer;

    @androidx.annotation.NonNull
    public final FrameLayout fragmentBottom;

    @androidx.annotation.NonNull
    public final View newTextPointRed;

    @androidx.annotation.NonNull
    public final TextView redPointText;

    private MainFragmentBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                @androidx.annotation.NonNull BottomBar bottomBar,
                                @androidx.annotation.NonNull FrameLayout flTabContainer,
                                @androidx.annotation.NonNull FrameLayout fragmentBottom,
                                @androidx.annotation.NonNull View newTextPointRed,
                                @androidx.annotation.NonNull TextView redPointText) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.flTabContainer = flTabContainer;
        this.fragmentBottom = fragmentBottom;
        this.newTextPointRed = newTextPointRed;
        this.redPointText = redPointText;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MainFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root; parent, if non-null, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MainFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bottomBar;
            // BottomBar is the class from com.dormevia.mapp.view. The assignment casts to it, so
            // any other view under the id bottomBar throws ClassCastException.
            BottomBar bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            // Two FrameLayouts are bound, fl_tab_container first and fragment_bottom second. If
            // these ids were swapped in the layout, nothing would fail here, because both views
            // have the same type.
            id = R.id.fl_tab_container;
            FrameLayout flTabContainer = rootView.findViewById(id);
            if (flTabContainer == null) {
                break missingId;
            }

            id = R.id.fragment_bottom;
            FrameLayout fragmentBottom = rootView.findViewById(id);
            if (fragmentBottom == null) {
                break missingId;
            }

            id = R.id.new_text_point_red;
            // newTextPointRed is declared as plain View, so any view class with this id passes.
            View newTextPointRed = rootView.findViewById(id);
            if (newTextPointRed == null) {
                break missingId;
            }

            id = R.id.red_pointText;
            // The id red_pointText mixes underscore and camel case and must match the layout
            // exactly.
            TextView redPointText = rootView.findViewById(id);
            if (redPointText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; this cast runs only after all five lookups
            // succeed.
            return new MainFragmentBinding((RelativeLayout) rootView, bottomBar, flTabContainer,
                    fragmentBottom, newTextPointRed, redPointText);
        }
        // id holds the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
