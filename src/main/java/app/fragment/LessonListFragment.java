/*
 * Shows the user's purchased lessons in a single unpaged list with pull-to-refresh. onViewCreated
 * builds the adapter, shows the spinner and calls onRefresh. onRefresh sends the request through
 * requestLessons. onCallBackFromThread replaces lesson_list with the returned courses and stops
 * the spinner. Tapping a row opens the player for that course.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.bean.my.MyClass;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.zhy.adapter.recyclerview.CommonAdapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LessonListFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
  private RecyclerView recyclerView;
  private SwipeRefreshLayout mSwipeRefreshLayout;
  private boolean isrefresh;
  /**
   * Backing list shared with the adapter. Each successful response replaces its contents
   * completely.
   */
  private List<MyClass.Data.LessonBuyList> lesson_list = new ArrayList<MyClass.Data.LessonBuyList>();
  private CommonAdapter<MyClass.Data.LessonBuyList> adapter;

  private void showRefreshing() {
    // 显示 下拉刷新的进度条
    mSwipeRefreshLayout.setRefreshing(true);
  }

  public static LessonListFragment newInstance() {
    Bundle args = new Bundle();
    LessonListFragment fragment = new LessonListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCallBackFromThread(String callbackId, int reqCode, Object obj) {
    // Only request code 1161, issued by requestLessons, is handled.
    if (reqCode == 1161) {
      MyClass mc = (MyClass) obj;
      if ("1".equals(mc.getCode())) {
        // There is no paging here, so every successful response clears and refills the list.
        lesson_list.clear();

        lesson_list.addAll(mc.data.courses_list);

        adapter.notifyDataSetChanged();
      } else {
        // On a code other than "1", the previous list stays and only a toast is shown.
        ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
      }

      // onRefresh sets isrefresh and nothing clears it. So after the first refresh, every response
      // stops the spinner.
      if (isrefresh) {
        mSwipeRefreshLayout.post(() -> {
          stopRefreshAfterSuccess();
        });
      }
    }
  }

  @Override
  public void onCallBackFromThreadError(String callbackId, int reqCode, Object obj) {
    // Errors leave the list untouched and only stop the spinner.
    if (isrefresh) {
      mSwipeRefreshLayout.post(() -> {
        stopRefreshAfterError();
      });
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
  }

  private void requestLessons() {
    // Falls back to an empty user id when none is stored.
    String userId = (String) SPUtils.get(getContext(), "userId", "");

    Map<String, String> contentMap = new HashMap<String, String>();
    contentMap.put("userId", userId);
    contentMap.put("clientType", "1");

    // The result arrives in the callbacks with request code 1161.
    new ApiClient<>(this, ApiEndpoints.getMyCourses, contentMap, 1161, MyClass.class, getContext());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onRefresh() {
    isrefresh = true;

    requestLessons();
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
    recyclerView = view.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setHasFixedSize(true);

    adapter = new CommonAdapter<MyClass.Data.LessonBuyList>(getContext(), R.layout.item_lesson_new_list, lesson_list) {
      @Override
      public void convert(ViewHolder holder, final MyClass.Data.LessonBuyList item, final int position) {
        BitmapUtils.imageRound4(LessonListFragment.this.getContext(), item.picPath, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, (ImageView) holder.getView(R.id.img_lesson_icon));
        holder.setText(R.id.tv_lesson_title, item.title);
        holder.setText(R.id.tv_lesson_saw, item.studentNum + "人已学");

        // The click is bound for each row to the item captured by convert. It opens the player
        // with that row's course id and title.
        holder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            PlayerActivity.startPlayerActivity(LessonListFragment.this.getContext(), item.course_id, false, item.title);
          }
        });
      }
    };
    recyclerView.setAdapter(adapter);

    mSwipeRefreshLayout.setOnRefreshListener(this);

    // The spinner is switched on through a post, so it turns on after onViewCreated returns.
    // onRefresh starts the request right away.
    mSwipeRefreshLayout.post(() -> {
      showRefreshing();
    });
    // Loads the list on creation instead of waiting for a pull gesture.
    onRefresh();
  }
}
