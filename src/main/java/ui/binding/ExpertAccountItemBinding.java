/*
 * Binds a list item whose RelativeLayout root holds two text views and two images. bind finds four
 * views by id in order and treats the root itself as accountLayout. inflate builds the tree and
 * then calls bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

public final class ExpertAccountItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView accountInfoText;

  /**
   * This is the same view as the root; bind assigns it from rootView rather than looking it up by
   * id.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout accountLayout;

  @androidx.annotation.NonNull
  public final TextView accountNameText;

  @androidx.annotation.NonNull
  public final ImageView accountTypeImage;

  @androidx.annotation.NonNull
  public final ImageView selectImage;

  private ExpertAccountItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView accountInfoText, @androidx.annotation.NonNull RelativeLayout accountLayout,
      @androidx.annotation.NonNull TextView accountNameText, @androidx.annotation.NonNull ImageView accountTypeImage,
      @androidx.annotation.NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.accountInfoText = accountInfoText;
    this.accountLayout = accountLayout;
    this.accountNameText = accountNameText;
    this.accountTypeImage = accountTypeImage;
    this.selectImage = selectImage;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ExpertAccountItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ExpertAccountItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. If attachToParent is true, the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.expert_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ExpertAccountItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id tracks the lookup in progress. For example, if account_info_text is found and
    // account_name_text is not, the exception names account_name_text and the two image lookups
    // never run.
    missingId: {
      id = R.id.account_info_text;
      TextView accountInfoText = rootView.findViewById(id);
      if (accountInfoText == null) {
        break missingId;
      }

      // The cast sits between the first and second lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException only after account_info_text was found; if that first
      // view is missing, the missing-view error is thrown instead.
      RelativeLayout accountLayout = (RelativeLayout) rootView;

      id = R.id.account_name_text;
      TextView accountNameText = rootView.findViewById(id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.account_type_image;
      ImageView accountTypeImage = rootView.findViewById(id);
      if (accountTypeImage == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      // accountTypeImage and selectImage share a type, so their order here must match the
      // constructor's.
      return new ExpertAccountItemBinding((RelativeLayout) rootView, accountInfoText, accountLayout,
          accountNameText, accountTypeImage, selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
