/*
 * Binds the information_list_head_layout layout to typed fields. inflate creates the tree and
 * passes its root to bind. bind looks up eight children by id: a comment-count text, a like image
 * and a like text, two RelativeLayouts, a progress bar, a RecyclerView and a WebView. The binding
 * is built only when all eight are found; otherwise bind throws, naming the first id missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding for information_list_head_layout.xml.
 */
public final class InformationListHeadBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final RelativeLayout h5Layout;

  @NonNull
  public final RelativeLayout noPlayLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView consultRecycler;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind with every view already checked to be non-null.
   */
  private InformationListHeadBinding(@NonNull LinearLayout root, @NonNull TextView commentNumText,
      @NonNull ImageView likeImage, @NonNull TextView likeText, @NonNull RelativeLayout h5Layout,
      @NonNull RelativeLayout noPlayLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView consultRecycler, @NonNull WebView webView) {
    this.root = root;
    this.commentNumText = commentNumText;
    this.likeImage = likeImage;
    this.likeText = likeText;
    this.h5Layout = h5Layout;
    this.noPlayLayout = noPlayLayout;
    this.progressBar = progressBar;
    this.consultRecycler = consultRecycler;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InformationListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent. parent is still passed so
    // the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.information_list_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationListHeadBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups run in a fixed order and the first null ends the block. For example, a layout
    // lacking both webview and progressbar reports progressbar, because it is searched earlier.
    missingId: {
      id = R.id.comment_num_text;
      TextView commentNumText = rootView.findViewById(id);
      if (commentNumText == null) {
        break missingId;
      }

      id = R.id.dianzan;
      ImageView likeImage = rootView.findViewById(id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.dianzan_text;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.h5_rl;
      RelativeLayout h5Layout = rootView.findViewById(id);
      if (h5Layout == null) {
        break missingId;
      }

      id = R.id.no_play_rl;
      RelativeLayout noPlayLayout = rootView.findViewById(id);
      if (noPlayLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts its result. A view with this id but of
      // another type throws ClassCastException here rather than taking the break.
      id = R.id.recycler_zixun;
      RecyclerView consultRecycler = rootView.findViewById(id);
      if (consultRecycler == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new InformationListHeadBinding((LinearLayout) rootView, commentNumText, likeImage,
          likeText, h5Layout, noPlayLayout, progressBar, consultRecycler, webView);
    }
    // Reached only through a break, with id left at the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
