/*
 * Wraps the post_list_head_layout view tree, a LinearLayout root with twenty-two required
 * children: three LinearLayouts, five RelativeLayouts, seven TextViews, three ImageViews, two
 * RecyclerViews, a ProgressBar and a WebView. inflate builds the tree and passes it to bind, which
 * looks the children up one id at a time. bind calls the private constructor only after every
 * lookup has succeeded. The class only keeps references and sets no text, visibility, adapter or
 * page on any of these views.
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

public final class PostListHeadBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its LinearLayout type; it is the same object bind
   * was given.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each public field is final and set once from a lookup in bind that was checked against null,
   * so no field of a returned binding is null.
   */
  @NonNull
  public final LinearLayout aboutPostLayout;

  /**
   * One of two RecyclerViews in this tree: this one comes from about_recyclerView and the other
   * from vote_recyclerView. Each field is tied to its own id, so swapping them swaps which list a
   * caller fills.
   */
  @NonNull
  public final RecyclerView aboutRecyclerView;

  @NonNull
  public final ImageView adPostCloseImage;

  @NonNull
  public final ImageView adPostImage;

  @NonNull
  public final RelativeLayout adPostLayout;

  @NonNull
  public final LinearLayout androidLayout;

  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final TextView followHimText;

  @NonNull
  public final RelativeLayout h5Layout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout expertLabelLayout;

  @NonNull
  public final RelativeLayout noPlayLayout;

  @NonNull
  public final TextView postContentText;

  @NonNull
  public final TextView postTimeText;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final ImageView postUserImage;

  @NonNull
  public final TextView postUserName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLabelLayout;

  @NonNull
  public final RecyclerView voteRecyclerView;

  /**
   * Looked up like any other child; nothing is loaded into it here.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters follow the order of the lookups in bind, which is alphabetical by view id rather
   * than by field name. For example, expertLabelLayout, from linear_expert_label, comes after
   * labelText and before noPlayLayout. Several parameters share a type, so an argument swapped
   * with one of the same type still compiles but binds the wrong view.
   */
  private PostListHeadBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout aboutPostLayout, @NonNull RecyclerView aboutRecyclerView,
      @NonNull ImageView adPostCloseImage, @NonNull ImageView adPostImage,
      @NonNull RelativeLayout adPostLayout, @NonNull LinearLayout androidLayout,
      @NonNull TextView commentNumText, @NonNull TextView followHimText,
      @NonNull RelativeLayout h5Layout, @NonNull RelativeLayout imageLayout,
      @NonNull TextView labelText, @NonNull LinearLayout expertLabelLayout,
      @NonNull RelativeLayout noPlayLayout, @NonNull TextView postContentText,
      @NonNull TextView postTimeText, @NonNull TextView postTitle, @NonNull ImageView postUserImage,
      @NonNull TextView postUserName, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLabelLayout, @NonNull RecyclerView voteRecyclerView,
      @NonNull WebView webView) {
    this.root = root;
    this.aboutPostLayout = aboutPostLayout;
    this.aboutRecyclerView = aboutRecyclerView;
    this.adPostCloseImage = adPostCloseImage;
    this.adPostImage = adPostImage;
    this.adPostLayout = adPostLayout;
    this.androidLayout = androidLayout;
    this.commentNumText = commentNumText;
    this.followHimText = followHimText;
    this.h5Layout = h5Layout;
    this.imageLayout = imageLayout;
    this.labelText = labelText;
    this.expertLabelLayout = expertLabelLayout;
    this.noPlayLayout = noPlayLayout;
    this.postContentText = postContentText;
    this.postTimeText = postTimeText;
    this.postTitle = postTitle;
    this.postUserImage = postUserImage;
    this.postUserName = postUserName;
    this.progressBar = progressBar;
    this.relativeLabelLayout = relativeLabelLayout;
    this.voteRecyclerView = voteRecyclerView;
    this.webView = webView;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not turned into layout params; they apply
    // only when a parent is passed to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does that only on request. The value
    // handed to bind is therefore always the inflated root, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.post_list_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostListHeadBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // If post_title is missing, the fifteen lookups before it succeed and id holds R.id.post_title
    // when the break runs; the six later ids are never searched.
    missingId: {
      id = R.id.about_post_ll;
      LinearLayout aboutPostLayout = rootView.findViewById(id);
      if (aboutPostLayout == null) {
        break missingId;
      }

      id = R.id.about_recyclerView;
      RecyclerView aboutRecyclerView = rootView.findViewById(id);
      if (aboutRecyclerView == null) {
        break missingId;
      }

      id = R.id.ad_post_close_image;
      ImageView adPostCloseImage = rootView.findViewById(id);
      if (adPostCloseImage == null) {
        break missingId;
      }

      id = R.id.ad_post_image;
      ImageView adPostImage = rootView.findViewById(id);
      if (adPostImage == null) {
        break missingId;
      }

      id = R.id.ad_post_rl;
      RelativeLayout adPostLayout = rootView.findViewById(id);
      if (adPostLayout == null) {
        break missingId;
      }

      id = R.id.android_ll;
      LinearLayout androidLayout = rootView.findViewById(id);
      if (androidLayout == null) {
        break missingId;
      }

      id = R.id.comment_num_text;
      TextView commentNumText = rootView.findViewById(id);
      if (commentNumText == null) {
        break missingId;
      }

      id = R.id.follow_him_text;
      TextView followHimText = rootView.findViewById(id);
      if (followHimText == null) {
        break missingId;
      }

      id = R.id.h5_rl;
      RelativeLayout h5Layout = rootView.findViewById(id);
      if (h5Layout == null) {
        break missingId;
      }

      id = R.id.image_rl;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.linear_expert_label;
      LinearLayout expertLabelLayout = rootView.findViewById(id);
      if (expertLabelLayout == null) {
        break missingId;
      }

      id = R.id.no_play_rl;
      RelativeLayout noPlayLayout = rootView.findViewById(id);
      if (noPlayLayout == null) {
        break missingId;
      }

      id = R.id.post_content_text;
      TextView postContentText = rootView.findViewById(id);
      if (postContentText == null) {
        break missingId;
      }

      id = R.id.post_time_text;
      TextView postTimeText = rootView.findViewById(id);
      if (postTimeText == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = rootView.findViewById(id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.post_user_image;
      ImageView postUserImage = rootView.findViewById(id);
      if (postUserImage == null) {
        break missingId;
      }

      id = R.id.post_user_name;
      TextView postUserName = rootView.findViewById(id);
      if (postUserName == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_label;
      RelativeLayout relativeLabelLayout = rootView.findViewById(id);
      if (relativeLabelLayout == null) {
        break missingId;
      }

      id = R.id.vote_recyclerView;
      RecyclerView voteRecyclerView = rootView.findViewById(id);
      if (voteRecyclerView == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-two children were found.
      id = R.id.webview;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException even after
      // all lookups have passed.
      return new PostListHeadBinding((LinearLayout) rootView, aboutPostLayout, aboutRecyclerView,
          adPostCloseImage, adPostImage, adPostLayout, androidLayout, commentNumText,
          followHimText, h5Layout, imageLayout, labelText, expertLabelLayout, noPlayLayout,
          postContentText, postTimeText, postTitle, postUserImage, postUserName, progressBar,
          relativeLabelLayout, voteRecyclerView, webView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
