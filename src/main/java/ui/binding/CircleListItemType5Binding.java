/*
 * Gives typed access to the views of one circle list item layout, built either by inflating that
 * layout or by binding a view that already exists. bind looks up five children by id, throws
 * naming the first id it cannot find, and otherwise returns an instance with every field set. The
 * root view appears twice, as rootLayout and as containerLayout.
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

public final class CircleListItemType5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgFirstIcon;

  /**
   * Same object that getRoot returns, because bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView paperForwardTitle;

  @NonNull
  public final RelativeLayout paperMainScope;

  @NonNull
  public final TextView textPaperContent;

  @NonNull
  public final TextView textPaperTitle;

  private CircleListItemType5Binding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imgFirstIcon, @NonNull LinearLayout containerLayout,
      @NonNull TextView paperForwardTitle, @NonNull RelativeLayout paperMainScope,
      @NonNull TextView textPaperContent, @NonNull TextView textPaperTitle) {
    this.rootLayout = rootLayout;
    this.imgFirstIcon = imgFirstIcon;
    this.containerLayout = containerLayout;
    this.paperForwardTitle = paperForwardTitle;
    this.paperMainScope = paperMainScope;
    this.textPaperContent = textPaperContent;
    this.textPaperTitle = textPaperTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CircleListItemType5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleListItemType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes while attachToRoot stays
    // false; attaching, when requested, happens below through addView.
    View root = inflater.inflate(R.layout.circle_lst_item_type5, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out with id set to the id just searched, so the exception names that
   * view; findViewById searches rootView itself and all its descendants.
   */
  @NonNull
  public static CircleListItemType5Binding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.img_first_icon_paper;
      ImageView imgFirstIcon = rootView.findViewById(R.id.img_first_icon_paper);
      if (imgFirstIcon == null) {
        break missingId;
      }

      // No lookup and no id update here: the container is the root itself cast to LinearLayout, so
      // it cannot be missing, and a root of another class fails with ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.paper_forward_title;
      TextView paperForwardTitle = rootView.findViewById(R.id.paper_forward_title);
      if (paperForwardTitle == null) {
        break missingId;
      }

      id = R.id.paper_main_scope;
      RelativeLayout paperMainScope = rootView.findViewById(R.id.paper_main_scope);
      if (paperMainScope == null) {
        break missingId;
      }

      id = R.id.text_paper_content;
      TextView textPaperContent = rootView.findViewById(R.id.text_paper_content);
      if (textPaperContent == null) {
        break missingId;
      }

      id = R.id.text_paper_title;
      TextView textPaperTitle = rootView.findViewById(R.id.text_paper_title);
      if (textPaperTitle == null) {
        break missingId;
      }

      // rootView is cast again for rootLayout, so rootLayout and containerLayout refer to the same
      // object.
      return new CircleListItemType5Binding((LinearLayout) rootView, imgFirstIcon, containerLayout,
          paperForwardTitle, paperMainScope, textPaperContent, textPaperTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
