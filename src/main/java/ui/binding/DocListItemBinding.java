/*
 * Binds the doc_list_item_layout layout, whose root is a LinearLayout containing a document image
 * and five text views. inflate creates the tree and hands its root to bind. bind finds each child
 * by id in a fixed order and either builds the binding with all six or throws, naming the first id
 * it could not find. Every field is final, so one binding stays tied to one tree.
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

/**
 * A view binding for doc_list_item_layout.xml.
 */
public final class DocListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView dataDownText;

  @NonNull
  public final TextView dataFavText;

  @NonNull
  public final TextView dataListTime;

  @NonNull
  public final TextView dataListTitle;

  @NonNull
  public final TextView dataShareText;

  @NonNull
  public final ImageView docImage;

  /**
   * Only bind calls this, after every argument has been confirmed non-null.
   */
  private DocListItemBinding(@NonNull LinearLayout root, @NonNull TextView dataDownText,
      @NonNull TextView dataFavText, @NonNull TextView dataListTime,
      @NonNull TextView dataListTitle, @NonNull TextView dataShareText,
      @NonNull ImageView docImage) {
    this.root = root;
    this.dataDownText = dataDownText;
    this.dataFavText = dataFavText;
    this.dataListTime = dataListTime;
    this.dataListTitle = dataListTitle;
    this.dataShareText = dataShareText;
    this.docImage = docImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes from XML, so the
    // caller must set layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater returns parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.doc_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocListItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Example: if data_list_time is missing, the first two lookups succeed, id is then set to
    // R.id.data_list_time, the lookup returns null, and the break leaves id there for the message.
    missingId: {
      id = R.id.data_down_text;
      TextView dataDownText = rootView.findViewById(id);
      if (dataDownText == null) {
        break missingId;
      }

      id = R.id.data_fav_text;
      TextView dataFavText = rootView.findViewById(id);
      if (dataFavText == null) {
        break missingId;
      }

      id = R.id.data_list_time;
      TextView dataListTime = rootView.findViewById(id);
      if (dataListTime == null) {
        break missingId;
      }

      id = R.id.data_list_title;
      TextView dataListTitle = rootView.findViewById(id);
      if (dataListTitle == null) {
        break missingId;
      }

      id = R.id.data_share_text;
      TextView dataShareText = rootView.findViewById(id);
      if (dataShareText == null) {
        break missingId;
      }

      id = R.id.doc_image;
      ImageView docImage = rootView.findViewById(id);
      if (docImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DocListItemBinding((LinearLayout) rootView, dataDownText, dataFavText,
          dataListTime, dataListTitle, dataShareText, docImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
