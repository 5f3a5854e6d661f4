/*
 * Connects the views of the recommend-fragment layout to typed, final fields, so callers can reach
 * each one without repeated lookups. Callers either go through inflate, which builds the view tree
 * from fragment_recommend_layout and hands it to bind, or call bind directly on a tree they
 * already inflated. bind searches that tree once for every required id. It stops at the first
 * absent id and throws with that id's resource name; otherwise it passes all the found views to
 * the private constructor. The resulting object holds references only, keeps no other state and
 * does no lookups after construction.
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
import com.dormevia.mapp.view.CustomGridView;
import com.dormevia.mapp.view.ObservableScrollView;
import com.dormevia.mapp.view.swipefresh.NewSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Immutable holder for one inflated tree. Every field is final and set once by the private
 * constructor, and instances are created only through bind, so a binding exists only when all
 * required views were found. It implements the AndroidX ViewBinding interface, whose single method
 * getRoot gives the top view for a fragment or activity to display.
 */
public final class RecommendFragmentBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot. It is the same object as the public
     * root field, because bind passes one cast view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout aiLl;

    @NonNull
    public final LinearLayout answerLl;

    @NonNull
    public final TextView classMoreText;

    /**
     * Declared as RecyclerView, so the caller must set an adapter and a layout manager before it
     * shows items. offlineRecyclerView is the only other field of this type.
     */
    @NonNull
    public final RecyclerView classRecyclerView;

    @NonNull
    public final TextView classText;

    @NonNull
    public final ImageView courseImage;

    @NonNull
    public final TextView courseLimitMoreText;

    /**
     * Declared as CustomGridView, not RecyclerView. The declared type must match the class used in
     * the layout, because the result of findViewById is cast to it when bind assigns it.
     */
    @NonNull
    public final CustomGridView courseLimitRecyclerView;

    @NonNull
    public final TextView courseLimitText;

    @NonNull
    public final LinearLayout courseLl;

    @NonNull
    public final ImageView docImage;

    @NonNull
    public final LinearLayout docLl;

    @NonNull
    public final TextView docMoreText;

    /**
     * Also a CustomGridView. Five fields use that type: this one, courseLimitRecyclerView,
     * fineRecyclerView, professionalRecyclerView and vipGridView.
     */
    @NonNull
    public final CustomGridView docRecyclerView;

    @NonNull
    public final TextView docText;

    @NonNull
    public final ImageView downloadImage;

    @NonNull
    public final ImageView enrolmentImage;

    @NonNull
    public final TextView fineMoreText;

    @NonNull
    public final CustomGridView fineRecyclerView;

    @NonNull
    public final TextView fineText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView fiveImage;

    @NonNull
    public final ImageView fourImage;

    @NonNull
    public final ImageView gcyImage;

    @NonNull
    public final ImageView goldImage;

    @NonNull
    public final RelativeLayout goldImageRl;

    @NonNull
    public final RelativeLayout guideRl;

    @NonNull
    public final RelativeLayout homeCourseLimitRl;

    @NonNull
    public final RelativeLayout homeDocRl;

    @NonNull
    public final RelativeLayout homeFineRl;

    @NonNull
    public final RelativeLayout homePageRl;

    @NonNull
    public final RelativeLayout homeProfessionalRl;

    @NonNull
    public final LinearLayout homeRuthLl;

    @NonNull
    public final TextView homeRuthNum;

    @NonNull
    public final LinearLayout homeDormeviaLl;

    @NonNull
    public final RelativeLayout homeTyRl;

    @NonNull
    public final ImageView ldbImage;

    @NonNull
    public final ImageView learnRecord;

    @NonNull
    public final LinearLayout liveLl;

    @NonNull
    public final TextView liveTime;

    @NonNull
    public final TextView liveTitle;

    @NonNull
    public final RelativeLayout ljBtnRl;

    @NonNull
    public final LinearLayout ljLl;

    @NonNull
    public final TextView ljSTitle;

    @NonNull
    public final ImageView ljStatusImg;

    @NonNull
    public final TextView ljTitle;

    /**
     * Found in bind by a plain integer id rather than a named constant. The same null check and
     * error path apply to it as to every other lookup.
     */
    @NonNull
    public final NewSwipeRefreshLayout newsSwipeRefreshLayout;

    @NonNull
    public final LinearLayout newsLl;

    @NonNull
    public final TextView offlineMoreText;

    @NonNull
    public final RecyclerView offlineRecyclerView;

    @NonNull
    public final TextView offlineText;

    @NonNull
    public final TextView openTime;

    @NonNull
    public final ImageView privateImage;

    @NonNull
    public final TextView professionalMoreText;

    @NonNull
    public final CustomGridView professionalRecyclerView;

    @NonNull
    public final TextView professionalText;

    /**
     * The layout's top view itself, not a child found by id. bind obtains it by casting rootView,
     * so it never fails the missing-id check and is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView ruthImage;

    @NonNull
    public final TextView ruthMoreText;

    @NonNull
    public final TextView ruthText;

    @NonNull
    public final TextView ruthTitle;

    @NonNull
    public final TextView ruthTitleSub;

    /**
     * Declared as ObservableScrollView, so the layout must use that class or a subclass under this
     * id for the cast in bind to succeed.
     */
    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final ImageView searchHomeImage;

    @NonNull
    public final RelativeLayout searchRl;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView singText;

    @NonNull
    public final TextView subText;

    @NonNull
    public final ImageView tImg;

    @NonNull
    public final ImageView threeImage;

    @NonNull
    public final RelativeLayout titleBarRl;

    @NonNull
    public final CustomGridView vipGridView;

    @NonNull
    public final TextView vipMoreText;

    @NonNull
    public final TextView vipText;

    /**
     * Private, so bind is the only way to get an instance, and bind guarantees every argument is
     * non-null. Arguments are positional and many share a type, so the call in bind must follow
     * this parameter list exactly. Swapping two TextView arguments would still compile but would
     * store each view in the wrong field.
     */
    private RecommendFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aiLl,
            @NonNull LinearLayout answerLl, @NonNull TextView classMoreText,
            @NonNull RecyclerView classRecyclerView, @NonNull TextView classText,
            @NonNull ImageView courseImage, @NonNull TextView courseLimitMoreText,
            @NonNull CustomGridView courseLimitRecyclerView, @NonNull TextView courseLimitText,
            @NonNull LinearLayout courseLl, @NonNull ImageView docImage,
            @NonNull LinearLayout docLl, @NonNull TextView docMoreText,
            @NonNull CustomGridView docRecyclerView, @NonNull TextView docText,
            @NonNull ImageView downloadImage, @NonNull ImageView enrolmentImage,
            @NonNull TextView fineMoreText, @NonNull CustomGridView fineRecyclerView,
            @NonNull TextView fineText, @NonNull ImageView firstImage, @NonNull ImageView fiveImage,
            @NonNull ImageView fourImage, @NonNull ImageView gcyImage, @NonNull ImageView goldImage,
            @NonNull RelativeLayout goldImageRl, @NonNull RelativeLayout guideRl,
            @NonNull RelativeLayout homeCourseLimitRl, @NonNull RelativeLayout homeDocRl,
            @NonNull RelativeLayout homeFineRl, @NonNull RelativeLayout homePageRl,
            @NonNull RelativeLayout homeProfessionalRl, @NonNull LinearLayout homeRuthLl,
            @NonNull TextView homeRuthNum, @NonNull LinearLayout homeDormeviaLl,
            @NonNull RelativeLayout homeTyRl, @NonNull ImageView ldbImage,
            @NonNull ImageView learnRecord, @NonNull LinearLayout liveLl,
            @NonNull TextView liveTime, @NonNull TextView liveTitle,
            @NonNull RelativeLayout ljBtnRl, @NonNull LinearLayout ljLl,
            @NonNull TextView ljSTitle, @NonNull ImageView ljStatusImg,
            @NonNull TextView ljTitle, @NonNull NewSwipeRefreshLayout newsSwipeRefreshLayout,
            @NonNull LinearLayout newsLl, @NonNull TextView offlineMoreText,
            @NonNull RecyclerView offlineRecyclerView, @NonNull TextView offlineText,
            @NonNull TextView openTime, @NonNull ImageView privateImage,
            @NonNull TextView professionalMoreText, @NonNull CustomGridView professionalRecyclerView,
            @NonNull TextView professionalText, @NonNull RelativeLayout root,
            @NonNull ImageView ruthImage, @NonNull TextView ruthMoreText, @NonNull TextView ruthText,
            @NonNull TextView ruthTitle, @NonNull TextView ruthTitleSub,
            @NonNull ObservableScrollView scrollView, @NonNull ImageView searchHomeImage,
            @NonNull RelativeLayout searchRl, @NonNull TextView searchText,
            @NonNull ImageView secondImage, @NonNull TextView singText, @NonNull TextView subText,
            @NonNull ImageView tImg, @NonNull ImageView threeImage,
            @NonNull RelativeLayout titleBarRl, @NonNull CustomGridView vipGridView,
            @NonNull TextView vipMoreText, @NonNull TextView vipText) {
        // Stores the top view for getRoot. Each remaining assignment copies an argument into the
        // field of the same name.
        this.rootView = rootView;
        this.aiLl = aiLl;
        this.answerLl = answerLl;
        this.classMoreText = classMoreText;
        this.classRecyclerView = classRecyclerView;
        this.classText = classText;
        this.courseImage = courseImage;
        this.courseLimitMoreText = courseLimitMoreText;
        this.courseLimitRecyclerView = courseLimitRecyclerView;
        this.courseLimitText = courseLimitText;
        this.courseLl = courseLl;
        this.docImage = docImage;
        this.docLl = docLl;
        this.docMoreText = docMoreText;
        this.docRecyclerView = docRecyclerView;
        this.docText = docText;
        this.downloadImage = downloadImage;
        this.enrolmentImage = enrolmentImage;
        this.fineMoreText = fineMoreText;
        this.fineRecyclerView = fineRecyclerView;
        this.fineText = fineText;
        this.firstImage = firstImage;
        this.fiveImage = fiveImage;
        this.fourImage = fourImage;
        this.gcyImage = gcyImage;
        this.goldImage = goldImage;
        this.goldImageRl = goldImageRl;
        this.guideRl = guideRl;
        this.homeCourseLimitRl = homeCourseLimitRl;
        this.homeDocRl = homeDocRl;
        this.homeFineRl = homeFineRl;
        this.homePageRl = homePageRl;
        this.homeProfessionalRl = homeProfessionalRl;
        this.homeRuthLl = homeRuthLl;
        this.homeRuthNum = homeRuthNum;
        this.homeDormeviaLl = homeDormeviaLl;
        this.homeTyRl = homeTyRl;
        this.ldbImage = ldbImage;
        this.learnRecord = learnRecord;
        this.liveLl = liveLl;
        this.liveTime = liveTime;
        this.liveTitle = liveTitle;
        this.ljBtnRl = ljBtnRl;
        this.ljLl = ljLl;
        this.ljSTitle = ljSTitle;
        this.ljStatusImg = ljStatusImg;
        this.ljTitle = ljTitle;
        this.newsSwipeRefreshLayout = newsSwipeRefreshLayout;
        this.newsLl = newsLl;
        this.offlineMoreText = offlineMoreText;
        this.offlineRecyclerView = offlineRecyclerView;
        this.offlineText = offlineText;
        this.openTime = openTime;
        this.privateImage = privateImage;
        this.professionalMoreText = professionalMoreText;
        this.professionalRecyclerView = professionalRecyclerView;
        this.professionalText = professionalText;
        this.root = root;
        this.ruthImage = ruthImage;
        this.ruthMoreText = ruthMoreText;
        this.ruthText = ruthText;
        this.ruthTitle = ruthTitle;
        this.ruthTitleSub = ruthTitleSub;
        this.scrollView = scrollView;
        this.searchHomeImage = searchHomeImage;
        this.searchRl = searchRl;
        this.searchText = searchText;
        this.secondImage = secondImage;
        this.singText = singText;
        this.subText = subText;
        this.tImg = tImg;
        this.threeImage = threeImage;
        this.titleBarRl = titleBarRl;
        this.vipGridView = vipGridView;
        this.vipMoreText = vipMoreText;
        this.vipText = vipText;
    }

    /**
     * Returns the RelativeLayout that bind received. The narrower return type lets callers use
     * RelativeLayout methods without a cast, and it still satisfies the View-returning method of
     * ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, the inflater does not turn the
     * top view's layout attributes into LayoutParams, so whatever container the caller later adds
     * it to supplies them.
     */
    @NonNull
    public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent. Because the flag is false,
        // parent.addView is never reached and the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it.
     */
    @NonNull
    public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. The inflater then returns the
        // layout's own top view instead of parent, which bind needs in order to cast it to
        // RelativeLayout. Passing parent still lets the inflater build suitable LayoutParams for
        // that view.
        View root = inflater.inflate(R.layout.fragment_recommend_layout, parent, false);
        // Attachment happens here, after inflation, so the view added to parent is the same one
        // bound below.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, bind throws after the view may already have been added to
        // parent; no binding is returned in that case.
        return bind(root);
    }

    /**
     * Works on any view tree inflated from this layout, including one created outside inflate.
     * rootView must be a RelativeLayout and is cast without a check, so any other class throws
     * ClassCastException. Each findViewById call searches rootView and its descendants and returns
     * the first match, so when an id is duplicated the first view found in that search wins.
     */
    @NonNull
    public static RecommendFragmentBinding bind(@NonNull View rootView) {
        // Set before every lookup, so that when a lookup breaks out of the block, id still holds
        // the id of the view that was not found. It is read after the block to build the error
        // message.
        int id;
        // Labeled block used as a forward jump. Any break skips the constructor call and lands on
        // the throw below. Reaching the end of the block means every lookup succeeded, and the
        // method has already returned.
        missingId: {
            // Lookups run in the same order as the constructor parameters. The first absent view
            // ends the search, so only one missing id is reported even when several are absent.
            id = R.id.ai_ll;
            LinearLayout aiLl = rootView.findViewById(id);
            if (aiLl == null) {
                break missingId;
            }

            id = R.id.answer_ll;
            LinearLayout answerLl = rootView.findViewById(id);
            if (answerLl == null) {
                break missingId;
            }

            // The id constant is spelled class_more_Text with an upper-case T. Resource names are
            // case-sensitive, so the layout must spell it the same way for this lookup to succeed.
            id = R.id.class_more_Text;
            TextView classMoreText = rootView.findViewById(id);
            if (classMoreText == null) {
                break missingId;
            }

            id = R.id.class_recyclerView;
            RecyclerView classRecyclerView = rootView.findViewById(id);
            if (classRecyclerView == null) {
                break missingId;
            }

            id = R.id.class_text;
            TextView classText = rootView.findViewById(id);
            if (classText == null) {
                break missingId;
            }

            id = R.id.course_image;
            ImageView courseImage = rootView.findViewById(id);
            if (courseImage == null) {
                break missingId;
            }

            id = R.id.course_limit_more_text;
            TextView courseLimitMoreText = rootView.findViewById(id);
            if (courseLimitMoreText == null) {
                break missingId;
            }

            id = R.id.course_limit_recyclerView;
            // The cast to CustomGridView happens on assignment. If the layout declares some other
            // class under this id, bind fails here with ClassCastException instead of the
            // missing-id message.
            CustomGridView courseLimitRecyclerView = rootView.findViewById(id);
            if (courseLimitRecyclerView == null) {
                break missingId;
            }

            id = R.id.course_limit_text;
            TextView courseLimitText = rootView.findViewById(id);
            if (courseLimitText == null) {
                break missingId;
            }

            id = R.id.course_ll;
            LinearLayout courseLl = rootView.findViewById(id);
            if (courseLl == null) {
                break missingId;
            }

            id = R.id.doc_image;
            ImageView docImage = rootView.findViewById(id);
            if (docImage == null) {
                break missingId;
            }

            id = R.id.doc_ll;
            LinearLayout docLl = rootView.findViewById(id);
            if (docLl == null) {
                break missingId;
            }

            id = R.id.doc_more_text;
            TextView docMoreText = rootView.findViewById(id);
            if (docMoreText == null) {
                break missingId;
            }

            id = R.id.doc_recyclerView;
            CustomGridView docRecyclerView = rootView.findViewById(id);
            if (docRecyclerView == null) {
                break missingId;
            }

            id = R.id.doc_text;
            TextView docText = rootView.findViewById(id);
            if (docText == null) {
                break missingId;
            }

            id = R.id.download_image;
            ImageView downloadImage = rootView.findViewById(id);
            if (downloadImage == null) {
                break missingId;
            }

            id = R.id.enrolment_image;
            ImageView enrolmentImage = rootView.findViewById(id);
            if (enrolmentImage == null) {
                break missingId;
            }

            id = R.id.fine_more_text;
            TextView fineMoreText = rootView.findViewById(id);
            if (fineMoreText == null) {
                break missingId;
            }

            id = R.id.fine_recyclerView;
            CustomGridView fineRecyclerView = rootView.findViewById(id);
            if (fineRecyclerView == null) {
                break missingId;
            }

            id = R.id.fine_text;
            TextView fineText = rootView.findViewById(id);
            if (fineText == null) {
                break missingId;
            }

            id = R.id.first_image;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.five_image;
            ImageView fiveImage = rootView.findViewById(id);
            if (fiveImage == null) {
                break missingId;
            }

            id = R.id.four_image;
            ImageView fourImage = rootView.findViewById(id);
            if (fourImage == null) {
                break missingId;
            }

            id = R.id.gcyImage;
            ImageView gcyImage = rootView.findViewById(id);
            if (gcyImage == null) {
                break missingId;
            }

            // gold_image and gold_image_rl are separate ids looked up independently, so a layout
            // without either one fails bind.
            id = R.id.gold_image;
            ImageView goldImage = rootView.findViewById(id);
            if (goldImage == null) {
                break missingId;
            }

            id = R.id.gold_image_rl;
            RelativeLayout goldImageRl = rootView.findViewById(id);
            if (goldImageRl == null) {
                break missingId;
            }

            id = R.id.guide_rl;
            RelativeLayout guideRl = rootView.findViewById(id);
            if (guideRl == null) {
                break missingId;
            }

            id = R.id.home_course_limit_rl;
            RelativeLayout homeCourseLimitRl = rootView.findViewById(id);
            if (homeCourseLimitRl == null) {
                break missingId;
            }

            id = R.id.home_doc_rl;
            RelativeLayout homeDocRl = rootView.findViewById(id);
            if (homeDocRl == null) {
                break missingId;
            }

            id = R.id.home_fine_rl;
            RelativeLayout homeFineRl = rootView.findViewById(id);
            if (homeFineRl == null) {
                break missingId;
            }

            id = R.id.home_page_rl;
            RelativeLayout homePageRl = rootView.findViewById(id);
            if (homePageRl == null) {
                break missingId;
            }

            id = R.id.home_professional_rl;
            RelativeLayout homeProfessionalRl = rootView.findViewById(id);
            if (homeProfessionalRl == null) {
                break missingId;
            }

            id = R.id.home_ruth_ll;
            LinearLayout homeRuthLl = rootView.findViewById(id);
            if (homeRuthLl == null) {
                break missingId;
            }

            id = R.id.home_ruth_num;
            TextView homeRuthNum = rootView.findViewById(id);
            if (homeRuthNum == null) {
                break missingId;
            }

            id = R.id.home_dormevia_ll;
            LinearLayout homeDormeviaLl = rootView.findViewById(id);
            if (homeDormeviaLl == null) {
                break missingId;
            }

            id = R.id.home_ty_rl;
            RelativeLayout homeTyRl = rootView.findViewById(id);
            if (homeTyRl == null) {
                break missingId;
            }

            id = R.id.ldbImage;
            ImageView ldbImage = rootView.findViewById(id);
            if (ldbImage == null) {
                break missingId;
            }

            id = R.id.learn_record;
            ImageView learnRecord = rootView.findViewById(id);
            if (learnRecord == null) {
                break missingId;
            }

            id = R.id.live_ll;
            LinearLayout liveLl = rootView.findViewById(id);
            if (liveLl == null) {
                break missingId;
            }

            id = R.id.live_time;
            TextView liveTime = rootView.findViewById(id);
            if (liveTime == null) {
                break missingId;
            }

            id = R.id.live_title;
            TextView liveTitle = rootView.findViewById(id);
            if (liveTitle == null) {
                break missingId;
            }

            id = R.id.lj_btn_rl;
            RelativeLayout ljBtnRl = rootView.findViewById(id);
            if (ljBtnRl == null) {
                break missingId;
            }

            id = R.id.lj_ll;
            LinearLayout ljLl = rootView.findViewById(id);
            if (ljLl == null) {
                break missingId;
            }

            id = R.id.lj_s_title;
            TextView ljSTitle = rootView.findViewById(id);
            if (ljSTitle == null) {
                break missingId;
            }

            id = R.id.lj_status_img;
            ImageView ljStatusImg = rootView.findViewById(id);
            if (ljStatusImg == null) {
                break missingId;
            }

            id = R.id.lj_title;
            TextView ljTitle = rootView.findViewById(id);
            if (ljTitle == null) {
                break missingId;
            }

            // Uses a numeric id instead of a named constant. A missing view still breaks out here,
            // and getResourceName reports whatever name that number resolves to.
            id = 2131363074;
            NewSwipeRefreshLayout newsSwipeRefreshLayout = rootView.findViewById(id);
            if (newsSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.news_ll;
            LinearLayout newsLl = rootView.findViewById(id);
            if (newsLl == null) {
                break missingId;
            }

            id = R.id.offline_more_Text;
            TextView offlineMoreText = rootView.findViewById(id);
            if (offlineMoreText == null) {
                break missingId;
            }

            id = R.id.offline_recyclerView;
            RecyclerView offlineRecyclerView = rootView.findViewById(id);
            if (offlineRecyclerView == null) {
                break missingId;
            }

            id = R.id.offline_text;
            TextView offlineText = rootView.findViewById(id);
            if (offlineText == null) {
                break missingId;
            }

            // Example: if the layout lacks open_time, id holds that constant when the break runs.
            // The message then reads "Missing required view with ID: " followed by the
            // package-qualified name in the form package:id/open_time.
            id = R.id.open_time;
            TextView openTime = rootView.findViewById(id);
            if (openTime == null) {
                break missingId;
            }

            id = R.id.private_image;
            ImageView privateImage = rootView.findViewById(id);
            if (privateImage == null) {
                break missingId;
            }

            id = R.id.professional_more_text;
            TextView professionalMoreText = rootView.findViewById(id);
            if (professionalMoreText == null) {
                break missingId;
            }

            id = R.id.professional_recyclerView;
            CustomGridView professionalRecyclerView = rootView.findViewById(id);
            if (professionalRecyclerView == null) {
                break missingId;
            }

            id = R.id.professional_text;
            TextView professionalText = rootView.findViewById(id);
            if (professionalText == null) {
                break missingId;
            }

            // The top view is taken by cast, not by lookup, so it has no null check. It fills both
            // the rootView and root constructor parameters.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.ruth_image;
            ImageView ruthImage = rootView.findViewById(id);
            if (ruthImage == null) {
                break missingId;
            }

            id = R.id.ruth_more_text;
            TextView ruthMoreText = rootView.findViewById(id);
            if (ruthMoreText == null) {
                break missingId;
            }

            id = R.id.ruth_text;
            TextView ruthText = rootView.findViewById(id);
            if (ruthText == null) {
                break missingId;
            }

            id = R.id.ruth_title;
            TextView ruthTitle = rootView.findViewById(id);
            if (ruthTitle == null) {
                break missingId;
            }

            id = R.id.ruth_title_sub;
            TextView ruthTitleSub = rootView.findViewById(id);
            if (ruthTitleSub == null) {
                break missingId;
            }

            // If the layout declares a plain ScrollView under this id, the cast to
            // ObservableScrollView fails with ClassCastException, not the missing-id message.
            id = R.id.scroll_view;
            ObservableScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.search_home_image;
            ImageView searchHomeImage = rootView.findViewById(id);
            if (searchHomeImage == null) {
                break missingId;
            }

            id = R.id.search_rl;
            RelativeLayout searchRl = rootView.findViewById(id);
            if (searchRl == null) {
                break missingId;
            }

            id = R.id.search_text;
            TextView searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.sing_text;
            TextView singText = rootView.findViewById(id);
            if (singText == null) {
                break missingId;
            }

            id = R.id.sub_text;
            TextView subText = rootView.findViewById(id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.t_img;
            ImageView tImg = rootView.findViewById(id);
            if (tImg == null) {
                break missingId;
            }

            id = R.id.three_image;
            ImageView threeImage = rootView.findViewById(id);
            if (threeImage == null) {
                break missingId;
            }

            id = R.id.title_bar_rl;
            RelativeLayout titleBarRl = rootView.findViewById(id);
            if (titleBarRl == null) {
                break missingId;
            }

            id = R.id.vip_gridView;
            CustomGridView vipGridView = rootView.findViewById(id);
            if (vipGridView == null) {
                break missingId;
            }

            id = R.id.vip_more_text;
            TextView vipMoreText = rootView.findViewById(id);
            if (vipMoreText == null) {
                break missingId;
            }

            // Last check. Once it passes, every local used in the constructor call is known to be
            // non-null.
            id = R.id.vip_text;
            TextView vipText = rootView.findViewById(id);
            if (vipText == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. root is passed twice: first as the view
            // returned by getRoot, later as the public root field.
            return new RecommendFragmentBinding(root, aiLl, answerLl,
                    classMoreText, classRecyclerView, classText, courseImage, courseLimitMoreText,
                    courseLimitRecyclerView, courseLimitText, courseLl, docImage, docLl,
                    docMoreText, docRecyclerView, docText, downloadImage, enrolmentImage,
                    fineMoreText, fineRecyclerView, fineText, firstImage, fiveImage, fourImage,
                    gcyImage, goldImage, goldImageRl, guideRl, homeCourseLimitRl, homeDocRl, homeFineRl,
                    homePageRl, homeProfessionalRl, homeRuthLl, homeRuthNum, homeDormeviaLl,
                    homeTyRl, ldbImage, learnRecord, liveLl, liveTime, liveTitle, ljBtnRl, ljLl,
                    ljSTitle, ljStatusImg, ljTitle, newsSwipeRefreshLayout, newsLl, offlineMoreText,
                    offlineRecyclerView, offlineText, openTime, privateImage, professionalMoreText,
                    professionalRecyclerView, professionalText, root, ruthImage, ruthMoreText,
                    ruthText, ruthTitle, ruthTitleSub, scrollView, searchHomeImage, searchRl,
                    searchText, secondImage, singText, subText, tImg, threeImage, titleBarRl,
                    vipGridView, vipMoreText, vipText);
        }
        // Reached only through a break. getResourceName turns the stored int back into its
        // package:type/name string, so the message names the missing view rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent required view is reported as a NullPointerException, so callers that catch
        // that type also catch this layout mismatch. No partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
