/*
 * Binds the offline_pay_dialog_input_layout form: a RelativeLayout root with a title, a close
 * ImageView, EditTexts for name, phone, code and email, TextViews editJob and editScale alongside
 * job and scale RecyclerViews, and a commit TextView. Both inflate overloads feed bind. bind looks
 * up twenty-eight children by id in a fixed order and constructs the binding only if every lookup
 * succeeds. The first missing view stops the search and is reported through a NullPointerException
 * carrying its resource name, so one absent id can hide other missing ones.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class OfflinePayDialogInputLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This uses the same id, close_image, as the account bind dialog binding. Lookups are scoped to
   * each view tree, so the two do not clash.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView codeIcon;

  /**
   * Bound from id code_rl. Every *Layout field in this class maps to an id ending in _rl.
   */
  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final RelativeLayout companyLayout;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final TextView editJob;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView editScale;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final ImageView jobIcon;

  /**
   * Bound from the id job_jt. The field name differs from the id, so search the layout for job_jt.
   */
  @NonNull
  public final ImageView jobArrow;

  @NonNull
  public final RecyclerView jobRecyclerView;

  @NonNull
  public final RelativeLayout jobRecyclerViewLayout;

  /**
   * Bound from job_rl. It is separate from jobRecyclerViewLayout, which is bound from
   * job_recyclerView_rl.
   */
  @NonNull
  public final RelativeLayout jobLayout;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final ImageView scaleIcon;

  /**
   * Bound from scale_jt, in the same way as jobArrow.
   */
  @NonNull
  public final ImageView scaleArrow;

  @NonNull
  public final RecyclerView scaleRecyclerView;

  @NonNull
  public final RelativeLayout scaleRecyclerViewLayout;

  @NonNull
  public final RelativeLayout scaleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this constructor. The twenty-nine parameters follow the field order and bind's
   * lookup order, with the root first. Many share a type (nine ImageViews, eight RelativeLayouts),
   * so swapping two of them still compiles but binds the wrong view. Adding a view means changing
   * the field, parameter, assignment, lookup and constructor call together.
   */
  private OfflinePayDialogInputLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView codeIcon, @NonNull RelativeLayout codeLayout,
      @NonNull TextView commitText, @NonNull RelativeLayout companyLayout,
      @NonNull EditText editCode, @NonNull EditText editEmail, @NonNull TextView editJob,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull TextView editScale,
      @NonNull ImageView emailIcon, @NonNull TextView getCodeText, @NonNull ImageView jobIcon,
      @NonNull ImageView jobArrow, @NonNull RecyclerView jobRecyclerView,
      @NonNull RelativeLayout jobRecyclerViewLayout, @NonNull RelativeLayout jobLayout,
      @NonNull ImageView nameIcon, @NonNull RelativeLayout nameLayout, @NonNull ImageView phoneIcon,
      @NonNull RelativeLayout phoneLayout, @NonNull ImageView scaleIcon,
      @NonNull ImageView scaleArrow, @NonNull RecyclerView scaleRecyclerView,
      @NonNull RelativeLayout scaleRecyclerViewLayout, @NonNull RelativeLayout scaleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.codeIcon = codeIcon;
    this.codeLayout = codeLayout;
    this.commitText = commitText;
    this.companyLayout = companyLayout;
    this.editCode = editCode;
    this.editEmail = editEmail;
    this.editJob = editJob;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editScale = editScale;
    this.emailIcon = emailIcon;
    this.getCodeText = getCodeText;
    this.jobIcon = jobIcon;
    this.jobArrow = jobArrow;
    this.jobRecyclerView = jobRecyclerView;
    this.jobRecyclerViewLayout = jobRecyclerViewLayout;
    this.jobLayout = jobLayout;
    this.nameIcon = nameIcon;
    this.nameLayout = nameLayout;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.scaleIcon = scaleIcon;
    this.scaleArrow = scaleArrow;
    this.scaleRecyclerView = scaleRecyclerView;
    this.scaleRecyclerViewLayout = scaleRecyclerViewLayout;
    this.scaleLayout = scaleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflinePayDialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflinePayDialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At inflation parent only supplies layout params. With attachToParent true the root is added
    // afterwards, which needs a non-null parent, and bind still receives the dialog's own root.
    View root = inflater.inflate(R.layout.offline_pay_dialog_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflinePayDialogInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. Only the first failure in this order is
      // reported: if close_image and title are both missing, only close_image is named.
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.code_icon;
      ImageView codeIcon = rootView.findViewById(id);
      if (codeIcon == null) {
        break missingId;
      }

      id = R.id.code_rl;
      RelativeLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      // company_rl is required like every other id, so a layout variant without it makes bind
      // throw here.
      id = R.id.company_rl;
      RelativeLayout companyLayout = rootView.findViewById(id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      // edit_job is fetched as a TextView. An EditText declared under that id still matches, since
      // EditText extends TextView, but callers see only TextView methods.
      id = R.id.edit_job;
      TextView editJob = rootView.findViewById(id);
      if (editJob == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      // edit_scale follows the same rule as edit_job and is exposed as a TextView.
      id = R.id.edit_scale;
      TextView editScale = rootView.findViewById(id);
      if (editScale == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = rootView.findViewById(id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.get_code_text;
      TextView getCodeText = rootView.findViewById(id);
      if (getCodeText == null) {
        break missingId;
      }

      // The job views (job_icon, job_jt, job_recyclerView, job_recyclerView_rl, job_rl) are looked
      // up one after another. The scale views below repeat the same five-id pattern with the
      // scale_ prefix.
      id = R.id.job_icon;
      ImageView jobIcon = rootView.findViewById(id);
      if (jobIcon == null) {
        break missingId;
      }

      id = R.id.job_jt;
      ImageView jobArrow = rootView.findViewById(id);
      if (jobArrow == null) {
        break missingId;
      }

      id = R.id.job_recyclerView;
      RecyclerView jobRecyclerView = rootView.findViewById(id);
      if (jobRecyclerView == null) {
        break missingId;
      }

      id = R.id.job_recyclerView_rl;
      RelativeLayout jobRecyclerViewLayout = rootView.findViewById(id);
      if (jobRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.job_rl;
      RelativeLayout jobLayout = rootView.findViewById(id);
      if (jobLayout == null) {
        break missingId;
      }

      id = R.id.name_icon;
      ImageView nameIcon = rootView.findViewById(id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.name_rl;
      RelativeLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_rl;
      RelativeLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.scale_icon;
      ImageView scaleIcon = rootView.findViewById(id);
      if (scaleIcon == null) {
        break missingId;
      }

      id = R.id.scale_jt;
      ImageView scaleArrow = rootView.findViewById(id);
      if (scaleArrow == null) {
        break missingId;
      }

      id = R.id.scale_recyclerView;
      RecyclerView scaleRecyclerView = rootView.findViewById(id);
      if (scaleRecyclerView == null) {
        break missingId;
      }

      id = R.id.scale_recyclerView_rl;
      RelativeLayout scaleRecyclerViewLayout = rootView.findViewById(id);
      if (scaleRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.scale_rl;
      RelativeLayout scaleLayout = rootView.findViewById(id);
      if (scaleLayout == null) {
        break missingId;
      }

      // title is looked up last, so it is reported only when every other id has resolved.
      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so this call must stay aligned with the
      // constructor. The root cast throws ClassCastException for a non-RelativeLayout root.
      return new OfflinePayDialogInputLayoutBinding((RelativeLayout) rootView, closeImage, codeIcon,
          codeLayout, commitText, companyLayout, editCode, editEmail, editJob, editName, editPhone,
          editScale, emailIcon, getCodeText, jobIcon, jobArrow, jobRecyclerView,
          jobRecyclerViewLayout, jobLayout, nameIcon, nameLayout, phoneIcon, phoneLayout, scaleIcon,
          scaleArrow, scaleRecyclerView, scaleRecyclerViewLayout, scaleLayout, titleText);
    }
    // Example: a layout without scale_jt passes the first twenty-three lookups and breaks at the
    // twenty-fourth, so the message ends in id/scale_jt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
