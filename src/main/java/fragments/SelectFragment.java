/*
 * Lets the user choose guest browsing, login or registration. onCreateView writes the firstLogin
 * cache entry and binds each of the three views to a handler that starts the matching screen.
 * Login and registration are both passed this fragment's TAG.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.RegisterActivity;
import com.dormevia.mapp.utils.ActivityUtils;
import com.dormevia.mapp.utils.SPUtils;

import androidx.fragment.app.Fragment;

/**
 * 功能描述：登录、注册、游客浏览选择
 */

public class SelectFragment extends Fragment {

    private Button registerButton;
    private Button loginButton;
    private TextView guestTextView;
    /**
     * Passed as the source tag to the login and register screens, so changing it changes what both
     * of those screens receive.
     */
    public static final String TAG = "SelectFragment";

    public static SelectFragment newInstance() {
        return new SelectFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_select, container, false);
        guestTextView = (TextView) view.findViewById(R.id.tv_look_casual);
        registerButton = (Button) view.findViewById(R.id.btn_select_register);
        loginButton = (Button) view.findViewById(R.id.btn_select_login);
        // Writes the same firstLogin entry that GuideFragment writes, so reaching either screen
        // marks it.
        SPUtils.put_cache(getActivity(), "firstLogin", "firstLogin");
        // Listeners are bound only after all three findViewById calls, so none of the fields is
        // still null when it is used.
        bindClickListeners();
        return view;
    }

    private void bindClickListeners() {
        guestTextView.setOnClickListener(this::onGuestClick);
        registerButton.setOnClickListener(this::onRegisterClick);
        loginButton.setOnClickListener(this::onLoginClick);
    }

    private void onGuestClick(View v) {
        enterMain();
    }

    private void onRegisterClick(View v) {
        openRegister();
    }

    private void onLoginClick(View v) {
        openLogin();
    }


    /**
     * 以游客身份浏览
     */
    private void enterMain() {
        ActivityUtils.startMainActivity(getActivity());
    }

    /**
     * 跳转到登录界面
     */
    private void openLogin() {
        ActivityUtils.startLoginActivity(getActivity(), true, SelectFragment.TAG);
    }

    /**
     * 跳转到注册界面
     */
    private void openRegister() {
        // 跳转进行注册
        RegisterActivity.launchWithTag(getActivity(), SelectFragment.TAG);
    }

}
