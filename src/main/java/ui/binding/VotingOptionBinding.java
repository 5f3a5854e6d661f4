/*
 * Binds the voting_option_item layout, a FrameLayout root holding an ImageView at
 * delete_option_image and an EditText at option_edit. The inflate methods create the root and hand
 * it to bind. bind checks delete_option_image first and option_edit second before building the
 * binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class VotingOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteOptionImage;

  /**
   * Typed as EditText, so option_edit must be declared as an EditText or subclass; a plain
   * TextView with that ID fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText optionEdit;

  private VotingOptionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteOptionImage, @NonNull EditText optionEdit) {
    this.rootView = rootView;
    this.deleteOptionImage = deleteOptionImage;
    this.optionEdit = optionEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VotingOptionBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.delete_option_image;
      ImageView deleteOptionImage = view.findViewById(R.id.delete_option_image);
      if (deleteOptionImage == null) {
        break missingId;
      }

      id = R.id.option_edit;
      EditText optionEdit = view.findViewById(R.id.option_edit);
      // If only option_edit is missing, id has already moved from delete_option_image to
      // option_edit, so the message names option_edit.
      if (optionEdit == null) {
        break missingId;
      }

      return new VotingOptionBinding((FrameLayout) view, deleteOptionImage, optionEdit);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VotingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and lacks LayoutParams from the
    // XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VotingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voting_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
