/*
 * Shows a live session's comments in a scrolling list, lets a logged-in user post a new one, and,
 * when type is "1", polls for new comments every 30 seconds. Each list request sends the timestamp
 * cursor from the previous response, and the callback appends whatever comes back. Pull-to-refresh
 * clears the cursor and switches to request code 1128, so the callback empties the list before
 * appending. A TimerTask posts a message to the handler, which calls loadComments unless a refresh
 * is pending. Posting uses request code 1127, and on success the comment is appended locally
 * instead of being reloaded.
 */
package app.classhome;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.CommonAdapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.lesson.LiveComment;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.view.FaceRelativeLayout;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LiveCommentFragment extends Fragment implements ApiCallback {

    /**
     * Cursor sent with every list request and replaced by the server's value after each successful
     * response. Pull-to-refresh resets it to empty.
     */
    private String timestamp = "";
    private String live_id;
    private String type;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CommonAdapter<LiveComment.Data.CommentList> adapter;

    private RecyclerView recyclerView;

    private List<LiveComment.Data.CommentList> comment_list = new ArrayList<>();
    private TextView send_text;
    private EditText second_edit;
    private FaceRelativeLayout faceRelativeLayout;
    private boolean isRefresh;
    private boolean pollScheduled;

    /**
     * Cancelling the timer stops the 30-second poll once the fragment is gone. A cancelled Timer
     * cannot schedule again, so the field is set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // One input row is hidden and the reply row is shown, because the edit text and send
        // button used below live in that reply row.
        view.findViewById(R.id.rl_input).setVisibility(View.GONE);
        view.findViewById(R.id.second_reply_rl).setVisibility(View.VISIBLE);
        second_edit = view.findViewById(R.id.second_edit);
        send_text = view.findViewById(R.id.send_text);
        faceRelativeLayout = view.findViewById(R.id.FaceRelativeLayout);
        // The adapter reads comment_list directly, so every change to that list must be followed
        // by notifyDataSetChanged.
        adapter = new CommonAdapter<LiveComment.Data.CommentList>(getContext(), R.layout.live_comment_layout, comment_list) {
            @Override
            public void convert(ViewHolder holder, LiveComment.Data.CommentList listComment, int position) {
                BitmapUtils.imageRound32(LiveCommentFragment.this.getContext(), listComment.largeavatar, R.drawable.ic_launcher, R.drawable.ic_launcher, holder.getView(R.id.user_icon));
                holder.setText(R.id.name, listComment.nickname);
                // The raw content passes through FaceConversionUtil to build the displayed
                // expression string.
                holder.setText(R.id.content_text, FaceConversionUtil.getInstace().getExpressionString(LiveCommentFragment.this.getContext(), listComment.content));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置固定大小
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The first load runs with isRefresh false and an empty cursor, so it is sent as request
        // 1126.
        loadComments();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isRefresh must be set before loadComments, because it selects request code 1128
                // and also keeps the handler from polling mid-refresh.
                isRefresh = true;
                timestamp = "";
                loadComments();
            }
        });
        send_text.setOnClickListener(this::onSendClick);
        // The same TimerTask cannot be scheduled twice (Timer.schedule throws
        // IllegalStateException), so pollScheduled guards a second initView call.
        if ("1".equals(type) && !pollScheduled) {
            // 延迟30秒后，每30秒刷新一次评论
            timer.schedule(task, 30000, 30000);
            pollScheduled = true;
        }
        second_edit.setOnClickListener(this::onEditClick);
    }

    /**
     * The checks run in order: login first, then non-empty text, then the face panel and keyboard
     * are closed before the request. A string of spaces passes the empty check.
     */
    private void onSendClick(View view) {
        if (!Utils.isLogin(getContext())) {
            LoginActivity.startWithMessage(getContext(), "");
            return;
        }
        if (TextUtils.isEmpty(second_edit.getText().toString())) {
            ToastUtils.showShort("评论不能为空");
            return;
        }
        if (faceRelativeLayout.facePanel.getVisibility() == View.VISIBLE) {
            faceRelativeLayout.facePanel.setVisibility(View.GONE);
        }
        KeyBoardUtils.closeKeybord(send_text, getContext());
        sendComment();
    }

    /**
     * This only opens the login screen when logged out. The click itself is not blocked.
     */
    private void onEditClick(View view) {
        if (!Utils.isLogin(getContext())) {
            LoginActivity.startWithMessage(getContext(), "");
        }
    }

    /**
     * These three stop methods are identical and are reached through mSwipeRefreshLayout.post, so
     * the spinner is changed on the view's UI thread.
     */
    private void stopRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * onCreateView reads these arguments back. A type of "1" turns on polling.
     */
    public static LiveCommentFragment newInstance(String live_id, String type) {

        Bundle args = new Bundle();
        args.putString("live_id", live_id);
        args.putString("type", type);
        LiveCommentFragment fragment = new LiveCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void sendComment() {
        // The user id comes from SPUtils and defaults to an empty string when none is stored.
        String s = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", s);
        map.put("objectId", live_id);
        map.put("content", "" + second_edit.getText().toString());
        new ApiClient<>(this, ApiEndpoints.liveComment, map, 1127, ErrorBaseModel.class, getContext());
    }

    /**
     * Request code 1126 is the comment list and 1128 its refresh, sent with the current cursor.
     */
    private void loadComments() {
        Map<String, String> map = new HashMap<>();
        map.put("objectId", live_id);
        map.put("timestamp", timestamp);
        new ApiClient<>(this, ApiEndpoints.getLiveCommentList, map, isRefresh ? 1128 : 1126, LiveComment.class, getContext());
    }

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object result) {
        if (requestCode == 1126 || requestCode == 1128) {
            LiveComment livecomment = (LiveComment) result;
            if ("1".equals(livecomment.getCode())) {
                if (requestCode == 1128) {
                    isRefresh = false;
                    comment_list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshAfterLoad());
                }
                LiveComment.Data data = livecomment.data;
                // Replacing the cursor makes the next poll ask only for comments after this
                // response.
                timestamp = data.timestamp;
                comment_list.addAll(data.comment_list);
                adapter.notifyDataSetChanged();
                // The scroll targets the last index, count - 1, and is skipped when the list is
                // empty.
                if (adapter.getItemCount() > 0) {
                    recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
            } else {
                // A reply whose code is not "1" still ends a refresh, leaving the list empty.
                if (requestCode == 1128) {
                    isRefresh = false;
                    comment_list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshOnFailure());
                }
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1127) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) result;
            if ("1".equals(errorBaseModel.getCode())) {
                // Data and CommentList are inner classes, so each one is created through its outer
                // instance.
                LiveComment liveComment = new LiveComment();
                LiveComment.Data data = liveComment.new Data();
                LiveComment.Data.CommentList commentList = data.new CommentList();
                // The text is read from the input box when the response arrives, and the box is
                // cleared only after the item is built.
                commentList.setContent(second_edit.getText().toString());
                commentList.setNickname(SPUtils.get(getContext(), "nickname", "").toString());
                commentList.setLargeavatar(SPUtils.get(getContext(), "largeAvatar", "").toString());
                commentList.setUser_id(SPUtils.get(getContext(), "userId", "").toString());
                comment_list.add(commentList);
                second_edit.setText("");
                adapter.notifyDataSetChanged();
                recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object result) {
        if (requestCode == 1126 || requestCode == 1128) {
            if (requestCode == 1128) {
                isRefresh = false;
                comment_list.clear();
                mSwipeRefreshLayout.post(() -> stopRefreshOnError());
            }
            adapter.notifyDataSetChanged();
        }
    }

    public Timer timer = new Timer();//声明一个Timer对象

    /**
     * run executes on the Timer's background thread, so it only hands a message to the handler.
     */
    public TimerTask task = new TimerTask() {//这就是处理定时器的核心对象

        @Override
        public void run() {

            Message message = new Message();//初始化Message

            message.what = 1;//表明这个message来自定时器

            handler.sendMessage(message);//用Handler将消息发送出去，注意这里同一个Handler（handler）可以多次发送定时相同的信息

        }

    };

    // 通过handler接收信息并处理
    public final Handler handler = new Handler() {

        // Handler() binds to the Looper of the thread that constructed the fragment, so
        // loadComments runs on that thread, not the Timer thread.
        @Override
        public void handleMessage(Message message) {

            // The value 1 is sent only by the timer task and triggers one poll unless a refresh is pending.
            if (message.what == 1 && !isRefresh) {

                loadComments();

            }
            super.handleMessage(message);
        }

    };

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is null when the fragment is built without newInstance, and this line would
        // then throw.
        live_id = getArguments().getString("live_id");
        type = getArguments().getString("type");
        View view = inflater.inflate(R.layout.live_comment_fragment_layout, container, false);
        // initView needs live_id and type already set, since it loads comments and checks type.
        initView(view);
        return view;
    }
}
