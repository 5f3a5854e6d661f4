/*
 * Binds the activity_joint_pay_layout layout, whose root is a RelativeLayout, to twelve typed
 * child views. Both inflate overloads inflate the layout without attaching it and pass the root to
 * bind. bind looks up each child by id in a fixed order. It throws NullPointerException at the
 * first view that is absent, or ClassCastException if a found view has a different type. Six ids
 * are R.id constants and six are integer literals, and both kinds are resolved the same way. An
 * instance only holds the references found during that single bind call.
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
public final class ActivityJointPayBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns the RelativeLayout type so callers
     * need no cast.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Found through a literal id rather than an R.id constant. If the view is missing,
     * getResourceName must still resolve that number, or Resources.NotFoundException is thrown in
     * place of the NullPointerException.
     */
    @NonNull
    public final ImageView extraImageOne;

    @NonNull
    public final LinearLayout extraLayoutOne;

    @NonNull
    public final TextView commitPay;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final ImageView extraImageTwo;

    @NonNull
    public final LinearLayout extraLayoutTwo;

    @NonNull
    public final TextView currencyText;

    @NonNull
    public final TextView professionalClassName;

    @NonNull
    public final ImageView professionalImage;

    @NonNull
    public final TextView professionalPrice;

    @NonNull
    public final ImageView extraImageThree;

    @NonNull
    public final LinearLayout extraLayoutThree;

    private ActivityJointPayBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView extraImageOne,
            @NonNull LinearLayout extraLayoutOne,
            @NonNull TextView commitPay,
            @NonNull TextView commitText,
            @NonNull ImageView extraImageTwo,
            @NonNull LinearLayout extraLayoutTwo,
            @NonNull TextView currencyText,
            @NonNull TextView professionalClassName,
            @NonNull ImageView professionalImage,
            @NonNull TextView professionalPrice,
            @NonNull ImageView extraImageThree,
            @NonNull LinearLayout extraLayoutThree
    ) {
        this.rootLayout = rootLayout;
        this.extraImageOne = extraImageOne;
        this.extraLayoutOne = extraLayoutOne;
        this.commitPay = commitPay;
        this.commitText = commitText;
        this.extraImageTwo = extraImageTwo;
        this.extraLayoutTwo = extraLayoutTwo;
        this.currencyText = currencyText;
        this.professionalClassName = professionalClassName;
        this.professionalImage = professionalImage;
        this.professionalPrice = professionalPrice;
        this.extraImageThree = extraImageThree;
        this.extraLayoutThree = extraLayoutThree;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Bind the layout to its corresponding binding object using the root view.
     */
    @NonNull
    public static ActivityJointPayBinding bind(@NonNull View view) {
        // The id variable is reassigned before each lookup so the same value feeds the error
        // message. A literal like this one goes through findViewById and getResourceName exactly
        // as an R.id constant does.
        int id = 2131361927;
        ImageView extraImageOne = view.findViewById(id);
        if (extraImageOne == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = 2131361931;
        LinearLayout extraLayoutOne = view.findViewById(id);
        if (extraLayoutOne == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.commit_pay;
        TextView commitPay = view.findViewById(id);
        if (commitPay == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.commit_text;
        TextView commitText = view.findViewById(id);
        if (commitText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // This is the second literal-id pair. A miss here is only reported after extraImageOne,
        // extraLayoutOne, commitPay and commitText were all found, because the checks stop at the
        // first failure.
        id = 2131362330;
        ImageView extraImageTwo = view.findViewById(id);
        if (extraImageTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = 2131362331;
        LinearLayout extraLayoutTwo = view.findViewById(id);
        if (extraLayoutTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.currency_text;
        TextView currencyText = view.findViewById(id);
        if (currencyText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.professional_class_name;
        TextView professionalClassName = view.findViewById(id);
        if (professionalClassName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.professional_image;
        ImageView professionalImage = view.findViewById(id);
        if (professionalImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.professional_price;
        TextView professionalPrice = view.findViewById(id);
        if (professionalPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The last literal pair is checked after all four professional and currency views.
        // Reordering these blocks changes only which missing id gets reported first.
        id = 2131364286;
        ImageView extraImageThree = view.findViewById(id);
        if (extraImageThree == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = 2131364287;
        LinearLayout extraLayoutThree = view.findViewById(id);
        if (extraLayoutThree == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Arguments must follow the constructor's parameter order. Several neighbours share a
        // type, so swapping commitPay with commitText would still compile while binding the wrong
        // views.
        return new ActivityJointPayBinding(
                (RelativeLayout) view, extraImageOne, extraLayoutOne, commitPay, commitText,
                extraImageTwo, extraLayoutTwo, currencyText, professionalClassName,
                professionalImage, professionalPrice, extraImageThree, extraLayoutThree
        );
    }

    /**
     * Inflate the layout and return a new instance of the binding class.
     */
    @NonNull
    public static ActivityJointPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, any layout params declared on the XML root are not applied, and the
        // view comes back unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout with a parent view and return a new instance of the binding class.
     */
    @NonNull
    public static ActivityJointPayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false even when attaching, because LayoutInflater.inflate returns the
        // parent instead of the new root when it attaches. Adding the root afterwards keeps root
        // pointing at the layout's top view, while a non-null parent still supplies its layout
        // params.
        View root = inflater.inflate(R.layout.activity_joint_pay_layout, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
