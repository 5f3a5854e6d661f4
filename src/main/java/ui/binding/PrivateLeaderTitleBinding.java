/*
 * Binds a RelativeLayout root holding two RelativeLayout containers, a plain View, an ImageButton,
 * two text views and an image view, all found by ID. It also exposes the root itself as
 * rootContainer. The inflate methods create the tree from its layout resource. bind then resolves
 * the seven children in declaration order and throws a NullPointerException naming the first
 * missing ID, so no binding is built from a partial tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PrivateLeaderTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  /**
   * Kept as a plain View, so any view class declared under this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageButton customImgBtnShare;

  @NonNull
  public final RelativeLayout customImgBtnShareRl;

  @NonNull
  public final TextView customRightText;

  @NonNull
  public final TextView customToolbarTitle;

  @NonNull
  public final ImageView imageBackImage;

  /**
   * Same object as rootView; it is taken from the root by cast, not by ID lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private PrivateLeaderTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull View bottomView, @NonNull ImageButton customImgBtnShare,
      @NonNull RelativeLayout customImgBtnShareRl, @NonNull TextView customRightText,
      @NonNull TextView customToolbarTitle, @NonNull ImageView imageBackImage,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.bottomView = bottomView;
    this.customImgBtnShare = customImgBtnShare;
    this.customImgBtnShareRl = customImgBtnShareRl;
    this.customRightText = customRightText;
    this.customToolbarTitle = customToolbarTitle;
    this.imageBackImage = imageBackImage;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateLeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateLeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to the parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.private_leader_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateLeaderTitleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, each setting id first, so that a null result leaves that ID
      // for the error message.
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.custom_imgBtn_share;
      ImageButton customImgBtnShare = rootView.findViewById(id);
      if (customImgBtnShare == null) {
        break missingId;
      }

      id = R.id.custom_imgBtn_share_rl;
      RelativeLayout customImgBtnShareRl = rootView.findViewById(id);
      if (customImgBtnShareRl == null) {
        break missingId;
      }

      id = R.id.custom_right_text;
      TextView customRightText = rootView.findViewById(id);
      if (customRightText == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_title;
      TextView customToolbarTitle = rootView.findViewById(id);
      if (customToolbarTitle == null) {
        break missingId;
      }

      id = R.id.image_back_image;
      ImageView imageBackImage = rootView.findViewById(id);
      if (imageBackImage == null) {
        break missingId;
      }

      // No lookup and no id update happen here; a root that is not a RelativeLayout fails with
      // ClassCastException.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new PrivateLeaderTitleBinding((RelativeLayout) rootView, backRl, bottomView,
          customImgBtnShare, customImgBtnShareRl, customRightText, customToolbarTitle,
          imageBackImage, rootContainer);
    }
    // Only reached through a break from one of the seven lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
