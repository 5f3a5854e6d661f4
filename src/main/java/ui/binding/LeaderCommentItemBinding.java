/*
 * Binds R.layout.leader_comment_item_layout, rooted in a LinearLayout, to four TextViews, an
 * ImageView and a RatingBar from the app's own view package. inflate builds the tree and passes it
 * to bind. bind looks up the six children by id in sequence and returns the binding only if every
 * lookup succeeds. A failed lookup ends the sequence and the exception names that id, so a layout
 * edit that removes or renames a view shows up at bind time instead of at first use.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.RatingBar;

public final class LeaderCommentItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView commentContentText;

    @androidx.annotation.NonNull
    public final ImageView commentLeaderImage;

    @androidx.annotation.NonNull
    public final TextView commentLeaderName;

    @androidx.annotation.NonNull
    public final RatingBar commentRatingBar;

    @androidx.annotation.NonNull
    public final TextView commentTimeText;

    @androidx.annotation.NonNull
    public final TextView commentTitleText;

    private LeaderCommentItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                     @androidx.annotation.NonNull TextView commentContentText,
                                     @androidx.annotation.NonNull ImageView commentLeaderImage,
                                     @androidx.annotation.NonNull TextView commentLeaderName,
                                     @androidx.annotation.NonNull RatingBar commentRatingBar,
                                     @androidx.annotation.NonNull TextView commentTimeText,
                                     @androidx.annotation.NonNull TextView commentTitleText) {
        this.rootView = rootView;
        this.commentContentText = commentContentText;
        this.commentLeaderImage = commentLeaderImage;
        this.commentLeaderName = commentLeaderName;
        this.commentRatingBar = commentRatingBar;
        this.commentTimeText = commentTimeText;
        this.commentTitleText = commentTitleText;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LeaderCommentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LeaderCommentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root; parent is used only for layout params
        // when it is non-null.
        View root = inflater.inflate(R.layout.leader_comment_item_layout, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LeaderCommentItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // The checks run in this order: content text, leader image, leader name, rating bar,
            // time, title; the first absent view is the one reported.
            id = R.id.comment_content_text;
            TextView commentContentText = rootView.findViewById(id);
            if (commentContentText == null) {
                break missingId;
            }

            id = R.id.comment_leader_image;
            // Assignment casts the result to ImageView, so a different type under
            // comment_leader_image throws ClassCastException.
            ImageView commentLeaderImage = rootView.findViewById(id);
            if (commentLeaderImage == null) {
                break missingId;
            }

            id = R.id.comment_leader_name;
            TextView commentLeaderName = rootView.findViewById(id);
            if (commentLeaderName == null) {
                break missingId;
            }

            id = R.id.comment_ratingBar;
            // RatingBar here is com.dormevia.mapp.view.RatingBar, not the platform widget. A
            // platform RatingBar in the XML would fail the cast.
            RatingBar commentRatingBar = rootView.findViewById(id);
            if (commentRatingBar == null) {
                break missingId;
            }

            id = R.id.comment_time_text;
            // A view under comment_time_text that is not a TextView throws ClassCastException on
            // this assignment instead of reaching the missing-view path.
            TextView commentTimeText = rootView.findViewById(id);
            if (commentTimeText == null) {
                break missingId;
            }

            id = R.id.comment_title_text;
            TextView commentTitleText = rootView.findViewById(id);
            if (commentTitleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; this cast runs only after all six lookups have
            // passed.
            return new LeaderCommentItemBinding((LinearLayout) rootView, commentContentText,
                    commentLeaderImage, commentLeaderName, commentRatingBar, commentTimeText,
                    commentTitleText);
        }
        // Reached only through a break; getResourceName gives the full resource name of the id
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
