/*
 * Shows a news article screen: a header holding a WebView with the article page, praise controls
 * and related articles, followed by a paged comment list with a comment box and sharing. Every
 * server reply comes back through onCallBackFromThread and is routed by request code: 1147 for the
 * detail and comment page, 1149 for posting a comment, 1004 for collecting, 1201 for praising the
 * article. The first page (isRefresh true) also fills the header, share fields and related list,
 * while later pages only append comments. A script injected into the loaded page reports image
 * URLs into listimg through WebJsInterface so that tapped images open in a pager. ShareSDK share
 * results pass through handler to show toasts.
 */
package com.dormevia.mapp.activity.my;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.ImagePagerActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.qfgroup.GroupDetailsActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.my.InformationDetailsBean;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.FaceRelativeLayout;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.widget.ProgressWebViewClient;
import app.expert.ui.ProfessionalGridShareFragment;
import rx.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationDetailsActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, PlatformActionListener {

    /**
     * Used as the RxBus tag registered in initViews and unregistered on exit, and passed to
     * LoginActivity by the send button and by the page's login call.
     */
    public static final String TAG = "InformationDetailsActivity";
    private CommonAdapter adapter;
    private LoadMoreWrapper loadmoreWrapper;
    private View view_head;
    /**
     * Read from the intent extra in initViews and sent with every request this screen makes.
     */
    private String news_id = "";
    /**
     * Collect flag sent by toggleCollect, either "1" or "2". It is set from is_collected on the
     * first page and swapped after a successful 1004 reply.
     */
    private String type, title;
    private TextView comment_num_text;
    /**
     * Backing list for the comment adapter. When the last page has arrived, it may end with a
     * synthetic item whose object_id is "foot".
     */
    private List<InformationDetailsBean.Data.NewsComments> comment_list = new ArrayList<>();
    private WebView topic_webView;
    private ProgressBar progressbar;
    private List<InformationDetailsBean.Data.RelationNewsList> relation_list = new ArrayList<>();
    private CommonAdapter tj_adapter;
    private ImageView dianzan;
    private TextView dianzan_text;
    private RecyclerView recycler_zixun;
    private RelativeLayout no_play_rl;
    /**
     * Synchronized because readImageUrl adds to it from calls made by page JavaScript, while it is
     * cleared and copied elsewhere.
     */
    private List<String> listimg = Collections.synchronizedList(new ArrayList<>());
    /**
     * Snapshot of listimg taken on each image tap and handed to the image pager.
     */
    private ArrayList<String> list_img = new ArrayList<>();
    /**
     * The toolbar share button and share_rl refuse to share only while both this and
     * share_image_url are empty. Both are filled on the first successful page.
     */
    private String share_group_image_url = "";
    private String share_image_url = "";

    /**
     * Default text that a successful first page replaces with the server's share_text.
     */
    private String share_content = "“#知行分享#我正在学习一篇文章，在此推荐给大家”";
    private String share_title = "";
    private String share_url = "";
    private String equipment_id;
    /**
     * True when the pending 1147 request is for page 1. It decides whether the reply resets the
     * list and refills the header.
     */
    private boolean isRefresh;
    /**
     * One-based page number sent to the server. It starts at 0, so the load-more wrapper's first
     * request raises it to 1 and sets isRefresh, and that first request acts as the initial full
     * load.
     */
    private int page;
    /**
     * Login event stream from RxBus. It is subscribed in initViews and must be unregistered with
     * the same TAG on exit.
     */
    private Observable<Boolean> login_type;
    private RelativeLayout h5_rl;

    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.edit_rl)
    public TextView edit_rl;

    @BindView(R.id.reply_num_text)
    public TextView reply_num_text;

    @BindView(R.id.edit_tool_ll)
    public LinearLayout edit_tool_ll;

    //表情
    @BindView(R.id.face_imgBtn)
    public ImageButton face_imgBtn;
    @BindView(R.id.second_edit)
    public EditText second_edit;
    @BindView(R.id.FaceRelativeLayout)
    public FaceRelativeLayout faceRelativeLayout;
    @BindView(R.id.second_reply_rl)
    public RelativeLayout second_reply_rl;
    @BindView(R.id.reply_rl)
    public RelativeLayout reply_rl;
    @BindView(R.id.rl_input)
    public RelativeLayout rl_input;
    @BindView(R.id.send_text)
    public TextView send_text;
    @BindView(R.id.share_rl)
    public RelativeLayout share_rl;
    /**
     * Measured height of the comment list, captured after layout in onResume. reply_rl scrolls by
     * this amount when there are too few comments to jump to.
     */
    private int height;

    /**
     * init titlebar
     */
    private void initToolbar() {
        // Sets an empty title on both the toolbar and the action bar, so only mtoolbar_title shows
        // text, starting with the title extra.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // The back arrow finishes the screen and repeats the cleanup in onDestroy (loading dialog,
        // RxBus, keyboard) right away.
        mToolbar.setNavigationOnClickListener(view -> {
            finish();
            DialogUtil.stopDialogLoading(InformationDetailsActivity.this);
            RxBus.get().unregister(TAG, login_type);
            if (KeyBoardUtils.isOpen(InformationDetailsActivity.this)) {
                KeyBoardUtils.closeKeybord(second_edit, InformationDetailsActivity.this);
            }
        });

        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText(title);
        imgBtn_share.setBackgroundResource(R.drawable.new_btn_share_black);
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(view -> {
            if (TextUtils.isEmpty(share_image_url) && TextUtils.isEmpty(share_group_image_url)) {
                ToastUtils.showShort("暂无数据");
            } else {
                final ProfessionalGridShareFragment professionalGridShareFragment = ProfessionalGridShareFragment.newInstance();
                // Picking a platform dismisses the sheet and passes its label to shareTo, so the
                // labels must match the cases in shareTo.
                professionalGridShareFragment.setOnItemSelectedListener(name -> {
                    professionalGridShareFragment.dismiss();
                    professionalGridShareFragment.onDestroy();
                    shareTo(name);
                });
                professionalGridShareFragment.show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Puts the two extras under the keys that initViews reads back.
     */
    public static void start(Context context, String news_id, String title) {
        Intent intent = new Intent(context, InformationDetailsActivity.class);
        intent.putExtra("news_id", news_id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_detail_layout;
    }

    @Override
    public void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Any touch on the list hides the emoji panel and the input bar, restores the bottom tool
        // row and closes the keyboard. Returning false lets the list still scroll.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (faceRelativeLayout.facePanel.getVisibility() == View.VISIBLE) {
                    faceRelativeLayout.facePanel.setVisibility(View.GONE);
                }
                faceRelativeLayout.setVisibility(View.GONE);
                edit_tool_ll.setVisibility(View.VISIBLE);
                if (KeyBoardUtils.isOpen(InformationDetailsActivity.this)) {
                    KeyBoardUtils.closeKeybord(second_edit, InformationDetailsActivity.this);
                }
                return false;
            }
        });

        faceRelativeLayout.setOnClickListener(view -> {

        });

        // The login check comes before the empty-text check, so a logged-out user is sent to log
        // in even with text typed.
        send_text.setOnClickListener(view -> {
            if (Utils.isLogin(InformationDetailsActivity.this)) {
                if (EmptyUtils.isEmpty(second_edit.getText().toString())) {
                    ToastUtils.show("请输入回复内容", Toast.LENGTH_SHORT);
                    return;
                }
                if (faceRelativeLayout.facePanel.getVisibility() == View.VISIBLE) {
                    faceRelativeLayout.facePanel.setVisibility(View.GONE);
                }
                faceRelativeLayout.setVisibility(View.GONE);
                edit_tool_ll.setVisibility(View.VISIBLE);
                // submitComment reads second_edit, so it must run before the text is cleared
                // below.
                submitComment();
                KeyBoardUtils.closeKeybord(send_text, InformationDetailsActivity.this);
                second_edit.setText("");
                second_edit.setHint("说点什么吧~");
            } else {
                LoginActivity.startWithMessage(InformationDetailsActivity.this, TAG);
            }
        });

        second_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Highlights the send button only while the box holds at least one character.
                if (s.length() > 0) {
                    send_text.setTextColor(getResources().getColor(R.color.DE2418));
                } else {
                    send_text.setTextColor(getResources().getColor(R.color.b_989898));
                }
            }
        });

        // Opens the input bar in place of the tool row. The field is made focusable before
        // requestFocus, so the keyboard can attach to it.
        edit_rl.setOnClickListener(view -> {
            if (!Utils.isLogin(InformationDetailsActivity.this)) {
                LoginActivity.startWithMessage(InformationDetailsActivity.this, "");
                return;
            }
            faceRelativeLayout.setVisibility(View.VISIBLE);
            edit_tool_ll.setVisibility(View.GONE);
            second_edit.setFocusable(true);
            second_edit.setFocusableInTouchMode(true);
            second_edit.requestFocus();
            KeyBoardUtils.openKeybord(second_edit, InformationDetailsActivity.this);
        });

        share_rl.setOnClickListener(view -> {
            if (TextUtils.isEmpty(share_image_url) && TextUtils.isEmpty(share_group_image_url)) {
                ToastUtils.showShort("暂无数据");
            } else {
                final ProfessionalGridShareFragment professionalGridShareFragment = ProfessionalGridShareFragment.newInstance();
                professionalGridShareFragment.setOnItemSelectedListener(name -> {
                    professionalGridShareFragment.dismiss();
                    professionalGridShareFragment.onDestroy();
                    shareTo(name);
                });
                professionalGridShareFragment.show(getSupportFragmentManager(), "");
            }
        });

        // dianzan is selected either from is_praise on the first page or after a successful 1201
        // reply, so a second tap only shows a toast instead of sending again.
        dianzan.setOnClickListener(view -> {
            if (!Utils.isLogin(InformationDetailsActivity.this)) {
                LoginActivity.startWithMessage(InformationDetailsActivity.this, "");
                return;
            }
            if (dianzan.isSelected()) {
                ToastUtils.showShort("已点赞");
            } else {
                praiseNews();
            }

        });

        // The inner adapter's count is comment_list, including any foot item. With two or more
        // items, position 1 in the wrapped list is the first comment after the header. For
        // example, one comment plus the foot gives a count of 2, and the list jumps there. With no
        // comments, it scrolls down one list height instead.
        reply_rl.setOnClickListener(view -> {
            if (adapter.getItemCount() > 1) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(1, 0);
            } else {
                recyclerView.smoothScrollBy(0, height);
            }

        });


    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both extras come from start; news_id is required by every request.
        news_id = getIntent().getStringExtra("news_id");
        title = getIntent().getStringExtra("title");
        initToolbar();
        equipment_id = "";
        // Starts with the input bar hidden and the tool row showing; the emoji button is hidden
        // for this screen.
        rl_input.setVisibility(View.GONE);
        faceRelativeLayout.setVisibility(View.GONE);
        edit_tool_ll.setVisibility(View.VISIBLE);
        second_reply_rl.setVisibility(View.VISIBLE);
        face_imgBtn.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated with the list as parent but not attached, because
        // HeaderAndFooterWrapper adds it as the first row.
        view_head = LayoutInflater.from(this).inflate(R.layout.information_list_head_layout, recyclerView, false);
        h5_rl = view_head.findViewById(R.id.h5_rl);
        dianzan = view_head.findViewById(R.id.dianzan);
        dianzan_text = view_head.findViewById(R.id.dianzan_text);
        recycler_zixun = view_head.findViewById(R.id.recycler_zixun);
        topic_webView = view_head.findViewById(R.id.webview);
        progressbar = view_head.findViewById(R.id.progressbar);
        comment_num_text = view_head.findViewById(R.id.comment_num_text);
        no_play_rl = view_head.findViewById(R.id.no_play_rl);

        recyclerView.setHasFixedSize(true);

        // Binds each comment row, or, for the "foot" sentinel, shows only the end-of-list footer
        // layout.
        adapter = new CommonAdapter<InformationDetailsBean.Data.NewsComments>(this, R.layout.information_details_item_layout, comment_list) {
            @Override
            public void convert(ViewHolder holder, final InformationDetailsBean.Data.NewsComments dataEntity, final int position) {
                if ("foot".equals(dataEntity.object_id)) {
                    holder.setVisible(R.id.answer_ll, false);
                    holder.setVisible(R.id.answer_foot_ll, true);
                } else {
                    holder.setVisible(R.id.answer_ll, true);
                    holder.setVisible(R.id.answer_foot_ll, false);
                    holder.setImageUrl(R.id.user_image, dataEntity.head_pic, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                    holder.setOnClickListener(R.id.user_image, view -> {
                        if (TextUtils.isEmpty(dataEntity.getUid())) {
                            return;
                        }
                        PersonalActivitys.launch(InformationDetailsActivity.this, dataEntity.getUid());
                    });
                    holder.setText(R.id.user_name, dataEntity.nickname);
                    holder.setText(R.id.reply_text, FaceConversionUtil.getInstace().getExpressionString(InformationDetailsActivity.this, dataEntity.content));
                    holder.setText(R.id.time_text, dataEntity.create_time);
                    holder.setSelected(R.id.praise_text, "1".equals(dataEntity.praised));
                    holder.setText(R.id.praise_text, dataEntity.goodit);
                    // The praise is applied at once on screen: for example, goodit "4" becomes
                    // "5", and praised is set before the request goes out. Both the model flag and
                    // the view's selected state block a repeat.
                    holder.setOnClickListener(R.id.praise_text, (view -> {
                        if ("1".equals(comment_list.get(position).praised) || view.isSelected()) {
                            ToastUtils.showShort("已点赞");
                        } else {
                            holder.setSelected(R.id.praise_text, true);
                            dataEntity.goodit = "" + (Integer.parseInt(dataEntity.goodit) + 1);
                            dataEntity.praised = "1";
                            holder.setText(R.id.praise_text, dataEntity.goodit);
                            praiseComment("13", dataEntity.id);
                        }
                    }));
                }
            }
        };

        // Adapters are nested as comment adapter, then header wrapper, then load-more wrapper. The
        // list is given the outermost, so change notices go to loadmoreWrapper.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        headerAndFooterWrapper.addHeaderView(view_head);

        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more request moves to the next page. Only the very first one (page 0
                // to 1) is treated as a refresh.
                page++;
                isRefresh = page == 1;
                requestComments();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);

        // A Boolean posted under TAG is passed to onRefreshEvent, which reloads only on true.
        login_type = RxBus.get().register(TAG, Boolean.class);
        login_type.subscribe(this::onRefreshEvent);
        recycler_zixun.setHasFixedSize(true);
        recycler_zixun.setLayoutManager(new LinearLayoutManager(this));
        // Related-article rows read relation_list, which the first page replaces before calling
        // notifyDataSetChanged.
        tj_adapter = new CommonAdapter<InformationDetailsBean.Data.RelationNewsList>(this, R.layout.item_news_layout, relation_list) {
            @Override
            public void convert(ViewHolder holder, InformationDetailsBean.Data.RelationNewsList data, int position) {
                holder.setImageUrl(R.id.image_view, relation_list.get(position).thumb, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.new_title, relation_list.get(position).title);
                holder.setText(R.id.source, relation_list.get(position).publishedTime);
                holder.setText(R.id.news_watch, relation_list.get(position).viewTimes + "浏览");

            }
        };

        tj_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the related article as a new instance of this screen and closes the
                // current one, so they do not stack.
                InformationDetailsActivity.start(InformationDetailsActivity.this, relation_list.get(position).id, "资讯详情");
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycler_zixun.setAdapter(tj_adapter);
    }

    @Override
    public void initData() {

    }

    /**
     * Routes each reply by the request code given to ApiClient. Codes not listed here are ignored.
     */
    @Override
    public void onCallBackFromThread(String Tag, int requestCode, Object results) {
        if (requestCode == 1147) {
            try {
                InformationDetailsBean msg = (InformationDetailsBean) results;
                // A code of "1" counts as success. Any other code falls to the reset below on a
                // first page, or just stops loading on later pages.
                if ("1".equals(msg.getCode())) {
                    if (isRefresh) {
                        // A trashed article shows a dialog that closes the screen. The list and
                        // header are left as they were.
                        if ("trash".equals(msg.data.getStatus())) {
                            showNoContentDialog();
                            return;
                        }
                        comment_list.clear();
                        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                        // Re-enables paging, because a short page in an earlier load turned it
                        // off.
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        listimg.clear();

                        if (!TextUtils.isEmpty(msg.data.source)) {
                            mtoolbar_title.setText(msg.data.source);
                        }

                        comment_num_text.setText("评论（" + msg.data.commentsCount + "）");
                        reply_num_text.setText("" + msg.data.commentsCount);
                        // The empty-comments placeholder shows only when the count is 0.
                        no_play_rl.setVisibility(msg.data.commentsCount > 0 ? View.GONE : View.VISIBLE);

                        // Without a detail_url from the server, a page URL is built from news_id
                        // and the stored user id.
                        if (TextUtils.isEmpty(msg.data.detail_url)) {
                            String userId = (String) SPUtils.get(this, "userId", "");
                            msg.data.setDetail_url("http://wap.newsportal.example/zixun_de.html?fileId=" + news_id + "&uid=" + userId);
                        }

                        // Reloads the article page on each refresh. listimg was cleared above, so
                        // the injected script refills it.
                        loadTopicPage(msg.data.detail_url);
                        // is_collected "0" gives "1", and any other value gives "2".
                        type = "0".equals(msg.data.is_collected) ? "1" : "2";
                        // Both share images fall back to a fixed placeholder image, so after a
                        // successful first page the share buttons never hit the empty-data toast.
                        share_group_image_url = TextUtils.isEmpty(msg.data.news_img) ? "https://docs.newsportal.example/files/Classify/180x180.png" : msg.data.news_img;
                        share_image_url = !TextUtils.isEmpty(msg.data.share_image) ? msg.data.share_image : "https://docs.newsportal.example/files/Classify/180x180.png";
                        share_content = msg.data.share_text;
                        share_url = msg.data.share_url;
                        share_title = msg.data.news_title;

                        dianzan.setSelected("1".equals(msg.data.is_praise));
                        dianzan_text.setText("1".equals(msg.data.is_praise) ? "感谢您的鼓励" : "好文章，需要您的鼓励");

                        relation_list.clear();
                        relation_list.addAll(msg.data.relation_news_list);
                        tj_adapter.notifyDataSetChanged();
                    }
                    // Appends this page after the clear above (on refresh) or after earlier pages.
                    comment_list.addAll(msg.data.newsComments);
                    // Fewer than the requested 10 marks the last page: paging stops and the foot
                    // row is added. For example, page 2 returning 4 comments ends as 4 rows plus
                    // the foot. A first page with none adds no foot, so the list stays empty.
                    if (msg.data.newsComments.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                        if (isRefresh && msg.data.newsComments.size() <= 0) {
                            loadmoreWrapper.notifyDataSetChanged();
                            return;
                        }
                        InformationDetailsBean informationDetailsBean = new InformationDetailsBean();
                        InformationDetailsBean.Data data = informationDetailsBean.new Data();
                        InformationDetailsBean.Data.NewsComments newsComments = data.new NewsComments();
                        newsComments.setObject_id("foot");
                        comment_list.add(newsComments);
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                    // Returns so that a successful reply skips the reset and load-more shutdown
                    // below.
                    return;
                } else if (isRefresh) {
                    comment_list.clear();
                    mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                    listimg.clear();
                    comment_num_text.setText("评论（0）");
                    reply_num_text.setText("0");
                }

                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                if (isRefresh) {
                    comment_list.clear();
                    mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                    listimg.clear();
                    comment_num_text.setText("评论（0）");
                    reply_num_text.setText("0");
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                return;
            }
        } else if (requestCode == 1149) {
            // Closes the loading dialog opened by submitComment. On success it calls PointsUtils
            // and refreshes page 1 so the new comment shows.
            DialogUtil.stopDialogLoading(this);
            ErrorBaseModel msg = (ErrorBaseModel) results;
            if ("1".equals(msg.getCode())) {
                new PointsUtils("66", InformationDetailsActivity.this, news_id, "", "0", "评价签到文章" + share_title);
                onRefresh();
            } else if (msg.data != null) {
                ToastUtils.showShort("" + msg.data.getErrorMsg());
            }
        } else if (requestCode == 1004) {
            ErrorBaseModel msg = (ErrorBaseModel) results;
            if ("1".equals(msg.getCode())) {
                // Swaps the collect flag only after the server accepts the change.
                type = "1".equals(type) ? "2" : "1";
            } else {
                ToastUtils.showShort("" + msg.data.getErrorMsg());
            }
        } else if (requestCode == 1201) {
            ErrorBaseModel msg = (ErrorBaseModel) results;
            if ("1".equals(msg.getCode())) {
                // Marks the article as praised only on success, which then blocks repeat taps.
                dianzan.setSelected(true);
                dianzan_text.setText("感谢您的鼓励");
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String Tag, int requestCode, Object results) {
        // Network failures on 1147 get the same reset as a failed reply, so the swipe spinner
        // always stops on a refresh.
        if (requestCode == 1147) {
            if (isRefresh) {
                comment_list.clear();
                mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                listimg.clear();
                comment_num_text.setText("评论（0）");
                reply_num_text.setText("0");
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
        } else if (requestCode == 1149) {
            DialogUtil.stopDialogLoading(this);
            ToastUtils.showShort("评论失败");
        } else if (requestCode == 1004) {
            ToastUtils.showShort("请求失败");
        }
    }

    /**
     * Sends the praise for one comment. The adapter has already updated its count and selected
     * state before this call.
     */
    private void praiseComment(String type, String object_id) {
        String userId = (String) SPUtils.get(InformationDetailsActivity.this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("objectType", type);       //对象类型 13
        map.put("objectId", object_id);   //针对的对象
        new ApiClient(InformationDetailsActivity.this, ApiEndpoints.doPraise, map, 1032, BaseModel.class, this);
    }

    /**
     * 加载资讯详情页面
     */
    private void loadTopicPage(String url) {
        // JavaScript must be enabled for the image script and WebJsInterface to work. The wide
        // viewport and overview mode fit the page to the view's width.
        WebSettings webSettings = topic_webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        topic_webView.setWebViewClient(new ProgressWebViewClient(progressbar, InformationDetailsActivity.this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Waits 500 ms after the page finishes before injecting the image script. The
                // script only sees img elements present at that moment.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        injectImageClickScript();
                    }
                }, 500);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        topic_webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                InformationDetailsActivity.this.progressbar.setProgress(newProgress);
                // The progress bar is hidden once loading reaches 100 and stays hidden for later
                // loads on this screen.
                if (newProgress == 100) {
                    InformationDetailsActivity.this.progressbar.setVisibility(View.GONE);
                }
            }
        });
        // The name "imagelistner" must match window.imagelistner in injectImageClickScript.
        topic_webView.addJavascriptInterface(new WebJsInterface(this), "imagelistner");
        topic_webView.loadUrl(url);
    }

    /**
     * Reports every img src on the page to readImageUrl in document order, and makes each image
     * call openImage with its own src when tapped.
     */
    private void injectImageClickScript() {
        topic_webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "window.imagelistner.readImageUrl(objs[i].src); " +
                "  objs[i].onclick=function() " +
                "  {   " +
                "window.imagelistner.openImage(this.src);  " +
                "  }  " +
                "}" +
                "})()");
    }

    public class WebJsInterface {
        private Context context;

        public WebJsInterface(Context context) {
            this.context = context;
        }

        //供js调用的方法
        @JavascriptInterface
        public void openImage(String img) {
            // Copies the shared list so the pager gets a stable list. If no images were reported,
            // it does nothing.
            list_img.clear();
            list_img.addAll(listimg);
            if (list_img.size() <= 0) {
                return;
            }
            // Opens at the clicked image's index, or at 0 if the src was not reported. For
            // example, a tap on b in [a, b, c] opens index 1. For duplicate URLs, indexOf gives
            // the first match.
            int i = 0;
            for (String str : list_img) {
                if (str.equals(img)) {
                    i = list_img.indexOf(img);
                }
            }
            ImagePagerActivity.start3(InformationDetailsActivity.this, i, list_img);
        }

        @JavascriptInterface
        public void readImageUrl(String src) {
            // Called once per image each time the script runs. The list is cleared only on a
            // refresh.
            listimg.add(src);
        }

        /**
         * Lets the page start login with TAG, the same as the send button.
         */
        @JavascriptInterface
        public void ziXunLogIn() {
            LoginActivity.startWithMessage(InformationDetailsActivity.this, TAG);
        }

        /**
         * Opens a group page, passing true only when type is "1".
         */
        @JavascriptInterface
        public void jumpEnterprise(String id, String type) {
            GroupDetailsActivity.start(InformationDetailsActivity.this, id, "1".equals(type));
        }
    }

    /**
     * The dialog cannot be cancelled. Tapping its bg view both dismisses it and closes this
     * screen.
     */
    private void showNoContentDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.reset_dialog);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.information_no_content_dialog);
        dialog.findViewById(R.id.bg).setOnClickListener(view -> {
            dialog.dismiss();
            InformationDetailsActivity.this.finish();
        });
    }

    /**
     * 提交评论
     */
    private void submitComment() {
        DialogUtil.startDialogLoading(InformationDetailsActivity.this, false);
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("content", "" + second_edit.getText().toString());
        map.put("user_id", userId);
        map.put("news_id", news_id);
        new ApiClient(this, ApiEndpoints.addNewsComment, map, 1149, ErrorBaseModel.class, this);
    }

    /**
     * 收藏 取消收藏
     */
    private void toggleCollect() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("news_id", "" + news_id);
        map.put("type", "" + type);
        new ApiClient(this, ApiEndpoints.setMyFavNews, map, 1004, ErrorBaseModel.class, this);
    }

    /**
     * 点赞
     */
    private void praiseNews() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("uid", userId);
        map.put("news_id", "" + news_id);
        new ApiClient(this, ApiEndpoints.newsClickCount, map, 1201, ErrorBaseModel.class, this);
    }

    /**
     * 请求评论列表
     */
    private void requestComments() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("pageLimit", "10");
        params.put("user_id", userId);
        params.put("news_id", "" + news_id);
        params.put("equipment_id", "" + equipment_id);
        new ApiClient(this, ApiEndpoints.getNewsDetail, params, 1147, InformationDetailsBean.class, this);
    }

    /**
     * Repeats the back-arrow cleanup for other ways of leaving; unregistering twice goes through
     * RxBus with the same TAG.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogUtil.stopDialogLoading(InformationDetailsActivity.this);
        RxBus.get().unregister(TAG, login_type);
        if (KeyBoardUtils.isOpen(InformationDetailsActivity.this)) {
            KeyBoardUtils.closeKeybord(second_edit, InformationDetailsActivity.this);
        }
    }

    /**
     * Only a true login event reloads page 1; false is ignored.
     */
    private void onRefreshEvent(Boolean login_back) {
        if (login_back) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        requestComments();
    }

    /**
     * 分享
     */
    private void shareTo(String type) {
        Platform.ShareParams sharingParams = new Platform.ShareParams();
        sharingParams.setText(share_content);
        sharingParams.setTitle(share_title);
        sharingParams.setImageUrl(share_image_url);

        Platform platform = null;
        switch (type) {
            case "QQ":
                sharingParams.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "微信好友":
                sharingParams.setUrl(share_url);
                sharingParams.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sharingParams.setUrl(share_url);
                sharingParams.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                sharingParams.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
        }
        // Share results come back to onComplete, onError and onCancel in this activity.
        platform.setPlatformActionListener(InformationDetailsActivity.this); // 设置分享事件回调
        platform.share(sharingParams);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Each share callback only posts a message code (1 success, 2 cancel, 3 error) to handler,
        // which shows the toast.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message message = new Message();
        message.what = 3;
        message.obj = throwable.getMessage();
        handler.sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

    /**
     * Created with the activity, so messages from the share callbacks are handled on the main
     * looper. A successful share also calls PointsUtils with the article title.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    new PointsUtils("7", InformationDetailsActivity.this, "", "", "0", share_title);
                    break;
                case 2:
                    ToastUtils.showShort("取消分享");
                    break;
                case 3:
                    ToastUtils.showShort("分享失败");
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Adds a one-shot layout listener on each resume. It removes itself on the first layout
        // and stores the list's measured height for reply_rl.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                height = recyclerView.getMeasuredHeight();
            }
        });
    }
}
