/*
 * Shows one user's profile page: a header with avatar, blurred background, nickname, signature and
 * follow and fan counts, plus a row of tabs that each swap a list fragment into one container. The
 * profile id comes from the launch intent and is compared with the logged-in id read from SPUtils;
 * on a match the page acts as one's own, with signature editing and the question button shown and
 * the follow controls hidden. loadPersonalInfo sends request 1064 and requestFollow sends 1067,
 * and both results come back through onCallBackFromThread, which binds the profile or flips the
 * follow state kept in opType and followCount. Two RxBus subscriptions let other screens force a
 * reload or push a new signature, and onDestroy reports the last opType under the key passed as
 * the "type" extra.
 */
package com.dormevia.mapp.activity.my;

import listener.AppBarStateChangeListener;
import rx.Observable;
import app.fragment.PersonalExpertFragment;
import app.fragment.PersonalPostFragment;
import app.fragment.UserAnswerListFragment;
import app.fragment.UserAskListFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.ImagePagerActivity;
import com.dormevia.mapp.activity.find.PublishCardActivity;
import com.dormevia.mapp.activity.home.answer.EditQuestionActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.news.PrivateLetterActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.find.PersonalInfo;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人主页
 */

public class PersonalActivitys extends BaseToolbarActivity implements ApiCallback {

    /**
     * Nickname from the last profile response; used as the collapsed toolbar title and as the chat
     * partner name for a private letter.
     */
    private String personal_name;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.group_head_bg)
    public ImageView group_head_bg;
    @BindView(R.id.group_head_icon)
    public ImageView group_head_icon;
    @BindView(R.id.group_user_name)
    public TextView group_user_name;
    @BindView(R.id.home_adr_text)
    public TextView home_adr_text;
    @BindView(R.id.follow_text)
    public TextView follow_text;
    @BindView(R.id.more_image)
    public ImageView more_image;
    @BindView(R.id.self_follow_text)
    public TextView self_follow_text;
    @BindView(R.id.self_fans_text)
    public TextView self_fans_text;
    @BindView(R.id.ask_text_rl)
    public CustomTextView ask_text_rl;
    @BindView(R.id.answer_text_rl)
    public CustomTextView answer_text_rl;
    @BindView(R.id.expert_text_rl)
    public CustomTextView expert_text_rl;
    @BindView(R.id.post_text_rl)
    public CustomTextView post_text_rl;
    @BindView(R.id.fragment_personal)
    public FrameLayout fragment_personal;
    @BindView(R.id.toolbar_bottom_view)
    public View toolbar_bottom_view;
    @BindView(R.id.location_icon)
    public ImageView location_icon;
    @BindView(R.id.question_image)
    public ImageView question_image;
    @BindView(R.id.address_rl)
    public RelativeLayout address_rl;
    private PersonalActivitys.AppBarState state;
    /**
     * mUserId is the profile being shown (from the intent), userId the logged-in user (from
     * SPUtils, "" if absent), TYPE the optional RxBus key answered in onDestroy.
     */
    private String mUserId, userId, TYPE;
    /**
     * Starting tab from the "position" extra, default 0; also decides whether the expert tab takes
     * over once the profile loads.
     */
    private int tab_position;
    /**
     * Local copy of the fan count so a follow or unfollow can update the label without reloading
     * the profile.
     */
    private int followCount;
    /**
     * Operation the next follow request sends: "1" while not following, "2" while following. It
     * flips after each successful 1067 response.
     */
    private String opType;
    private Observable<String> type;
    private Observable<String> signature_type;
    private PopupWindow popupWindow;
    /**
     * Reused for each avatar tap; cleared first so it only ever holds the one large avatar URL.
     */
    private ArrayList picList = new ArrayList();
    /**
     * RxBus key that makes this page reload the profile when "true" or "false" is posted.
     */
    public static final String RX_KEY_PERSONAL = "PersonalActivitys";
    public static final String RX_KEY_SIGNATURE = "Signature_PersonalActivity";
    /**
     * The adapter is never attached to a ViewPager; selectTab drives it by hand so that its
     * fragment caching and transactions manage the single container.
     */
    private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {


        @Override
        public int getCount() {
            // 显示4个item
            return 4;
        }

        // position here is the tab's view id that selectTab passes, not an index from 0 to 3, so
        // only these four ids are expected. instantiateItem tags each fragment with that id, which
        // makes a reselected tab reuse its existing fragment.
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case R.id.expert_text_rl:
                    fragment = PersonalExpertFragment.newInstance(mUserId);
                    break;
                case R.id.ask_text_rl:
                    fragment = UserAnswerListFragment.newInstance(mUserId);
                    break;
                case R.id.answer_text_rl:
                    fragment = UserAskListFragment.newInstance(mUserId);
                    break;
                case R.id.post_text_rl:
                    fragment = PersonalPostFragment.newInstance(mUserId);
                    break;
                default:
                    fragment = UserAnswerListFragment.newInstance(mUserId);
                    break;
            }
            return fragment;
        }
    };


    /**
     * The three launchers differ only in their extras: "mUserId" always, plus "position" for the
     * starting tab or "type" for the RxBus key that receives the follow state on exit.
     */
    public static void launch(Context context, String mUserId) {
        Intent mIntent = new Intent(context, PersonalActivitys.class);
        mIntent.putExtra("mUserId", mUserId);
        context.startActivity(mIntent);
    }

    public static void launchAtPosition(Context context, String mUserId, int position) {
        Intent mIntent = new Intent(context, PersonalActivitys.class);
        mIntent.putExtra("mUserId", mUserId);
        mIntent.putExtra("position", position);
        context.startActivity(mIntent);
    }

    public static void launchWithType(Context context, String mUserId, String type) {
        Intent mIntent = new Intent(context, PersonalActivitys.class);
        mIntent.putExtra("mUserId", mUserId);
        mIntent.putExtra("type", type);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_layout;
    }

    @Override
    public void initData() {
        // Positions 0 and 1 both open the ask tab, 2 opens the answer tab, and any other value
        // selects no tab. If the profile turns out to be an expert's, bindPersonalInfo can still
        // switch position 0 to the expert tab.
        switch (tab_position) {
            case 0:
                selectTab(R.id.ask_text_rl, ask_text_rl);
                break;

            case 1:
                selectTab(R.id.ask_text_rl, ask_text_rl);
                break;

            case 2:
                selectTab(R.id.answer_text_rl, answer_text_rl);
                break;
        }
        loadPersonalInfo();

    }

    @Override
    public void initListeners() {
        bindTabListeners();
        self_follow_text.setOnClickListener(view -> onFollowingClick(view));
        self_fans_text.setOnClickListener(view -> onFansClick(view));
        question_image.setOnClickListener(view -> onQuestionImageClick(view));
        more_image.setOnClickListener(view -> showPopupMenu(view));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The "mUserId" extra is required: the equals calls below throw NullPointerException if it
        // is null.
        mUserId = getIntent().getStringExtra("mUserId");
        TYPE = getIntent().getStringExtra("type");
        tab_position = getIntent().getIntExtra("position", 0);
        initToolbar();
        //监听信息是否关注
        type = RxBus.get().register(RX_KEY_PERSONAL, String.class);
        // The subscription uses RX_KEY_PERSONAL, and onDestroy unregisters it with the same key
        // and observable.
        type.subscribe(this::onUserInfoEvent);
        userId = (String) SPUtils.get(this, "userId", "");
        // Own profile: there is no point following oneself, so the follow button and menu are
        // hidden, and tapping the signature area opens the editor.
        if (mUserId.equals(userId)) {
            follow_text.setVisibility(View.GONE);
            more_image.setVisibility(View.GONE);
            address_rl.setOnClickListener(view -> onEditSignatureClick(view));
            location_icon.setVisibility(View.VISIBLE);
        }
        signature_type = RxBus.get().register(RX_KEY_SIGNATURE, String.class);
        signature_type.subscribe(this::onSignatureChanged);
        if (mUserId.equals(userId)) {
            question_image.setVisibility(View.VISIBLE);
        }
        // The popup is built now so showPopupMenu can show it without a null check.
        initPopupWindow();
    }

    public void bindTabListeners() {
        post_text_rl.setOnClickListener(view -> onPostTabClick(view));
        ask_text_rl.setOnClickListener(view -> onAskTabClick(view));
        answer_text_rl.setOnClickListener(view -> onAnswerTabClick(view));
    }

    /**
     * Both values trigger the same reload; any other string is ignored.
     */
    private void onUserInfoEvent(String s) {
        if ("true".equals(s)) {
            loadPersonalInfo();
        } else if ("false".equals(s)) {
            loadPersonalInfo();
        }
    }

    /**
     * A null or empty signature is ignored so the current text stays.
     */
    private void onSignatureChanged(String s) {
        if (!TextUtils.isEmpty(s)) {
            home_adr_text.setText(s);
        }
    }

    @Override
    public void onCallBackFromThread(String flag, int mWhat, Object msg) {
        // mWhat is the request code given to ApiClient: 1064 for the profile, 1067 for follow.
        switch (mWhat) {
            case 1064:
                PersonalInfo mPersonalInfo = ((PersonalInfo) msg);
                // A code of "1" means success; a successful response with null data changes
                // nothing and shows no error.
                if ("1".equals(mPersonalInfo.getCode())) {
                    if (mPersonalInfo.data != null) {
                        bindPersonalInfo(mPersonalInfo.data);
                    }
                } else {
                    ToastUtils.show("请求数据失败", Toast.LENGTH_SHORT);
                }
                break;
            case 1067:
                if ("1".equals(((BaseModel) msg).getCode())) {
                    // Example: with 10 fans and opType "1", success shows "已关注", hides the button,
                    // shows the menu, sets 11 fans and leaves opType "2". The reverse path, with
                    // opType "2", brings back the button and drops the count by one.
                    follow_text.setText("2".equals(opType) ? "关注" : "已关注");
                    follow_text.setVisibility("2".equals(opType) ? View.VISIBLE : View.GONE);
                    more_image.setVisibility("2".equals(opType) ? View.GONE : View.VISIBLE);
                    if ("2".equals(opType)) {
                        followCount--;
                    } else {
                        followCount++;
                    }
                    self_fans_text.setText(followCount + "粉丝");
                    ToastUtils.show("2".equals(opType) ? "取消关注成功" : "关注成功", Toast.LENGTH_SHORT);
                    // Flipped only after success, so a failed request keeps its opType and a retry
                    // sends the same operation.
                    opType = "2".equals(opType) ? "1" : "2";
                } else {
                    ToastUtils.show("2".equals(opType) ? "取消关注失败" : "关注失败", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String flag, int mWhat, Object msg) {
        // Transport failures get the same toasts as a failed code, and the follow text still
        // depends on the unchanged opType.
        if (mWhat == 1064) {
            ToastUtils.show("请求数据失败", Toast.LENGTH_SHORT);
        } else if (mWhat == 1067) {
            ToastUtils.show("2".equals(opType) ? "取消关注失败" : "关注失败", Toast.LENGTH_SHORT);
        }
    }


    private void onAskTabClick(View view) {
        selectTab(R.id.ask_text_rl, ask_text_rl);
    }

    private void onAnswerTabClick(View view) {
        selectTab(R.id.answer_text_rl, answer_text_rl);
    }


    private void bindPersonalInfo(PersonalInfo.Data mPersonalInfo) {
        // 专家
        if ("1".equals(mPersonalInfo.is_private)) {
            // The expert tab is hidden until the profile proves the user is an expert; its click
            // listener is attached only then.
            expert_text_rl.setVisibility(View.VISIBLE);
            expert_text_rl.setOnClickListener(view -> onExpertTabClick(view));
            // Only the default position moves to the expert tab; an explicit position 1 or 2 keeps
            // the tab initData chose.
            if (tab_position == 0) {
                selectTab(R.id.expert_text_rl, expert_text_rl);
            }
        }
        // The same large avatar is loaded twice: once cropped to a circle for the icon, once
        // blurred for the header background, each falling back to its own drawable.
        BitmapUtils.imageLoadCircleOnline(PersonalActivitys.this, mPersonalInfo.getLargeAvatar(), R.drawable.exper_head_icon
                , R.drawable.exper_head_icon, group_head_icon);
        BitmapUtils.imageBlur(PersonalActivitys.this, mPersonalInfo.getLargeAvatar(), R.drawable.personal_bg, R.drawable.personal_bg, group_head_bg);
        group_head_icon.setOnClickListener(view -> onAvatarClick(mPersonalInfo, view));
        personal_name = mPersonalInfo.nickname;
        group_user_name.setText(mPersonalInfo.nickname);
        home_adr_text.setText(mPersonalInfo.getSignature());
        self_fans_text.setText((mPersonalInfo.getFansCount()) + "粉丝");
        // followCount holds the fans count, the one a follow or unfollow moves. parseInt throws
        // NumberFormatException if it is not an integer string.
        followCount = Integer.parseInt(mPersonalInfo.getFansCount());
        self_follow_text.setText(mPersonalInfo.getFollowCount() + "关注");
        // is_friend other than "0" means already following, so the next operation is "2"
        // (unfollow).
        opType = !"0".equals(mPersonalInfo.getIs_friend()) ? "2" : "1";
        // On someone else's page, when not following only the follow button shows; when following
        // it hides and the more menu, which holds the follow entry, shows instead.
        if (!mUserId.equals(userId)) {
            follow_text.setText(!"0".equals(mPersonalInfo.getIs_friend()) ? "已关注" : "关注");
            follow_text.setVisibility("0".equals(mPersonalInfo.getIs_friend()) ? View.VISIBLE : View.GONE);
            more_image.setVisibility("0".equals(mPersonalInfo.getIs_friend()) ? View.GONE : View.VISIBLE);
            follow_text.setOnClickListener(view -> onFollowButtonClick(view));
        }
        // Expanded and intermediate hide the toolbar title and bottom divider; collapsed shows
        // them and puts the nickname in the title. All four title getters return the same
        // mtoolbar_title view.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    getExpandedTitle(PersonalActivitys.this).setVisibility(View.GONE);
                    toolbar_bottom_view.setVisibility(View.GONE);
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    getCollapsedTitle(PersonalActivitys.this).setVisibility(View.VISIBLE);
                    toolbar_bottom_view.setVisibility(View.VISIBLE);
                    getSubtitleView(PersonalActivitys.this).setText(getPersonalName(PersonalActivitys.this));
                } else {
                    getHiddenTitle(PersonalActivitys.this).setVisibility(View.GONE);
                    toolbar_bottom_view.setVisibility(View.GONE);
                }
            }
        });
    }

    private void onExpertTabClick(View view) {
        selectTab(R.id.expert_text_rl, expert_text_rl);
    }

    private void onAvatarClick(PersonalInfo.Data mPersonalInfo, View view) {
        picList.clear();
        picList.add(mPersonalInfo.getLargeAvatar());
        ImagePagerActivity.start3(this, 0, picList);
    }

    private void loadPersonalInfo() {
        // Both ids are sent so the server can report is_friend for the logged-in viewer; the
        // response returns as mWhat 1064.
        Map mMap = new HashMap();
        mMap.put("userId", mUserId);
        mMap.put("loginUserId", userId);
        new ApiClient<>(PersonalActivitys.this, ApiEndpoints.userHome, mMap, 1064, PersonalInfo.class, PersonalActivitys.this);
    }

    private void onQuestionImageClick(View view) {
        // Neither ask nor answer selected means the post tab, since the button is hidden on the
        // expert tab; that case opens post publishing, otherwise question editing. selectTab picks
        // the matching icon.
        if (!ask_text_rl.isSelected() && !answer_text_rl.isSelected()) {
            PublishCardActivity.startActivity(PersonalActivitys.this);
        } else {
            EditQuestionActivity.startActivity(PersonalActivitys.this);
        }
    }

    private void showPopupMenu(View view) {
        popupWindow.showAsDropDown(more_image);
    }

    private void onPostTabClick(View view) {
        selectTab(R.id.post_text_rl, post_text_rl);
    }

    private void onEditSignatureClick(View view) {
        EditSignatureActivity.start(PersonalActivitys.this, home_adr_text.getText() + "");
    }

    private void onFollowingClick(View view) {
        PersonalInformationActivity.start(PersonalActivitys.this, mUserId, 0);
    }

    private void onFansClick(View view) {
        PersonalInformationActivity.start(this, mUserId, 1);
    }


    private void initPopupWindow() {
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.popupwindow_personal_layout, null);
        TextView private_text = (TextView) popupWindow_view.findViewById(R.id.private_text);
        // Local view inside the popup, separate from the follow_text field bound in the header.
        TextView follow_text = (TextView) popupWindow_view.findViewById(R.id.follow_text);
        private_text.setOnClickListener(v -> onPrivateLetterClick(v));
        follow_text.setOnClickListener(v -> onFollowMenuClick(v));
        // The window is focusable and takes outside touches; the background drawable is set so
        // that a tap outside can dismiss it.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }

    private void onFollowMenuClick(View v) {
        requestFollow();
        // The menu closes whether or not the request can be sent.
        popupWindow.dismiss();
    }

    private void onPrivateLetterClick(View v) {
        PrivateLetterActivity.startChat(this, mUserId, personal_name);
        popupWindow.dismiss();
    }

    private void onFollowButtonClick(View view) {
        // Not logged in leads to the login screen; the popup path instead reaches requestFollow's
        // own check and shows a toast.
        if (Utils.isLogin(this)) {
            requestFollow();
        } else {
            LoginActivity.startWithMessage(this, "");
        }
    }

    /**
     * All four tabs are cleared before one is selected, so exactly one is selected afterwards. The
     * question button shows only on one's own page, and is hidden there on the expert tab.
     */
    private void selectTab(int index, CustomTextView t) {
        expert_text_rl.setSelected(false);
        post_text_rl.setSelected(false);
        ask_text_rl.setSelected(false);
        answer_text_rl.setSelected(false);
        t.setSelected(true);
        if (ask_text_rl.isSelected() || answer_text_rl.isSelected()) {
            question_image.setBackgroundResource(R.drawable.edit_question_icon);
        } else {
            question_image.setBackgroundResource(R.drawable.question_icon);
        }
        // Hidden on the expert tab and on any profile other than one's own, whatever tab is
        // selected.
        question_image.setVisibility(expert_text_rl.isSelected() || !mUserId.equals(userId) ? View.GONE : View.VISIBLE);
        // instantiateItem reuses the fragment already tagged for this id or creates one from
        // getItem inside a pending transaction.
        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(fragment_personal, index);
        mFragmentPagerAdapter.setPrimaryItem(fragment_personal, 0, fragment);
        // finishUpdate commits the transaction opened by instantiateItem; without it the selected
        // fragment would not be attached to the container.
        mFragmentPagerAdapter.finishUpdate(fragment_personal);

    }

    private void requestFollow() {
        // Sends the current opType; onCallBackFromThread flips it only after the server confirms
        // with code "1".
        if (Utils.isLogin(this)) {
            Map map = new HashMap<>();
            map.put("userId", mUserId);
            map.put("loginUserId", userId);
            map.put("opType", opType);
            map.put("user_msg_list", "yes");
            new ApiClient<>(PersonalActivitys.this, ApiEndpoints.followUser, map, 1067,
                    BaseModel.class, PersonalActivitys.this);
        } else {
            ToastUtils.showShort("关注需登录！");
        }
    }

    /**
     * These static getters take the activity explicitly so the anonymous offset listener in
     * bindPersonalInfo can reach its fields.
     */
    public static TextView getCollapsedTitle(PersonalActivitys personalActivitys) {
        return personalActivitys.mtoolbar_title;
    }

    public static TextView getExpandedTitle(PersonalActivitys personalActivitys) {
        return personalActivitys.mtoolbar_title;
    }

    public static TextView getHiddenTitle(PersonalActivitys personalActivitys) {
        return personalActivitys.mtoolbar_title;
    }

    public static String getPersonalName(PersonalActivitys personalActivitys) {
        return personalActivitys.personal_name;
    }

    public static String getUserId(PersonalActivitys personalActivitys) {
        return personalActivitys.mUserId;
    }

    public static TextView getSubtitleView(PersonalActivitys personalActivitys) {
        return personalActivitys.mtoolbar_title;
    }

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    private void initToolbar() {
        // The title is cleared on both the toolbar and the action bar so only mtoolbar_title shows
        // text, under the control of the offset listener.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        //返回目录按键
        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        //使用父类的ActionBar
        ActionBarHelper mActionBarhelper = createActionBarHelper();
        mActionBarhelper.init();
        mActionBarhelper.setDisplayHomeAsUpEnabled(true);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When the launcher passed a "type" key, it receives the final opType: "2" if the user is
        // being followed now, "1" if not, or null if the profile never loaded.
        if (!TextUtils.isEmpty(TYPE)) {
            RxBus.get().post(TYPE, opType);
        }
        // Both subscriptions are removed here so RxBus no longer delivers events to a destroyed
        // activity.
        RxBus.get().unregister(RX_KEY_PERSONAL, type);
        RxBus.get().unregister(RX_KEY_SIGNATURE, signature_type);
    }

}
