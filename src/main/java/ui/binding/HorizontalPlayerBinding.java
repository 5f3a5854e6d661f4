/*
 * Wraps the activity_horizontal_player_layout layout, a LinearLayout root holding one
 * GsyPlayerView under player_view, which bind requires before it creates the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

/**
 * 横屏播放器布局
 */
public final class HorizontalPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GsyPlayerView playerView;

  private HorizontalPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull GsyPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalPlayerBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.player_view;
      GsyPlayerView playerView = view.findViewById(R.id.player_view);
      if (playerView == null) {
        break missingId;
      }

      return new HorizontalPlayerBinding((LinearLayout) view, playerView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HorizontalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into LayoutParams, so
    // the caller or the eventual container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated root instead of
    // the parent, which bind needs. The parent still supplies layout parameters, and addView below
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_horizontal_player_layout, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
