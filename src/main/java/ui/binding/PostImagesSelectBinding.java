/*
 * Exposes the image-slot views of post_images_select_layout: four row containers, eleven
 * ImageViews and the LinearLayout root, which is published under two names. bind resolves the ids
 * in alphabetical order of their resource names and throws for the first absent one. The root is
 * not looked up; it is cast and reused as imageRoot, so getRoot() and imageRoot return the same
 * object. inflate builds the tree and hands it to bind, so both paths enforce the same checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

public final class PostImagesSelectBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fiveImageLayout;

  @NonNull
  public final ImageView fiveThreeImage;

  @NonNull
  public final ImageView fourFirstImage;

  @NonNull
  public final ImageView fourFourthImage;

  @NonNull
  public final LinearLayout fourImageLayout;

  @NonNull
  public final ImageView fourSecondImage;

  @NonNull
  public final ImageView fourThirdImage;

  @NonNull
  public final ImageView fourThreeImage;

  /**
   * Never a separate child view: bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout imageRoot;

  @NonNull
  public final ImageView oneImage;

  @NonNull
  public final ImageView sixThreeImage;

  @NonNull
  public final ImageView threeFirstImage;

  @NonNull
  public final LinearLayout threeImageLayout;

  @NonNull
  public final ImageView threeSecondImage;

  @NonNull
  public final ImageView threeThirdImage;

  @NonNull
  public final LinearLayout twoImageLayout;

  /**
   * The parameter order must match the argument order in bind. Many parameters share the ImageView
   * or LinearLayout type, so a swapped pair would still compile but would bind the wrong slots.
   */
  private PostImagesSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fiveImageLayout, @NonNull ImageView fiveThreeImage,
      @NonNull ImageView fourFirstImage, @NonNull ImageView fourFourthImage,
      @NonNull LinearLayout fourImageLayout, @NonNull ImageView fourSecondImage,
      @NonNull ImageView fourThirdImage, @NonNull ImageView fourThreeImage,
      @NonNull LinearLayout imageRoot, @NonNull ImageView oneImage, @NonNull ImageView sixThreeImage,
      @NonNull ImageView threeFirstImage, @NonNull LinearLayout threeImageLayout,
      @NonNull ImageView threeSecondImage, @NonNull ImageView threeThirdImage,
      @NonNull LinearLayout twoImageLayout) {
    this.rootView = rootView;
    this.fiveImageLayout = fiveImageLayout;
    this.fiveThreeImage = fiveThreeImage;
    this.fourFirstImage = fourFirstImage;
    this.fourFourthImage = fourFourthImage;
    this.fourImageLayout = fourImageLayout;
    this.fourSecondImage = fourSecondImage;
    this.fourThirdImage = fourThirdImage;
    this.fourThreeImage = fourThreeImage;
    this.imageRoot = imageRoot;
    this.oneImage = oneImage;
    this.sixThreeImage = sixThreeImage;
    this.threeFirstImage = threeFirstImage;
    this.threeImageLayout = threeImageLayout;
    this.threeSecondImage = threeSecondImage;
    this.threeThirdImage = threeThirdImage;
    this.twoImageLayout = twoImageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostImagesSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of the id names, and that order decides which id is
    // reported. For example, if four_first_image and two_image_ll are both absent, the break
    // happens at four_first_image and the exception names that id.
    missingId: {
      id = R.id.five_image_ll;
      LinearLayout fiveImageLayout = rootView.findViewById(id);
      if (fiveImageLayout == null) {
        break missingId;
      }

      id = R.id.five_three_image;
      ImageView fiveThreeImage = rootView.findViewById(id);
      if (fiveThreeImage == null) {
        break missingId;
      }

      id = R.id.four_first_image;
      ImageView fourFirstImage = rootView.findViewById(id);
      if (fourFirstImage == null) {
        break missingId;
      }

      id = R.id.four_fourth_image;
      ImageView fourFourthImage = rootView.findViewById(id);
      if (fourFourthImage == null) {
        break missingId;
      }

      id = R.id.four_image_ll;
      LinearLayout fourImageLayout = rootView.findViewById(id);
      if (fourImageLayout == null) {
        break missingId;
      }

      id = R.id.four_second_image;
      ImageView fourSecondImage = rootView.findViewById(id);
      if (fourSecondImage == null) {
        break missingId;
      }

      id = R.id.four_third_image;
      ImageView fourThirdImage = rootView.findViewById(id);
      if (fourThirdImage == null) {
        break missingId;
      }

      id = R.id.four_three_image;
      ImageView fourThreeImage = rootView.findViewById(id);
      if (fourThreeImage == null) {
        break missingId;
      }

      // This cast runs before the seven lookups that follow it. A root that is not a LinearLayout
      // therefore throws ClassCastException here, even if one of those later ids is also missing.
      LinearLayout imageRoot = (LinearLayout) rootView;

      id = R.id.one_image;
      ImageView oneImage = rootView.findViewById(id);
      if (oneImage == null) {
        break missingId;
      }

      id = R.id.six_three_image;
      ImageView sixThreeImage = rootView.findViewById(id);
      if (sixThreeImage == null) {
        break missingId;
      }

      id = R.id.three_first_image;
      ImageView threeFirstImage = rootView.findViewById(id);
      if (threeFirstImage == null) {
        break missingId;
      }

      id = R.id.three_image_ll;
      LinearLayout threeImageLayout = rootView.findViewById(id);
      if (threeImageLayout == null) {
        break missingId;
      }

      id = R.id.three_second_image;
      ImageView threeSecondImage = rootView.findViewById(id);
      if (threeSecondImage == null) {
        break missingId;
      }

      id = R.id.three_third_image;
      ImageView threeThirdImage = rootView.findViewById(id);
      if (threeThirdImage == null) {
        break missingId;
      }

      id = R.id.two_image_ll;
      LinearLayout twoImageLayout = rootView.findViewById(id);
      if (twoImageLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as imageRoot, so both refer to the same object.
      return new PostImagesSelectBinding((LinearLayout) rootView, fiveImageLayout, fiveThreeImage,
          fourFirstImage, fourFourthImage, fourImageLayout, fourSecondImage, fourThirdImage,
          fourThreeImage, imageRoot, oneImage, sixThreeImage, threeFirstImage, threeImageLayout,
          threeSecondImage, threeThirdImage, twoImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PostImagesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostImagesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a LinearLayout; attachToParent true needs a non-null parent,
    // because the view is added manually after inflation.
    View root = inflater.inflate(R.layout.post_images_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
