/*
 * Shows a member screen with three tiers, silver, gold and black, as ViewPager pages. Three
 * selectable labels, the title bar colour and the status bar colour are kept in step through
 * viewpager_item. Lazy init builds the pages and subscribes to the "NewVipFragment" RxBus channel,
 * and onDestroy unsubscribes. The exchange button checks login, then opens ExchangeDialog, whose
 * submitted code goes to requestExchange. The 1222 callbacks then close the dialog and show a tip
 * dialog on success, or show the server's error message in the dialog on failure.
 */
package app.fragment;

import app.base.ExitBaseActivity;
import app.dialog.ExchangeDialog;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.widget.HomePagerAdapter;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.CourseHomeActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CustomMemberTextView;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MemberFragment extends ExitBaseActivity implements ApiCallback {
    /**
     * TAG holds the same string used to register and unregister the RxBus subscription.
     */
    public static final String TAG = "NewVipFragment";

    private ImageView back_image;

    private CustomMemberTextView silver_text;
    private CustomMemberTextView gold_text;
    private CustomMemberTextView black_text;

    private TextView exchange_text;


    private ViewPager think_viewpager;
    private ArrayList<Fragment> fragment_list = new ArrayList<>();

    /**
     * This is the current tier index, from 0 to 2. It is set from the arguments, by label clicks
     * and by page swipes, and it picks the status bar colour.
     */
    private int viewpager_item;

    /**
     * The dialog is created once and reused. The 1222 callbacks dereference it, because the
     * exchange request is only sent from its listener.
     */
    private ExchangeDialog vipExchangeDialogFragment;
    private RelativeLayout title_bar_rl;



    /**
     * The observable is kept so onDestroy can unregister the same instance that was registered.
     */
    private Observable<String> pay_type;

    public static MemberFragment newInstance() {
        Bundle args = new Bundle();
        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * is_back controls whether the back arrow shows, and viewPagerItem sets the starting tier.
     * newInstance gives an empty Bundle, so the back arrow is hidden and the tier defaults to 0.
     */
    public static MemberFragment newInstanceWithArgs(boolean boo, int viewPagerItem) {
        Bundle args = new Bundle();
        args.putBoolean("is_back", boo);
        args.putInt("viewpager_item", viewPagerItem);
        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The flag is set on the host activity's window, so it applies to the whole activity and
        // is not cleared here.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION); //导航栏背景色设置为透明色
        return inflater.inflate(R.layout.fragment_member_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedinstanceState) {
        super.onViewCreated(view, savedinstanceState);
        title_bar_rl = view.findViewById(R.id.title_bar_rl);
        back_image = view.findViewById(2131362023);
        silver_text = view.findViewById(R.id.silver_text);
        gold_text = view.findViewById(R.id.gold_text);
        black_text = view.findViewById(R.id.black_text);
        think_viewpager = view.findViewById(R.id.think_viewpager);
        exchange_text = view.findViewById(R.id.exchange_text);
        exchange_text.setOnClickListener(this::onExchangeClick);


        // Silver is selected by default. For a non-zero starting tier, setCurrentItem in
        // onLazyInitView fires onPageSelected, which moves the selection.
        silver_text.setSelected(true);

        // getArguments is non-null because both factory methods set a Bundle.
        back_image.setVisibility(getArguments().getBoolean("is_back", false) ? View.VISIBLE : View.GONE);
        back_image.setOnClickListener(this::onBackClick);

        viewpager_item = getArguments().getInt("viewpager_item", 0);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
         // The tag matches TAG. Until onDestroy, any post under "NewVipFragment" opens the member tip dialog.
         pay_type = RxBus.get().register("NewVipFragment", String.class);
         pay_type.subscribe(this::onPaySuccessEvent);

         silver_text.setOnClickListener(this::onSilverClick);
         gold_text.setOnClickListener(this::onGoldClick);
         black_text.setOnClickListener(this::onBlackClick);

        // The page order has to match indices 0, 1 and 2 in selectTier and the status bar switch.
        fragment_list.add(SilverMemberFragment.newInstance());
        fragment_list.add(GoldVipFragment.newInstance());
        fragment_list.add(BlackVipFragment.newInstance());
        think_viewpager.setAdapter(new HomePagerAdapter(getChildFragmentManager(), fragment_list));
        // The listener is added before setCurrentItem, so a non-zero starting tier updates the
        // labels and title bar. For tier 0 no page-change event fires.
        think_viewpager.addOnPageChangeListener(new TabPageListener());
        think_viewpager.setCurrentItem(viewpager_item);
        // A limit of 2 keeps all three tier pages alive whichever one is shown.
        think_viewpager.setOffscreenPageLimit(2);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("NewVipFragment", pay_type);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //根据界面来获取状态栏颜色 android 5.0以上
            if (getActivity() != null && isSupportVisible()) {
                // viewpager_item is set from the arguments, by label clicks and by page changes.
                // The colours match the title bar colours in selectTier.
                switch (viewpager_item) {
                    case 0:
                        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.c_302C41));
                        break;
                    case 1:
                        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.c_C09454));
                        break;
                    case 2:
                        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.c_1C1C1C));
                        break;
                }
                // setSystemUiVisibility replaces the whole flag set, so only LAYOUT_STABLE stays
                // in effect.
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCallBackFromThread(String TID, int requestcode, Object object) {
        // 1222 is the code sent by requestExchange. On code "1", the dialog closes and the tip
        // dialog opens. Otherwise the dialog stays open with the server's error message as its
        // title, so the user can enter another code.
        if (requestcode == 1222) {
            ErrorBaseModel errorModel = (ErrorBaseModel) object;
            if ("1".equals(errorModel.getCode())) {
                ToastUtils.showShort("兑换成功");
                vipExchangeDialogFragment.dismiss();
                showMemberTipDialog();
            }else {
                vipExchangeDialogFragment.setTitleText(errorModel.data.getErrorMsg());
            }
        }

    }

    @Override
    public void onCallBackFromThreadError(String TID, int requestcode, Object object) {
        if (requestcode == 1222) {
            // A failed request closes the dialog without showing any message.
            vipExchangeDialogFragment.dismiss();
        }
    }

    /**
     * Only page selection is handled. It keeps viewpager_item and the labels in step with swipes,
     * while the status bar colour is reapplied only in onSupportVisible.
     */
    public class TabPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            viewpager_item = position;
            selectTierFromPage(MemberFragment.this, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }


    private void showMemberTipDialog() {
        // The layout is set on the dialog window after show(), and its close and go-to-course
        // buttons are looked up after that.
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.reset_dialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.member_tip_dialog);
        dialog.findViewById(R.id.gb).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.go_bind_text).setOnClickListener(view -> onGoToCourseClick(dialog, view));
    }

    /**
     * 选择切换viewpager item的时候相关颜色的改变
     */
    private void resetTierSelection() {
        // All three labels are cleared so selectTier leaves exactly one selected for an index from
        // 0 to 2. Any other index leaves none selected.
        if(silver_text.isSelected()) {
            silver_text.setSelected(false);
        }

        if (gold_text.isSelected()) {
            gold_text.setSelected(false);
        }

        if (black_text.isSelected()) {
            black_text.setSelected(false);
        }
    }

    private void selectTier(int index) {
        resetTierSelection();

        switch(index) {
            case 0:
                silver_text.setSelected(true);
                title_bar_rl.setBackgroundColor(getContext().getResources().getColor(R.color.c_302C41));
                break;

            case 1:
                gold_text.setSelected(true);
                title_bar_rl.setBackgroundColor(getContext().getResources().getColor(R.color.c_C09454));
                break;

            case 2:
                black_text.setSelected(true);
                title_bar_rl.setBackgroundColor(getContext().getResources().getColor(R.color.c_1C1C1C));
                break;
        }
    }

    public static void selectTierFromPage(MemberFragment fragment, int index) {
        fragment.selectTier(index);
    }

    private void requestExchange(String code) {
        // The stored userId and the entered code are the only parameters. The result arrives
        // tagged 1222.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("exchange_code", code);

        new ApiClient<>(MemberFragment.this, ApiEndpoints.exchangeMember, params, 1222, ErrorBaseModel.class, getContext());

    }

    private void showExchangeDialog() {
        if (vipExchangeDialogFragment == null) {
            vipExchangeDialogFragment = ExchangeDialog.newInstance();
        }

        // The listener is set again on every show, so the reused dialog always sends codes to this
        // fragment.
        vipExchangeDialogFragment.setListener(this::onExchangeSubmitted);
        vipExchangeDialogFragment.show(getFragmentManager(), "");
    }

    //Lambda event handler methods
    private void onExchangeSubmitted(String code) {
        requestExchange(code);
    }

    private void onPaySuccessEvent(String o) {
        showMemberTipDialog();
    }

    private void onSilverClick(View v) {
        viewpager_item = 0;
        think_viewpager.setCurrentItem(0);
    }

    private void onGoldClick(View v) {
        viewpager_item = 1;
        think_viewpager.setCurrentItem(1);
    }

    private void onBlackClick(View v) {
        viewpager_item = 2;
        think_viewpager.setCurrentItem(2);
    }

    private void onExchangeClick(View v) {
        // A user who is not logged in is sent to the login screen, and the exchange dialog is not
        // opened.
        if (!Utils.isLogin(getContext())) {
            LoginActivity.startWithMessage(getContext(), "");
            return;
        }
        showExchangeDialog();
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }

    private void onGoToCourseClick(AlertDialog dialog, View v) {
        // The course screen is started first, and then the tip dialog is dismissed.
        CourseHomeActivity.startActivity(getContext());
        dialog.dismiss();
    }
}
