/*
 * Binds the rz_video_item_layout tree, which has a LinearLayout root holding two text views and a
 * nested LinearLayout. inflate creates the tree and passes it to bind. bind looks up the three
 * children by id in order and returns a binding only when all are found; otherwise it throws with
 * the resource name of the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class RzVideoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView playTime;

    @NonNull
    public final TextView threeVideoTitle;

    /**
     * Found by id with findViewById, which also matches the root itself if the root carries this
     * id.
     */
    @NonNull
    public final LinearLayout videoXilieRl;

    private RzVideoItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView playTime, @NonNull TextView threeVideoTitle,
            @NonNull LinearLayout videoXilieRl) {
        this.rootView = rootView;
        this.playTime = playTime;
        this.threeVideoTitle = threeVideoTitle;
        this.videoXilieRl = videoXilieRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RzVideoItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates the tree detached, with no parent to shape its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RzVideoItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params here; attaching is a separate addView step, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rz_video_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RzVideoItemBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its id.
        int id;
        // id is set before each search, so leaving the block early names the lookup that came back
        // null.
        missingId: {
            id = R.id.play_time;
            TextView playTime = (TextView) rootView.findViewById(R.id.play_time);
            if (playTime == null) {
                break missingId;
            }

            id = R.id.three_video_title;
            TextView threeVideoTitle = (TextView) rootView.findViewById(R.id.three_video_title);
            if (threeVideoTitle == null) {
                break missingId;
            }

            // Last of the three lookups; if play_time and this id are both absent, only play_time
            // is reported.
            id = R.id.video_xilie_rl;
            LinearLayout videoXilieRl = (LinearLayout) rootView.findViewById(R.id.video_xilie_rl);
            if (videoXilieRl == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root must be a LinearLayout for
            // this cast.
            return new RzVideoItemBinding((LinearLayout) rootView, playTime, threeVideoTitle,
                    videoXilieRl);
        }
        // Converts the failing numeric id into a resource entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
