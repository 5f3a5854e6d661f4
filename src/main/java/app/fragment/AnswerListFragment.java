/*
 * Shows one page after another of question entries, 10 per request, in a list with pull-to-refresh
 * and a load-more footer. onRefresh resets to page 1, and the load-more listener moves to the next
 * page. Both call fetchAnswerList, and the response comes back to onCallBackFromThread. That
 * method either replaces or extends expert_list, depending on isrefresh. It turns load-more off
 * once a page comes back short, and swaps in the empty-state views when a refresh returns nothing.
 * The RecyclerView gets the adapter wrapped in a header/footer wrapper and then a load-more
 * wrapper.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.bean.home.answer.AnswerList;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerListFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
  /**
   * Backing list for the adapter. convert and the click listener read items from it by position,
   * so responses are appended here and then the outer wrapper is notified.
   */
  private List<AnswerList.Data.AskList> expert_list = new ArrayList<AnswerList.Data.AskList>();
  private RecyclerView recyclerView;
  private CommonAdapter<AnswerList.Data.AskList> adapter;
  private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
  private LoadMoreWrapper mLoadMoreWrapper;
  /**
   * Page number sent with each request. It starts at 0, so the first load-more request asks for
   * page 1 and is treated as a refresh.
   */
  private int page;
  /**
   * True when the pending response should replace the list rather than extend it, and should stop
   * the pull-to-refresh spinner.
   */
  private boolean isrefresh;
  private SwipeRefreshLayout mSwipeRefreshLayout;
  private LinearLayout linear_no_answer;
  private ImageView image_no_data;

  public static AnswerListFragment newInstance() {
    Bundle args = new Bundle();
    AnswerListFragment fragment = new AnswerListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCallBackFromThread(String callbackId, int reqCode, Object obj) {
    // Only responses for request code 1158, the one fetchAnswerList issues, are handled here.
    if (reqCode == 1158) {
      AnswerList al = (AnswerList) obj;
      if ("1".equals(al.getCode())) {
        // A refresh starts from an empty list and turns load-more back on, since an earlier short
        // page may have switched it off.
        if (isrefresh) {
          expert_list.clear();

          if (mLoadMoreWrapper != null) {
            mLoadMoreWrapper.setLoadMoreEnabled(true);
          }
        }

        expert_list.addAll(al.data.ask_list);

        // A page shorter than the page size of 10 is taken as the last one. For example, a page
        // with 7 items turns off further load-more requests.
        if (al.data.ask_list.isEmpty() || al.data.ask_list.size() < 10) {
          mLoadMoreWrapper.setLoadMoreEnabled(false);

          // An empty first page shows the empty-state views in place of the list.
          if (isrefresh && al.data.ask_list.size() <= 0) {
            linear_no_answer.setVisibility(View.VISIBLE);
            image_no_data.setVisibility(View.VISIBLE);

            mSwipeRefreshLayout.setVisibility(View.GONE);
          }
        }
      } else {
        // Any code other than "1" stops paging and shows a toast, and the current list is kept.
        mLoadMoreWrapper.setLoadMoreEnabled(false);

        ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
      }

      if (isrefresh) {
        // Posting queues the spinner stop on the view's UI thread.
        mSwipeRefreshLayout.post(() -> {
          stopRefreshAfterSuccess();
        });
      }

      if (mLoadMoreWrapper != null) {
        // Notifies the outermost wrapper, which is the adapter set on the RecyclerView.
        mLoadMoreWrapper.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onCallBackFromThreadError(String callbackId, int reqCode, Object obj) {
    // On error only the spinner is stopped and paging is turned off. The list keeps the items it
    // already had.
    if (isrefresh) {
      mSwipeRefreshLayout.post(() -> {
        stopRefreshAfterError();
      });
    }

    if (mLoadMoreWrapper != null) {
      mLoadMoreWrapper.setLoadMoreEnabled(false);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
  }

  private void fetchAnswerList() {
    // Sends the stored user id, or an empty string if none is stored. It also sends type 1, the
    // current page and a page limit of 10, which matches the short-page check in the callback.
    String userId = (String) SPUtils.get(getContext(), "userId", "");

    Map<String, String> contentMap = new HashMap<String, String>();
    contentMap.put("user_id", userId);
    contentMap.put("type", 1 + "");
    contentMap.put("page", page + "");
    contentMap.put("pageLimit", 10 + "");

    // Creating the client issues the request. The result comes back to onCallBackFromThread or
    // onCallBackFromThreadError with code 1158.
    new ApiClient<>(this, ApiEndpoints.myAttentionAskCopy, contentMap, 1158, AnswerList.class, getContext());
  }

  @Override
  public void onRefresh() {
    // Resets to the first page so the response replaces the list.
    isrefresh = true;
    page = 1;

    fetchAnswerList();
  }

  /**
   * 下拉刷新完成后、或者列表数据加载完成后，调用此方法
   */
  private void stopRefreshAfterSuccess() {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  private void stopRefreshAfterError() {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
    linear_no_answer = view.findViewById(R.id.linear_no_answer);
    image_no_data = view.findViewById(R.id.image_no_data);
    recyclerView = view.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setHasFixedSize(true);

    adapter = new CommonAdapter<AnswerList.Data.AskList>(getContext(), R.layout.home_answer_list_item, expert_list) {
      @Override
      public void convert(ViewHolder holder, AnswerList.Data.AskList item, final int position) {
        holder.setText(R.id.answer_content, expert_list.get(position).getAsk_desc());
        holder.setVisible(R.id.answer_content, !TextUtils.isEmpty(expert_list.get(position).getAsk_desc()));

        // 数字超过四位时显示 999+
        holder.setText(R.id.access_num, (expert_list.get(position).getView_number().length() > 4 ? "999+" : expert_list.get(position).getView_number()) + "浏览");
        // Same rule as the view count: "12345" has five characters and shows as 999+, while "9999"
        // is shown as it is.
        holder.setText(R.id.reply_num, (expert_list.get(position).getAnswer_number().length() > 4 ? "999+" : expert_list.get(position).getAnswer_number()) + "回复");

        holder.setImageUrl(R.id.user_logo, expert_list.get(position).getAsk_avatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon);

        // A flag of "1" hides the asker's name behind a fixed anonymous label.
        holder.setText(R.id.ask_username, "1".equals(expert_list.get(position).getIs_anony()) ? "匿名用户" : expert_list.get(position).getAsk_username());

        ((TextView) holder.getView(R.id.answer_title)).setText("" + expert_list.get(position).getAsk_body());
      }
    };
    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        PublicAnswerActivity.launch(getContext(), expert_list.get(position).getAsk_id());
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }
    });

    // The adapter is wrapped twice. The load-more wrapper is the outer one and adds the loading
    // footer view.
    mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<AnswerList.Data.AskList>(adapter);

    mLoadMoreWrapper = new LoadMoreWrapper<AnswerList.Data.AskList>(mHeaderAndFooterWrapper);
    mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
    mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Each load-more advances one page. isrefresh is true only when this yields page 1, which
        // happens on the first load before any pull-to-refresh.
        page++;
        isrefresh = page == 1;
        fetchAnswerList();
      }
    });

    recyclerView.setAdapter(mLoadMoreWrapper);

    mSwipeRefreshLayout.setOnRefreshListener(this);

    // Loads the local empty-state image once, so it is ready when an empty first page reveals it.
    BitmapUtils.imageLoadLocation(getContext(), R.drawable.no_collection_bg, image_no_data);
  }
}
