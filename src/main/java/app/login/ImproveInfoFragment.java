/*
 * Collects a phone number, SMS code and name to bind a third-party login, identified by uid, type
 * and access token passed in as arguments, to a phone account. newInstance packs those values into
 * arguments, and onCreate reads them back before any view exists. Edits in the three fields
 * refresh the cached inputs and the submit button's state. The code link sends request 1132 and
 * the submit button sends request 1140, both through ApiClient with this fragment as callback.
 * onCallBackFromThread and onCallBackFromThreadError branch on those request codes to update the
 * UI or navigate.
 */
package app.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.InterestDivideJobActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.main.login.LoginInfo;
import com.dormevia.mapp.utils.ActivityUtils;
import com.dormevia.mapp.utils.BasePersonalUtils;
import com.dormevia.mapp.utils.BtnUtils;
import com.dormevia.mapp.utils.CountDownTimerUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.ServerInfoUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.Fragment;

/**
 * 完善资料
 * */
public class ImproveInfoFragment extends Fragment implements TextWatcher, ApiCallback {

    private static final String TAG = "ImproveInformationFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be built through
        // newInstance; created any other way, it has null arguments and onCreate throws.
        mUid = getArguments().getString(ARG_UID);
        mType = getArguments().getString(ARG_TYPE);
        accessToken = getArguments().getString(ARG_ACCESS_TOKEN);
        mName = getArguments().getString(ARG_NAME);
    }

    public static final String ARG_UID = "uid";
    public static final String ARG_TYPE = "type";
    public static final String ARG_ACCESS_TOKEN = "accessToken";
    public static final String ARG_NAME = "name";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_improve_info,
                container, false);
        initViews(view);
        return view;
    }

    private String mUid;
    private String mType;
    private String accessToken;
    private EditText mPhoneEdit;
    private EditText mCodeEdit;
    private TextView mCodeBtn;
    private Button mRegisterBtn;
    private EditText edit_login_name;
    private Toolbar mToolbar;
    private TextView mTitlebar;

    /**
     * Starts as an empty string rather than null so requestSmsCode can call isEmpty() safely
     * before any edit has been read.
     */
    private String mPhone = "";
    private String mCode;
    private String mName;

    private void initViews(View view) {
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.titilebar_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation finishes the whole host activity rather than popping only this
                // fragment.
                getActivity().finish();
            }
        });
        mTitlebar = (TextView) view.findViewById(R.id.titlebar_title);
        mTitlebar.setText(R.string.login_improve_information);

        mPhoneEdit = view.findViewById(R.id.edit_login_phone);
        mCodeEdit = view.findViewById(R.id.edit_login_code);
        edit_login_name = view.findViewById(R.id.edit_login_name);
        edit_login_name.setText(mName);

        mPhoneEdit.addTextChangedListener(this);
        mCodeEdit.addTextChangedListener(this);
        edit_login_name.addTextChangedListener(this);

        mCodeBtn = view.findViewById(R.id.get_code_text);
        mRegisterBtn = view.findViewById(R.id.btn_register);
        mRegisterBtn.setText(R.string.login_verify);

        mCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once to block repeated taps; the validation failures and both
                // callbacks hand the button back to BtnUtils.setBtnEnable.
                mCodeBtn.setEnabled(false);
                KeyBoardUtils.closeKeybord(view, getActivity());
                // Refreshes the cached fields first because requestSmsCode validates mPhone, not
                // the EditText.
                readInputs();
                requestSmsCode();//请求验证码
            }
        });
        mRegisterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BtnUtils.setRegisterBtn(mRegisterBtn, false);
                KeyBoardUtils.closeKeybord(view, getActivity());
                // Uses the values cached by the last afterTextChanged; no fresh read happens here.
                submitRegistration();
            }
        });
    }

    private void readInputs() {
        mPhone = mPhoneEdit.getText().toString().trim();
        mCode = mCodeEdit.getText().toString().trim();
        mName = edit_login_name.getText().toString().trim();
    }

    private void requestSmsCode() {
        if (mPhone.isEmpty()) {
            BtnUtils.setBtnEnable(getActivity(), mCodeBtn, R.string.login_phone_hint, true, true);
            return;
        }

        // Checks character count only, after trimming; for example, "1380013800" has 10 characters
        // and is rejected, while any 11-character string passes.
        if (11 != mPhone.length()) {
            BtnUtils.setBtnEnable(getActivity(), mCodeBtn, R.string.login_phone_error, true, true);
            return;
        }
        // Counts down 60000 ms in 1000 ms ticks, which is 60 ticks on mCodeBtn, and starts before
        // the request is sent.
        new CountDownTimerUtils(60 * 1000L, 1000L, mCodeBtn).start();

        Map<String, String> params = new HashMap<>();
        params.put("mobile", mPhone);
        params.put("from", "complete_info");
        // Request code 1132 routes the response to the SMS branch of the callbacks; the response
        // is parsed as ErrorBaseModel.
        new ApiClient<>(this, ApiEndpoints.sendVerifyCode, params, 1132, ErrorBaseModel.class, getContext());
    }

    /**
     * Stores each value under its ARG_ key so that onCreate can restore it, including when the
     * fragment is recreated.
     */
    public static ImproveInfoFragment newInstance(String uid, String type, String accessToken, String name) {
        Bundle args = new Bundle();
        args.putString(ARG_UID, uid);
        args.putString(ARG_TYPE, type);
        args.putString(ARG_ACCESS_TOKEN, accessToken);
        args.putString(ARG_NAME, name);

        ImproveInfoFragment fragment = new ImproveInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 账号登录
     */
    private void submitRegistration() {
        Map<String, String> params = new HashMap<>();
        // The third-party uid goes out as openId and the phone as account; the server matches
        // phoneCode against the code it sent to that phone.
        params.put("openId", mUid);
        params.put("account", mPhone);
        params.put("name", mName);
        params.put("phoneCode", mCode);
        params.put("accessToken", accessToken);
        params.put("type", mType);

        new ApiClient<>(this, ApiEndpoints.bangThirdParty, params, 1140, LoginInfo.class, getContext());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any keystroke in any of the three fields re-reads all three, so the cached values match
        // the current text.
        readInputs();
        BtnUtils.setRegisterBtn(mRegisterBtn, BtnUtils.canRegister(mPhone, mCode, mName));
    }

    @Override
    public void onCallBackFromThread(String type, int requestCode, Object object) {
        // Any exception, such as a failed cast or a null data object, is printed and swallowed;
        // the buttons then keep whatever state they had.
        try {
            if (requestCode == 1132) {
                ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
                String req_code = errorBaseModel.getCode();
                // A code of "1" counts as sent; any other code shows the server's error message on
                // the button.
                if ("1".equals(req_code)) {
                    if (LogUtils.isDebug) {
                        mCodeEdit.setText(errorBaseModel.data.getErrorMsg());
                    }
                    BtnUtils.setBtnEnable(getActivity(), mCodeBtn, R.string.get_code_success, false, true);
                } else {
                    BtnUtils.setBtnEnable(getActivity(), mCodeBtn, errorBaseModel.getData().getErrorMsg(), true, true);
                }
            } else if (1140 == requestCode) {
                LoginInfo loginInfo = (LoginInfo) object;
                // On success, login info is saved before navigation so the next screen can read
                // it.
                if (ServerInfoUtils.getInfoSuccess(loginInfo.getCode())) {
                    BasePersonalUtils.saveLoginInfo(getContext(), loginInfo);
                    ToastUtils.showShort(R.string.login_success);

                    // When getZhuce() returns "0", points are recorded, InterestDivideJobActivity
                    // opens and the host finishes. Otherwise the main activity starts and this
                    // host is not finished here.
                    if ("0".equals(loginInfo.getData().getZhuce())) {
                        new PointsUtils("2", getContext(), "", TAG, "0", "");
                        InterestDivideJobActivity.startActivity(getActivity());
                        getActivity().finish();
                        return;
                    }

                    ActivityUtils.startMainActivity(getActivity());
                } else {
                    BtnUtils.setRegisterBtn(mRegisterBtn, BtnUtils.canRegister(mPhone, mCode, mName));
                    ToastUtils.showShort(loginInfo.getData().getErrorMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCallBackFromThreadError(String type, int requestCode, Object object) {
        if (requestCode == 1132) {
            BtnUtils.setBtnEnable(getActivity(), mCodeBtn, R.string.get_code_error, true, true);
        } else if (1140 == requestCode) {
            BtnUtils.setRegisterBtn(mRegisterBtn, BtnUtils.canRegister(mPhone, mCode, mName));
            ToastUtils.showShort(R.string.login_error);
        }
    }
}
