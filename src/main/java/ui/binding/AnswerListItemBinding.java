/*
 * Holds the views of one home_answer_list_item row under a LinearLayout root: title, content,
 * author name, time, access and reply counts, an image, and the layouts around them. inflate
 * builds the row and passes it to bind. bind resolves all ten children by id in a fixed order and
 * returns a binding only when every lookup succeeds.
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

public final class AnswerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView accessNum;

  /**
   * Looked up under R.id.answer_change_rl.
   */
  @NonNull
  public final RelativeLayout answerChangeLayout;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final View answerFootView;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final TextView askUsername;

  /**
   * Comes from R.id.content_ll, a child found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView replyNum;

  /**
   * Bound to R.id.thing, so the field name and the id differ.
   */
  @NonNull
  public final ImageView image;

  private AnswerListItemBinding(@NonNull LinearLayout root,
      @NonNull TextView accessNum,
      @NonNull RelativeLayout answerChangeLayout,
      @NonNull TextView answerContent, @NonNull View answerFootView,
      @NonNull TextView answerTime, @NonNull TextView answerTitle,
      @NonNull TextView askUsername, @NonNull LinearLayout contentLayout,
      @NonNull TextView replyNum, @NonNull ImageView image) {
    this.root = root;
    this.accessNum = accessNum;
    this.answerChangeLayout = answerChangeLayout;
    this.answerContent = answerContent;
    this.answerFootView = answerFootView;
    this.answerTime = answerTime;
    this.answerTitle = answerTitle;
    this.askUsername = askUsername;
    this.contentLayout = contentLayout;
    this.replyNum = replyNum;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attaching happens in the addView below.
    // With attachToParent true, a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.home_answer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in declaration order, so when several views are missing the message names the
    // earliest one. For example, if access_num and reply_num are both absent, id still holds
    // R.id.access_num at the break, and that is the name reported.
    missingId: {
      id = R.id.access_num;
      TextView accessNum = rootView.findViewById(id);
      if (accessNum == null) {
        break missingId;
      }

      id = R.id.answer_change_rl;
      RelativeLayout answerChangeLayout = rootView.findViewById(id);
      if (answerChangeLayout == null) {
        break missingId;
      }

      id = R.id.answer_content;
      TextView answerContent = rootView.findViewById(id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.answer_foot_view;
      View answerFootView = rootView.findViewById(id);
      if (answerFootView == null) {
        break missingId;
      }

      id = R.id.answer_time;
      TextView answerTime = rootView.findViewById(id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.answer_title;
      TextView answerTitle = rootView.findViewById(id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.ask_username;
      TextView askUsername = rootView.findViewById(id);
      if (askUsername == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.reply_num;
      TextView replyNum = rootView.findViewById(id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.thing;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if the layout's root is some other type.
      return new AnswerListItemBinding((LinearLayout) rootView, accessNum, answerChangeLayout,
          answerContent, answerFootView, answerTime, answerTitle, askUsername, contentLayout,
          replyNum, image);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like ...:id/answer_time rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
