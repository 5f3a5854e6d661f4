/*
 * Binds an activity layout with a LinearLayout root, two ImageButtons, a plain View and a
 * RecyclerView. inflate creates the tree and hands it to bind. bind finds each child by id in a
 * fixed order and builds the holder once all four are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * View binding for {@link R.layout#activity_npdlist}.
 */
public final class NpdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton documentButton;

  @NonNull
  public final ImageButton packageButton;

  /**
   * Declared as a plain View, so any view class carrying the id middleView is accepted.
   */
  @NonNull
  public final View middleView;

  /**
   * Only the reference is held here. bind sets no adapter or layout manager, so the caller must
   * configure the list.
   */
  @NonNull
  public final RecyclerView packageRecyclerView;

  private NpdListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton documentButton,
      @NonNull ImageButton packageButton, @NonNull View middleView,
      @NonNull RecyclerView packageRecyclerView) {
    this.rootView = rootView;
    this.documentButton = documentButton;
    this.packageButton = packageButton;
    this.middleView = middleView;
    this.packageRecyclerView = packageRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpdListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_npdlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpdListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBtn_Document;
      ImageButton documentButton = rootView.findViewById(id);
      if (documentButton == null) {
        break missingId;
      }

      // If this lookup fails, the message names the resource id imgBtn_Packge, not the field name
      // packageButton.
      id = R.id.imgBtn_Packge;
      ImageButton packageButton = rootView.findViewById(id);
      if (packageButton == null) {
        break missingId;
      }

      id = R.id.middleView;
      View middleView = rootView.findViewById(id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.packge_RecyclerView;
      RecyclerView packageRecyclerView = rootView.findViewById(id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      return new NpdListBinding((LinearLayout) rootView, documentButton, packageButton, middleView,
          packageRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
