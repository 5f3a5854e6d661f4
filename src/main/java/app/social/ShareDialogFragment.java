/*
 * A dialog that previews an item to share, showing a type label, image and title, and takes
 * optional text before posting it to the share endpoint. newInstance stores four strings in the
 * arguments; onCreateView copies them into fields before initViews runs, because initViews
 * switches on type. Confirm disables itself, hides the keyboard and sends the share under request
 * id 1035. A success reply dismisses the dialog and records points, while a failed or errored
 * reply re-enables confirm so the user can retry.
 */
package app.social;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;
import java.util.Map;

public class ShareDialogFragment extends DialogFragment implements ApiCallback {

    private TextView share_type_text, cancel_text, confirm_text;
    private ImageView share_image;
    private TextView share_title_text;
    private EditText share_content_edit;
    /**
     * Filled from the arguments in onCreateView; each is null when created without newInstance.
     */
    private String type, share_id, share_image_url, share_title;

    private void initViews(View view) {
        share_type_text = view.findViewById(R.id.share_type_text);
        share_image = view.findViewById(R.id.share_image);
        share_title_text = view.findViewById(R.id.share_title_text);
        share_content_edit = view.findViewById(R.id.share_content_edit);
        confirm_text = view.findViewById(R.id.confirm_text);
        cancel_text = view.findViewById(R.id.cancel_text);
        //分享类型 4 分享帖子, 6 微课程, 7,问答 8,私教 9,领袖
        switch (type) {
            case "4":
                share_type_text.setText("分享帖子");
                break;
            case "5":
                share_type_text.setText("分享签到文章");
                break;
            case "6":
                share_type_text.setText("分享微课");
                break;
            case "7":
                share_type_text.setText("分享问答");
                break;
            case "8":
                share_type_text.setText("分享私教");
                break;
            case "9":
                share_type_text.setText("分享领袖");
                break;
            default:
                break;
        }
        BitmapUtils.imageLoad(getContext(), share_image_url, R.drawable.exper_head_icon, R.drawable.exper_head_icon, share_image);
        share_title_text.setText(share_title);
        // Cancel only dismisses; confirm starts the share request.
        cancel_text.setOnClickListener(this::onCancelClick);
        confirm_text.setOnClickListener(this::onConfirmClick);
    }


    private void onCancelClick(View view) {
        this.dismiss();
    }

    //分享
    private void onConfirmClick(View view) {
        // Disabled so repeated taps send no duplicate shares; only the failure paths of the 1035
        // reply enable it again.
        confirm_text.setEnabled(false);
        Log.e("confirm_text", "000000000000000000000000");
        KeyBoardUtils.closeKeybord(share_content_edit, getContext());
        submitShare();
    }

    /**
     * All four values travel in the arguments bundle, so they are restored with the fragment and
     * read back in onCreateView.
     */
    public static ShareDialogFragment newInstance(String type, String share_id, String share_image, String share_title) {

        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("share_id", share_id);
        args.putString("share_image", share_image);
        args.putString("share_title", share_title);
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void submitShare() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> submitRecordParams = new HashMap<>();
        submitRecordParams.put("user_id", userId);
        // The "" + concatenation sends the text "null" when an argument was absent.
        submitRecordParams.put("type", "" + type);
        submitRecordParams.put("share_id", "" + share_id);
        // The typed text is sent as is, so an empty box shares with empty content.
        submitRecordParams.put("content", share_content_edit.getText().toString());
        new ApiClient<>(this, ApiEndpoints.shareToCircle, submitRecordParams, 1035, ErrorBaseModel.class, getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requireDialog throws IllegalStateException when the fragment has no dialog, so it must
        // be shown as a dialog; the transparent window lets the layout draw its own background.
        this.requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // getArguments is assumed non-null, which holds when built through newInstance.
        type = getArguments().getString("type");
        share_id = getArguments().getString("share_id");
        share_image_url = getArguments().getString("share_image");
        share_title = getArguments().getString("share_title");

        View view = inflater.inflate(R.layout.group_share_dialog_fragment_layout, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onCallBackFromThread(String taskName, int requsetId, Object result) {
        if (requsetId == 1035) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) result;
            // On code "1" the dialog closes, a success toast shows and points are recorded with
            // the shared title.
            if ("1".equals(errorBaseModel.getCode())) {
                this.dismiss();
                onDestroy();
                ToastUtils.showShort("分享成功");
                new PointsUtils("7", getContext(), "", "", "0", share_title);
            } else {
                // On any other code confirm is enabled again and the server's error text is shown.
                confirm_text.setEnabled(true);
                ToastUtils.showShort(errorBaseModel.data.getErrorMsg());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String taskName, int requsetId, Object result) {
        // A request-level failure re-enables confirm and shows a generic failure toast.
        if (requsetId == 1035) {
            confirm_text.setEnabled(true);
            ToastUtils.showShort("分享失败");
        }
    }
}
