/*
 * Shows every course category as two panes: fields on the left, and the child categories of the
 * chosen field on the right. One request under code 1061 fills both lists. Tapping a field swaps
 * the right pane's contents in place. The right pane has a header row that opens the whole
 * selected field, and each child row opens just that child category. Both openings go through
 * NoCategoryClassListActivity with the category's mysqlName, fieldType and fieldName.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.search.SearchActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.AllCustomClassBean;
import com.dormevia.mapp.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllClassCourseActivity extends BaseToolbarActivity implements ApiCallback {
    private CommonAdapter<AllCustomClassBean.Data.FieldList> first_adapter;
    private CommonAdapter<AllCustomClassBean.Data.FieldList.ChildList> second_adapter;
    /**
     * Both lists are handed to their adapters once and are later only cleared and refilled, so
     * each adapter keeps reading the same list object.
     */
    private List<AllCustomClassBean.Data.FieldList> field_list = new ArrayList<>();
    private List<AllCustomClassBean.Data.FieldList.ChildList> child_list = new ArrayList<>();

    /**
     * The index in field_list of the highlighted field. It starts at 0, which matches the reply
     * handler filling the right pane from the first field.
     */
    private int select_position;
    /**
     * Dot colours for the child rows, chosen by row position modulo the five entries.
     */
    private int[] image_array = {R.drawable.blue_point, R.drawable.yellow_point, R.drawable.red_point, R.drawable.green_point, R.drawable.gray_point};

    /**
     * The adapter held by second_recyclerView; it shifts rows down by one for the header, so the
     * right pane is notified through it.
     */
    private HeaderAndFooterWrapper headerAndFooterWrapper;

    private View head_view;

    @BindView(R.id.first_recyclerView)
    public RecyclerView first_recyclerView;
    @BindView(R.id.second_recyclerView)
    public RecyclerView second_recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_custom_layout;
    }

    @Override
    public void initData() {
        // Categories are requested once when the screen opens, and nothing is requested again on
        // return.
        requestCategories();
    }


    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        ActionBarHelper mActionBar = createActionBarHelper();
        mActionBar.init();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("全部分类");
        // The share button is given a search icon and opens search.
        imgBtn_share.setBackgroundResource(R.drawable.dhss);
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(view -> onSearchClick(view));
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        // Inflated with no parent, so it becomes the wrapper's single header row.
        head_view = LayoutInflater.from(AllClassCourseActivity.this).inflate(R.layout.all_class_second_head_layout, null);
        first_recyclerView.setLayoutManager(new LinearLayoutManager(AllClassCourseActivity.this));
        // The value 1 is DividerItemDecoration.VERTICAL, giving dividers between the rows of this
        // vertical list.
        first_recyclerView.addItemDecoration(new DividerItemDecoration(
                AllClassCourseActivity.this, 1));
        first_recyclerView.setHasFixedSize(true);
        first_adapter = new CommonAdapter<AllCustomClassBean.Data.FieldList>(AllClassCourseActivity.this, R.layout.class_custom_first_item_layout, field_list) {
            @Override
            public void convert(ViewHolder holder, AllCustomClassBean.Data.FieldList item, int position) {
                // Only the row at select_position is shown as selected, so moving the highlight
                // needs the whole list to rebind.
                holder.setSelected(R.id.first_class_ll, select_position == position);
                holder.setText(R.id.first_class_title_text, item.fieldName);

            }
        };
        first_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // select_position is updated before notifying, so that each row redraws its
                // selected state against the new index.
                select_position = position;
                child_list.clear();
                child_list.addAll(field_list.get(position).childList);

                first_adapter.notifyDataSetChanged();
                // The wrapper is notified instead of second_adapter, so the header row is kept in
                // the positions.
                headerAndFooterWrapper.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        first_recyclerView.setAdapter(first_adapter);

        second_recyclerView.setLayoutManager(new LinearLayoutManager(AllClassCourseActivity.this));
        second_recyclerView.setHasFixedSize(true);
        second_adapter = new CommonAdapter<AllCustomClassBean.Data.FieldList.ChildList>(AllClassCourseActivity.this, R.layout.all_class_second_item_layout, child_list) {
            @Override
            public void convert(ViewHolder holder, AllCustomClassBean.Data.FieldList.ChildList item, int position) {
                // The colour cycles every five rows; for example, position 7 gives 7 % 5 = 2, the
                // red dot.
                holder.setImageResource(R.id.points_image, image_array[position % 5]);
                holder.setText(R.id.second_class_title_text, item.fieldName);

            }
        };
        second_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position 0 is the header view
                if (position == 0) {
                    return;
                }
                // The wrapper's header shifts positions by one; for example, a tap at position 3
                // opens child_list item 2.
                NoCategoryClassListActivity.launch(AllClassCourseActivity.this, child_list.get(position - 1).mysqlName, child_list.get(position - 1).fieldType, child_list.get(position - 1).fieldName);
            }


            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        headerAndFooterWrapper = new HeaderAndFooterWrapper(second_adapter);
        headerAndFooterWrapper.addHeaderView(head_view);
        second_recyclerView.setAdapter(headerAndFooterWrapper);
    }

    @Override
    public void initListeners() {
        // Tapping the header opens the whole selected field instead of one of its child
        // categories.
        head_view.setOnClickListener(view -> openClassList(view));
    }

    private void openClassList(View view) {
        // Before the first successful reply field_list is empty, so the header does nothing.
        if (field_list.isEmpty()) {
            return;
        }
        NoCategoryClassListActivity.launch(AllClassCourseActivity.this, field_list.get(select_position).mysqlName, field_list.get(select_position).fieldType, field_list.get(select_position).fieldName);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        SearchActivity.start(this, 0);
    }

    /**
     * 打开全部分类页面
     *
     * @param context 上下文
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AllClassCourseActivity.class));
    }

    private void requestCategories() {
        // user_id is read from stored preferences under "userId".
        String userId = (String) SPUtils.get(AllClassCourseActivity.this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("custom", "0");
        new ApiClient<AllCustomClassBean>(AllClassCourseActivity.this, ApiEndpoints.getCourseAllField, params, 1061, AllCustomClassBean.class, this);
    }

    @Override
    public void onCallBackFromThread(String tag, int code, Object data) {
        // Only replies under code 1061 are handled, and a code other than "1" leaves both panes as
        // they were.
        if (code == 1061) {
            AllCustomClassBean customClassBean = (AllCustomClassBean) data;
            if ("1".equals(customClassBean.getCode())) {
                // On success both lists are rebuilt, and the right pane shows the children of the
                // first field, if there is one.
                field_list.clear();
                field_list.addAll(customClassBean.data.field_list);
                child_list.clear();
                if (!customClassBean.data.field_list.isEmpty()) {
                    child_list.addAll(customClassBean.data.field_list.get(0).childList);
                }
                first_adapter.notifyDataSetChanged();
                headerAndFooterWrapper.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void onCallBackFromThreadError(String tag, int code, Object data) {

    }
}
