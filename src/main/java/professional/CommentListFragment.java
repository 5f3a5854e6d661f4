/*
 * Lists the comments for one course in a swipe-to-refresh list and lets the user like a comment.
 * onCreateView reads the course id from the arguments, binds an adapter to the shared `list` and
 * sends the first request. A swipe sends the same request again. Replies come back through the
 * ApiCallback methods and are matched by task id: 1174 for the comment list and 1032 for a like. A
 * successful list reply replaces the rows in place. Tapping a like count sends the like request
 * and raises the shown number once, without waiting for the reply.
 */
package professional;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.professional.ProfessionalCommentList;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network2.ApiClient;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.search.TabbedFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentListFragment extends TabbedFragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * The adapter holds this same list object, so replies must clear and refill it in place and
     * never reassign it.
     */
    private List<ProfessionalCommentList.Data.CommendList> list = new ArrayList<>();
    private CommonAdapter<ProfessionalCommentList.Data.CommendList> adapter;
    /**
     * Read from the arguments in onCreateView, before the first requestComments call. A missing
     * argument leaves it null, and `"" + course_id` then sends the text "null".
     */
    private String course_id;

    /**
     * The ApiClient object is not kept. Its reply reaches onCallBackFromThread or
     * onCallBackFromThreadError with task id 1174.
     */
    private void requestComments() {
        // When no user id is stored, this falls back to an empty string, and the request is still
        // sent.
        String userId = (String) SPUtils.get(getContext(), "userId", "");

        Map<String, String> param = new HashMap<>();
        param.put("user_id", userId);
        param.put("course_id", "" + course_id);
        new ApiClient(CommentListFragment.this, ApiEndpoints.getMasterCommentList, param, 1174, ProfessionalCommentList.class, getContext());
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public static CommentListFragment newInstance(String course_id) {
        CommentListFragment fragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("course_id", course_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This request uses camelCase keys, unlike the list request, and a fixed objectType. Its reply
     * comes back under task id 1032.
     */
    private void likeComment(String id) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");

        Map<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("objectType", "12");
        param.put("objectId", id);
        new ApiClient<ErrorBaseModel>(CommentListFragment.this, ApiEndpoints.doPraise, param, 1032, ErrorBaseModel.class, getContext());
    }

    @Override
    public void onCallBackFromThread(String mac, int taskId, Object result) {
        switch (taskId) {
            case 1174:
                try {
                    // Posting puts the stop on the layout's UI queue, so it runs safely whatever
                    // thread delivers this callback.
                    mSwipeRefreshLayout.post(() -> stopRefreshing());

                    ProfessionalCommentList commentList = (ProfessionalCommentList) result;
                    // Only code "1" replaces the rows. Any other code keeps the previous rows, and
                    // the spinner is still stopped.
                    if ("1".equals(commentList.getCode())) {
                        list.clear();
                        list.addAll(commentList.data.comment_list);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    adapter.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    e.printStackTrace();
                }
                break;
            case 1032:
                // The like reply only shows the server's message. Neither the list nor the count
                // is changed here.
                ErrorBaseModel model = (ErrorBaseModel) result;
                ToastUtils.showShort(model.data.getErrorMsg());
            default:
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String mac, int taskId, Object result) {
        switch (taskId) {
            case 1174:
                mSwipeRefreshLayout.post(() -> stopRefreshing());
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                break;
            case 1032:
                ToastUtils.showShort("点赞失败");
                break;
            default:
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_catalog_fragment_layout, container, false);
        // Needs arguments set by newInstance; getArguments() would otherwise be null.
        course_id = getArguments().getString("course_id");
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new CommonAdapter<ProfessionalCommentList.Data.CommendList>(getContext(), R.layout.professional_leaving_item_layout, list) {

            @Override
            public void convert(ViewHolder holder, ProfessionalCommentList.Data.CommendList commendList, int position) {
                holder.setImageUrl(R.id.leaving_headImg, commendList.largeAvatar, R.drawable.ic_launcher, R.drawable.ic_launcher);
                holder.setText(R.id.leaving_name, commendList.nickname);

                holder.setText(R.id.leaving_zan, commendList.goodit);
                holder.setText(R.id.leaving_content, commendList.content);
                holder.setText(R.id.leaving_time, commendList.createdTime);

                // The reply block shows only when check_remark is non-empty.
                holder.setVisible(R.id.leaving_replay_ll, !TextUtils.isEmpty(list.get(position).check_remark));
                holder.setText(R.id.leaving_replay_content, commendList.check_remark);
                holder.setText(R.id.leaving_replay_time, commendList.check_time);
                // The like view starts selected only when praised is "1".
                holder.setSelected(R.id.leaving_zan, "1".equals(commendList.praised));

                // The increment reads the number on screen, so "5" becomes "6". It happens only
                // while the view is unselected, and the view is then selected, so later taps send
                // the request but add nothing. The list item is not updated, so a rebind shows the
                // server values again.
                holder.setOnClickListener(R.id.leaving_zan, v -> {
                    likeComment(list.get(position).id);
                    if (!holder.getView(R.id.leaving_zan).isSelected()) {
                        int number = Integer.parseInt(((TextView) holder.getView(R.id.leaving_zan)).getText().toString()) + 1;
                        holder.setText(R.id.leaving_zan, "" + number);
                    }
                    holder.setSelected(R.id.leaving_zan, true);
                });
            }

        };
        recyclerView.setAdapter(adapter);
        requestComments();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        requestComments();
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }
}
