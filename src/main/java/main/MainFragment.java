package main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.BottomBar;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import rx.Observable;

/**
 * The main screen's tab host (fragment_main): the tab fragments in fl_tab_container, switched by
 * the BottomBar. It listens on the bus for a tab to show ("MainFragment_SHOW_TAG", a tab index),
 * the unread count ("MainFragment_SHOW_NEWS_TAG") and the live marker ("MainFragment"); tapping
 * the shown tab again posts "Top_" plus the tab's class name to that tab.
 */
public class MainFragment extends SupportFragment {
    public static final String SHOW_TAG = "MainFragment_SHOW_TAG";
    public static final String SHOW_NEWS_TAG = "MainFragment_SHOW_NEWS_TAG";
    public static final String LIVE_TAG = "MainFragment";

    private final List<Fragment> tabs = new ArrayList<>();
    private final List<Integer> titles = new ArrayList<>();
    private BottomBar bottomBar;
    private View newTextPointRed;
    private TextView redPointText;
    private Observable<Integer> showType;
    private Observable<Object> newsType;
    private Observable<Boolean> liveType;

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The tabs in bottom-bar order (index 1 is the 儒师 live list, which RecommendHomeFragment's
     * "more" asks for; 2 is the tab of a coupon of type "2"). Each tab joins here, in its place,
     * when its fragment is in the build:
     * 首页 app.home.RecommendHomeFragment.newInstance(),
     * 儒师 app.live.LiveRuthFragment.newInstance(),
     * 会员 app.fragment.SuperNewVipFragment.newInstance(false),
     * 课程 app.classhome.ClassHomeFragment.newInstance(),
     * 圈子 app.social.GroupHomeFragment.newInstance(),
     * 我的 app.fragment.MyTabFragment.newInstance().
     */
    private void addTabs() {
        addTab(R.string.start_tab_home, app.home.RecommendHomeFragment.newInstance());
        addTab(R.string.start_tab_ruth, app.live.LiveRuthFragment.newInstance());
        addTab(R.string.start_tab_vip, app.fragment.SuperNewVipFragment.newInstance(false));
        addTab(R.string.start_tab_class, app.classhome.ClassHomeFragment.newInstance());
        addTab(R.string.start_tab_group, app.social.GroupHomeFragment.newInstance());
        addTab(R.string.start_tab_my, app.fragment.MyTabFragment.newInstance());
    }

    private void addTab(int title, Fragment fragment) {
        titles.add(title);
        tabs.add(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        bottomBar = view.findViewById(R.id.bottomBar);
        newTextPointRed = view.findViewById(R.id.new_text_point_red);
        redPointText = view.findViewById(R.id.red_pointText);
        initView(savedInstanceState);
        return view;
    }

    private void initView(Bundle savedInstanceState) {
        addTabs();
        if (savedInstanceState == null) {
            loadMultipleRootFragment(R.id.fl_tab_container, 0, tabs.toArray(new Fragment[0]));
        } else {
            // After recreation the child fragment manager has restored the tabs: use those.
            for (int i = 0; i < tabs.size(); i++) {
                Fragment restored = getChildFragmentManager().findFragmentByTag(tabs.get(i).getClass().getName());
                if (restored != null) {
                    tabs.set(i, restored);
                }
            }
        }
        for (int title : titles) {
            bottomBar.addItem(getString(title));
        }
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                showHideFragment(tabs.get(position), prePosition < 0 ? null : tabs.get(prePosition));
            }

            @Override
            public void onTabReselected(int position) {
                RxBus.get().post("Top_" + tabs.get(position).getClass().getSimpleName(), "");
            }
        });
        if (!tabs.isEmpty()) {
            bottomBar.setCurrentItem(0);
        }

        showType = RxBus.get().register(SHOW_TAG, Integer.class);
        showType.subscribe(position -> bottomBar.setCurrentItem(position));
        newsType = RxBus.get().register(SHOW_NEWS_TAG, Object.class);
        newsType.subscribe(this::showNewsCount);
        liveType = RxBus.get().register(LIVE_TAG, Boolean.class);
        // false means a live lesson is on that the user hasn't opened yet: mark it.
        liveType.subscribe(seen -> newTextPointRed.setVisibility(seen ? View.GONE : View.VISIBLE));
    }

    private void showNewsCount(Object count) {
        String text = count == null ? "" : String.valueOf(count);
        int number = 0;
        try {
            number = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        redPointText.setText(number > 99 ? "99+" : String.valueOf(number));
        redPointText.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(SHOW_TAG, showType);
        RxBus.get().unregister(SHOW_NEWS_TAG, newsType);
        RxBus.get().unregister(LIVE_TAG, liveType);
    }
}
