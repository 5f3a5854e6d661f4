/*
 * Binds a follow item row whose root is a RelativeLayout, exposing a follow button text, a from-to
 * text, a reply count, a reply picture and a reply text. Inflation goes through the three-argument
 * inflate and then bind. bind resolves the five children by ID one after another and throws a
 * NullPointerException naming the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A {@link ViewBinding} implementation for the {@code follow_item_layout.xml} layout file.
 */
public final class FollowItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView followBtn;

    @NonNull
    public final TextView fromToFollowText;

    @NonNull
    public final TextView replyNum;

    @NonNull
    public final ImageView replyPic;

    @NonNull
    public final TextView replyText;

    private FollowItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView followBtn,
            @NonNull TextView fromToFollowText, @NonNull TextView replyNum,
            @NonNull ImageView replyPic, @NonNull TextView replyText) {
        this.rootView = rootView;
        this.followBtn = followBtn;
        this.fromToFollowText = fromToFollowText;
        this.replyNum = replyNum;
        this.replyPic = replyPic;
        this.replyText = replyText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the inflater has no container to derive the root's
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull View root = inflater.inflate(R.layout.follow_item_layout, parent, false);
        if (attachToParent) {
            // Adds the root only after inflation with attachToRoot false; a caller passing
            // attachToParent true must also pass a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowItemBinding bind(@NonNull View rootView) {
        // Each lookup below overwrites this before searching, so after a break it names exactly
        // the view that came back null. For example, with reply_num absent the checks stop there
        // and reply_pic is never looked up.
        int id;
        missingId: {
            id = R.id.follow_btn;
            TextView followBtn = rootView.findViewById(id);
            if (followBtn == null) {
                break missingId;
            }

            id = R.id.from_to_follow;
            TextView fromToFollowText = rootView.findViewById(id);
            if (fromToFollowText == null) {
                break missingId;
            }

            id = R.id.reply_num;
            TextView replyNum = rootView.findViewById(id);
            if (replyNum == null) {
                break missingId;
            }

            id = R.id.reply_pic;
            ImageView replyPic = rootView.findViewById(id);
            if (replyPic == null) {
                break missingId;
            }

            id = R.id.reply_text;
            TextView replyText = rootView.findViewById(id);
            if (replyText == null) {
                break missingId;
            }

            // Casting the root here means a root that is not a RelativeLayout throws
            // ClassCastException, but only once all five children are found.
            return new FollowItemBinding((RelativeLayout) rootView, followBtn, fromToFollowText,
                    replyNum, replyPic, replyText);
        }
        // Names the missing view, e.g. com.dormevia.mapp:id/reply_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
