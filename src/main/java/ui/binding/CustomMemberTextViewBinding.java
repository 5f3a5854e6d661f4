/*
 * Binds the custom_member_textview_layout layout, whose root is a RelativeLayout holding an
 * ImageView and a TextView, into one object with final references to each. The inflate overloads
 * create the view tree and pass its root to bind. bind can also be called on an already inflated
 * view, and it fails with NullPointerException naming the first required view it cannot find.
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

/**
 * A view binding implementation for {@code custom_member_textview_layout.xml}.
 *
 * <p>This class provides type-safe access to views in the layout file.
 */
public final class CustomMemberTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTab;

  @NonNull
  public final TextView tabText;

  private CustomMemberTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageTab, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.imageTab = imageTab;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMemberTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMemberTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_member_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMemberTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image_tab, then tab_text. If image_tab is missing, id still holds it at the
    // break, and the message reports that view even when tab_text is also absent.
    missingId: {
      id = R.id.image_tab;
      ImageView imageTab = rootView.findViewById(id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // The cast requires the root of the layout, or any view passed to bind, to be a
      // RelativeLayout; otherwise ClassCastException is thrown.
      return new CustomMemberTextViewBinding((RelativeLayout) rootView, imageTab, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
