/*
 * Binds wechat_dialog_fragment_layout: a RelativeLayout root with two required TextViews,
 * commitText and wechatText. inflate creates the tree and bind looks up both ids, throwing with
 * the first absent resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

public final class WechatDialogFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView wechatText;

  private WechatDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commitText, @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of the block means both views exist. Any break skips the constructor and
    // falls through to the throw, with id still naming the view that was absent.
    missingId: {
      id = R.id.commit_text;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.wechat_text;
      TextView wechatText = rootView.findViewById(id);
      if (wechatText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new WechatDialogFragmentBinding((RelativeLayout) rootView, commitText, wechatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WechatDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.wechat_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
