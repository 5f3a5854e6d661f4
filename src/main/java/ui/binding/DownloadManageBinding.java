/*
 * Wraps the activity_download_manage view tree, rooted at a LinearLayout, and keeps a frame, a
 * list and a text view from it as final fields. Callers either call inflate, which builds the tree
 * and passes it on, or call bind on an existing tree. bind resolves the three children by id and
 * only then calls the private constructor, so every field is non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class DownloadManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ListView downloadList;

  @NonNull
  public final TextView moreText;

  private DownloadManageBinding(@NonNull LinearLayout root, @NonNull FrameLayout frameLayout,
      @NonNull ListView downloadList, @NonNull TextView moreText) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.downloadList = downloadList;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DownloadManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadManageBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // The lookups run in field order: frame_download_manage, list_download, tv_download_more. For
    // example, a layout lacking only list_download throws an exception that names list_download,
    // and tv_download_more is never searched.
    missingId: {
      id = R.id.frame_download_manage;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.list_download;
      ListView downloadList = rootView.findViewById(id);
      if (downloadList == null) {
        break missingId;
      }

      id = R.id.tv_download_more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new DownloadManageBinding((LinearLayout) rootView, frameLayout, downloadList,
          moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
