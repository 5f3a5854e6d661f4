package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;

/**
 * Binds answer_details_item_new_layout. It is a LinearLayout root with expert views, a reply text,
 * a nested RecyclerView and a footer text.
 */
public final class AnswerDetailsItemBinding implements q2.b {
  @g.m0_2
  private final LinearLayout rootView;

  @g.m0_2
  public final ImageView accessImage;

  @g.m0_2
  public final TextView accessNum;

  @g.m0_2
  public final TextView createTime;

  @g.m0_2
  public final ImageView expertImage;

  @g.m0_2
  public final LinearLayout expertLayout;

  @g.m0_2
  public final LinearLayout expertSheLayout;

  @g.m0_2
  public final TextView expertTip;

  @g.m0_2
  public final TextView replyAnswerText;

  @g.m0_2
  public final RecyclerView reportRecyclerView;

  @g.m0_2
  public final TextView footerText;

  private AnswerDetailsItemBinding(@g.m0_2 LinearLayout rootView, @g.m0_2 ImageView accessImage,
      @g.m0_2 TextView accessNum, @g.m0_2 TextView createTime, @g.m0_2 ImageView expertImage,
      @g.m0_2 LinearLayout expertLayout, @g.m0_2 LinearLayout expertSheLayout,
      @g.m0_2 TextView expertTip, @g.m0_2 TextView replyAnswerText,
      @g.m0_2 RecyclerView reportRecyclerView, @g.m0_2 TextView footerText) {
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
  @g.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g.m0_2
  public static AnswerDetailsItemBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static AnswerDetailsItemBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root that parent's layout params
    // without adding it. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.answer_details_item_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static AnswerDetailsItemBinding bind(@g.m0_2 View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // A view found under an id but of another type throws ClassCastException at the assignment,
      // not the missing-view error.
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

      // expert_rl is expected as a LinearLayout despite its name. Declaring it as another type in
      // the layout breaks binding.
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

      // footerText is bound to see_all_text, so an error for it names see_all_text.
      id = R.id.see_all_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // All ten views must be found, and the root cast needs a LinearLayout.
      return new AnswerDetailsItemBinding((LinearLayout) rootView, accessImage, accessNum,
          createTime, expertImage, expertLayout, expertSheLayout, expertTip, replyAnswerText,
          reportRecyclerView, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
