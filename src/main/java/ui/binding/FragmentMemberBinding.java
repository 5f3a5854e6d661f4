/*
 * Binds the fragment_member_layout tree: a LinearLayout root with seven required children, three
 * of them CustomMemberTextView instances, plus an ImageView, a TextView, a ViewPager and a
 * RelativeLayout. inflate produces the tree and passes it to bind, which looks each child up in a
 * fixed order and throws on the first absent id, so a binding only exists when every field is
 * filled.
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
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomMemberTextView;

public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Declared as CustomMemberTextView, so the layout must use that class for black_text; goldText
   * and silverText carry the same requirement.
   */
  @NonNull
  public final CustomMemberTextView blackText;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final CustomMemberTextView goldText;

  @NonNull
  public final CustomMemberTextView silverText;

  @NonNull
  public final ViewPager thinkViewpager;

  @NonNull
  public final RelativeLayout titleBarRl;

  private FragmentMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull CustomMemberTextView blackText, @NonNull TextView exchangeText,
      @NonNull CustomMemberTextView goldText, @NonNull CustomMemberTextView silverText,
      @NonNull ViewPager thinkViewpager, @NonNull RelativeLayout titleBarRl) {
    this.rootView = rootView;
    this.image = image;
    this.blackText = blackText;
    this.exchangeText = exchangeText;
    this.goldText = goldText;
    this.silverText = silverText;
    this.thinkViewpager = thinkViewpager;
    this.titleBarRl = titleBarRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not turned into LayoutParams until the
    // caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, starting with image; if both image and silver_text are absent,
      // the error names image because the block is left at the first null.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.black_text;
      CustomMemberTextView blackText = rootView.findViewById(id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.exchange_text;
      TextView exchangeText = rootView.findViewById(id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.gold_text;
      CustomMemberTextView goldText = rootView.findViewById(id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.silver_text;
      CustomMemberTextView silverText = rootView.findViewById(id);
      if (silverText == null) {
        break missingId;
      }

      id = R.id.think_viewpager;
      ViewPager thinkViewpager = rootView.findViewById(id);
      if (thinkViewpager == null) {
        break missingId;
      }

      id = R.id.title_bar_rl;
      RelativeLayout titleBarRl = rootView.findViewById(id);
      if (titleBarRl == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentMemberBinding((LinearLayout) rootView, image, blackText, exchangeText,
          goldText, silverText, thinkViewpager, titleBarRl);
    }
    // Builds the message from the id left in id by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
