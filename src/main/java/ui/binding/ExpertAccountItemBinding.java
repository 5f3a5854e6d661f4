package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

/**
 * Binds expert_account_item. accountLayout is the root RelativeLayout itself, not a child view.
 */
public final class ExpertAccountItemBinding implements q2.b {
  @g.m0_2
  private final RelativeLayout rootView;

  @g.m0_2
  public final TextView accountInfoText;

  @g.m0_2
  public final RelativeLayout accountLayout;

  @g.m0_2
  public final TextView accountNameText;

  @g.m0_2
  public final ImageView accountTypeImage;

  @g.m0_2
  public final ImageView selectImage;

  private ExpertAccountItemBinding(@g.m0_2 RelativeLayout rootView,
      @g.m0_2 TextView accountInfoText, @g.m0_2 RelativeLayout accountLayout,
      @g.m0_2 TextView accountNameText, @g.m0_2 ImageView accountTypeImage,
      @g.m0_2 ImageView selectImage) {
    this.rootView = rootView;
    this.accountInfoText = accountInfoText;
    this.accountLayout = accountLayout;
    this.accountNameText = accountNameText;
    this.accountTypeImage = accountTypeImage;
    this.selectImage = selectImage;
  }

  @Override
  @g.m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g.m0_2
  public static ExpertAccountItemBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static ExpertAccountItemBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root. The parent only lends layout params,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.expert_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static ExpertAccountItemBinding bind(@g.m0_2 View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.account_info_text;
      TextView accountInfoText = rootView.findViewById(id);
      if (accountInfoText == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is left as account_info_text. This view can
      // never trigger the missing-id error. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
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

      // accountLayout and the root argument are the same object.
      return new ExpertAccountItemBinding((RelativeLayout) rootView, accountInfoText, accountLayout,
          accountNameText, accountTypeImage, selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
