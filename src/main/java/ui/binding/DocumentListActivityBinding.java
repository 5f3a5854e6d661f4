/*
 * Gives typed access to the views of R.layout.activity_document_list_layout: a ViewPager2, a
 * HorizontalScrollView, a View named line, a nested LinearLayout, and the root LinearLayout. The
 * inflate overloads produce the view tree and pass it to bind. bind checks the children in a fixed
 * order and stops at the first one it cannot find. The binding holds only these view references
 * and keeps no other state.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.dormevia.mapp.R;

public final class DocumentListActivityBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ViewPager2 answerViewPager;

    @androidx.annotation.NonNull
    public final HorizontalScrollView horizontalScrollView;

    @androidx.annotation.NonNull
    public final LinearLayout rootContainer;

    @androidx.annotation.NonNull
    public final View line;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;

    private DocumentListActivityBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                        @androidx.annotation.NonNull ViewPager2 answerViewPager,
                                        @androidx.annotation.NonNull HorizontalScrollView horizontalScrollView,
                                        @androidx.annotation.NonNull LinearLayout rootContainer,
                                        @androidx.annotation.NonNull View line,
                                        @androidx.annotation.NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.answerViewPager = answerViewPager;
        this.horizontalScrollView = horizontalScrollView;
        this.rootContainer = rootContainer;
        this.line = line;
        this.linearLayout = linearLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DocumentListActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DocumentListActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; parent, if given, is
        // used only for layout params until addView below.
        View root = inflater.inflate(R.layout.activity_document_list_layout, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DocumentListActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookup order decides which id the exception names when several are missing:
            // answer_viewPager is checked first and linearLayout last.
            id = R.id.answer_viewPager;
            // The generic findViewById result is cast to ViewPager2 on assignment, so a different
            // view type under this id throws ClassCastException instead of taking the missing-view
            // path.
            ViewPager2 answerViewPager = rootView.findViewById(id);
            if (answerViewPager == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            // rootContainer is the root itself and is not looked up by id, so it can never trigger
            // the missing-view exception and always refers to the same object as rootView.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.line;
            // line is typed as plain View, so any view class that carries this id is accepted.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            // findViewById also matches rootView itself, so if the root carried this id,
            // linearLayout would be the root rather than a descendant.
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            return new DocumentListActivityBinding((LinearLayout) rootView, answerViewPager,
                    horizontalScrollView, rootContainer, line, linearLayout);
        }
        // Reached only through a break, with id set to the id of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
