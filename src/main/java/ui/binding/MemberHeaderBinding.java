/*
 * Collects handles to the views of a member header under a LinearLayout root: four image-and-row
 * pairs plus several text views, badges and containers. Either inflate overload creates the layout
 * and passes its root to bind. bind looks up each child by id in a fixed order, stops at the first
 * one missing, and otherwise builds the holder. One field, headerRoot, is not looked up at all; it
 * is the root itself, so it and getRoot return the same object.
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

public final class MemberHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up just before bkLl; the dk, rz and sz image and row fields follow the same
     * image-then-row pattern.
     */
    @NonNull
    public final ImageView bkImage;

    @NonNull
    public final LinearLayout bkLl;

    @NonNull
    public final ImageView dkImage;

    @NonNull
    public final LinearLayout dkLl;

    /**
     * The same object as rootView, cast in bind rather than found by id, so changes to its
     * visibility or children affect the whole header.
     */
    @NonNull
    public final LinearLayout headerRoot;

    @NonNull
    public final RelativeLayout headerRl;

    @NonNull
    public final ImageView memberImageTip;

    @NonNull
    public final TextView memberLevel;

    @NonNull
    public final TextView payPrice;

    @NonNull
    public final TextView payPriceTip;

    @NonNull
    public final RelativeLayout payRl;

    @NonNull
    public final ImageView rzImage;

    @NonNull
    public final LinearLayout rzLl;

    @NonNull
    public final ImageView szImage;

    @NonNull
    public final LinearLayout szLl;

    @NonNull
    public final ImageView vipBadge;

    @NonNull
    public final TextView vipTitle;

    /**
     * Bound to R.id.user_time; bind holds it in a local named vipPeriod before passing it into
     * this field.
     */
    @NonNull
    public final TextView userTime;

    @NonNull
    public final TextView vipTipText;

    /**
     * Private, so instances come only from bind. The argument order must match that call, because
     * many neighbours share the ImageView, LinearLayout or TextView type and a swap would compile.
     */
    private MemberHeaderBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView bkImage, @NonNull LinearLayout bkLl,
        @NonNull ImageView dkImage, @NonNull LinearLayout dkLl,
        @NonNull LinearLayout headerRoot, @NonNull RelativeLayout headerRl,
        @NonNull ImageView memberImageTip, @NonNull TextView memberLevel,
        @NonNull TextView payPrice, @NonNull TextView payPriceTip, @NonNull RelativeLayout payRl,
        @NonNull ImageView rzImage, @NonNull LinearLayout rzLl, @NonNull ImageView szImage,
        @NonNull LinearLayout szLl, @NonNull ImageView vipBadge, @NonNull TextView vipTitle,
        @NonNull TextView userTime, @NonNull TextView vipTipText) {
        this.rootView = rootView;
        this.bkImage = bkImage;
        this.bkLl = bkLl;
        this.dkImage = dkImage;
        this.dkLl = dkLl;
        this.headerRoot = headerRoot;
        this.headerRl = headerRl;
        this.memberImageTip = memberImageTip;
        this.memberLevel = memberLevel;
        this.payPrice = payPrice;
        this.payPriceTip = payPriceTip;
        this.payRl = payRl;
        this.rzImage = rzImage;
        this.rzLl = rzLl;
        this.szImage = szImage;
        this.szLl = szLl;
        this.vipBadge = vipBadge;
        this.vipTitle = vipTitle;
        this.userTime = userTime;
        this.vipTipText = vipTipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the header's root itself: both headerRoot and the final construction cast rootView
     * to LinearLayout.
     */
    @NonNull
    public static MemberHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.bk_image;
            ImageView bkImage = rootView.findViewById(id);
            if (bkImage == null) {
                break missingId;
            }

            id = R.id.bk_ll;
            LinearLayout bkLl = rootView.findViewById(id);
            if (bkLl == null) {
                break missingId;
            }

            id = R.id.dk_image;
            ImageView dkImage = rootView.findViewById(id);
            if (dkImage == null) {
                break missingId;
            }

            id = R.id.dk_ll;
            LinearLayout dkLl = rootView.findViewById(id);
            if (dkLl == null) {
                break missingId;
            }

            // No lookup or null check here: the root is taken directly as headerRoot. If the root
            // is not a LinearLayout, the cast throws ClassCastException here, before the later
            // lookups run.
            LinearLayout headerRoot = (LinearLayout) rootView;

            id = R.id.header_rl;
            RelativeLayout headerRl = rootView.findViewById(id);
            if (headerRl == null) {
                break missingId;
            }

            id = R.id.member_image_tip;
            ImageView memberImageTip = rootView.findViewById(id);
            if (memberImageTip == null) {
                break missingId;
            }

            id = R.id.member_level;
            TextView memberLevel = rootView.findViewById(id);
            if (memberLevel == null) {
                break missingId;
            }

            id = R.id.pay_price;
            TextView payPrice = rootView.findViewById(id);
            if (payPrice == null) {
                break missingId;
            }

            id = R.id.pay_price_tip;
            TextView payPriceTip = rootView.findViewById(id);
            if (payPriceTip == null) {
                break missingId;
            }

            id = R.id.pay_rl;
            RelativeLayout payRl = rootView.findViewById(id);
            if (payRl == null) {
                break missingId;
            }

            id = R.id.rz_image;
            ImageView rzImage = rootView.findViewById(id);
            if (rzImage == null) {
                break missingId;
            }

            id = R.id.rz_ll;
            LinearLayout rzLl = rootView.findViewById(id);
            if (rzLl == null) {
                break missingId;
            }

            id = R.id.sz_image;
            ImageView szImage = rootView.findViewById(id);
            if (szImage == null) {
                break missingId;
            }

            id = R.id.sz_ll;
            LinearLayout szLl = rootView.findViewById(id);
            if (szLl == null) {
                break missingId;
            }

            id = R.id.vip_badge;
            ImageView vipBadge = rootView.findViewById(id);
            if (vipBadge == null) {
                break missingId;
            }

            id = R.id.vip_title;
            TextView vipTitle = rootView.findViewById(id);
            if (vipTitle == null) {
                break missingId;
            }

            // Example: if every lookup through vip_title succeeds but user_time is absent, id
            // stays R.id.user_time and the message ends in ":id/user_time".
            id = R.id.user_time;
            TextView vipPeriod = rootView.findViewById(id);
            if (vipPeriod == null) {
                break missingId;
            }

            id = R.id.vip_tip_text;
            TextView vipTipText = rootView.findViewById(id);
            if (vipTipText == null) {
                break missingId;
            }

            // vipPeriod goes into the userTime field, and headerRoot and the first argument are
            // the same view.
            return new MemberHeaderBinding((LinearLayout) rootView, bkImage, bkLl, dkImage, dkLl,
                headerRoot, headerRl, memberImageTip, memberLevel, payPrice, payPriceTip, payRl,
                rzImage, rzLl, szImage, szLl, vipBadge, vipTitle, vipPeriod, vipTipText);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params and never lets the inflater attach, so
        // bind always receives the header root. Attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.member_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
