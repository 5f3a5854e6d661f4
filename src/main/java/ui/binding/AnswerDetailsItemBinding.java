/*
 * Holds typed references to the views of one list item layout: two images, four text views, two
 * nested linear layouts and a RecyclerView, all under a LinearLayout root. inflate creates the
 * tree and hands it to bind. bind looks up each view by id in a fixed order and builds the object
 * only once all ten are found. The fields are final and set once, so a change to the layout needs
 * matching edits to the lookups in bind, the constructor and the final constructor call.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;

public final class AnswerDetailsItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView accessImage;

  @androidx.annotation.NonNull
  public final TextView accessNum;

  @androidx.annotation.NonNull
  public final TextView createTime;

  @androidx.annotation.NonNull
  public final ImageView expertImage;

  @androidx.annotation.NonNull
  public final LinearLayout expertLayout;

  @androidx.annotation.NonNull
  public final LinearLayout expertSheLayout;

  @androidx.annotation.NonNull
  public final TextView expertTip;

  @androidx.annotation.NonNull
  public final TextView replyAnswerText;

  @androidx.annotation.NonNull
  public final RecyclerView reportRecyclerView;

  @androidx.annotation.NonNull
  public final TextView footerText;

  /**
   * Arguments are assigned to fields one to one. Their order must match the call at the end of
   * bind, because several parameters share a type and a swap would still compile while binding the
   * wrong view.
   */
  private AnswerDetailsItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView accessImage,
      @androidx.annotation.NonNull TextView accessNum, @androidx.annotation.NonNull TextView createTime, @androidx.annotation.NonNull ImageView expertImage,
      @androidx.annotation.NonNull LinearLayout expertLayout, @androidx.annotation.NonNull LinearLayout expertSheLayout,
      @androidx.annotation.NonNull TextView expertTip, @androidx.annotation.NonNull TextView replyAnswerText,
      @androidx.annotation.NonNull RecyclerView reportRecyclerView, @androidx.annotation.NonNull TextView footerText) {
    this.rootView = rootView;
    this.accessImage = accessImage;
    this.accessNum = accessNum;
    this.createTime = createTime;
    this.expertImage = expertImage;
    this.expertLayout = expertLayout;
    this.expertSheLayout = expertSheLayout;
    this.expertTip = expertTip;
    this.replyAnswerText = replyAnswerText;
    this.reportRecyclerView = reportRecyclerView;
    this.footerText = footerText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AnswerDetailsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AnswerDetailsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so it gets layout params derived
    // from the parent either way. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.answer_details_item_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AnswerDetailsItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is overwritten before every lookup. For example, if access_image and access_num are found
    // but create_time is not, id is still R.id.create_time when the block is left, and the seven
    // lookups after it never run.
    missingId: {
      id = R.id.access_image;
      ImageView accessImage = rootView.findViewById(id);
      if (accessImage == null) {
        break missingId;
      }

      id = R.id.access_num;
      TextView accessNum = rootView.findViewById(id);
      if (accessNum == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.expert_image;
      ImageView expertImage = rootView.findViewById(id);
      if (expertImage == null) {
        break missingId;
      }

      // The field names do not follow the ids here: expert_rl becomes expertLayout and
      // expert_she_ll becomes expertSheLayout.
      id = R.id.expert_rl;
      LinearLayout expertLayout = rootView.findViewById(id);
      if (expertLayout == null) {
        break missingId;
      }

      id = R.id.expert_she_ll;
      LinearLayout expertSheLayout = rootView.findViewById(id);
      if (expertSheLayout == null) {
        break missingId;
      }

      id = R.id.expert_tip;
      TextView expertTip = rootView.findViewById(id);
      if (expertTip == null) {
        break missingId;
      }

      id = R.id.reply_answer_text;
      TextView replyAnswerText = rootView.findViewById(id);
      if (replyAnswerText == null) {
        break missingId;
      }

      id = R.id.report_recyclerView;
      RecyclerView reportRecyclerView = rootView.findViewById(id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      // The id see_all_text is stored in the field footerText.
      id = R.id.see_all_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException even when every child id was found.
      return new AnswerDetailsItemBinding((LinearLayout) rootView, accessImage, accessNum,
          createTime, expertImage, expertLayout, expertSheLayout, expertTip, replyAnswerText,
          reportRecyclerView, footerText);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
