/*
 * Binds the qfcp_item_layout tree, whose root is a LinearLayout holding one ImageView and one
 * TextView. inflate creates the tree and passes it to bind. bind finds both children by ID and
 * throws, naming the ID, if either is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class QfcpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cpImage;

  @NonNull
  public final TextView cpTitle;

  private QfcpItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cpImage,
      @NonNull TextView cpTitle) {
    this.rootView = rootView;
    this.cpImage = cpImage;
    this.cpTitle = cpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfcpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfcpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the returned root is the layout's own. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.qfcp_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfcpItemBinding bind(@NonNull View rootView) {
    int id;
    // cp_image is checked before cp_title. If both are missing, only cp_image is reported.
    missingId: {
      id = R.id.cp_image;
      ImageView cpImage = rootView.findViewById(id);
      if (cpImage == null) {
        break missingId;
      }

      id = R.id.cp_title;
      TextView cpTitle = rootView.findViewById(id);
      if (cpTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new QfcpItemBinding((LinearLayout) rootView, cpImage, cpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
