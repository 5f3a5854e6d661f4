/*
 * Shows a form that collects name, phone, SMS code, company, company scale and job title for one
 * course, then submits it to the pay-info endpoint. Scale and job are chosen from two fixed
 * in-memory lists shown in toggled RecyclerView panels. A code button starts a 60-second countdown
 * and requests an SMS code. Replies come back through onCallBackFromThread, matched by request
 * tag: 1237 for the form and 1017 for the SMS code. A successful form reply hands the returned id
 * to OfflineDetailsActivity to open payment, and the dialog then closes.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.offline.OfflineDetailsActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.CountDownTimerUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.network.ApiEndpoints;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.DialogFragment;

public class OfflinePayDialogFragment extends DialogFragment implements ApiCallback {

    /**
     * Options for both pickers, filled in bindViews and shared with their adapters, which display
     * the same list objects.
     */
    private List<String> scale_list = new ArrayList<>();                //公司规模
    private List<String> job_list = new ArrayList<>();                //职位
    private CommonAdapter<String> scale_adapter;
    private CommonAdapter<String> job_adapter;
    /**
     * Read from the arguments in onCreateView and sent with each form submission.
     */
    private String course_id;

    /**
     * Called only after the commit handler has checked that every field is non-empty.
     */
    private void submitForm(String name, String mobile, String code, String company, String scale, String job) {
        String c_user_id = (String) SPUtils.get(getContext(), "userId", "");

        Map<String, String> params = new HashMap<String, String>();

        params.put("user_id", c_user_id + "");

        // The appended empty string makes a null course_id go out as the text "null" rather than
        // as a null value.
        params.put("course_id", course_id + "");
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("company_name", company);
        params.put("company_scale", scale);
        params.put("job", job);

        // 1237 is the tag onCallBackFromThread uses to recognise this reply.
        new ApiClient<>(this, ApiEndpoints.commitPayInfo, params, 1237, ErrorBaseModel.class, getContext());
    }


    /**
     * Sends only the phone number, tagged 1017; the reply just reports an error or nothing.
     */
    private void requestSmsCode(String phone) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("mobile", phone);

        new ApiClient<>(this, ApiEndpoints.sendVerifyCode, params, 1017, ErrorBaseModel.class, getContext());
    }

    private void bindViews(View view) {

        // Options are added here rather than at field initialisation, so they are present before
        // the adapters are built just below.
        job_list.add("专员");
        job_list.add("主管");
        job_list.add("经理");
        job_list.add("总监");
        job_list.add("副总裁");

        scale_list.add("50人以下");
        scale_list.add("50～200人");
        scale_list.add("200～500人");
        scale_list.add("500人以上");


        EditText edit_name = view.findViewById(R.id.edit_name);
        EditText edit_phone = view.findViewById(R.id.edit_phone);
        EditText edit_code = view.findViewById(R.id.edit_code);
        EditText edit_email = view.findViewById(R.id.edit_email);
        TextView get_code_text = view.findViewById(R.id.get_code_text);

        ImageView close_image = view.findViewById(R.id.close_image);
        TextView commit_text = view.findViewById(R.id.commit_text);

        TextView edit_job = view.findViewById(R.id.edit_job);
        TextView edit_scale = view.findViewById(R.id.edit_scale);

        RelativeLayout job_recyclerView_rl = view.findViewById(R.id.job_recyclerView_rl);
        RelativeLayout scale_recyclerView_rl = view.findViewById(R.id.scale_recyclerView_rl);

        RecyclerView scale_recyclerView = view.findViewById(R.id.scale_recyclerView);
        RecyclerView job_recyclerView = view.findViewById(R.id.job_recyclerView);

        scale_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        scale_recyclerView.setHasFixedSize(true);

        job_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        job_recyclerView.setHasFixedSize(true);


        // Both adapters reuse one row layout and bind each string to its text_view.
        scale_adapter = new CommonAdapter<String>(getContext(), R.layout.item_offline_pay_layout, scale_list) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.text_view, item);
            }
        };
        scale_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // The tapped position indexes the same list the adapter shows, so the row text and
                // the stored choice match; choosing also hides the panel.
                edit_scale.setText((CharSequence) getScaleList().get(position));
                scale_recyclerView_rl.setVisibility(View.GONE);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        scale_recyclerView.setAdapter(scale_adapter);


        job_adapter = new CommonAdapter<String>(getContext(), R.layout.item_offline_pay_layout, job_list) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.text_view, item);
            }
        };
        job_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                edit_job.setText((CharSequence) getJobList().get(position));
                job_recyclerView_rl.setVisibility(View.GONE);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        job_recyclerView.setAdapter(job_adapter);

        // Opening one picker hides the other, so at most one panel is visible at a time.
        edit_job.setOnClickListener(v -> {
            job_recyclerView_rl.setVisibility(View.VISIBLE);
            scale_recyclerView_rl.setVisibility(View.GONE);
        });

        edit_scale.setOnClickListener(v -> {
            scale_recyclerView_rl.setVisibility(View.VISIBLE);
            job_recyclerView_rl.setVisibility(View.GONE);
        });

        close_image.setOnClickListener(v -> onCloseClick(v));

        // The button view and phone field are passed in so the countdown can update the button's
        // text.
        get_code_text.setOnClickListener(v -> onGetCodeClick(get_code_text, edit_phone, v));

        commit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in field order, and the first empty field stops submission with its
                // own toast.
                if (TextUtils.isEmpty(edit_name.getText().toString())) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }

                if (TextUtils.isEmpty(edit_phone.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(edit_code.getText().toString())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                // The edit_email field is the one sent as company_name.
                if (TextUtils.isEmpty(edit_email.getText().toString())) {
                    ToastUtils.showShort("请输入公司简介");
                    return;
                }

                if (TextUtils.isEmpty(edit_scale.getText().toString())) {
                    ToastUtils.showShort("请选择公司规模");
                    return;
                }

                if (TextUtils.isEmpty(edit_job.getText().toString())) {
                    ToastUtils.showShort("请选择职位");
                    return;
                }

                //关闭软键盘
                KeyBoardUtils.closeKeybord(view, getContext());

                // Argument order matches submitForm: name, mobile, code, company, scale, job.
                submitForm(edit_name.getText().toString(), edit_phone.getText().toString(), edit_code.getText().toString(), edit_email.getText().toString(), edit_scale.getText().toString(), edit_job.getText().toString());
            }
        });


    }


    private void onCloseClick(View view) {
        dismiss();
    }

    private void onGetCodeClick(TextView textView, EditText edit_phone, View view) {
        // 60000 ms in 1000 ms steps gives 60 ticks shown on the button.
        new CountDownTimerUtils(60000, 1000, textView).start();

        // The countdown starts whatever the phone field holds, even when it is empty.
        requestSmsCode(edit_phone.getText().toString());
    }


    public static OfflinePayDialogFragment newInstance(String course_id) {
        Bundle args = new Bundle();
        OfflinePayDialogFragment fragment = new OfflinePayDialogFragment();
        args.putString("course_id", course_id);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Raw List is returned, which is why the click handlers cast the element to CharSequence.
     */
    private List getScaleList() {
        return scale_list;
    }

    private List getJobList() {
        return job_list;
    }

    @Override
    public void onCallBackFromThread(String requestMethod, int resultType, Object objects) {

        if (resultType == 1237) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) objects;
            // A code of "1" casts the host activity to OfflineDetailsActivity, so this dialog must
            // be shown from that activity, and passes it the returned id.
            if ("1".equals(errorBaseModel.getCode())) {
                ((OfflineDetailsActivity) getActivity()).openPayPage(errorBaseModel.data.id);
            } else {
                ToastUtils.showShort(errorBaseModel.data.getErrorMsg());
            }
            // Dismisses after either outcome of the submission, so a failed submit also closes the
            // form.
            dismiss();
        } else if (resultType == 1017) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) objects;
            // Success of the SMS request is silent; only a failure shows the server's message.
            if (!"1".equals(errorBaseModel.getCode())) {
                ToastUtils.showShort(errorBaseModel.data.getErrorMsg());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String requestMethod, int resultType, Object objects) {
        // Any network error shows the toast, but only a failed submission closes the dialog; a
        // failed SMS request keeps the form open.
        ToastUtils.showShort("网络连接失败，请检查网络");
        if (resultType == 1237) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set before bindViews so submissions carry the course id.
        course_id = getArguments().getString("course_id");

        View view = inflater.inflate(R.layout.offline_pay_dialog_input_layout, container, false);

        bindViews(view);

        return view;
    }
}
