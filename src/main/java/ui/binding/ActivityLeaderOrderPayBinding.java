/*
 * Binds the activity_leader_order_pay_layout screen: thirteen children of mixed types (ImageView,
 * TextView, EditText and RelativeLayout) under a RelativeLayout root. inflate hands the root to
 * bind, which resolves each child as its field's declared type. bind stops at the first absent id
 * and builds the binding only when all thirteen children are present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

// [ViewBinding 实现文件]
public final class ActivityLeaderOrderPayBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView alipayPayImage;

  @androidx.annotation.NonNull
  public final TextView alipayPayTip;

  @androidx.annotation.NonNull
  public final RelativeLayout asteriskRl;

  /**
   * One of two EditText fields in this binding, the other being phoneNumEdit; all other children
   * are non-EditText views.
   */
  @androidx.annotation.NonNull
  public final EditText asteriskInfoEdit;

  @androidx.annotation.NonNull
  public final TextView asteriskNumText;

  @androidx.annotation.NonNull
  public final TextView asteriskText;

  @androidx.annotation.NonNull
  public final TextView commitBtn;

  @androidx.annotation.NonNull
  public final EditText phoneNumEdit;

  @androidx.annotation.NonNull
  public final TextView phoneNumTip;

  @androidx.annotation.NonNull
  public final TextView topicTitleText;

  @androidx.annotation.NonNull
  public final ImageView wechatPayImage;

  @androidx.annotation.NonNull
  public final RelativeLayout wechatPayRl;

  @androidx.annotation.NonNull
  public final TextView wechatPayTip;

  /**
   * Parameter order mirrors field order, and several neighbours share a type, such as the three
   * TextViews after asteriskInfoEdit. A reordering in bind would therefore bind the wrong view
   * without a compile error.
   */
  private ActivityLeaderOrderPayBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView alipayPayImage, @androidx.annotation.NonNull TextView alipayPayTip,
      @androidx.annotation.NonNull RelativeLayout asteriskRl, @androidx.annotation.NonNull EditText asteriskInfoEdit,
      @androidx.annotation.NonNull TextView asteriskNumText, @androidx.annotation.NonNull TextView asteriskText,
      @androidx.annotation.NonNull TextView commitBtn, @androidx.annotation.NonNull EditText phoneNumEdit,
      @androidx.annotation.NonNull TextView phoneNumTip, @androidx.annotation.NonNull TextView topicTitleText,
      @androidx.annotation.NonNull ImageView wechatPayImage, @androidx.annotation.NonNull RelativeLayout wechatPayRl,
      @androidx.annotation.NonNull TextView wechatPayTip) {
    this.rootView = rootView;
    this.alipayPayImage = alipayPayImage;
    this.alipayPayTip = alipayPayTip;
    this.asteriskRl = asteriskRl;
    this.asteriskInfoEdit = asteriskInfoEdit;
    this.asteriskNumText = asteriskNumText;
    this.asteriskText = asteriskText;
    this.commitBtn = commitBtn;
    this.phoneNumEdit = phoneNumEdit;
    this.phoneNumTip = phoneNumTip;
    this.topicTitleText = topicTitleText;
    this.wechatPayImage = wechatPayImage;
    this.wechatPayRl = wechatPayRl;
    this.wechatPayTip = wechatPayTip;
  }

  public static @androidx.annotation.NonNull ActivityLeaderOrderPayBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is passed to getResourceName, so a
    // failed literal-id lookup is reported under whatever name the resources give that number.
    int id;
    missingId: {
      id = R.id.alipay_pay_image;
      ImageView alipayPayImage = rootView.findViewById(R.id.alipay_pay_image);
      if (alipayPayImage == null) {
        break missingId;
      }

      id = R.id.alipay_pay_tip;
      TextView alipayPayTip = rootView.findViewById(R.id.alipay_pay_tip);
      if (alipayPayTip == null) {
        break missingId;
      }

      // This lookup and the phoneNumTip lookup use literal ids, so the variable is assigned first
      // and then passed to findViewById. Either way, the error path reads the same variable.
      id = 2131361931;
      // findViewById is generic in its return type, so the assignment compiles for any view type.
      // If the view under this id is not a RelativeLayout, a ClassCastException is thrown at this
      // line instead of the missing-id message.
      RelativeLayout asteriskRl = rootView.findViewById(id);
      if (asteriskRl == null) {
        break missingId;
      }

      id = R.id.asterisk_info_edit;
      EditText asteriskInfoEdit = rootView.findViewById(R.id.asterisk_info_edit);
      if (asteriskInfoEdit == null) {
        break missingId;
      }

      id = R.id.asterisk_num_text;
      TextView asteriskNumText = rootView.findViewById(R.id.asterisk_num_text);
      if (asteriskNumText == null) {
        break missingId;
      }

      id = R.id.asterisk_text;
      TextView asteriskText = rootView.findViewById(R.id.asterisk_text);
      if (asteriskText == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(R.id.commit_btn);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.phone_num_edit;
      EditText phoneNumEdit = rootView.findViewById(R.id.phone_num_edit);
      if (phoneNumEdit == null) {
        break missingId;
      }

      id = 2131363426;
      TextView phoneNumTip = rootView.findViewById(id);
      if (phoneNumTip == null) {
        break missingId;
      }

      id = R.id.topic_title_text;
      TextView topicTitleText = rootView.findViewById(R.id.topic_title_text);
      if (topicTitleText == null) {
        break missingId;
      }

      id = R.id.wechat_pay_image;
      ImageView wechatPayImage = rootView.findViewById(R.id.wechat_pay_image);
      if (wechatPayImage == null) {
        break missingId;
      }

      id = R.id.wechat_pay_rl;
      RelativeLayout wechatPayRl = rootView.findViewById(R.id.wechat_pay_rl);
      if (wechatPayRl == null) {
        break missingId;
      }

      id = R.id.wechat_pay_tip;
      TextView wechatPayTip = rootView.findViewById(R.id.wechat_pay_tip);
      if (wechatPayTip == null) {
        break missingId;
      }

      // Built only after all thirteen views were found, so no field of a returned instance is
      // null.
      return new ActivityLeaderOrderPayBinding((RelativeLayout) rootView, alipayPayImage, alipayPayTip,
          asteriskRl, asteriskInfoEdit, asteriskNumText, asteriskText, commitBtn, phoneNumEdit,
          phoneNumTip, topicTitleText, wechatPayImage, wechatPayRl, wechatPayTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @androidx.annotation.NonNull ActivityLeaderOrderPayBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it. Attaching is
   * done separately, so bind always receives the inflated root itself.
   */
  public static @androidx.annotation.NonNull ActivityLeaderOrderPayBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // [Inflate 流程]
    View root = inflater.inflate(R.layout.activity_leader_order_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the RelativeLayout root, a covariant narrowing of the View return type that
   * ViewBinding declares.
   */
  @Override
  public @androidx.annotation.NonNull RelativeLayout getRoot() {
    return rootView;
  }
}
