/*
 * Lets the user choose which second-level categories belong to their custom set, with first-level
 * fields on the left and the selected field's children, each with a check state, on the right.
 * initData requests all fields with custom set to "1", and the 1061 result fills field_list and
 * shows the first field's children. Tapping a field copies references to its ChildList objects
 * into child_list, so check toggles change the objects field_list holds and survive switching
 * fields. "确定" collects every checked mysqlName across all fields into an array string and sends
 * it. On a 1033 success it posts whether anything was checked under the RxBus key given to launch,
 * then closes.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.lesson.AllCustomClassBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 订制管理设置页面
public class ClassCustomActivity extends BaseToolbarActivity implements ApiCallback {


    @BindView(R.id.first_recyclerView)
    public RecyclerView first_recyclerView;
    private CommonAdapter<AllCustomClassBean.Data.FieldList> first_adapter;
    private List<AllCustomClassBean.Data.FieldList> field_list = new ArrayList<>();
    /**
     * Index in field_list of the highlighted first-level row; it starts at 0, which matches the
     * children shown after loading.
     */
    private int select_position;
    /**
     * Set by submitSelection and posted only after the update succeeds.
     */
    private boolean isCheck;
    /**
     * RxBus key taken from launch; CategoryDetailesActivity passes its TAG.
     */
    private String restore_type;

    @BindView(R.id.second_recyclerView)
    public RecyclerView second_recyclerView;
    private CommonAdapter<AllCustomClassBean.Data.FieldList.ChildList> second_adapter;
    private List<AllCustomClassBean.Data.FieldList.ChildList> child_list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_custom_layout;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();

        restore_type = getIntent().getStringExtra("restore_type");

        //一级分类
        first_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        first_recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        first_adapter = new CommonAdapter<AllCustomClassBean.Data.FieldList>(this, R.layout.class_custom_first_item_layout, field_list) {
            @Override
            public void convert(ViewHolder holder, AllCustomClassBean.Data.FieldList result, int position) {

                // Only the row at select_position is drawn as selected; a click changes
                // select_position and redraws every row.
                holder.setSelected(R.id.first_class_ll,(select_position == position));
                holder.setText(R.id.first_class_title_text,result.fieldName);
            }
        };
        first_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {

                select_position = position;
                child_list.clear();
                // second_adapter was built on child_list, so the list is refilled in place rather
                // than replaced.
                child_list.addAll(field_list.get(position).childList);
                first_adapter.notifyDataSetChanged();
                second_adapter.notifyDataSetChanged();
            }
            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        first_recyclerView.setAdapter(first_adapter);

        // 二级分类：
        second_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        second_adapter = new CommonAdapter<AllCustomClassBean.Data.FieldList.ChildList>(this, R.layout.class_custom_second_item_layout, child_list) {
            @Override
            public void convert(ViewHolder holder, AllCustomClassBean.Data.FieldList.ChildList result, int position) {

                // Check state is held as the strings "1" and "0"; any value other than "1" counts
                // as unchecked.
                holder.setChecked(R.id.second_class_image,("1".equals(child_list.get(position).checked)));
                Log.e("checked : ",child_list.get(position).checked + "，");
                holder.setText(R.id.second_class_title_text,result.fieldName);
                // Clicking the image and clicking the row both flip the same flag.
                holder.setOnClickListener(R.id.second_class_image, view -> onCheckClicked(position,view));
            }
        };
        second_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {

                // Toggle example: "1" becomes "0"; "0", null or any other value becomes "1".
                child_list.get(position).setChecked("1".equals(child_list.get(position).checked)?"0":"1");
                second_adapter.notifyDataSetChanged();
            }
            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        second_recyclerView.setAdapter(second_adapter);

    }

    @Override
    public void initListeners() {


    }

    @Override
    public void initData() {
        loadCustomClasses();
    }
    @Override
    public void onCallBackFromThread(String s, int requestCode, Object obj) {
        if (1061 == requestCode){
            AllCustomClassBean result = (AllCustomClassBean)obj;
            if ("1".equals(result.getCode())){
                field_list.clear();
                // Both lists are cleared and refilled so the adapters keep the list objects they
                // were built on.
                field_list.addAll(result.data.field_list);

                child_list.clear();
                // An empty field_list leaves child_list empty.
                if (!result.data.field_list.isEmpty()) {
                    child_list.addAll(result.data.field_list.get(0).childList);
                }

                first_adapter.notifyDataSetChanged();
                second_adapter.notifyDataSetChanged();
            }
        }else if(1033 == requestCode){
            ErrorBaseModel response = (ErrorBaseModel)obj;
            if ("1".equals(response.getCode())){
                //将是否有选中项传递给打开本页的页面
                RxBus.get().post(restore_type, isCheck);
                finish();
            }
            // Shown whether or not the update succeeded; the appended "" turns a null message into
            // the text "null".
            ToastUtils.showShort(response.data.getErrorMsg()+"");
        }
    }

    @Override
    public void onCallBackFromThreadError(String s, int requestCode, Object obj) {

    }
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        ActionBarHelper LyAb = createActionBarHelper();
        LyAb.init();
        LyAb.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("订制管理");


        toolbar_right_title.setText("确定");
        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setOnClickListener(view -> onConfirmClicked(view));
    }

    private void onBackClicked(android.view.View v) {
        finish();
    }

    private void onConfirmClicked(android.view.View v) {
        submitSelection();
    }

    private void onCheckClicked(int position,android.view.View v) {
        //切换当前项的选中状态
        child_list.get(position).setChecked("1".equals(child_list.get(position).checked)?"0":"1");
        second_adapter.notifyDataSetChanged();
    }

    /**
     * 加载订制课程数据
     */
    private void loadCustomClasses(){
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("custom","1");

        ApiClient<AllCustomClassBean> client = new ApiClient<>(this, ApiEndpoints.getCourseAllField, params, 1061, AllCustomClassBean.class, this);
    }

    /**
     * 提交修改的列表
     */
    private void submitSelection(){

        // Reset on each submit so it reflects only this selection.
        isCheck = false;
        StringBuffer out = new StringBuffer();
        out.append("[");
        // Scans the children of every field, not just child_list, so checks made under other
        // fields are included.
        for(int i = 0;i<field_list.size();i++){
            for (int j = 0;j<field_list.get(i).childList.size();j++){
                if("1".equals(field_list.get(i).childList.get(j).checked)){
                    out.append("\""+field_list.get(i).childList.get(j).mysqlName+"\"," );
                    if (!isCheck){
                        isCheck = true;
                    }
                }
            }
        }
        // Example: checked names a and b build ["a","b", and the trailing comma is dropped, giving
        // ["a","b"]; with none checked the buffer is just "[", nothing is dropped, and the result
        // is [].
        if(out.length()>1) {
            out.deleteCharAt(out.length() - 1).toString();
        }
        out.append("]");


        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        // This request sends the id under "userId", while loadCustomClasses uses "user_id".
        params.put("userId", user_id);
        params.put("customData",out.toString());

        // The reply comes back to onCallBackFromThread under request code 1033.
        ApiClient<ErrorBaseModel> client = new ApiClient<>(this, ApiEndpoints.updateUserCustom, params, 1033, ErrorBaseModel.class, this);
    }

    /**
     * titles becomes the restore_type extra, the RxBus key that the result is posted under.
     */
    public static void launch(Context context, String titles) {
        Intent intent = new Intent(context, ClassCustomActivity.class);
        intent.putExtra("restore_type", titles);
        context.startActivity(intent);
    }


}
