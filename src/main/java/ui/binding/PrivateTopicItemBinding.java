/*
 * Binds a topic list item whose root is a LinearLayout to four typed TextView fields. The inflate
 * overloads inflate private_topic_item_layout, attach it only on request, and then delegate to
 * bind. bind resolves all four TextViews by ID and returns an instance only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PrivateTopicItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed to match the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutNumber;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView priceTime;

  @NonNull
  public final TextView title;

  private PrivateTopicItemBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutNumber,
      @NonNull TextView content, @NonNull TextView priceTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.aboutNumber = aboutNumber;
    this.content = content;
    this.priceTime = priceTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false, so the inflater never adds the root. Only the
    // explicit addView below does.
    View root = inflater.inflate(R.layout.private_topic_item_layout, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateTopicItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If about_number and content exist but price_time does not,
    // the break leaves id at price_time and the title lookup never runs.
    missingId: {
      id = R.id.about_number;
      TextView aboutNumber = (TextView) rootView.findViewById(R.id.about_number);
      if (aboutNumber == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.price_time;
      TextView priceTime = (TextView) rootView.findViewById(R.id.price_time);
      if (priceTime == null) {
        break missingId;
      }

      // Unlike the other three, title is looked up by R.id.title. The layout's title
      // view must carry that exact ID value, and a failure names that resource.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed, so a root of another
      // type raises ClassCastException here.
      return new PrivateTopicItemBinding((LinearLayout) rootView, aboutNumber, content, priceTime,
          title);
    }
    // Converts the stored ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
