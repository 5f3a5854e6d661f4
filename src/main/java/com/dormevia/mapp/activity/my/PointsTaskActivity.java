/*
 * Drives a points screen. It loads the user's point total, two task lists and a row of sign-in
 * days from beanHomeV2, and sends sign-in requests to signInV2. Both requests go through ApiClient
 * with this activity as the callback, and onCallBackFromThread tells the responses apart by
 * callback code: 1145 for the task load and 1144 for sign-in. Leaving for a task or the purchase
 * screen sets isRefresh, so onResume reloads on return. A successful sign-in whose response asks
 * for a message shows a dialog and reloads. mIsSign decides whether tapping a sign-in day sends a
 * request.
 */
package com.dormevia.mapp.activity.my;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.PublishCardActivity;
import com.dormevia.mapp.activity.home.answer.EditQuestionActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.BeanTask;
import com.dormevia.mapp.bean.my.SignBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.DeviceUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog.SignSuccessDialogFragment;

import org.litepal.LitePalApplication;

public class PointsTaskActivity extends BaseToolbarActivity implements ApiCallback {



    @BindView(R.id.day_listView)
    public ListView day_listView;
    @BindView(R.id.register_listView)
    public ListView register_listView;

    @BindView(R.id.points_detailed)
    public TextView points_detailed;

    @BindView(R.id.points_text)
    public TextView points_text;

    @BindView(R.id.buy_points_rl)
    public RelativeLayout buy_points_rl;

    @BindView(R.id.lucky_image)
    public ImageView lucky_image;

    @BindView(R.id.register_task_text)
    public TextView register_task_text;

    @BindView(R.id.sign_ll)
    public LinearLayout sign_ll;

    /**
     * Both adapters render the same row layout, item_list_point_task, but differ in how they
     * decide the progress text and the completed state.
     */
    private CommonListAdapter<BeanTask.Data.TaskList> register_Adapter;
    private  CommonListAdapter<BeanTask.Data.TaskList> day_Adapter;
    /**
     * Request code for the app-store launch in routeTask; onActivityResult matches on it.
     */
    private static int marketRequestCode=102;

    /**
     * These list instances are handed to the adapters once, in initViews. Load results are cleared
     * and refilled into them in place, so the adapters keep seeing current data after
     * notifyDataSetChanged.
     */
    private List<BeanTask.Data.TaskList> regist_task_list = new ArrayList();
    private List<BeanTask.Data.TaskList> day_task_list = new ArrayList();

    /**
     * Set when leaving for a task or purchase screen; onResume clears it and reloads the tasks
     * once.
     */
    private boolean isRefresh;
    /**
     * Copied from each successful load and passed to the detail screen; it stays empty until the
     * first load succeeds.
     */
    private  String lucky_draw_url="";

    /**
     * True means no sign-in request should be sent. It starts true, so taps before the first load
     * do nothing. A load sets it from sign_status, and a successful sign-in sets it true.
     */
    private boolean mIsSign = true;
    /**
     * The load loop only ever sets this to true, when a day has is_sign "2"; showSignLouDialog is
     * what resets it.
     */
    private boolean is_lou;
    /**
     * One shared params object with weight 1 for every sign-in day view, so the days split the
     * spare width of sign_ll equally.
     */
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Read from the launch extra. When true, a load that finds the user unsigned and no missed day
     * requests sign-in automatically.
     */
    private boolean isQd;

    /**
     * Posts the stored user id (empty string if none is saved) and a version tag such as
     * "android_" plus the version code. The reply comes back as callback 1144, parsed into a
     * SignBean.
     */
    private void requestSignIn() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String,String> bodys=new HashMap<String,String>();
        bodys.put("user_id",userId);
        bodys.put("app_version","android_"+ DeviceUtils.getVersionCode(LitePalApplication.getContext()));
        new ApiClient(this, ApiEndpoints.signInV2, bodys, 1144, SignBean.class,this);

    }
    public static void startActivity(Context context){
        context.startActivity(new Intent(context,PointsTaskActivity.class));
    }
    /**
     * The extra set here is read into isQd in initViews; the plain startActivity above sends none,
     * so isQd is false there.
     */
    public static void launchWithSign(Context context,boolean mIsSign){
            Intent intent=new Intent(context,PointsTaskActivity.class);
            intent.putExtra("mIsSign",mIsSign);
            context.startActivity(intent);
    }

    @Override
    public void initData() {
        loadTasks();
    }

    /**
     * Called from initData, from onResume after isRefresh, and after a sign-in that shows its
     * dialog. The reply comes back as callback 1145, parsed into a BeanTask.
     */
    private void loadTasks() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String,String> bodys=new HashMap<String,String>();
        bodys.put("user_id",userId);
        new ApiClient(this, ApiEndpoints.beanHomeV2, bodys, 1145, BeanTask.class,this);
    }

    @Override
    public void initListeners() {
        buy_points_rl.setOnClickListener(this::onBuyPointsClick);
        points_detailed.setOnClickListener(this::onDetailedClick);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // False when the screen was opened without the extra.
        isQd = getIntent().getBooleanExtra("mIsSign",false);

        initToolbar();
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        register_Adapter = new CommonListAdapter<BeanTask.Data.TaskList>(this, R.layout.item_list_point_task,  regist_task_list){
            @Override
            public void convert(CommonViewHolder holder, BeanTask.Data.TaskList item, int position) {
                holder.setText(R.id.tv_point_task_name,  item.getTask_name());
                holder.setText(R.id.tv_point_task_score,  PointsTaskActivity.this.getString(R.string.points_task_score, item.getTask_points()+""));
                TextView tv_point_task_progress = (TextView) holder.findView(R.id.tv_point_task_progress);
                BitmapUtils.imageLoad(PointsTaskActivity.this,
                        item.getTask_icon(),
                        R.drawable.default_error, R.drawable.default_error,
                        (ImageView) holder.findView(R.id.item_image));
                // A more_tasks value of "0" marks a single task that shows its description. Any
                // other value shows a count such as "2/5", built from progress and total.
                if ("0".equals(item.getMore_tasks())) {
                    tv_point_task_progress.setText(item.getTask_description());
                } else {
                    tv_point_task_progress.setText(  item.getTasks_progress()+"/"+item.getTasks_total());
                }
                // Progress equal to total, compared with equals on the returned values, counts as
                // complete. The complete image and the progress text are then switched to opposite
                // states.
                if (item.getTasks_progress().equals(item.getTasks_total())){
                    holder.setInvisible(R.id.complete_image, true);
                    holder.setInvisible(R.id.tv_point_task_progress, false);
                }else {
                    holder.setInvisible(R.id.complete_image, false);
                    holder.setInvisible(R.id.tv_point_task_progress, true);
                }
                // Rebound on every convert call, so a reused row view acts on the item it
                // currently shows.
                tv_point_task_progress.setOnClickListener(v -> onTaskItemClick(item, v));
            }


            // isRefresh is set before leaving the screen so the task lists reload when the user
            // returns.
            private void onTaskItemClick(BeanTask.Data.TaskList item, View view) {
                isRefresh=true;
                routeTask(item.getTask_link());
            }

        };
        day_Adapter = new CommonListAdapter<BeanTask.Data.TaskList>(this, R.layout.item_list_point_task,  day_task_list){
            @Override
            public void convert(CommonViewHolder holder, BeanTask.Data.TaskList item, int position) {
                holder.setText(R.id.tv_point_task_name,  item.getTask_name());
                holder.setText(R.id.tv_point_task_score,  PointsTaskActivity.this.getString(R.string.points_task_score, item.getTask_points()+""));
                TextView tv_point_task_progress = (TextView) holder.findView(R.id.tv_point_task_progress);
                TextView tv_website_task_progress = (TextView) holder.findView(R.id.website_task_progress);
                ImageView complete_image= (ImageView) holder.findView(R.id.complete_image);
                BitmapUtils.imageLoad(PointsTaskActivity.this, item.getTask_icon(),
                        R.drawable.default_error, R.drawable.default_error,
                        (ImageView) holder.findView(R.id.item_image));
                // Row views are reused, so the enabled state and both visibilities are set again
                // on every bind.
                tv_point_task_progress.setEnabled(true);
                if ("0".equals(item.getMore_tasks())) {
                    // A single task whose description is exactly "官网上传" shows that text in the
                    // separate, disabled website_task_progress view. The clickable progress view
                    // is hidden for that row.
                    if (item.getTask_description().equals("官网上传")){
                        tv_website_task_progress.setEnabled(false);
                        tv_website_task_progress.setVisibility(View.VISIBLE);
                        tv_point_task_progress.setVisibility(View.GONE);
                        complete_image.setVisibility(View.GONE);
                        tv_website_task_progress.setText(item.getTask_description());
                    }else {
                        tv_website_task_progress.setVisibility(View.GONE);
                        tv_point_task_progress.setVisibility(View.VISIBLE);
                    }
                    // Runs in both inner branches, so the clickable view also holds the
                    // description even while it is hidden.
                    tv_point_task_progress.setText(item.getTask_description());
                } else {
                    tv_website_task_progress.setVisibility(View.GONE);
                    tv_point_task_progress.setVisibility(View.VISIBLE);
                    tv_point_task_progress.setText(  item.getTasks_progress()+"/"+item.getTasks_total());
                }


                // Link "12" is never treated as complete, whatever its progress, so its action
                // text stays in the else state.
                if (!"12".equals(item.task_link)&&item.getTasks_progress().equals(item.getTasks_total())){
                    holder.setInvisible(R.id.complete_image, true);
                    holder.setInvisible(R.id.tv_point_task_progress, false);
                }else {
                    holder.setInvisible(R.id.complete_image, false);
                    holder.setInvisible(R.id.tv_point_task_progress, true);
                }
                // Placed after the progress text is set, so for link "12" this label replaces the
                // count or the description.
                if ("12".equals(item.task_link)){
                    tv_point_task_progress.setText("去邀请");
                }
                tv_point_task_progress.setOnClickListener(v -> onTaskItemClick(item, v));
            }

            private void onTaskItemClick(BeanTask.Data.TaskList item, View view) {
                isRefresh=true;
                routeTask(item.getTask_link());
            }

        };

        register_listView.setAdapter(register_Adapter);
        day_listView.setAdapter(day_Adapter);
    }

    // 结束后，会自动调用 Activity 中的 this.onActivityResult(…)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED is also what arrives when the started activity sets no result. So
        // returning from the store by any route triggers the PointsUtils call.
        if (resultCode == RESULT_CANCELED && requestCode == marketRequestCode) {
            // Constructed only for what its constructor does; the instance is not kept.
            new PointsUtils("14",this, "", "","0","");
        }
    }


    /**
     * Dispatches on the task link string. Links not listed here do nothing, and a null link throws
     * NullPointerException from the string switch.
     */
    private void routeTask(String link) {
        switch (link) {
            case "1":
            case "2": {
                //完善个人资料
                PersonalInfoActivity.startActivity(this);
            }
            break;
            case "12": {
                //邀请好友
                InviteFriendsActivity.startActivity(this);

            }
            break;
            case "9": {
                //提问
                EditQuestionActivity.startActivity(this);
            }
            break;
            // Opens this app's own store page through a market URI. Starting it for a result lets
            // onActivityResult react when the user comes back. If no app can handle the URI, a
            // toast is shown instead.
            case "3": {
                //评分 处理
                final String googleplayurl = "market://details?id=" + getPackageName();
                Uri uri = Uri.parse(googleplayurl);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);

                try {
                    startActivityForResult(goToMarket,marketRequestCode);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("Couldn't launch the market !", Toast.LENGTH_SHORT);
                }
            }
            break;
            // The last case, so reaching the end of the switch has the same effect as a break.
            case "7":{
                //发布名片 处理
                PublishCardActivity.startActivity(this);
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_points_task;
    }




    /**
     * Builds one sign-in day cell. The base icon comes from is_sign: "0", "1" or "2", and any
     * other value leaves the layout's default. Then position 7 and then the day "今天" each replace
     * only the "0" icon. Later checks win: a seventh cell that is today with is_sign "0" ends up
     * with sign_today. For "1" and "2" all three switches choose the same icons.
     */
    private View createSignView(BeanTask.Data.signList item, int position) {
        View tabView = LayoutInflater.from(this)
                .inflate(R.layout.sign_item_layout, null);
        ImageView tab_image = (ImageView) tabView
                .findViewById(R.id.tab_item_image);
        TextView tab_item = (TextView) tabView.findViewById(R.id.tab_item);

        tab_item.setText(item.day);
        switch (item.is_sign) {
            case "0":
                BitmapUtils.imageLoadLocation(PointsTaskActivity.this, R.drawable.sign_no, tab_image);
                break;
            case "1":
                BitmapUtils.imageLoadLocation(PointsTaskActivity.this, R.drawable.sign_success, tab_image);

                break;
            case "2":
                BitmapUtils.imageLoadLocation(PointsTaskActivity.this, R.drawable.sign_error, tab_image);
                break;
        }
        // Positions are 1-based, so 7 is the seventh cell.
        if (position==7){
            switch (item.is_sign) {
                case "0":
                    BitmapUtils.imageLoadLocation(PointsTaskActivity.this, R.drawable.sign_seven, tab_image);
                    break;
                case "1":
                    BitmapUtils.imageLoadLocation(PointsTaskActivity.this, R.drawable.sign_success, tab_image);
                    break;
                case "2":
                    BitmapUtils.imageLoadLocation(PointsTaskActivity.this, R.drawable.sign_error, tab_image);
                    break;
            }
        }
        if("今天".equals(item.day)){
            switch (item.is_sign) {
                case "0":
                    BitmapUtils.imageLoadLocation(PointsTaskActivity.this, R.drawable.sign_today, tab_image);
                    break;
                case "1":
                    BitmapUtils.imageLoadLocation(PointsTaskActivity.this, R.drawable.sign_success, tab_image);
                    break;
                case "2":
                    BitmapUtils.imageLoadLocation(PointsTaskActivity.this, R.drawable.sign_error, tab_image);
                    break;
            }

        }
        // Every day cell, not only today's, sends the same sign-in attempt when tapped.
        tabView.setOnClickListener(this::onSignClick);
        return tabView;
    }


    /***
     * ①Toolbar
     * */
    private void initToolbar() {
        // mToolbar, mtoolbar_title and toolbar_right_title belong to BaseToolbarActivity.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("积分中心");
        // The rules label gets its click target and is set VISIBLE only after a successful task
        // load.
        toolbar_right_title.setText("积分规则");


    }

    private void onSignClick(View v) {
        // Only an unsigned state sends a request; the result arrives as callback 1144.
        if (!mIsSign) {
            requestSignIn();
        }
    }

    private void onBuyPointsClick(View v) {
        isRefresh=true;
        PurchaseBeanActivity.startActivity(PointsTaskActivity.this);
    }


    /****************************************** Click 事件 ******************************************/
    // 明细
    private void onDetailedClick(View view) {
        PointsDetailActivity.start(this,""+lucky_draw_url);

    }
    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onCallBackFromThreadError(String apiUrl, int callbackCode, Object object) {

    }

    @Override
    public void onCallBackFromThread(String apiUrl, int callbackCode, Object object) {
        // Any exception in this block, such as a missing list in the response, is printed and the
        // remaining updates are skipped. The screen keeps whatever had been applied before the
        // failure.
        if (callbackCode == 1145) {
            try {
                BeanTask lableList = (BeanTask) object;
                // Only code "1" updates the screen; any other code is ignored without a message.
                if ("1".equals(lableList.getCode())) {
                    points_text.setText(lableList.data.getPoints());
                    //注册任务
                    regist_task_list.clear();
                    day_task_list.clear();
                    regist_task_list.addAll(lableList.data.getRegist_task_list());
                    day_task_list.addAll(lableList.data.getDay_task_list());
                    // The registration header is hidden when the list comes back empty.
                    if(regist_task_list.size()<=0){
                        register_task_text.setVisibility(View.GONE);
                    }
                    lucky_draw_url=lableList.data.lucky_draw_url;
                    register_Adapter.notifyDataSetChanged();
                    day_Adapter.notifyDataSetChanged();
                    //积分规则
                    toolbar_right_title.setOnClickListener(v -> onRuleClick(lableList,v));
                    toolbar_right_title.setVisibility(View.VISIBLE);
                    //抽奖
                    lucky_image.setOnClickListener(v -> onLuckyDrawClick(lableList,v));
                    // Cleared before rebuilding, so a reload does not append a second row of days.
                    sign_ll.removeAllViews();
                    mIsSign = "1".equals(lableList.data.sign_status);
                    for (int i=0;i<lableList.data.sign_list.size();i++) {
                        // Passing i+1 makes positions 1-based: with seven days, the last cell gets
                        // 7 and its special icon.
                        sign_ll.addView(createSignView(lableList.data.sign_list.get(i),i+1), layoutParams);
                        if ("2".equals(lableList.data.sign_list.get(i).is_sign)){
                            is_lou=true;
                        }
                    }
                    // A missed day takes precedence: the dialog is shown and no automatic sign-in
                    // happens on this load. isQd is never cleared, so any later load that is still
                    // unsigned with no missed day requests sign-in again.
                    if (is_lou){
                        showSignLouDialog();
                    }else {
                        if (!mIsSign&&isQd){
                            requestSignIn();
                        }
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if (callbackCode == 1144) {
            // For any code "1" the flag is set. Only when msg_show is "1" does the dialog appear
            // and the day row reload. With msg_show "0", the icons stay as they were until the
            // next load.
            SignBean resetPasswordBean = (SignBean) object;
            if ("1".equals(resetPasswordBean.getCode())) {
                mIsSign = true;
                if ("1".equals(resetPasswordBean.getData().getMsg_show())) {
                    SignSuccessDialogFragment.newInstance(resetPasswordBean.data.bean_count, resetPasswordBean.data.continuous).show(getSupportFragmentManager(), "");
                    loadTasks();
                }
            } else {
                // A null or empty errorMsg falls back to a fixed failure toast.
                if (TextUtils.isEmpty(resetPasswordBean.data.errorMsg)){
                    ToastUtils.showShort("签到失败");
                }else {
                    ToastUtils.showShort(resetPasswordBean.data.errorMsg);
                }
            }
        }
    }

    private void onRuleClick(BeanTask lableList, View v) {
        AdWebViewActivity.startWithMedia(PointsTaskActivity.this,lableList.data.points_rule_url);
    }
    private void onLuckyDrawClick(BeanTask lableList,View v) {
        // A null or empty URL gives a toast and opens nothing.
        if (TextUtils.isEmpty(lableList.data.lucky_draw_url)){
            ToastUtils.showShort("没有地址");
            return;
        }
        // A timestamp is appended after "&" so each open produces a different URL; the ampersand
        // joins it to an existing query string.
        AdWebViewActivity.startWithMedia(PointsTaskActivity.this,lableList.data.lucky_draw_url+"&"+System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading so one return triggers exactly one reload.
        if (this.isRefresh) {
            this.isRefresh=false;
            loadTasks();
        }
    }

    /**
     * 签到弄对话框
     */
    private void showSignLouDialog() {
        // Cleared first because the load loop never resets it; this lets the next load decide from
        // its own data.
        is_lou=false;
        AlertDialog mSignDialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        // show() runs before setContentView so the custom layout replaces the dialog's default
        // content. The findViewById calls below then find the custom buttons.
        mSignDialog.show();
        Window window = mSignDialog.getWindow();
        window.setContentView(R.layout.sign_lou_dialog_fragment_layout);
        mSignDialog.findViewById(R.id.close_image).setOnClickListener(view -> mSignDialog.dismiss());
        mSignDialog.findViewById(R.id.commit_text).setOnClickListener(view -> onRetrySignClick(mSignDialog,view));
    }

    /**
     * Dismisses the dialog, then retries sign-in; the answer arrives as callback 1144.
     */
    private void onRetrySignClick(AlertDialog mSignDialog,View view) {
        mSignDialog.dismiss();
        requestSignIn();
    }

}
