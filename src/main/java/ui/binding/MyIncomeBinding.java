/*
 * Binds activity_my_ruth_layout. inflate builds the LinearLayout tree, and bind collects five
 * TextViews, a SwipeRefreshLayout and a RecyclerView by id into public final fields. Lookups run
 * in field order. The first missing view stops binding with a NullPointerException naming its
 * resource, so a returned binding has every view present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class MyIncomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allMoneyText;

    @NonNull
    public final TextView cashText;

    /**
     * Filled from the view under R.id.refreshLayout. It must be a SwipeRefreshLayout, or the typed
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView moneyNumText;

    @NonNull
    public final TextView orderNumText;

    @NonNull
    public final TextView privateStudentText;

    /**
     * Found through a numeric id literal, not an R.id constant. It is the same number used for the
     * course list in LdbOffcourseBinding, and each binding searches only its own tree.
     */
    @NonNull
    public final RecyclerView recordList;

    private MyIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView allMoneyText,
            @NonNull TextView cashText, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView moneyNumText, @NonNull TextView orderNumText,
            @NonNull TextView privateStudentText, @NonNull RecyclerView recordList) {
        this.rootView = rootView;
        this.allMoneyText = allMoneyText;
        this.cashText = cashText;
        this.refreshLayout = refreshLayout;
        this.moneyNumText = moneyNumText;
        this.orderNumText = orderNumText;
        this.privateStudentText = privateStudentText;
        this.recordList = recordList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the layout root, not the parent; the parent still
        // supplies layout params. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_ruth_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyIncomeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id names the current lookup, so after a break it identifies the missing view. If
        // all_money_text and cash_text are found but refreshLayout is not, the message names
        // refreshLayout and the remaining ids are not checked.
        missingId: {
            id = R.id.all_money_text;
            TextView allMoneyText = rootView.findViewById(id);
            if (allMoneyText == null) {
                break missingId;
            }

            id = R.id.cash_text;
            TextView cashText = rootView.findViewById(id);
            if (cashText == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.money_num_text;
            TextView moneyNumText = rootView.findViewById(id);
            if (moneyNumText == null) {
                break missingId;
            }

            id = R.id.order_num_text;
            TextView orderNumText = rootView.findViewById(id);
            if (orderNumText == null) {
                break missingId;
            }

            id = R.id.private_student_text;
            TextView privateStudentText = rootView.findViewById(id);
            if (privateStudentText == null) {
                break missingId;
            }

            // The numeric literal is searched like any R.id value. If nothing matches, the same
            // number goes to getResourceName for the error text.
            id = 2131363527;
            RecyclerView recordList = rootView.findViewById(id);
            if (recordList == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MyIncomeBinding((LinearLayout) rootView, allMoneyText, cashText, refreshLayout,
                    moneyNumText, orderNumText, privateStudentText, recordList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
