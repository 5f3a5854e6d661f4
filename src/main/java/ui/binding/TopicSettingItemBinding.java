/*
 * Binds an item layout under a RelativeLayout root with three text views and one ImageView.
 * inflate creates the tree, and bind finds meet_people_num_text, topic_delete, topic_price_text
 * and topic_title_text in that order. It returns a binding only when all four exist and otherwise
 * throws a NullPointerException naming the first missing id.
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

public final class TopicSettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView meetPeopleNumText;

  /**
   * Only a reference to the ImageView; the binding attaches no listeners, so any click handling is
   * set up by the caller through this field.
   */
  @NonNull
  public final ImageView topicDelete;

  @NonNull
  public final TextView topicPriceText;

  @NonNull
  public final TextView topicTitleText;

  private TopicSettingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView meetPeopleNumText, @NonNull ImageView topicDelete,
      @NonNull TextView topicPriceText, @NonNull TextView topicTitleText) {
    this.rootView = rootView;
    this.meetPeopleNumText = meetPeopleNumText;
    this.topicDelete = topicDelete;
    this.topicPriceText = topicPriceText;
    this.topicTitleText = topicTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach false so the returned view is the layout root, which bind
   * casts to RelativeLayout. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static TopicSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_setting_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicSettingItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first null stops the scan. If topic_delete and topic_title_text were both absent, only
    // topic_delete would be named.
    missingId: {
      id = R.id.meet_people_num_text;
      TextView meetPeopleNumText = rootView.findViewById(R.id.meet_people_num_text);
      if (meetPeopleNumText == null) {
        break missingId;
      }

      id = R.id.topic_delete;
      ImageView topicDelete = rootView.findViewById(R.id.topic_delete);
      if (topicDelete == null) {
        break missingId;
      }

      id = R.id.topic_price_text;
      TextView topicPriceText = rootView.findViewById(R.id.topic_price_text);
      if (topicPriceText == null) {
        break missingId;
      }

      id = R.id.topic_title_text;
      TextView topicTitleText = rootView.findViewById(R.id.topic_title_text);
      if (topicTitleText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new TopicSettingItemBinding((RelativeLayout) rootView, meetPeopleNumText, topicDelete,
          topicPriceText, topicTitleText);
    }
    // getResourceName turns the last recorded id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
