/*
 * Wraps answer_content_head_layout so callers reach eight of its child views through typed final
 * fields instead of repeated lookups. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind can also be called on a tree inflated elsewhere. bind looks up
 * the children by id in a fixed order and stops at the first one that is absent, throwing with
 * that id's name. So a binding that is returned has every field non-null. The root must be a
 * LinearLayout, because bind casts it to one.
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
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class AnswerContentHeadBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it already typed as
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView askCreateTime;

    @NonNull
    public final TextView askName;

    @NonNull
    public final TextView commentNumText;

    @NonNull
    public final TextView floatAnswerText;

    @NonNull
    public final TextView floatAnswerTitleText;

    @NonNull
    public final TextView followButton;

    @NonNull
    public final RelativeLayout noPlayLayout;

    @NonNull
    public final ImageView sdkImage;

    private AnswerContentHeadBinding(@NonNull LinearLayout rootView,
            @NonNull TextView askCreateTime, @NonNull TextView askName,
            @NonNull TextView commentNumText, @NonNull TextView floatAnswerText,
            @NonNull TextView floatAnswerTitleText, @NonNull TextView followButton,
            @NonNull RelativeLayout noPlayLayout, @NonNull ImageView sdkImage) {
        this.rootView = rootView;
        this.askCreateTime = askCreateTime;
        this.askName = askName;
        this.commentNumText = commentNumText;
        this.floatAnswerText = floatAnswerText;
        this.floatAnswerTitleText = floatAnswerTitleText;
        this.followButton = followButton;
        this.noPlayLayout = noPlayLayout;
        this.sdkImage = sdkImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerContentHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerContentHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed here only so the root's layout params come from it. Attaching is done
        // by hand below, so attachToParent true needs a non-null parent or addView is called on
        // null.
        View root = inflater.inflate(R.layout.answer_content_head_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerContentHeadBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup writes id and then leaves this block on a null result. Later ids are then
        // never searched, so only the first missing view in this order is reported.
        missingId: {
            id = R.id.ask_create_time;
            TextView askCreateTime = rootView.findViewById(id);
            if (askCreateTime == null) {
                break missingId;
            }

            id = R.id.ask_name;
            TextView askName = rootView.findViewById(id);
            if (askName == null) {
                break missingId;
            }

            id = R.id.comment_num_text;
            TextView commentNumText = rootView.findViewById(id);
            if (commentNumText == null) {
                break missingId;
            }

            id = R.id.float_answer_text;
            TextView floatAnswerText = rootView.findViewById(id);
            if (floatAnswerText == null) {
                break missingId;
            }

            id = R.id.float_answer_title_text;
            TextView floatAnswerTitleText = rootView.findViewById(id);
            if (floatAnswerTitleText == null) {
                break missingId;
            }

            id = R.id.follow_btn;
            TextView followButton = rootView.findViewById(id);
            if (followButton == null) {
                break missingId;
            }

            id = R.id.no_play_rl;
            RelativeLayout noPlayLayout = rootView.findViewById(id);
            if (noPlayLayout == null) {
                break missingId;
            }

            id = R.id.sdk_image;
            ImageView sdkImage = rootView.findViewById(id);
            if (sdkImage == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast throws ClassCastException
            // when rootView is not a LinearLayout.
            return new AnswerContentHeadBinding((LinearLayout) rootView, askCreateTime, askName,
                    commentNumText, floatAnswerText, floatAnswerTitleText, followButton,
                    noPlayLayout, sdkImage);
        }
        // getResourceName gives the full package:type/entry form of the failing id. For example,
        // when ask_name is absent, the message ends in id/ask_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
