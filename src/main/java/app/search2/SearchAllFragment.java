/*
 * Shows one combined search result page with five sections: experts, videos, questions, posts and
 * leader items, all filled from a single search request. The first keyword comes from the
 * newInstance arguments, and later keywords arrive over the RxBus "SearchActivity" channel. Each
 * keyword runs buildSearchParams and then requestSearch, which shows a loading dialog and starts
 * an ApiClient call tagged with flag 1113. The response comes back through onCallBackFromThread,
 * which refills each section's backing list, hides sections with no results and shows the empty
 * tip when nothing was found. Item clicks open detail screens, and each section's "more" header
 * posts a page code to "Page_SearchActivity".
 */
package app.search2;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.social.TopicAdapter;

import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.LeaderDetalisActivity;
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.activity.home.group.PostDetailsActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.TopicList;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import com.dormevia.mapp.bean.main.search.AskList;
import com.dormevia.mapp.bean.main.search.SearchInfoRoot;
import com.dormevia.mapp.bean.main.search.VideoList;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CustomListView;
import com.dormevia.mapp.view.RatingBar;

import rx.Observable;
import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAllFragment extends Fragment implements ApiCallback {

    /**
     * TAG also serves as the argument key: newInstance stores the keyword under it and onCreate
     * reads it back.
     */
    private static final String TAG = "SearchAllFragment";
    /**
     * Request parameters shared by every search. buildSearchParams overwrites the keys in place,
     * so an entry such as user_id stays for later requests once it has been added.
     */
    public Map<String, String> params = new HashMap<>();

    /**
     * 专家带诵
     */
    private LinearLayout linear_expert_all;
    private CustomListView list_expert_all;
    private LinearLayout linear_search_expert_all;
    /**
     * 视频
     */
    private LinearLayout linear_video_all;
    private CustomListView list_video_all;
    private LinearLayout linear_search_video_all;
    /**
     * 问答
     */
    private LinearLayout linear_ask_all;
    private CustomListView list_ask_all;
    private LinearLayout linear_search_ask_all;
    /**
     * 帖子
     */
    private LinearLayout linear_topic_all;
    private RecyclerView list_topic_all;
    private LinearLayout linear_search_topic_all;
    /**
     * 资料
     */
    private LinearLayout linear_data_all;
    private CustomListView list_data_all;
    private LinearLayout linear_search_data_all;

    private TextView tv_search_null;

    /**
     * Each adapter is built over the matching list field below. The response handler refreshes
     * those lists with clear and addAll, then calls notifyDataSetChanged on the adapter.
     */
    private CommonListAdapter<SearchInfoRoot.Data.RuList> expertAdapter;
    private CommonListAdapter<VideoList> videoAdapter;
    private CommonListAdapter<AskList> askAdapter;
    private TopicAdapter topicAdapter;
    private CommonListAdapter<RecommendBean.Data.LeaderList> dataAdapter;
    /**
     * Keyword stream from the "SearchActivity" RxBus channel. It is registered in onCreate,
     * subscribed in onActivityCreated and unregistered in onDestroy.
     */
    private Observable<String> saveType;
    /**
     * Kept so that onDestroyView can unsubscribe, which stops keyword events from reaching views
     * that no longer exist.
     */
    private Subscription saveTypeSubscription;

    /**
     * The current keyword. Only a non-empty value from the bus replaces it.
     */
    private String mSearchContent = "";
    /**
     * Read once in onCreate from preferences. An empty value means no user_id parameter is sent.
     */
    private String user_id = "";
    private List<SearchInfoRoot.Data.RuList> mExpertLists = new ArrayList<>();
    private List<VideoList> mVideoLists = new ArrayList<>();
    private List<AskList> mAskLists = new ArrayList<>();
    private List<TopicList> mTopicLists = new ArrayList<>();
    private List<RecommendBean.Data.LeaderList> leader_list = new ArrayList<>();

    /**
     * Puts the keyword into the arguments bundle under TAG, where onCreate reads it with the same
     * key.
     */
    public static SearchAllFragment newInstance(String info) {
        SearchAllFragment fragment = new SearchAllFragment();
        Bundle args = new Bundle();
        args.putString(TAG, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires construction through newInstance, because any other path leaves getArguments()
        // null at this point.
        mSearchContent = getArguments().getString(TAG);
        user_id = (String) SPUtils.get(getContext(), "userId", "");
        // Registering here, before onActivityCreated subscribes, means the stream already exists
        // when the subscription is made.
        saveType = RxBus.get().register("SearchActivity", String.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_all, container, false);
        // All views and adapters are created here, before onActivityCreated sends the first
        // request, so the response handler can use them.
        initViews(view);
        return view;
    }

    /**
     * Finds the empty-result tip and sets up the five sections. Each init method binds the
     * section's container, its "more" header, its list and its adapter.
     */
    private void initViews(View view) {

        tv_search_null = view.findViewById(R.id.tv_search_null);
        initExpertView(view);
        initVideoView(view);
        initAskView(view);
        initTopicView(view);
        initDataView(view);
    }

    /**
     * 视频
     */
    private void initVideoView(View view) {
        linear_video_all = view.findViewById(R.id.linear_video_all);
        linear_search_video_all = view.findViewById(R.id.linear_search_video_all);
        // A section's "more" header only posts a page code through postPageEvent; this one posts
        // "1".
        linear_search_video_all.setOnClickListener(v -> onVideoMoreClick(v));
        list_video_all = view.findViewById(R.id.list_video_all);
        videoAdapter = new CommonListAdapter<VideoList>(getContext(), R.layout.item_lesson_list, mVideoLists) {
            @Override
            public void convert(CommonViewHolder holder, VideoList item, int position) {
                // An error while binding one row is caught and printed, so a bad item leaves that
                // row partly filled instead of breaking the whole list.
                try {
                    //课程图标
                    BitmapUtils.imageRound4(SearchAllFragment.this.getContext(), item.getLargePicture(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, (ImageView) holder.findView(R.id.img_lesson_icon));
                    //课程标题
                    holder.setSpannedText(R.id.tv_lesson_title, Html.fromHtml(item.getTitle()));
                    //播放数量
                    holder.setText(R.id.student_num_view, "播放" + item.getStudentNum() + "次");
                    //热度
                    holder.setText(R.id.tv_lesson_saw, item.getStar() + "");

                    // The same star value feeds both the text label above and this small rating
                    // bar.
                    RatingBar ratingBar = (RatingBar) holder.findView(R.id.start_small_view);
                    ratingBar.setSmall(true);
                    ratingBar.setMark(item.getStar());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        list_video_all.setAdapter(videoAdapter);
        list_video_all.setOnItemClickListener((parent, view1, position, id) -> onVideoItemClick(parent, view1, position, id));
    }

    /**
     * Passing true hides the section and false shows it. The other section visibility methods in
     * this class use the same sense.
     */
    private void updateVideoVisibility(boolean visibility) {
        if (visibility) {
            linear_video_all.setVisibility(View.GONE);
        } else {
            linear_video_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 专家带诵
     */
    private void initExpertView(View view) {
        linear_expert_all = view.findViewById(R.id.linear_expert_all);
        linear_search_expert_all = view.findViewById(R.id.linear_search_expert_all);
        linear_search_expert_all.setOnClickListener(v -> onExpertMoreClick(v));
        list_expert_all = view.findViewById(R.id.list_expert_all);
        expertAdapter = new CommonListAdapter<SearchInfoRoot.Data.RuList>(getContext(), R.layout.item_private_layout, mExpertLists) {
            @Override
            public void convert(CommonViewHolder viewHolder, SearchInfoRoot.Data.RuList item, int position) {

            }
        };
        list_expert_all.setAdapter(expertAdapter);
        list_expert_all.setOnItemClickListener((parent, view1, position, id) -> {

        });
    }

    private void updateExpertVisibility(boolean visibility) {
        if (visibility) {
            linear_expert_all.setVisibility(View.GONE);
        } else {
            linear_expert_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 问答
     */
    private void initAskView(View view) {
        linear_ask_all = view.findViewById(R.id.linear_ask_all);
        linear_search_ask_all = view.findViewById(R.id.linear_search_ask_all);
        linear_search_ask_all.setOnClickListener(v -> onAskMoreClick(v));
        list_ask_all = view.findViewById(R.id.list_ask_all);
        askAdapter = new CommonListAdapter<AskList>(getContext(), R.layout.home_answer_list_item, mAskLists) {
            @Override
            public void convert(CommonViewHolder viewHolder, AskList item, int position) {
                try {
                    viewHolder.setInvisible(R.id.answer_foot_view, false);
                    viewHolder.setSpannedText(R.id.answer_content, Html.fromHtml(mAskLists.get(position).getAskDesc()));
                    // The description row is removed entirely when there is no description text.
                    viewHolder.setVisibleOrGone(R.id.answer_content, !TextUtils.isEmpty(mAskLists.get(position).getAskDesc()));

                    // Counts longer than four characters become "999+". For example, "12345" shows
                    // as "999+浏览", while "9999" shows unchanged.
                    viewHolder.setText(R.id.access_num, (mAskLists.get(position).getViewNumber().length() > 4 ? "999+" : mAskLists.get(position).getViewNumber()) + "浏览");
                    viewHolder.setText(R.id.reply_num, (mAskLists.get(position).getAnswerNumber().length() > 4 ? "999+" : mAskLists.get(position).getAnswerNumber()) + "回复");

                    viewHolder.loadImageBusting(R.id.ask_head_view, mAskLists.get(position).getAskAvatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                    viewHolder.setText(R.id.ask_username, mAskLists.get(position).getAskUsername());

                    TextView textView = (TextView) viewHolder.findView(R.id.answer_title);
                    // A question with no body lets the title take three lines; a question with a
                    // body limits the title to one line.
                    if (TextUtils.isEmpty(mAskLists.get(position).getAskBody())) {
                        textView.setMaxLines(3);
                    } else {
                        textView.setMaxLines(1);
                    }
                    // A null body is turned into an empty string before it goes to Html.fromHtml.
                    textView.setText(Html.fromHtml(mAskLists.get(position).getAskBody() == null ? "" : mAskLists.get(position).getAskBody()));

                    // Unread items ("0") get the dark title colour. All others get the grey
                    // colour, which onAskItemClick also applies after a tap.
                    if ("0".equals(item.getIs_read())) {
                        viewHolder.setTextColorRes(R.id.answer_title, R.color.b_282828);
                    } else {
                        viewHolder.setTextColorRes(R.id.answer_title, R.color.b_989898);
                    }
                    // Tagging the title with the ask id lets onAskItemClick find this exact
                    // TextView through findViewWithTag.
                    viewHolder.setTag(R.id.answer_title, item.getAskId());
                    viewHolder.setText(R.id.answer_time, mAskLists.get(position).getAsk_time() + "");
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        };
        list_ask_all.setAdapter(askAdapter);
        // Passes the fragment's root view so the click handler can search it for the tagged title.
        list_ask_all.setOnItemClickListener((parent, view1, position, id) -> onAskItemClick(view, parent, view1, position, id));
    }

    private void updateAskVisibility(boolean visibility) {
        if (visibility) {
            linear_ask_all.setVisibility(View.GONE);
        } else {
            linear_ask_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 帖子
     */
    private void initTopicView(View view) {
        linear_topic_all = view.findViewById(R.id.linear_topic_all);
        linear_search_topic_all = view.findViewById(R.id.linear_search_topic_all);
        linear_search_topic_all.setOnClickListener(v -> onTopicMoreClick(v));
        list_topic_all = view.findViewById(R.id.list_topic_all);
        // The value 1 given to DividerItemDecoration below matches its vertical orientation
        // constant, so a divider is drawn between rows.
        list_topic_all.setLayoutManager(new LinearLayoutManager(getContext()));
        list_topic_all.setHasFixedSize(true);
        list_topic_all.addItemDecoration(new DividerItemDecoration(
                getContext(), 1));
        topicAdapter = new TopicAdapter(getContext(), mTopicLists, this, "", true);
        // A tap and a long press both open the same screen through openTopicDetail.
        topicAdapter.setItemClickListener(new TopicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openTopicDetail(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                openTopicDetail(position);
            }
        });
        list_topic_all.setAdapter(topicAdapter);
    }

    private void updateTopicVisibility(boolean visibility) {
        if (visibility) {
            linear_topic_all.setVisibility(View.GONE);
        } else {
            linear_topic_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 资料
     */
    private void initDataView(View view) {
        linear_data_all = view.findViewById(R.id.linear_data_all);
        linear_search_data_all = view.findViewById(R.id.linear_search_data_all);
        linear_search_data_all.setOnClickListener(v -> onDataMoreClick(v));
        list_data_all = view.findViewById(R.id.list_data_all);
        // Adds an empty footer after the items. Because it comes after the last row, row positions
        // still index leader_list directly.
        list_data_all.addFooterView(new ViewStub(getContext()));
        dataAdapter = new CommonListAdapter<RecommendBean.Data.LeaderList>(getContext(), R.layout.leader_item_layout, leader_list) {
            @Override
            public void convert(CommonViewHolder viewHolder, RecommendBean.Data.LeaderList item, int position) {
                viewHolder.loadImageBusting(R.id.leader_image,
                        item.getLargeAvatar(),
                        R.drawable.exper_head_icon,
                        R.drawable.exper_head_icon);
                viewHolder.setText(R.id.leader_title, item.getTitle());   //头衔
                viewHolder.setText(R.id.leader_name, item.getLeader_name());
                viewHolder.setText(R.id.leader_tip_text, item.getLeader_title());
                // The wanted count is shown with the "人想约" suffix.
                viewHolder.setText(R.id.meet_people_num, item.getWantto_num() + "人想约");

            }
        };
        list_data_all.setAdapter(dataAdapter);
        list_data_all.setOnItemClickListener((parent, view1, position, id) -> onDataItemClick(parent, view1, position, id));
    }

    private void updateDataVisibility(boolean visibility) {
        if (visibility) {
            linear_data_all.setVisibility(View.GONE);
        } else {
            linear_data_all.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Unlike the section methods, true here shows the tip.
     */
    private void updateNullTipVisibility(boolean visibility) {
        if (visibility) {
            tv_search_null.setVisibility(View.VISIBLE);
        } else {
            tv_search_null.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first search runs once the views exist. Later searches come from the bus
        // subscription set up right after this.
        buildSearchParams();
        requestSearch(params);

        saveTypeSubscription = saveType.subscribe(s -> onSearchKeywordChanged(s));
    }

    /**
     * Rewrites the shared params for the current keyword. The fixed values send page "1",
     * pageLimit "3" and searchType "0".
     */
    private void buildSearchParams() {
        // user_id is added only when the id is non-empty, and it is never removed from the map.
        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        params.put("searchName", mSearchContent);
        params.put("searchType", "0");
        params.put("page", "1");
        params.put("pageLimit", "3");
    }

    /**
     * Starts the loading dialog and then the request. The dialog is stopped either in the finally
     * block of onCallBackFromThread or in onCallBackFromThreadError, both for flag 1113.
     */
    private void requestSearch(Map<String, String> params) {
        try {
            if (getContext() != null) {
                DialogUtil.startDialogLoading(getContext(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The client is not kept in a field. Results return through this fragment's ApiCallback
        // methods with flag 1113, expecting the SearchInfoRoot type.
        new ApiClient<SearchInfoRoot>(this, ApiEndpoints.SEARCH_URL, params, 1113, SearchInfoRoot.class, getContext());
    }


    /**
     * Dispatches on the flag given when the request was made. Flags other than 1032 and 1113 are
     * ignored.
     */
    @Override
    public void onCallBackFromThread(String url, int flag, Object obj) {
        if (flag == 1032) {

            ErrorBaseModel bean = (ErrorBaseModel) obj;
            // Code "1" needs no action. Any other code shows the server's error message, or "操作失败"
            // when that message is empty.
            if ("1".equals(bean.getCode())) {
            } else {
                ToastUtils.showShort(TextUtils.isEmpty(bean.data.getErrorMsg()) ? "操作失败" : bean.data.getErrorMsg());
            }
        } else if (flag == 1113) {
            try {
                // The object is cast to the type requested in requestSearch. A null result skips
                // straight to showing the tip.
                SearchInfoRoot bean = (SearchInfoRoot) obj;
                if (bean != null) {
                    if ("1".equals(bean.getCode())) {
                        if (bean.getData() != null) {
                            // The tip is hidden first and shown again below only when all five
                            // lists are empty.
                            updateNullTipVisibility(false);
                            // Every section follows the same pattern. A non-empty list shows the
                            // section and replaces its rows. An empty list only hides the section
                            // and leaves its previous rows in the backing list.
                            if (!bean.getData().getRu_list().isEmpty()) {
                                updateExpertVisibility(false);
                                mExpertLists.clear();
                                mExpertLists.addAll(bean.getData().getRu_list());
                                expertAdapter.notifyDataSetChanged();
                            } else {
                                updateExpertVisibility(true);
                            }
                            if (!bean.getData().getVideoList().isEmpty()) {
                                updateVideoVisibility(false);
                                mVideoLists.clear();
                                mVideoLists.addAll(bean.getData().getVideoList());
                                videoAdapter.notifyDataSetChanged();
                            } else {
                                updateVideoVisibility(true);
                            }

                            if (!bean.getData().getAskList().isEmpty()) {
                                updateAskVisibility(false);
                                mAskLists.clear();
                                mAskLists.addAll(bean.getData().getAskList());
                                askAdapter.notifyDataSetChanged();
                            } else {
                                updateAskVisibility(true);
                            }

                            if (!bean.getData().getTopicList().isEmpty()) {
                                updateTopicVisibility(false);
                                mTopicLists.clear();
                                // Ad entries (isAd "1") get forward type "11" so that
                                // openTopicDetail sends them to the ad web view.
                                for (int i = 0; i < bean.getData().getTopicList().size(); i++) {
                                    if ("1".equals(bean.getData().getTopicList().get(i).getIsAd())) {
                                        bean.getData().getTopicList().get(i).setForward_type("11");
                                    }
                                }
                                mTopicLists.addAll(bean.getData().getTopicList());
                                topicAdapter.notifyDataSetChanged();
                            } else {
                                updateTopicVisibility(true);
                            }
                            if (!bean.getData().getLeaderList().isEmpty()) {
                                updateDataVisibility(false);
                                leader_list.clear();
                                leader_list.addAll(bean.getData().getLeaderList());
                                dataAdapter.notifyDataSetChanged();
                            } else {
                                updateDataVisibility(true);
                            }
                            // Example: if all five lists are empty, every section is hidden and
                            // the tip is shown; if even one list has items, the tip stays hidden.
                            if (bean.getData().getLeaderList().isEmpty() && bean.getData().getTopicList().isEmpty()
                                    && bean.getData().getAskList().isEmpty() && bean.getData().getVideoList().isEmpty()
                                    && bean.getData().getRu_list().isEmpty()) {
                                updateNullTipVisibility(true);
                            }
                        } else {
                            // A missing data block, a code other than "1" or a null result shows
                            // the tip without changing the visibility of any section.
                            updateNullTipVisibility(true);
                        }
                    } else {
                        updateNullTipVisibility(true);
                    }
                } else {
                    updateNullTipVisibility(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                updateNullTipVisibility(true);
            } finally {
                // Runs after both success and exception, so the dialog started by requestSearch is
                // closed whatever happened above.
                try {
                    if (getContext() != null) {
                        DialogUtil.stopDialogLoading(getContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int flag, Object obj) {
        // Only the search flag is handled. The dialog is stopped, and the sections and tip are
        // left as they were.
        try {
            if (flag == 1113) {
                if (getContext() != null) {
                    DialogUtil.stopDialogLoading(getContext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频点击事件
     */
    private void onVideoItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the player with the tapped lesson's id and title, passing false as the boolean
        // argument.
        PlayerActivity.startPlayerActivity(getContext(), mVideoLists.get(position).getLessonId(), false, mVideoLists.get(position).getTitle());
    }

    /**
     * 问答——点击事件
     */
    private void onAskItemClick(View rootView, AdapterView<?> parent, View view, int position, long id) {
        ((TextView) rootView.findViewWithTag(mAskLists.get(position).getAskId())).setTextColor(getResources().getColor(R.color.b_989898));
        // Before this, the tapped title was found through the ask-id tag set in convert and turned
        // grey, the same colour used for read items. The answer screen then opens for that id.
        PublicAnswerActivity.launch(getContext(), mAskLists.get(position).getAskId());
    }

    /**
     * 帖子点击事件
     */
    private void openTopicDetail(int position) {
        // Types 0 to 4 open the post itself, 5 to 9 open the forwarded item, and 11 opens the ad
        // link; any other value matches no case and nothing happens. For example, "6" parses to 6
        // and opens the player with the forwarded course id and title.
        int type = Integer.parseInt(mTopicLists.get(position).getForward_type());

        // If the forward detail is missing, the exception is caught and printed, so the switch
        // below still runs.
        try {
            // A forwarded item whose source is marked deleted ("1") shows a toast and opens
            // nothing.
            if ("1".equals(mTopicLists.get(position).getForward_detail().getIs_delete())) {
                ToastUtils.showShort("原文已删除");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4://标签帖子内容
                // Plain post types open by the topic's own id rather than through the forward
                // detail.
                PostDetailsActivity.start(getContext(), mTopicLists.get(position).getId());
                break;
            case 5://1信息
                InformationDetailsActivity.start(getContext(), mTopicLists.get(position).getForward_detail().getTopic_id(), "帖子详情");
                break;
            case 6://2课程
                PlayerActivity.startPlayerActivity(getContext(), mTopicLists.get(position).getForward_detail().getCourse_id(), false, mTopicLists.get(position).getForward_detail().getTitle());
                break;
            case 7://3问题
                PublicAnswerActivity.launch(getContext(), mTopicLists.get(position).getForward_detail().getAsk_id());
                break;
            case 8:
                PrivateDetailsActivity.start(getContext(), mTopicLists.get(position).getForward_detail().getExpertId());
                break;
            case 9:     //请教导诵
                LeaderDetalisActivity.start(getContext(), mTopicLists.get(position).getForward_detail().getLeader_id());
                break;
            case 11:
                // Type 11 is the value the response handler assigns to ad entries.
                AdWebViewActivity.startWithMedia(getContext(), mTopicLists.get(position).getLink_url());
                break;
        }
    }

    /**
     * 资料点击事件
     */
    private void onDataItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the leader detail for the tapped row. The position maps straight into leader_list
        // because the footer follows the last row.
        LeaderDetalisActivity.start(getContext(), leader_list.get(position).getLeader_id());
    }

    /**
     * 视频更多——点击事件
     */
    private void onVideoMoreClick(View view) {
        postPageEvent("1");
    }

    /**
     * 问答更多——点击事件
     */
    private void onAskMoreClick(View view) {
        postPageEvent("2");
    }

    /**
     * 专家带诵更多——点击事件
     */
    private void onExpertMoreClick(View view) {
        postPageEvent("4");
    }

    /**
     * 帖子更多——点击事件
     */
    private void onTopicMoreClick(View view) {
        postPageEvent("3");
    }

    /**
     * 资料更多——点击事件
     */
    private void onDataMoreClick(View view) {
        postPageEvent("5");
    }

    /**
     * Page codes sent on "Page_SearchActivity": "1" for videos, "2" for questions, "3" for posts,
     * "4" for experts and "5" for leader items.
     */
    private void postPageEvent(String pageEvent) {
        RxBus.get().post("Page_SearchActivity", pageEvent);
    }

    /**
     * Empty keywords are ignored. Otherwise the keyword replaces the current one and a new search
     * runs with rebuilt params, starting again at page "1".
     */
    private void onSearchKeywordChanged(String searchKeyword) {
        if (!TextUtils.isEmpty(searchKeyword)) {
            mSearchContent = searchKeyword;
            buildSearchParams();
            requestSearch(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set to null after unsubscribing, so a later onDestroyView does nothing more.
        if (saveTypeSubscription != null) {
            saveTypeSubscription.unsubscribe();
            saveTypeSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters, under the same channel name, the stream created in onCreate, which closes
        // the pairing begun there.
        RxBus.get().unregister("SearchActivity", saveType);
    }

}
