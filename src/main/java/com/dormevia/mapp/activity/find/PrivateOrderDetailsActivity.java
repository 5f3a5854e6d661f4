/*
 * Shows one order's details and drives its state changes. initData requests the details with
 * action id 1176, and the reply fills the views. updateOrderState then uses operationState and the
 * isStudent extra to decide which action is shown. A student can confirm the order (1177); any
 * other user can cancel it (1041), complete it (1082), or open PrivateEvaluateActivity. Cancel,
 * confirm and complete each ask in a dialog first and reload the details when they succeed. is_re
 * makes onResume reload after the user returns from the evaluation screen.
 */
package com.dormevia.mapp.activity.find;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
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
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 私教订单详情
 */
public class PrivateOrderDetailsActivity extends BaseToolbarActivity implements ApiCallback {
	@BindView(R.id.leader_image)
	public ImageView leader_image;
	@BindView(R.id.leader_price_text)
	public TextView leader_price_text;
	@BindView(R.id.leader_commit_text)
	public TextView leader_commit_text;
	@BindView(R.id.leader_order_name)
	public TextView leader_order_name;
	@BindView(R.id.leader_tip_text)
	public TextView leader_tip_text;
	@BindView(R.id.topic_title_text)
	public TextView topic_title_text;
	@BindView(R.id.topic_title)
	public TextView topic_title;
	@BindView(R.id.cancel_order_text)
	public TextView cancel_order_text;
	@BindView(R.id.name_edit)
	public TextView name_edit;
	@BindView(R.id.phone_num_edit)
	public TextView phone_num_edit;
	@BindView(R.id.asterisk_info_text)
	public TextView asterisk_info_text;
	@BindView(R.id.comment_info_text)
	public TextView comment_info_text;
	@BindView(R.id.order_num_text)
	public TextView order_num_text;
	@BindView(R.id.order_time_text)
	public TextView order_time_text;
	@BindView(R.id.pay_type_text)
	public TextView pay_type_text;
	@BindView(R.id.comment_ll)
	public LinearLayout comment_ll;
	@BindView(R.id.commit_btn)
	public TextView commit_btn;
	@BindView(R.id.order_progress_image)
	public ImageView order_progress_image;
	@BindView(R.id.leader_topic_rl)
	public RelativeLayout leader_topic_rl;
	/**
	 * Read from the "id" extra in initViews; every request in this class sends it as order_id.
	 */
	private String order_id;
	/**
	 * Stays null until a details reply arrives, so onTopicClick does nothing before then.
	 */
	private String private_id;
	private String topic_id;
	/**
	 * topic_id and this title are cached from the details reply only to be passed on to the
	 * evaluation screen.
	 */
	private String topic_title_string;
	/**
	 * Defaults to false, which is also what start leaves it as.
	 */
	private boolean isStudent;
	/**
	 * is_cancle and is_over are recomputed on every details load. At most one of them is true, and
	 * that one picks the toolbar action.
	 */
	private boolean is_cancle;
	private boolean is_over;
	/**
	 * Set when leaving for the evaluation screen, so that onResume knows to reload once.
	 */
	private boolean is_re;

	@Override
	public void initData() {
		loadOrderDetails();
	}

	private void onCommitClick(View view) {
		showCommitOrderDialog(order_id);
	}

	private void onBackClick(View view) {
		finish();
	}

	private void onCancelOrOverClick(View view) {
		// When neither flag is set, the click does nothing; updateOrderState has hidden the
		// toolbar action in that case anyway.
		if (is_cancle) {
			showCancelOrderDialog();
		} else if (is_over) {
			showOverOrderDialog(order_id);
		}
	}

	@Override
	public void initListeners() {
		commit_btn.setOnClickListener(this::onEvaluateClick);
		leader_topic_rl.setOnClickListener(this::onTopicClick);
		leader_commit_text.setOnClickListener(this::onCommitClick);
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		order_id = getIntent().getStringExtra("id");
		isStudent = getIntent().getBooleanExtra("isStudent", false);
		initToolbar();
	}

	/**
	 * 根据状态刷新订单状态
	 */
	private void updateOrderState(String order_state) {
		// Example: a non-student with state "7" gets is_ke true, so is_cancle is true, the toolbar
		// shows "取消订单" and the progress image is the pay image. A student with state "1" instead
		// sees leader_commit_text and no toolbar action.
		boolean is_ke = "1".equals(order_state) || "7".equals(order_state) || "10".equals(order_state);
		is_cancle = !isStudent && is_ke;
		is_over = !isStudent && "5".equals(order_state);
		toolbar_right_title.setVisibility(is_cancle || is_over ? View.VISIBLE : View.GONE);
		if (is_cancle) {
			toolbar_right_title.setText("取消订单");
		} else if (is_over) {
			toolbar_right_title.setText("完结课程");
		}
		leader_commit_text.setVisibility(isStudent && is_ke ? View.VISIBLE : View.GONE);
		// Example: a non-student with state "6" or "8" gets the evaluate button, and the progress
		// image is the meet image.
		commit_btn.setVisibility(!isStudent && ("6".equals(order_state) || "8".equals(order_state)) ? View.VISIBLE : View.GONE);

		// States not listed here leave the previous progress image in place. A null state throws
		// at this switch, after the visibility updates above; the caller's catch block turns that
		// into the error toast.
		switch (order_state) {
			case "1":
			case "2":
			case "3":
			case "4":
			case "7":
			case "10":
				order_progress_image.setImageResource(R.drawable.private_pay_image);
				break;
			case "5":
				order_progress_image.setImageResource(R.drawable.private_commit_image);
				break;
			case "6":
			case "8":
				order_progress_image.setImageResource(R.drawable.private_meet_image);
				break;
			case "9":
				order_progress_image.setImageResource(R.drawable.private_comment_image);
				break;
		}
	}

	/**
	 * This launches without the isStudent extra, so the screen opens in the non-student role.
	 */
	public static void start(Context from, String private_order_id) {
		Intent intent = new Intent(from, PrivateOrderDetailsActivity.class);
		intent.putExtra("id", private_order_id);
		from.startActivity(intent);
	}

	public static void startAsStudent(Context from, String private_order_id, boolean isStudent) {
		Intent intent = new Intent(from, PrivateOrderDetailsActivity.class);
		intent.putExtra("id", private_order_id);
		intent.putExtra("isStudent", isStudent);
		from.startActivity(intent);
	}

	/**
	 * 取消订单
	 */
	private void requestCancelOrder() {
		String userId = (String) SPUtils.get(this, "userId", "");

		Map<String, String> params = new HashMap<>();
		params.put("order_id", order_id);
		params.put("user_id", userId);
		new ApiClient<>(this, ApiEndpoints.privateOrderCancel, params, 1041, ErrorBaseModel.class, this);
	}

	private void showCancelOrderDialog() {
		// show() comes before setContentView because an AlertDialog installs its own layout when
		// first shown, which would replace content set earlier.
		android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this, R.style.reset_dialog).create();
		dialog.show();

		Window window = dialog.getWindow();
		window.setContentView(R.layout.leader_cancel_order_dialog);

		// The four dialog layouts reuse the ids cancel_add_text and confirm_add_text, so each
		// layout used here must contain these ids.
		dialog.findViewById(R.id.cancel_add_text).setOnClickListener(v -> dialog.dismiss());
		dialog.findViewById(R.id.confirm_add_text).setOnClickListener(v -> onConfirmCancel(dialog, v));
	}

	private void showCancelSuccessDialog() {
		android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this, R.style.reset_dialog).create();
		dialog.show();

		Window window = dialog.getWindow();
		window.setContentView(R.layout.private_cancel_success_order_dialog);

		// The success dialog only has a dismiss button; the reload has already been requested by
		// the caller.
		dialog.findViewById(R.id.cancel_add_text).setOnClickListener(v -> dialog.dismiss());
	}

	private void initToolbar() {
		mToolbar.setTitle("");
		setSupportActionBar(mToolbar);
		getSupportActionBar().setTitle("");
		mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
		mtoolbar_title.setText("订单详情");
		ActionBarHelper actionBar = createActionBarHelper();
		actionBar.init();
		actionBar.setDisplayHomeAsUpEnabled(true);

		// This is only the initial label. updateOrderState later sets both the visibility and the
		// final text from the order state.
		toolbar_right_title.setText("取消订单");
		toolbar_right_title.setOnClickListener(this::onCancelOrOverClick);
	}

	private void showOverOrderDialog(String order_id) {
		android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this, R.style.reset_dialog).create();
		dialog.show();

		Window window = dialog.getWindow();
		window.setContentView(R.layout.private_over_order_dialog);

		dialog.findViewById(R.id.cancel_add_text).setOnClickListener(v -> dialog.dismiss());
		dialog.findViewById(R.id.confirm_add_text).setOnClickListener(v -> completeOrder(order_id, dialog, v));
	}

	// 确认订单 弹框
	private void showCommitOrderDialog(String order_id) {
		android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this, R.style.reset_dialog).create();
		dialog.show();

		Window window = dialog.getWindow();
		window.setContentView(R.layout.private_commit_order_dialog);

		dialog.findViewById(R.id.cancel_add_text).setOnClickListener(v -> dialog.dismiss());
		dialog.findViewById(R.id.confirm_add_text).setOnClickListener(v -> commitOrder(order_id, dialog, v));
	}

	/**
	 * 查询订单 请求
	 */
	private void loadOrderDetails() {
		Map<String, String> params = new HashMap<>();
		params.put("order_id", order_id);

		// Action 1176 ties this request to the first branch of onCallBackFromThread.
		new ApiClient<>(this, ApiEndpoints.privateOrderDetail, params, 1176, LeaderOrderDetails.class, this);
	}

	private void onConfirmCancel(AlertDialog dialog, View view) {
		// The dialog closes as soon as the request is created; the outcome is reported later by
		// toast.
		requestCancelOrder();
		dialog.dismiss();
	}

	private void completeOrder(String order_id, AlertDialog dialog, View view) {
		Map<String, String> params = new HashMap<>();
		params.put("order_id", order_id);

		new ApiClient<>(this, ApiEndpoints.overState, params, 1082, ErrorBaseModel.class, this);
		dialog.dismiss();
	}

	private void commitOrder(String order_id, AlertDialog dialog, View view) {
		Map<String, String> params = new HashMap<>();
		params.put("order_id", order_id);

		new ApiClient<>(this, ApiEndpoints.privateConfirmOrder, params, 1177, ErrorBaseModel.class, this);
		dialog.dismiss();
	}

	private void onEvaluateClick(View view) {
		// is_re is set before launching, so the details are fetched again when this screen
		// resumes.
		is_re = true;
		PrivateEvaluateActivity.launch(this, order_id, private_id, topic_id, topic_title_string);
	}

	private void onTopicClick(View view) {
		// Without a loaded private_id there is no detail screen to open.
		if (!TextUtils.isEmpty(private_id)) {
			PrivateDetailsActivity.start(this, private_id);
		}
	}

	@Override
	public void onCallBackFromThread(String action, int actionId, Object obj) {
		if (actionId == 1176) {
			LeaderOrderDetails bean = (LeaderOrderDetails) obj;
			try {
				if ("1".equals(bean.getCode())) {
					// private_id and the state are applied first. An exception in a later
					// assignment still leaves these set, and control falls through to the error
					// toast below.
					private_id = bean.data.order_detail.private_id;
					updateOrderState(bean.data.order_detail.operationState);
					BitmapUtils.imageLoadCircleOnline(this, bean.data.order_detail.largeAvatar,
							R.drawable.exper_head_icon, R.drawable.exper_head_icon, leader_image);
					// The trainer_price string resource is filled with the total price first and
					// the class hours second.
					leader_price_text.setText(getString(R.string.trainer_price, bean.data.order_detail.totalPrice, bean.data.order_detail.class_hour));
					leader_order_name.setText(bean.data.order_detail.private_name);
					leader_tip_text.setText(bean.data.order_detail.title);
					topic_title_text.setText(bean.data.order_detail.orderDesc);
					topic_title.setText(bean.data.order_detail.topic_title);
					topic_title_string = bean.data.order_detail.topic_title;
					topic_id = bean.data.order_detail.topic_id;
					// The remark shown depends on the role: students see leaderRemark, and others
					// see classModeRemark.
					cancel_order_text.setText(isStudent ? bean.data.order_detail.leaderRemark : bean.data.order_detail.classModeRemark);
					name_edit.setText(bean.data.order_detail.user_name);
					phone_num_edit.setText(bean.data.order_detail.mobile);
					asterisk_info_text.setText(bean.data.order_detail.remark);
					comment_info_text.setText(bean.data.order_detail.content);
					order_num_text.setText("订单编号：" + bean.data.order_detail.orderId);
					order_time_text.setText("下单时间：" + bean.data.order_detail.createTime);
					pay_type_text.setText("支付方式：" + bean.data.order_detail.payType);
					// The comment block appears only for state "9" with non-empty comment content.
					comment_ll.setVisibility("9".equals(bean.data.order_detail.operationState) &&
							!TextUtils.isEmpty(bean.data.order_detail.content) ? View.VISIBLE : View.GONE);
					// The early return skips the error toast below; a non-"1" code or an exception
					// falls through to it.
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// When the server's message cannot be read, for example because data is absent,
				// "暂无数据" is shown instead.
				ToastUtils.showShort("" + bean.data.errorMsg);
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtils.showShort("暂无数据");
			}
		} else if (actionId == 1041) {
			ErrorBaseModel bean = (ErrorBaseModel) obj;
			if ("1".equals(bean.getCode())) {
				ToastUtils.showShort("取消订单成功");
				// The details are reloaded so that the buttons follow the new state, and the
				// success dialog opens right after.
				loadOrderDetails();
				showCancelSuccessDialog();
			} else {
				try {
					ToastUtils.showShort("" + bean.data.getErrorMsg());
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.showShort("取消订单失败");
				}
			}
		} else if (actionId == 1177) {
			ErrorBaseModel bean = (ErrorBaseModel) obj;
			if ("1".equals(bean.getCode())) {
				ToastUtils.showShort("确认成功");
				loadOrderDetails();
			} else {
				try {
					ToastUtils.showShort("" + bean.data.getErrorMsg());
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.showShort("确认失败");
				}
			}
		} else if (actionId == 1082) {
			ErrorBaseModel bean = (ErrorBaseModel) obj;
			if ("1".equals(bean.getCode())) {
				ToastUtils.showShort("完结成功");
				loadOrderDetails();
			} else {
				try {
					ToastUtils.showShort("" + bean.data.getErrorMsg());
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.showShort("完结失败");
				}
			}
		}
	}

	@Override
	public void onCallBackFromThreadError(String action, int actionId, Object obj) {
		// Each failed request gets its own toast, and no reload is done.
		if (actionId == 1176) {
			ToastUtils.showShort("暂无数据");
		} else if (actionId == 1041) {
			ToastUtils.showShort("取消订单失败");
		} else if (actionId == 1177) {
			ToastUtils.showShort("确认失败");
		} else if (actionId == 1082) {
			ToastUtils.showShort("完结失败");
		}
		// has no effect
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 10; j++) {
				i = j;
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_private_order_details_layout;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is cleared before reloading, so only the first resume after the evaluation
		// screen triggers a fetch. The first resume after creation skips this, since initData
		// already loads.
		if (is_re) {
			is_re = false;
			loadOrderDetails();
		}
	}
}
