/*
 * Binds the leader order detail screen: a RelativeLayout root plus 27 typed child references, one
 * of which is a nested TitlebarBinding for an included title bar. inflate produces the root and
 * passes it to bind. bind walks the IDs in a fixed order and sets id before each lookup, so a miss
 * can be reported by name. It calls the private constructor only after every lookup has returned
 * non-null, which is what backs the @NonNull field annotations.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.RatingBar;

public final class LeaderOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView asteriskInfoText;

  @NonNull
  public final TextView cancelOrderText;

  /**
   * This uses the RatingBar imported from the app's own view package, not the android.widget one.
   * The view under comment_bar must be an instance of that class, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RatingBar commentBar;

  @NonNull
  public final TextView commentInfoText;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView leaderCommitText;

  @NonNull
  public final ImageView leaderImage;

  @NonNull
  public final TextView leaderName;

  @NonNull
  public final TextView leaderOrderName;

  @NonNull
  public final TextView leaderPriceText;

  @NonNull
  public final TextView leaderTipText;

  @NonNull
  public final RelativeLayout leaderTopicRl;

  /**
   * Declared as EditText, so the view under meet_address_edit must be an EditText or a subclass of
   * it.
   */
  @NonNull
  public final EditText meetAddressEdit;

  @NonNull
  public final LinearLayout meetAddressLl;

  @NonNull
  public final TextView meetAddressText;

  /**
   * Declared only as TextView, so the layout may put a TextView or any subclass, EditText
   * included, under meet_time_edit. Code using this field sees only the TextView API.
   */
  @NonNull
  public final TextView meetTimeEdit;

  @NonNull
  public final ImageView meetTimeImage;

  @NonNull
  public final RelativeLayout meetTimeRl;

  @NonNull
  public final TextView meetTimeText;

  @NonNull
  public final ImageView nextPageImage;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final ImageView orderProgressImage;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView phoneNumEdit;

  /**
   * This holds a binding for the included layout rather than a View. Reach the title bar's own
   * children through this object.
   */
  @NonNull
  public final TitlebarBinding titleInclude;

  @NonNull
  public final TextView topicTitleText;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all
   * lookups have succeeded. It assigns each argument to its field with no checks of its own.
   */
  private LeaderOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView asteriskInfoText, @NonNull TextView cancelOrderText,
      @NonNull RatingBar commentBar, @NonNull TextView commentInfoText,
      @NonNull LinearLayout commentLl, @NonNull TextView commitBtn,
      @NonNull TextView leaderCommitText, @NonNull ImageView leaderImage,
      @NonNull TextView leaderName, @NonNull TextView leaderOrderName,
      @NonNull TextView leaderPriceText, @NonNull TextView leaderTipText,
      @NonNull RelativeLayout leaderTopicRl, @NonNull EditText meetAddressEdit,
      @NonNull LinearLayout meetAddressLl, @NonNull TextView meetAddressText,
      @NonNull TextView meetTimeEdit, @NonNull ImageView meetTimeImage,
      @NonNull RelativeLayout meetTimeRl, @NonNull TextView meetTimeText,
      @NonNull ImageView nextPageImage, @NonNull TextView orderNumText,
      @NonNull ImageView orderProgressImage, @NonNull TextView orderTimeText,
      @NonNull TextView phoneNumEdit, @NonNull TitlebarBinding titleInclude,
      @NonNull TextView topicTitleText) {
    this.rootView = rootView;
    this.asteriskInfoText = asteriskInfoText;
    this.cancelOrderText = cancelOrderText;
    this.commentBar = commentBar;
    this.commentInfoText = commentInfoText;
    this.commentLl = commentLl;
    this.commitBtn = commitBtn;
    this.leaderCommitText = leaderCommitText;
    this.leaderImage = leaderImage;
    this.leaderName = leaderName;
    this.leaderOrderName = leaderOrderName;
    this.leaderPriceText = leaderPriceText;
    this.leaderTipText = leaderTipText;
    this.leaderTopicRl = leaderTopicRl;
    this.meetAddressEdit = meetAddressEdit;
    this.meetAddressLl = meetAddressLl;
    this.meetAddressText = meetAddressText;
    this.meetTimeEdit = meetTimeEdit;
    this.meetTimeImage = meetTimeImage;
    this.meetTimeRl = meetTimeRl;
    this.meetTimeText = meetTimeText;
    this.nextPageImage = nextPageImage;
    this.orderNumText = orderNumText;
    this.orderProgressImage = orderProgressImage;
    this.orderTimeText = orderTimeText;
    this.phoneNumEdit = phoneNumEdit;
    this.titleInclude = titleInclude;
    this.topicTitleText = topicTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate LayoutParams from, so the root's
    // layout_ attributes are not applied. The view is also not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater returns the layout's own RelativeLayout and
    // not the parent. bind casts its argument to RelativeLayout, so it needs that root.
    View root = inflater.inflate(R.layout.activity_leader_order_details_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException at this call,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderOrderDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value is still readable after a
    // break.
    int id;
    // Each break jumps past the return to the throw below. The only normal exit from the block is
    // the return after every lookup has succeeded.
    missingId: {
      id = R.id.asterisk_info_text;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // local type at assignment, so a view of the wrong class fails here with ClassCastException
      // rather than with the missing-view error.
      TextView asteriskInfoText = rootView.findViewById(R.id.asterisk_info_text);
      if (asteriskInfoText == null) {
        break missingId;
      }

      id = R.id.cancel_order_text;
      TextView cancelOrderText = rootView.findViewById(R.id.cancel_order_text);
      if (cancelOrderText == null) {
        break missingId;
      }

      id = R.id.comment_bar;
      RatingBar commentBar = rootView.findViewById(R.id.comment_bar);
      if (commentBar == null) {
        break missingId;
      }

      id = R.id.comment_info_text;
      TextView commentInfoText = rootView.findViewById(R.id.comment_info_text);
      if (commentInfoText == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = rootView.findViewById(R.id.comment_ll);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(R.id.commit_btn);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.leader_commit_text;
      TextView leaderCommitText = rootView.findViewById(R.id.leader_commit_text);
      if (leaderCommitText == null) {
        break missingId;
      }

      id = R.id.leader_image;
      ImageView leaderImage = rootView.findViewById(R.id.leader_image);
      if (leaderImage == null) {
        break missingId;
      }

      id = R.id.leader_name;
      TextView leaderName = rootView.findViewById(R.id.leader_name);
      if (leaderName == null) {
        break missingId;
      }

      id = R.id.leader_order_name;
      TextView leaderOrderName = rootView.findViewById(R.id.leader_order_name);
      if (leaderOrderName == null) {
        break missingId;
      }

      id = R.id.leader_price_text;
      TextView leaderPriceText = rootView.findViewById(R.id.leader_price_text);
      if (leaderPriceText == null) {
        break missingId;
      }

      id = R.id.leader_tip_text;
      TextView leaderTipText = rootView.findViewById(R.id.leader_tip_text);
      if (leaderTipText == null) {
        break missingId;
      }

      id = R.id.leader_topic_rl;
      RelativeLayout leaderTopicRl = rootView.findViewById(R.id.leader_topic_rl);
      if (leaderTopicRl == null) {
        break missingId;
      }

      id = R.id.meet_address_edit;
      EditText meetAddressEdit = rootView.findViewById(R.id.meet_address_edit);
      if (meetAddressEdit == null) {
        break missingId;
      }

      id = R.id.meet_address_ll;
      LinearLayout meetAddressLl = rootView.findViewById(R.id.meet_address_ll);
      if (meetAddressLl == null) {
        break missingId;
      }

      id = R.id.meet_address_text;
      TextView meetAddressText = rootView.findViewById(R.id.meet_address_text);
      if (meetAddressText == null) {
        break missingId;
      }

      id = R.id.meet_time_edit;
      TextView meetTimeEdit = rootView.findViewById(R.id.meet_time_edit);
      if (meetTimeEdit == null) {
        break missingId;
      }

      id = R.id.meet_time_image;
      ImageView meetTimeImage = rootView.findViewById(R.id.meet_time_image);
      if (meetTimeImage == null) {
        break missingId;
      }

      id = R.id.meet_time_rl;
      RelativeLayout meetTimeRl = rootView.findViewById(R.id.meet_time_rl);
      if (meetTimeRl == null) {
        break missingId;
      }

      id = R.id.meet_time_text;
      TextView meetTimeText = rootView.findViewById(R.id.meet_time_text);
      if (meetTimeText == null) {
        break missingId;
      }

      id = R.id.next_page_image;
      ImageView nextPageImage = rootView.findViewById(R.id.next_page_image);
      if (nextPageImage == null) {
        break missingId;
      }

      id = R.id.order_num_text;
      TextView orderNumText = rootView.findViewById(R.id.order_num_text);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.order_progress_image;
      ImageView orderProgressImage = rootView.findViewById(R.id.order_progress_image);
      if (orderProgressImage == null) {
        break missingId;
      }

      id = R.id.order_time_text;
      TextView orderTimeText = rootView.findViewById(R.id.order_time_text);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.phone_num_edit;
      TextView phoneNumEdit = rootView.findViewById(R.id.phone_num_edit);
      if (phoneNumEdit == null) {
        break missingId;
      }

      id = R.id.title_include;
      // The include's root is fetched as a plain View and wrapped by TitlebarBinding.bind before
      // the remaining lookups run. A failure inside that call surfaces ahead of a missing
      // topic_title_text.
      View titleInclude = rootView.findViewById(R.id.title_include);
      if (titleInclude == null) {
        break missingId;
      }
      TitlebarBinding binding_titleInclude = TitlebarBinding.bind(titleInclude);

      id = R.id.topic_title_text;
      TextView topicTitleText = rootView.findViewById(R.id.topic_title_text);
      if (topicTitleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // RelativeLayout, for example the root of a different layout that happens to contain all
      // these IDs.
      return new LeaderOrderDetailsBinding((RelativeLayout) rootView, asteriskInfoText,
          cancelOrderText, commentBar, commentInfoText, commentLl, commitBtn, leaderCommitText,
          leaderImage, leaderName, leaderOrderName, leaderPriceText, leaderTipText, leaderTopicRl,
          meetAddressEdit, meetAddressLl, meetAddressText, meetTimeEdit, meetTimeImage, meetTimeRl,
          meetTimeText, nextPageImage, orderNumText, orderProgressImage, orderTimeText,
          phoneNumEdit, binding_titleInclude, topicTitleText);
    }
    // Only the first miss in lookup order is reported. For example, a layout lacking both
    // leader_name and phone_num_edit yields a message naming leader_name, because that ID is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a resource exception. Code that guards against
    // missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
