/*
 * Binds the views of the activity_member_pay_layout resource to typed final fields. A caller
 * either inflates the layout through one of the two inflate methods, which pass the new root to
 * bind, or calls bind on a view tree it already holds. bind looks up each child view by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names its id. When every child is found, bind builds one instance that holds the root and the
 * children. The fields are set once in the private constructor and never change.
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

public final class MemberPayBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root it receives to that type, so the layout's
     * top element must be a LinearLayout. getRoot returns this same reference.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields with numbered names, and topImage, are found through raw integer ids written in bind
     * rather than through R.id constants. Which view a field gets depends only on the number in
     * its lookup, so renaming the field does not change what it holds.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ImageView blackImage;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout buyBottomRl;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView currencyText;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final ImageView goldImage;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView memberTime;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final ImageView silverImage;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * Stores the references without any null check, relying on bind to have rejected each missing
     * view first. Parameters are positional and many neighbours share a type, so an argument
     * swapped in bind still compiles and puts a view into the wrong field.
     */
    private MemberPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
            @NonNull LinearLayout linearLayout1, @NonNull ImageView topImage,
            @NonNull TextView textView1, @NonNull ImageView blackImage,
            @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout buyBottomRl,
            @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2,
            @NonNull TextView currencyText, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull ImageView goldImage,
            @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView3,
            @NonNull TextView memberTime, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull ImageView silverImage,
            @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView8,
            @NonNull ImageView imageView4, @NonNull TextView textView9,
            @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout3) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.linearLayout1 = linearLayout1;
        this.topImage = topImage;
        this.textView1 = textView1;
        this.blackImage = blackImage;
        this.relativeLayout1 = relativeLayout1;
        this.buyBottomRl = buyBottomRl;
        this.imageView2 = imageView2;
        this.linearLayout2 = linearLayout2;
        this.currencyText = currencyText;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.goldImage = goldImage;
        this.relativeLayout2 = relativeLayout2;
        this.imageView3 = imageView3;
        this.memberTime = memberTime;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.silverImage = silverImage;
        this.relativeLayout3 = relativeLayout3;
        this.textView8 = textView8;
        this.imageView4 = imageView4;
        this.textView9 = textView9;
        this.imageView5 = imageView5;
        this.linearLayout3 = linearLayout3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not built from any container until
     * it is attached somewhere.
     */
    @NonNull
    public static MemberPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with false lets the inflater build layout params from parent and still return
     * the inflated root itself. Passing true would make it return parent instead, and bind would
     * then search and cast the wrong view. Attaching is done afterwards with addView, so parent
     * must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static MemberPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_member_pay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById checks rootView and its descendants. Each generic result is cast to the local's
     * declared type, so a view with the right id but a different class throws ClassCastException
     * instead of taking the missing-id path. Raw-number lookups and R.id lookups behave the same
     * way.
     */
    @NonNull
    public static MemberPayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // A break leaves this labelled block and lands on the code after it, so every missing view
        // shares one exit. When all lookups succeed, the return inside the block runs and the
        // throw below is never reached.
        missingId: {
            id = 2131361927;
            ImageView imageView1 = rootView.findViewById(2131361927);
            if (imageView1 == null) {
                break missingId;
            }

            id = 2131361931;
            LinearLayout linearLayout1 = rootView.findViewById(2131361931);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = 2131362023;
            ImageView topImage = rootView.findViewById(2131362023);
            if (topImage == null) {
                break missingId;
            }

            id = 2131362052;
            TextView textView1 = rootView.findViewById(2131362052);
            if (textView1 == null) {
                break missingId;
            }

            // Example: suppose every earlier lookup succeeds and this one returns null. Then id
            // already holds R.id.black_image when the break fires, so the message names
            // black_image, and none of the later lookups run.
            id = R.id.black_image;
            ImageView blackImage = rootView.findViewById(R.id.black_image);
            if (blackImage == null) {
                break missingId;
            }

            id = 2131362056;
            RelativeLayout relativeLayout1 = rootView.findViewById(2131362056);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.buy_bottom_rl;
            RelativeLayout buyBottomRl = rootView.findViewById(R.id.buy_bottom_rl);
            if (buyBottomRl == null) {
                break missingId;
            }

            id = 2131362330;
            ImageView imageView2 = rootView.findViewById(2131362330);
            if (imageView2 == null) {
                break missingId;
            }

            id = 2131362331;
            LinearLayout linearLayout2 = rootView.findViewById(2131362331);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.currency_text;
            TextView currencyText = rootView.findViewById(R.id.currency_text);
            if (currencyText == null) {
                break missingId;
            }

            id = 2131362389;
            TextView textView2 = rootView.findViewById(2131362389);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131362392;
            TextView textView3 = rootView.findViewById(2131362392);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.gold_image;
            ImageView goldImage = rootView.findViewById(R.id.gold_image);
            if (goldImage == null) {
                break missingId;
            }

            id = 2131362720;
            RelativeLayout relativeLayout2 = rootView.findViewById(2131362720);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = 2131363115;
            ImageView imageView3 = rootView.findViewById(2131363115);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.member_time;
            TextView memberTime = rootView.findViewById(R.id.member_time);
            if (memberTime == null) {
                break missingId;
            }

            id = 2131363138;
            TextView textView4 = rootView.findViewById(2131363138);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131363341;
            TextView textView5 = rootView.findViewById(2131363341);
            if (textView5 == null) {
                break missingId;
            }

            id = 2131363426;
            TextView textView6 = rootView.findViewById(2131363426);
            if (textView6 == null) {
                break missingId;
            }

            id = 2131363625;
            TextView textView7 = rootView.findViewById(2131363625);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.silver_image;
            ImageView silverImage = rootView.findViewById(R.id.silver_image);
            if (silverImage == null) {
                break missingId;
            }

            id = 2131363754;
            RelativeLayout relativeLayout3 = rootView.findViewById(2131363754);
            if (relativeLayout3 == null) {
                break missingId;
            }

            id = 2131363857;
            TextView textView8 = rootView.findViewById(2131363857);
            if (textView8 == null) {
                break missingId;
            }

            id = 2131364137;
            ImageView imageView4 = rootView.findViewById(2131364137);
            if (imageView4 == null) {
                break missingId;
            }

            id = 2131364142;
            TextView textView9 = rootView.findViewById(2131364142);
            if (textView9 == null) {
                break missingId;
            }

            id = 2131364286;
            ImageView imageView5 = rootView.findViewById(2131364286);
            if (imageView5 == null) {
                break missingId;
            }

            // Last lookup before the binding is built. Adding a view means adding a lookup inside
            // this block, a field, a constructor parameter and a constructor argument in the
            // matching position. Without the lookup's id assignment, a failure would report the
            // previous view's id.
            id = 2131364287;
            LinearLayout linearLayout3 = rootView.findViewById(2131364287);
            if (linearLayout3 == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a root of the wrong type
            // passes all lookups and then throws ClassCastException here.
            return new MemberPayBinding((LinearLayout) rootView, imageView1, linearLayout1,
                    topImage, textView1, blackImage, relativeLayout1, buyBottomRl, imageView2,
                    linearLayout2, currencyText, textView2, textView3, goldImage,
                    relativeLayout2, imageView3, memberTime, textView4, textView5, textView6,
                    textView7, silverImage, relativeLayout3, textView8, imageView4, textView9,
                    imageView5, linearLayout3);
        }
        // id still holds the value assigned just before the failed lookup. getResourceName turns
        // it into package:type/entry form and throws Resources.NotFoundException if the number is
        // not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
