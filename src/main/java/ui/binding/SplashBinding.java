/*
 * Binds the activity_splash views, a FrameLayout root holding two ImageViews and a TextView, to
 * typed fields. Callers either inflate the layout through this class or call bind on a root that
 * is already inflated. Both paths return only after defaultImageView, img_splash_advert and
 * tv_splash_time have been found, in that order. Otherwise they throw a NullPointerException that
 * names the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView defaultImageView;

  @NonNull
  public final ImageView imgSplashAdvert;

  @NonNull
  public final TextView tvSplashTime;

  /**
   * Private, so instances come only from bind after all three views were found.
   */
  private SplashBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView defaultImageView,
      @NonNull ImageView imgSplashAdvert, @NonNull TextView tvSplashTime) {
    this.rootView = rootView;
    this.defaultImageView = defaultImageView;
    this.imgSplashAdvert = imgSplashAdvert;
    this.tvSplashTime = tvSplashTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the splash root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.defaultImageView;
      ImageView defaultImageView = rootView.findViewById(R.id.defaultImageView);
      if (defaultImageView == null) {
        break missingId;
      }

      id = R.id.img_splash_advert;
      ImageView imgSplashAdvert = rootView.findViewById(R.id.img_splash_advert);
      if (imgSplashAdvert == null) {
        break missingId;
      }

      id = R.id.tv_splash_time;
      TextView tvSplashTime = rootView.findViewById(R.id.tv_splash_time);
      if (tvSplashTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new SplashBinding((FrameLayout) rootView, defaultImageView, imgSplashAdvert,
          tvSplashTime);
    }
    // id still holds the ID of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
