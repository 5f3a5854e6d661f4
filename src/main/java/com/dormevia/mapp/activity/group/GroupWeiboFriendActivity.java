/*
 * Lists the user's Sina Weibo friends after a Weibo authorization. Friends already registered in
 * the app get a follow button, and the others get an invite button. initData starts authorization
 * through ShareSDK. On success, onComplete posts a message, and handleMessage on the UI handler
 * stores the Weibo user id and token and attaches the adapter chain. The load-more wrapper then
 * requests pages with code 1106, whose replies are appended to wb_list. Follow taps send code 1067
 * and change the row at once, keeping the old value in shared fields so a failed reply can restore
 * it.
 */
package com.dormevia.mapp.activity.group;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.mob.tools.utils.UIHandler;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.group.WBFindFriend;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupWeiboFriendActivity extends BaseToolbarActivity implements Handler.Callback, PlatformActionListener, ApiCallback {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.weibo_num_text)
    public TextView weibo_num_text;
    @BindView(R.id.follow_all_text)
    public TextView follow_all_text;

    /**
     * Message codes passed from the platform callbacks to handleMessage through UIHandler.
     */
    final private static int MSG_AUTH_COMPLETE = 2;
    final private static int MSG_AUTH_CANCEL = 3;
    final private static int MSG_AUTH_ERROR = 4;

    /**
     * Backing list shared by the row adapter and the reply handler; the shown code only appends
     * rows or changes their follow flag.
     */
    private List<WBFindFriend.Data> wb_list = new ArrayList<WBFindFriend.Data>();
    private CommonAdapter<WBFindFriend.Data> adapter;
    /**
     * Adapter chain: the row adapter is wrapped for headers and footers, then for the load-more
     * row, and change notifications go to the outer wrapper.
     */
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private LoadMoreWrapper mLoadMoreWrapper;

    /**
     * Set from the authorized platform data in handleMessage and sent with every page request.
     */
    private String accessToken;
    private String userId;
    /**
     * These three hold only the last follow toggle, so a 1067 reply is matched to whichever toggle
     * ran most recently.
     */
    private String opType;
    private WBFindFriend.Data followItem;
    private String followPrevious;
    /**
     * Starts at 0 and is incremented before each request, so the first page asked for is 1.
     */
    private int page;
    /**
     * Sort id value of the Sina Weibo platform.
     */
    private short ACTION_SINA = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_weibo_friend_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();

        adapter = new CommonAdapter<WBFindFriend.Data>(this, R.layout.wb_friend_item_layout, wb_list) {

            @Override
            public void convert(ViewHolder holder, WBFindFriend.Data o, int position) {
                holder.setImageUrl(R.id.friend_image, wb_list.get(position).getHead_icon(), R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                holder.setText(R.id.friend_name, wb_list.get(position).getFriend_name());
                // The button is marked selected when the friend is not followed. Any value other
                // than "1" counts as not followed.
                holder.setSelected(R.id.follow_text, !"1".equals(wb_list.get(position).getIs_follow()));
                holder.setText(R.id.follow_text, "1".equals(wb_list.get(position).getIs_follow()) ? "已关注" : "关注");
                // Follow shows only when is_register is "1", and invite only when it is "0". Any
                // other value hides both.
                holder.setVisible(R.id.follow_text, "1".equals(wb_list.get(position).getIs_register()));
                holder.setVisible(R.id.invite_text, "0".equals(wb_list.get(position).getIs_register()));

                // Listeners are reset on every bind, so each one captures the row's current
                // position.
                holder.setOnClickListener(R.id.invite_text, view -> shareToWeibo(position,view));

                holder.setOnClickListener(R.id.follow_text, view -> toggleFollow(position, view));
            }

            private void shareToWeibo(int position, View view) {
                try {
                    // Shows a loading dialog that onResume dismisses; a failure to show it is only
                    // logged.
                    DialogUtil.startDialogLoading(GroupWeiboFriendActivity.this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cn.sharesdk.framework.Platform.ShareParams shareParams = new Platform.ShareParams();
                // The friend's name is appended after an @ at the end of the shared text.
                shareParams.setText("我在#鹿鸣社#你在哪里？来鹿鸣社找志趣相同的好友>> http://a.app.qq.com/o/simple.jsp?pkgname=com.dormevia.mapp 赶快来看看吧！@" + wb_list.get(position).getFriend_name());
                shareParams.setImageUrl("https://docs.company.example/files/Classify/180x180.png");
                cn.sharesdk.framework.Platform wb = ShareSDK.getPlatform(SinaWeibo.NAME);
                // Share results come back to this activity's onComplete, onCancel and onError,
                // which tell them apart from authorization by the action code.
                wb.setPlatformActionListener(GroupWeiboFriendActivity.this);
                wb.share(shareParams);
            }

            private void toggleFollow(int position, View view) {
                // Example: is_follow "0" gives opType "1" and the row turns to "1". Any other
                // value gives opType "2" and the row turns to "0".
                opType = "0".equals(wb_list.get(position).getIs_follow()) ? "1" : "2";
                submitFollowOp(opType, wb_list.get(position).getFriend_id());

                // The row changes at once, before the server replies. A failed 1067 callback
                // restores the previous state.
                followItem = wb_list.get(position);
                // The old value is saved before the flip, so revertFollow restores it exactly,
                // even a value other than "0" or "1".
                followPrevious = followItem.getIs_follow();
                wb_list.get(position).setIs_follow("0".equals(wb_list.get(position).getIs_follow()) ? "1" : "0");
                // Notifies the outermost wrapper, since that is the adapter set on the
                // RecyclerView.
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Rows with is_register "0" do nothing on tap; every other row opens that friend's
                // profile.
                if ("0".equals(wb_list.get(position).getIs_register())) {

                } else {
                    PersonalActivitys.launch(GroupWeiboFriendActivity.this, wb_list.get(position).getFriend_id());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });

        // Built here but attached only after authorization succeeds, so no page is requested
        // before a token exists.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each request for more rows advances the page first; for example, the third
                // request fetches page 3.
                page++;
                fetchFriendList();
            }
        });
    }

    @Override
    public void initData() {
        startAuthorize(ShareSDK.getPlatform(SinaWeibo.NAME));
    }

    @Override
    public void initListeners() {
    }

    public void startAuthorize(cn.sharesdk.framework.Platform weibo) {
        // Results of authorize arrive in this activity's onComplete, onCancel or onError.
        weibo.setPlatformActionListener(this);
        weibo.SSOSetting(false);
        weibo.authorize();
    }

    private void fetchFriendList() {
        // Logged-in app user id from shared preferences, or an empty string if none is stored.
        String appUserId = (String) SPUtils.get(this, "userId", "");

        Map params = new HashMap();
        params.put("access_token", accessToken);
        params.put("user_id", userId + "");
        params.put("app_user_id", appUserId);
        params.put("page", page + "");
        // The reply arrives in onCallBackFromThread or onCallBackFromThreadError with request code
        // 1106, parsed as WBFindFriend.
        new ApiClient(GroupWeiboFriendActivity.this, ApiEndpoints.userXinLangContacts, params, 1106, WBFindFriend.class, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_COMPLETE: {
                cn.sharesdk.framework.Platform wb = (cn.sharesdk.framework.Platform) msg.obj;
                wb.getDb().getUserName();
                // Reads the Weibo user id and token the platform keeps after authorization;
                // fetchFriendList sends both.
                userId = wb.getDb().getUserId();
                wb.getDb().getPlatformNname();
                accessToken = wb.getDb().getToken();

                LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
                mRecyclerView.setLayoutManager(layoutmanager);
                // The list is still empty here, so the wrapper's load-more row is what triggers
                // the first page request.
                mRecyclerView.setAdapter(mLoadMoreWrapper);
            }
            break;
            case MSG_AUTH_CANCEL:
            {
                try {
                    Toast.makeText(GroupWeiboFriendActivity.this, "授权操作已取消", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case MSG_AUTH_ERROR:
            {
                Toast.makeText(GroupWeiboFriendActivity.this, "授权操作遇到错误，请稍后再试！", Toast.LENGTH_SHORT).show();
            }
            break;
        }
        return false;
    }

    private void sendAuthMessage(cn.sharesdk.framework.Platform platform) {
        // Carries the authorized platform to handleMessage, which reads its stored user id and
        // token.
        Message msg = new Message();
        msg.what = MSG_AUTH_COMPLETE;
        msg.obj = platform;
        UIHandler.sendMessage(msg, GroupWeiboFriendActivity.this);
    }

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object object) {
        if (requestCode == 1106) {
            try {
                WBFindFriend model = (WBFindFriend) object;

                if ("1".equals(model.getCode())) {
                    // A page of fewer than 5 rows is taken as the last. For example, 3 rows are
                    // appended and load more is turned off, while 5 rows keep it on for the next
                    // page.
                    wb_list.addAll(model.data);

                    if(model.data.size() < 5) {
                        mLoadMoreWrapper.setLoadMoreEnabled(false);
                    }
                } else {
                    // A code other than "1" ends paging without adding rows.
                    mLoadMoreWrapper.setLoadMoreEnabled(false);
                }
                mLoadMoreWrapper.notifyDataSetChanged();
            } catch (Exception e) {
                // A failed cast or missing data lands here and also ends paging.
                e.printStackTrace();
                mLoadMoreWrapper.setLoadMoreEnabled(false);
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        } else if (requestCode == 1067) {
            // Only code "1" counts as success, and opType picks the unfollow or follow wording of
            // the toast.
            if ("1".equals(((BaseModel) object).getCode())) {
                ToastUtils.show("2".equals(opType) ? "取消关注成功" : "关注成功", Toast.LENGTH_SHORT);
            } else {
                // Reverts before the toast, so the row shows its old state again.
                revertFollow();
                ToastUtils.show("2".equals(opType) ? "取消关注失败" : "关注失败", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object object) {
        if (requestCode == 1106) {
            ToastUtils.show("暂无数据", Toast.LENGTH_LONG);
            // A failed page request stops any further paging.
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            mLoadMoreWrapper.notifyDataSetChanged();
        } else if(requestCode == 1067) {
            // A failed follow request undoes the immediate row change, the same as a rejected
            // reply does.
            revertFollow();
            ToastUtils.show("2".equals(opType) ? "取消关注失败" : "关注失败", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onCancel(cn.sharesdk.framework.Platform platform, int action) {
        // Invites and authorization use the same platform. A share action routes the callback
        // to the invite branch; any other routes it to the authorization message.
        if (Platform.ACTION_SHARE == action) {
            ToastUtils.show("邀请取消", Toast.LENGTH_LONG);
        } else {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, GroupWeiboFriendActivity.this);
        }
    }

    @Override
    public void onComplete(cn.sharesdk.framework.Platform platform, int action, HashMap<String, Object> hashMap) {
        // Action code 1 is forwarded to the UI handler as a finished authorization; a finished
        // share only shows a toast.
        if (1 == action) {
            sendAuthMessage(platform);
        } else {
            if (Platform.ACTION_SHARE == action) {
                ToastUtils.show("邀请成功", Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onError(cn.sharesdk.framework.Platform platform, int action, Throwable throwable) {
        if (Platform.ACTION_SHARE == action) {
            ToastUtils.show("邀请失败", Toast.LENGTH_LONG);
        } else {
            // Authorization errors go through the handler, so their toast is shown from
            // handleMessage.
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, GroupWeiboFriendActivity.this);
            throwable.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Closes any loading dialog opened for an invite share; a failure here is only logged.
        try {
            DialogUtil.stopDialogLoading(GroupWeiboFriendActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));

        ActionBarHelper actionBar = createActionBarHelper();
        actionBar.init();
        actionBar.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("微博好友");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void revertFollow() {
        if (followItem != null) {
            followItem.setIs_follow(followPrevious);
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }

    private void submitFollowOp(String op, String userId) {
        // The userId argument is the friend's id; the logged-in user's id comes from shared
        // preferences.
        String loginUserId = (String) SPUtils.get(this, "userId", "");

        Map params = new HashMap();
        params.put("userId", userId);
        params.put("loginUserId", loginUserId);
        params.put("opType", op);
        params.put("user_msg_list", "yes");
        // The reply arrives with request code 1067, parsed as BaseModel.
        new ApiClient<BaseModel>(GroupWeiboFriendActivity.this, ApiEndpoints.addFriend, params, 1067, BaseModel.class, this);
    }

    /**
     * Starts this screen from any context, with no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GroupWeiboFriendActivity.class);
        context.startActivity(intent);
    }
}
