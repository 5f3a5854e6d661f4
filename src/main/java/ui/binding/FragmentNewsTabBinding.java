/*
 * Binds a LinearLayout root holding a ViewPager and two CustomHomeTextView views, each paired with
 * a TextView named as a red point, plus two more text views. The inflate methods build the tree
 * from its layout resource and call bind. bind looks up all seven children in declaration order
 * and returns a binding only when every one is present. A failed lookup ends the search at once
 * and throws with that ID's resource name, so later children are not checked.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomHomeTextView;

public final class FragmentNewsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allReadText;

  @NonNull
  public final ViewPager newsViewPager;

  @NonNull
  public final TextView noticePointRed;

  /**
   * Typed as the app's CustomHomeTextView; if the layout declares a different class under this ID,
   * the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final CustomHomeTextView noticeTabTextRl;

  @NonNull
  public final TextView privateLetterPointRed;

  @NonNull
  public final CustomHomeTextView privateLetterTabTextRl;

  @NonNull
  public final TextView settingText;

  private FragmentNewsTabBinding(@NonNull LinearLayout rootView, @NonNull TextView allReadText,
      @NonNull ViewPager newsViewPager, @NonNull TextView noticePointRed,
      @NonNull CustomHomeTextView noticeTabTextRl, @NonNull TextView privateLetterPointRed,
      @NonNull CustomHomeTextView privateLetterTabTextRl, @NonNull TextView settingText) {
    this.rootView = rootView;
    this.allReadText = allReadText;
    this.newsViewPager = newsViewPager;
    this.noticePointRed = noticePointRed;
    this.noticeTabTextRl = noticeTabTextRl;
    this.privateLetterPointRed = privateLetterPointRed;
    this.privateLetterTabTextRl = privateLetterTabTextRl;
    this.settingText = settingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is never
    // reached from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to the parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_news_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsTabBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Children are resolved in field order; reordering these blocks changes only which missing
      // ID gets reported when several are absent.
      id = R.id.all_read_text;
      TextView allReadText = rootView.findViewById(id);
      if (allReadText == null) {
        break missingId;
      }

      id = R.id.news_viewPager;
      ViewPager newsViewPager = rootView.findViewById(id);
      if (newsViewPager == null) {
        break missingId;
      }

      id = R.id.notice_point_red;
      TextView noticePointRed = rootView.findViewById(id);
      if (noticePointRed == null) {
        break missingId;
      }

      id = R.id.notice_tab_text_rl;
      CustomHomeTextView noticeTabTextRl = rootView.findViewById(id);
      if (noticeTabTextRl == null) {
        break missingId;
      }

      id = R.id.private_letter_point_red;
      TextView privateLetterPointRed = rootView.findViewById(id);
      if (privateLetterPointRed == null) {
        break missingId;
      }

      id = R.id.private_letter_tab_text_rl;
      CustomHomeTextView privateLetterTabTextRl = rootView.findViewById(id);
      if (privateLetterTabTextRl == null) {
        break missingId;
      }

      id = R.id.setting_text;
      TextView settingText = rootView.findViewById(id);
      if (settingText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type that getRoot returns.
      return new FragmentNewsTabBinding((LinearLayout) rootView, allReadText, newsViewPager,
          noticePointRed, noticeTabTextRl, privateLetterPointRed, privateLetterTabTextRl,
          settingText);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
