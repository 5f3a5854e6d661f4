/*
 * Exposes a collapsing-toolbar screen layout as a RelativeLayout root plus twenty typed fields, so
 * screen code reaches each widget directly. Both inflate overloads end in bind. bind resolves the
 * twenty ids one after another, and a missing one stops the walk and throws with that id's
 * resource name. Once bind returns, every field is non-null and final, and the fields stay tied to
 * the one view tree passed in.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormevia.mapp.R;

public final class LiveRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView couponPriceText;

    @NonNull
    public final TextView couponText;

    /**
     * Typed only as View, so the lookup accepts whatever widget carries details_view.
     */
    @NonNull
    public final View detailsView;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Held as a plain View; paiqiText is a separate lookup and need not be a child of this view.
     */
    @NonNull
    public final View paiqiView;

    @NonNull
    public final TextView paiqiText;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarRightTitle;

    @NonNull
    public final TextView rightTitleText;

    /**
     * Plain View found at bottom_view; no subtype is required of it.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final TextView tttttText;

    @NonNull
    public final ViewPager pager;

    private LiveRecyclerviewBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout contentLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView headerImage,
            @NonNull TextView couponPriceText, @NonNull TextView couponText,
            @NonNull View detailsView, @NonNull ImageButton shareButton,
            @NonNull ImageView shareIcon, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull View paiqiView, @NonNull TextView paiqiText,
            @NonNull RelativeLayout titleLayout, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarRightTitle, @NonNull TextView rightTitleText,
            @NonNull View bottomView, @NonNull TextView tttttText, @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.headerImage = headerImage;
        this.couponPriceText = couponPriceText;
        this.couponText = couponText;
        this.detailsView = detailsView;
        this.shareButton = shareButton;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.paiqiView = paiqiView;
        this.paiqiText = paiqiText;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
        this.toolbarRightTitle = toolbarRightTitle;
        this.rightTitleText = rightTitleText;
        this.bottomView = bottomView;
        this.tttttText = tttttText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; the parent argument only supplies layout params for
        // the root.
        View root = inflater.inflate(R.layout.activity_live_recyclerview_layout, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException, so callers
        // attaching must pass a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRecyclerviewBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // Lookups run in field order, and the first null breaks out with id still set. For
        // example, if both title_text and pager are missing, title_text is reached first, so only
        // title_text appears in the message.
        missingId: {
            id = R.id.app_bar_layout;
            // findViewById searches the root and all of its descendants, so these views may sit at
            // any depth, including inside the app bar.
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.content_layout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.header_image;
            ImageView headerImage = rootView.findViewById(id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.coupon_price_text;
            TextView couponPriceText = rootView.findViewById(id);
            if (couponPriceText == null) {
                break missingId;
            }

            id = R.id.coupon_text;
            TextView couponText = rootView.findViewById(id);
            if (couponText == null) {
                break missingId;
            }

            id = R.id.details_view;
            View detailsView = rootView.findViewById(id);
            if (detailsView == null) {
                break missingId;
            }

            id = R.id.imgBtn_share;
            // The id used here is imgBtn_share; renaming that id in the layout breaks this lookup.
            ImageButton shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.share_icon;
            ImageView shareIcon = rootView.findViewById(id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.paiqi_view;
            View paiqiView = rootView.findViewById(id);
            if (paiqiView == null) {
                break missingId;
            }

            id = R.id.paiqi_text;
            TextView paiqiText = rootView.findViewById(id);
            if (paiqiText == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_right_title;
            // toolbar_right_title and right_title_text are two distinct ids, and both must be
            // present even if only one is shown.
            TextView toolbarRightTitle = rootView.findViewById(id);
            if (toolbarRightTitle == null) {
                break missingId;
            }

            id = R.id.right_title_text;
            TextView rightTitleText = rootView.findViewById(id);
            if (rightTitleText == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.tttttt;
            // The id is tttttt, and the field name differs from it, so a search for either one
            // will not find the other.
            TextView tttttText = rootView.findViewById(id);
            if (tttttText == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new LiveRecyclerviewBinding((RelativeLayout) rootView, appBarLayout, contentLayout,
                    collapsingToolbar, headerImage, couponPriceText, couponText, detailsView,
                    shareButton, shareIcon, titleText, subtitleText, paiqiView, paiqiText,
                    titleLayout, toolbar, toolbarRightTitle, rightTitleText, bottomView, tttttText,
                    pager);
        }
        // Reports the first id that was missing. getResourceName throws
        // Resources.NotFoundException instead if that id is absent from the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
