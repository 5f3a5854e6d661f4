/*
 * Shows the signed-in user's messages as a paged list with pull-to-refresh, load-more at the
 * scroll bottom, swipe-to-delete, "mark all read" and a tap that opens a screen chosen by message
 * type. Each server call is made through ApiClient with an integer request code, and the reply
 * comes back to onCallBackFromThread or onCallBackFromThreadError, which branch on that code: 1028
 * for the list, 1094 for delete, 1096 for marking one message read and 1044 for marking all read.
 * msg_list is the adapter's backing list, so every change to it must be followed by a notify call.
 * The fields page, isRefresh, isLoadMore and isLoading decide whether a list reply replaces or
 * appends rows. pendingDeletes pairs each delete reply with the row that was swiped.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.PrivateOrderDetailsActivity;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.news.PrivateLetterActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.news.MyMessageBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;
import app.ui.message.MyMessageAdapter;

import listener.OnItemClickListener2;

import main.MainFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

/**
 * The activity is its own pull-to-refresh listener, network callback and row click listener, so
 * every one of those events lands in the methods below.
 */
public class PushNewsActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener, ApiCallback, OnItemClickListener2 {

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recyclerView)
    public SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.empty_rl)
    public RelativeLayout empty_rl;//空布局

    /**
     * The adapter is built around msg_list itself, so it shows whatever msg_list holds once it is
     * notified.
     */
    private MyMessageAdapter newsTypeAdapter;
    /**
     * True when the list request in flight asks for page 1; the reply then clears msg_list before
     * adding rows and stops the refresh spinner.
     */
    private boolean isRefresh;
    /**
     * One-based page number sent to the server. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page;
    /**
     * Cleared when a page comes back with fewer than 10 rows or fails. A successful refresh sets
     * it again.
     */
    private boolean isLoadMore = true;
    /**
     * Set from the swiped position, then reset to the row's current index when the delete reply
     * arrives.
     */
    private int deletePosition;
    /**
     * Keeps the scroll listener from sending a second load-more request before the first reply or
     * error comes back.
     */
    private boolean isLoading;
    /**
     * One entry per delete request, in the order sent; each 1094 reply or error takes the oldest
     * entry.
     */
    private final List<MyMessageBean.Data.MessageList> pendingDeletes = new ArrayList<>();

    private List<MyMessageBean.Data.MessageList> msg_list = new ArrayList<>();

    /**
     * Starts the screen with no extras; everything shown is loaded from the server.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PushNewsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 左滑删除
     */
    private SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        // menuPosition 0 is the only menu item the creator below adds, so it always means delete.
        @Override
        public void onItemClick(SwipeMenuBridge swipeMenuBridge, int adapterPosition, int menuPosition, int direction) {
            // The swipe menu is closed first, so the row shows normally while the delete request
            // is pending.
            swipeMenuBridge.closeMenu();
            if (menuPosition == 0) {
                // The swiped message is queued so the 1094 reply removes that message wherever it
                // sits in the list when the delete response arrives.
                deletePosition = adapterPosition;
                pendingDeletes.add(msg_list.get(adapterPosition));
                // The row stays in msg_list here; it is removed only when a 1094 reply reports
                // success, and after a failure it simply stays.
                deleteMessage(msg_list.get(adapterPosition).getMsg_id(),
                        msg_list.get(adapterPosition).getMsg_type());
            }
        }
    };

    /**
     * Adds one red "删除" button to the right-hand menu for every row whose view type is not 1; rows
     * of view type 1 get no swipe menu.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The button width comes from the item_height dimension and its height fills the row.
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);
            if (viewType != 1) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(PushNewsActivity.this)
                        .setBackground(R.drawable.red_c3_selector)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_news_layout;
    }

    @Override
    public void initData() {
        // The first page is loaded as a refresh, so the empty layout or the list is chosen from
        // that reply.
        onRefresh();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        recyclerView.addOnScrollListener(mOnScrollListener);
        // The adapter gets this activity as its click listener, so taps reach onItemClick with the
        // adapter position.
        newsTypeAdapter = new MyMessageAdapter(this, msg_list);
        newsTypeAdapter.setListener(this);
        recyclerView.setAdapter(newsTypeAdapter);
        swipe_refresh_layout.setOnRefreshListener(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("消息中心");
        toolbar_right_title.setText("全部已读");
        toolbar_right_title.setVisibility(View.VISIBLE);
        // The right-hand toolbar text reads "全部已读" and sends the mark-all-read request.
        toolbar_right_title.setOnClickListener(this::onMarkAllReadClick);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void onMarkAllReadClick(View view) {
        markAllRead();
    }

    /**
     * 全部已读
     */
    private void markAllRead() {
        // The user id comes from SharedPreferences and falls back to an empty string if none is
        // stored.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap();
        map.put("user_id", userId);
        // Nothing else is called on the client; the outcome comes back through the callbacks under
        // code 1044.
        ApiClient<ErrorBaseModel> apiClient = new ApiClient<>(this, ApiEndpoints.readAllMessage, map, 1044,
                ErrorBaseModel.class, this);
    }

    /**
     * 标记单条消息已读
     *
     * @param msg_id   消息ID
     * @param msg_type 消息类型
     * @param type_id  类型ID
     */
    private void markMessageRead(String msg_id, String msg_type, String type_id) {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap();
        map.put("user_id", userId);
        // Prefixing "" turns a null id into the text "null" instead of throwing; the same applies
        // to the other two values.
        map.put("msg_id", "" + msg_id);
        map.put("msg_type", "" + msg_type);
        map.put("type_id", "" + type_id);
        // A successful 1096 reply shows nothing, because the caller has already set the row to
        // read locally.
        ApiClient<ErrorBaseModel> api = new ApiClient<>(this, ApiEndpoints.readOneMessage, map, 1096,
                ErrorBaseModel.class, this);
    }

    /**
     * 获取消息列表
     */
    private void requestMessageList() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap();
        map.put("user_id", userId);
        map.put("page", "" + page);
        // The page size of 10 must match the check on the reply: for example, if page 3 returns 7
        // rows, isLoadMore becomes false and scrolling stops asking.
        map.put("pageLimit", "10");
        ApiClient<MyMessageBean> apiClient = new ApiClient<>(this, ApiEndpoints.getAllMessageList, map, 1028,
                MyMessageBean.class, this);
    }

    /**
     * 删除消息
     *
     * @param msg_id   消息ID
     * @param msg_type 消息类型
     */
    private void deleteMessage(String msg_id, String msg_type) {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap();
        map.put("user_id", userId);
        map.put("msg_id", "" + msg_id);
        map.put("msg_type", "" + msg_type);
        // The outcome arrives under code 1094 and is matched to the head of pendingDeletes.
        ApiClient<ErrorBaseModel> apiClient = new ApiClient<>(this, ApiEndpoints.deleteMessage, map, 1094,
                ErrorBaseModel.class, this);

    }


    @Override
    public void onRefresh() {
        // Only the flag and page are reset here; msg_list is kept on screen until the reply
        // arrives and replaces it.
        isRefresh = true;
        page = 1;
        requestMessageList();
    }

    @Override
    public void onCallBackFromThread(String requestName, int image_id, Object object) {
        if (image_id == 1028) {
            MyMessageBean myMessageBean = (MyMessageBean) object;
            // Cleared before any parsing, so a reply that throws below still lets the scroll
            // listener ask again.
            isLoading = false;
            try {
                if ("1".equals(myMessageBean.getCode())) {
                    if (isRefresh) {
                        // Posting to the view's queue stops the spinner on the UI thread, whatever
                        // thread the callback runs on.
                        swipe_refresh_layout.post(this::stopRefreshing);
                        isLoadMore = true;
                        msg_list.clear();
                        // An empty first page shows the empty layout and returns at once, skipping
                        // the append and notify below.
                        if (myMessageBean.data.message_list.size() > 0) {
                            empty_rl.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            try {
                                if (!TextUtils.isEmpty(myMessageBean.data.msg_num_notify)) {
                                    // The unread notification count is posted as an int on
                                    // NewsActivity's bus key; a value that isn't a number is
                                    // caught and nothing is posted.
                                    RxBus.get().post(NewsActivity.newTypeBusKey, Integer.parseInt(myMessageBean.data.msg_num_notify));
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            if (!TextUtils.isEmpty(myMessageBean.data.msg_num_all)) {
                                // The overall unread count is posted to MainFragment's tag as the
                                // raw string. Both counts are posted only when the first page has
                                // rows.
                                RxBus.get().post(MainFragment.SHOW_NEWS_TAG, myMessageBean.data.msg_num_all);
                            }
                        } else {
                            empty_rl.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            return;
                        }
                    }
                    // On refresh this fills the list that was just cleared; on load-more it
                    // appends after the rows already shown.
                    msg_list.addAll(myMessageBean.data.message_list);
                    // Fewer than 10 rows means this was the last page.
                    if (myMessageBean.data.message_list.size() < 10) {
                        isLoadMore = false;
                    }
                    newsTypeAdapter.notifyDataSetChanged();
                } else {
                    // A non-"1" code on a refresh empties the list; on load-more the rows already
                    // shown are kept. Either way paging stops.
                    if (isRefresh) {
                        msg_list.clear();
                        swipe_refresh_layout.post(this::stopRefreshingEmpty);
                    }
                    isLoadMore = false;
                    newsTypeAdapter.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (isRefresh) {
                    msg_list.clear();
                    swipe_refresh_layout.post(this::stopRefreshingOnError);
                }
                isLoadMore = false;
                newsTypeAdapter.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            }
        } else if (image_id == 1094) {
            // The oldest queued row is taken before the reply is parsed, so even a failed or
            // unreadable reply uses up its entry.
            MyMessageBean.Data.MessageList deleted = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
            try {
                ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
                if ("1".equals(errorBaseModel.getCode())) {
                    // The row is looked up again because earlier deletes may have shifted it. For
                    // example, rows 2 and 4 are swiped: the first reply removes row 2, and the
                    // second finds the other row at index 3.
                    deletePosition = msg_list.indexOf(deleted);
                    // indexOf gives -1 when the row is gone, for example after a refresh replaced
                    // the list, and then nothing is removed.
                    if (deletePosition >= 0) {
                        msg_list.remove(deletePosition);
                        newsTypeAdapter.notifyItemRemoved(deletePosition);
                    }
                } else {
                    ToastUtils.show("删除失败", Toast.LENGTH_LONG);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("删除失败", Toast.LENGTH_LONG);
            }
        } else if (image_id == 1096) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
            if (!"1".equals(errorBaseModel.getCode())) {
                ToastUtils.showShort("" + errorBaseModel.data.getErrorMsg());
            }
        } else if (image_id == 1044) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
            if ("1".equals(errorBaseModel.getCode())) {
                ToastUtils.showShort("全部已读成功");
                // Only rows loaded so far are flagged as read; pages loaded later carry whatever
                // the server sends.
                for (MyMessageBean.Data.MessageList message : msg_list) {
                    message.setMsg_isread("1");
                }
                newsTypeAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort("" + errorBaseModel.data.getErrorMsg());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String requestName, int image_id, Object object) {
        // Error replies only show a toast or roll back state; the list is left as it is.
        if (image_id == 1044) {
            ToastUtils.showShort("设置失败");

        } else if (image_id == 1096) {
            ToastUtils.show("阅读消息失败", Toast.LENGTH_LONG);
        } else if (image_id == 1028) {
            isLoading = false;
            // A failed refresh stops the spinner. A failed load-more lowers page, so the next
            // scroll to the bottom asks for the same page again, for example page 3 fails and page
            // goes back to 2.
            if (isRefresh) {
                swipe_refresh_layout.post(this::stopRefreshingOnError);
            } else {
                page--;
            }
        } else if (image_id == 1094) {
            // The failed delete still uses up its queue entry, so later replies stay paired with
            // the right rows.
            if (!pendingDeletes.isEmpty()) {
                pendingDeletes.remove(0);
            }
        }
    }

    /**
     * Run through post from the callback; stopRefreshingEmpty and stopRefreshingOnError do the
     * same thing.
     */
    private void stopRefreshing() {
        swipe_refresh_layout.setRefreshing(false);
    }

    private void stopRefreshingEmpty() {
        swipe_refresh_layout.setRefreshing(false);
    }

    private void stopRefreshingOnError() {
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 滚动到底部加载更多
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // canScrollVertically(1) is false once the list cannot scroll any further down, that
            // is, the last row is reached.
            if (!recyclerView.canScrollVertically(1)) {
                // A request is sent only if more pages may exist, none is in flight and the user
                // is logged in.
                if (isLoadMore && !isLoading && Utils.isLogin(PushNewsActivity.this)) {
                    isLoading = true;
                    page++;
                    // After the increment page is normally 2 or more, so isRefresh becomes false
                    // and the reply is appended.
                    isRefresh = page == 1;
                    requestMessageList();
                }
            }
        }
    };

    /**
     * item点击
     */
    @Override
    public void onItemClick(int position) {
        // The target screen is picked from the message type string; types with no case open
        // nothing but are still marked read below.
        switch (msg_list.get(position).getMsg_type()) {
            case "26":
                // For type "26", course_type "1" opens the detail screen; any other value opens
                // the player with the message text.
                if ("1".equals(msg_list.get(position).type_detail.getCourse_type())) {
                    DkPlayDetailsActivity.launch(this, msg_list.get(position).getType_id());
                } else {
                    PlayerActivity.startPlayerActivity(this, msg_list.get(position).getType_id(), false,
                            msg_list.get(position).getMsg_content());
                }
                break;
            case "5":
            case "6":
                PublicAnswerActivity.launch(this, msg_list.get(position).getType_id());
                break;
            case "13":
                // Types "13" and "12" open the same personal screen for type_id, at position 3 and
                // 1 respectively.
                PersonalActivitys.launchAtPosition(this, msg_list.get(position).getType_id(), 3);
                break;
            case "12":
                PersonalActivitys.launchAtPosition(this, msg_list.get(position).getType_id(), 1);
                break;
            case "2":
                // Type "2" opens the message's H5 detail in the web view.
                AdWebViewActivity.startWithMedia(this,
                        msg_list.get(position).getH5_detail());
                break;
            case "16":
                PrivateOrderDetailsActivity.start(this, msg_list.get(position).getType_id());
                break;
            case "17":
                // Type "17" opens the same order detail as type "16", in its student variant.
                PrivateOrderDetailsActivity.startAsStudent(this, msg_list.get(position).getType_id(), true);
                break;

            case "23":
                PrivateLetterActivity.startChat(this, msg_list.get(position).getType_id(),
                        msg_list.get(position).getH5_detail());
                // The flag is set before the shared check below, so type "23" sends exactly one
                // read request.
                if (!"1".equals(msg_list.get(position).getMsg_isread())) {
                    msg_list.get(position).setMsg_isread("1");
                    markMessageRead(msg_list.get(position).getMsg_id(), msg_list.get(position).getMsg_type(),
                            msg_list.get(position).getType_id());
                    newsTypeAdapter.notifyDataSetChanged();
                }

                break;

            case "27":
            case "28":
                // Types "27" and "28" open the coupon list with fixed arguments, without using any
                // field of the message.
                MyCouponActivity.startForType(this, false, "");
                break;

            case "15":
                MyShowActivity.launch(this, "0");
                break;
            case "21":
                MyShowActivity.launch(this, "1");
                break;
            case "10":
                // Type "10" opens the current user's own profile, using the stored user id rather
                // than a field of the message.
                PersonalInformationActivity.start(this, (String) SPUtils.get(this, "userId", ""), 1);
                break;
            default:
                break;
        }

        // Every type reaches this point. Case "23" has already set the flag to "1", so it sends no
        // second read request here.
        if (!"1".equals(msg_list.get(position).getMsg_isread())) {
            markMessageRead(msg_list.get(position).getMsg_id(), msg_list.get(position).getMsg_type(),
                    msg_list.get(position).getType_id());
            msg_list.get(position).setMsg_isread("1");
            newsTypeAdapter.notifyDataSetChanged();
        }
    }

}
