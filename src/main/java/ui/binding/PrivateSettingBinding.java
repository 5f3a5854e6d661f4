/*
 * Binds activity_private_setting_layout to twenty-three required child views under a
 * RelativeLayout root: six RelativeLayout rows, eight TextViews including the commit action, three
 * EditTexts and six ImageViews. inflate builds the tree and passes its root to bind, which finds
 * each child by id in alphabetical id order. bind builds the binding only when every lookup
 * succeeds. The constructor is private, so bind is the only way to get an instance, and every
 * public field is final and set once it returns.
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

import com.dormevia.mapp.R;

public final class PrivateSettingBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout bookingPlacesRl;

  @NonNull
  public final RelativeLayout classDataRl;

  /**
   * Editable: the view under class_data_text must be an EditText or subclass, as must those under
   * expert_post_text and personal_profile_edit, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText classDataText;

  @NonNull
  public final RelativeLayout classHourRl;

  @NonNull
  public final TextView classHourText;

  @NonNull
  public final TextView classText;

  /**
   * Typed as TextView, so either a Button (a TextView subclass) or a plain TextView under
   * commit_btn will bind.
   */
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final RelativeLayout expertPostRl;

  @NonNull
  public final EditText expertPostText;

  @NonNull
  public final TextView jobNameText;

  /**
   * The image fields are numbered 1, 2, 4, 7, 8 and 9, and bind looks up exactly those six ids; an
   * image under any other number needs its own field, constructor parameter and lookup.
   */
  @NonNull
  public final ImageView nextPage1;

  @NonNull
  public final ImageView nextPage2;

  @NonNull
  public final ImageView nextPage4;

  @NonNull
  public final ImageView nextPage7;

  @NonNull
  public final ImageView nextPage8;

  @NonNull
  public final ImageView nextPage9;

  @NonNull
  public final RelativeLayout payMoneyRl;

  @NonNull
  public final TextView payMoneyText;

  @NonNull
  public final TextView peopleNumText;

  @NonNull
  public final EditText personalProfileEdit;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final RelativeLayout userServerRl;

  @NonNull
  public final TextView userText;

  /**
   * Private and positional, with twenty-four arguments in field order; adding a view means
   * updating this list, the assignments and the call at the end of bind together.
   */
  private PrivateSettingBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout bookingPlacesRl, @NonNull RelativeLayout classDataRl,
      @NonNull EditText classDataText, @NonNull RelativeLayout classHourRl,
      @NonNull TextView classHourText, @NonNull TextView classText, @NonNull TextView commitBtn,
      @NonNull RelativeLayout expertPostRl, @NonNull EditText expertPostText,
      @NonNull TextView jobNameText, @NonNull ImageView nextPage1, @NonNull ImageView nextPage2,
      @NonNull ImageView nextPage4, @NonNull ImageView nextPage7, @NonNull ImageView nextPage8,
      @NonNull ImageView nextPage9, @NonNull RelativeLayout payMoneyRl,
      @NonNull TextView payMoneyText, @NonNull TextView peopleNumText,
      @NonNull EditText personalProfileEdit, @NonNull TextView serviceText,
      @NonNull RelativeLayout userServerRl, @NonNull TextView userText) {
    this.root = root;
    this.bookingPlacesRl = bookingPlacesRl;
    this.classDataRl = classDataRl;
    this.classDataText = classDataText;
    this.classHourRl = classHourRl;
    this.classHourText = classHourText;
    this.classText = classText;
    this.commitBtn = commitBtn;
    this.expertPostRl = expertPostRl;
    this.expertPostText = expertPostText;
    this.jobNameText = jobNameText;
    this.nextPage1 = nextPage1;
    this.nextPage2 = nextPage2;
    this.nextPage4 = nextPage4;
    this.nextPage7 = nextPage7;
    this.nextPage8 = nextPage8;
    this.nextPage9 = nextPage9;
    this.payMoneyRl = payMoneyRl;
    this.payMoneyText = payMoneyText;
    this.peopleNumText = peopleNumText;
    this.personalProfileEdit = personalProfileEdit;
    this.serviceText = serviceText;
    this.userServerRl = userServerRl;
    this.userText = userText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast to use
    // layout-specific methods.
    return root;
  }

  @NonNull
  public static PrivateSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Twenty-three lookups, each able to exit early; for example, a layout lacking both commit_btn
    // and user_text reports commit_btn, the seventh lookup, and never checks the rest.
    missingId: {
      id = R.id.booking_places_rl;
      RelativeLayout bookingPlacesRl = rootView.findViewById(R.id.booking_places_rl);
      if (bookingPlacesRl == null) {
        break missingId;
      }

      id = R.id.class_data_rl;
      RelativeLayout classDataRl = rootView.findViewById(R.id.class_data_rl);
      if (classDataRl == null) {
        break missingId;
      }

      id = R.id.class_data_text;
      EditText classDataText = rootView.findViewById(R.id.class_data_text);
      if (classDataText == null) {
        break missingId;
      }

      id = R.id.class_hour_rl;
      RelativeLayout classHourRl = rootView.findViewById(R.id.class_hour_rl);
      if (classHourRl == null) {
        break missingId;
      }

      id = R.id.class_hour_text;
      TextView classHourText = rootView.findViewById(R.id.class_hour_text);
      if (classHourText == null) {
        break missingId;
      }

      id = R.id.class_text;
      TextView classText = rootView.findViewById(R.id.class_text);
      if (classText == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(R.id.commit_btn);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.expert_post_rl;
      RelativeLayout expertPostRl = rootView.findViewById(R.id.expert_post_rl);
      if (expertPostRl == null) {
        break missingId;
      }

      id = R.id.expert_post_text;
      EditText expertPostText = rootView.findViewById(R.id.expert_post_text);
      if (expertPostText == null) {
        break missingId;
      }

      id = R.id.job_name_text;
      TextView jobNameText = rootView.findViewById(R.id.job_name_text);
      if (jobNameText == null) {
        break missingId;
      }

      // The numbered image lookups run in ascending order, so when several are absent the lowest
      // missing number is the one reported.
      id = R.id.next_page1;
      ImageView nextPage1 = rootView.findViewById(R.id.next_page1);
      if (nextPage1 == null) {
        break missingId;
      }

      id = R.id.next_page2;
      ImageView nextPage2 = rootView.findViewById(R.id.next_page2);
      if (nextPage2 == null) {
        break missingId;
      }

      id = R.id.next_page4;
      ImageView nextPage4 = rootView.findViewById(R.id.next_page4);
      if (nextPage4 == null) {
        break missingId;
      }

      id = R.id.next_page7;
      ImageView nextPage7 = rootView.findViewById(R.id.next_page7);
      if (nextPage7 == null) {
        break missingId;
      }

      id = R.id.next_page8;
      ImageView nextPage8 = rootView.findViewById(R.id.next_page8);
      if (nextPage8 == null) {
        break missingId;
      }

      id = R.id.next_page9;
      ImageView nextPage9 = rootView.findViewById(R.id.next_page9);
      if (nextPage9 == null) {
        break missingId;
      }

      id = R.id.pay_money_rl;
      RelativeLayout payMoneyRl = rootView.findViewById(R.id.pay_money_rl);
      if (payMoneyRl == null) {
        break missingId;
      }

      id = R.id.pay_money_text;
      TextView payMoneyText = rootView.findViewById(R.id.pay_money_text);
      if (payMoneyText == null) {
        break missingId;
      }

      id = R.id.people_num_text;
      TextView peopleNumText = rootView.findViewById(R.id.people_num_text);
      if (peopleNumText == null) {
        break missingId;
      }

      id = R.id.personal_profile_edit;
      EditText personalProfileEdit = rootView.findViewById(R.id.personal_profile_edit);
      if (personalProfileEdit == null) {
        break missingId;
      }

      id = R.id.service_text;
      TextView serviceText = rootView.findViewById(R.id.service_text);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.user_server_rl;
      RelativeLayout userServerRl = rootView.findViewById(R.id.user_server_rl);
      if (userServerRl == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = rootView.findViewById(R.id.user_text);
      if (userText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; several adjacent parameters
      // share a type, so a swapped pair would still compile but bind the wrong views to the
      // fields.
      return new PrivateSettingBinding((RelativeLayout) rootView, bookingPlacesRl, classDataRl,
          classDataText, classHourRl, classHourText, classText, commitBtn, expertPostRl,
          expertPostText, jobNameText, nextPage1, nextPage2, nextPage4, nextPage7, nextPage8,
          nextPage9, payMoneyRl, payMoneyText, peopleNumText, personalProfileEdit, serviceText,
          userServerRl, userText);
    }
    // Reached only by a break above; id then holds the failed lookup's resource id, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes produce no LayoutParams; pass the
    // intended container to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached and added to parent afterwards only when asked, so bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_private_setting_layout, parent, false);
    // parent must be non-null on this branch; the one-argument overload passes false, so it never
    // reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
