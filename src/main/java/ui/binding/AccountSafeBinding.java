/*
 * Wraps the view tree of the account-safety screen so callers get typed, non-null references
 * instead of repeated findViewById calls. Both inflate overloads build the tree from
 * R.layout.activity_account_safe_layout and then call bind. A caller can also call bind directly
 * on a root that is already inflated. bind looks up twenty-one children by ID in a fixed order and
 * passes them to the private constructor. If any child is absent it throws, and the message names
 * the first missing ID, so a returned instance never has an unset field.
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

public final class AccountSafeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout so
     * callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView accountValueText;
    @NonNull
    public final ImageView passwordNextImage;
    @NonNull
    public final TextView passwordText;
    @NonNull
    public final ImageView phoneNextImage;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView phoneTipText;
    @NonNull
    public final ImageView qqNextImage;
    @NonNull
    public final TextView qqText;
    @NonNull
    public final RelativeLayout resetLogout;
    /**
     * Several field names differ from their IDs, for example resetPhoneLayout comes from
     * reset_phone_rl, resetPwdLayout from reset_pwd_relative and topLayout from top_ll. When the
     * XML changes, match by the ID used in bind, not by the field name.
     */
    @NonNull
    public final RelativeLayout resetPhoneLayout;
    @NonNull
    public final RelativeLayout resetPwdLayout;
    @NonNull
    public final RelativeLayout resetQqLayout;
    @NonNull
    public final RelativeLayout resetWxLayout;
    @NonNull
    public final ImageView sinaNextImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final RelativeLayout unbindLayout;
    @NonNull
    public final TextView unbindText;
    @NonNull
    public final ImageView wxNextImage;
    @NonNull
    public final TextView wxText;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     * The constructor just stores the references and does no lookups.
     */
    private AccountSafeBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountText,
            @NonNull TextView accountValueText, @NonNull ImageView passwordNextImage,
            @NonNull TextView passwordText, @NonNull ImageView phoneNextImage,
            @NonNull TextView phoneText, @NonNull TextView phoneTipText,
            @NonNull ImageView qqNextImage, @NonNull TextView qqText,
            @NonNull RelativeLayout resetLogout, @NonNull RelativeLayout resetPhoneLayout,
            @NonNull RelativeLayout resetPwdLayout, @NonNull RelativeLayout resetQqLayout,
            @NonNull RelativeLayout resetWxLayout, @NonNull ImageView sinaNextImage,
            @NonNull TextView titleText, @NonNull LinearLayout topLayout,
            @NonNull RelativeLayout unbindLayout, @NonNull TextView unbindText,
            @NonNull ImageView wxNextImage, @NonNull TextView wxText) {
        this.rootView = rootView;
        this.accountText = accountText;
        this.accountValueText = accountValueText;
        this.passwordNextImage = passwordNextImage;
        this.passwordText = passwordText;
        this.phoneNextImage = phoneNextImage;
        this.phoneText = phoneText;
        this.phoneTipText = phoneTipText;
        this.qqNextImage = qqNextImage;
        this.qqText = qqText;
        this.resetLogout = resetLogout;
        this.resetPhoneLayout = resetPhoneLayout;
        this.resetPwdLayout = resetPwdLayout;
        this.resetQqLayout = resetQqLayout;
        this.resetWxLayout = resetWxLayout;
        this.sinaNextImage = sinaNextImage;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.unbindLayout = unbindLayout;
        this.unbindText = unbindText;
        this.wxNextImage = wxNextImage;
        this.wxText = wxText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the view stays detached and the layout parameters on the XML
     * root are not resolved against any container.
     */
    @NonNull
    public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to LayoutInflater only so it can build LayoutParams for the root, and
     * attaching is done separately here by addView. When attachToParent is true, parent must be
     * non-null or addView throws NullPointerException.
     */
    @NonNull
    public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // the view bind needs.
        View root = inflater.inflate(R.layout.activity_account_safe_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required IDs, because findViewById checks the view
     * itself and its descendants. Each lookup writes its ID into id before searching, and a null
     * result breaks out of the block. After the block, id therefore holds exactly the absent ID.
     * For example, if only title_text is missing, the first fifteen lookups succeed and the error
     * names title_text. A view with the right ID but the wrong class fails at the assignment with
     * ClassCastException.
     */
    @NonNull
    public static AccountSafeBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labelled block other than through the return means a break happened, so the
        // code after it runs only on failure.
        missingId: {
            id = R.id.account_text;
            TextView accountText = rootView.findViewById(id);
            if (accountText == null) {
                break missingId;
            }

            id = R.id.account_value_text;
            TextView accountValueText = rootView.findViewById(id);
            if (accountValueText == null) {
                break missingId;
            }

            id = R.id.password_next_image;
            ImageView passwordNextImage = rootView.findViewById(id);
            if (passwordNextImage == null) {
                break missingId;
            }

            id = R.id.password_text;
            TextView passwordText = rootView.findViewById(id);
            if (passwordText == null) {
                break missingId;
            }

            id = R.id.phone_next_image;
            ImageView phoneNextImage = rootView.findViewById(id);
            if (phoneNextImage == null) {
                break missingId;
            }

            id = R.id.phone_text;
            TextView phoneText = rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.phone_tip_text;
            TextView phoneTipText = rootView.findViewById(id);
            if (phoneTipText == null) {
                break missingId;
            }

            id = R.id.qq_next_image;
            ImageView qqNextImage = rootView.findViewById(id);
            if (qqNextImage == null) {
                break missingId;
            }

            id = R.id.qq_text;
            TextView qqText = rootView.findViewById(id);
            if (qqText == null) {
                break missingId;
            }

            id = R.id.reset_logout;
            RelativeLayout resetLogout = rootView.findViewById(id);
            if (resetLogout == null) {
                break missingId;
            }

            id = R.id.reset_phone_rl;
            RelativeLayout resetPhoneLayout = rootView.findViewById(id);
            if (resetPhoneLayout == null) {
                break missingId;
            }

            id = R.id.reset_pwd_relative;
            RelativeLayout resetPwdLayout = rootView.findViewById(id);
            if (resetPwdLayout == null) {
                break missingId;
            }

            id = R.id.reset_qq_rl;
            RelativeLayout resetQqLayout = rootView.findViewById(id);
            if (resetQqLayout == null) {
                break missingId;
            }

            id = R.id.reset_wx_rl;
            RelativeLayout resetWxLayout = rootView.findViewById(id);
            if (resetWxLayout == null) {
                break missingId;
            }

            id = R.id.sina_next_image;
            ImageView sinaNextImage = rootView.findViewById(id);
            if (sinaNextImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.top_ll;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.unbind_rl;
            RelativeLayout unbindLayout = rootView.findViewById(id);
            if (unbindLayout == null) {
                break missingId;
            }

            id = R.id.unbind_text;
            TextView unbindText = rootView.findViewById(id);
            if (unbindText == null) {
                break missingId;
            }

            id = R.id.wx_next_image;
            ImageView wxNextImage = rootView.findViewById(id);
            if (wxNextImage == null) {
                break missingId;
            }

            id = R.id.wx_text;
            TextView wxText = rootView.findViewById(id);
            if (wxText == null) {
                break missingId;
            }

            // The root is cast only here, after all children were found, so a root that is not a
            // RelativeLayout throws ClassCastException even when the layout is otherwise complete.
            return new AccountSafeBinding((RelativeLayout) rootView, accountText, accountValueText,
                    passwordNextImage, passwordText, phoneNextImage, phoneText, phoneTipText,
                    qqNextImage, qqText, resetLogout, resetPhoneLayout, resetPwdLayout, resetQqLayout,
                    resetWxLayout, sinaNextImage, titleText, topLayout, unbindLayout, unbindText,
                    wxNextImage, wxText);
        }
        // Turns the numeric ID into its full resource name for the message. getResourceName itself
        // throws Resources.NotFoundException for an ID unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned, so code that must tolerate an incomplete layout has
        // to catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
