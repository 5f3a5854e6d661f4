package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.RatingBar;

/**
 * Binding for leader_comment_item_layout. All six child views must exist, and they are checked in
 * id order.
 */
public final class LeaderCommentItemBinding implements q2.b {
    @g.m0_2
    private final LinearLayout rootView;

    @g.m0_2
    public final TextView commentContentText;

    @g.m0_2
    public final ImageView commentLeaderImage;

    @g.m0_2
    public final TextView commentLeaderName;

    @g.m0_2
    public final RatingBar commentRatingBar;

    @g.m0_2
    public final TextView commentTimeText;

    @g.m0_2
    public final TextView commentTitleText;

    private LeaderCommentItemBinding(@g.m0_2 LinearLayout rootView,
                                     @g.m0_2 TextView commentContentText,
                                     @g.m0_2 ImageView commentLeaderImage,
                                     @g.m0_2 TextView commentLeaderName,
                                     @g.m0_2 RatingBar commentRatingBar,
                                     @g.m0_2 TextView commentTimeText,
                                     @g.m0_2 TextView commentTitleText) {
        this.rootView = rootView;
        this.commentContentText = commentContentText;
        this.commentLeaderImage = commentLeaderImage;
        this.commentLeaderName = commentLeaderName;
        this.commentRatingBar = commentRatingBar;
        this.commentTimeText = commentTimeText;
        this.commentTitleText = commentTitleText;
    }

    @Override
    @g.m0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @g.m0_2
    public static LeaderCommentItemBinding inflate(@g.m0_2 LayoutInflater inflater) {
        // This passes no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @g.m0_2
    public static LeaderCommentItemBinding inflate(@g.m0_2 LayoutInflater inflater,
                                                   @g.o0_2 ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; attaching is done explicitly below. parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.leader_comment_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g.m0_2
    public static LeaderCommentItemBinding bind(@g.m0_2 View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        // id is reassigned before each lookup, so the exception after the block names the first
        // missing view rather than the last one tried.
        missingId: {
            id = R.id.comment_content_text;
            TextView commentContentText = rootView.findViewById(id);
            if (commentContentText == null) {
                break missingId;
            }

            id = R.id.comment_leader_image;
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
            TextView commentTimeText = rootView.findViewById(id);
            if (commentTimeText == null) {
                break missingId;
            }

            id = R.id.comment_title_text;
            TextView commentTitleText = rootView.findViewById(id);
            if (commentTitleText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout. The cast is reached only after every lookup has
            // succeeded.
            return new LeaderCommentItemBinding((LinearLayout) rootView, commentContentText,
                    commentLeaderImage, commentLeaderName, commentRatingBar, commentTimeText,
                    commentTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
