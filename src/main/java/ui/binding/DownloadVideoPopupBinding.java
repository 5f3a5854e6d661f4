/*
 * Holds typed references to the views of the download_video_popup_layout layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, which looks up each required child by id and
 * builds an instance only when every lookup succeeds. Otherwise bind throws a NullPointerException
 * naming the first missing id. The root itself is kept private and exposed through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class DownloadVideoPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomToolsLayout;

  @NonNull
  public final RecyclerView downRecyclerView;

  @NonNull
  public final RelativeLayout downTopLayout;

  @NonNull
  public final Button editableAllSelect;

  @NonNull
  public final Button editableHandleSelect;

  @NonNull
  public final ImageView imagePopupClose;

  /**
   * Typed as plain View, so the element with id line may be of any view class.
   */
  @NonNull
  public final View lineView;

  private DownloadVideoPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomToolsLayout, @NonNull RecyclerView downRecyclerView,
      @NonNull RelativeLayout downTopLayout, @NonNull Button editableAllSelect,
      @NonNull Button editableHandleSelect, @NonNull ImageView imagePopupClose,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.bottomToolsLayout = bottomToolsLayout;
    this.downRecyclerView = downRecyclerView;
    this.downTopLayout = downTopLayout;
    this.editableAllSelect = editableAllSelect;
    this.editableHandleSelect = editableHandleSelect;
    this.imagePopupClose = imagePopupClose;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static DownloadVideoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the parent only shapes the layout params. The
   * view is then added with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DownloadVideoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_video_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since the constructor call casts it. Each child found must
   * also match its cast type, or a ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static DownloadVideoPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in a fixed order, and the first null ends the block with id still set to that
    // lookup's id. For example, a layout without down_top_rl skips every later lookup and reports
    // id/down_top_rl.
    missingId: {
      id = R.id.bottom_tools_ll;
      LinearLayout bottomToolsLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomToolsLayout == null) {
        break missingId;
      }

      id = R.id.down_recyclerView;
      RecyclerView downRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (downRecyclerView == null) {
        break missingId;
      }

      id = R.id.down_top_rl;
      RelativeLayout downTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (downTopLayout == null) {
        break missingId;
      }

      id = R.id.editable_all_select;
      Button editableAllSelect = (Button) rootView.findViewById(id);
      if (editableAllSelect == null) {
        break missingId;
      }

      id = R.id.editable_handle_select;
      Button editableHandleSelect = (Button) rootView.findViewById(id);
      if (editableHandleSelect == null) {
        break missingId;
      }

      id = R.id.image_popup_close;
      ImageView imagePopupClose = (ImageView) rootView.findViewById(id);
      if (imagePopupClose == null) {
        break missingId;
      }

      // Unlike the other lookups, this result is not cast, so only its absence can fail here.
      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      return new DownloadVideoPopupBinding((RelativeLayout) rootView, bottomToolsLayout,
          downRecyclerView, downTopLayout, editableAllSelect, editableHandleSelect, imagePopupClose,
          lineView);
    }
    // Resolves the int id left by the break to its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
