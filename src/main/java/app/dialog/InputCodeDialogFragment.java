/*
 * Collects a code from the user and submits it to the activity sign-up endpoint, together with the
 * activity id and count given at creation. newInstance stores those two values in the arguments
 * bundle. bindViews reads them back and wires both buttons, and submitCode sends the request with
 * this fragment as the callback. If a reply tagged 1243 carries code "1", the fragment shows
 * SuccessDialogFragment, posts an RxBus event and closes itself; any other reply leaves the dialog
 * open.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.annotation.Nullable;

import app.network2.ApiClient;
import app.network2.ApiCallback;

import app.network.ApiEndpoints;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.DialogFragment;

public class InputCodeDialogFragment extends DialogFragment implements ApiCallback {

    private TextView i_know_text;
    private EditText edit_code_text;
    private ImageView close_image;
    /**
     * Activity id and count read from the arguments in bindViews; both are sent with each sign-up
     * request.
     */
    private String id;
    private String pre_num;

    private void submitCode(String code) {
        // The user id is read from stored preferences with an empty-string default.
        String c_user_id = (String) SPUtils.get(getContext(), "userId", "");

        Map<String, String> params = new HashMap<String, String>();

        params.put("user_id", c_user_id + "");

        params.put("code", code);
        params.put("activity_id", id);
        // The count field is sent under the key per_num.
        params.put("per_num", pre_num);

        // 1243 tags this request so onCallBackFromThread can match its reply, and ErrorBaseModel
        // is passed as the reply type.
        new ApiClient<>(this, ApiEndpoints.activitySignUp, params, 1243, ErrorBaseModel.class, getContext());
    }

    private void bindViews(View view) {
        // Arguments are read here, so the fragment must have been built by newInstance before its
        // view is created.
        id = getArguments().getString("id");
        pre_num = getArguments().getString("pre_num");

        close_image = view.findViewById(R.id.close_image);
        edit_code_text = view.findViewById(R.id.edit_code_text);

        i_know_text = view.findViewById(R.id.i_know_text);

        i_know_text.setOnClickListener(v -> onSubmitClick(v));
        close_image.setOnClickListener(v -> onCloseClick(v));
    }


    private void onSubmitClick(View view) {
        submitCode(edit_code_text.getText().toString());
    }


    private void onCloseClick(View view) {
        dismiss();
    }


    public static InputCodeDialogFragment newInstance(String id, String pre_num) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("pre_num", pre_num);
        InputCodeDialogFragment fragment = new InputCodeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCallBackFromThread(String requestMethod, int resultType, Object objects) {
        if (resultType == 1243) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) objects;
            // Only a code of "1" acts. The success dialog is shown through this fragment's manager
            // before dismiss removes this one.
            if ("1".equals(errorBaseModel.getCode())) {
                SuccessDialogFragment.newInstance().show(getFragmentManager(), "");
                // Posts the same string as both tag and payload, which notifies subscribers
                // registered on that tag.
                RxBus.get().post("RecommendHomeFragment", "RecommendHomeFragment");
                dismiss();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String requestMethod, int resultType, Object objects) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题

        // The transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View view = inflater.inflate(R.layout.home_ruth_input_dialog_fragment_layout, container, false);

        bindViews(view);

        return view;
    }
}
