package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding for a content view inflated from {@code layout/activity_invite_friends_layout.xml}.
 */
public final class InviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inviteEdit;

  @NonNull
  public final TextView inviteText;

  private InviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull EditText inviteEdit,
      @NonNull TextView inviteText) {
    this.rootView = rootView;
    this.inviteEdit = inviteEdit;
    this.inviteText = inviteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from xml.
   *
   * @param layoutInflater the layout inflater.
   */
  @NonNull
  public static InviteFriendsBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from xml attached to
   * a parent.
   *
   * @param layoutInflater the layout inflater.
   * @param parent the parent viewgroup.
   * @param attachToParent true if should attach to root.
   */
  @NonNull
  public static InviteFriendsBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the new LinearLayout, not the parent. Parent
    // only provides layout parameters.
    View view = layoutInflater.inflate(R.layout.activity_invite_friends_layout, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an XML view to the Java binding.
   *
   * @param rootView the view to bind.
   * @return a binding ready for use.
   * @throws NullPointerException if there are missing IDs expected after binding.
   */
  @NonNull
  public static InviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the exception below names the first of the two
    // views that is missing.
    missingId: {
      id = R.id.invite_edit;
      // A view with this id that is not an EditText throws ClassCastException here instead of
      // breaking out.
      EditText inviteEdit = rootView.findViewById(id);
      if (inviteEdit == null) {
        break missingId;
      }

      id = R.id.invite_text;
      TextView inviteText = rootView.findViewById(id);
      if (inviteText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups succeed.
      return new InviteFriendsBinding((LinearLayout) rootView, inviteEdit, inviteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
