/*
 * Binds an information details item laid out in a LinearLayout, exposing its answer container,
 * praise, reply, time and badge texts and an icon. inflate builds the tree and passes it to bind.
 * bind looks up the six child views in order and either returns the binding or throws on the first
 * one missing.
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

public final class InformationDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the answer_ll id, so the field name and the id differ.
   */
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameter order differs from field order, with icon and badgeText last. bind passes its
   * arguments in this order, and because four parameters are TextViews, a reordering here that
   * bind does not mirror would still compile but swap the texts.
   */
  private InformationDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull TextView praiseText,
      @NonNull TextView replyText, @NonNull TextView timeText, @NonNull ImageView icon,
      @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.badgeText = badgeText;
    this.icon = icon;
    this.praiseText = praiseText;
    this.replyText = replyText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.information_details_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If praise_text is present but reply_text is not, the break leaves id at R.id.reply_text, and
    // the message names that view.
    missingId: {
      id = R.id.answer_ll;
      LinearLayout answerLayout = rootView.findViewById(id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.praise_text;
      TextView praiseText = rootView.findViewById(id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.reply_text;
      TextView replyText = rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new InformationDetailsItemBinding((LinearLayout) rootView, answerLayout, praiseText,
          replyText, timeText, icon, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
