/*
 * Wraps vip_course_item_layout, giving typed access to an image and four text views on a
 * LinearLayout root. inflate creates the tree and passes it to bind, or bind can take a tree
 * inflated elsewhere. bind searches the five ids in a fixed order, breaks out at the first null
 * and throws with that id's name. A returned binding has every field set. No state is kept beyond
 * the view references fixed in the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class VipCourseItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView expertName;

    @NonNull
    public final TextView expertTitle;

    @NonNull
    public final TextView professionalTitle;

    /**
     * Found under the id professional_user_image. It is the only ImageView here; the other four
     * fields are TextViews.
     */
    @NonNull
    public final ImageView professionalUserImage;

    @NonNull
    public final TextView studentNum;

    private VipCourseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView expertName,
            @NonNull TextView expertTitle, @NonNull TextView professionalTitle,
            @NonNull ImageView professionalUserImage, @NonNull TextView studentNum) {
        this.rootView = rootView;
        this.expertName = expertName;
        this.expertTitle = expertTitle;
        this.professionalTitle = professionalTitle;
        this.professionalUserImage = professionalUserImage;
        this.studentNum = studentNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCourseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its type shape the root's layout params even when attachToParent is
        // false. When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.vip_course_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCourseItemBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The lookup order is expert_name, expert_title, professional_title,
        // professional_user_image, student_num. When several are absent, only the earliest in this
        // order is reported.
        missingId: {
            id = R.id.expert_name;
            TextView expertName = rootView.findViewById(id);
            if (expertName == null) {
                break missingId;
            }

            id = R.id.expert_title;
            TextView expertTitle = rootView.findViewById(id);
            if (expertTitle == null) {
                break missingId;
            }

            id = R.id.professional_title;
            TextView professionalTitle = rootView.findViewById(id);
            if (professionalTitle == null) {
                break missingId;
            }

            id = R.id.professional_user_image;
            ImageView professionalUserImage = rootView.findViewById(id);
            if (professionalUserImage == null) {
                break missingId;
            }

            id = R.id.student_num;
            TextView studentNum = rootView.findViewById(id);
            if (studentNum == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast throws ClassCastException when
            // the root is not a LinearLayout.
            return new VipCourseItemBinding((LinearLayout) rootView, expertName, expertTitle,
                    professionalTitle, professionalUserImage, studentNum);
        }
        // id still holds the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
