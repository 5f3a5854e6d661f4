/*
 * Shows a paged, pull-to-refresh list of questions from the server, filtered by a tab choice kept
 * in noAnswer and by a field picked from a popup grid kept in fieldId. onViewCreated finds the
 * views, builds the row adapter and the popup, and registers an RxBus listener that scrolls the
 * list to the top. onActivityCreated wraps that adapter for load-more and wires the click
 * handlers, so it relies on onViewCreated having run first. Every reload passes through onRefresh
 * or the load-more listener into requestAnswerList, and onCallBackFromThread merges the reply into
 * answer_list and field_list, which the row adapter and the popup grid both read.
 */
package app.expert.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;

import androidx.annotation.Nullable;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.answer.EditQuestionActivity;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.home.answer.AnswerList;
import com.dormevia.mapp.bean.home.answer.HomeAnswerListBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.fragment.app.Fragment;

import rx.Observable;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ApiCallback so requests created with this fragment report back to it, and
 * OnRefreshListener so the pull gesture calls onRefresh.
 */
public class AnswerHomeFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Key used both to register for scroll-to-top messages in onViewCreated and to unregister in
     * onDestroy; any String posted under it scrolls the list up.
     */
    public static final String answerHomeTag = "Top_AnswerHomeFragment";

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Row adapter over answer_list; the RecyclerView never gets it directly, only through the two
     * wrappers made in onActivityCreated.
     */
    private CommonAdapter<AnswerList.Data.AskList> answer_adapter;
    private PopupWindow popupWindow;
    /**
     * Popup grid adapter over field_list; showFieldDropdown notifies it because a refresh may have
     * replaced that list.
     */
    private CommonListAdapter commonAdapter;
    //声明科目列表数据
    private List<HomeAnswerListBean.Data.FieldList> field_list = new ArrayList<>();
    //声明问答list
    private List<AnswerList.Data.AskList> answer_list = new ArrayList<>();
    /**
     * True when the next reply should replace the list rather than be appended; set by onRefresh
     * and by the load-more listener when page becomes 1.
     */
    private boolean isRefresh;
    /**
     * Page number, starting at 1. onRefresh resets it to 1, load-more increments it and a failed
     * request takes it back.
     */
    private int page;

    private TextView answer_tab_all; //全部问题
    private TextView answer_tab_new; //最新问题
    private TextView no_answer_tab_text; //没有回复

    private String order = "DESC"; //排序,默认DESC

    /**
     * Also decides which tab selectTabAndReload highlights.
     */
    private String noAnswer = "0"; //0全部问题,1没有回复,2最新问题
    private String fieldId = "0"; //0全部问题,其他科目id

    private RelativeLayout all_class_rl; //选择全部问题
    private ImageView all_class_image; //下拉icon
    private ImageView edit_question_image; //编辑问题
    private TextView all_class_text; //全部问题text
    //找到GridView
    private GridView gridView;

    /**
     * 更新头部标签状态
     * 并加载列表
     */
    private void selectTabAndReload() {
        // All three tabs are cleared first so only the one matching noAnswer stays selected; any
        // other value leaves none selected.
        answer_tab_all.setSelected(false);
        no_answer_tab_text.setSelected(false);
        answer_tab_new.setSelected(false);

        switch (noAnswer) {
            case "0":
                answer_tab_all.setSelected(true);
                break;
            case "1":
                no_answer_tab_text.setSelected(true);
                break;
            case "2":
                answer_tab_new.setSelected(true);
                break;
        }
        // The spinner is started through post, while onRefresh sends the request at once; one of
        // the two callbacks stops it.
        mSwipeRefreshLayout.post(this::startRefreshing);
        onRefresh();
    }

    public static AnswerHomeFragment newInstance() {
        AnswerHomeFragment fragment = new AnswerHomeFragment();
        return fragment;
    }

    /**
     * 开始刷新loading动画
     */
    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onCallBackFromThread(String type, int msgWhat, Object result) {
        // 1034 is the request code requestAnswerList hands to ApiClient; replies whose code is not
        // "1" leave both lists unchanged.
        switch (msgWhat) {
            case 1034:
                HomeAnswerListBean answerListBean = (HomeAnswerListBean) result;
                if ("1".equals(answerListBean.getCode())) {
                    // On a refresh the old rows are dropped before the first page is appended
                    // below, and the popup's field list is taken only from this reply. Load-more
                    // is switched back on because an earlier short page may have turned it off.
                    if (isRefresh) {
                        answer_list.clear(); //清空
                        field_list.clear();
                        field_list.addAll(answerListBean.data.fieldList);
                        mSwipeRefreshLayout.post(this::stopRefreshing);
                        loadmoreWrapper.setLoadMoreEnabled(true);
                    }
                    //增加item
                    answer_list.addAll(answerListBean.data.ask_list);

                    //小于分页数
                    if (answerListBean.data.ask_list.size() < 10) {    //没有更多数据的时候
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    // The outermost wrapper is notified so rows and footer are redrawn together.
                    loadmoreWrapper.notifyDataSetChanged();

                }
                break;

        }
    }

    @Override
    public void onCallBackFromThreadError(String type, int msgWhat, Object error) {
        if (msgWhat == 1034) {
            // Rolls page back by one so a retry asks again for the page that failed.
            page--;
            mSwipeRefreshLayout.post(() -> {
                stopRefreshing();
                Toast.makeText(mSwipeRefreshLayout.getContext(), "加载失败", Toast.LENGTH_SHORT).show();
            });
        }
    }

    private LoadMoreWrapper loadmoreWrapper;  //上拉加载更多

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because it needs answer_adapter, which onViewCreated has already created; the
        // wrappers delegate rows to it and add the loading footer.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(answer_adapter);

        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        //自定义加载更多
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Runs when the footer is reached and asks for the next page.
                page++;
                // After a failed refresh page drops to 0, so this next request is page 1 and must
                // be treated as a refresh.
                isRefresh = page == 1;
                requestAnswerList();
            }

        });


        // Since the RecyclerView holds the outermost wrapper, change notifications must go to
        // loadmoreWrapper.
        mRecyclerView.setAdapter(loadmoreWrapper);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        answer_tab_all.setOnClickListener(this::onAllTabClick);
        no_answer_tab_text.setOnClickListener(this::onNoAnswerTabClick);
        answer_tab_new.setOnClickListener(this::onNewTabClick);
        all_class_rl.setOnClickListener(this::showFieldDropdown);
        edit_question_image.setOnClickListener(this::openEditQuestion);
    }

    private void showFieldDropdown(View view) {
        // Opens only once a successful refresh has filled field_list; before that a tap does
        // nothing. The selected look is cleared by the popup's dismiss listener.
        if (field_list.size() > 0) {
            all_class_rl.setSelected(true);
            popupWindow.showAsDropDown(view);
            commonAdapter.notifyDataSetChanged();
        }

    }

    private void openEditQuestion(View view) {
        // Users who are not logged in are sent to the login screen with an empty message instead
        // of the editor.
        if (!Utils.isLogin(getContext())) {
            LoginActivity.startWithMessage(getContext(), "");
            return;
        }
        EditQuestionActivity.startActivity(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_answer_home_layout, container, false);
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * 请求数据
     */
    private void requestAnswerList() {

        // The user id comes from shared preferences, empty when absent; every parameter is sent as
        // a string.
        String user_id = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> httpParams = new HashMap<>();
        httpParams.put("user_id", "" + user_id);
        httpParams.put("fieldId", "" + fieldId);
        httpParams.put("noAnswer", "" + noAnswer);
        httpParams.put("page", "" + page);
        // Must match the threshold of 10 in onCallBackFromThread that ends paging.
        httpParams.put("pageLimit", "10");
        // The client gets this fragment as callback and code 1034, which both callbacks match on;
        // the object is not kept.
        new ApiClient(this, ApiEndpoints.getWenda, httpParams, 1034, HomeAnswerListBean.class, getContext());
    }

    /**
     * RxBus stream for answerHomeTag, kept so it can be unregistered.
     */
    private Observable<String> top_type;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        answer_tab_all = (TextView) view.findViewById(R.id.answer_tab_all);
        answer_tab_new = (TextView) view.findViewById(R.id.answer_tab_new);
        no_answer_tab_text = (TextView) view.findViewById(R.id.no_answer_tab_text);
        all_class_rl = (RelativeLayout) view.findViewById(R.id.all_class_rl);
        all_class_text = (TextView) view.findViewById(R.id.all_class_text); //全部text
        all_class_image = (ImageView) view.findViewById(R.id.all_class_image); //下拉按钮
        edit_question_image = (ImageView) view.findViewById(R.id.edit_question_image);
        /**
         * 控件初始化区
         */
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);

        // Rows read answer_list by position rather than the askList argument; both refer to the
        // list handed to the adapter.
        answer_adapter = new CommonAdapter<AnswerList.Data.AskList>(getContext(), R.layout.home_answer_list_item, answer_list) {
            @Override
            public void convert(ViewHolder holder, AnswerList.Data.AskList askList, int position) {
                holder.setText(R.id.answer_content, answer_list.get(position).getAsk_desc()); //内容
                holder.setVisible(R.id.answer_content, (!TextUtils.isEmpty(answer_list.get(position).getAsk_desc())));
                // Counts longer than four characters show as "999+": "12345" becomes "999+浏览",
                // while "1234" is shown as is.
                holder.setText(R.id.access_num,
                        (answer_list.get(position).getView_number().length() > 4 ? "999+" : answer_list.get(position).getView_number())
                                + "浏览"); //浏览人数

                holder.setText(R.id.reply_num,
                        (answer_list.get(position).getAnswer_number().length() > 4 ? "999+" : answer_list.get(position).getAnswer_number())
                                + "回复"); //回复人数

                holder.setImageUrl(R.id.ask_photo,
                        answer_list.get(position).getAsk_avatar(),
                        R.drawable.exper_head_icon,
                        R.drawable.exper_head_icon); //头像

                // is_anony "1" replaces the asker's name with a fixed anonymous label.
                holder.setText(R.id.ask_username, ("1".equals(answer_list.get(position).getIs_anony()) ? "匿名用户" : answer_list.get(position).getAsk_username())); //用户名

                TextView textView = (TextView) holder.getView(R.id.answer_title);
                textView.setText("" + answer_list.get(position).getAsk_body());

                // is_read "0" gets the darker colour; any other value, null included, the lighter
                // one.
                if ("0".equals(answer_list.get(position).getIs_read())) {
                    holder.setTextColorRes(R.id.answer_title, R.color.b_282828);
                } else {
                    holder.setTextColorRes(R.id.answer_title, R.color.b_989898);
                }

                holder.setTag(R.id.answer_title, answer_list.get(position).getAsk_id());

                holder.setText(R.id.answer_time, "" + answer_list.get(position).getAsk_time()); //回答时间

            }
        };

        // A click passes that row's ask id to the detail screen.
        answer_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                PublicAnswerActivity.launch(getContext(), answer_list.get(position).getAsk_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //弹窗
        setupPopupWindow();
        //初始化选中效果
        answer_tab_all.setSelected(true);

        // A re-created view unregisters the previous stream before registering again.
        if (top_type != null) {
            RxBus.get().unregister(answerHomeTag, top_type);
        }
        top_type = RxBus.get().register(answerHomeTag, String.class);
        // Any String posted under answerHomeTag smooth-scrolls to the first row; the text itself
        // is ignored.
        top_type.subscribe(s -> scrollToTop(s));

    }


    @Override
    public void onRefresh() {
        // Starts again from page 1 and marks the reply as a replacement; used by the pull gesture,
        // the tabs and the popup choice.
        isRefresh = true;
        page = 1;
        requestAnswerList();
    }

    /**
     * 设置弹窗
     */
    private void setupPopupWindow() {    //找到PopupWindow布局文件
        LayoutInflater mLayoutInflater = LayoutInflater.from(getContext());
        final View layout = mLayoutInflater.inflate(R.layout.popupwindow_answer_expert_layout, null);
        gridView = (GridView) layout.findViewById(R.id.gridView);
        View popup_view = layout.findViewById(R.id.pup_view); //空白视图


        //自定义适配器
        commonAdapter = new CommonListAdapter(getContext(), R.layout.pop_gridview_item_layout, field_list) {

            // 传入数据，position
            @Override
            public void convert(CommonViewHolder holder, Object item, int position) {
                holder.setText(R.id.gridView_text, field_list.get(position).fieldName);

                View textView = holder.findView(R.id.gridView_text);
                if (fieldId.equals(field_list.get(position).fieldId)) {
                    textView.setSelected(true); //选中状态
                } else {
                    textView.setSelected(false); //取消选中状态
                }

                holder.setOnClickListener(R.id.gridView_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the field for later requests, shows its name as the label, starts
                        // the spinner and reloads page 1 before closing the popup; noAnswer is
                        // kept.
                        fieldId = field_list.get(position).fieldId;
                        all_class_text.setText(field_list.get(position).fieldName);
                        mSwipeRefreshLayout.post(() -> {
                            mSwipeRefreshLayout.setRefreshing(true); //设置加载
                        });
                        //增加请求
                        onRefresh();
                        popupWindow.dismiss();
                    }
                });
            }
        };


        gridView.setAdapter(commonAdapter);


        //创建PopupWindow
        //第一个参数是PopupWindow要填充的布局文件，第二个参数和第三个参数是宽和高，第四个参数是否获得焦点

        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        //设置PopupWindow外面可以点击
        popupWindow.setOutsideTouchable(true);

        //PopupWindow消失的时候监听，取消选中状态
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the selector's pressed look however the popup was closed.
                if (all_class_rl.isSelected()) {
                    all_class_rl.setSelected(false);
                }
            }
        });

        //空白view点击
        popup_view.setOnClickListener(v -> {

            // A tap on the blank area below the grid closes the popup.
            dismissPopup(v);

        });
    }

    /**
     * 让popup消失
     */
    private void dismissPopup(View anchorView) {
        popupWindow.dismiss();
    }

    /**
     * 全部问题点击
     *
     * @param view
     */
    private void onAllTabClick(View view) {
        // Each tab handler only sets noAnswer and shares selectTabAndReload, so fieldId survives a
        // tab change.
        noAnswer = "0";
        selectTabAndReload();
    }

    ;

    /**
     * 没有回复
     *
     * @param view
     */
    private void onNoAnswerTabClick(View view) {
        noAnswer = "1";
        selectTabAndReload();
    }

    ;

    /**
     * 最新问题
     *
     * @param view
     */
    private void onNewTabClick(View view) {
        noAnswer = "2";
        selectTabAndReload();
    }

    ;

    /**
     * The bus message is not used.
     */
    private void scrollToTop(String s) {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the RxBus registration made in onViewCreated.
        RxBus.get().unregister(answerHomeTag, top_type);
    }
}
