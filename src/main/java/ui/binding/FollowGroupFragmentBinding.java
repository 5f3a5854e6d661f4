/*
 * Binds R.layout.follow_group_fragment_layout, rooted in a RelativeLayout, to two RecyclerViews
 * and two SwipeRefreshLayouts. inflate creates the tree and passes it to bind, which resolves each
 * id in a fixed order. bind returns a binding only when all four children exist. On the first
 * absent id it stops and throws a NullPointerException naming that id, so the later lookups never
 * run.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;

public final class FollowGroupFragmentBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView companyRecyclerView;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout followSwipeRefreshLayout;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout secondSwipeRefreshLayout;

    @androidx.annotation.NonNull
    public final RecyclerView secondRecyclerView;

    private FollowGroupFragmentBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                       @androidx.annotation.NonNull RecyclerView companyRecyclerView,
                                       @androidx.annotation.NonNull SwipeRefreshLayout followSwipeRefreshLayout,
                                       @androidx.annotation.NonNull SwipeRefreshLayout secondSwipeRefreshLayout,
                                       @androidx.annotation.NonNull RecyclerView secondRecyclerView) {
        this.rootView = rootView;
        this.companyRecyclerView = companyRecyclerView;
        this.followSwipeRefreshLayout = followSwipeRefreshLayout;
        this.secondSwipeRefreshLayout = secondSwipeRefreshLayout;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FollowGroupFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FollowGroupFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater from adding the view, but a non-null parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.follow_group_fragment_layout, parent, false);
        // parent must not be null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FollowGroupFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this order: company recycler, follow swipe, second swipe, second
            // recycler. If the last two are both missing, the message names
            // second_mSwipeRefreshLayout.
            id = R.id.company_recyclerView;
            RecyclerView companyRecyclerView = rootView.findViewById(id);
            if (companyRecyclerView == null) {
                break missingId;
            }

            // The field name drops the m in the id follow_mSwipeRefreshLayout, while the error
            // message uses the id's resource name.
            id = R.id.follow_mSwipeRefreshLayout;
            // Assignment casts the result to SwipeRefreshLayout, so any other view class under
            // this id throws ClassCastException instead of the missing-view exception.
            SwipeRefreshLayout followSwipeRefreshLayout = rootView.findViewById(id);
            if (followSwipeRefreshLayout == null) {
                break missingId;
            }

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

            // The root must be a RelativeLayout, or this cast throws ClassCastException; the cast
            // runs only after all four lookups have succeeded.
            return new FollowGroupFragmentBinding((RelativeLayout) rootView, companyRecyclerView,
                    followSwipeRefreshLayout, secondSwipeRefreshLayout, secondRecyclerView);
        }
        // getResourceName expands the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
