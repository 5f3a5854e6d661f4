/*
 * Gives typed access to the views of a scrolling page layout rooted in a RelativeLayout. It covers
 * seven RecyclerViews, sixteen TextViews, four ImageViews, four nested RelativeLayouts, and one
 * each of ObservableScrollView, SwipeRefreshLayout and MZBannerView. Callers get an instance from
 * either inflate overload, which inflates the layout and passes its root to bind, or from bind
 * directly on an already inflated tree. bind resolves all thirty-four children one by one and
 * builds the binding only when none is missing, so every public field is non-null for the life of
 * the object. The binding stores references only and configures none of the views.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.ObservableScrollView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * @noinspection NullableProblems
 */
public final class FragmentSuperNewLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this as a RelativeLayout, matching the cast in bind. The layout's top
     * element must therefore be a RelativeLayout, or bind throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each RecyclerView is handed over bare: adapters, layout managers and item data are left to
     * the caller to attach after binding.
     */
    @NonNull
    public final RecyclerView bkjtRecyclerView;

    /**
     * Several ids share a prefix with a RecyclerView id (bkjt, dkzl, hyzs, jpzl, xtwk), giving one
     * text view and one list per prefix. Here cjwt and zlb have only a list, and zlwd has only a
     * text view.
     */
    @NonNull
    public final TextView bkjtText;

    @NonNull
    public final TextView bottomCommitText;

    @NonNull
    public final RecyclerView cjwtRecyclerView;

    /**
     * The four RelativeLayout fields are bound as containers only; bind does not look inside them
     * separately, since findViewById already reaches their children from the root.
     */
    @NonNull
    public final RelativeLayout commitRl;

    @NonNull
    public final TextView ddzText;

    @NonNull
    public final RecyclerView dkzlRecyclerView;

    @NonNull
    public final TextView dkzlText;

    @NonNull
    public final TextView exchangeText;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final RelativeLayout hyhDkzlRl;

    @NonNull
    public final RecyclerView hyzsRecyclerView;

    @NonNull
    public final TextView hyzsText;

    @NonNull
    public final TextView jlqText;

    @NonNull
    public final RecyclerView jpzlRecyclerView;

    @NonNull
    public final TextView jpzlText;

    @NonNull
    public final ImageView kefuImage;

    @NonNull
    public final TextView preferentialText;

    @NonNull
    public final TextView customRedPacketText;

    /**
     * The scroll view and refresh layout are plain references. Any scroll callbacks or refresh
     * listeners are registered by whoever holds the binding, not here.
     */
    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ImageView titleBackImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout topRl;

    @NonNull
    public final ImageView topRightImage;

    @NonNull
    public final RelativeLayout userInfoRl;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView userTimeText;

    /**
     * viewBanner is typed as the banner library's view, so the layout must declare that class or a
     * subclass at view_banner. Another class there makes the typed assignment in bind throw
     * ClassCastException.
     */
    @NonNull
    public final MZBannerView viewBanner;

    @NonNull
    public final RecyclerView xtwkRecyclerView;

    @NonNull
    public final TextView xtwkText;

    @NonNull
    public final TextView zixunguwenText;

    @NonNull
    public final RecyclerView zlbRecyclerView;

    @NonNull
    public final TextView zlwdText;

    /**
     * Thirty-five parameters: the root first, then the children in the same order as the lookups
     * in bind. Many share a type, so two swapped arguments still compile but point fields at the
     * wrong views.
     */
    private FragmentSuperNewLayoutBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RecyclerView bkjtRecyclerView,
                                          @NonNull TextView bkjtText,
                                          @NonNull TextView bottomCommitText,
                                          @NonNull RecyclerView cjwtRecyclerView,
                                          @NonNull RelativeLayout commitRl,
                                          @NonNull TextView ddzText,
                                          @NonNull RecyclerView dkzlRecyclerView,
                                          @NonNull TextView dkzlText,
                                          @NonNull TextView exchangeText, @NonNull ImageView headImage,
                                          @NonNull RelativeLayout hyhDkzlRl,
                                          @NonNull RecyclerView hyzsRecyclerView,
                                          @NonNull TextView hyzsText, @NonNull TextView jlqText,
                                          @NonNull RecyclerView jpzlRecyclerView,
                                          @NonNull TextView jpzlText, @NonNull ImageView kefuImage,
                                          @NonNull TextView preferentialText,
                                          @NonNull TextView customRedPacketText,
                                          @NonNull ObservableScrollView scrollView,
                                          @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                          @NonNull ImageView titleBackImage,
                                          @NonNull TextView titleText, @NonNull RelativeLayout topRl,
                                          @NonNull ImageView topRightImage,
                                          @NonNull RelativeLayout userInfoRl,
                                          @NonNull TextView userNameText,
                                          @NonNull TextView userTimeText,
                                          @NonNull MZBannerView viewBanner,
                                          @NonNull RecyclerView xtwkRecyclerView,
                                          @NonNull TextView xtwkText,
                                          @NonNull TextView zixunguwenText,
                                          @NonNull RecyclerView zlbRecyclerView,
                                          @NonNull TextView zlwdText) {
        // Plain assignment with no checks; non-null values are guaranteed only because bind, the
        // sole caller, rejects any missing view first.
        this.rootView = rootView;
        this.bkjtRecyclerView = bkjtRecyclerView;
        this.bkjtText = bkjtText;
        this.bottomCommitText = bottomCommitText;
        this.cjwtRecyclerView = cjwtRecyclerView;
        this.commitRl = commitRl;
        this.ddzText = ddzText;
        this.dkzlRecyclerView = dkzlRecyclerView;
        this.dkzlText = dkzlText;
        this.exchangeText = exchangeText;
        this.headImage = headImage;
        this.hyhDkzlRl = hyhDkzlRl;
        this.hyzsRecyclerView = hyzsRecyclerView;
        this.hyzsText = hyzsText;
        this.jlqText = jlqText;
        this.jpzlRecyclerView = jpzlRecyclerView;
        this.jpzlText = jpzlText;
        this.kefuImage = kefuImage;
        this.preferentialText = preferentialText;
        this.customRedPacketText = customRedPacketText;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBackImage = titleBackImage;
        this.titleText = titleText;
        this.topRl = topRl;
        this.topRightImage = topRightImage;
        this.userInfoRl = userInfoRl;
        this.userNameText = userNameText;
        this.userTimeText = userTimeText;
        this.viewBanner = viewBanner;
        this.xtwkRecyclerView = xtwkRecyclerView;
        this.xtwkText = xtwkText;
        this.zixunguwenText = zixunguwenText;
        this.zlbRecyclerView = zlbRecyclerView;
        this.zlwdText = zlwdText;
    }

    /**
     * Returns the RelativeLayout that bind received, which is the layout's own root rather than
     * any parent it was attached to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuperNewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment: the root gets no container layout params, and the caller
        // must add getRoot to a hierarchy.
        return inflate(inflater, (android.view.ViewGroup) null, false);
    }

    @NonNull
    public static FragmentSuperNewLayoutBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so that the root's layout_ attributes produce matching layout
        // params. attachToRoot stays false so that inflate returns the layout root, which bind
        // needs, instead of the parent.
        android.view.View root =
                inflater.inflate(R.layout.fragment_super_new_layout, parent, false);
        // When this is true, parent must be non-null; with a null parent the addView call throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuperNewLayoutBinding bind(@NonNull android.view.View rootView) {
        // id always holds the identifier of the lookup in progress, so after a break it names the
        // first view that was not found.
        int id;
        // Every check below leaves this block on a null result and skips the constructor, so the
        // code after the block is reached only on failure.
        missingId:
        {
            // findViewById searches rootView and all its descendants, so a view nested inside the
            // scroll view, the refresh layout or any inner RelativeLayout is still found.
            id = R.id.bkjt_recyclerView;
            RecyclerView bkjtRecyclerView =
                    rootView.findViewById(id);
            if (bkjtRecyclerView == null) {
                break missingId;
            }

            id = R.id.bkjt_text;
            TextView bkjtText = rootView.findViewById(id);
            if (bkjtText == null) {
                break missingId;
            }

            id = R.id.bottom_commit_text;
            TextView bottomCommitText = rootView.findViewById(id);
            if (bottomCommitText == null) {
                break missingId;
            }

            id = R.id.cjwt_recyclerView;
            RecyclerView cjwtRecyclerView = rootView.findViewById(id);
            if (cjwtRecyclerView == null) {
                break missingId;
            }

            id = R.id.commit_rl;
            RelativeLayout commitRl = rootView.findViewById(id);
            if (commitRl == null) {
                break missingId;
            }

            id = R.id.ddz_text;
            TextView ddzText = rootView.findViewById(id);
            if (ddzText == null) {
                break missingId;
            }

            id = R.id.dkzl_recyclerView;
            RecyclerView dkzlRecyclerView = rootView.findViewById(id);
            if (dkzlRecyclerView == null) {
                break missingId;
            }

            id = R.id.dkzl_text;
            TextView dkzlText = rootView.findViewById(id);
            if (dkzlText == null) {
                break missingId;
            }

            id = R.id.exchange_text;
            TextView exchangeText = rootView.findViewById(id);
            if (exchangeText == null) {
                break missingId;
            }

            // headImage is filled from head_img, not from a head_image id. Search the layout by
            // this id when tracing the field.
            id = R.id.head_img;
            ImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.hyh_dkzl_rl;
            RelativeLayout hyhDkzlRl = rootView.findViewById(id);
            if (hyhDkzlRl == null) {
                break missingId;
            }

            id = R.id.hyzs_recyclerView;
            RecyclerView hyzsRecyclerView = rootView.findViewById(id);
            if (hyzsRecyclerView == null) {
                break missingId;
            }

            id = R.id.hyzs_text;
            TextView hyzsText = rootView.findViewById(id);
            if (hyzsText == null) {
                break missingId;
            }

            id = R.id.jlq_text;
            TextView jlqText = rootView.findViewById(id);
            if (jlqText == null) {
                break missingId;
            }

            id = R.id.jpzl_recyclerView;
            RecyclerView jpzlRecyclerView = rootView.findViewById(id);
            if (jpzlRecyclerView == null) {
                break missingId;
            }

            id = R.id.jpzl_text;
            TextView jpzlText = rootView.findViewById(id);
            if (jpzlText == null) {
                break missingId;
            }

            id = R.id.kefu_image;
            ImageView kefuImage = rootView.findViewById(id);
            if (kefuImage == null) {
                break missingId;
            }

            id = R.id.preferential_text;
            TextView preferentialText = rootView.findViewById(id);
            if (preferentialText == null) {
                break missingId;
            }

            id = R.id.custom_red_packet_text;
            TextView customRedPacketText = rootView.findViewById(id);
            if (customRedPacketText == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are absent only the earliest is
            // reported. With both scroll_view and zlwd_text removed, the message names
            // scroll_view.
            id = R.id.scroll_view;
            ObservableScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title_back_image;
            ImageView titleBackImage = rootView.findViewById(id);
            if (titleBackImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.top_rl;
            RelativeLayout topRl = rootView.findViewById(id);
            if (topRl == null) {
                break missingId;
            }

            id = R.id.top_right_image;
            ImageView topRightImage = rootView.findViewById(id);
            if (topRightImage == null) {
                break missingId;
            }

            id = R.id.user_info_rl;
            RelativeLayout userInfoRl = rootView.findViewById(id);
            if (userInfoRl == null) {
                break missingId;
            }

            id = R.id.user_name_text;
            TextView userNameText = rootView.findViewById(id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.user_time_text;
            TextView userTimeText = rootView.findViewById(id);
            if (userTimeText == null) {
                break missingId;
            }

            // A view found under this id but of another class does not take the null path. The
            // generic findViewById result fails the typed assignment with ClassCastException
            // instead of the missing-view exception.
            id = R.id.view_banner;
            MZBannerView viewBanner = rootView.findViewById(id);
            if (viewBanner == null) {
                break missingId;
            }

            id = R.id.xtwk_recyclerView;
            RecyclerView xtwkRecyclerView = rootView.findViewById(id);
            if (xtwkRecyclerView == null) {
                break missingId;
            }

            id = R.id.xtwk_text;
            TextView xtwkText = rootView.findViewById(id);
            if (xtwkText == null) {
                break missingId;
            }

            // zixunguwenText is filled from the zixunguwen id, which lacks the _text suffix used
            // by most other text view ids here.
            id = R.id.zixunguwen;
            TextView zixunguwenText = rootView.findViewById(id);
            if (zixunguwenText == null) {
                break missingId;
            }

            id = R.id.zlb_recyclerView;
            RecyclerView zlbRecyclerView = rootView.findViewById(id);
            if (zlbRecyclerView == null) {
                break missingId;
            }

            id = R.id.zlwd_text;
            TextView zlwdText = rootView.findViewById(id);
            if (zlwdText == null) {
                break missingId;
            }

            // Reached only when all thirty-four lookups returned non-null. The arguments must
            // follow the constructor's parameter order exactly, since a type match alone does not
            // catch a swap.
            return new FragmentSuperNewLayoutBinding((RelativeLayout) rootView, bkjtRecyclerView,
                    bkjtText, bottomCommitText, cjwtRecyclerView, commitRl, ddzText, dkzlRecyclerView,
                    dkzlText, exchangeText, headImage, hyhDkzlRl, hyzsRecyclerView, hyzsText, jlqText,
                    jpzlRecyclerView, jpzlText, kefuImage, preferentialText, customRedPacketText,
                    scrollView, swipeRefreshLayout, titleBackImage, titleText, topRl, topRightImage,
                    userInfoRl, userNameText, userTimeText, viewBanner, xtwkRecyclerView, xtwkText,
                    zixunguwenText, zlbRecyclerView, zlwdText);
        }
        // getResourceName expands the numeric id to its full package:type/entry name, so the
        // exception message shows a readable entry such as id/zlwd_text rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
