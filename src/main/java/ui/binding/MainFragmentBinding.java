package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.BottomBar;

/**
 * Binding for fragment_main. All five child views are required, so a layout missing any of them
 * fails in bind.
 */
public final class MainFragmentBinding implements q2.b {
    @g.m0_2
    private final RelativeLayout rootView;

    @g.m0_2
    public final BottomBar bottomBar;

    @g.m0_2
    public final FrameLayout flTabContainer;

    @g.m0_2
    public final FrameLayout fragmentBottom;

    /**
     * This is typed as a plain View, so any view class under new_text_point_red is accepted.
     */
    @g.m0_2
    public final View newTextPointRed;

    @g.m0_2
    public final TextView redPointText;

    private MainFragmentBinding(@g.m0_2 RelativeLayout rootView,
                                @g.m0_2 BottomBar bottomBar,
                                @g.m0_2 FrameLayout flTabContainer,
                                @g.m0_2 FrameLayout fragmentBottom,
                                @g.m0_2 View newTextPointRed,
                                @g.m0_2 TextView redPointText) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.flTabContainer = flTabContainer;
        this.fragmentBottom = fragmentBottom;
        this.newTextPointRed = newTextPointRed;
        this.redPointText = redPointText;
    }

    @Override
    @g.m0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @g.m0_2
    public static MainFragmentBinding inflate(@g.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g.m0_2
    public static MainFragmentBinding inflate(@g.m0_2 LayoutInflater inflater, @g.o0_2 ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. Attachment is done separately below.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g.m0_2
    public static MainFragmentBinding bind(@g.m0_2 View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        // The labeled block lets every failed lookup share one throw. id holds the constant of the
        // view that was missing.
        missingId: {
            id = R.id.bottomBar;
            // If the XML uses a class other than BottomBar for this id, the assignment throws
            // ClassCastException rather than reaching the null check.
            BottomBar bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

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
            View newTextPointRed = rootView.findViewById(id);
            if (newTextPointRed == null) {
                break missingId;
            }

            id = R.id.red_pointText;
            TextView redPointText = rootView.findViewById(id);
            if (redPointText == null) {
                break missingId;
            }

            return new MainFragmentBinding((RelativeLayout) rootView, bottomBar, flTabContainer,
                    fragmentBottom, newTextPointRed, redPointText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
