/*
 * Binds activity_private_teacher_layout to ten typed child views under a LinearLayout root,
 * including a balance area, a refreshable list and a no-data layout. inflate creates the tree and
 * hands its root to bind. bind looks the children up by id in a fixed order and leaves at the
 * first null result, then throws naming that id. A returned binding therefore has all ten fields
 * set. Several fields are named differently from the ids they come from, so the id used is noted
 * next to each lookup.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PrivateTeacherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView balanceManager;

    @NonNull
    public final TextView editInfo;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ImageView noDataImage;

    /**
     * Comes from the id no_data_rl. It sits alongside noDataImage, and each is looked up and
     * checked on its own.
     */
    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final TextView privateTipText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView userBalance;

    /**
     * Comes from the id v_banlance_icon, spelled as it stands in the layout resources.
     */
    @NonNull
    public final ImageView balanceIcon;

    /**
     * Comes from the id v_banlance_text.
     */
    @NonNull
    public final TextView balanceLabel;

    private PrivateTeacherBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceManager,
            @NonNull TextView editInfo, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
            @NonNull TextView privateTipText, @NonNull RecyclerView recyclerView,
            @NonNull TextView userBalance, @NonNull ImageView balanceIcon,
            @NonNull TextView balanceLabel) {
        this.rootView = rootView;
        this.balanceManager = balanceManager;
        this.editInfo = editInfo;
        this.swipeRefresh = swipeRefresh;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.privateTipText = privateTipText;
        this.recyclerView = recyclerView;
        this.userBalance = userBalance;
        this.balanceIcon = balanceIcon;
        this.balanceLabel = balanceLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout params. The root is attached by the explicit
        // addView below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_private_teacher_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateTeacherBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The search order decides which view is reported when several are absent. It starts with
        // balance_manager and ends with v_banlance_text, and only the first failure is named.
        missingId: {
            id = R.id.balance_manager;
            TextView balanceManager = rootView.findViewById(id);
            if (balanceManager == null) {
                break missingId;
            }

            id = R.id.edit_info;
            TextView editInfo = rootView.findViewById(id);
            if (editInfo == null) {
                break missingId;
            }

            // This id is swipeRefresh, the same id name used for a refresh view in other layouts.
            // findViewById searches only this root's tree, so there is no clash.
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.no_data_image;
            ImageView noDataImage = rootView.findViewById(id);
            if (noDataImage == null) {
                break missingId;
            }

            id = R.id.no_data_rl;
            RelativeLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.private_tip_text;
            TextView privateTipText = rootView.findViewById(id);
            if (privateTipText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.user_balance;
            TextView userBalance = rootView.findViewById(id);
            if (userBalance == null) {
                break missingId;
            }

            // The field is balanceIcon, but the resource id is v_banlance_icon. A rename must keep
            // the two in step.
            id = R.id.v_banlance_icon;
            ImageView balanceIcon = rootView.findViewById(id);
            if (balanceIcon == null) {
                break missingId;
            }

            id = R.id.v_banlance_text;
            TextView balanceLabel = rootView.findViewById(id);
            if (balanceLabel == null) {
                break missingId;
            }

            // All ten lookups succeeded. The cast throws ClassCastException when the root is not a
            // LinearLayout.
            return new PrivateTeacherBinding((LinearLayout) rootView, balanceManager, editInfo,
                    swipeRefresh, noDataImage, noDataLayout, privateTipText, recyclerView,
                    userBalance, balanceIcon, balanceLabel);
        }
        // id holds the lookup that failed, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
