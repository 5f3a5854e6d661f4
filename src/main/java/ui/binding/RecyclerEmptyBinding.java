package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g.m0_2;
import g.o0_2;

import com.dormevia.mapp.R;

/**
 * A view binding class for the layout file {@code recyclerview_empty_layout.xml}.
 */
public final class RecyclerEmptyBinding implements q2.b {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final ConstraintLayout contentView;

  @m0_2
  public final ImageView image;

  @m0_2
  public final TextView noDataText;

  @m0_2
  public final TextView reloadText;

  private RecyclerEmptyBinding(@m0_2 ConstraintLayout root,
      @m0_2 ConstraintLayout contentView, @m0_2 ImageView image,
      @m0_2 TextView noDataText, @m0_2 TextView reloadText) {
    this.root = root;
    this.contentView = contentView;
    this.image = image;
    this.noDataText = noDataText;
    this.reloadText = reloadText;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static RecyclerEmptyBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static RecyclerEmptyBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so the bound view is the root of this layout.
    View root = inflater.inflate(R.layout.recyclerview_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static RecyclerEmptyBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      // The content view is the root itself, not a child found by ID, so contentView and getRoot()
      // return the same object and this step never breaks out. The cast throws ClassCastException
      // before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // id is first assigned here. Every break below therefore reports an ID that was actually
      // searched.
      id = R.id.imageView;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.reloadText;
      TextView reloadText = rootView.findViewById(id);
      if (reloadText == null) {
        break missingId;
      }

      return new RecyclerEmptyBinding((ConstraintLayout) rootView, contentView, image, noDataText,
          reloadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
