/*
 * Shows the entries of an Audience as a filter list, lets the user pick from it, then posts the
 * pick on RxBus under the caller's tag and closes. start packs the Audience, a mode flag and the
 * tag into the Intent, and initViews reads them back, copies the entries into bodies, then builds
 * the toolbar and list. In field mode each row has a checkbox and an expandable nested list of
 * sub-fields: either one whole row, or up to three sub-fields of a single row, can be chosen,
 * tracked by selectedIndex and selectedSubCount. In plain mode rows act as a single choice, and
 * for the "ImproveTrainerOrderActivity" tag the "线上预约" option asks for a QQ number first. Both the
 * Save button and the QQ confirmation end in submitSelection.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.find.AudienceBody;
import com.dormevia.mapp.bean.find.Sub_fields;
import com.dormevia.mapp.bean.my.Audience;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TrainerFiltrateDetailActivity extends BaseToolbarActivity {
    public static final String TAG = "TrainerFiltrateDetailActivity";
    public static final String IS_FIELD_KEY = "isField";
    public static final String START_TAG_KEY = "start_tag";
    private ListView listView;
    /**
     * 是否在详细表格里筛选
     */
    private boolean isField;
    private Audience audience;
    private String startTag;
    /**
     * Index in bodies of the row that owns the current selection, or -1 for none; in field mode it
     * locks all picks to that one row.
     */
    private int selectedIndex = -1;
    /**
     * Number of sub-fields checked under the locked row; capped at 3 and reset to 0 when the whole
     * row is checked.
     */
    private int selectedSubCount;
    /**
     * Working list whose select flags and values are changed in place and read back by
     * submitSelection.
     */
    private List<AudienceBody> bodies = new ArrayList<>();
    private CommonListAdapter<AudienceBody> audienceAdapter;
    /**
     * Reassigned on every row bind, so it only refers to the adapter of the row bound last.
     */
    private CommonListAdapter<Sub_fields> subFieldsAdapter;
    private RelativeLayout onlineEditLayout;
    private TextView onlineCommitText;
    private EditText qqEdit;

    /**
     * startTag is both the RxBus tag the result is posted under and a switch that changes
     * behaviour for the order screen.
     */
    public static void start(Context context, Audience audience, boolean isField, String startTag) {
        Intent intent = new Intent(context, TrainerFiltrateDetailActivity.class);
        intent.putExtra(TAG, audience);
        intent.putExtra(IS_FIELD_KEY, isField);
        intent.putExtra(START_TAG_KEY, startTag);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trainer_filtrate_detail;
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        isField = getIntent().getBooleanExtra(IS_FIELD_KEY,false);
        audience = (Audience) getIntent().getSerializableExtra(TAG);
        startTag = getIntent().getStringExtra(START_TAG_KEY);
        // The Intent must carry an Audience with a body list, otherwise this dereference throws.
        bodies.addAll(audience.getBody());
        initToolbar();
        initListView();
    }

    @Override
    public void initListeners() {
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText(audience.getTitle());
        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setText("保存");
        toolbar_right_title.setOnClickListener(this::onSaveClick);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        submitSelection();
    }

    /**
     * 表格模式下发送含选中项的条目；列表模式下发送选中项的值或下标
     */
    private void submitSelection() {
        // Rows are walked in order: a row with its own flag set is posted and the loop goes on,
        // while the first row with a checked sub-field is posted whole, carrying its sub_fields,
        // and the screen closes at once.
        if (isField) {
            for (int i = 0; i < bodies.size(); i++) {
                if (bodies.get(i).isSelect()) {
                    RxBus.get().post(startTag, bodies.get(i));
                } else {
                    for (int j = 0; j < bodies.get(i).getSub_fields().size(); j++) {
                        if (bodies.get(i).getSub_fields().get(j).isSelect()) {
                            RxBus.get().post(startTag, bodies.get(i));
                            finish();
                            return;
                        }
                    }
                }
            }
        } else {
            // Nothing is posted when no row was picked; the order screen gets the value string,
            // possibly rewritten by onConfirmQq, and other callers get the index.
            if (-1 != selectedIndex) {
                if("ImproveTrainerOrderActivity".equals(startTag)){
                    RxBus.get().post(startTag, bodies.get(selectedIndex).getItem_val());
                }else{
                    RxBus.get().post(startTag, selectedIndex);
                }
            }
        }
        // Runs even when nothing was posted, so Save without a choice just closes.
        finish();
    }

    private void initListView() {
        listView = findViewById(R.id.list_filtrate_detail);
        listView.setDivider(null);
        audienceAdapter = new CommonListAdapter<AudienceBody>(this, R.layout.item_trainer_filtrate_detaile_more, bodies) {
            @Override
            public void convert(CommonViewHolder holder, AudienceBody audienceBody, int index) {
                // Fetched before the mode branch because plain mode hides it and the expand toggle
                // switches it.
                TextView textMoreLine = (TextView) holder.findView(R.id.text_more_line);
                if (isField) {
                    holder.setText(R.id.tv_filtrate_name, audienceBody.getField_name());
                    holder.setSelected(R.id.check_trainer_filtrate, audienceBody.isSelect());
                    holder.setOnClickListener(R.id.check_trainer_filtrate, v -> onCheckChanged(index, holder, audienceBody, v));
                    // A new adapter per bind over this row's own sub_fields list, so ticks made
                    // there change the same objects that bodies holds.
                    subFieldsAdapter = new CommonListAdapter<Sub_fields>(TrainerFiltrateDetailActivity.this, R.layout.item_trainer_filtrate_more_detaile, audienceBody.getSub_fields()) {
                        @Override
                        public void convert(CommonViewHolder holder2, Sub_fields sub_fieldsBean, int subIndex) {

                            holder2.setSelected(R.id.check_trainer_filtrate, audienceBody.getSub_fields().get(subIndex).isSelect());
                            holder2.setText(R.id.tv_filtrate_name, sub_fieldsBean.getField_name());
                            holder2.setOnClickListener(R.id.linear_filtrate_item, v -> onSubCheckChanged(audienceBody, index, holder2, sub_fieldsBean, v));
                        }
                    };
                    holder.setListAdapter(R.id.list_filtrate_more, subFieldsAdapter);
                } else {
                    holder.setText(R.id.tv_filtrate_name, audienceBody.getItem_val());
                    holder.setSelected(R.id.check_trainer_filtrate, audienceBody.isSelect());
                    holder.setVisibleOrGone(R.id.image_filtrate_more, false);
                    textMoreLine.setVisibility(View.GONE);
                    holder.setVisibleOrGone(R.id.list_filtrate_more, false);
                }
                // Set in both modes: in field mode a row tap expands or collapses it, in plain
                // mode it selects the row.
                holder.setOnClickListener(R.id.linear_filtrate_item, (v) -> onItemClick(holder, textMoreLine, index, v));
            }
        };
        listView.setAdapter(audienceAdapter);
        onlineEditLayout = findViewById(R.id.class_online_edit_rl);
        onlineCommitText = findViewById(R.id.online_commit_text);
        // The QQ overlay is only shown by onItemClick and hidden by hideOnlineEdit.
        qqEdit = findViewById(R.id.qq_edit);


    }

    private void onItemClick(CommonViewHolder holder, TextView textMoreLine, int index, View view) {
        if (isField) {
            //展开或收起子列表
            if (holder.isViewShown(R.id.list_filtrate_more)) {
                holder.setVisibleOrGone(R.id.list_filtrate_more, false);
                textMoreLine.setVisibility(View.GONE);
                holder.setSelected(R.id.image_filtrate_more, false);
            } else {
                holder.setVisibleOrGone(R.id.list_filtrate_more, true);
                textMoreLine.setVisibility(View.VISIBLE);
                holder.setSelected(R.id.image_filtrate_more, true);
            }
        } else {
            // Single choice: the previous row's flag is cleared before the new one is set, e.g.
            // with 2 selected, tapping 4 leaves only bodies[4] set and selectedIndex at 4.
            if (-1 != selectedIndex) {
                bodies.get(selectedIndex).setSelect(false);
            }
            bodies.get(index).setSelect(true);
            selectedIndex = index;
            if (audienceAdapter != null) {
                audienceAdapter.notifyDataSetChanged();
            }
            //选择线上预约时需先填写QQ号
            if("ImproveTrainerOrderActivity".equals(startTag)){
                if("线上预约".equals(bodies.get(index).getItem_val())){
                    onlineEditLayout.setVisibility(View.VISIBLE);
                    // The flag is cleared again while selectedIndex still points at this row, so
                    // onConfirmQq knows which entry to rewrite.
                    bodies.get(selectedIndex).setSelect(false);
                    // Tapping the overlay backdrop closes it and drops the selection.
                    onlineEditLayout.setOnClickListener(v -> hideOnlineEdit(v));
                    onlineCommitText.setOnClickListener(v -> onConfirmQq(v));
                }
            }

        }
    }

    private void onConfirmQq(View v) {
        String qq = qqEdit.getText().toString().trim();
        // Blank input after trimming only shows a toast; the overlay stays open.
        if(EmptyUtils.isEmpty(qq)){
            ToastUtils.showShort("QQ号码不能为空！");

        }else{
            // The entry's value is replaced in place, e.g. "12345" becomes "QQ: 12345", and that
            // string is what submitSelection posts.
            bodies.get(selectedIndex).setItem_val("QQ: "+qq);
            bodies.get(selectedIndex).setSelect(true);
            submitSelection();
        }
    }

    private void hideOnlineEdit(View v) {
        onlineEditLayout.setVisibility(View.GONE);
        // With the lock released and the row flag already cleared, a later Save posts nothing.
        selectedIndex = -1;
        if (audienceAdapter != null) {
            audienceAdapter.notifyDataSetChanged();
        }
    }

    private void onCheckChanged(int index, CommonViewHolder holder, AudienceBody audienceBody, View v) {
        // When no row holds the lock, the first checkbox tap claims it for this row.
        if (-1 == selectedIndex) {
            selectedIndex = index;
        }

        if (selectedIndex == index) {
            // The toggle follows the checkbox view's selected state, not the data flag.
            if (holder.isViewSelected(R.id.check_trainer_filtrate)) {
                audienceBody.setSelect(false);
                // Unchecking releases the lock so another row can be chosen.
                selectedIndex = -1;
            } else {
                // Checking the whole row clears its sub-fields and the count, so a whole row and
                // its sub-fields never stay chosen together; the refresh redraws the nested lists.
                audienceBody.setSelect(true);
                for (int i = 0; i < audienceBody.getSub_fields().size(); i++) {
                    audienceBody.getSub_fields().get(i).setSelect(false);
                }
                selectedSubCount = 0;
                if (audienceAdapter != null) {
                    audienceAdapter.notifyDataSetChanged();
                }
            }
            holder.setSelected(R.id.check_trainer_filtrate, audienceBody.isSelect());
        } else {
            // Rejected because another row holds the lock.
            ToastUtils.showShort("只可选择一个列表");
        }
    }

    private void onSubCheckChanged(AudienceBody audienceBody, int index, CommonViewHolder holder2, Sub_fields sub_fieldsBean, View v) {
        // The row's whole-row flag is cleared before the lock check, so it drops even when the tap
        // is then rejected.
        audienceBody.setSelect(false);
        if (audienceAdapter != null) {
            audienceAdapter.notifyDataSetChanged();
        }
        if (-1 == selectedIndex) {
            selectedIndex = index;
        }
        //只允许选择同一列表下的子项
        if (selectedIndex == index) {
            audienceBody.setSelect(false);
            // Example: with 3 ticked, tapping a fourth unticked one only shows the toast, while
            // tapping one of the three still unticks it.
            if (selectedSubCount >= 3 && !holder2.isViewSelected(R.id.check_trainer_filtrate)) {
                ToastUtils.showShort("最多可选3个");
            } else {
                if (holder2.isViewSelected(R.id.check_trainer_filtrate)) {
                    sub_fieldsBean.setSelect(false);
                    holder2.setSelected(R.id.check_trainer_filtrate, false);
                    selectedSubCount--;
                    // Once the last sub-field is unticked, the lock is released for other rows.
                    if (0 == selectedSubCount) {
                        selectedIndex = -1;
                    }
                } else {
                    selectedSubCount++;
                    sub_fieldsBean.setSelect(true);
                    holder2.setSelected(R.id.check_trainer_filtrate, true);
                }
            }
        } else {
            ToastUtils.showShort("只可选择同一列表下的内容");
        }
    }

}
