/*
 * Binds three_video_item_layout, a LinearLayout row with a title section, a play-time label, an
 * image, a video title and a second RelativeLayout section. inflate creates the tree and passes it
 * to bind. bind resolves the six children in field order and throws a NullPointerException naming
 * the first absent ID. Each field's type is enforced by the implicit cast on findViewById's
 * generic return, so a layout change that swaps a widget class fails with ClassCastException
 * instead.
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

/**
 * Binding for three_video_item_layout.xml
 */
public final class ThreeVideoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout classTitleLayout;

    @NonNull
    public final TextView classTitleText;

    @NonNull
    public final TextView playTime;

    @NonNull
    public final ImageView threeVideoImage;

    @NonNull
    public final TextView threeVideoTitle;

    @NonNull
    public final RelativeLayout videoXilieLayout;

    /**
     * The parameters are positional, with two RelativeLayouts and three TextViews. Swapping two of
     * the same type compiles silently and binds the wrong widgets, so keep this order in step with
     * the call in bind.
     */
    private ThreeVideoItemBinding(@NonNull LinearLayout root,
                                  @NonNull RelativeLayout classTitleLayout,
                                  @NonNull TextView classTitleText,
                                  @NonNull TextView playTime,
                                  @NonNull ImageView threeVideoImage,
                                  @NonNull TextView threeVideoTitle,
                                  @NonNull RelativeLayout videoXilieLayout) {
        this.root = root;
        this.classTitleLayout = classTitleLayout;
        this.classTitleText = classTitleText;
        this.playTime = playTime;
        this.threeVideoImage = threeVideoImage;
        this.threeVideoTitle = threeVideoTitle;
        this.videoXilieLayout = videoXilieLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ThreeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates without attaching so the parent only shapes layout params. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.three_video_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeVideoItemBinding bind(@NonNull View rootView) {
        // The lookup order sets the reported ID: with class_title_rl and play_time both missing,
        // the message names class_title_rl.
        RelativeLayout classTitleLayout = rootView.findViewById(R.id.class_title_rl);
        if (classTitleLayout == null) {
            throw missingId(rootView, R.id.class_title_rl);
        }

        TextView classTitleText = rootView.findViewById(R.id.class_title_text);
        if (classTitleText == null) {
            throw missingId(rootView, R.id.class_title_text);
        }

        // play_time is read as a TextView, so whatever fills it works with text only.
        TextView playTime = rootView.findViewById(R.id.play_time);
        if (playTime == null) {
            throw missingId(rootView, R.id.play_time);
        }

        ImageView threeVideoImage = rootView.findViewById(R.id.three_video_image);
        if (threeVideoImage == null) {
            throw missingId(rootView, R.id.three_video_image);
        }

        TextView threeVideoTitle = rootView.findViewById(R.id.three_video_title);
        if (threeVideoTitle == null) {
            throw missingId(rootView, R.id.three_video_title);
        }

        // The ID video_xilie_rl maps to the field videoXilieLayout.
        RelativeLayout videoXilieLayout = rootView.findViewById(R.id.video_xilie_rl);
        if (videoXilieLayout == null) {
            throw missingId(rootView, R.id.video_xilie_rl);
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException after all six
        // lookups have succeeded.
        return new ThreeVideoItemBinding((LinearLayout) rootView,
                classTitleLayout,
                classTitleText,
                playTime,
                threeVideoImage,
                threeVideoTitle,
                videoXilieLayout);
    }

    /**
     * Turns the numeric ID into its full resource name for the exception message.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
