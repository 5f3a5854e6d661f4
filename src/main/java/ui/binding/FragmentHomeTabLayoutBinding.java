/*
 * Holds the views of a home tab layout under a LinearLayout root: four CustomHomeTextView tab
 * labels, a ViewPager and a search image. Both inflate overloads funnel into inflate-then-bind.
 * bind looks up the six children by id in a fixed order and reports the first missing one by
 * resource name; otherwise it passes them to the private constructor. The view fields are public
 * and final, so callers read them straight off the binding after creation, while the root stays
 * behind getRoot.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomHomeTextView;

/**
 * @noinspection NullableProblems
 */
public final class FragmentHomeTabLayoutBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts the incoming view to LinearLayout, so
     * the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four tab fields share the CustomHomeTextView type. If the layout declares a different
     * class at one of these ids, the typed assignment in bind throws ClassCastException rather
     * than the missing-view exception.
     */
    @NonNull
    public final CustomHomeTextView answerTabTextRl;

    @NonNull
    public final CustomHomeTextView classTabTextRl;

    @NonNull
    public final CustomHomeTextView groupTabTextRl;

    /**
     * homeViewPager is the only child that is neither a text nor an image view. bind requires it
     * like the others, with no optional case.
     */
    @NonNull
    public final ViewPager homeViewPager;

    @NonNull
    public final CustomHomeTextView recommendTabTextRl;

    @NonNull
    public final ImageView searchImage;

    private FragmentHomeTabLayoutBinding(@NonNull LinearLayout rootView,
                                         @NonNull CustomHomeTextView answerTabTextRl,
                                         @NonNull CustomHomeTextView classTabTextRl,
                                         @NonNull CustomHomeTextView groupTabTextRl,
                                         @NonNull ViewPager homeViewPager,
                                         @NonNull CustomHomeTextView recommendTabTextRl,
                                         @NonNull ImageView searchImage) {
        this.rootView = rootView;
        this.answerTabTextRl = answerTabTextRl;
        this.classTabTextRl = classTabTextRl;
        this.groupTabTextRl = groupTabTextRl;
        this.homeViewPager = homeViewPager;
        this.recommendTabTextRl = recommendTabTextRl;
        this.searchImage = searchImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeTabLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment. The root's layout_
        // attributes then have no container to apply to, so it gets no layout params until it is
        // added somewhere.
        return inflate(inflater, (android.view.ViewGroup) null, false);
    }

    @NonNull
    public static FragmentHomeTabLayoutBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the parent supply the root's layout params while
        // inflate still returns the layout root, which bind expects.
        android.view.View root =
                inflater.inflate(R.layout.fragment_home_tab_layout, parent, false);
        // With attachToParent true and a null parent, this call throws NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeTabLayoutBinding bind(@NonNull android.view.View rootView) {
        // id tracks the lookup in progress, so after a break it holds the identifier that came
        // back null.
        int id;
        missingId:
        {
            // The order of these lookups decides which id is reported when several views are
            // absent. With both class_tab_text_rl and search_image missing, only class_tab_text_rl
            // appears in the message.
            id = R.id.answer_tab_text_rl;
            CustomHomeTextView answerTabTextRl =
                    rootView.findViewById(id);
            if (answerTabTextRl == null) {
                break missingId;
            }

            id = R.id.class_tab_text_rl;
            CustomHomeTextView classTabTextRl =
                    rootView.findViewById(id);
            if (classTabTextRl == null) {
                break missingId;
            }

            id = R.id.group_tab_text_rl;
            CustomHomeTextView groupTabTextRl =
                    rootView.findViewById(id);
            if (groupTabTextRl == null) {
                break missingId;
            }

            id = R.id.home_viewPager;
            ViewPager homeViewPager =
                    rootView.findViewById(id);
            if (homeViewPager == null) {
                break missingId;
            }

            id = R.id.recommend_tab_text_rl;
            CustomHomeTextView recommendTabTextRl =
                    rootView.findViewById(id);
            if (recommendTabTextRl == null) {
                break missingId;
            }

            id = R.id.search_image;
            ImageView searchImage = rootView.findViewById(id);
            if (searchImage == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views, so every field of the
            // binding is set.
            return new FragmentHomeTabLayoutBinding((LinearLayout) rootView, answerTabTextRl,
                    classTabTextRl, groupTabTextRl, homeViewPager, recommendTabTextRl, searchImage);
        }
        // id still holds the value from the failed lookup, and getResourceName converts it to its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
