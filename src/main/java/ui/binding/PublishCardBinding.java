/*
 * Binds the publish card layout: a LinearLayout root with a switch, two text inputs, a grid, two
 * LinearLayout containers, two text views and an included title bar wrapped in TitlebarBinding.
 * Callers go through inflate, which calls bind, or call bind on an existing root. bind returns a
 * fully populated binding or throws for the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomGridView;
import com.dormevia.mapp.view.SwitchButton;

public final class PublishCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under btn_switch must be an instance of the SwitchButton class imported from the
   * app's view package. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton btnSwitch;

  @NonNull
  public final EditText editCardContent;

  @NonNull
  public final EditText editCardTitle;

  /**
   * Like the switch, this must be the CustomGridView class imported from the app's view package,
   * not a plain GridView.
   */
  @NonNull
  public final CustomGridView gridShowSelect;

  /**
   * This holds the nested binding for the included title bar, created by TitlebarBinding.bind
   * during this class's bind.
   */
  @NonNull
  public final TitlebarBinding imTitleBar;

  @NonNull
  public final LinearLayout linearOptionSelect;

  @NonNull
  public final LinearLayout llImgList;

  @NonNull
  public final TextView optionsCountText;

  @NonNull
  public final TextView tvAddImg;

  /**
   * The constructor is private; only bind calls it, and only once all nine children have been
   * found.
   */
  private PublishCardBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton btnSwitch,
      @NonNull EditText editCardContent, @NonNull EditText editCardTitle,
      @NonNull CustomGridView gridShowSelect, @NonNull TitlebarBinding imTitleBar,
      @NonNull LinearLayout linearOptionSelect, @NonNull LinearLayout llImgList,
      @NonNull TextView optionsCountText, @NonNull TextView tvAddImg) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.editCardContent = editCardContent;
    this.editCardTitle = editCardTitle;
    this.gridShowSelect = gridShowSelect;
    this.imTitleBar = imTitleBar;
    this.linearOptionSelect = linearOptionSelect;
    this.llImgList = llImgList;
    this.optionsCountText = optionsCountText;
    this.tvAddImg = tvAddImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return this layout's LinearLayout root, which
    // bind casts. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishCardBinding bind(@NonNull View rootView) {
    // id stays in scope past the labeled block, so the throw can report whichever ID triggered the
    // break.
    int id;
    missingId: {
      id = R.id.btn_switch;
      SwitchButton btnSwitch = rootView.findViewById(R.id.btn_switch);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.edit_card_content;
      EditText editCardContent = rootView.findViewById(R.id.edit_card_content);
      if (editCardContent == null) {
        break missingId;
      }

      id = R.id.edit_card_title;
      EditText editCardTitle = rootView.findViewById(R.id.edit_card_title);
      if (editCardTitle == null) {
        break missingId;
      }

      id = R.id.grid_show_select;
      CustomGridView gridShowSelect = rootView.findViewById(R.id.grid_show_select);
      if (gridShowSelect == null) {
        break missingId;
      }

      // The included title bar is looked up as a plain View and wrapped by TitlebarBinding.bind
      // before the remaining lookups run.
      id = R.id.im_title_bar;
      View imTitleBar = rootView.findViewById(R.id.im_title_bar);
      if (imTitleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_imTitleBar = TitlebarBinding.bind(imTitleBar);

      id = R.id.linear_option_select;
      LinearLayout linearOptionSelect = rootView.findViewById(R.id.linear_option_select);
      if (linearOptionSelect == null) {
        break missingId;
      }

      id = R.id.ll_img_list;
      LinearLayout llImgList = rootView.findViewById(R.id.ll_img_list);
      if (llImgList == null) {
        break missingId;
      }

      id = R.id.options_count_text;
      TextView optionsCountText = rootView.findViewById(R.id.options_count_text);
      if (optionsCountText == null) {
        break missingId;
      }

      id = R.id.tv_add_img;
      TextView tvAddImg = rootView.findViewById(R.id.tv_add_img);
      if (tvAddImg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Binding a view of another type throws
      // ClassCastException here, after all lookups have passed.
      return new PublishCardBinding((LinearLayout) rootView, btnSwitch, editCardContent,
          editCardTitle, gridShowSelect, binding_imTitleBar, linearOptionSelect, llImgList,
          optionsCountText, tvAddImg);
    }
    // For example, a root lacking ll_img_list and tv_add_img reports ll_img_list, the earlier of
    // the two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
