package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;

/**
 * Binding for follow_group_fragment_layout, holding two RecyclerViews and two SwipeRefreshLayouts.
 * All four are required.
 */
public final class FollowGroupFragmentBinding implements q2.b {
    @g.m0_2
    private final RelativeLayout rootView;

    @g.m0_2
    public final RecyclerView companyRecyclerView;

    @g.m0_2
    public final SwipeRefreshLayout followSwipeRefreshLayout;

    @g.m0_2
    public final SwipeRefreshLayout secondSwipeRefreshLayout;

    @g.m0_2
    public final RecyclerView secondRecyclerView;

    private FollowGroupFragmentBinding(@g.m0_2 RelativeLayout rootView,
                                       @g.m0_2 RecyclerView companyRecyclerView,
                                       @g.m0_2 SwipeRefreshLayout followSwipeRefreshLayout,
                                       @g.m0_2 SwipeRefreshLayout secondSwipeRefreshLayout,
                                       @g.m0_2 RecyclerView secondRecyclerView) {
        this.rootView = rootView;
        this.companyRecyclerView = companyRecyclerView;
        this.followSwipeRefreshLayout = followSwipeRefreshLayout;
        this.secondSwipeRefreshLayout = secondSwipeRefreshLayout;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    @g.m0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @g.m0_2
    public static FollowGroupFragmentBinding inflate(@g.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g.m0_2
    public static FollowGroupFragmentBinding inflate(@g.m0_2 LayoutInflater inflater, @g.o0_2 ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, and parent, when given, only supplies layout params. It
        // is added only if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.follow_group_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g.m0_2
    public static FollowGroupFragmentBinding bind(@g.m0_2 View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        // Each missing view breaks out with id still set, so only the first absent view is
        // reported. For example, company_recyclerView is named before follow_mSwipeRefreshLayout.
        missingId: {
            id = R.id.company_recyclerView;
            RecyclerView companyRecyclerView = rootView.findViewById(id);
            if (companyRecyclerView == null) {
                break missingId;
            }

            id = R.id.follow_mSwipeRefreshLayout;
            SwipeRefreshLayout followSwipeRefreshLayout = rootView.findViewById(id);
            if (followSwipeRefreshLayout == null) {
                break missingId;
            }

            // Field names differ from the XML ids, so renaming an id means changing the constant
            // here, not the field.
            id = R.id.second_mSwipeRefreshLayout;
            SwipeRefreshLayout secondSwipeRefreshLayout = rootView.findViewById(id);
            if (secondSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.second_recyclerView;
            RecyclerView secondRecyclerView = rootView.findViewById(id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout. Anything else throws ClassCastException here,
            // after all lookups have succeeded.
            return new FollowGroupFragmentBinding((RelativeLayout) rootView, companyRecyclerView,
                    followSwipeRefreshLayout, secondSwipeRefreshLayout, secondRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
