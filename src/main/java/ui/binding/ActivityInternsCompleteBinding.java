/*
 * Binds activity_interns_complete_layout, whose ScrollView root holds one TextView and six
 * EditTexts with IDs from interns_contact to interns_school. inflate builds the tree and calls
 * bind. bind resolves each view once in a fixed order and either returns a binding holding all
 * seven or throws a NullPointerException naming the first ID it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ActivityInternsCompleteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final EditText internsContact;

  @NonNull
  public final EditText internsGrade;

  @NonNull
  public final EditText internsMajor;

  @NonNull
  public final EditText internsName;

  @NonNull
  public final EditText internsPhone;

  @NonNull
  public final EditText internsSchool;

  /**
   * Private, so every instance comes from bind, after every lookup has returned non-null.
   */
  private ActivityInternsCompleteBinding(@NonNull ScrollView rootView,
      @NonNull TextView completeText, @NonNull EditText internsContact,
      @NonNull EditText internsGrade, @NonNull EditText internsMajor, @NonNull EditText internsName,
      @NonNull EditText internsPhone, @NonNull EditText internsSchool) {
    this.rootView = rootView;
    this.completeText = completeText;
    this.internsContact = internsContact;
    this.internsGrade = internsGrade;
    this.internsMajor = internsMajor;
    this.internsName = internsName;
    this.internsPhone = internsPhone;
    this.internsSchool = internsSchool;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternsCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternsCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interns_complete_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternsCompleteBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path
    // below, with id still holding the ID that failed.
    missingId: {
      // The field completeText is filled from commit_complete_text, so searching for the field
      // name will not find its ID.
      id = R.id.commit_complete_text;
      TextView completeText = rootView.findViewById(id);
      if (completeText == null) {
        break missingId;
      }

      // If several views are missing, only the first in this sequence is reported; interns_contact
      // is named before interns_school.
      id = R.id.interns_contact;
      EditText internsContact = rootView.findViewById(id);
      if (internsContact == null) {
        break missingId;
      }

      id = R.id.interns_grade;
      EditText internsGrade = rootView.findViewById(id);
      if (internsGrade == null) {
        break missingId;
      }

      id = R.id.interns_major;
      EditText internsMajor = rootView.findViewById(id);
      if (internsMajor == null) {
        break missingId;
      }

      id = R.id.interns_name;
      EditText internsName = rootView.findViewById(id);
      if (internsName == null) {
        break missingId;
      }

      id = R.id.interns_phone;
      EditText internsPhone = rootView.findViewById(id);
      if (internsPhone == null) {
        break missingId;
      }

      id = R.id.interns_school;
      EditText internsSchool = rootView.findViewById(id);
      if (internsSchool == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, and throws ClassCastException if the
      // root is not a ScrollView.
      return new ActivityInternsCompleteBinding((ScrollView) rootView, completeText, internsContact,
          internsGrade, internsMajor, internsName, internsPhone, internsSchool);
    }
    // getResourceName gives the full "package:id/entry" form, so a missing interns_phone yields a
    // message ending in ":id/interns_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
