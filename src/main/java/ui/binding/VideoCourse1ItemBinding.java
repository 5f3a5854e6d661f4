/*
 * Binds a LinearLayout row from video_course1_item_layout that holds a title TextView and a nested
 * RecyclerView. inflate feeds bind, which checks both children in order before constructing the
 * binding. Both fields of a returned binding are therefore non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;

// [ViewBinding 实现文件]
/** 课程一级item布局 */
public final class VideoCourse1ItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull private final LinearLayout rootView;

  /** 一级Item布局Recycler */
  @androidx.annotation.NonNull
  public final RecyclerView course1RecyclerView;

  /** 一级title */
  @androidx.annotation.NonNull
  public final TextView course1TitleText;

  /**
   * Parameters follow field order, RecyclerView first and TextView second, matching the order in
   * which bind finds them.
   */
  private VideoCourse1ItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView course1RecyclerView,
      @androidx.annotation.NonNull TextView course1TitleText) {
    this.rootView = rootView;
    this.course1RecyclerView = course1RecyclerView;
    this.course1TitleText = course1TitleText;
  }

  public static @androidx.annotation.NonNull VideoCourse1ItemBinding bind(
      @androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the title, so if both views are absent the error names
      // course1_recyclerView.
      id = R.id.course1_recyclerView;
      RecyclerView course1RecyclerView = rootView.findViewById(R.id.course1_recyclerView);
      if (course1RecyclerView == null) {
        break missingId;
      }

      id = R.id.course1_title_text;
      TextView course1TitleText = rootView.findViewById(R.id.course1_title_text);
      if (course1TitleText == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be a LinearLayout, which is
      // also the type getRoot returns.
      return new VideoCourse1ItemBinding((LinearLayout) rootView, course1RecyclerView,
          course1TitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @androidx.annotation.NonNull VideoCourse1ItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params and adds the root by hand when attachToParent is
   * true. A true flag with a null parent throws at addView.
   */
  public static @androidx.annotation.NonNull VideoCourse1ItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // [Inflate 流程]
    View root = inflater.inflate(R.layout.video_course1_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public @androidx.annotation.NonNull LinearLayout getRoot() {
    return rootView;
  }
}
