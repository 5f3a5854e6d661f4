/*
 * Exposes sixteen views of the activity_leader_setting_layout resource, rooted in a
 * RelativeLayout, as non-null public fields. Inflate inflates the layout and passes its root to
 * bind. Bind resolves each view by ID in the same order as the constructor's parameters and then
 * constructs the binding. The views include two EditTexts, two ImageViews, a RecyclerView, three
 * RelativeLayouts and a plain View, so bind's casts mix several widget types. A binding built this
 * way holds fixed references and never queries the hierarchy again.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LeaderSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView addOptionText;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final RelativeLayout deleteTopicLayout;

  @NonNull
  public final RelativeLayout expertPostLayout;

  /**
   * Typed as EditText, so bind requires the expert_post_text view to be an EditText or a subclass
   * of it.
   */
  @NonNull
  public final EditText expertPostText;

  @NonNull
  public final TextView jobNameText;

  /**
   * Kept as a plain View: bind applies no cast to it, so whatever view type carries the line ID is
   * accepted, and its only failure is being absent.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView nextPage1;

  @NonNull
  public final ImageView nextPage2;

  @NonNull
  public final EditText personalProfileEdit;

  @NonNull
  public final TextView serviceText;

  /**
   * Typed as the androidx RecyclerView, so the layout must declare that widget class under
   * topic_recyclerView for bind's cast to pass.
   */
  @NonNull
  public final RecyclerView topicRecyclerView;

  @NonNull
  public final RelativeLayout userServerLayout;

  @NonNull
  public final TextView userText;

  private LeaderSettingBinding(@NonNull RelativeLayout root, @NonNull TextView addOptionText,
      @NonNull TextView commitButton, @NonNull TextView commitText, @NonNull TextView deleteText,
      @NonNull RelativeLayout deleteTopicLayout, @NonNull RelativeLayout expertPostLayout,
      @NonNull EditText expertPostText, @NonNull TextView jobNameText, @NonNull View line,
      @NonNull ImageView nextPage1, @NonNull ImageView nextPage2,
      @NonNull EditText personalProfileEdit, @NonNull TextView serviceText,
      @NonNull RecyclerView topicRecyclerView, @NonNull RelativeLayout userServerLayout,
      @NonNull TextView userText) {
    this.root = root;
    this.addOptionText = addOptionText;
    this.commitButton = commitButton;
    this.commitText = commitText;
    this.deleteText = deleteText;
    this.deleteTopicLayout = deleteTopicLayout;
    this.expertPostLayout = expertPostLayout;
    this.expertPostText = expertPostText;
    this.jobNameText = jobNameText;
    this.line = line;
    this.nextPage1 = nextPage1;
    this.nextPage2 = nextPage2;
    this.personalProfileEdit = personalProfileEdit;
    this.serviceText = serviceText;
    this.topicRecyclerView = topicRecyclerView;
    this.userServerLayout = userServerLayout;
    this.userText = userText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LeaderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached, and the caller places
    // it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so the returned view is always
    // the layout root that bind expects. An attachToParent of true is only valid with a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_leader_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderSettingBinding bind(@NonNull View view) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    // All sixteen lookups run inside this block. The first null result breaks out with id still
    // naming that view, and the views after it are never searched.
    missingId: {
      id = R.id.add_option_text;
      TextView addOptionText = (TextView) view.findViewById(R.id.add_option_text);
      if (addOptionText == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitButton = (TextView) view.findViewById(R.id.commit_btn);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = (TextView) view.findViewById(R.id.commit_text);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = (TextView) view.findViewById(R.id.delete_text);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.delete_topic_rl;
      RelativeLayout deleteTopicLayout = (RelativeLayout) view.findViewById(R.id.delete_topic_rl);
      if (deleteTopicLayout == null) {
        break missingId;
      }

      id = R.id.expert_post_rl;
      RelativeLayout expertPostLayout = (RelativeLayout) view.findViewById(R.id.expert_post_rl);
      if (expertPostLayout == null) {
        break missingId;
      }

      id = R.id.expert_post_text;
      EditText expertPostText = (EditText) view.findViewById(R.id.expert_post_text);
      if (expertPostText == null) {
        break missingId;
      }

      id = R.id.job_name_text;
      TextView jobNameText = (TextView) view.findViewById(R.id.job_name_text);
      if (jobNameText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = view.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.next_page1;
      ImageView nextPage1 = (ImageView) view.findViewById(R.id.next_page1);
      if (nextPage1 == null) {
        break missingId;
      }

      id = R.id.next_page2;
      ImageView nextPage2 = (ImageView) view.findViewById(R.id.next_page2);
      if (nextPage2 == null) {
        break missingId;
      }

      id = R.id.personal_profile_edit;
      EditText personalProfileEdit = (EditText) view.findViewById(R.id.personal_profile_edit);
      if (personalProfileEdit == null) {
        break missingId;
      }

      id = R.id.service_text;
      TextView serviceText = (TextView) view.findViewById(R.id.service_text);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.topic_recyclerView;
      RecyclerView topicRecyclerView = (RecyclerView) view.findViewById(R.id.topic_recyclerView);
      if (topicRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_server_rl;
      RelativeLayout userServerLayout = (RelativeLayout) view.findViewById(R.id.user_server_rl);
      if (userServerLayout == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = (TextView) view.findViewById(R.id.user_text);
      if (userText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if bind was given a view that is not a RelativeLayout.
      return new LeaderSettingBinding((RelativeLayout) view, addOptionText, commitButton,
          commitText, deleteText, deleteTopicLayout, expertPostLayout, expertPostText, jobNameText,
          line, nextPage1, nextPage2, personalProfileEdit, serviceText, topicRecyclerView,
          userServerLayout, userText);
    }
    // Example: if next_page2 is absent, ten lookups succeed, the eleventh leaves id at
    // R.id.next_page2, and the thrown NullPointerException carries that resource's full name
    // ending in id/next_page2.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
