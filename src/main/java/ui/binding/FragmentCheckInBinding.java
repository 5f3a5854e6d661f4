/*
 * Gives typed access to the fragment_check_in layout, a LinearLayout root holding one
 * RecyclerView. inflate builds the tree and delegates to bind. bind finds the recycler by id or
 * throws a NullPointerException carrying the id's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class FragmentCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkInRecycler;

  private FragmentCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkInRecycler) {
    this.rootView = rootView;
    this.checkInRecycler = checkInRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params only. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.check_in_recycler;
      RecyclerView checkInRecycler = rootView.findViewById(id);
      if (checkInRecycler == null) {
        break missingId;
      }

      return new FragmentCheckInBinding((LinearLayout) rootView, checkInRecycler);
    }
    // getResourceName gives the failed id in package:id/name form, so a missing recycler yields a
    // message ending in id/check_in_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
