package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dormevia.mapp.R;

/**
 * Binds dk_introduce_fragment_layout. contentLayout is not looked up; it is the root itself.
 */
public final class DkIntroduceBinding implements q2.b {
  @g.m0_2
  private final LinearLayout rootView;

  @g.m0_2
  public final TextView courseNum;

  @g.m0_2
  public final TextView courseSc;

  @g.m0_2
  public final TextView courseTitle;

  @g.m0_2
  public final TextView expertName;

  @g.m0_2
  public final TextView expertTitle;

  @g.m0_2
  public final ImageView expertUserImage;

  @g.m0_2
  public final NestedScrollView scrollView;

  /**
   * Always the same object as rootView, so changes made through either reference affect both.
   */
  @g.m0_2
  public final LinearLayout contentLayout;

  @g.m0_2
  public final ImageView rightImage;

  @g.m0_2
  public final RelativeLayout teacherLayout;

  @g.m0_2
  public final WebView webView;

  private DkIntroduceBinding(@g.m0_2 LinearLayout rootView, @g.m0_2 TextView courseNum,
      @g.m0_2 TextView courseSc, @g.m0_2 TextView courseTitle, @g.m0_2 TextView expertName,
      @g.m0_2 TextView expertTitle, @g.m0_2 ImageView expertUserImage,
      @g.m0_2 NestedScrollView scrollView, @g.m0_2 LinearLayout contentLayout,
      @g.m0_2 ImageView rightImage, @g.m0_2 RelativeLayout teacherLayout,
      @g.m0_2 WebView webView) {
    this.rootView = rootView;
    this.courseNum = courseNum;
    this.courseSc = courseSc;
    this.courseTitle = courseTitle;
    this.expertName = expertName;
    this.expertTitle = expertTitle;
    this.expertUserImage = expertUserImage;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.rightImage = rightImage;
    this.teacherLayout = teacherLayout;
    this.webView = webView;
  }

  @Override
  @g.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g.m0_2
  public static DkIntroduceBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static DkIntroduceBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dk_introduce_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static DkIntroduceBinding bind(@g.m0_2 View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ten ids are checked in this order. With all of them absent, the error names course_num
      // only.
      id = R.id.course_num;
      TextView courseNum = rootView.findViewById(id);
      if (courseNum == null) {
        break missingId;
      }

      id = R.id.course_sc;
      TextView courseSc = rootView.findViewById(id);
      if (courseSc == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = rootView.findViewById(id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expert_title;
      TextView expertTitle = rootView.findViewById(id);
      if (expertTitle == null) {
        break missingId;
      }

      id = R.id.expert_user_image;
      ImageView expertUserImage = rootView.findViewById(id);
      if (expertUserImage == null) {
        break missingId;
      }

      // The field is scrollView but the id is nestedScrollView. A view of another type under this
      // id throws ClassCastException here.
      id = R.id.nestedScrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.teacher_rl;
      RelativeLayout teacherLayout = rootView.findViewById(id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as contentLayout. Ten lookups therefore fill eleven
      // fields.
      return new DkIntroduceBinding((LinearLayout) rootView, courseNum, courseSc, courseTitle,
          expertName, expertTitle, expertUserImage, scrollView, (LinearLayout) rootView, rightImage,
          teacherLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
