/*
 * Binds the activity_smart_apply_layout screen: a LinearLayout root with a relative layout, three
 * text views and an image, all required. Both inflate overloads funnel into bind, which fetches
 * the five children by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not resolve. Holders of the binding then use
 * the public final fields directly.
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

public final class SmartApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adoptRl;

  @NonNull
  public final TextView noAdoptText;

  /**
   * noAdoptText, replyContent and replyName are all TextViews, so the compiler cannot flag them
   * being passed to the constructor in the wrong order; only matching positions keep each on its
   * own id.
   */
  @NonNull
  public final TextView replyContent;

  @NonNull
  public final ImageView replyHeadImage;

  @NonNull
  public final TextView replyName;

  private SmartApplyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adoptRl,
      @NonNull TextView noAdoptText, @NonNull TextView replyContent,
      @NonNull ImageView replyHeadImage, @NonNull TextView replyName) {
    this.rootView = rootView;
    this.adoptRl = adoptRl;
    this.noAdoptText = noAdoptText;
    this.replyContent = replyContent;
    this.replyHeadImage = replyHeadImage;
    this.replyName = replyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToParent false, the returned root is detached and carries no
   * parent layout parameters.
   */
  @NonNull
  public static SmartApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_smart_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adopt_rl;
      RelativeLayout adoptRl = rootView.findViewById(id);
      if (adoptRl == null) {
        break missingId;
      }

      id = R.id.no_adopt_text;
      TextView noAdoptText = rootView.findViewById(id);
      if (noAdoptText == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = rootView.findViewById(id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.reply_head_image;
      ImageView replyHeadImage = rootView.findViewById(id);
      if (replyHeadImage == null) {
        break missingId;
      }

      id = R.id.reply_name;
      TextView replyName = rootView.findViewById(id);
      if (replyName == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a missing child is reported before a root
      // of the wrong type could raise a ClassCastException.
      return new SmartApplyBinding((LinearLayout) rootView, adoptRl, noAdoptText, replyContent,
          replyHeadImage, replyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
