/*
 * Turns the activity_leader_details_layout view tree into a holder of fifteen typed views covering
 * buttons, counters, texts, two lists, a favour icon and a scroll container. inflate builds the
 * tree with R.layout.activity_leader_details_layout and, unless told to attach it, leaves it
 * detached before passing its root to bind. bind walks the IDs in a fixed order and stops at the
 * first one that findViewById cannot resolve. The missing ID is reported through the resource
 * table, so a holder is only ever built with all fifteen views present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.ObservableScrollView;

/**
 * A view binding class for the layout file {@code activity_leader_details_layout.xml}.
 */
public final class LeaderDetailsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout root itself, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Filled from R.id.bottom_tools_ll; the field name drops the suffix of the ID.
   */
  @NonNull
  public final LinearLayout bottomTools;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnNotice;

  /**
   * Filled from R.id.collection_ll, not from an ID named after the field.
   */
  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final RecyclerView evaluateRecycler;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final ImageView favorImage;

  @NonNull
  public final TextView favorText;

  @NonNull
  public final TextView homeAdrText;

  /**
   * Declared as ObservableScrollView, so bind's assignment from findViewById fails with
   * ClassCastException if the view with R.id.leader_follow_scroll has another type.
   */
  @NonNull
  public final ObservableScrollView leaderFollowScroll;

  @NonNull
  public final TextView leaderIntroText;

  @NonNull
  public final TextView leaderMeetIntroText;

  @NonNull
  public final TextView leaderMeetNum;

  @NonNull
  public final TextView leaderMeetedNum;

  @NonNull
  public final RecyclerView topicRecyclerView;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null;
   * the parameters follow the order in which bind looks the views up.
   */
  private LeaderDetailsBinding(@NonNull RelativeLayout root, @NonNull LinearLayout bottomTools,
      @NonNull TextView btnFollow, @NonNull TextView btnNotice,
      @NonNull LinearLayout collectionLayout, @NonNull RecyclerView evaluateRecycler,
      @NonNull TextView evaluateText, @NonNull ImageView favorImage, @NonNull TextView favorText,
      @NonNull TextView homeAdrText, @NonNull ObservableScrollView leaderFollowScroll,
      @NonNull TextView leaderIntroText, @NonNull TextView leaderMeetIntroText,
      @NonNull TextView leaderMeetNum, @NonNull TextView leaderMeetedNum,
      @NonNull RecyclerView topicRecyclerView) {
    this.root = root;
    this.bottomTools = bottomTools;
    this.btnFollow = btnFollow;
    this.btnNotice = btnNotice;
    this.collectionLayout = collectionLayout;
    this.evaluateRecycler = evaluateRecycler;
    this.evaluateText = evaluateText;
    this.favorImage = favorImage;
    this.favorText = favorText;
    this.homeAdrText = homeAdrText;
    this.leaderFollowScroll = leaderFollowScroll;
    this.leaderIntroText = leaderIntroText;
    this.leaderMeetIntroText = leaderMeetIntroText;
    this.leaderMeetNum = leaderMeetNum;
    this.leaderMeetedNum = leaderMeetedNum;
    this.topicRecyclerView = topicRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LeaderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container and layout_
    // attributes on the root tag are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root rather than parent;
    // when attachToParent is true it is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_leader_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before findViewById, so breaking out leaves id naming the
    // first absent view; if, for example, both btn_notice and favor_text are missing, only
    // btn_notice is reported because the walk stops there.
    missingId: {
      id = R.id.bottom_tools_ll;
      LinearLayout bottomTools = rootView.findViewById(id);
      if (bottomTools == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      TextView btnNotice = rootView.findViewById(id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.collection_ll;
      LinearLayout collectionLayout = rootView.findViewById(id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.evaluate_recycler;
      RecyclerView evaluateRecycler = rootView.findViewById(id);
      if (evaluateRecycler == null) {
        break missingId;
      }

      id = R.id.evaluate_text;
      TextView evaluateText = rootView.findViewById(id);
      if (evaluateText == null) {
        break missingId;
      }

      id = R.id.favor_image;
      ImageView favorImage = rootView.findViewById(id);
      if (favorImage == null) {
        break missingId;
      }

      id = R.id.favor_text;
      TextView favorText = rootView.findViewById(id);
      if (favorText == null) {
        break missingId;
      }

      id = R.id.home_adr_text;
      TextView homeAdrText = rootView.findViewById(id);
      if (homeAdrText == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate ID earlier in the tree would be the one bound here.
      id = R.id.leader_follow_scroll;
      ObservableScrollView leaderFollowScroll = rootView.findViewById(id);
      if (leaderFollowScroll == null) {
        break missingId;
      }

      id = R.id.leader_intro_text;
      TextView leaderIntroText = rootView.findViewById(id);
      if (leaderIntroText == null) {
        break missingId;
      }

      id = R.id.leader_meet_intro_text;
      TextView leaderMeetIntroText = rootView.findViewById(id);
      if (leaderMeetIntroText == null) {
        break missingId;
      }

      id = R.id.leader_meet_num;
      TextView leaderMeetNum = rootView.findViewById(id);
      if (leaderMeetNum == null) {
        break missingId;
      }

      id = R.id.leader_meeted_num;
      TextView leaderMeetedNum = rootView.findViewById(id);
      if (leaderMeetedNum == null) {
        break missingId;
      }

      id = R.id.topic_recyclerView;
      RecyclerView topicRecyclerView = rootView.findViewById(id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new LeaderDetailsBinding((RelativeLayout) rootView, bottomTools, btnFollow, btnNotice,
          collectionLayout, evaluateRecycler, evaluateText, favorImage, favorText, homeAdrText,
          leaderFollowScroll, leaderIntroText, leaderMeetIntroText, leaderMeetNum, leaderMeetedNum,
          topicRecyclerView);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, giving a
    // readable message; the error is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
