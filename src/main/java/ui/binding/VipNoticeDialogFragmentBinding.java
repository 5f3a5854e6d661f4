/*
 * Binds a LinearLayout-rooted layout with a single TextView child, which bind looks up by id; both
 * inflate overloads call bind after inflating.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class VipNoticeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitBtn;

  private VipNoticeDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitBtn) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root as the return value. Attaching happens below only on request
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_notice_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipNoticeDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // This is the only lookup, so a miss means commit_btn is absent, and the exception then
    // reports its full resource name.
    missingId: {
      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new VipNoticeDialogFragmentBinding((LinearLayout) rootView, commitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
