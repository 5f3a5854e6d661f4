/*
 * Binds the interns_video_head_layout tree: a LinearLayout root with twenty-six required children.
 * One is a RelativeLayout, beginExamRl. The rest form five groups that each share a prefix
 * (individualRights, jobBook, jobPeople, loreBeginner, workBasics) and hold an Ll layout, a Point
 * view, a Text view, a View and a ViewLl layout. inflate produces the tree and hands it to bind,
 * which looks the ids up group by group and throws on the first one missing; the resulting
 * instance's references never change.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class InternsVideoHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only RelativeLayout child and the only one outside the five prefixed groups.
   */
  @NonNull
  public final RelativeLayout beginExamRl;

  @NonNull
  public final LinearLayout individualRightsLl;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * every Point and View field below.
   */
  @NonNull
  public final View individualRightsPoint;

  /**
   * One of five TextView fields, one per prefix group.
   */
  @NonNull
  public final TextView individualRightsText;

  @NonNull
  public final View individualRightsView;

  /**
   * Separate from individualRightsLl: the layout holds two LinearLayout ids for this group,
   * individual_rights_ll and individual_rights_view_ll, and both must exist.
   */
  @NonNull
  public final LinearLayout individualRightsViewLl;

  @NonNull
  public final LinearLayout jobBookLl;

  @NonNull
  public final View jobBookPoint;

  @NonNull
  public final TextView jobBookText;

  @NonNull
  public final View jobBookView;

  @NonNull
  public final LinearLayout jobBookViewLl;

  @NonNull
  public final LinearLayout jobPeopleLl;

  @NonNull
  public final View jobPeoplePoint;

  @NonNull
  public final TextView jobPeopleText;

  @NonNull
  public final View jobPeopleView;

  @NonNull
  public final LinearLayout jobPeopleViewLl;

  @NonNull
  public final LinearLayout loreBeginnerLl;

  @NonNull
  public final View loreBeginnerPoint;

  @NonNull
  public final TextView loreBeginnerText;

  @NonNull
  public final View loreBeginnerView;

  @NonNull
  public final LinearLayout loreBeginnerViewLl;

  @NonNull
  public final LinearLayout workBasicsLl;

  @NonNull
  public final View workBasicsPoint;

  @NonNull
  public final TextView workBasicsText;

  @NonNull
  public final View workBasicsView;

  @NonNull
  public final LinearLayout workBasicsViewLl;

  /**
   * Private; bind is the only caller and passes the twenty-seven views in the same order as the
   * fields, so a reordered argument list would silently swap two same-typed fields.
   */
  private InternsVideoHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout beginExamRl, @NonNull LinearLayout individualRightsLl,
      @NonNull View individualRightsPoint, @NonNull TextView individualRightsText,
      @NonNull View individualRightsView, @NonNull LinearLayout individualRightsViewLl,
      @NonNull LinearLayout jobBookLl, @NonNull View jobBookPoint, @NonNull TextView jobBookText,
      @NonNull View jobBookView, @NonNull LinearLayout jobBookViewLl,
      @NonNull LinearLayout jobPeopleLl, @NonNull View jobPeoplePoint,
      @NonNull TextView jobPeopleText, @NonNull View jobPeopleView,
      @NonNull LinearLayout jobPeopleViewLl, @NonNull LinearLayout loreBeginnerLl,
      @NonNull View loreBeginnerPoint, @NonNull TextView loreBeginnerText,
      @NonNull View loreBeginnerView, @NonNull LinearLayout loreBeginnerViewLl,
      @NonNull LinearLayout workBasicsLl, @NonNull View workBasicsPoint,
      @NonNull TextView workBasicsText, @NonNull View workBasicsView,
      @NonNull LinearLayout workBasicsViewLl) {
    this.rootView = rootView;
    this.beginExamRl = beginExamRl;
    this.individualRightsLl = individualRightsLl;
    this.individualRightsPoint = individualRightsPoint;
    this.individualRightsText = individualRightsText;
    this.individualRightsView = individualRightsView;
    this.individualRightsViewLl = individualRightsViewLl;
    this.jobBookLl = jobBookLl;
    this.jobBookPoint = jobBookPoint;
    this.jobBookText = jobBookText;
    this.jobBookView = jobBookView;
    this.jobBookViewLl = jobBookViewLl;
    this.jobPeopleLl = jobPeopleLl;
    this.jobPeoplePoint = jobPeoplePoint;
    this.jobPeopleText = jobPeopleText;
    this.jobPeopleView = jobPeopleView;
    this.jobPeopleViewLl = jobPeopleViewLl;
    this.loreBeginnerLl = loreBeginnerLl;
    this.loreBeginnerPoint = loreBeginnerPoint;
    this.loreBeginnerText = loreBeginnerText;
    this.loreBeginnerView = loreBeginnerView;
    this.loreBeginnerViewLl = loreBeginnerViewLl;
    this.workBasicsLl = workBasicsLl;
    this.workBasicsPoint = workBasicsPoint;
    this.workBasicsText = workBasicsText;
    this.workBasicsView = workBasicsView;
    this.workBasicsViewLl = workBasicsViewLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternsVideoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout attributes then yield no LayoutParams until it
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternsVideoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by inflate, because inflate with
    // attach true would return the parent and bind would search and cast the wrong root.
    View root = inflater.inflate(R.layout.interns_video_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternsVideoHeadBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labelled block so the exception can name it.
    int id;
    missingId: {
      // Lookups follow field order: beginExamRl first, then the five groups, each in Ll, Point,
      // Text, View, ViewLl order.
      id = R.id.begin_exam_rl;
      RelativeLayout beginExamRl = rootView.findViewById(id);
      if (beginExamRl == null) {
        break missingId;
      }

      id = R.id.individual_rights_ll;
      LinearLayout individualRightsLl = rootView.findViewById(id);
      if (individualRightsLl == null) {
        break missingId;
      }

      id = R.id.individual_rights_point;
      // Typed View, so any widget class with this id passes; typed lookups such as TextView throw
      // ClassCastException instead when the class differs.
      View individualRightsPoint = rootView.findViewById(id);
      if (individualRightsPoint == null) {
        break missingId;
      }

      id = R.id.individual_rights_text;
      TextView individualRightsText = rootView.findViewById(id);
      if (individualRightsText == null) {
        break missingId;
      }

      id = R.id.individual_rights_view;
      View individualRightsView = rootView.findViewById(id);
      if (individualRightsView == null) {
        break missingId;
      }

      id = R.id.individual_rights_view_ll;
      LinearLayout individualRightsViewLl = rootView.findViewById(id);
      if (individualRightsViewLl == null) {
        break missingId;
      }

      // From here each group repeats the same five lookups; for example, if only job_people_text
      // were absent, begin_exam_rl, the ten individual_rights and job_book ids, job_people_ll and
      // job_people_point would pass, and the message would name job_people_text.
      id = R.id.job_book_ll;
      LinearLayout jobBookLl = rootView.findViewById(id);
      if (jobBookLl == null) {
        break missingId;
      }

      id = R.id.job_book_point;
      View jobBookPoint = rootView.findViewById(id);
      if (jobBookPoint == null) {
        break missingId;
      }

      id = R.id.job_book_text;
      TextView jobBookText = rootView.findViewById(id);
      if (jobBookText == null) {
        break missingId;
      }

      id = R.id.job_book_view;
      View jobBookView = rootView.findViewById(id);
      if (jobBookView == null) {
        break missingId;
      }

      id = R.id.job_book_view_ll;
      LinearLayout jobBookViewLl = rootView.findViewById(id);
      if (jobBookViewLl == null) {
        break missingId;
      }

      id = R.id.job_people_ll;
      LinearLayout jobPeopleLl = rootView.findViewById(id);
      if (jobPeopleLl == null) {
        break missingId;
      }

      id = R.id.job_people_point;
      View jobPeoplePoint = rootView.findViewById(id);
      if (jobPeoplePoint == null) {
        break missingId;
      }

      id = R.id.job_people_text;
      TextView jobPeopleText = rootView.findViewById(id);
      if (jobPeopleText == null) {
        break missingId;
      }

      id = R.id.job_people_view;
      View jobPeopleView = rootView.findViewById(id);
      if (jobPeopleView == null) {
        break missingId;
      }

      id = R.id.job_people_view_ll;
      LinearLayout jobPeopleViewLl = rootView.findViewById(id);
      if (jobPeopleViewLl == null) {
        break missingId;
      }

      id = R.id.lore_beginner_ll;
      LinearLayout loreBeginnerLl = rootView.findViewById(id);
      if (loreBeginnerLl == null) {
        break missingId;
      }

      id = R.id.lore_beginner_point;
      View loreBeginnerPoint = rootView.findViewById(id);
      if (loreBeginnerPoint == null) {
        break missingId;
      }

      id = R.id.lore_beginner_text;
      TextView loreBeginnerText = rootView.findViewById(id);
      if (loreBeginnerText == null) {
        break missingId;
      }

      id = R.id.lore_beginner_view;
      View loreBeginnerView = rootView.findViewById(id);
      if (loreBeginnerView == null) {
        break missingId;
      }

      id = R.id.lore_beginner_view_ll;
      LinearLayout loreBeginnerViewLl = rootView.findViewById(id);
      if (loreBeginnerViewLl == null) {
        break missingId;
      }

      // work_basics is the final group; its ids are checked last, so a missing one there is
      // reported only if all earlier groups are complete.
      id = R.id.work_basics_ll;
      LinearLayout workBasicsLl = rootView.findViewById(id);
      if (workBasicsLl == null) {
        break missingId;
      }

      id = R.id.work_basics_point;
      View workBasicsPoint = rootView.findViewById(id);
      if (workBasicsPoint == null) {
        break missingId;
      }

      id = R.id.work_basics_text;
      TextView workBasicsText = rootView.findViewById(id);
      if (workBasicsText == null) {
        break missingId;
      }

      id = R.id.work_basics_view;
      View workBasicsView = rootView.findViewById(id);
      if (workBasicsView == null) {
        break missingId;
      }

      // Last required view; when it is the only one missing, every earlier lookup has already run
      // and been discarded, since nothing is stored until the constructor call.
      id = R.id.work_basics_view_ll;
      LinearLayout workBasicsViewLl = rootView.findViewById(id);
      if (workBasicsViewLl == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new InternsVideoHeadBinding((LinearLayout) rootView, beginExamRl, individualRightsLl,
          individualRightsPoint, individualRightsText, individualRightsView,
          individualRightsViewLl, jobBookLl, jobBookPoint, jobBookText, jobBookView, jobBookViewLl,
          jobPeopleLl, jobPeoplePoint, jobPeopleText, jobPeopleView, jobPeopleViewLl, loreBeginnerLl,
          loreBeginnerPoint, loreBeginnerText, loreBeginnerView, loreBeginnerViewLl, workBasicsLl,
          workBasicsPoint, workBasicsText, workBasicsView, workBasicsViewLl);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
