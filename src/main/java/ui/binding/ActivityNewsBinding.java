/*
 * Gives typed access to seven child views of a LinearLayout-rooted layout: a ViewPager, two
 * CustomHomeTextViews and four TextViews. Callers either inflate the layout through an inflate
 * overload or hand an existing root to bind. Both paths end in bind, which fails on the first
 * child it cannot find, so a returned binding never has a null field.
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

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allReadText;

  @NonNull
  public final ViewPager newsViewPager;

  @NonNull
  public final TextView noticePointRed;

  @NonNull
  public final CustomHomeTextView noticeTabTextRl;

  @NonNull
  public final TextView privateLetterPointRed;

  @NonNull
  public final CustomHomeTextView privateLetterTabTextRl;

  @NonNull
  public final TextView settingText;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView allReadText,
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
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. The
    // root is added by hand below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when several ids are absent only
    // the first one in this order is reported. For example, if both notice_point_red and
    // setting_text are missing, the message names notice_point_red.
    missingId: {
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

      // Casts the root to LinearLayout; a different root type throws ClassCastException instead of
      // the missing-view error.
      return new ActivityNewsBinding((LinearLayout) rootView, allReadText, newsViewPager,
          noticePointRed, noticeTabTextRl, privateLetterPointRed, privateLetterTabTextRl,
          settingText);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
