/*
 * Holds typed references to the views of the doc order layout, so callers need no findViewById
 * calls of their own. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up all eighteen child views by id and either returns a binding or throws as soon as one is
 * absent. The root must be a RelativeLayout because bind casts it, and every field is set once in
 * the private constructor and never changed afterwards.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ActivityDocOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final ImageView couponNextPage;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final RelativeLayout couponRl;

  @NonNull
  public final ImageView docImage;

  @NonNull
  public final TextView docPrice;

  @NonNull
  public final TextView docTitle;

  @NonNull
  public final ImageView rbImage;

  @NonNull
  public final TextView rbMoney;

  /**
   * The rb, wx and zfb groups each have a container RelativeLayout, an icon ImageView and a select
   * ImageView, found under matching rb_, wx_ and zfb_ ids; rb also has two TextViews.
   */
  @NonNull
  public final RelativeLayout rbRl;

  @NonNull
  public final ImageView rbSelectImage;

  @NonNull
  public final TextView rbTipText;

  @NonNull
  public final ImageView wxImage;

  @NonNull
  public final RelativeLayout wxRl;

  @NonNull
  public final ImageView wxSelectImage;

  @NonNull
  public final ImageView zfbImage;

  @NonNull
  public final RelativeLayout zfbRl;

  @NonNull
  public final ImageView zfbSelectImage;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the NonNull
   * annotations hold for every field.
   */
  private ActivityDocOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView commitBtn,
      @NonNull ImageView couponNextPage, @NonNull TextView couponPrice,
      @NonNull RelativeLayout couponRl, @NonNull ImageView docImage, @NonNull TextView docPrice,
      @NonNull TextView docTitle, @NonNull ImageView rbImage, @NonNull TextView rbMoney,
      @NonNull RelativeLayout rbRl, @NonNull ImageView rbSelectImage, @NonNull TextView rbTipText,
      @NonNull ImageView wxImage, @NonNull RelativeLayout wxRl, @NonNull ImageView wxSelectImage,
      @NonNull ImageView zfbImage, @NonNull RelativeLayout zfbRl,
      @NonNull ImageView zfbSelectImage) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.couponNextPage = couponNextPage;
    this.couponPrice = couponPrice;
    this.couponRl = couponRl;
    this.docImage = docImage;
    this.docPrice = docPrice;
    this.docTitle = docTitle;
    this.rbImage = rbImage;
    this.rbMoney = rbMoney;
    this.rbRl = rbRl;
    this.rbSelectImage = rbSelectImage;
    this.rbTipText = rbTipText;
    this.wxImage = wxImage;
    this.wxRl = wxRl;
    this.wxSelectImage = wxSelectImage;
    this.zfbImage = zfbImage;
    this.zfbRl = zfbRl;
    this.zfbSelectImage = zfbSelectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens by hand below; a given
    // parent still supplies layout params for the root. attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_doc_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDocOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with id still
    // naming the missing view; a full run returns from inside the block and never reaches that
    // path.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the first one here
      // is reported.
      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.coupon_next_page;
      ImageView couponNextPage = rootView.findViewById(id);
      if (couponNextPage == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = rootView.findViewById(id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_rl;
      RelativeLayout couponRl = rootView.findViewById(id);
      if (couponRl == null) {
        break missingId;
      }

      id = R.id.doc_image;
      ImageView docImage = rootView.findViewById(id);
      if (docImage == null) {
        break missingId;
      }

      id = R.id.doc_price;
      TextView docPrice = rootView.findViewById(id);
      if (docPrice == null) {
        break missingId;
      }

      id = R.id.doc_title;
      TextView docTitle = rootView.findViewById(id);
      if (docTitle == null) {
        break missingId;
      }

      id = R.id.rb_image;
      ImageView rbImage = rootView.findViewById(id);
      if (rbImage == null) {
        break missingId;
      }

      id = R.id.rb_money;
      TextView rbMoney = rootView.findViewById(id);
      if (rbMoney == null) {
        break missingId;
      }

      id = R.id.rb_rl;
      RelativeLayout rbRl = rootView.findViewById(id);
      if (rbRl == null) {
        break missingId;
      }

      id = R.id.rb_select_image;
      ImageView rbSelectImage = rootView.findViewById(id);
      if (rbSelectImage == null) {
        break missingId;
      }

      id = R.id.rb_tip_text;
      TextView rbTipText = rootView.findViewById(id);
      if (rbTipText == null) {
        break missingId;
      }

      id = R.id.wx_image;
      ImageView wxImage = rootView.findViewById(id);
      if (wxImage == null) {
        break missingId;
      }

      id = R.id.wx_rl;
      RelativeLayout wxRl = rootView.findViewById(id);
      if (wxRl == null) {
        break missingId;
      }

      id = R.id.wx_select_image;
      ImageView wxSelectImage = rootView.findViewById(id);
      if (wxSelectImage == null) {
        break missingId;
      }

      id = R.id.zfb_image;
      ImageView zfbImage = rootView.findViewById(id);
      if (zfbImage == null) {
        break missingId;
      }

      id = R.id.zfb_rl;
      RelativeLayout zfbRl = rootView.findViewById(id);
      if (zfbRl == null) {
        break missingId;
      }

      id = R.id.zfb_select_image;
      ImageView zfbSelectImage = rootView.findViewById(id);
      if (zfbSelectImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. Many arguments
      // share a type, so a swapped order would still compile but bind the wrong views.
      return new ActivityDocOrderBinding((RelativeLayout) rootView, commitBtn, couponNextPage,
          couponPrice, couponRl, docImage, docPrice, docTitle, rbImage, rbMoney, rbRl,
          rbSelectImage, rbTipText, wxImage, wxRl, wxSelectImage, zfbImage, zfbRl, zfbSelectImage);
    }
    // Example: if commit_btn and coupon_next_page are found but coupon_price is not, id still
    // holds R.id.coupon_price here, and its full resource name, in the package:id/entry form, ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
