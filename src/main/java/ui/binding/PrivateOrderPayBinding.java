/*
 * Binds activity_private_order_pay_layout to twenty typed view fields under a RelativeLayout root.
 * Three of these are EditText inputs and one is a nested TitlebarBinding. bind searches the root's
 * subtree for each id in a fixed order and stops at the first miss, throwing with that id's
 * resource name. When every id is found, it casts the root and builds the object. inflate creates
 * the tree, attaches it only when asked, and relies on bind for every check, so a binding never
 * exists with a null child. Several ids, such as pay_icon, commit_btn, title_text and
 * title_bar_rl, are the same names LdbPayBinding looks up in its own layout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PrivateOrderPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final ImageView alipayPayImage;

  @NonNull
  public final RelativeLayout paymentRow;

  @NonNull
  public final EditText asteriskInfoEdit;

  @NonNull
  public final TextView asteriskNumText;

  @NonNull
  public final TextView asteriskText;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneNumEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceTime;

  @NonNull
  public final ImageView privateImage;

  @NonNull
  public final TextView privateName;

  @NonNull
  public final RelativeLayout privateRow;

  @NonNull
  public final TextView privateTitle;

  /**
   * Stored as the TitlebarBinding built from the view with id title_bar_rl, not as that plain
   * View.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final ImageView wechatImage;

  @NonNull
  public final ImageView wechatPayImage;

  @NonNull
  public final RelativeLayout wechatPayRow;

  /**
   * Only bind calls this, after all lookups succeed, so every field is non-null. The argument
   * order in bind must follow this list exactly: runs of same-typed parameters, such as the three
   * EditText and many TextView ones, would still compile if swapped but would bind fields to the
   * wrong views.
   */
  private PrivateOrderPayBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView payIcon,
      @NonNull ImageView alipayPayImage, @NonNull RelativeLayout paymentRow,
      @NonNull EditText asteriskInfoEdit, @NonNull TextView asteriskNumText,
      @NonNull TextView asteriskText, @NonNull TextView commitButton, @NonNull EditText nameEdit,
      @NonNull EditText phoneNumEdit, @NonNull TextView titleText, @NonNull TextView priceTime,
      @NonNull ImageView privateImage, @NonNull TextView privateName,
      @NonNull RelativeLayout privateRow, @NonNull TextView privateTitle,
      @NonNull TitlebarBinding titleBar, @NonNull TextView topicTitle,
      @NonNull ImageView wechatImage, @NonNull ImageView wechatPayImage,
      @NonNull RelativeLayout wechatPayRow) {
    this.rootLayout = rootLayout;
    this.payIcon = payIcon;
    this.alipayPayImage = alipayPayImage;
    this.paymentRow = paymentRow;
    this.asteriskInfoEdit = asteriskInfoEdit;
    this.asteriskNumText = asteriskNumText;
    this.asteriskText = asteriskText;
    this.commitButton = commitButton;
    this.nameEdit = nameEdit;
    this.phoneNumEdit = phoneNumEdit;
    this.titleText = titleText;
    this.priceTime = priceTime;
    this.privateImage = privateImage;
    this.privateName = privateName;
    this.privateRow = privateRow;
    this.privateTitle = privateTitle;
    this.titleBar = titleBar;
    this.topicTitle = topicTitle;
    this.wechatImage = wechatImage;
    this.wechatPayImage = wechatPayImage;
    this.wechatPayRow = wechatPayRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PrivateOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_private_order_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateOrderPayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // for example, if name_edit is absent, seven lookups succeed and the message names name_edit.
    missingId: {
      id = R.id.pay_icon;
      ImageView payIcon = rootView.findViewById(id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.alipay_pay_image;
      ImageView alipayPayImage = rootView.findViewById(id);
      if (alipayPayImage == null) {
        break missingId;
      }

      id = R.id.payment_row;
      RelativeLayout paymentRow = rootView.findViewById(id);
      if (paymentRow == null) {
        break missingId;
      }

      id = R.id.asterisk_info_edit;
      // Typed as EditText, so a view with this id of a different class fails with
      // ClassCastException at this assignment rather than producing null.
      EditText asteriskInfoEdit = rootView.findViewById(id);
      if (asteriskInfoEdit == null) {
        break missingId;
      }

      id = R.id.asterisk_num_text;
      TextView asteriskNumText = rootView.findViewById(id);
      if (asteriskNumText == null) {
        break missingId;
      }

      id = R.id.asterisk_text;
      TextView asteriskText = rootView.findViewById(id);
      if (asteriskText == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phone_num_edit;
      EditText phoneNumEdit = rootView.findViewById(id);
      if (phoneNumEdit == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price_time;
      TextView priceTime = rootView.findViewById(id);
      if (priceTime == null) {
        break missingId;
      }

      id = R.id.private_image;
      ImageView privateImage = rootView.findViewById(id);
      if (privateImage == null) {
        break missingId;
      }

      id = R.id.private_name;
      TextView privateName = rootView.findViewById(id);
      if (privateName == null) {
        break missingId;
      }

      id = R.id.private_rl;
      RelativeLayout privateRow = rootView.findViewById(id);
      if (privateRow == null) {
        break missingId;
      }

      id = R.id.private_title;
      TextView privateTitle = rootView.findViewById(id);
      if (privateTitle == null) {
        break missingId;
      }

      id = R.id.title_bar_rl;
      // Kept as a plain View because it is only handed to TitlebarBinding.bind; no cast is made
      // here.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the last four lookups, so the nested binding is created even when a later
      // lookup fails and the whole bind throws.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      id = R.id.topic_title;
      TextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.wechat_image;
      ImageView wechatImage = rootView.findViewById(id);
      if (wechatImage == null) {
        break missingId;
      }

      id = R.id.wechat_pay_image;
      ImageView wechatPayImage = rootView.findViewById(id);
      if (wechatPayImage == null) {
        break missingId;
      }

      id = R.id.wechat_pay_rl;
      RelativeLayout wechatPayRow = rootView.findViewById(id);
      if (wechatPayRow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type fails with
      // ClassCastException only once every child id has been found.
      return new PrivateOrderPayBinding((RelativeLayout) rootView, payIcon, alipayPayImage,
          paymentRow, asteriskInfoEdit, asteriskNumText, asteriskText, commitButton, nameEdit,
          phoneNumEdit, titleText, priceTime, privateImage, privateName, privateRow, privateTitle,
          binding_titleBar, topicTitle, wechatImage, wechatPayImage, wechatPayRow);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
