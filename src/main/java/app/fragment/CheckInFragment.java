/*
 * Shows a monthly check-in screen with three parts: a ViewPager of week pages built from the
 * server's date list, a header with the month's check-in count, and a list of daily topics the
 * user can check in on. onViewCreated builds the views and both adapters. onActivityCreated then
 * subscribes to RxBus and calls loadSignHome. The 1143 reply refills mSignDate_lists and
 * mTopic_lists in place, and the pager and list adapters read those lists directly. A non-empty
 * string posted on the SELECTED_TAG channel is stored in day and triggers a reload for that date.
 * Checking in on a topic row sends request 1144 and marks the row as signed at once.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zhy.adapter.recyclerview.CommonAdapter;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.activity.my.PointsTaskActivity;
import com.dormevia.mapp.bean.my.PointModel;
import com.dormevia.mapp.bean.my.SignBean;
import com.dormevia.mapp.bean.my.SignDate_list;
import com.dormevia.mapp.bean.my.SignHome;
import com.dormevia.mapp.bean.my.Topic_list;
import com.dormevia.mapp.utils.CustomToastUtils;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;


import androidx.fragment.app.FragmentPagerAdapter;

import rx.Observer;
import rx.Observable;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckInFragment extends Fragment implements ApiCallback {

    private static final String TAG = "CheckInFragment";
    private Toolbar mToolbar;
    private TextView mTitlebar;
    private TextView check_in_total_text;
    private TextView points_description_text;
    private RecyclerView check_in_recycler;
    private ViewPager check_in_viewpager;
    private Observable<PointModel> pointType;
    private Observable<String> selectedType;
    public Map<String, String> params = new HashMap<>();
    private SignHome signHome;

    private String mUserId;
    private CommonAdapter<Topic_list> mAdapter;
    private List<Topic_list> mTopic_lists = new ArrayList<>();
    private SignPagerAdapter mPagerAdapter;
    /**
     * Every date from the last 1143 reply, in order. The pager treats each run of seven as one
     * page, so getCount is size / 7 and getItem indexes straight into this list.
     */
    private ArrayList<SignDate_list> mSignDate_lists = new ArrayList<>();
    /**
     * Sent as the day parameter of 1143. It is empty on first load, which makes the reply handler
     * jump to the server's current week instead of a chosen date.
     */
    private String day = "";
    public static final String SELECTED_TAG = "selected_tag";
    /**
     * Scratch list that the reply handler fills with one page's seven dates just before calling
     * refreshDayPage, which passes it to that page's fragment.
     */
    private ArrayList<SignDate_list> update_list = new ArrayList<>();

    /**
     * Sends the check-in request as task 1144 with only the user id; onCallBackFromThread handles
     * the reply. Unlike loadSignHome, it starts no loading dialog.
     */
    private void requestSignIn() {
        Map<String, String> signIn = new HashMap<>();
        signIn.put("user_id", mUserId);
        ApiClient<SignBean> doTask = new ApiClient<>(this, ApiEndpoints.signInV2, signIn,
                1144,
                SignBean.class, getContext());
    }

    /**
     * Shows the loading dialog, then requests the check-in home data as task 1143 for mUserId and
     * the current day. Both callback methods dismiss the dialog.
     */
    private void loadSignHome() {
        DialogUtil.startDialogLoading(getContext());
        Map<String, String> signHome = new HashMap<>();
        signHome.put("user_id", mUserId);
        signHome.put("day", day);
        ApiClient<SignHome> doTask = new ApiClient<>(this, ApiEndpoints.signHomeV2, signHome, 1143,
                SignHome.class, getContext());
    }

    private void onBackClicked(View view) {
        getActivity().finish();
    }

    private void openPointsTask(View view) {
        PointsTaskActivity.startActivity(getContext());
    }

    public static CheckInFragment newInstance() {
        return new CheckInFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Non-empty strings on this channel become the new day and trigger a fresh 1143 request.
        // Empty strings are ignored, so nothing on this channel ever clears day.
        selectedType = RxBus.get().register(SELECTED_TAG, String.class);
        selectedType.subscribe(new Observer<String>() {
            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    day = s;
                    reloadSignHome(CheckInFragment.this);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        // Events on this channel are received and dropped. onDestroy undoes both registrations
        // using the same tags as here.
        pointType = RxBus.get().register("CheckInFragment", PointModel.class);
        pointType.subscribe(new Observer<PointModel>() {
            @Override
            public void onNext(PointModel s) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        // The first load happens here with day still empty, after onViewCreated has created the
        // adapters that the reply handler uses.
        loadSignHome();

    }

    @Override
    public void onCallBackFromThread(String aClass, int taskId, Object object) {
        // A non-numeric week_time lands in the NumberFormatException catch, which skips the rest
        // of the 1143 handling (pages and topic list). The finally block still dismisses the
        // loading dialog for either task id.
        try {
            if (1143 == taskId) {
                signHome = (SignHome) object;
                if (signHome != null && "1".equals(signHome.getCode())) {
                    // Header text is the month followed by the number of check-ins that month,
                    // both taken from the reply data.
                    check_in_total_text.setText(signHome.getData().getMonth() + "月" +
                            "已签到" + signHome.getData().getSignTime() + "次");
                    mSignDate_lists.clear();
                    mSignDate_lists.addAll(signHome.getData().getSignDate_list());
                    // week_time is the index of the page to show; for example, "2" selects the
                    // third week page.
                    int position = Integer.parseInt(signHome.getData().getWeek_time());
                    if (!TextUtils.isEmpty(day)) {
                        // Finds the chosen date; its page is index / 7, so a match at index 10
                        // lands on page 1. Pages 0 through position are then refreshed in place:
                        // for each page a, update_list is refilled with entries a*7 to a*7+6, and
                        // refreshDayPage(a) hands it to that page's live fragment. If no date
                        // matches, no page changes, but the topic list below is still refreshed.
                        for (int i = 0; i < mSignDate_lists.size(); i++) {
                            if (day.equals(mSignDate_lists.get(i).getDate())) {
                                int tagePostion = i / 7;
                                check_in_viewpager.setCurrentItem(tagePostion);
                                for (int a = 0; a <= position; a++) {
                                    update_list.clear();
                                    for (int p = a * 7; p < (a * 7) + 7; p++) {
                                        update_list.add(mSignDate_lists.get(p));
                                    }
                                    mPagerAdapter.refreshDayPage(a);
                                }
                                break;
                            }
                        }

                    } else {
                        // With no chosen date, notifyDataSetChanged lets getCount see the new list
                        // size before the pager jumps to the server's week index.
                        mPagerAdapter.notifyDataSetChanged();
                        check_in_viewpager.setCurrentItem(position);
                    }

                    // Refilled in place because mAdapter was built over this same mTopic_lists
                    // object.
                    mTopic_lists.clear();
                    mTopic_lists.addAll(signHome.getData().getTopic_list());
                    mAdapter.notifyDataSetChanged();

                }
            } else if (taskId == 1144) {
                // A reply with code "1" shows its message toast only when msg_show is "1". Any
                // other code is silent, and only a null reply shows the failure toast.
                SignBean signBean = (SignBean) object;
                if (signBean != null) {
                    if ("1".equals(signBean.getCode())) {
                        if ("1".equals(signBean.getData().getMsg_show())) {
                            CustomToastUtils.ToastShow(getContext(), signBean.getData().getMsg_content());
                        }
                    }
                } else {
                    ToastUtils.showShort("签到失败，请稍后重试！");
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } finally {
            DialogUtil.stopDialogLoading(getContext());
        }
    }

    @Override
    public void onCallBackFromThreadError(String aClass, int taskId, Object object) {
        // Failures only dismiss the loading dialog; no message is shown and the views keep their
        // previous data.
        DialogUtil.stopDialogLoading(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // User id from shared preferences, defaulting to an empty string. It is read once here and
        // used by both requests.
        mUserId = (String) SPUtils.get(getContext(), "userId", "");
        params.put("userId", mUserId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_in, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        RxBus.get().unregister("CheckInFragment", pointType);
        RxBus.get().unregister(SELECTED_TAG, selectedType);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        //设置左边按钮图片
        mToolbar.setNavigationIcon(R.drawable.titilebar_back);
        mToolbar.setNavigationOnClickListener(view1 -> onBackClicked(view1));
        mTitlebar = (TextView) view.findViewById(R.id.titlebarImg);
        mTitlebar.setText(R.string.check_in);
        check_in_total_text = (TextView) view.findViewById(R.id.check_in_total_text);
        points_description_text = (TextView) view.findViewById(R.id.points_description_text);
        check_in_viewpager = (ViewPager) view.findViewById(R.id.check_in_viewpager);
        // Keeps up to four pages on each side of the current one alive, so refreshDayPage can
        // reach more pages. Pages outside that range have no fragment and are skipped.
        check_in_viewpager.setOffscreenPageLimit(4);
        // The child fragment manager is also the one refreshDayPage searches, so the tags it looks
        // up match the tags used when the pages were added.
        mPagerAdapter = new SignPagerAdapter(getChildFragmentManager());
        check_in_viewpager.setAdapter(mPagerAdapter);
        points_description_text.setOnClickListener(view1 -> {
            openPointsTask(view1);
        });

        check_in_recycler = (RecyclerView) view.findViewById(R.id.check_in_recycler);
        check_in_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonAdapter<Topic_list>(getContext(), R.layout.sign_topic_item, mTopic_lists) {

            @Override
            public void convert(ViewHolder viewHolder, Topic_list topic_list, int position) {
                viewHolder.setText(R.id.text_week, topic_list.getWeek());
                viewHolder.setText(R.id.text_day, topic_list.getDate());
                viewHolder.setText(R.id.information_text, topic_list.getTopic_title());
                viewHolder.setText(R.id.check_count_text, topic_list.getHas_signMeb() + "位HR已签到");
                // The check-in button is shown only for rows whose has_sign is not "1".
                viewHolder.setVisible(R.id.check_in_text, !"1".equals(topic_list.getHas_sign()));
                // Sends 1144 and marks the row as signed at once, before the reply arrives. It
                // disables the button, changes its label and sets has_sign to "1" on the item, so
                // a later rebind and the row click both treat the row as signed.
                viewHolder.setOnClickListener(R.id.check_in_text, view1 -> {
                    requestSignIn();
                    viewHolder.setEnabled(R.id.check_in_text, false);
                    viewHolder.setText(R.id.check_in_text, "已签到");
                    topic_list.setHas_sign("1");
                });
                // A click on an unsigned row checks it in the same way; a click on a signed row
                // opens the topic's detail page instead.
                viewHolder.setOnClickListener(R.id.new_sign_rl, view1 -> {
                    if (!"1".equals(topic_list.getHas_sign())) {
                        requestSignIn();
                        viewHolder.setEnabled(R.id.check_in_text, false);
                        viewHolder.setText(R.id.check_in_text, "已签到");
                        topic_list.setHas_sign("1");
                    } else {
                        InformationDetailsActivity.start(getContext(), topic_list.getTopic_id(), "签到学习");
                    }
                });
            }
        };
        check_in_recycler.setAdapter(mAdapter);

    }

    /**
     * refreshDayPage finds a page's fragment in the FragmentManager by the name the base adapter
     * gives it (makeFragmentName), so the lookup does not depend on the order pages were created.
     */
    public class SignPagerAdapter extends FragmentPagerAdapter {

        /**
         * Same manager that is passed to the base adapter; refreshDayPage uses it to look up page
         * fragments that already exist.
         */
        private FragmentManager fragmentManager;
        /**
         * Tags of the pages currently instantiated; instantiateItem adds a tag and destroyItem
         * removes it.
         */
        private List<String> fragmentTags = new ArrayList<>();

        /**
         * Produces the tag format FragmentPagerAdapter gives the fragments it adds. For example,
         * container id 42 and item 3 give "android:switcher:42:3".
         */
        private String makeFragmentName(int viewId, long index) {
            return "android:switcher:" + viewId + ":" + index;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            fragmentTags.remove(makeFragmentName(container.getId(), getItemId(position)));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            fragmentTags.add(makeFragmentName(container.getId(), getItemId(position)));
            return super.instantiateItem(container, position);
        }

        public SignPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
        }

        /**
         * Page position covers entries position*7 through position*7+6, so page 2 gets indices 14
         * to 20. The base adapter calls this only for pages it has not created yet, so later data
         * changes reach existing pages only through refreshDayPage.
         */
        @Override
        public Fragment getItem(int position) {
            ArrayList<SignDate_list> list = new ArrayList<>();
            list.clear();
            for (int a = position * 7; a < (position * 7) + 7; a++) {
                list.add(mSignDate_lists.get(a));
            }

            return SignCalendarFragment.newInstance(list);
        }

        @Override
        public int getCount() {
            // Integer division drops trailing dates that do not fill a whole week; for example, 38
            // dates give 5 pages.
            return getSignDateLists(CheckInFragment.this).size() / 7;
        }

        public void refreshDayPage(int position) {
            // getItemId defaults to the position, so this tag matches the one the base adapter
            // used for that page.
            SignCalendarFragment signCalendardFragment = (SignCalendarFragment) fragmentManager.findFragmentByTag(
                    makeFragmentName(check_in_viewpager.getId(), getItemId(position)));
            // If the page fragment has not been created or has already been removed, there is
            // nothing to update.
            if (signCalendardFragment == null) {
                return;
            }
            signCalendardFragment.setDates(getUpdateList(CheckInFragment.this));
        }

    }

    /**
     * These static helpers give callers that hold an instance access to private members; setDay
     * returns the value it stored.
     */
    public static void reloadSignHome(CheckInFragment fragment) {
        fragment.loadSignHome();
    }

    public static void performSignIn(CheckInFragment fragment) {
        fragment.requestSignIn();
    }

    public static String setDay(CheckInFragment fragment, String day) {
        fragment.day = day;
        return fragment.day;
    }

    /**
     * Both getters return the fields themselves rather than copies, so changes made through them
     * show up in the adapters.
     */
    public static ArrayList getSignDateLists(CheckInFragment checkInFragment) {
        return checkInFragment.mSignDate_lists;
    }

    public static ArrayList getUpdateList(CheckInFragment checkInFragment) {
        return checkInFragment.update_list;
    }
}
