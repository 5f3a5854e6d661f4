/*
 * Lets the user write and submit an evaluation of an order. launch puts the order id, trainer id,
 * topic id and topic title into the Intent, and initViews reads them back under the same keys.
 * initToolbar turns the toolbar's right-hand text into a "提交" button wired to submitEvaluate. That
 * method sends the text and ids with the stored user id, tagged with action id 1020. The reply
 * handler closes the screen on code "1" and otherwise shows the server's message.
 */
package com.dormevia.mapp.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 评价私教
 */
public class PrivateEvaluateActivity extends BaseToolbarActivity implements ApiCallback {
	@BindView(R.id.content_edit)
	public EditText content_edit;
	@BindView(R.id.text_num_text)
	public TextView text_num_text;
	private String order_id;
	private String private_id;
	private String topic_id;
	private String topic_title;

	@Override
	public void initData() {

	}

	@Override
	public void initListeners() {
		// The right-hand toolbar text is the only submit trigger; initToolbar makes it visible and
		// labels it.
		toolbar_right_title.setOnClickListener(this::submitEvaluate);
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		// These keys must match the ones written by launch. An activity started without them sends
		// null values in the request map.
		order_id = getIntent().getStringExtra("order_id");
		private_id = getIntent().getStringExtra("private_id");
		topic_id = getIntent().getStringExtra("topic_id");
		topic_title = getIntent().getStringExtra("topic_title");
		initToolbar();
	}

	/**
	 * 提交评价
	 */
	private void submitEvaluate(View view) {
		// Only a completely empty box is rejected; text made only of spaces passes this check and
		// is sent.
		if (TextUtils.isEmpty(content_edit.getText().toString())) {
			ToastUtils.showShort("请输入评价内容！");
			return;
		}

		// The user id comes from stored preferences, with an empty string as the default when none
		// is saved.
		String userId = (String) SPUtils.get(this, "userId", "");
		Map<String, String> params = new HashMap<>();
		params.put("order_id", order_id);
		params.put("user_id", userId);
		params.put("private_id", private_id);
		params.put("topic_id", topic_id);
		params.put("content", content_edit.getText().toString());
		params.put("topic_title", topic_title);
		// Action id 1020 is how onCallBackFromThread and onCallBackFromThreadError recognise this
		// request's reply; the response is read as an ErrorBaseModel.
		new ApiClient<>(this, ApiEndpoints.coachComment, params, 1020, ErrorBaseModel.class, this);
		// The keyboard is closed as soon as the request is created, without waiting for the reply.
		KeyBoardUtils.closeKeybord(content_edit, this);
	}

	/**
	 * This is the intended entry point, since it writes exactly the four extras that initViews
	 * reads.
	 */
	public static void launch(Context from, String orderId, String private_id, String topic_id, String topic_title) {
		Intent intent = new Intent(from, PrivateEvaluateActivity.class);
		intent.putExtra("order_id", orderId);
		intent.putExtra("private_id", private_id);
		intent.putExtra("topic_id", topic_id);
		intent.putExtra("topic_title", topic_title);
		from.startActivity(intent);
	}

	private void onBackClick(View view) {
		finish();
	}

	private void initToolbar() {
		mToolbar.setTitle("");
		setSupportActionBar(mToolbar);
		getSupportActionBar().setTitle("");
		mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
		mtoolbar_title.setText("评价私教");
		ActionBarHelper actionBar = createActionBarHelper();
		actionBar.init();
		actionBar.setDisplayHomeAsUpEnabled(true);
		toolbar_right_title.setVisibility(View.VISIBLE);
		toolbar_right_title.setText("提交");
	}

	@Override
	public void onCallBackFromThread(String action, int actionId, Object obj) {
		// Replies tagged with other action ids are ignored.
		if (actionId == 1020) {
			ErrorBaseModel bean = (ErrorBaseModel) obj;
			// Code "1" means success. finish then returns to the previous screen, where
			// PrivateOrderDetailsActivity reloads because its is_re flag was set.
			if ("1".equals(bean.getCode())) {
				ToastUtils.showShort("评价成功");
				finish();
			} else {
				try {
					// Any exception while reading the server message, such as absent data, falls
					// back to the generic failure toast.
					ToastUtils.showShort("" + bean.data.getErrorMsg());
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.showShort("评价失败");
				}
			}
		}
	}

	@Override
	public void onCallBackFromThreadError(String action, int actionId, Object obj) {
		if (actionId == 1020) {
			// This branch covers a failed request, as opposed to a reply that carries an error
			// code.
			ToastUtils.showShort("评价失败");
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_private_evaluate_layout;
	}
}
