/*
 * Gives typed, non-null access to the views of the activity_edit_question_layout resource, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout and hand its root to bind.
 * Bind looks up six views by ID in a fixed order and passes them, with the root, to the private
 * constructor. Callers can also call bind on a view they inflated themselves; the resulting
 * instance only holds references and keeps no other state.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.MyEditText;
import com.dormevia.mapp.view.SwitchButton;

public final class EditQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView consultText;

  @NonNull
  public final LinearLayout hideAskLayout;

  @NonNull
  public final EditText questionEdit;

  /**
   * Typed as the app's MyEditText, so bind casts to that class; a plain EditText under
   * question_title_edit would fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyEditText questionTitleEdit;

  @NonNull
  public final TextView questionTitleNum;

  private EditQuestionBinding(@NonNull LinearLayout root, @NonNull SwitchButton switchButton,
      @NonNull TextView consultText, @NonNull LinearLayout hideAskLayout,
      @NonNull EditText questionEdit, @NonNull MyEditText questionTitleEdit,
      @NonNull TextView questionTitleNum) {
    this.root = root;
    this.switchButton = switchButton;
    this.consultText = consultText;
    this.hideAskLayout = hideAskLayout;
    this.questionEdit = questionEdit;
    this.questionTitleEdit = questionTitleEdit;
    this.questionTitleNum = questionTitleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent but leaves attaching to addView below. An attachToParent of true is valid only with a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_edit_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditQuestionBinding bind(@NonNull View view) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_switch;
      SwitchButton switchButton = (SwitchButton) view.findViewById(R.id.btn_switch);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.consult_text;
      TextView consultText = (TextView) view.findViewById(R.id.consult_text);
      if (consultText == null) {
        break missingId;
      }

      id = R.id.hide_ask_linear;
      LinearLayout hideAskLayout = (LinearLayout) view.findViewById(R.id.hide_ask_linear);
      if (hideAskLayout == null) {
        break missingId;
      }

      id = R.id.question_edit;
      EditText questionEdit = (EditText) view.findViewById(R.id.question_edit);
      if (questionEdit == null) {
        break missingId;
      }

      id = R.id.question_title_edit;
      MyEditText questionTitleEdit = (MyEditText) view.findViewById(R.id.question_title_edit);
      if (questionTitleEdit == null) {
        break missingId;
      }

      id = R.id.question_title_text_num;
      TextView questionTitleNum = (TextView) view.findViewById(R.id.question_title_text_num);
      if (questionTitleNum == null) {
        break missingId;
      }

      return new EditQuestionBinding((LinearLayout) view, switchButton, consultText, hideAskLayout,
          questionEdit, questionTitleEdit, questionTitleNum);
    }
    // Reached only through a break, so id holds the first missing view's ID, which getResourceName
    // turns into a package:type/entry name. For example, if question_edit is absent, the three
    // earlier lookups succeeded, the later two never ran, and the message ends with
    // id/question_edit.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
