/*
 * Binds an item layout with a LinearLayout root. bind looks up eight views by id in order, from
 * leaving_content to leaving_zan_icon, and also stores the root itself as leavingContainer. The
 * private constructor receives them only after every lookup has passed. A missing id makes bind
 * throw a NullPointerException naming the first one missed. inflate goes through bind too, so it
 * fails the same way.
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

public final class ProfessionalLeavingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leavingContent;

  /**
   * The same object as getRoot: bind assigns the cast root here instead of finding a child.
   */
  @NonNull
  public final LinearLayout leavingContainer;

  @NonNull
  public final TextView leavingName;

  @NonNull
  public final TextView leavingReplayContent;

  /**
   * Filled from the id leaving_replay_ll, so an error for this view names that id, not the field
   * name.
   */
  @NonNull
  public final LinearLayout leavingReplayLayout;

  @NonNull
  public final TextView leavingReplayTime;

  @NonNull
  public final TextView leavingTime;

  @NonNull
  public final TextView leavingZan;

  @NonNull
  public final ImageView leavingZanIcon;

  private ProfessionalLeavingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leavingContent, @NonNull LinearLayout leavingContainer,
      @NonNull TextView leavingName, @NonNull TextView leavingReplayContent,
      @NonNull LinearLayout leavingReplayLayout, @NonNull TextView leavingReplayTime,
      @NonNull TextView leavingTime, @NonNull TextView leavingZan,
      @NonNull ImageView leavingZanIcon) {
    this.rootView = rootView;
    this.leavingContent = leavingContent;
    this.leavingContainer = leavingContainer;
    this.leavingName = leavingName;
    this.leavingReplayContent = leavingReplayContent;
    this.leavingReplayLayout = leavingReplayLayout;
    this.leavingReplayTime = leavingReplayTime;
    this.leavingTime = leavingTime;
    this.leavingZan = leavingZan;
    this.leavingZanIcon = leavingZanIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalLeavingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach false so the returned view is the layout root, which bind
   * casts. When attachToParent is true, parent must be non-null for the addView below.
   */
  @NonNull
  public static ProfessionalLeavingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.professional_leaving_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalLeavingItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Eight ids are checked, and the first null ends the scan. For example, if leaving_name is
    // absent, the message names leaving_name even when later ids are missing too.
    missingId: {
      id = R.id.leaving_content;
      TextView leavingContent = rootView.findViewById(R.id.leaving_content);
      if (leavingContent == null) {
        break missingId;
      }

      // Sits between lookups but needs no null check. id still holds leaving_content here, which
      // is harmless because no break can happen at this step. The cast throws ClassCastException
      // at once if the root is not a LinearLayout, before the remaining lookups run.
      LinearLayout leavingContainer = (LinearLayout) rootView;

      id = R.id.leaving_name;
      TextView leavingName = rootView.findViewById(R.id.leaving_name);
      if (leavingName == null) {
        break missingId;
      }

      id = R.id.leaving_replay_content;
      TextView leavingReplayContent = rootView.findViewById(R.id.leaving_replay_content);
      if (leavingReplayContent == null) {
        break missingId;
      }

      id = R.id.leaving_replay_ll;
      LinearLayout leavingReplayLayout = rootView.findViewById(R.id.leaving_replay_ll);
      if (leavingReplayLayout == null) {
        break missingId;
      }

      id = R.id.leaving_replay_time;
      TextView leavingReplayTime = rootView.findViewById(R.id.leaving_replay_time);
      if (leavingReplayTime == null) {
        break missingId;
      }

      id = R.id.leaving_time;
      TextView leavingTime = rootView.findViewById(R.id.leaving_time);
      if (leavingTime == null) {
        break missingId;
      }

      id = R.id.leaving_zan;
      TextView leavingZan = rootView.findViewById(R.id.leaving_zan);
      if (leavingZan == null) {
        break missingId;
      }

      id = R.id.leaving_zan_icon;
      ImageView leavingZanIcon = rootView.findViewById(R.id.leaving_zan_icon);
      if (leavingZanIcon == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and leavingContainer end up holding
      // the same object.
      return new ProfessionalLeavingItemBinding((LinearLayout) rootView, leavingContent,
          leavingContainer, leavingName, leavingReplayContent, leavingReplayLayout,
          leavingReplayTime, leavingTime, leavingZan, leavingZanIcon);
    }
    // id holds the value set before the lookup that returned null, and getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
