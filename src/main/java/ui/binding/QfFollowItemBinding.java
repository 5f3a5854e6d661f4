package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import g.m0_2;
import g.o0_2;

import com.dormevia.mapp.R;

/**
 * A view binding class for the layout file {@code qffollow_item_layout.xml}.
 */
public final class QfFollowItemBinding implements q2.b {
  @m0_2
  private final RelativeLayout root;

  @m0_2
  public final TextView activityNum;

  @m0_2
  public final TextView branName;

  @m0_2
  public final ImageView companyLogo;

  @m0_2
  public final TextView companySlogan;

  @m0_2
  public final TextView dtTitle;

  @m0_2
  public final ImageView titleIcon;

  @m0_2
  public final LinearLayout contentLayout;

  @m0_2
  public final TextView statusText;

  @m0_2
  public final ImageView qfImageBg;

  @m0_2
  public final TextView followText;

  private QfFollowItemBinding(@m0_2 RelativeLayout root, @m0_2 TextView activityNum,
      @m0_2 TextView branName, @m0_2 ImageView companyLogo, @m0_2 TextView companySlogan,
      @m0_2 TextView dtTitle, @m0_2 ImageView titleIcon,
      @m0_2 LinearLayout contentLayout, @m0_2 TextView statusText,
      @m0_2 ImageView qfImageBg, @m0_2 TextView followText) {
    this.root = root;
    this.activityNum = activityNum;
    this.branName = branName;
    this.companyLogo = companyLogo;
    this.companySlogan = companySlogan;
    this.dtTitle = dtTitle;
    this.titleIcon = titleIcon;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.qfImageBg = qfImageBg;
    this.followText = followText;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @m0_2
  public static QfFollowItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static QfFollowItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only, then attaches by hand so bind always
    // receives the item root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.qffollow_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static QfFollowItemBinding bind(@m0_2 View rootView) {
    int id;
    // Lookups run in the order below, and the first null stops the search. For example, if both
    // dt_title and follow_text are absent, only dt_title is reported.
    missingId: {
      id = R.id.activity_num;
      TextView activityNum = rootView.findViewById(id);
      if (activityNum == null) {
        break missingId;
      }

      id = R.id.bran_name;
      TextView branName = rootView.findViewById(id);
      if (branName == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_slogan;
      TextView companySlogan = rootView.findViewById(id);
      if (companySlogan == null) {
        break missingId;
      }

      id = R.id.dt_title;
      TextView dtTitle = rootView.findViewById(id);
      if (dtTitle == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // statusText is found by R.id.titleText, not by an ID matching its field name. Renaming
      // either side must keep this pairing.
      id = R.id.titleText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.qf_image_bg;
      ImageView qfImageBg = rootView.findViewById(id);
      if (qfImageBg == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a RelativeLayout.
      return new QfFollowItemBinding((RelativeLayout) rootView, activityNum, branName, companyLogo,
          companySlogan, dtTitle, titleIcon, contentLayout, statusText, qfImageBg, followText);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException for
    // an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
