/*
 * Binds the item_private_layout tree: a RelativeLayout root with eleven required children, nine
 * TextViews or ImageViews plus a LinearLayout found under right_ll. inflate builds the tree and
 * always goes through bind. bind can also wrap a root created elsewhere. bind performs the eleven
 * findViewById calls once, so holding a binding spares callers repeated subtree searches. Any
 * missing child aborts construction with a NullPointerException that names it, so no partial
 * binding is ever returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * Immutable after construction; every view reference is fixed by the constructor.
 */
public final class PrivateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutNumber;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView chuchaiImage;

  @NonNull
  public final TextView chuchaiText;

  @NonNull
  public final ImageView privateImage;

  @NonNull
  public final TextView privateName;

  @NonNull
  public final TextView privateTitle;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * topicTitle1, topicTitle2 and topicTitle3 are three separate fields bound to topic_title1,
   * topic_title2 and topic_title3, in that order.
   */
  @NonNull
  public final TextView topicTitle1;

  @NonNull
  public final TextView topicTitle2;

  @NonNull
  public final TextView topicTitle3;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found.
   */
  private PrivateItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutNumber,
      @NonNull TextView addressText, @NonNull ImageView chuchaiImage,
      @NonNull TextView chuchaiText, @NonNull ImageView privateImage,
      @NonNull TextView privateName, @NonNull TextView privateTitle,
      @NonNull LinearLayout rightLayout, @NonNull TextView topicTitle1,
      @NonNull TextView topicTitle2, @NonNull TextView topicTitle3) {
    this.rootView = rootView;
    this.aboutNumber = aboutNumber;
    this.addressText = addressText;
    this.chuchaiImage = chuchaiImage;
    this.chuchaiText = chuchaiText;
    this.privateImage = privateImage;
    this.privateName = privateName;
    this.privateTitle = privateTitle;
    this.rightLayout = rightLayout;
    this.topicTitle1 = topicTitle1;
    this.topicTitle2 = topicTitle2;
    this.topicTitle3 = topicTitle3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the layout root, not the parent,
    // reaches bind. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_private_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if topic_title2 is absent, nine lookups have
    // succeeded, id holds R.id.topic_title2, and topic_title3 is never searched for.
    missingId: {
      id = R.id.about_number;
      TextView aboutNumber = rootView.findViewById(id);
      if (aboutNumber == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.chuchai_image;
      ImageView chuchaiImage = rootView.findViewById(id);
      if (chuchaiImage == null) {
        break missingId;
      }

      id = R.id.chuchai_text;
      TextView chuchaiText = rootView.findViewById(id);
      if (chuchaiText == null) {
        break missingId;
      }

      id = R.id.private_image;
      ImageView privateImage = rootView.findViewById(id);
      if (privateImage == null) {
        break missingId;
      }

      id = R.id.private_name;
      TextView privateName = rootView.findViewById(id);
      if (privateName == null) {
        break missingId;
      }

      id = R.id.private_title;
      TextView privateTitle = rootView.findViewById(id);
      if (privateTitle == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.topic_title1;
      TextView topicTitle1 = rootView.findViewById(id);
      if (topicTitle1 == null) {
        break missingId;
      }

      id = R.id.topic_title2;
      TextView topicTitle2 = rootView.findViewById(id);
      if (topicTitle2 == null) {
        break missingId;
      }

      id = R.id.topic_title3;
      TextView topicTitle3 = rootView.findViewById(id);
      if (topicTitle3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new PrivateItemBinding((RelativeLayout) rootView, aboutNumber, addressText,
          chuchaiImage, chuchaiText, privateImage, privateName, privateTitle, rightLayout,
          topicTitle1, topicTitle2, topicTitle3);
    }
    // Turns the recorded ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
