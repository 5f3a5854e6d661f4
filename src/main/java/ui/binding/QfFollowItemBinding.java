/*
 * Turns the qffollow_item_layout tree into a holder of ten typed child views plus its
 * RelativeLayout root, for one item showing a logo, texts, icons, a background image and a follow
 * label. inflate builds the tree from R.layout.qffollow_item_layout, attaches it only on request,
 * and passes it to bind. bind resolves each ID in order and stops at the first null result, then
 * reports that ID by its resource name. Some field names differ from their IDs, so the ID list in
 * bind, not the field names, decides which layout views are required.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

/**
 * A view binding class for the layout file {@code qffollow_item_layout.xml}.
 */
public final class QfFollowItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView activityNum;

  @NonNull
  public final TextView branName;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companySlogan;

  @NonNull
  public final TextView dtTitle;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Despite its name this field is filled from R.id.titleText; the field name and ID must be
   * changed together if either is renamed.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView qfImageBg;

  @NonNull
  public final TextView followText;

  /**
   * Private, so the only path to an instance is bind, which passes views already checked for null
   * in the same order as the fields.
   */
  private QfFollowItemBinding(@NonNull RelativeLayout root, @NonNull TextView activityNum,
      @NonNull TextView branName, @NonNull ImageView companyLogo, @NonNull TextView companySlogan,
      @NonNull TextView dtTitle, @NonNull ImageView titleIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView statusText,
      @NonNull ImageView qfImageBg, @NonNull TextView followText) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root tag's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root, not parent; when
    // attachToParent is true the root is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.qffollow_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfFollowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so that a break leaves it naming the missing view; if company_logo
    // is missing, the walk stops there and dt_title, title_icon and the rest are never checked.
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

      // The view is looked up by R.id.titleText, an ID whose name does not follow the underscore
      // form of the others here, and stored as statusText.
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

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new QfFollowItemBinding((RelativeLayout) rootView, activityNum, branName, companyLogo,
          companySlogan, dtTitle, titleIcon, contentLayout, statusText, qfImageBg, followText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
