/*
 * Shows the signed-in user's notifications as a paged, pull-to-refresh list that supports
 * swipe-to-delete and tap-to-open. Each server call goes through ApiClient with a request id: 1028
 * for a list page, 1094 for a delete and 1096 to mark a row read. Its reply returns to
 * onCallBackFromThread or onCallBackFromThreadError, which branch on that id. page, isRefresh,
 * isLoadMore and isLoading carry paging state between the scroll listener, onRefresh and the reply
 * handler. msg_list holds the adapter's rows and is edited in place, then notified. The handlers
 * use views bound in onViewCreated, so that method must run before any reply arrives.
 */
package app.news.privatemsg;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import listener.OnItemClickListener2;
import app.ui.message.MyMessageAdapter;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.LeaderOrderDetailsActivity;
import com.dormevia.mapp.activity.find.PrivateOrderDetailsActivity;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.activity.home.group.PostDetailsActivity;
import com.dormevia.mapp.activity.home.lesson.LivePlayerActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.activity.my.MyShowActivity;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.activity.my.PersonalInformationActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.news.MyMessageBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The fragment is its own pull listener, ApiCallback and row click listener, so refreshes, server
 * replies and row taps all land in this one instance.
 */
public class NoticeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ApiCallback, OnItemClickListener2 {
    private SwipeMenuRecyclerView recyclerView;//RecyclerView:菜单
    private MyMessageAdapter newsTypeAdapter;
    /**
     * Cleared when a page returns fewer than 10 rows, a non-"1" code or an exception while reading
     * the reply. Only a successful refresh sets it back to true.
     */
    private boolean isLoadMore = true;//是否是可以加载更多
    /**
     * Starts at 0. onRefresh sets it to 1, each bottom-of-list load adds one, and a failed list
     * request subtracts one.
     */
    private int page;//设置页数（加载更多）
    /**
     * Backing rows for MyMessageAdapter. The code only clears, appends to or removes from this
     * list and never reassigns it, so notify calls keep matching what the adapter shows.
     */
    private List<MyMessageBean.Data.MessageList> msg_list = new ArrayList<MyMessageBean.Data.MessageList>();//获取列表项
    public static final String TAG = "NoticeNewsFragment";
    /**
     * Kept so onDestroy can unregister the same observable that onViewCreated registered under
     * TAG.
     */
    private Observable<String> refresh_type;//设置刷新类型
    /**
     * When true, the next successful list reply replaces msg_list instead of appending to it.
     * onRefresh sets it, and the scroll listener recomputes it from page.
     */
    private boolean isRefresh;//是否刷新
    private SwipeRefreshLayout swipe_refresh_layout;//下拉刷新
    /**
     * Adapter position of the row whose delete was last chosen. A newer swipe delete overwrites it.
     */
    private int deletePosition;
    /**
     * Rows whose delete is in flight, in request order. Each 1094 reply takes the oldest one.
     */
    private final List<MyMessageBean.Data.MessageList> pendingDeletes = new ArrayList<MyMessageBean.Data.MessageList>();
    /**
     * The scroll listener checks this flag so that a second bottom scroll does not send another
     * page request while one is still pending.
     */
    private boolean isLoading;//列表请求进行中

    public NoticeFragment() {
    }

    /**
     * 请求通知数据
     */
    private void requestMessages() {
        String user_id = (String) SPUtils.get(getContext(), "userId", "");//获取用户id
        // The page size of 10 sent here is the same number the 1028 handler compares against to
        // decide whether this was the last page.
        Map map = new HashMap();//构造网络请求体
        map.put("user_id", user_id);//用户id
        map.put("page", "" + page);//页数
        map.put("pageLimit", "10");//每页条数
        isLoading = true;
        // The outcome returns to onCallBackFromThread or onCallBackFromThreadError with id 1028.
        new ApiClient<>(this, ApiEndpoints.getAllMessageList, map, 1028, MyMessageBean.class, getContext());//请求网络接口
    }

    /**
     * 加载完毕，隐藏swipeRefreshLayout
     */
    private void hideRefreshAfterLoad() {
        swipe_refresh_layout.setRefreshing(false);
    }

    /**
     * 异常，隐藏swipeRefreshLayout
     */
    private void hideRefreshAfterEmpty() {
        swipe_refresh_layout.setRefreshing(false);
    }


    private void hideRefreshAfterError() {
        swipe_refresh_layout.setRefreshing(false);
    }

    /**
     * 显示刷新
     */
    private void showRefreshing() {
        swipe_refresh_layout.setRefreshing(true);
    }

    /**
     * 开始刷新
     *
     * @param type
     */
    private void startRefresh(String type) {
        // The spinner is queued with post, while the request starts at once through onRefresh. The
        // type value from the RxBus event is not used.
        swipe_refresh_layout.post(() -> showRefreshing());
        onRefresh();
    }

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    /**
     * 阅读消息
     *
     * @param msg_id
     * @param msg_type
     * @param type_id
     */
    private void markMessageRead(String msg_id, String msg_type, String type_id) {
        String user_id = (String) SPUtils.get(getContext(), "userId", "");//获取用户id
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("msg_id", "" + msg_id);
        map.put("msg_type", "" + msg_type);
        map.put("type_id", "" + type_id);
        // Nothing in the list changes when the 1096 reply arrives: a non-"1" code shows the
        // server's message, and a transport error shows a fixed toast.
        new ApiClient<>(this, ApiEndpoints.readOneMessage, map, 1096, ErrorBaseModel.class, getContext());

    }

    @Override
    public void onCallBackFromThread(String tag, int id, Object result) {
        // Branches on the request id that was given to ApiClient. Ids other than 1028, 1094 and
        // 1096 are ignored.
        if (id == 1028) {
            // Cleared before the reply is read, so an exception further down still lets the next
            // bottom scroll send a request.
            isLoading = false;
            MyMessageBean messageBean = (MyMessageBean) result;
            try {
                if ("1".equals(messageBean.getCode())) {
                    // On a refresh the old rows are cleared before the new page is appended, so
                    // the list ends up holding exactly page 1.
                    if (isRefresh) {
                        swipe_refresh_layout.post(() -> hideRefreshAfterLoad());
                        isLoadMore = true;
                        msg_list.clear();
                        recyclerView.setVisibility(View.VISIBLE);
                        // An empty first page notifies the adapter, hides the list inside the
                        // refresh layout, which can still be pulled, and returns. isLoadMore stays
                        // true.
                        if (!(messageBean.data.message_list.size() > 0)) {
                            newsTypeAdapter.notifyDataSetChanged();
                            recyclerView.setVisibility(View.GONE);
                            return;
                        }
                        try {//刷新之后隐藏消息框
                            // Unread counts are forwarded on RxBus only after a refresh whose
                            // first page has rows. A non-numeric notify count is caught here, so
                            // the total count below is still posted.
                            if(!TextUtils.isEmpty(messageBean.data.msg_num_notify)){
                                RxBus.get().post("NewsActivity_New", Integer.parseInt(messageBean.data.msg_num_notify));//更新首页MainFragment
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if(!TextUtils.isEmpty(messageBean.data.msg_num_all)){
                            RxBus.get().post("MainFragment_SHOW_NEWS_TAG", messageBean.data.msg_num_all);
                        }
                    }
                    // Types 1, 2 and 22 get view type 1, and onCreateMenu adds no delete item for
                    // that view type.
                    for (int i = 0; i < messageBean.data.message_list.size(); i++) {
                        if ("1".equals(messageBean.data.message_list.get(i).getMsg_type())
                                || "2".equals(messageBean.data.message_list.get(i).getMsg_type())
                                || "22".equals(messageBean.data.message_list.get(i).getMsg_type())
                        ) {
                            messageBean.data.message_list.get(i).setViewType(1);
                        }
                    }
                    msg_list.addAll(messageBean.data.message_list);
                    // Fewer than 10 rows marks the last page: with 7 rows isLoadMore becomes
                    // false. With exactly 10 rows the next bottom scroll asks for another page,
                    // which may come back empty.
                    if (!(messageBean.data.message_list.size() < 10)) {
                    } else {
                        isLoadMore = false;
                    }
                    newsTypeAdapter.notifyDataSetChanged();
                } else {
                    // On a non-"1" code, a refresh empties the list, while a later page leaves the
                    // rows already shown. Either way paging stops until the next refresh.
                    if (isRefresh) {
                        msg_list.clear();
                        swipe_refresh_layout.post(() -> hideRefreshAfterEmpty());
                    }
                    isLoadMore = false;
                    newsTypeAdapter.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                // Any exception, such as a null data field in the reply, is handled like a non-"1"
                // code.
                e.printStackTrace();
                if (isRefresh) {
                    msg_list.clear();
                    swipe_refresh_layout.post(() -> hideRefreshAfterError());
                }
                isLoadMore = false;
                newsTypeAdapter.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            }
        } else if (id == 1094) {
            // The queued row is taken out before the code is checked, so a failed delete also
            // leaves the queue. It is null when nothing was queued.
            MyMessageBean.Data.MessageList deleted = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
            try {
                if ("1".equals(((ErrorBaseModel) result).getCode())) {
                    // The row is removed only on success code "1", at its current position, if it
                    // is still listed.
                    int index = msg_list.indexOf(deleted);
                    // If a refresh has replaced msg_list's contents since the swipe, the row may
                    // not be found, and then nothing is removed.
                    if (index >= 0) {
                        msg_list.remove(index);
                        // Only the removed row is notified. Rows after it shift up one position,
                        // so their adapter positions drop by one.
                        newsTypeAdapter.notifyItemRemoved(index);
                    }
                } else {
                    ToastUtils.show("删除失败", Toast.LENGTH_LONG);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("删除失败", Toast.LENGTH_LONG);
            }
        } else if (id == 1096) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) result;
            if (!"1".equals(errorBaseModel.getCode())) {
                ToastUtils.showShort(errorBaseModel.data.getErrorMsg() + "");
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int Id, Object result) {
        // Mark-read failures show a toast. A failed list request stops the spinner and gives back
        // its page; a failed delete drops its pending row.
        if (Id == 1096) {
            ToastUtils.show("阅读消息失败", Toast.LENGTH_LONG);
        } else if (Id == 1028) {
            isLoading = false;
            // Example: a failed first page turns page 1 into 0. The next bottom scroll then raises
            // it to 1 again and, by the check in the scroll listener, treats that request as a
            // refresh.
            page--;
            swipe_refresh_layout.post(() -> hideRefreshAfterError());
        } else if (Id == 1094) {
            if (!pendingDeletes.isEmpty()) {
                pendingDeletes.remove(0);
            }
        }
    }

    //加载布局文件
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.news_recyclerview_fragment_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same TAG and observable created in onViewCreated.
        RxBus.get().unregister(TAG, refresh_type);
    }

    /**
     * 刷新，设置页面
     */
    @Override
    public void onRefresh() {
        // Every refresh path ends here: the pull gesture, onViewCreated when the user is logged
        // in, and startRefresh from an RxBus event.
        isRefresh = true;
        page = 1;
        requestMessages();
    }

    /**
     * 侧滑菜单创建器
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The delete button's width reuses the item_height dimension.
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);
            // Rows with view type 1 get an empty right menu, so they offer no delete.
            if (viewType != 1) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.red_c3_selector)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);// 添加删除按钮
            }
        }
    };

    /**
     * 侧滑菜单点击监听器
     */
    private SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int menuPosition, int direction) {
            // The menu is closed before the request is sent, whatever the outcome of the delete.
            menuBridge.closeMenu();
            // The right menu has one item at most, so position 0 is the delete button.
            if (menuPosition == 0) {//菜单的位置
                // The row is queued for the 1094 reply, which removes it wherever it now sits.
                deletePosition = adapterPosition;
                pendingDeletes.add(msg_list.get(adapterPosition));
                deleteMessage(msg_list.get(adapterPosition).getMsg_id(), msg_list.get(adapterPosition).getMsg_type());
            }
        }
    };

    /**
     * 删除通知
     *
     * @param msg_id
     * @param msg_type
     */
    private void deleteMessage(String msg_id, String msg_type) {
        String user_id = (String) SPUtils.get(getContext(), "userId", "");//获取用户id
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("msg_id", "" + msg_id);
        map.put("msg_type", "" + msg_type);
        // The row stays visible until the 1094 reply with code "1" removes it.
        new ApiClient<>(this, ApiEndpoints.deleteMessage, map, 1094, ErrorBaseModel.class, getContext());
    }


    /**
     * 监听滑动到底部
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // canScrollVertically(1) returns false once the list cannot scroll further down, which
            // is taken as reaching the bottom.
            if (!recyclerView.canScrollVertically(1)) {
                // Another page loads only if the last reply left more to fetch, no list request is
                // pending and the user is logged in.
                if (isLoadMore && !isLoading && Utils.isLogin(getContext())) {
                    // The page advances before the request and is rolled back if the request
                    // fails.
                    page++;
                    // After a refresh, page is at least 1, so page becomes 2 or more here and the
                    // reply is appended. Only from page 0, when no refresh has run, does it become
                    // 1 and count as a refresh.
                    isRefresh = (page == 1);
                    requestMessages();
                }
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout);//下拉刷新
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));//设置线性管理器
        recyclerView.setHasFixedSize(true);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        recyclerView.addOnScrollListener(mOnScrollListener);
        // The adapter is built on msg_list itself, so every later change to that list is followed
        // by a notify call on this adapter.
        newsTypeAdapter = new MyMessageAdapter(getContext(), msg_list);
        // Row taps come back to onItemClick(int) below.
        newsTypeAdapter.setListener(this);
        recyclerView.setAdapter(newsTypeAdapter);
        swipe_refresh_layout.setOnRefreshListener(this);


        // The first load runs only for a logged-in user. Otherwise the list stays empty until a
        // pull or an RxBus refresh.
        if (Utils.isLogin(getContext())) {
            onRefresh();
        }


        // Registered after the views are bound, because startRefresh uses swipe_refresh_layout.
        refresh_type = RxBus.get().register(TAG, String.class);
        refresh_type.subscribe(type -> startRefresh(type));
    }

    @Override
    public void onItemClick(int i) {
        // Opens a screen chosen by msg_type. An unknown type opens nothing, but the row is still
        // marked read below.
        switch (msg_list.get(i).getMsg_type()) {//消息类型item
            case "1":
                // Sub-types 1 and 2 build the same share bundle and open the live player, 3 only
                // shows a toast, 4 opens the course player, and any other value does nothing.
                switch (msg_list.get(i).type_detail.getType()) {//消息item类型
                    case "1"://直播
                        Bundle bundle = new Bundle();
                        bundle.putString("share_url", "" + msg_list.get(i).type_detail.share.getShare_url());//分享链接
                        bundle.putString("share_title", "" + msg_list.get(i).type_detail.share.getShare_title());//分享标题
                        bundle.putString("share_content", "" + msg_list.get(i).type_detail.share.getShare_text());//分享内容
                        bundle.putString("share_image", "" + msg_list.get(i).type_detail.share.getShare_picture());//分享图片

                        LivePlayerActivity.start(getContext(), msg_list.get(i).type_detail.getLive_path(), msg_list.get(i).type_detail.getType()
                                , msg_list.get(i).type_detail.getLive_id(), bundle, msg_list.get(i).type_detail.getLive_time(), msg_list.get(i).type_detail.getTitle());
                        break;
                    case "2"://直播
                        bundle = new Bundle();
                        bundle.putString("share_url", "" + msg_list.get(i).type_detail.share.getShare_url());//分享链接
                        bundle.putString("share_title", "" + msg_list.get(i).type_detail.share.getShare_title());//分享标题
                        bundle.putString("share_content", "" + msg_list.get(i).type_detail.share.getShare_text());//分享内容
                        bundle.putString("share_image", "" + msg_list.get(i).type_detail.share.getShare_picture());//分享图片

                        LivePlayerActivity.start(getContext(), msg_list.get(i).type_detail.getLive_path(), msg_list.get(i).type_detail.getType()
                                , msg_list.get(i).type_detail.getLive_id(), bundle, msg_list.get(i).type_detail.getLive_time(), msg_list.get(i).type_detail.getTitle());
                        break;
                    case "3":
                        ToastUtils.showShort("工作人员正在努力剪辑，请稍等！");
                        break;
                    case "4"://课程
                        PlayerActivity.startPlayerActivity(getContext(), msg_list.get(i).type_detail.getCourse_id(), false, msg_list.get(i).type_detail.getTitle());
                        break;
                }
                break;
            case "2":
                // Types 2, 24 and 25 all open the row's H5 detail in the web view.
                AdWebViewActivity.startWithMedia(getContext(), msg_list.get(i).getH5_detail());//广告分页
                break;
            case "3"://帖子详情
            case "4":
                PostDetailsActivity.start(getContext(), msg_list.get(i).getType_id());//圈子帖子详情
                break;
            case "5"://回答
            case "6":
            case "7":
                PublicAnswerActivity.launch(getContext(), msg_list.get(i).getType_id());//回答
                break;
            case "8":
                InformationDetailsActivity.start(getContext(), msg_list.get(i).getType_id(), "签到学习");
                break;

            case "9"://点播
            case "14":
                PlayerActivity.startPlayerActivity(getContext(), msg_list.get(i).getType_id(), false, msg_list.get(i).getMsg_content());//点播
                break;
            case "10":
                // Type 10 opens the current user's own profile, using the stored user id instead
                // of the row's type_id.
                String user_id = (String) SPUtils.get(getContext(), "userId", "");  //用户中心
                PersonalInformationActivity.start(getContext(), user_id, 1);//进入个人信息页
                break;
            case "11":
            case "12":
                // Types 11 and 12 open the activity at position 1, and type 13 opens it at
                // position 3.
                PersonalActivitys.launchAtPosition(getContext(), msg_list.get(i).getType_id(), 1);
                break;
            case "13":
                PersonalActivitys.launchAtPosition(getContext(), msg_list.get(i).getType_id(), 3);
                break;
            case "15":
                // Types 15, 17 and 21 open MyShowActivity with "0", "2" and "1" respectively.
                MyShowActivity.launch(getContext(), "0");
                break;
            case "16":
                PrivateOrderDetailsActivity.start(getContext(), msg_list.get(i).getType_id());
                break;
            case "17":
                MyShowActivity.launch(getContext(), "2");
                break;
            case "18":
                LeaderOrderDetailsActivity.start(getContext(), msg_list.get(i).getType_id());
                break;
            case "19":
                PrivateOrderDetailsActivity.startAsStudent(getContext(), msg_list.get(i).getType_id(),true);
                break;
            case "20":
                LeaderOrderDetailsActivity.start(getContext(), msg_list.get(i).getType_id());
                break;
            case "21":
                MyShowActivity.launch(getContext(), "1");
                break;
            case "24":
                AdWebViewActivity.startWithMedia(getContext(), msg_list.get(i).getH5_detail());
                break;
            case "25":
                AdWebViewActivity.startWithMedia(getContext(), msg_list.get(i).getH5_detail());

                break;
        }
        // Runs after navigation starts. The row is set to read locally at once, without waiting
        // for the 1096 reply, so a second tap sends no second request. The flag is not reset if
        // the request fails.
        if (!"1".equals(msg_list.get(i).getMsg_isread())) {
            markMessageRead(msg_list.get(i).getMsg_id(), msg_list.get(i).getMsg_type(), msg_list.get(i).getType_id());//请求通知接口
            msg_list.get(i).setMsg_isread("1");
            newsTypeAdapter.notifyDataSetChanged();
        }
    }

}
