/*
 * Gives typed access to the time and title text views and the image in the
 * data_down_list_item_layout layout, which has a LinearLayout root. The inflate overloads create
 * the view tree and pass its root to bind. bind finds each child by id and builds the object, or
 * throws if any child is absent.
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

public final class DataDownListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataListTime;

  @NonNull
  public final TextView dataListTitle;

  @NonNull
  public final ImageView docImage;

  private DataDownListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dataListTime,
      @NonNull TextView dataListTitle, @NonNull ImageView docImage) {
    this.rootView = rootView;
    this.dataListTime = dataListTime;
    this.dataListTitle = dataListTitle;
    this.docImage = docImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataDownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only supplies layout params here
    // and adding happens below; a null parent with true would fail at addView.
    View root = inflater.inflate(R.layout.data_down_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataDownListItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even when several are absent.
    missingId: {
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

      id = R.id.doc_image;
      ImageView docImage = rootView.findViewById(id);
      if (docImage == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so bind expects the root itself to be a
      // LinearLayout.
      return new DataDownListItemBinding((LinearLayout) rootView, dataListTime, dataListTitle,
          docImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
