/*
 * Binds a RelativeLayout-rooted layout with an ImageView and a TextView. The fields are named
 * differently from their ids: functionIcon is found under R.id.messageFunctionBtn and functionName
 * under R.id.messageFunctionName. A failure message therefore names the id, not the field.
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

public final class MessageFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final TextView functionName;

  private MessageFunctionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView functionIcon,
      @NonNull TextView functionName) {
    this.rootView = rootView;
    this.functionIcon = functionIcon;
    this.functionName = functionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static MessageFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.messageFunctionBtn;
      ImageView functionIcon = (ImageView) rootView.findViewById(id);
      if (functionIcon == null) {
        break missingId;
      }

      id = R.id.messageFunctionName;
      TextView functionName = (TextView) rootView.findViewById(id);
      if (functionName == null) {
        break missingId;
      }

      // Reached only when both ids resolved, and the root must also be a RelativeLayout for this
      // cast.
      return new MessageFunctionBinding((RelativeLayout) rootView, functionIcon, functionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
