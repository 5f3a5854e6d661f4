/*
 * Binds the activity_private_detalis_layout screen: a RelativeLayout root with twenty required
 * children, among them a title bar, an ObservableScrollView, two RecyclerViews, several TextViews
 * and ImageViews, and two plain Views. Both inflate overloads produce the tree and hand it to
 * bind, which resolves the children by id one after another in a fixed order. Only when all twenty
 * lookups succeed is the constructor called, so every public field of a returned binding is
 * non-null. The first missing id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.ObservableScrollView;

public final class PrivateDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentMoreImage;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView commentText;

  /**
   * Typed as TextView, because bind casts the view under commit_image to TextView; an ImageView
   * there would throw ClassCastException.
   */
  @NonNull
  public final TextView commitImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView privateAddress;

  @NonNull
  public final TextView privateField;

  @NonNull
  public final ImageView privateImage;

  @NonNull
  public final TextView privateInclude;

  @NonNull
  public final TextView privateNumber;

  @NonNull
  public final TextView privateService;

  @NonNull
  public final TextView privateZk;

  /**
   * Uses the custom ObservableScrollView type, so the view under scroll_view must be that class or
   * a subclass.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ImageView searchHomeImage;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView thinkAboutText;

  @NonNull
  public final RelativeLayout titleBarRl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView topicRecyclerView;

  /**
   * Bound to the id named view, not to an id called viewItem.
   */
  @NonNull
  public final View viewItem;

  /**
   * Takes all twenty children in field order, and bind passes them in that same order. Two
   * neighbouring parameters of the same type swapped here would still compile but bind the wrong
   * views.
   */
  private PrivateDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentMoreImage, @NonNull RecyclerView commentRecyclerView,
      @NonNull TextView commentText, @NonNull TextView commitImage, @NonNull View line,
      @NonNull TextView privateAddress, @NonNull TextView privateField,
      @NonNull ImageView privateImage, @NonNull TextView privateInclude,
      @NonNull TextView privateNumber, @NonNull TextView privateService,
      @NonNull TextView privateZk, @NonNull ObservableScrollView scrollView,
      @NonNull ImageView searchHomeImage, @NonNull ImageView shareImg,
      @NonNull TextView thinkAboutText, @NonNull RelativeLayout titleBarRl,
      @NonNull TextView titleText, @NonNull RecyclerView topicRecyclerView,
      @NonNull View viewItem) {
    this.rootView = rootView;
    this.commentMoreImage = commentMoreImage;
    this.commentRecyclerView = commentRecyclerView;
    this.commentText = commentText;
    this.commitImage = commitImage;
    this.line = line;
    this.privateAddress = privateAddress;
    this.privateField = privateField;
    this.privateImage = privateImage;
    this.privateInclude = privateInclude;
    this.privateNumber = privateNumber;
    this.privateService = privateService;
    this.privateZk = privateZk;
    this.scrollView = scrollView;
    this.searchHomeImage = searchHomeImage;
    this.shareImg = shareImg;
    this.thinkAboutText = thinkAboutText;
    this.titleBarRl = titleBarRl;
    this.titleText = titleText;
    this.topicRecyclerView = topicRecyclerView;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PrivateDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout root comes back for bind's cast; the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_private_detalis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.comment_more_image;
      ImageView commentMoreImage = rootView.findViewById(id);
      if (commentMoreImage == null) {
        break missingId;
      }

      id = R.id.comment_recyclerView;
      // This is the androidx RecyclerView; the comment and topic lists both need that class under
      // their ids.
      RecyclerView commentRecyclerView = rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commit_image;
      TextView commitImage = rootView.findViewById(id);
      if (commitImage == null) {
        break missingId;
      }

      // line and viewItem are typed View, so these two lookups accept any view class.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.private_address;
      TextView privateAddress = rootView.findViewById(id);
      if (privateAddress == null) {
        break missingId;
      }

      id = R.id.private_field;
      TextView privateField = rootView.findViewById(id);
      if (privateField == null) {
        break missingId;
      }

      id = R.id.private_image;
      ImageView privateImage = rootView.findViewById(id);
      if (privateImage == null) {
        break missingId;
      }

      id = R.id.private_include;
      TextView privateInclude = rootView.findViewById(id);
      if (privateInclude == null) {
        break missingId;
      }

      id = R.id.private_number;
      TextView privateNumber = rootView.findViewById(id);
      if (privateNumber == null) {
        break missingId;
      }

      id = R.id.private_service;
      TextView privateService = rootView.findViewById(id);
      if (privateService == null) {
        break missingId;
      }

      id = R.id.private_zk;
      TextView privateZk = rootView.findViewById(id);
      if (privateZk == null) {
        break missingId;
      }

      // A plain ScrollView under this id fails the implicit cast to ObservableScrollView with
      // ClassCastException.
      id = R.id.scroll_view;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_home_image;
      ImageView searchHomeImage = rootView.findViewById(id);
      if (searchHomeImage == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.think_about_text;
      TextView thinkAboutText = rootView.findViewById(id);
      if (thinkAboutText == null) {
        break missingId;
      }

      // titleBarRl is a RelativeLayout found inside the root, separate from the root
      // RelativeLayout itself.
      id = R.id.title_bar_rl;
      RelativeLayout titleBarRl = rootView.findViewById(id);
      if (titleBarRl == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topic_recyclerView;
      RecyclerView topicRecyclerView = rootView.findViewById(id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      View viewItem = rootView.findViewById(id);
      if (viewItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new PrivateDetailsLayoutBinding((RelativeLayout) rootView, commentMoreImage,
          commentRecyclerView, commentText, commitImage, line, privateAddress, privateField,
          privateImage, privateInclude, privateNumber, privateService, privateZk, scrollView,
          searchHomeImage, shareImg, thinkAboutText, titleBarRl, titleText, topicRecyclerView,
          viewItem);
    }
    // Example: if the first twelve lookups succeed and scroll_view is absent, id holds
    // R.id.scroll_view and the message names it. The remaining seven ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
