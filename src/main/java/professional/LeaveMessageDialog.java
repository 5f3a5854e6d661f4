/*
 * A bottom-style dialog where the user types a message about a course, sends it to the server, and
 * sees the reply as a toast. newInstance puts the course id into the arguments, onCreateView reads
 * it back and calls initViews, which wires the text counter and the two buttons. The submit button
 * sends the request with code 1172 and dismisses at once, so the server's answer arrives later in
 * onCallBackFromThread or onCallBackFromThreadError. Both buttons call onDestroy directly after
 * dismiss, and onDestroy passes an empty string to the listener; the framework also calls
 * onDestroy when the fragment is torn down.
 */
package professional;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;
import java.util.Map;

public class LeaveMessageDialog extends DialogFragment implements ApiCallback {

    //控件
    private EditText leave_edit;
    /**
     * Optional callback, set directly or through setShareOnClickListener; onDestroy calls it with
     * an empty string whenever it is non-null.
     */
    public ResultListener shareOnClickListener = null;
    private ImageView leave_gone_image;
    private TextView commit_leave_text, edit_text;
    /**
     * Course id read from the arguments in onCreateView and sent with each submitted message.
     */
    private String course_id;

    private void initViews(View view) {
        leave_edit = (EditText) view.findViewById(R.id.leave_edit);
        leave_gone_image = (ImageView) view.findViewById(R.id.leave_gone_image);
        commit_leave_text = (TextView) view.findViewById(R.id.commit_leave_text);
        edit_text = (TextView) view.findViewById(R.id.edit_text);

        // Starts disabled so an empty message cannot be sent; the text watcher enables it once at
        // least one character is typed.
        commit_leave_text.setEnabled(false);

        commit_leave_text.setOnClickListener(v -> onCommitClick(v));
        leave_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Selected and enabled both follow whether the text is non-empty, so deleting
                // every character disables sending again.
                commit_leave_text.setSelected(s.length() > 0);
                commit_leave_text.setEnabled(s.length() > 0);
                // Counter shows the current length against 500, e.g. 12 typed characters render as
                // "12/500" with the 12 in red.
                edit_text.setText(Html.fromHtml("<font color=#de2418 >" + s.length() + "</font>"
                        + "<font color=#666666>/500</font>"));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        leave_gone_image.setOnClickListener(v -> onCloseClick(v));
    }

    private void onCommitClick(View v) {
        // 关闭键盘
        KeyBoardUtils.closeKeybord(leave_edit, getContext());
        // The request is built from the field's current text, so it must run before dismiss tears
        // the view down.
        submitLeave();
        dismiss();
        onDestroy();
    }

    private void onCloseClick(View v) {
        // 关闭键盘
        KeyBoardUtils.closeKeybord(leave_edit, getContext());
        // Clears the typed text so nothing is kept when the dialog is closed without sending.
        leave_edit.setText("");
        dismiss();
        onDestroy();
    }

    /**
     * Stores the course id under "course_id", the key onCreateView reads it back from.
     */
    public static LeaveMessageDialog newInstance(String courseId) {
        Bundle args = new Bundle();
        LeaveMessageDialog fragment = new LeaveMessageDialog();
        args.putString("course_id", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @方法名：submitLeave
     * @功能：添加留言
     */
    private void submitLeave() {
        // User id comes from shared preferences and falls back to an empty string when none is
        // stored.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        // Concatenation turns a null course id into the text "null" rather than failing.
        params.put("course_id", course_id + "");
        params.put("content", leave_edit.getText().toString());
        // Creating the client starts the request; the parsed ErrorBaseModel comes back to this
        // dialog's ApiCallback methods tagged with 1172.
        new ApiClient<>(this, ApiEndpoints.addMasterComment, params, 1172, ErrorBaseModel.class, getContext());
    }

    /**
     * @param shareOnClickListener 事件监听器
     * @功能: 设置事件监听器
     */
    public void setShareOnClickListener(ResultListener shareOnClickListener) {
        this.shareOnClickListener = shareOnClickListener;
    }

    @Override
    public void onCallBackFromThread(String message, int requestCode, Object obj) {
        switch (requestCode) {
            case 1172:
                ErrorBaseModel errorBaseModel = (ErrorBaseModel) obj;
                // Both branches show the server's message, so code "1" and any other code give the
                // same toast.
                if ("1".equals(errorBaseModel.getCode())) {
                    ToastUtils.showShort(errorBaseModel.data.getErrorMsg());
                } else {
                    ToastUtils.showShort(errorBaseModel.data.getErrorMsg());
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String message, int requestCode, Object obj) {
        switch (requestCode) {
            case 1172:
                // Transport or parse failures get a fixed failure toast instead of a server
                // message.
                ToastUtils.showShort("添加留言失败");
                break;
        }
    }

    //点击监听器接口类
    public interface ResultListener {
        /**
         * @param result 返回内容
         * @功能: 点击监听器接口类
         */
        void onResult(String result);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed and the window made transparent so only the inflated layout is
        // drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Reading arguments here requires the fragment to have been built with newInstance.
        course_id = getArguments().getString("course_id");

        View view = inflater.inflate(R.layout.professional_edit_leaving_layout, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareOnClickListener != null) {
            shareOnClickListener.onResult("");
        }
    }
}
