/*
 * Resolves the many views of one screen into public final fields: layouts, icons and text views
 * for several grouped rows, plus a nested title-bar binding. Callers get an instance from inflate,
 * which builds the tree and calls bind, or they call bind on an existing tree. bind checks each
 * required ID in a fixed sequence, with a null check after every lookup, and stops at the first
 * one that is absent. It then constructs the instance in one call with the root and all 28
 * results. Every field is final and set once, so the object never changes after bind returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding class for the view {@code activity_gcy_pay.xml}.
 */
public final class GcyPayBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot with the narrowed ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Field names differ from the layout IDs they come from: this field matches aliLayout, but
     * aliPayIcon comes from aliPayImageView. The pairing lives only in the lookups inside bind.
     */
    @NonNull
    public final ConstraintLayout aliLayout;

    @NonNull
    public final ImageView aliPayIcon;

    @NonNull
    public final TextView aliText;

    @NonNull
    public final TextView buyNameText;

    @NonNull
    public final TextView chargePayText;

    @NonNull
    public final TextView myYeText;

    @NonNull
    public final ImageView offlineImage;

    @NonNull
    public final TextView offlineTitle;

    @NonNull
    public final ConstraintLayout orderPayLayout;

    @NonNull
    public final TextView payBotTipText;

    @NonNull
    public final TextView payText;

    @NonNull
    public final ConstraintLayout payTypeLayout;

    @NonNull
    public final TextView pricePreText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ConstraintLayout scrollLayout;

    /**
     * Holds a nested binding rather than a View. It is built by passing the found title bar view
     * to TitlebarBinding.bind, so callers reach the title bar only through this object.
     */
    @NonNull
    public final TitlebarBinding titleBar;

    @NonNull
    public final ConstraintLayout topInfoLayout;

    @NonNull
    public final TextView topTipText;

    @NonNull
    public final TextView totalPriceText;

    @NonNull
    public final ConstraintLayout wechatLayout;

    @NonNull
    public final ImageView wechatPayIcon;

    @NonNull
    public final TextView wechatText;

    @NonNull
    public final ConstraintLayout yeLayout;

    @NonNull
    public final ImageView yePayIcon;

    @NonNull
    public final TextView yeText;

    @NonNull
    public final ConstraintLayout yhqLayout;

    @NonNull
    public final TextView yhqRightText;

    @NonNull
    public final TextView yhqText;

    /**
     * Parameters are positional and many share the TextView or ConstraintLayout type. A swapped
     * pair would still compile and would store the wrong view in a field, so the order in bind's
     * constructor call must match this list exactly.
     */
    private GcyPayBinding(@NonNull final ConstraintLayout root,
        @NonNull final ConstraintLayout aliLayout, @NonNull final ImageView aliPayIcon,
        @NonNull final TextView aliText, @NonNull final TextView buyNameText,
        @NonNull final TextView chargePayText, @NonNull final TextView myYeText,
        @NonNull final ImageView offlineImage, @NonNull final TextView offlineTitle,
        @NonNull final ConstraintLayout orderPayLayout, @NonNull final TextView payBotTipText,
        @NonNull final TextView payText, @NonNull final ConstraintLayout payTypeLayout,
        @NonNull final TextView pricePreText, @NonNull final TextView priceText,
        @NonNull final ConstraintLayout scrollLayout, @NonNull final TitlebarBinding titleBar,
        @NonNull final ConstraintLayout topInfoLayout, @NonNull final TextView topTipText,
        @NonNull final TextView totalPriceText, @NonNull final ConstraintLayout wechatLayout,
        @NonNull final ImageView wechatPayIcon, @NonNull final TextView wechatText,
        @NonNull final ConstraintLayout yeLayout, @NonNull final ImageView yePayIcon,
        @NonNull final TextView yeText, @NonNull final ConstraintLayout yhqLayout,
        @NonNull final TextView yhqRightText, @NonNull final TextView yhqText) {
        this.root = root;
        this.aliLayout = aliLayout;
        this.aliPayIcon = aliPayIcon;
        this.aliText = aliText;
        this.buyNameText = buyNameText;
        this.chargePayText = chargePayText;
        this.myYeText = myYeText;
        this.offlineImage = offlineImage;
        this.offlineTitle = offlineTitle;
        this.orderPayLayout = orderPayLayout;
        this.payBotTipText = payBotTipText;
        this.payText = payText;
        this.payTypeLayout = payTypeLayout;
        this.pricePreText = pricePreText;
        this.priceText = priceText;
        this.scrollLayout = scrollLayout;
        this.titleBar = titleBar;
        this.topInfoLayout = topInfoLayout;
        this.topTipText = topTipText;
        this.totalPriceText = totalPriceText;
        this.wechatLayout = wechatLayout;
        this.wechatPayIcon = wechatPayIcon;
        this.wechatText = wechatText;
        this.yeLayout = yeLayout;
        this.yePayIcon = yePayIcon;
        this.yeText = yeText;
        this.yhqLayout = yhqLayout;
        this.yhqRightText = yhqRightText;
        this.yhqText = yhqText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Every view is required: a layout that omits any of these IDs fails here, even for a view the
     * screen keeps hidden. If two views in the tree share an ID, findViewById returns the first
     * one it meets in its search.
     */
    @NonNull
    public static GcyPayBinding bind(@NonNull final View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Lookups run in this fixed order. When several IDs are missing, only the first one
            // reached is reported. For example, if both payTextView and yhqTextView are absent,
            // the message names payTextView.
            id = R.id.aliLayout;
            // findViewById infers its type from the assignment, so a view with this ID that is not
            // a ConstraintLayout fails with ClassCastException instead of the missing-view
            // message.
            final ConstraintLayout aliLayout = rootView.findViewById(id);
            if (aliLayout == null) {
                break missingId;
            }

            // The ID and the field name do not match here. Renaming either one means editing this
            // pair and the field declaration together.
            id = R.id.aliPayImageView;
            final ImageView aliPayIcon = rootView.findViewById(id);
            if (aliPayIcon == null) {
                break missingId;
            }

            id = R.id.aliTextView;
            final TextView aliText = rootView.findViewById(id);
            if (aliText == null) {
                break missingId;
            }

            id = R.id.buyNameTextView;
            final TextView buyNameText = rootView.findViewById(id);
            if (buyNameText == null) {
                break missingId;
            }

            id = R.id.chargePayTextView;
            final TextView chargePayText = rootView.findViewById(id);
            if (chargePayText == null) {
                break missingId;
            }

            id = R.id.myYeTextView;
            final TextView myYeText = rootView.findViewById(id);
            if (myYeText == null) {
                break missingId;
            }

            // These IDs use underscores, unlike most others in this layout, so a new lookup must
            // copy the ID exactly as it is declared rather than follow a naming pattern.
            id = R.id.offline_image;
            final ImageView offlineImage = rootView.findViewById(id);
            if (offlineImage == null) {
                break missingId;
            }

            id = R.id.offline_title;
            final TextView offlineTitle = rootView.findViewById(id);
            if (offlineTitle == null) {
                break missingId;
            }

            id = R.id.orderPayLayout;
            final ConstraintLayout orderPayLayout = rootView.findViewById(id);
            if (orderPayLayout == null) {
                break missingId;
            }

            id = R.id.payBotTipTextView;
            final TextView payBotTipText = rootView.findViewById(id);
            if (payBotTipText == null) {
                break missingId;
            }

            id = R.id.payTextView;
            final TextView payText = rootView.findViewById(id);
            if (payText == null) {
                break missingId;
            }

            id = R.id.payTypeLayout;
            final ConstraintLayout payTypeLayout = rootView.findViewById(id);
            if (payTypeLayout == null) {
                break missingId;
            }

            id = R.id.pricePreTextView;
            final TextView pricePreText = rootView.findViewById(id);
            if (pricePreText == null) {
                break missingId;
            }

            id = R.id.priceTextView;
            final TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.scrollLayout;
            final ConstraintLayout scrollLayout = rootView.findViewById(id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.title_bar_rl;
            // Looked up as a plain View because only TitlebarBinding.bind depends on its concrete
            // type.
            final View titleBarRl = rootView.findViewById(id);
            if (titleBarRl == null) {
                break missingId;
            }
            // Runs before the remaining lookups. Any exception it throws propagates directly
            // instead of going through the labeled break, so the message below is never built for
            // problems inside the title bar.
            final TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBarRl);

            id = R.id.topInfoLayout;
            final ConstraintLayout topInfoLayout = rootView.findViewById(id);
            if (topInfoLayout == null) {
                break missingId;
            }

            id = R.id.topTipTextView;
            final TextView topTipText = rootView.findViewById(id);
            if (topTipText == null) {
                break missingId;
            }

            id = R.id.totalPriceTextView;
            final TextView totalPriceText = rootView.findViewById(id);
            if (totalPriceText == null) {
                break missingId;
            }

            id = R.id.wechatLayout;
            final ConstraintLayout wechatLayout = rootView.findViewById(id);
            if (wechatLayout == null) {
                break missingId;
            }

            id = R.id.wechatPayImageView;
            final ImageView wechatPayIcon = rootView.findViewById(id);
            if (wechatPayIcon == null) {
                break missingId;
            }

            id = R.id.wechatTextView;
            final TextView wechatText = rootView.findViewById(id);
            if (wechatText == null) {
                break missingId;
            }

            id = R.id.yeLayout;
            final ConstraintLayout yeLayout = rootView.findViewById(id);
            if (yeLayout == null) {
                break missingId;
            }

            id = R.id.yePayImageView;
            final ImageView yePayIcon = rootView.findViewById(id);
            if (yePayIcon == null) {
                break missingId;
            }

            id = R.id.yeTextView;
            final TextView yeText = rootView.findViewById(id);
            if (yeText == null) {
                break missingId;
            }

            id = R.id.yhqLayout;
            final ConstraintLayout yhqLayout = rootView.findViewById(id);
            if (yhqLayout == null) {
                break missingId;
            }

            id = R.id.yhqRightTextView;
            final TextView yhqRightText = rootView.findViewById(id);
            if (yhqRightText == null) {
                break missingId;
            }

            id = R.id.yhqTextView;
            final TextView yhqText = rootView.findViewById(id);
            if (yhqText == null) {
                break missingId;
            }

            // Reached only when every null check above has passed. The cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new GcyPayBinding((ConstraintLayout) rootView, aliLayout, aliPayIcon, aliText,
                buyNameText, chargePayText, myYeText, offlineImage, offlineTitle, orderPayLayout,
                payBotTipText, payText, payTypeLayout, pricePreText, priceText, scrollLayout,
                binding_titleBar, topInfoLayout, topTipText, totalPriceText, wechatLayout,
                wechatPayIcon, wechatText, yeLayout, yePayIcon, yeText, yhqLayout, yhqRightText,
                yhqText);
        }
        // getResourceName turns the int ID into a full name in package:id/entry form. A missing
        // yhqTextView therefore yields a message ending in id/yhqTextView.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until it is
     * added to one later.
     */
    @NonNull
    public static GcyPayBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GcyPayBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root instead
        // of the parent. That keeps bind and its casts pointed at the right view. A non-null
        // parent still supplies layout parameters.
        final View root = inflater.inflate(R.layout.activity_gcy_pay, parent, false);
        // addView is called on parent, so passing attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
