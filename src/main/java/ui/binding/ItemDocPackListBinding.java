/*
 * Wraps one item of the item_doc_pack_list layout: a RelativeLayout root holding ten required
 * children, namely five text views, two nested RelativeLayouts and three image views. A caller
 * inflates through this class or hands an already inflated root to bind. Either way bind resolves
 * every child by id, in a fixed order, before any instance is built. Callers then use the public
 * final fields directly instead of repeating findViewById, for example when filling a list row.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dormevia.mapp.R;

public final class ItemDocPackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView docAbout;

  @NonNull
  public final TextView docNum;

  @NonNull
  public final TextView docPrice;

  @NonNull
  public final TextView docTitle;

  @NonNull
  public final RelativeLayout imageRl;

  @NonNull
  public final ImageView imgDocIcon;

  @NonNull
  public final RelativeLayout imgDocRl;

  @NonNull
  public final ImageView preferentialImage;

  @NonNull
  public final ImageView seckillImage;

  private ItemDocPackListBinding(@NonNull RelativeLayout rootView, @NonNull TextView commitText,
      @NonNull TextView docAbout, @NonNull TextView docNum, @NonNull TextView docPrice,
      @NonNull TextView docTitle, @NonNull RelativeLayout imageRl, @NonNull ImageView imgDocIcon,
      @NonNull RelativeLayout imgDocRl, @NonNull ImageView preferentialImage,
      @NonNull ImageView seckillImage) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.docAbout = docAbout;
    this.docNum = docNum;
    this.docPrice = docPrice;
    this.docTitle = docTitle;
    this.imageRl = imageRl;
    this.imgDocIcon = imgDocIcon;
    this.imgDocRl = imgDocRl;
    this.preferentialImage = preferentialImage;
    this.seckillImage = seckillImage;
  }

  /**
   * Narrows the View required by ViewBinding to the RelativeLayout root, so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocPackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. An adapter that
    // has a parent should call the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_doc_pack_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocPackListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first miss stops the search. For example, if
      // commit_text and doc_about exist but doc_num does not, id still holds the doc_num id at the
      // break. The error then names doc_num, and doc_price through seckill_image are never
      // searched.
      id = R.id.commit_text;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.doc_about;
      TextView docAbout = rootView.findViewById(id);
      if (docAbout == null) {
        break missingId;
      }

      id = R.id.doc_num;
      TextView docNum = rootView.findViewById(id);
      if (docNum == null) {
        break missingId;
      }

      id = R.id.doc_price;
      TextView docPrice = rootView.findViewById(id);
      if (docPrice == null) {
        break missingId;
      }

      id = R.id.doc_title;
      TextView docTitle = rootView.findViewById(id);
      if (docTitle == null) {
        break missingId;
      }

      id = R.id.image_rl;
      RelativeLayout imageRl = rootView.findViewById(id);
      if (imageRl == null) {
        break missingId;
      }

      id = R.id.img_doc_icon;
      ImageView imgDocIcon = rootView.findViewById(id);
      if (imgDocIcon == null) {
        break missingId;
      }

      id = R.id.img_doc_rl;
      RelativeLayout imgDocRl = rootView.findViewById(id);
      if (imgDocRl == null) {
        break missingId;
      }

      id = R.id.preferential_image;
      ImageView preferentialImage = rootView.findViewById(id);
      if (preferentialImage == null) {
        break missingId;
      }

      id = R.id.seckill_image;
      ImageView seckillImage = rootView.findViewById(id);
      if (seckillImage == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeeded, so no field of the new binding
      // is null. The cast requires the layout's root to be a RelativeLayout.
      return new ItemDocPackListBinding((RelativeLayout) rootView, commitText, docAbout, docNum,
          docPrice, docTitle, imageRl, imgDocIcon, imgDocRl, preferentialImage, seckillImage);
    }
    // getResourceName returns a string of the form package:id/entry, so the exception names the
    // layout entry that is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
