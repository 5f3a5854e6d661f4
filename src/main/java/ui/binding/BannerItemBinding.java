package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dormevia.mapp.R;

/**
 * Binding for a banner item: a LinearLayout root holding one required image.
 */
public final class BannerItemBinding implements q2.b {
  @g.m0_2
  private final LinearLayout rootView;

  @g.m0_2
  public final ImageView bannerImage;

  private BannerItemBinding(@g.m0_2 LinearLayout rootView,
      @g.m0_2 ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @g.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g.m0_2
  public static BannerItemBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static BannerItemBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static BannerItemBinding bind(@g.m0_2 View rootView) {
    // A missing required child is reported below.
    int id;
    missingId: {
      id = R.ViewIds.banner_image;
      ImageView bannerImage = (ImageView) rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BannerItemBinding((LinearLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
