/*
 * Binds a profile-style screen whose root is a CoordinatorLayout, exposing twenty-five public
 * fields typed to the widgets the layout must contain. Both inflate overloads pass the inflated
 * tree to bind. bind walks the ids in a fixed order, and the first absent one stops construction
 * with its resource name in a NullPointerException. Several fields use the project's
 * CustomTextView, so the layout must place that exact type at those ids. The root itself also
 * serves as contentLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomTextView;

public final class PersonalLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout addressLayout;

    /**
     * Declared as CustomTextView; a plain TextView at answer_text_rl would fail the assignment in
     * bind with ClassCastException.
     */
    @NonNull
    public final CustomTextView answerTextLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CustomTextView askTextLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CustomTextView expertTextLayout;

    @NonNull
    public final TextView expertText;

    /**
     * Looked up like any other child; the binding only holds the FrameLayout and adds nothing to
     * it.
     */
    @NonNull
    public final FrameLayout fragmentPersonal;

    @NonNull
    public final ImageView groupHeadBg;

    @NonNull
    public final ImageView groupHeadIcon;

    @NonNull
    public final TextView groupUserName;

    @NonNull
    public final TextView homeAdrText;

    @NonNull
    public final RelativeLayout homePageLayout;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final ImageView locationIcon;

    /**
     * Not looked up: bind assigns the root, so this field and getRoot() return the same
     * CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final CustomTextView postTextLayout;

    @NonNull
    public final ImageView questionImage;

    @NonNull
    public final TextView selfFansText;

    @NonNull
    public final TextView selfFollowText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View toolbarBottomView;

    @NonNull
    public final TextView toolbarRightTitle;

    @NonNull
    public final TextView rightTitleText;

    /**
     * Private so that only bind can build an instance, after it has checked each lookup for null.
     * The argument order must match the call in bind.
     */
    private PersonalLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout addressLayout, @NonNull CustomTextView answerTextLayout,
            @NonNull AppBarLayout appBarLayout, @NonNull CustomTextView askTextLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull CustomTextView expertTextLayout, @NonNull TextView expertText,
            @NonNull FrameLayout fragmentPersonal, @NonNull ImageView groupHeadBg,
            @NonNull ImageView groupHeadIcon, @NonNull TextView groupUserName,
            @NonNull TextView homeAdrText, @NonNull RelativeLayout homePageLayout,
            @NonNull ImageButton shareButton, @NonNull ImageView locationIcon,
            @NonNull CoordinatorLayout contentLayout, @NonNull ImageView moreImage,
            @NonNull CustomTextView postTextLayout, @NonNull ImageView questionImage,
            @NonNull TextView selfFansText, @NonNull TextView selfFollowText,
            @NonNull Toolbar toolbar, @NonNull View toolbarBottomView,
            @NonNull TextView toolbarRightTitle, @NonNull TextView rightTitleText) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.answerTextLayout = answerTextLayout;
        this.appBarLayout = appBarLayout;
        this.askTextLayout = askTextLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.expertTextLayout = expertTextLayout;
        this.expertText = expertText;
        this.fragmentPersonal = fragmentPersonal;
        this.groupHeadBg = groupHeadBg;
        this.groupHeadIcon = groupHeadIcon;
        this.groupUserName = groupUserName;
        this.homeAdrText = homeAdrText;
        this.homePageLayout = homePageLayout;
        this.shareButton = shareButton;
        this.locationIcon = locationIcon;
        this.contentLayout = contentLayout;
        this.moreImage = moreImage;
        this.postTextLayout = postTextLayout;
        this.questionImage = questionImage;
        this.selfFansText = selfFansText;
        this.selfFollowText = selfFollowText;
        this.toolbar = toolbar;
        this.toolbarBottomView = toolbarBottomView;
        this.toolbarRightTitle = toolbarRightTitle;
        this.rightTitleText = rightTitleText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; the parent only shapes the root's layout params, and attaching
        // happens below if requested.
        View root = inflater.inflate(R.layout.activity_personal_layout, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // A null lookup leaves the labelled block through break with id still set to the failing
        // id. For example, if both group_head_icon and toolbar are absent, group_head_icon comes
        // first, so that name is the only one reported.
        missingId: {
            id = R.id.address_rl;
            RelativeLayout addressLayout = rootView.findViewById(id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.answer_text_rl;
            // findViewById returns the requested type through an unchecked cast, so a view of
            // another type at this id throws ClassCastException here rather than being reported as
            // missing.
            CustomTextView answerTextLayout = rootView.findViewById(id);
            if (answerTextLayout == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.ask_text_rl;
            CustomTextView askTextLayout = rootView.findViewById(id);
            if (askTextLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.expert_text_rl;
            CustomTextView expertTextLayout = rootView.findViewById(id);
            if (expertTextLayout == null) {
                break missingId;
            }

            id = R.id.expert_text;
            TextView expertText = rootView.findViewById(id);
            if (expertText == null) {
                break missingId;
            }

            id = R.id.fragment_personal;
            FrameLayout fragmentPersonal = rootView.findViewById(id);
            if (fragmentPersonal == null) {
                break missingId;
            }

            id = R.id.group_head_bg;
            ImageView groupHeadBg = rootView.findViewById(id);
            if (groupHeadBg == null) {
                break missingId;
            }

            id = R.id.group_head_icon;
            ImageView groupHeadIcon = rootView.findViewById(id);
            if (groupHeadIcon == null) {
                break missingId;
            }

            id = R.id.group_user_name;
            TextView groupUserName = rootView.findViewById(id);
            if (groupUserName == null) {
                break missingId;
            }

            id = R.id.home_adr_text;
            TextView homeAdrText = rootView.findViewById(id);
            if (homeAdrText == null) {
                break missingId;
            }

            id = R.id.home_page_rl;
            RelativeLayout homePageLayout = rootView.findViewById(id);
            if (homePageLayout == null) {
                break missingId;
            }

            id = R.id.imgBtn_share;
            ImageButton shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.location_icon;
            ImageView locationIcon = rootView.findViewById(id);
            if (locationIcon == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException in the
            // middle of the lookups.
            CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

            id = R.id.more_image;
            ImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.post_text_rl;
            CustomTextView postTextLayout = rootView.findViewById(id);
            if (postTextLayout == null) {
                break missingId;
            }

            id = R.id.question_image;
            ImageView questionImage = rootView.findViewById(id);
            if (questionImage == null) {
                break missingId;
            }

            id = R.id.self_fans_text;
            TextView selfFansText = rootView.findViewById(id);
            if (selfFansText == null) {
                break missingId;
            }

            id = R.id.self_follow_text;
            TextView selfFollowText = rootView.findViewById(id);
            if (selfFollowText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_bottom_view;
            // Typed as a plain View, so any widget carrying toolbar_bottom_view satisfies the
            // lookup.
            View toolbarBottomView = rootView.findViewById(id);
            if (toolbarBottomView == null) {
                break missingId;
            }

            id = R.id.toolbar_right_title;
            // toolbar_right_title and right_title_text are separate ids, and both must exist in
            // the layout.
            TextView toolbarRightTitle = rootView.findViewById(id);
            if (toolbarRightTitle == null) {
                break missingId;
            }

            id = R.id.right_title_text;
            TextView rightTitleText = rootView.findViewById(id);
            if (rightTitleText == null) {
                break missingId;
            }

            // Casts the root again for the rootView field; contentLayout already holds the same
            // object.
            return new PersonalLayoutBinding((CoordinatorLayout) rootView, addressLayout,
                    answerTextLayout, appBarLayout, askTextLayout, collapsingToolbar,
                    expertTextLayout, expertText, fragmentPersonal, groupHeadBg, groupHeadIcon,
                    groupUserName, homeAdrText, homePageLayout, shareButton, locationIcon,
                    contentLayout, moreImage, postTextLayout, questionImage, selfFansText,
                    selfFollowText, toolbar, toolbarBottomView, toolbarRightTitle, rightTitleText);
        }
        // Builds the message from the id that stopped the walk. getResourceName throws
        // Resources.NotFoundException if that id does not exist in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
