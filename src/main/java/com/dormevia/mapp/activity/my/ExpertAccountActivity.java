/*
 * Lists the user's payout accounts fetched from the server and lets the user pick one when the
 * screen is opened for selection. The EXTRA_FROM extra both titles the toolbar and switches the
 * mode: only when it equals TITLE_SELECT_ACCOUNT do rows show a check mark and respond to taps.
 * Each onResume re-reads the remembered selection index from SPUtils and reloads the list with
 * request code 1097, so the list is refetched whenever the screen returns to view. In selection
 * mode, a tap saves the index, posts the chosen account on RxBus under "WithdrawActivity" and
 * closes the screen.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.ExpertAccountList;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的账户
 *
 */
public class ExpertAccountActivity extends BaseToolbarActivity implements ApiCallback {
    /**
     * Key of the Intent extra. Its value is both the toolbar title and the mode switch, and it is
     * also passed on to AddAccountActivity.start.
     */
    public static final String EXTRA_FROM = "ExpertAccountActivity";//INTENT FROM

    public static final String TITLE_MY_ACCOUNT = "我的账户";

    public static final String TITLE_SELECT_ACCOUNT = "选择账户";

    @BindView(R.id.expert_account_list)
    public ListView expert_account_list;

    private CommonListAdapter<ExpertAccountList.ExpertAccount> mAdapter;

    @BindView(R.id.empty_frame)
    public FrameLayout empty_frame;

    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<ExpertAccountList.ExpertAccount> mExpertAccountList =new ArrayList<>();

    private String from;

    /**
     * Index into mExpertAccountList with the header offset already removed; restored from SPUtils
     * on every onResume.
     */
    private int selectPosition;

    @Override
    public void initData() {

        // convert and onItemClick compare this value against TITLE_SELECT_ACCOUNT to decide the
        // mode.
        from =getIntent().getStringExtra(EXTRA_FROM);

        mtoolbar_title.setText(from);

    }

    @Override
    public void initListeners() {
        expert_account_list.setOnItemClickListener((adapterView, view, position, l) -> onItemClick(adapterView, view, position, l));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        mAdapter = new CommonListAdapter<ExpertAccountList.ExpertAccount>(this, R.layout.expert_account_item, mExpertAccountList) {
            @Override
            public void convert(CommonViewHolder holder, ExpertAccountList.ExpertAccount item, int position) {
                // Account type "1" gets one background and icon pair; any other value, including
                // null, gets the other pair.
                if ("1".equals(item.getAccount_type())){
                    holder.setBackgroundResource(R.id.account_item_relative,R.drawable.ali_account_bg);
                    holder.loadImage(R.id.account_type_image,R.drawable.ali_type,R.drawable.exper_head_icon);
                }else {
                    holder.setBackgroundResource(R.id.account_item_relative,R.drawable.wx_account_bg);
                    holder.loadImage(R.id.account_type_image,R.drawable.wx_type,R.drawable.exper_head_icon);
                }
                holder.setText(R.id.account_name_text, item.getAccount_name());
                holder.setText(R.id.account_info_text, item.getAccount_num());
                // Outside selection mode the check image is not touched here.
                if (TITLE_SELECT_ACCOUNT.equals(from)){
                    if (position==selectPosition){
                        holder.setVisibleOrGone(R.id.select_image,true);
                    }else {
                        holder.setVisibleOrGone(R.id.select_image,false);
                    }
                }
            }
        };

        // The empty header shifts every ListView position up by one, which onItemClick undoes.
        expert_account_list.addHeaderView(new ViewStub(this));
        expert_account_list.addFooterView(new ViewStub(this));
        // The empty frame is shown while the adapter has no rows.
        expert_account_list.setEmptyView(empty_frame);
        expert_account_list.setAdapter(mAdapter);
    }

    private void loadExpertAccounts(){

        String userId= (String) SPUtils.get(this,"userId","");
        Map<String,String> params=new HashMap<>();
        params.put("user_id",userId);
        // Request code 1097 ties this request to the branch in onCallBackFromThread.
        new ApiClient<>(this,ApiEndpoints.userAccountList,params,1097,ExpertAccountList.class,this);
    }

    @Override
    public void onCallBackFromThread(String responseName, int requestCode,Object mObject) {

       if (1097==requestCode){
           try {
               ExpertAccountList expertAccountList = (ExpertAccountList) mObject;
               // On a null reply or a code other than "1", the previous list is kept unchanged.
               if (expertAccountList!=null&& "1".equals(expertAccountList.getCode())){
                   mExpertAccountList.clear();
                   mExpertAccountList.addAll(expertAccountList.getData());
               }
           }catch (Exception e) {
               e.printStackTrace();
           } finally {
               // Refreshes the rows even after a failed cast, so the display always matches
               // mExpertAccountList.
               mAdapter.notifyDataSetChanged();
           }

       } else {
           // Replies with any other request code also trigger a refresh.
           mAdapter.notifyDataSetChanged();
       }
    }

    @Override
    public void onCallBackFromThreadError(String responseName, int requestCode,Object mObject) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults to 0, which marks the first account when nothing has been saved yet.
        selectPosition= (int) SPUtils.get(this,"select_account_position",0);
        loadExpertAccounts();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        BaseToolbarActivity.ActionBarHelper ab = createActionBarHelper();
        ab.init();
        ab.setDisplayHomeAsUpEnabled(true);
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setBackgroundResource(R.drawable.add_white);
        imgBtn_share.setOnClickListener(this::onAddAccountClick);
    }

    private void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (TITLE_SELECT_ACCOUNT.equals(from)) {
           // The position counts the header row: tapping the first account gives position 1, which
           // is stored as index 0.
           selectPosition=position-1;
           SPUtils.put(this,"select_account_position",selectPosition);
           // The posted object is the account entry itself, looked up with the header-free index.
           RxBus.get().post("WithdrawActivity", mExpertAccountList.get(selectPosition));
           finish();
        }
    }

    private void onBackClick(View mView) {
        finish();
    }

    private void onAddAccountClick(View mView) {
        AddAccountActivity.start(this, EXTRA_FROM, "0");
    }

    /**
     * The from value becomes the toolbar title and selects the mode, so pass TITLE_MY_ACCOUNT or
     * TITLE_SELECT_ACCOUNT.
     */
    public static void start(Context mContext, String from) {
        Intent intent = new Intent(mContext, ExpertAccountActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_account;
    }

}
