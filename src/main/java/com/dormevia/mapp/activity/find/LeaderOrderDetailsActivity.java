/*
 * Shows one order fetched by id and lets the user act on it according to the order's state and
 * whether the screen was opened as a student. initViews reads the id and flag from the launching
 * intent and builds the toolbar and time picker. Each request carries a business code (1040
 * details, 1041 cancel, 1042 comment, 1050 meeting info), and onCallBackFromThread uses that code
 * to pick its handler. A successful details reply stores leader_id and topic_id for later requests
 * and calls updateStatusViews to decide which controls show; each successful cancel, comment or
 * meeting-info reply reloads the details.
 */
package com.dormevia.mapp.activity.find;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.my.LeaderOrderDetails;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.view.RatingBar;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LeaderOrderDetailsActivity extends BaseToolbarActivity implements ApiCallback {

    @BindView(R.id.order_progress_image)
    public ImageView order_progress_image;
    @BindView(R.id.topic_title_text)
    public TextView topic_title_text;
    @BindView(R.id.cancel_order_text)
    public TextView cancel_order_text;

    @BindView(R.id.meet_time_text)
    public TextView meet_time_text;
    @BindView(R.id.meet_address_text)
    public TextView meet_address_text;
    @BindView(R.id.leader_image)
    public ImageView leader_image;

    @BindView(R.id.leader_price_text)
    public TextView leader_price_text;
    @BindView(R.id.leader_order_name)
    public TextView leader_order_name;
    @BindView(R.id.leader_name)
    public TextView leader_name;
    @BindView(R.id.leader_tip_text)
    public TextView leader_tip_text;
    @BindView(R.id.phone_num_edit)
    public TextView phone_num_edit;

    @BindView(R.id.asterisk_info_text)
    public TextView asterisk_info_text;
    @BindView(R.id.order_num_text)
    public TextView order_num_text;
    @BindView(R.id.order_time_text)
    public TextView order_time_text;

    @BindView(R.id.comment_ll)
    public LinearLayout comment_ll;
    @BindView(R.id.comment_bar)
    public RatingBar comment_bar;
    @BindView(R.id.comment_info_text)
    public TextView comment_info_text;
    @BindView(R.id.commit_btn)
    public TextView commit_btn;

    @BindView(R.id.meet_time_rl)
    public RelativeLayout meet_time_rl;
    @BindView(R.id.meet_time_image)
    public ImageView meet_time_image;
    @BindView(R.id.meet_time_edit)
    public TextView meet_time_edit;

    @BindView(R.id.meet_address_ll)
    public LinearLayout meet_address_ll;
    @BindView(R.id.meet_address_edit)
    public EditText meet_address_edit;

    @BindView(R.id.leader_commit_text)
    public TextView leader_commit_text;
    @BindView(R.id.leader_topic_rl)
    public RelativeLayout leader_topic_rl;

    /**
     * Read from the "id" extra in initViews and sent as order_id in every request.
     */
    private String order_id;
    /**
     * Set only by a successful details reply; until then it is null and onLeaderTopicClick does
     * nothing.
     */
    private String leader_id;

    /**
     * False when the screen is opened through start(), which puts no "isStudent" extra.
     */
    private boolean isStudent;

    /**
     * Built in initDatePicker, which must run before onMeetTimeClick shows it; a selected date is
     * written into meet_time_edit.
     */
    private TimePickerView birthPicker;

    private void onNavigationClick(View view) {
        finish();
    }

    private void onCancelOrderClick(View view) {
        showCancelOrderDialog();
    }

    /**
     * Shows or hides each control from the order state string and isStudent, then picks the
     * progress image. For example, state "4" with isStudent false hides the toolbar action, the
     * meeting inputs and the cancel text. It shows the meeting time and address texts and
     * commit_btn, and sets meet_image. A null state throws at the switch after the visibility
     * calls; in the 1040 handler that exception is caught and the error toast runs.
     */
    private void updateStatusViews(String state) {
        // In state "1" non-students get the toolbar cancel action, while students get the meeting
        // time and address inputs and their submit button instead.
        toolbar_right_title.setVisibility(!isStudent && "1".equals(state) ? View.VISIBLE : View.GONE);
        meet_time_rl.setVisibility(isStudent && "1".equals(state) ? View.VISIBLE : View.GONE);
        meet_address_ll.setVisibility(isStudent && "1".equals(state) ? View.VISIBLE : View.GONE);
        leader_commit_text.setVisibility(isStudent && "1".equals(state) ? View.VISIBLE : View.GONE);

        cancel_order_text.setVisibility("1".equals(state) | "2".equals(state) | "6".equals(state)
                ? View.VISIBLE : View.GONE);
        meet_time_text.setVisibility("3".equals(state) | "4".equals(state) ? View.VISIBLE : View.GONE);
        meet_address_text.setVisibility("3".equals(state) | "4".equals(state) ? View.VISIBLE : View.GONE);
        commit_btn.setVisibility(!isStudent && "4".equals(state) ? View.VISIBLE : View.GONE);

        comment_ll.setVisibility("5".equals(state) ? View.VISIBLE : View.GONE);

        // A state string with no case here leaves the previous progress image unchanged.
        switch (state) {
            case "1":
            case "2":
            case "6":
                order_progress_image.setImageResource(R.drawable.pay_image);
                break;
            case "3":
                order_progress_image.setImageResource(R.drawable.commit_image);
                break;
            case "4":
                order_progress_image.setImageResource(R.drawable.meet_image);
                break;
            case "5":
                order_progress_image.setImageResource(R.drawable.comment_image);
                break;
        }
    }

    /**
     * Puts no "isStudent" extra, so isStudent reads as false.
     */
    public static void start(Context packageContext, String order_id) {
        Intent starter = new Intent(packageContext, LeaderOrderDetailsActivity.class);
        starter.putExtra("id", order_id);
        packageContext.startActivity(starter);
    }

    /**
     * Also passes the flag that switches updateStatusViews and onLeaderTopicClick to the student
     * variant.
     */
    public static void startWithStudentFlag(Context packageContext, String order_id, boolean isStudent) {
        Intent starter = new Intent(packageContext, LeaderOrderDetailsActivity.class);
        starter.putExtra("id", order_id);
        starter.putExtra("isStudent", isStudent);
        packageContext.startActivity(starter);
    }

    /**
     * Both buttons are looked up after setContentView, because the dialog's views exist only once
     * that layout is placed on its window. The confirm button sends the cancel request and closes
     * the dialog.
     */
    private void showCancelOrderDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.leader_cancel_order_dialog);

        dialog.findViewById(R.id.cancel_add_text).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.confirm_add_text).setOnClickListener(v -> cancelOrder(dialog, v));
    }

    private void showCommentDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.leader_comment_order_dialog);

        // AlertDialog sets this flag when it has no text input of its own; clearing it lets the
        // EditText in the custom layout bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Every key event reaches this listener first; only the back key closes the dialog.
        // setCancelable(false) still stops a touch outside from closing it.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss(); return true;
            }
            return false;
        });
        dialog.setCancelable(false);

        RatingBar bar = (RatingBar) dialog.findViewById(R.id.dialog_comment_ratingBar);
        TextView scoreText = (TextView) dialog.findViewById(R.id.comment_text);
        EditText text = (EditText) dialog.findViewById(R.id.comment_content_edit);

        // Five stars are drawn at first and satisfied_type starts at the same value; a star click
        // changes it.
        bar.setMark(5.0F);
        satisfied_type = 5;
        bar.bindClickListeners();
        // The clicked position becomes satisfied_type directly. Positions 1 to 4 get their own
        // label, and any other value, including 5, falls to the default label. For example,
        // tapping the third star sends satisfied_type 3 with the label "良好".
        bar.setOnStarClickListener(new RatingBar.OnStarClickListener() {
            @Override
            public void onStarSelected(int position) {
                satisfied_type = position;
                switch (position) {
                    case 1:
                        scoreText.setText("较差");
                        break;
                    case 2:
                        scoreText.setText("一般");
                        break;
                    case 3:
                        scoreText.setText("良好");
                        break;
                    case 4:
                        scoreText.setText("推荐");
                        break;
                    default:
                        scoreText.setText("极佳");
                        break;
                }
            }
        });

        // submitComment reads the content from this dialog's EditText, then closes this dialog.
        dialog.findViewById(R.id.comment_commit_texts).setOnClickListener(v -> submitComment(text, dialog, v));
    }

    /**
     * Both built-in titles are cleared so only the text in mtoolbar_title shows. The navigation
     * icon finishes the screen, and toolbar_right_title becomes the cancel action whose visibility
     * updateStatusViews controls.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        mtoolbar_title.setText("订单详情");
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        toolbar_right_title.setText("取消订单");
        toolbar_right_title.setOnClickListener(v -> onCancelOrderClick(v));
    }

    /**
     * Set to 5 each time the comment dialog opens and overwritten by star clicks; submitComment
     * sends it as satisfied_type.
     */
    private int satisfied_type;
    /**
     * Set only by a successful details reply; before that, submitComment puts a null topic_id into
     * the map.
     */
    private String topic_id;

    /**
     * Sends the picked time and typed address under business code 1050; onLeaderCommitClick calls
     * it only when both are non-empty.
     */
    private void submitMeetInfo(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("seeTime", "" + meet_time_edit.getText().toString());
        params.put("seeAddress", "" + meet_address_edit.getText().toString());
        new ApiClient<>(LeaderOrderDetailsActivity.this, ApiEndpoints.makeTrueLeaderOrder, params,
                1050, ErrorBaseModel.class, this);
    }

    /**
     * Sends only order_id under code 1040, and the reply is parsed as LeaderOrderDetails. It is
     * reused after every successful cancel, comment or meeting-info reply.
     */
    private void loadOrderDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        new ApiClient<>(LeaderOrderDetailsActivity.this, ApiEndpoints.getLeaderOrderDetail, params,
                1040, LeaderOrderDetails.class, this);
    }

    private void initDatePicker() {
        Calendar.getInstance();

        // setCyclic(true) lets the picker wheels wrap around. The chosen date is formatted by
        // DateUtils.date2yyyyMMddmm into meet_time_edit, which submitMeetInfo later reads.
        birthPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                meet_time_edit.setText(DateUtils.date2yyyyMMddmm(date));
            }
        }).setCyclic(true).build();
    }

    /**
     * userId falls back to "" when no "userId" is stored. The dialog closes as soon as the request
     * is made, and success or failure arrives under code 1041.
     */
    private void cancelOrder(AlertDialog dialog, View v) {
        final String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        params.put("user_id", userId);
        new ApiClient<>(LeaderOrderDetailsActivity.this, ApiEndpoints.cancelLeaderOrder, params,
                1041, ErrorBaseModel.class, this);
        dialog.dismiss();
    }

    /**
     * Builds the request from the stored ids, the current satisfied_type and the typed content and
     * sends it under code 1042. It then closes the dialog and the keyboard tied to the EditText.
     */
    private void submitComment(EditText text, AlertDialog dialog, View v) {
        final String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("order_id", order_id);
        params.put("topic_id", topic_id);
        params.put("satisfied_type", "" + satisfied_type);
        params.put("content", "" + text.getText().toString());
        new ApiClient<>(LeaderOrderDetailsActivity.this, ApiEndpoints.leaderComment, params,
                1042, ErrorBaseModel.class, this);
        dialog.dismiss();
        KeyBoardUtils.closeKeybord(text, this);
    }

    private void onCommentButtonClick(View view) {
        showCommentDialog();
    }

    /**
     * The time is checked before the address, so with both empty only the time prompt appears;
     * nothing is sent until both have text.
     */
    private void onLeaderCommitClick(View view) {
        if (TextUtils.isEmpty(meet_time_edit.getText().toString())) {
            ToastUtils.showShort("请输入见面时间");
        } else if (TextUtils.isEmpty(meet_address_edit.getText().toString())) {
            ToastUtils.showShort("请输入见面地点");
        } else {
            submitMeetInfo(order_id);
        }
    }

    private void onMeetTimeClick(View view) {
        birthPicker.show();
    }

    /**
     * Only non-students with a loaded leader_id open the leader page.
     */
    private void onLeaderTopicClick(View view) {
        if (!isStudent && !TextUtils.isEmpty(leader_id))
            LeaderDetalisActivity.start(LeaderOrderDetailsActivity.this, leader_id);
    }

    @Override
    public void initData() {
        loadOrderDetails();
    }

    @Override
    public void initListeners() {
        commit_btn.setOnClickListener(v -> onCommentButtonClick(v));
        leader_commit_text.setOnClickListener(v -> onLeaderCommitClick(v));
        meet_time_edit.setOnClickListener(v -> onMeetTimeClick(v));
        leader_topic_rl.setOnClickListener(v -> onLeaderTopicClick(v));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // order_id is set here, and loadOrderDetails sends it as read.
        order_id = getIntent().getStringExtra("id");
        isStudent = getIntent().getBooleanExtra("isStudent", false);
        initToolbar();
        initDatePicker();
    }

    @Override
    public void onCallBackFromThread(String callerTag, int busiCode, Object object) {
        if (busiCode == 1040) {
            LeaderOrderDetails orderDetails = (LeaderOrderDetails) object;

            // A reply with code "1" fills the views and returns. Any other code, or any exception
            // while filling (such as a missing data object), falls through to the error toast
            // below.
            try {
                if ("1".equals(orderDetails.getCode())) {
                    LeaderOrderDetails.Data.OrderDetail detail = orderDetails.data.order_detail;
                    leader_id = detail.private_id;
                    topic_id = detail.topic_id;
                    updateStatusViews(detail.operationState);
                    BitmapUtils.imageLoadCircleOnline(this, detail.largeAvatar,
                            R.drawable.exper_head_icon, R.drawable.exper_head_icon, leader_image);
                    leader_order_name.setText(detail.private_name);
                    leader_price_text.setText("￥" + detail.totalPrice);
                    leader_tip_text.setText(detail.title);
                    topic_title_text.setText(detail.topic_title);
                    phone_num_edit.setText(detail.mobile);
                    asterisk_info_text.setText(detail.remark);
                    comment_info_text.setText(detail.content);
                    order_num_text.setText("订单编号：" + detail.orderId);
                    order_time_text.setText("下单时间：" + detail.createTime);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Shows the server's errorMsg; if reading it throws, a fixed no-data text is shown
            // instead.
            try {
                ToastUtils.showShort("" + orderDetails.data.errorMsg);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("暂无数据");
            }
        } else if (busiCode == 1042) {
            ErrorBaseModel baseModel = (ErrorBaseModel) object;
            if ("1".equals(baseModel.getCode())) {
                ToastUtils.showShort("评价成功");
                loadOrderDetails();
            } else {
                // A failure reply shows its own errorMsg; if data is null or reading it throws, a
                // fixed failure text is shown. The 1041 and 1050 branches follow the same pattern.
                try {
                    ToastUtils.showShort("" + baseModel.data.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("评价失败");
                }
            }
        } else if (busiCode == 1041) {
            ErrorBaseModel baseModel = (ErrorBaseModel) object;
            if ("1".equals(baseModel.getCode())) {
                ToastUtils.showShort("取消订单成功");
                loadOrderDetails();
            } else {
                try {
                    ToastUtils.showShort("" + baseModel.data.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("取消订单失败");
                }
            }
        } else if (busiCode == 1050) {
            ErrorBaseModel baseModel = (ErrorBaseModel) object;
            if ("1".equals(baseModel.getCode())) {
                ToastUtils.showShort("确认成功");
                loadOrderDetails();
            } else {
                try {
                    ToastUtils.showShort("" + baseModel.data.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("确认失败");
                }
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String callerTag, int busiCode, Object exception) {
        if (busiCode == 1040) {
            ToastUtils.showShort("暂无数据");
        } else if (busiCode == 1042) {
            ToastUtils.showShort("评价失败");
        } else if (busiCode == 1041) {
            ToastUtils.showShort("取消订单失败");
        } else if (busiCode == 1050) {
            ToastUtils.showShort("确认失败");
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that LeaderOrderDetailsActivity_ViewBinding looks up,
        // or binding throws.
        return R.layout.activity_leader_order_details_layout;
    }
}
