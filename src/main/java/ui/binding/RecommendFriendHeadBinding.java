/*
 * Binds the recommend_friend_head_layout layout, whose root is a LinearLayout, to ten required
 * child views: six ImageViews, three RelativeLayouts and one TextView. The inflate overloads
 * inflate the layout unattached and funnel into bind. bind looks up the ten ids in a fixed order,
 * throwing a NullPointerException that names the first missing one. Only once every lookup
 * succeeds does bind cast the root and build the instance with final public fields. The fields
 * keep the exact views found at that moment.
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
 * View Binding 类，用于访问布局中的视图。
 */
public final class RecommendFriendHeadBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Held as an ImageView even though its name ends in Rl; bind assigns the lookup of
     * image_txl_rl to this type, so a RelativeLayout under that id would throw ClassCastException.
     */
    @NonNull
    public final ImageView imageTxlRl;

    @NonNull
    public final ImageView imageWb;

    @NonNull
    public final ImageView imageWx;

    /**
     * nextPage, nextPage1 and nextPage2 come from three separate ids: next_page, next_page1 and
     * next_page2. Each lookup is independent, so one missing arrow fails the whole bind.
     */
    @NonNull
    public final ImageView nextPage;

    @NonNull
    public final ImageView nextPage1;

    @NonNull
    public final ImageView nextPage2;

    /**
     * txlRl, wbRl and wxRl are RelativeLayouts found by their own ids, separate from the image_
     * ImageViews with matching suffixes.
     */
    @NonNull
    public final RelativeLayout txlRl;

    @NonNull
    public final TextView txlText;

    @NonNull
    public final RelativeLayout wbRl;

    @NonNull
    public final RelativeLayout wxRl;

    private RecommendFriendHeadBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView imageTxlRl,
            @NonNull ImageView imageWb,
            @NonNull ImageView imageWx,
            @NonNull ImageView nextPage,
            @NonNull ImageView nextPage1,
            @NonNull ImageView nextPage2,
            @NonNull RelativeLayout txlRl,
            @NonNull TextView txlText,
            @NonNull RelativeLayout wbRl,
            @NonNull RelativeLayout wxRl
    ) {
        this.rootLayout = rootLayout;
        this.imageTxlRl = imageTxlRl;
        this.imageWb = imageWb;
        this.imageWx = imageWx;
        this.nextPage = nextPage;
        this.nextPage1 = nextPage1;
        this.nextPage2 = nextPage2;
        this.txlRl = txlRl;
        this.txlText = txlText;
        this.wbRl = wbRl;
        this.wxRl = wxRl;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Bind the layout to its corresponding binding object using the root view.
     */
    @NonNull
    public static RecommendFriendHeadBinding bind(@NonNull View view) {
        // The six ImageView lookups come first. A missing RelativeLayout or TextView is therefore
        // only reported once all image ids have resolved.
        int id = R.id.image_txl_rl;
        ImageView imageTxlRl = view.findViewById(id);
        if (imageTxlRl == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.image_wb;
        ImageView imageWb = view.findViewById(id);
        if (imageWb == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.image_wx;
        ImageView imageWx = view.findViewById(id);
        if (imageWx == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.next_page;
        ImageView nextPage = view.findViewById(id);
        if (nextPage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.next_page1;
        ImageView nextPage1 = view.findViewById(id);
        if (nextPage1 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.next_page2;
        ImageView nextPage2 = view.findViewById(id);
        if (nextPage2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The type each local is assigned to decides the cast. A view under txl_rl that is not a
        // RelativeLayout throws ClassCastException here, whereas a missing one throws at the null
        // check.
        id = R.id.txl_rl;
        RelativeLayout txlRl = view.findViewById(id);
        if (txlRl == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.txl_text;
        TextView txlText = view.findViewById(id);
        if (txlText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.wb_rl;
        RelativeLayout wbRl = view.findViewById(id);
        if (wbRl == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.wx_rl;
        RelativeLayout wxRl = view.findViewById(id);
        if (wxRl == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Eleven arguments in the constructor's order. The six ImageViews and the three
        // RelativeLayouts are each interchangeable by type, so only their position keeps them
        // matched to the right fields.
        return new RecommendFriendHeadBinding(
                (LinearLayout) view, imageTxlRl, imageWb, imageWx, nextPage,
                nextPage1, nextPage2, txlRl, txlText, wbRl, wxRl
        );
    }

    /**
     * Inflate the layout and return a new instance of the binding class.
     */
    @NonNull
    public static RecommendFriendHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the same bind checks apply as with
        // the three-argument form.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout with a parent view and return a new instance of the binding class.
     */
    @NonNull
    public static RecommendFriendHeadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater attaches nothing itself. When requested, the root is added to parent
        // afterwards, so the value passed to bind is always the layout's own LinearLayout.
        View root = inflater.inflate(R.layout.recommend_friend_head_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
