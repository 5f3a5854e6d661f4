/*
 * Connects the activity_my_think_about_layout tree to code: a LinearLayout root, three
 * CustomTextView children and a ViewPager. Callers either inflate through one of the two overloads
 * or pass an existing root to bind. Both paths end in the same checked lookup, so a holder exists
 * only when all four children were found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomTextView;

public final class ActivityMyThinkAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.answer_text_rl; leaderText and privateText likewise come from leader_text_rl
     * and private_text_rl, not from IDs matching the field names.
     */
    @NonNull
    public final CustomTextView answerText;

    @NonNull
    public final CustomTextView leaderText;

    @NonNull
    public final CustomTextView privateText;

    @NonNull
    public final ViewPager thinkPager;

    private ActivityMyThinkAboutBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView answerText, @NonNull CustomTextView leaderText,
            @NonNull CustomTextView privateText, @NonNull ViewPager thinkPager) {
        this.rootView = rootView;
        this.answerText = answerText;
        this.leaderText = leaderText;
        this.privateText = privateText;
        this.thinkPager = thinkPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyThinkAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyThinkAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so a non-null parent only provides layout params. The
        // explicit addView below does the attaching and needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_think_about_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyThinkAboutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.answer_text_rl;
            // The declared type is CustomTextView, so the element with this ID must be that class
            // or a subclass, or this assignment throws ClassCastException.
            CustomTextView answerText = rootView.findViewById(id);
            if (answerText == null) {
                break missingId;
            }

            id = R.id.leader_text_rl;
            CustomTextView leaderText = rootView.findViewById(id);
            if (leaderText == null) {
                break missingId;
            }

            id = R.id.private_text_rl;
            CustomTextView privateText = rootView.findViewById(id);
            if (privateText == null) {
                break missingId;
            }

            id = R.id.think_viewpager;
            ViewPager thinkPager = rootView.findViewById(id);
            if (thinkPager == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires the layout's root
            // element to be a LinearLayout.
            return new ActivityMyThinkAboutBinding((LinearLayout) rootView, answerText, leaderText,
                    privateText, thinkPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
