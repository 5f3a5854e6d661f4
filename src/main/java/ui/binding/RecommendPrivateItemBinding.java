/*
 * Gives typed access to recommend_private_item: a LinearLayout root holding an ImageView,
 * expertImage, and three text views for name, num and title. inflate turns the layout into a tree
 * and passes it to bind. bind fetches the four children by id and builds the instance only when
 * every one of them exists.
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

public final class RecommendPrivateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expertImage;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final TextView expertNum;

  @NonNull
  public final TextView expertTitle;

  private RecommendPrivateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expertImage, @NonNull TextView expertName, @NonNull TextView expertNum,
      @NonNull TextView expertTitle) {
    this.rootView = rootView;
    this.expertImage = expertImage;
    this.expertName = expertName;
    this.expertNum = expertNum;
    this.expertTitle = expertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendPrivateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendPrivateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the root is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_private_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendPrivateItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookup order is image, name, num, title. For example, if expert_num is missing, the
    // image and name found before it are discarded and the exception names expert_num.
    missingId: {
      id = R.id.expert_image;
      ImageView expertImage = (ImageView) rootView.findViewById(id);
      if (expertImage == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = (TextView) rootView.findViewById(id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expert_num;
      TextView expertNum = (TextView) rootView.findViewById(id);
      if (expertNum == null) {
        break missingId;
      }

      id = R.id.expert_title;
      TextView expertTitle = (TextView) rootView.findViewById(id);
      if (expertTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException at this
      // point.
      return new RecommendPrivateItemBinding((LinearLayout) rootView, expertImage, expertName,
          expertNum, expertTitle);
    }
    // Only a break reaches here, leaving id set to the failed lookup, whose full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
