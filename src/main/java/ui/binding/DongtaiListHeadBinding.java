/*
 * Binds the view tree of dongtai_list_head_layout, a LinearLayout root, to nine typed child
 * references: two TextViews, a LinearLayout, a CustomGridView, a RelativeLayout, a RecyclerView
 * and three ImageViews. The inflate overloads only create the tree and hand it to bind. bind
 * checks the ids one at a time in a fixed order and either returns a fully populated binding or
 * throws, naming the first id that was not found. As a result, no field of a returned instance is
 * null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomGridView;

public final class DongtaiListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final LinearLayout dynamicLl;

  @NonNull
  public final TextView dynamicTitle;

  /**
   * Declared as CustomGridView, so bind casts the found view to that class, and a view of any
   * other class under this id makes the cast throw ClassCastException.
   */
  @NonNull
  public final CustomGridView gridView;

  @NonNull
  public final RelativeLayout noPlayRl;

  @NonNull
  public final ImageView pyqShareImage;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final ImageView wbShareImage;

  @NonNull
  public final ImageView wxShareImage;

  private DongtaiListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNumText, @NonNull LinearLayout dynamicLl,
      @NonNull TextView dynamicTitle, @NonNull CustomGridView gridView,
      @NonNull RelativeLayout noPlayRl, @NonNull ImageView pyqShareImage,
      @NonNull RecyclerView recommendRecyclerView,
      @NonNull ImageView wbShareImage, @NonNull ImageView wxShareImage) {
    this.rootView = rootView;
    this.commentNumText = commentNumText;
    this.dynamicLl = dynamicLl;
    this.dynamicTitle = dynamicTitle;
    this.gridView = gridView;
    this.noPlayRl = noPlayRl;
    this.pyqShareImage = pyqShareImage;
    this.recommendRecyclerView = recommendRecyclerView;
    this.wbShareImage = wbShareImage;
    this.wxShareImage = wxShareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes are not turned into LayoutParams, so the
   * caller decides the view's size when adding it.
   */
  @NonNull
  public static DongtaiListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DongtaiListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent; attaching is
    // then done by hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dongtai_list_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DongtaiListHeadBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Example: if comment_num_text through no_play_rl all resolve but pyq_share_image does not,
    // the break leaves id at pyq_share_image and the last three ids are never searched.
    missingId: {
      id = R.id.comment_num_text;
      TextView commentNumText = (TextView) rootView.findViewById(id);
      if (commentNumText == null) {
        break missingId;
      }

      id = R.id.dynamic_ll;
      LinearLayout dynamicLl = (LinearLayout) rootView.findViewById(id);
      if (dynamicLl == null) {
        break missingId;
      }

      id = R.id.dynamic_title;
      TextView dynamicTitle = (TextView) rootView.findViewById(id);
      if (dynamicTitle == null) {
        break missingId;
      }

      id = R.id.gridView;
      CustomGridView gridView = (CustomGridView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.no_play_rl;
      RelativeLayout noPlayRl = (RelativeLayout) rootView.findViewById(id);
      if (noPlayRl == null) {
        break missingId;
      }

      id = R.id.pyq_share_image;
      ImageView pyqShareImage = (ImageView) rootView.findViewById(id);
      if (pyqShareImage == null) {
        break missingId;
      }

      id = R.id.recommend_recyclerView;
      RecyclerView recommendRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.wb_share_image;
      ImageView wbShareImage = (ImageView) rootView.findViewById(id);
      if (wbShareImage == null) {
        break missingId;
      }

      id = R.id.wx_share_image;
      ImageView wxShareImage = (ImageView) rootView.findViewById(id);
      if (wxShareImage == null) {
        break missingId;
      }

      // Every local here has passed its null check; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new DongtaiListHeadBinding((LinearLayout) rootView, commentNumText, dynamicLl,
          dynamicTitle, gridView, noPlayRl, pyqShareImage, recommendRecyclerView, wbShareImage,
          wxShareImage);
    }
    // getResourceName turns the int id into its package:type/entry name for the message and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
