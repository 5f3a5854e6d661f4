/*
 * Lets the user complete a private coach order. initData reads the expert id, expert name and
 * order id from the launching intent and takes the user id from SharedPreferences. It then
 * requests coach info (request id 1075), whose reply fills the service-time text and the course
 * description list and lets the three picker rows open. Each picker opens
 * TrainerFiltrateDetailActivity with a reply key, and the choice comes back over RxBus: String
 * values under TAG for class mode and audience, and an AudienceBody under AUDIENCE_BUS_KEY for
 * course content. Submitting runs checkInput, posts the order (request id 1090), and on success
 * hands off to PointsUtils and closes the screen, while onDestroy releases both bus registrations.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.AudienceBody;
import com.dormevia.mapp.bean.find.Sub_fields;
import com.dormevia.mapp.bean.find.TrainerOrderInfo;
import com.dormevia.mapp.bean.my.Audience;
import com.dormevia.mapp.bean.my.EducationList;
import com.dormevia.mapp.bean.my.TrainerFollowInfo;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CustomListView;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;

import rx.Observer;
import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 教练订单提交页
 */
public class ImproveTrainerOrderActivity extends BaseToolbarActivity implements ApiCallback {

    /**
     * Serves as the log tag and also as the RxBus key on which class-mode and audience picks
     * arrive as Strings.
     */
    public static final String TAG = "ImproveTrainerOrderActivity";
    /**
     * RxBus key given to the course-content picker; its AudienceBody result is received under this
     * key.
     */
    public static final String AUDIENCE_BUS_KEY = "TrainerFollowActivityAudienceBody";
    /**
     * Intent extra keys written by start and read back in initData.
     */
    private static final String ORDER_ID_KEY = "orderId";
    private static final String EXPERT_ID_KEY = "expertId";
    private static final String EXPERT_NAME_KEY = "expert_name";
    /**
     * Coach info from request 1075; it stays null until that reply succeeds, and all three picker
     * handlers do nothing while it is null.
     */
    private EducationList mFollowInfo;
    /**
     * Collects the user's picks; checkInput validates its fieldGoodat, classMode and payType, and
     * showOrderDetail adds the coach fields.
     */
    private TrainerOrderInfo orderInfo = new TrainerOrderInfo();
    private String expertId;
    private String expert_name;
    private String orderId;
    /**
     * Current user id from SharedPreferences key "userId", or an empty string when none is stored.
     */
    private String uid;

    /**
     * Bus observables are kept as fields so onDestroy can unregister exactly these subscriptions.
     */
    private Observable<String> type;
    private Observable<AudienceBody> typeAudienceBody;
    private LinearLayout linear_read_select;
    private LinearLayout linear_accept_select;
    private EditText edit_student_phone;
    private EditText edit_optional;
    private ImageView image_read_select;
    private ImageView image_accept_select;
    private TextView tv_class_clause;
    private TextView btn_follow;
    private TextView tv_service_time;
    private TextView tv_class_target;
    private TextView tv_class_method;
    /**
     * Records which picker row was opened last, so a String arriving under TAG reaches the right
     * field: 1 for class mode and 4 for audience. At -1, before any pick, the value matches no
     * case and is dropped.
     */
    private int clickPosition = -1;
    private TextView tv_course_content;
    private CustomListView list_detail;
    private LinearLayout ll_course_content;
    private LinearLayout ll_class_method;
    private LinearLayout ll_class_target;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();

        tv_service_time = (TextView) findViewById(R.id.tv_service_time);
        tv_class_target = (TextView) findViewById(R.id.tv_class_target);
        tv_class_method = (TextView) findViewById(R.id.tv_class_method);
        tv_course_content = (TextView) findViewById(R.id.tv_course_content);
        edit_student_phone = (EditText) findViewById(R.id.edit_student_phone);
        edit_optional = (EditText) findViewById(R.id.edit_optional);
        list_detail = (CustomListView) findViewById(R.id.list_detail);

        ll_course_content = (LinearLayout) findViewById(R.id.ll_course_content);
        // These rows open pickers, but only once coach info has loaded.
        ll_course_content.setOnClickListener(this::onCourseContentClick);
        ll_class_method = (LinearLayout) findViewById(R.id.ll_class_method);
        ll_class_method.setOnClickListener(this::onClassMethodClick);
        ll_class_target = (LinearLayout) findViewById(R.id.ll_class_target);
        ll_class_target.setOnClickListener(this::onClassTargetClick);

        image_read_select = (ImageView) findViewById(R.id.image_read_select);
        image_accept_select = (ImageView) findViewById(R.id.image_accept_select);
        linear_read_select = (LinearLayout) findViewById(R.id.linear_read_select);
        // These two rows toggle the agreement check images, and checkInput requires both to be
        // selected.
        linear_read_select.setOnClickListener(this::onReadSelectClick);
        linear_accept_select = (LinearLayout) findViewById(R.id.linear_accept_select);
        linear_accept_select.setOnClickListener(this::onAcceptSelectClick);

        tv_class_clause = (TextView) findViewById(R.id.tv_class_clause);
        tv_class_clause.setOnClickListener(this::onClauseClick);
        btn_follow = (TextView) findViewById(R.id.btn_follow);
        btn_follow.setOnClickListener(this::onFollowClick);
    }

    /**
     * 课程条款
     */
    private void onClauseClick(View v) {
        // Shows the course clause document in the web view screen.
        AdWebViewActivity.startWithMedia(this, "http://docs.example/files/doc/tiaokun1.png");
    }

    /**
     * 提交订单
     */
    private void onFollowClick(View view) {
        submitOrder();
    }

    @Override
    public void initListeners() {

    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 展示订单详情信息
     */
    private void showOrderDetail(EducationList detail) {
        // A grey line carries the scheduling note and a red line the earliest class date from the
        // coach info.
        tv_service_time.setText(Html.fromHtml("<font color = #989898 >提交订单后教练会与您协商上课时间</font><br />" +
                "<font color = #de2418 >最早上课时间(" + detail.getPrelectDate() + ")</font>"));
        // Shows one list row per course description string, with the text placed into
        // tv_order_detail.
        list_detail.setAdapter(new CommonListAdapter<String>(this, R.layout.item_order_detail, detail.getCourseDescription()) {
            @Override
            public void convert(CommonViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_order_detail, item);
            }
        });
        // Concatenating with "" turns each value into text, so a null value becomes the four
        // characters "null".
        orderInfo.setExpertId(detail.getExpertId() + "");
        orderInfo.setNickname(detail.getNickname());
        orderInfo.setValidityPeriod(detail.getValidityPeriod() + "");
        orderInfo.setTotalPrice(detail.getCostMoney() + "");
    }

    /**
     * Launches this screen with the three extras that initData reads back.
     */
    public static void start(Context context, String expertId, String orderId, String expertName) {
        Intent intent = new Intent(context, ImproveTrainerOrderActivity.class);
        intent.putExtra(EXPERT_ID_KEY, expertId);
        intent.putExtra(EXPERT_NAME_KEY, expertName);
        intent.putExtra(ORDER_ID_KEY, orderId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        expertId = getIntent().getStringExtra(EXPERT_ID_KEY);
        expert_name = getIntent().getStringExtra(EXPERT_NAME_KEY);
        orderId = getIntent().getStringExtra(ORDER_ID_KEY);
        // SPUtils.get returns Object, hence the cast; the default is an empty string.
        uid = (String) SPUtils.get(this, "userId", "");
        LogUtils.i(TAG, "initData: orderId = " + orderId + ",expertId = " + expertId);
        // Coach info is requested before the bus subscriptions below are registered.
        loadFollowInfo();

        // register returns the observable that receives what is posted under each key; the same
        // keys are handed to the picker screen.
        type = RxBus.get().register(TAG, String.class);
        typeAudienceBody = RxBus.get().register(AUDIENCE_BUS_KEY, AudienceBody.class);
        type.subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(String s) {
                // Empty strings are ignored, leaving the previous pick in place.
                if (!EmptyUtils.isEmpty(s)) {
                    switch (clickPosition) {
                        case 1://上课方式
                            tv_class_method.setText(s);
                            orderInfo.setClassMode(s);
                            break;
                        case 4://授课对象
                            tv_class_target.setText(s);
                            // The audience pick is kept in payType, which is the field checkInput
                            // tests for it.
                            orderInfo.setPayType(s);
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        typeAudienceBody.subscribe(new Observer<AudienceBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AudienceBody audienceBody) {
                if (audienceBody != null) {
                    // A selected top-level field is used as is; otherwise the selected sub-fields
                    // are joined.
                    if (audienceBody.isSelect()) {
                        tv_course_content.setText(audienceBody.getField_name());
                        orderInfo.setFieldGoodat(audienceBody.getField_name());
                    } else {
                        List<Sub_fields> sub_fields = audienceBody.getSub_fields();
                        if (!sub_fields.isEmpty()) {
                            // Each selected sub-field name gets a trailing "、". For example, A
                            // (selected), B (not) and C (selected) build "A、C、", which the
                            // substring below trims to "A、C". With nothing selected the string
                            // stays empty and the previous pick is kept.
                            String str = "";
                            for (int i = 0; i < sub_fields.size(); i++) {
                                if (sub_fields.get(i).isSelect()) {
                                    str += sub_fields.get(i).getField_name() + "、";
                                }
                            }
                            if (!str.isEmpty()) {
                                tv_course_content.setText(str.substring(0, str.length() - 1));
                                orderInfo.setFieldGoodat(str.substring(0, str.length() - 1));
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so the user sees one message
     * at a time; the method returns true only when every check passes.
     */
    private boolean checkInput() {
        if (EmptyUtils.isEmpty(orderInfo.getFieldGoodat())) {
            ToastUtils.showShort("课程内容未填写！");
            return false;
        }
        if (EmptyUtils.isEmpty(orderInfo.getClassMode())) {
            ToastUtils.showShort("上课方式未填写！");
            return false;
        }
        if (EmptyUtils.isEmpty(orderInfo.getPayType())) {
            ToastUtils.showShort("授课对象未填写！");
            return false;
        }
        // Emptiness is tested on the raw text and length on the trimmed text. Exactly 11
        // characters are needed, so "138 0000 0000" (13 characters, inner spaces kept) is refused.
        if (EmptyUtils.isEmpty(edit_student_phone.getText().toString())) {
            ToastUtils.showShort("联系电话未填写！");
            return false;
        }
        if (11 != edit_student_phone.getText().toString().trim().length()) {
            ToastUtils.showShort("请输入正确的电话号码");
            return false;
        }
        // The check images hold their state in the View selected flag, which the two agreement
        // rows toggle.
        if (!image_read_select.isSelected()) {
            ToastUtils.showShort("已阅读私教课程说明，未勾选！");
            return false;
        }
        if (!image_accept_select.isSelected()) {
            ToastUtils.showShort("课程条款，未勾选！");
            return false;
        }
        return true;
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        if (checkInput()) {
            // If the dialog cannot be shown, the error is only logged and the submit still goes
            // ahead.
            try {
                DialogUtil.startDialogLoading(this, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, String> param = new HashMap<>();
            param.put("userId", uid);
            param.put("expertId", expertId);
            param.put("orderId", orderId);
            // Values are read from the displayed texts, which the bus handlers set together with
            // the orderInfo fields that checkInput validated.
            param.put("fieldGoodat", tv_course_content.getText().toString());
            param.put("classMode", tv_class_method.getText().toString());
            param.put("student", tv_class_target.getText().toString());
            // mobile is sent trimmed, while remark is sent as typed.
            param.put("mobile", edit_student_phone.getText().toString().trim());
            param.put("remark", edit_optional.getText().toString());
            // Request id 1090 routes the reply to the submit branch of onCallBackFromThread.
            new ApiClient<>(this, ApiEndpoints.completePrivateOrder, param, 1090, ErrorBaseModel.class, this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_improve_trainer_order;
    }

    /**
     * 获取教练类别等基本信息
     */
    private void loadFollowInfo() {
        try {
            DialogUtil.startDialogLoading(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> param = new HashMap<>();
        param.put("expertId", expertId);
        // Request id 1075 routes the reply, parsed as TrainerFollowInfo, to the coach-info branch
        // of onCallBackFromThread.
        new ApiClient<>(this, ApiEndpoints.coachInfo, param, 1075, TrainerFollowInfo.class, this);
    }

    @Override
    public void onCallBackFromThread(String url, final int id, Object retObj) {
        try {
            if (id == 1075) {
                TrainerFollowInfo followInfo = (TrainerFollowInfo) retObj;
                // Code "1" marks success; a null reply or any other code shows a failure toast.
                if (followInfo != null && "1".equals(followInfo.getCode())) {
                    mFollowInfo = followInfo.getData();
                    if (mFollowInfo != null) {
                        showOrderDetail(followInfo.getData());
                    }
                } else {
                    ToastUtils.showShort("获取数据失败");
                }
            } else if (1090 == id) {
                ErrorBaseModel payOrderBean = (ErrorBaseModel) retObj;
                if (payOrderBean != null) {
                    if ("1".equals(payOrderBean.getCode())) {
                        // The expert id and name are passed on to PointsUtils before the screen
                        // closes.
                        new PointsUtils("15", this, expertId, "", "0", expert_name);

                        finish();
                    } else {
                        // Shows the server's error message; a null reply shows nothing, though the
                        // dialog is still stopped.
                        ToastUtils.showShort(payOrderBean.getData().getErrorMsg());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                DialogUtil.stopDialogLoading(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int id, Object retObj) {
        ToastUtils.showShort("操作失败");
        try {
            DialogUtil.stopDialogLoading(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择上课方式
     */
    private void onClassMethodClick(View view) {

        // Requires loaded coach info with a non-empty field filter list, the same guard the other
        // two pickers use.
        if (mFollowInfo != null && !mFollowInfo.getFieldFilter().isEmpty()) {
            // Set before launching so the String returned under TAG is written to class mode.
            clickPosition = 1;
            Audience audience = new Audience();
            audience.setTitle("上课方式");
            audience.setBody(mFollowInfo.getClassModeFilter());
            // Passing TAG makes the picker reply on the String subscription in initData.
            TrainerFiltrateDetailActivity.start(this, audience, false, TAG);
        }
    }

    /**
     * 选择授课对象
     */
    private void onClassTargetClick(View view) {
        if (mFollowInfo != null && !mFollowInfo.getFieldFilter().isEmpty()) {
            // Routes the returned String to the audience row and to payType.
            clickPosition = 4;
            Audience audience = new Audience();
            audience.setTitle("授课对象");
            audience.setBody(mFollowInfo.getAudienceFilter());
            TrainerFiltrateDetailActivity.start(this, audience, false, TAG);
        }
    }

    /**
     * 选择课程内容
     */
    private void onCourseContentClick(View view) {
        if (mFollowInfo != null && !mFollowInfo.getFieldFilter().isEmpty()) {
            Audience audience = new Audience();
            audience.setTitle("课程内容");

            audience.setBody(mFollowInfo.getFieldFilter());
            // No clickPosition is set here, because the reply comes as an AudienceBody on its own
            // key.
            TrainerFiltrateDetailActivity.start(this, audience, true, AUDIENCE_BUS_KEY);
        }
    }

    private void onReadSelectClick(View view) {
        // Toggles the selected flag, which checkInput reads back.
        image_read_select.setSelected(!image_read_select.isSelected());
    }

    private void onAcceptSelectClick(View view) {
        image_accept_select.setSelected(!image_accept_select.isSelected());
    }

    private void initToolbar() {
        // Both built-in titles are cleared so only mtoolbar_title shows text, and the navigation
        // icon finishes the screen.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper barHelper = createActionBarHelper();
        barHelper.init();
        barHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("完善信息");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both bus subscriptions registered in initData.
        RxBus.get().unregister(TAG, type);
        RxBus.get().unregister(AUDIENCE_BUS_KEY, typeAudienceBody);
    }
}
