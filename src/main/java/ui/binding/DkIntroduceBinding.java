/*
 * Binds a layout with a LinearLayout root that holds text views, images, a NestedScrollView, a
 * RelativeLayout and a WebView. inflate creates the tree and passes it to bind, which finds ten
 * views by id in a fixed order. An eleventh field, contentLayout, is not looked up at all and
 * reuses the root. A changed layout needs matching edits to the lookups, the constructor and the
 * final call.
 */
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

public final class DkIntroduceBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView courseNum;

  @androidx.annotation.NonNull
  public final TextView courseSc;

  @androidx.annotation.NonNull
  public final TextView courseTitle;

  @androidx.annotation.NonNull
  public final TextView expertName;

  @androidx.annotation.NonNull
  public final TextView expertTitle;

  @androidx.annotation.NonNull
  public final ImageView expertUserImage;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * bind sets this field from the root view itself, so it is the same object that getRoot returns.
   * It has no id lookup and so can never trigger the missing-view error.
   */
  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final ImageView rightImage;

  @androidx.annotation.NonNull
  public final RelativeLayout teacherLayout;

  @androidx.annotation.NonNull
  public final WebView webView;

  /**
   * Five parameters are TextView and three are ImageView, so an order mismatch with the call in
   * bind would compile without error. Keep the two in step.
   */
  private DkIntroduceBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView courseNum,
      @androidx.annotation.NonNull TextView courseSc, @androidx.annotation.NonNull TextView courseTitle, @androidx.annotation.NonNull TextView expertName,
      @androidx.annotation.NonNull TextView expertTitle, @androidx.annotation.NonNull ImageView expertUserImage,
      @androidx.annotation.NonNull NestedScrollView scrollView, @androidx.annotation.NonNull LinearLayout contentLayout,
      @androidx.annotation.NonNull ImageView rightImage, @androidx.annotation.NonNull RelativeLayout teacherLayout,
      @androidx.annotation.NonNull WebView webView) {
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
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DkIntroduceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DkIntroduceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly. Inflating with attach set to false keeps the inflater from adding the
    // root itself.
    View root = inflater.inflate(R.layout.dk_introduce_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DkIntroduceBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // For example, if course_num through expert_title are found and expert_user_image is missing,
    // id is left at R.id.expert_user_image. The message then names that view, and the remaining
    // four lookups are skipped.
    missingId: {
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

      // The id nestedScrollView maps to the field scrollView. Below it, teacher_rl maps to
      // teacherLayout and webview maps to webView.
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

      // rootView is cast to LinearLayout twice, once for the root and once for contentLayout, so
      // both refer to the same view. A root of another type throws ClassCastException here.
      return new DkIntroduceBinding((LinearLayout) rootView, courseNum, courseSc, courseTitle,
          expertName, expertTitle, expertUserImage, scrollView, (LinearLayout) rootView, rightImage,
          teacherLayout, webView);
    }
    // This line is reached only through a break, so id always holds a lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
