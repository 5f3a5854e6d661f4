/*
 * Shows the system micro-course categories. Each top-level field from the server becomes a row
 * with its title and a grid of its child categories, led by an added 全部 entry. initData requests
 * the field list for the stored user id, and the response rebuilds field_list, refreshes the outer
 * adapter and, when the launching intent named a field, scrolls to that row. Tapping a grid cell
 * makes it the only selected child across all rows, rebinds the outer list so every grid redraws
 * its highlight, and opens NoCategoryClassListActivity for that child.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.CommonAdapter;

import app.network.ApiEndpoints;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.search.SearchActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.AllCustomClassBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.view.CustomGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 课程-系统微课
 */
public class CourseHumanActivity extends BaseToolbarActivity implements ApiCallback {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private CommonAdapter<AllCustomClassBean.Data.FieldList> first_adapter;
    private CommonAdapter<AllCustomClassBean.Data.FieldList.ChildList> adapter;

    /**
     * Index of the row whose fieldName equals filed_name. It stays 0 when nothing matches, and if
     * several rows match, the last one wins.
     */
    private int select;
    /**
     * Overwritten in initViews with the intent extra, which is null when the screen was opened
     * through startActivity.
     */
    private String filed_name = "";


    private List<AllCustomClassBean.Data.FieldList> field_list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_human_layout;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        filed_name = getIntent().getStringExtra("filed_name");
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        first_adapter = new CommonAdapter<AllCustomClassBean.Data.FieldList>(this, R.layout.course_human_item_layout, field_list) {

            @Override
            public void convert(ViewHolder viewHolder, AllCustomClassBean.Data.FieldList field_list, final int position) {
                viewHolder.setText(R.id.first_class_title_text, field_list.fieldName);
                CustomGridView second_recyclerView = (CustomGridView) viewHolder.getView(R.id.second_recyclerView);
                // A new grid adapter is built on every bind, backed by the row's child list, so
                // selection flags changed in that list show up on the next bind.
                CommonListAdapter<AllCustomClassBean.Data.FieldList.ChildList> childAdapter = new CommonListAdapter<AllCustomClassBean.Data.FieldList.ChildList>(CourseHumanActivity.this,
                        R.layout.course_human_second_item_layout, getFieldList(CourseHumanActivity.this).get(position).getChildList()) {
                    @Override
                    public void convert(CommonViewHolder holder, AllCustomClassBean.Data.FieldList.ChildList childList, int pos) {
                        holder.setText(R.id.second_class_title_text, childList.fieldName);
                        // The highlight comes from the is_select flag of the child at pos in this
                        // row.
                        holder.setSelected(R.id.second_relativeLayout, getFieldList(CourseHumanActivity.this).get(position).getChildList().get(pos).is_select);
                    }
                };
                second_recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        // Clears every child's flag in every row before setting the tapped one, so
                        // at most one cell is selected on the whole screen. The outer adapter is
                        // then notified because a highlighted grid in another row may also need to
                        // redraw.
                        for (int i = 0; i < getFieldList(CourseHumanActivity.this).size(); i++) {
                            for (int j = 0; j < getFieldList(CourseHumanActivity.this).get(i).getChildList().size(); j++) {
                                getFieldList(CourseHumanActivity.this).get(i).getChildList().get(j).setIs_select(false);
                            }
                        }
                        getFieldList(CourseHumanActivity.this).get(position).getChildList().get(pos).setIs_select(true);
                        getFirstAdapter(CourseHumanActivity.this).notifyDataSetChanged();
                        // Passes on the tapped child's mysqlName, fieldType and fieldName; for the
                        // added 全部 entry, these are the parent's mysqlName and fieldType.
                        NoCategoryClassListActivity.launch(CourseHumanActivity.this, getFieldList(CourseHumanActivity.this).get(position).getChildList().get(pos).mysqlName,
                                getFieldList(CourseHumanActivity.this).get(position).getChildList().get(pos).fieldType
                                , getFieldList(CourseHumanActivity.this).get(position).getChildList().get(pos).fieldName);
                    }
                });
                second_recyclerView.setAdapter(childAdapter);
            }
        };
        recyclerView.setAdapter(first_adapter);
    }

    @Override
    public void initData() {
        loadFieldList();
    }

    private void loadFieldList() {
        // Sends the stored user id as user_id, or an empty string if none is saved; 1183 tags the
        // request so the callback can match its response.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map params = new HashMap();
        params.put("user_id", userId);
        new ApiClient<>(CourseHumanActivity.this, ApiEndpoints.getCourseHumanField, params, 1183, AllCustomClassBean.class, this);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CourseHumanActivity.class);
        context.startActivity(intent);
    }


    /**
     * Opens the screen with a field preselected: initViews reads the name back, and it is matched
     * against the response's fieldName to choose the row to scroll to.
     */
    public static void startActivityForField(Context context, String filedName) {
        Intent intent = new Intent(context, CourseHumanActivity.class);
        intent.putExtra("filed_name", filedName);
        context.startActivity(intent);
    }


    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper actionBar = createActionBarHelper();
        actionBar.init();
        actionBar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("系统微课");
        imgBtn_share.setBackgroundResource(R.drawable.tootbar_search_icon);
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        SearchActivity.start(this, 0);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Static accessors that the anonymous adapter classes use to reach this activity's list and
     * outer adapter.
     */
    public static List<AllCustomClassBean.Data.FieldList> getFieldList(CourseHumanActivity act) {
        return act.field_list;
    }

    public static CommonAdapter getFirstAdapter(CourseHumanActivity act) {
        return act.first_adapter;
    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object response) {
        if (requestCode == 1183) {
            AllCustomClassBean courseHumanField = (AllCustomClassBean) response;
            if ("1".equals(courseHumanField.getCode())) {
                // Rebuilt from scratch on each successful response, so repeat loads replace the
                // rows rather than append to them.
                field_list.clear();
                for (int i = 0; i < courseHumanField.data.field_list.size(); i++) {
                    if (!TextUtils.isEmpty(filed_name) && filed_name.equals(courseHumanField.data.field_list.get(i).fieldName)) {
                        select = i;
                    }
                    // Each row is a new FieldList that copies the server row's name, mysqlName and
                    // fieldType. Its child list starts with a synthetic 全部 entry carrying the
                    // parent's mysqlName and fieldType, followed by the server's children; a field
                    // with children X and Y becomes the grid 全部, X, Y.
                    AllCustomClassBean bean = new AllCustomClassBean();
                    AllCustomClassBean.Data dt = bean.new Data();
                    AllCustomClassBean.Data.FieldList dk = dt.new FieldList();
                    AllCustomClassBean.Data.FieldList.ChildList cl = dk.new ChildList();
                    cl.fieldName = "全部";
                    cl.mysqlName = courseHumanField.data.field_list.get(i).mysqlName;
                    cl.fieldType = courseHumanField.data.field_list.get(i).fieldType;
                    List<AllCustomClassBean.Data.FieldList.ChildList> list1 = new ArrayList<>();
                    list1.add(cl);
                    list1.addAll(courseHumanField.data.field_list.get(i).childList);
                    dk.fieldName = courseHumanField.data.field_list.get(i).fieldName;
                    dk.mysqlName = courseHumanField.data.field_list.get(i).mysqlName;
                    dk.fieldType = courseHumanField.data.field_list.get(i).fieldType;
                    dk.setChildList(list1);

                    field_list.add(dk);
                }
                first_adapter.notifyDataSetChanged();

                // Row 0 is already at the top, so scrolling is needed only for a later row. For
                // fields A, B and C with filed_name C, select is 2 and the list scrolls to the
                // third row.
                if (select > 0) {
                    recyclerView.scrollToPosition(select);
                }

            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object response) {

    }
}
