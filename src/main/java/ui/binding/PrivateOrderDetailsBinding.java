/*
 * Binds activity_private_order_details_layout, exposing twenty-one child views and one nested
 * TitlebarBinding under a RelativeLayout root. Both inflate overloads inflate the layout and hand
 * it to bind, which can also take a root inflated elsewhere. bind looks up each id in a fixed
 * order, binds the included title bar through TitlebarBinding.bind partway through, and throws a
 * NullPointerException naming the first of its own ids that it cannot find. Only a fully resolved
 * set of views reaches the private constructor, so every public field of a returned instance is
 * non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PrivateOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView asteriskInfoText;

  @NonNull
  public final TextView asteriskText;

  /**
   * Unlike its neighbours, this field is found through a numeric literal in bind rather than an
   * R.id constant.
   */
  @NonNull
  public final RelativeLayout asteriskLayout;

  @NonNull
  public final TextView cancelOrderText;

  @NonNull
  public final TextView commentInfoText;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * Typed as TextView, so the view behind commit_btn must be a TextView or subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView leaderCommitText;

  @NonNull
  public final ImageView leaderImage;

  @NonNull
  public final TextView leaderOrderName;

  @NonNull
  public final TextView leaderPriceText;

  @NonNull
  public final TextView leaderTipText;

  @NonNull
  public final RelativeLayout leaderTopicLayout;

  /**
   * Typed as TextView; an EditText also fits, since it extends TextView.
   */
  @NonNull
  public final TextView nameEdit;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final ImageView orderProgressImage;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView phoneNumEdit;

  /**
   * Holds the nested binding built from the included title bar, not a View; the title bar's views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final TitlebarBinding titleInclude;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView topicTitleText;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private PrivateOrderDetailsBinding(@NonNull RelativeLayout root,
      @NonNull TextView asteriskInfoText, @NonNull TextView asteriskText,
      @NonNull RelativeLayout asteriskLayout, @NonNull TextView cancelOrderText,
      @NonNull TextView commentInfoText, @NonNull LinearLayout commentLayout,
      @NonNull TextView commitButton, @NonNull TextView leaderCommitText,
      @NonNull ImageView leaderImage, @NonNull TextView leaderOrderName,
      @NonNull TextView leaderPriceText, @NonNull TextView leaderTipText,
      @NonNull RelativeLayout leaderTopicLayout, @NonNull TextView nameEdit,
      @NonNull TextView orderNumText, @NonNull ImageView orderProgressImage,
      @NonNull TextView orderTimeText, @NonNull TextView payTypeText,
      @NonNull TextView phoneNumEdit, @NonNull TitlebarBinding titleInclude,
      @NonNull TextView topicTitle, @NonNull TextView topicTitleText) {
    this.root = root;
    this.asteriskInfoText = asteriskInfoText;
    this.asteriskText = asteriskText;
    this.asteriskLayout = asteriskLayout;
    this.cancelOrderText = cancelOrderText;
    this.commentInfoText = commentInfoText;
    this.commentLayout = commentLayout;
    this.commitButton = commitButton;
    this.leaderCommitText = leaderCommitText;
    this.leaderImage = leaderImage;
    this.leaderOrderName = leaderOrderName;
    this.leaderPriceText = leaderPriceText;
    this.leaderTipText = leaderTipText;
    this.leaderTopicLayout = leaderTopicLayout;
    this.nameEdit = nameEdit;
    this.orderNumText = orderNumText;
    this.orderProgressImage = orderProgressImage;
    this.orderTimeText = orderTimeText;
    this.payTypeText = payTypeText;
    this.phoneNumEdit = phoneNumEdit;
    this.titleInclude = titleInclude;
    this.topicTitle = topicTitle;
    this.topicTitleText = topicTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivateOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_order_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id holding the failed lookup, skipping every later lookup
    // and the return.
    missingId: {
      id = R.id.asterisk_info_text;
      TextView asteriskInfoText = rootView.findViewById(id);
      if (asteriskInfoText == null) {
        break missingId;
      }

      id = R.id.asterisk_text;
      TextView asteriskText = rootView.findViewById(id);
      if (asteriskText == null) {
        break missingId;
      }

      // Uses a numeric literal rather than an R.id constant; the lookup matches only a view whose
      // id equals that exact value, and a miss reports the resource name for that value.
      id = 2131362068;
      RelativeLayout asteriskLayout = rootView.findViewById(id);
      if (asteriskLayout == null) {
        break missingId;
      }

      id = R.id.cancel_order_text;
      TextView cancelOrderText = rootView.findViewById(id);
      if (cancelOrderText == null) {
        break missingId;
      }

      id = R.id.comment_info_text;
      TextView commentInfoText = rootView.findViewById(id);
      if (commentInfoText == null) {
        break missingId;
      }

      // The id comment_ll feeds the field commentLayout, so the XML id and the field name differ.
      id = R.id.comment_ll;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      // The id commit_btn feeds the field commitButton.
      id = R.id.commit_btn;
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.leader_commit_text;
      TextView leaderCommitText = rootView.findViewById(id);
      if (leaderCommitText == null) {
        break missingId;
      }

      id = R.id.leader_image;
      ImageView leaderImage = rootView.findViewById(id);
      if (leaderImage == null) {
        break missingId;
      }

      id = R.id.leader_order_name;
      TextView leaderOrderName = rootView.findViewById(id);
      if (leaderOrderName == null) {
        break missingId;
      }

      id = R.id.leader_price_text;
      TextView leaderPriceText = rootView.findViewById(id);
      if (leaderPriceText == null) {
        break missingId;
      }

      id = R.id.leader_tip_text;
      TextView leaderTipText = rootView.findViewById(id);
      if (leaderTipText == null) {
        break missingId;
      }

      // The id leader_topic_rl feeds the field leaderTopicLayout.
      id = R.id.leader_topic_rl;
      RelativeLayout leaderTopicLayout = rootView.findViewById(id);
      if (leaderTopicLayout == null) {
        break missingId;
      }

      id = R.id.name_edit;
      TextView nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.order_num_text;
      TextView orderNumText = rootView.findViewById(id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.order_progress_image;
      ImageView orderProgressImage = rootView.findViewById(id);
      if (orderProgressImage == null) {
        break missingId;
      }

      id = R.id.order_time_text;
      TextView orderTimeText = rootView.findViewById(id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.pay_type_text;
      TextView payTypeText = rootView.findViewById(id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.phone_num_edit;
      TextView phoneNumEdit = rootView.findViewById(id);
      if (phoneNumEdit == null) {
        break missingId;
      }

      id = R.id.title_include;
      // Fetched as a plain View because it is only handed on to TitlebarBinding.bind; anything
      // that call throws propagates straight out of this method instead of going through
      // missingId.
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      // The include's root view is handed to TitlebarBinding.bind; the field keeps that binding,
      // not the View.
      TitlebarBinding binding_titleInclude = TitlebarBinding.bind(titleInclude);

      // Reached only if the nested title bar binding returned normally, so lookups after it depend
      // on the include binding first.
      id = R.id.topic_title;
      TextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.topic_title_text;
      TextView topicTitleText = rootView.findViewById(id);
      if (topicTitleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; the nested binding is passed
      // in place of the include's View.
      return new PrivateOrderDetailsBinding((RelativeLayout) rootView, asteriskInfoText,
          asteriskText, asteriskLayout, cancelOrderText, commentInfoText, commentLayout,
          commitButton, leaderCommitText, leaderImage, leaderOrderName, leaderPriceText,
          leaderTipText, leaderTopicLayout, nameEdit, orderNumText, orderProgressImage,
          orderTimeText, payTypeText, phoneNumEdit, binding_titleInclude, topicTitle,
          topicTitleText);
    }
    // Reports the last id tried, which may be the numeric literal above if that lookup was the one
    // that missed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
