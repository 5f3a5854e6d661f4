/*
 * Binds activity_ldb_offcourse. inflate builds the LinearLayout tree, and bind finds two
 * TextViews, a RelativeLayout and a RecyclerView by id, in field order. All four are required: the
 * first one absent stops binding with a NullPointerException named after its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LdbOffcourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView botTitleTextView;

    @NonNull
    public final RelativeLayout noCourseLayout;

    @NonNull
    public final RecyclerView offCourseList;

    @NonNull
    public final TextView topTitleTextView;

    private LdbOffcourseBinding(@NonNull LinearLayout rootView, @NonNull TextView botTitleTextView,
            @NonNull RelativeLayout noCourseLayout, @NonNull RecyclerView offCourseList,
            @NonNull TextView topTitleTextView) {
        this.rootView = rootView;
        this.botTitleTextView = botTitleTextView;
        this.noCourseLayout = noCourseLayout;
        this.offCourseList = offCourseList;
        this.topTitleTextView = topTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LdbOffcourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LdbOffcourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params while attach stays false, so the layout root is
        // returned and can be bound; attaching by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ldb_offcourse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LdbOffcourseBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Because id is set before each lookup, a break reports the view that was not found. With
        // botTitleTextView and noCourseLayout present but no list, the message names the list's
        // id.
        missingId: {
            id = R.id.botTitleTextView;
            TextView botTitleTextView = rootView.findViewById(id);
            if (botTitleTextView == null) {
                break missingId;
            }

            id = R.id.noCourseLayout;
            RelativeLayout noCourseLayout = rootView.findViewById(id);
            if (noCourseLayout == null) {
                break missingId;
            }

            // This lookup uses a numeric id literal instead of an R.id field. It is matched like
            // any other id, and if absent, the same number is passed to getResourceName for the
            // message.
            id = 2131363527;
            RecyclerView offCourseList = rootView.findViewById(id);
            if (offCourseList == null) {
                break missingId;
            }

            id = R.id.topTitleTextView;
            TextView topTitleTextView = rootView.findViewById(id);
            if (topTitleTextView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LdbOffcourseBinding((LinearLayout) rootView, botTitleTextView, noCourseLayout,
                    offCourseList, topTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
