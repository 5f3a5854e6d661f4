/*
 * Shows the logged-in user's private messages in a list with a swipe menu, loaded from the server
 * ten rows per page. Pull-to-refresh sets page to 1 and reloads; scrolling to the bottom raises
 * page and appends the next page. All replies come back through onCallBackFromThread and are
 * routed by request code: 1043 for the list, 1094 for a delete and 1096 for mark-read. The flags
 * isRefresh, isLoadMore and isLoading and the page counter are shared by the scroll listener,
 * onRefresh and the callbacks. msg_list is the same object the adapter displays, so each change to
 * it is followed by a notify call. The callbacks use the views and the adapter, so onViewCreated
 * must have run first.
 */
package app.news.privatemsg;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.ui.message.PrivateMessageAdapter;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.news.PrivateLetterActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.news.PrivateMessageBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import listener.OnItemClickListener2;

import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivateMessageFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ApiCallback, OnItemClickListener2 {
    private SwipeMenuRecyclerView recyclerView;
    private SwipeRefreshLayout swipe_refresh_layout;
    private PrivateMessageAdapter newsTypeAdapter;
    /**
     * This list object is handed to the adapter in onViewCreated and only changed in place, so the
     * adapter's view of it stays current.
     */
    private List<PrivateMessageBean.Data.MsgList> msg_list = new ArrayList<>();
    /**
     * True when the pending list request is for page 1; the reply then clears msg_list before
     * adding and posts the unread counts.
     */
    private boolean isRefresh;
    /**
     * Cleared after a short or empty page, an error code or a parse failure; only a successful
     * refresh sets it back to true.
     */
    private boolean isLoadMore = true;
    /**
     * The page last requested. It starts at 0, so a scroll before any refresh requests page 1 and
     * counts as a refresh.
     */
    private int page;
    // True while a list request is waiting for its reply.
    private boolean isLoading;

    //加载消息
    private void loadMessages() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("page", "" + page);
        // This page size matches the "fewer than 10" check in the list reply that ends paging.
        params.put("pageLimit", "10");
        // Set before the request so that further scroll events cannot start a second load; both
        // list callbacks clear it.
        isLoading = true;
        // 1043 is the code the callbacks match for list replies.
        new ApiClient<PrivateMessageBean>(this, ApiEndpoints.getPrivateLetterMessage, params, 1043, PrivateMessageBean.class, getContext());
    }


    //隐藏下拉刷新
    private void hideRefreshAfterLoad() {
        swipe_refresh_layout.setRefreshing(false);
    }

    //隐藏下拉刷新
    private void hideRefreshAfterEmpty() {
        swipe_refresh_layout.setRefreshing(false);
    }


    //隐藏下拉刷新
    private void hideRefreshAfterError() {
        swipe_refresh_layout.setRefreshing(false);
    }


    public static PrivateMessageFragment newInstance() {
        PrivateMessageFragment fragment = new PrivateMessageFragment();
        return fragment;
    }

    //已读消息
    private void markRead(String msg_id, String msg_type, String type_id) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("msg_id", "" + msg_id);
        params.put("msg_type", "" + msg_type);
        params.put("type_id", "" + type_id);
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.readOneMessage, params, 1096, ErrorBaseModel.class, getContext());
    }


    /**
     * 加载更多
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // This runs on every scroll event while the list cannot scroll further down. isLoadMore,
            // a pending list request and the login check limit how often a load starts.
            if (!recyclerView.canScrollVertically(1)) {
                /* 会滚到底部 */
                if (isLoadMore&&!isLoading&&Utils.isLogin(getContext())) {
                    page++;
                    // Example: page 0 becomes 1, so isRefresh is true and the reply replaces the
                    // list; page 3 becomes 4, so isRefresh is false and the reply is appended.
                    isRefresh = (page == 1);
                    loadMessages();
                }
            }
        }
    };

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object object) {
        if (requestCode == 1043) {
            isLoading = false;
            PrivateMessageBean privateMessageListBean = (PrivateMessageBean) object;
            try {
                if ("1".equals(privateMessageListBean.getCode())) {
                    if (isRefresh) {
                        // The spinner is hidden through a post to the refresh layout's message
                        // queue, not called directly from the callback.
                        swipe_refresh_layout.post(() -> hideRefreshAfterLoad());
                        isLoadMore = true;
                        msg_list.clear();
                        // An empty first page shows the cleared list and stops paging until the
                        // next refresh.
                        if (privateMessageListBean.data.msg_list.size() <= 0) {
                            isLoadMore = false;
                            newsTypeAdapter.notifyDataSetChanged();
                            return;
                        }
                        // A count that is not a number is only logged; msg_num_all is still posted
                        // below.
                        try {
                            if (!TextUtils.isEmpty(privateMessageListBean.data.msg_num_private)) {
                                RxBus.get().post("NewsActivity_Private_New", Integer.parseInt(privateMessageListBean.data.msg_num_private));
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(privateMessageListBean.data.msg_num_all)) {
                            RxBus.get().post("MainFragment_SHOW_NEWS_TAG", privateMessageListBean.data.msg_num_all);
                        }
                    }
                    // Refresh pages and further pages both append here, after a refresh has
                    // cleared the list.
                    msg_list.addAll(privateMessageListBean.data.msg_list);
                    // Example: a page with 7 rows ends paging. A full page of 10 lets the next
                    // scroll ask for another page, and if that page is empty it ends paging here
                    // too.
                    if (privateMessageListBean.data.msg_list.size() < 10) {
                        isLoadMore = false;
                    }
                    newsTypeAdapter.notifyDataSetChanged();
                } else {
                    // A non-"1" code clears the rows only on a refresh; on a later page the rows
                    // already loaded stay visible.
                    if (isRefresh) {
                        msg_list.clear();
                        swipe_refresh_layout.post(() -> hideRefreshAfterEmpty());
                    }
                    isLoadMore = false;
                    newsTypeAdapter.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                // Missing data in the reply, such as a null data or msg_list, lands here and gets
                // the same handling as an error code.
                e.printStackTrace();
                if (isRefresh) {
                    msg_list.clear();
                    swipe_refresh_layout.post(() -> hideRefreshAfterError());
                }
                isLoadMore = false;
                newsTypeAdapter.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            }
        } else if (requestCode == 1094) {
            try {
                ErrorBaseModel baseModel = (ErrorBaseModel) object;
                // On a failed delete the row stays and only a message is shown.
                if ("1".equals(baseModel.getCode())) {
                    // This removes the row of the deleted message, looked up again when the reply
                    // arrives, and only after the server returns code "1".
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
        } else if (requestCode == 1096) {
            ErrorBaseModel baseModel = (ErrorBaseModel) object;
            // Only the server's error_message is shown; the local read flag is not reverted.
            if (!"1".equals(baseModel.getCode())) {
                ToastUtils.show(baseModel.getError_message() + "", Toast.LENGTH_LONG);
            }
        }
    }


    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object object) {
        // List and mark-read failures are reported. Transport errors for the delete request
        // show nothing.
        if (requestCode == 1043) {
            isLoading = false;
            // Steps back so the next scroll asks for the same page again. Example: loading page 3
            // fails, page drops to 2 and the next scroll requests 3 again. A failed refresh leaves
            // page at 0 and keeps the old rows.
            page--;
            if (isRefresh) {
                swipe_refresh_layout.post(() -> hideRefreshAfterError());
            }
            ToastUtils.show("加载失败", Toast.LENGTH_SHORT);
        } else if (requestCode == 1096) {
            ToastUtils.show("阅读消息失败", Toast.LENGTH_LONG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.news_recyclerview_fragment_layout,
                container,
                false);
    }

    @Override
    public void onRefresh() {
        //刷新新的数据
        isRefresh = true;
        page = 1;
        loadMessages();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The listeners and the adapter are wired before the first load, because the callbacks and
        // the scroll listener use them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        recyclerView.addOnScrollListener(mOnScrollListener);
        newsTypeAdapter = new PrivateMessageAdapter(getContext(), msg_list);
        newsTypeAdapter.setListener(this);
        recyclerView.setAdapter(newsTypeAdapter);
        swipe_refresh_layout.setOnRefreshListener(this);
        // Only a logged-in user gets the first page loaded automatically; otherwise the list stays
        // empty until a pull-to-refresh.
        if (Utils.isLogin(getContext())) {
            onRefresh();
        }
    }

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The delete button is as wide as the item_height dimension.
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);
            // 各种文字和图标属性设置。
            if (viewType != 1) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.red_c3_selector)
                        .setText("删除").setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
            }
        }
    };
    /**
     * This holds the row of the delete being sent, and is set again from the deleted message when
     * its reply arrives (-1 if the row is no longer in the list).
     */
    private int deletePosition;

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        /**
         * Item的菜单被点击的时候调用。
         * @param closeable       closeable. 用来关闭菜单。
         * @param adapterPosition adapterPosition. 这个菜单所在的item在Adapter中的Position。
         * @param menuPosition    menuPosition. 这个菜单的position。比如你为某个Item创建了2个MenuItem，那么这个position可能是是 0、1，
         * @param direction       菜单所在的一侧。
         */
        @Override
        public void onItemClick(SwipeMenuBridge closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.closeMenu(); // 关闭被点击的菜单。
            // Delete is the only menu item added, so position 0 is the delete action.
            if (menuPosition == 0) {
                // Must be set before deleteMessage, which reads the row at deletePosition to
                // remember the item.
                deletePosition = adapterPosition;
                deleteMessage(msg_list.get(adapterPosition).getMsg_id(), msg_list.get(adapterPosition).getMsg_type());
            }
        }
    };

    //删除消息
    private void deleteMessage(String msg_id, String msg_type) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("msg_id", "" + msg_id);
        params.put("msg_type", "" + msg_type);
        // The item object is kept so that its row can be found again when the reply arrives,
        // because a refresh or a further page may have changed the list in the meantime.
        final PrivateMessageBean.Data.MsgList item = msg_list.get(deletePosition);
        new ApiClient<ErrorBaseModel>(new ApiCallback() {
            @Override
            public void onCallBackFromThread(String url, int requestCode, Object object) {
                // indexOf gives -1 when no element matches, and the success branch then removes
                // nothing.
                deletePosition = msg_list.indexOf(item);
                // The lookup above runs first, so the shared handler's 1094 branch uses the
                // current position.
                PrivateMessageFragment.this.onCallBackFromThread(url, requestCode, object);
            }

            @Override
            public void onCallBackFromThreadError(String url, int requestCode, Object object) {
                PrivateMessageFragment.this.onCallBackFromThreadError(url, requestCode, object);
            }
        }, ApiEndpoints.deleteMessage, params, 1094, ErrorBaseModel.class, getContext());
    }

    @Override
    public void onItemClick(int vt) {
        // vt is the row position that the adapter passes back. The chat opens whether or not the
        // message has been read.
        PrivateLetterActivity.startChat(getContext(), msg_list.get(vt).getUser_id(), msg_list.get(vt).getNickname());
        // Only unread rows send a mark-read request. The flag is set first, so the row redraws as
        // read at once and a second tap sends nothing.
        if (!"1".equals(msg_list.get(vt).getMsg_isread())) {
            msg_list.get(vt).setMsg_isread("1");
            markRead(msg_list.get(vt).getMsg_id(), msg_list.get(vt).getMsg_type(), msg_list.get(vt).getType_id());
            newsTypeAdapter.notifyDataSetChanged();
        }
    }
}
