/*
 * Binds the views of the activity_interest_divide_work_layout resource, rooted in a
 * RelativeLayout, to public final fields. Inflate builds the layout and delegates to bind. Bind
 * finds ten views in declaration order, stops at the first absent one, and otherwise has the
 * private constructor store them with the root. Nine of the ten are TextViews and one, titleBack,
 * is an ImageView.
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
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class InterestDivideWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Bind casts the commit_btn view to TextView, so any TextView subclass, Button included,
   * satisfies it.
   */
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final TextView jxText;

  @NonNull
  public final TextView ldText;

  @NonNull
  public final TextView pyText;

  @NonNull
  public final TextView qtText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView xcText;

  @NonNull
  public final TextView zpText;

  private InterestDivideWorkBinding(@NonNull RelativeLayout root, @NonNull TextView commitButton,
      @NonNull TextView jumpText, @NonNull TextView jxText, @NonNull TextView ldText,
      @NonNull TextView pyText, @NonNull TextView qtText, @NonNull TextView extraText,
      @NonNull ImageView titleBack, @NonNull TextView xcText, @NonNull TextView zpText) {
    this.root = root;
    this.commitButton = commitButton;
    this.jumpText = jumpText;
    this.jxText = jxText;
    this.ldText = ldText;
    this.pyText = pyText;
    this.qtText = qtText;
    this.extraText = extraText;
    this.titleBack = titleBack;
    this.xcText = xcText;
    this.zpText = zpText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InterestDivideWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: nothing is attached, and the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestDivideWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated. Attaching happens separately
    // through addView, so bind always receives the layout's own root rather than the parent that
    // inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.activity_interest_divide_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestDivideWorkBinding bind(@NonNull View view) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Control cannot
    // fall off the end of the block because it finishes with a return.
    missingId: {
      id = R.id.commit_btn;
      TextView commitButton = (TextView) view.findViewById(R.id.commit_btn);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.jump_text;
      TextView jumpText = (TextView) view.findViewById(R.id.jump_text);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.jx_text;
      TextView jxText = (TextView) view.findViewById(R.id.jx_text);
      if (jxText == null) {
        break missingId;
      }

      id = R.id.ld_text;
      TextView ldText = (TextView) view.findViewById(R.id.ld_text);
      if (ldText == null) {
        break missingId;
      }

      id = R.id.py_text;
      TextView pyText = (TextView) view.findViewById(R.id.py_text);
      if (pyText == null) {
        break missingId;
      }

      id = R.id.qt_text;
      TextView qtText = (TextView) view.findViewById(R.id.qt_text);
      if (qtText == null) {
        break missingId;
      }

      id = R.id.extraText;
      TextView extraText = (TextView) view.findViewById(R.id.extraText);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = (ImageView) view.findViewById(R.id.title_back);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.xc_text;
      TextView xcText = (TextView) view.findViewById(R.id.xc_text);
      if (xcText == null) {
        break missingId;
      }

      id = R.id.zp_text;
      TextView zpText = (TextView) view.findViewById(R.id.zp_text);
      if (zpText == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; any other view type throws
      // ClassCastException here, even after all ten lookups have succeeded.
      return new InterestDivideWorkBinding((RelativeLayout) view, commitButton, jumpText, jxText,
          ldText, pyText, qtText, extraText, titleBack, xcText, zpText);
    }
    // Example: if title_back is missing, the seven TextView lookups before it succeeded, id holds
    // R.id.title_back, xc_text and zp_text are never searched, and the message names the
    // title_back resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
