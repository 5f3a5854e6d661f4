package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.dormevia.mapp.R;

/**
 * Binding for activity_document_list_layout. rootContainer and rootView refer to the same
 * LinearLayout.
 */
public final class DocumentListActivityBinding implements q2.b {
    @g.m0_2
    private final LinearLayout rootView;

    @g.m0_2
    public final ViewPager2 answerViewPager;

    @g.m0_2
    public final HorizontalScrollView horizontalScrollView;

    @g.m0_2
    public final LinearLayout rootContainer;

    @g.m0_2
    public final View line;

    @g.m0_2
    public final LinearLayout linearLayout;

    private DocumentListActivityBinding(@g.m0_2 LinearLayout rootView,
                                        @g.m0_2 ViewPager2 answerViewPager,
                                        @g.m0_2 HorizontalScrollView horizontalScrollView,
                                        @g.m0_2 LinearLayout rootContainer,
                                        @g.m0_2 View line,
                                        @g.m0_2 LinearLayout linearLayout) {
        this.rootView = rootView;
        this.answerViewPager = answerViewPager;
        this.horizontalScrollView = horizontalScrollView;
        this.rootContainer = rootContainer;
        this.line = line;
        this.linearLayout = linearLayout;
    }

    @Override
    @g.m0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @g.m0_2
    public static DocumentListActivityBinding inflate(@g.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g.m0_2
    public static DocumentListActivityBinding inflate(@g.m0_2 LayoutInflater inflater, @g.o0_2 ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so parent only provides layout params. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_document_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g.m0_2
    public static DocumentListActivityBinding bind(@g.m0_2 View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        // Lookup order decides which id is named when several are missing; answer_viewPager is
        // reported first.
        missingId: {
            id = R.id.answer_viewPager;
            ViewPager2 answerViewPager = rootView.findViewById(id);
            if (answerViewPager == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            // rootContainer is not looked up by id; it is the root itself. This cast fails with
            // ClassCastException if the root is not a LinearLayout, before line and linearLayout
            // are checked.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // findViewById also matches the view it is called on, so if the root carried the
            // linearLayout id this field would equal rootView.
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            return new DocumentListActivityBinding((LinearLayout) rootView, answerViewPager,
                    horizontalScrollView, rootContainer, line, linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
