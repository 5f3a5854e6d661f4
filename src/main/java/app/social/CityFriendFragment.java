/*
 * Shows a paged list of recommended friends for the user's city, with pull-to-refresh, load-more
 * and a follow toggle on each row. onRefresh and the load-more listener set page and isrefresh,
 * then requestFriends sends request 1102. Replies come back to onCallBackFromThread or
 * onCallBackFromThreadError, which tell them apart by request code and fill commend_list, the list
 * behind adapter and its loadmoreWrapper. A follow tap flips its row at once and sends request
 * 1067; a failure restores the saved value. A String posted on RxBus under FRAGMENT_TAG sets the
 * follow state of the last row opened as a profile.
 */
package app.social;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.dormevia.mapp.MyApplication;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.group.FindFriend;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import androidx.annotation.Nullable;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import rx.Observable;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import logging.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RuntimePermissions
public class CityFriendFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ApiCallback, BDLocationListener {

    public static final String FRAGMENT_TAG = "CityFriendFragment";
    /**
     * 1-based page number sent to the server. It stays 0 until the first load-more call raises it
     * to 1.
     */
    private int page;
    private List<FindFriend.Data.CommendList> commend_list = new ArrayList<>();
    private CommonAdapter<FindFriend.Data.CommendList> adapter;
    private LoadMoreWrapper loadmoreWrapper;
    private RecyclerView recyclerView;
    /**
     * True while a first-page load is pending. Its reply then replaces commend_list instead of
     * appending, and load-more calls are ignored until then. Only a successful 1102 reply sets it
     * back to false.
     */
    private boolean isrefresh;
    /**
     * "1" to follow or "2" to unfollow, set by the latest follow tap. The 1067 reply toasts read
     * it to name the action.
     */
    private String opType;
    /**
     * Position and friend id of the last row opened as a profile. The RxBus handler changes that
     * row only while both still match.
     */
    private int followPosition;
    private String followFriendId;
    /**
     * The tapped row object and its if_follow value from before the latest follow tap, used by
     * rollbackFollow. A second tap before the first reply overwrites both.
     */
    private FindFriend.Data.CommendList followItem;
    private String followPrev;
    private Observable<String> follow_type;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView image_no_data;
    private LinearLayout linear_no_answer;
    private LinearLayout answer_no_data_ll;

    private LocationClient mLocationClient;

    /**
     * Returns a fragment with an empty argument bundle. No arguments are read in this class.
     */
    public static CityFriendFragment newInstance(){
        CityFriendFragment fragment = new CityFriendFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        linear_no_answer = (LinearLayout) view.findViewById(R.id.linear_no_answer);
        answer_no_data_ll = (LinearLayout) view.findViewById(R.id.answer_no_data_ll);
        image_no_data = (ImageView) view.findViewById(R.id.image_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        // Each row binds from commend_list by position. An if_follow of "0" means not followed and
        // shows "关注" with the button selected; any other value shows "已关注" unselected.
        adapter = new CommonAdapter<FindFriend.Data.CommendList>(getContext(),R.layout.recommend_friend_item_layout,commend_list) {
            @Override
            public void convert(ViewHolder holder, FindFriend.Data.CommendList commendList, final int position) {
                BitmapUtils.imageLoadCircleOnline(CityFriendFragment.this.getContext(),commend_list.get(position).avatar,R.drawable.exper_head_icon,R.drawable.exper_head_icon,(ImageView)holder.getView(R.id.head_icon));
                holder.setText(R.id.follow_btn,"0".equals(commend_list.get(position).if_follow)?"关注":"已关注");
                holder.setSelected(R.id.follow_btn,"0".equals(commend_list.get(position).if_follow));
                holder.setText(R.id.name,commend_list.get(position).friend_name);
                holder.setText(R.id.reply_num,commend_list.get(position).friend_from);

                holder.setOnClickListener(R.id.follow_btn, v -> {
                    // Example: if_follow "0" gives opType "1" (follow) and flips the row to "1";
                    // if_follow "1" gives "2" (unfollow) and flips it to "0". The old value is
                    // saved before the flip so that it can be restored.
                    opType = "0".equals(commend_list.get(position).if_follow)?"1":"2";
                    followItem = commend_list.get(position);
                    followPrev = commend_list.get(position).if_follow;
                    sendFollowRequest(opType,commend_list.get(position).friend_id);
                    // The row is flipped locally without waiting for the server reply, and a
                    // failed request reverts it.
                    commend_list.get(position).setIf_follow("0".equals(commend_list.get(position).if_follow)?"1":"0");
                    // Notifies the wrapper because the RecyclerView is attached to
                    // loadmoreWrapper, not to the inner adapter.
                    loadmoreWrapper.notifyDataSetChanged();
                });
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position and id are stored so that a later RxBus message can be applied to this
                // row.
                PersonalActivitys.launchWithType(getContext(),commend_list.get(position).friend_id,"CityFriendFragment");
                followPosition = position;
                followFriendId = commend_list.get(position).friend_id;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        loadmoreWrapper = new LoadMoreWrapper<>(adapter);
        //加载更多
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Skips while a first-page load is pending. Example: the first call moves page
                // from 0 to 1, so isrefresh becomes true and the reply replaces the list; the next
                // call moves it to 2 and appends.
                if(isrefresh){
                    return;
                }
                page ++;
                isrefresh = page==1;
                requestFriends();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // onViewCreated can run again for the same fragment instance when its view is rebuilt. The
        // observable from the earlier view is therefore unregistered before a new one is
        // registered under the same tag.
        if(follow_type != null){
            RxBus.get().unregister(FRAGMENT_TAG,follow_type);
        }
        follow_type = RxBus.get().<String>register(FRAGMENT_TAG,String.class);
        follow_type.subscribe(follow_type -> {
            // The bounds and id check keeps a stale position from changing another row after the
            // list was reloaded. Example: message "2" sets if_follow to "1"; any other message
            // sets "0".
            if(followPosition < commend_list.size()
                    && TextUtils.equals(commend_list.get(followPosition).friend_id, followFriendId)){
                commend_list.get(followPosition).setIf_follow("2".equals(follow_type)?"1":"0");
                loadmoreWrapper.notifyDataSetChanged();
            }
        });
        // Prompts only when the GPS provider is off. No permission check runs first.
        promptEnableGps();

    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView() is null before onCreateView and after the view is destroyed. Otherwise the
        // root view is hidden whenever the fragment's menu is not visible.
        if(getView() != null){
            getView().setVisibility(menuVisible?View.VISIBLE:View.GONE);
        }
    }

    /**
     * When GPS is off, shows a toast and a dialog whose confirm button opens the system location
     * settings. When GPS is on, nothing happens. Only the GPS provider is checked, not network
     * location.
     */
    private void promptEnableGps() {
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            Toast.makeText(getContext(), "请打开GPS", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("请打开GPS");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 转到手机设置界面，用户设置GPS
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);

                }
            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.show();
        }
    }

    // 已有定位权限时检查GPS，否则提示申请权限
    private void checkLocationPermission() {
        // Both coarse and fine location must be granted before the GPS check runs.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            promptEnableGps();
        } else {
            showLocationPermissionDialog();
        }
    }

    private void showLocationPermissionDialog() {
        // Shows the dialog only when the system says a rationale should be shown for either
        // permission; otherwise this method does nothing. The request goes through the parent
        // fragment with request code 1, so the parent receives the result. It also asks for phone
        // state.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("请打开定位权限");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CityFriendFragment.this.getParentFragment().requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 1);
                }
            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * Called by LocationPermissionHelper after a grant or when the permission is already held. The
     * body is empty.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationPermissionGranted() {

    }

    /**
     * With LocationPermissionHelper's requester, 允许 calls proceed, which requests the permission.
     * 拒绝 calls cancel, which ends in onLocationPermissionDenied.
     */
    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    public void showLocationRationale(final PermissionRequest request) {
        new AlertDialog.Builder(getContext()).setMessage("请求定位权限")
                .setPositiveButton("允许", (dialog, which) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, which) -> request.cancel()).show();
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationPermissionDenied() {
        Toast.makeText(getContext(), "您拒绝了定位权限", Toast.LENGTH_SHORT).show();

    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationPermissionDeniedPermanently() {
        Toast.makeText(getContext(), "您拒绝了定位权限,请手动在设置中打开", Toast.LENGTH_SHORT).show();
    }

    /**
     * Replies for both requests arrive here and are told apart by requestCode: 1102 is a friend
     * page and 1067 is a follow change.
     */
    @Override
    public void onCallBackFromThread(String str, int requestCode, Object o) {
        if(requestCode == 1102){
            try {
                FindFriend response = (FindFriend) o;
                if ("1".equals(response.getCode())) {
                    if(isrefresh){
                        commend_list.clear();
                        mSwipeRefreshLayout.post(()
                                -> mSwipeRefreshLayout.setRefreshing(false));
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        // An empty first page shows the no-data view with the open_gps image; the
                        // swipe layout stays, so a pull can load again. A page with rows hides it.
                        if(response.data.commend_list==null || response.data.commend_list.size() <= 0){
                            linear_no_answer.setVisibility(View.VISIBLE);
                            answer_no_data_ll.setVisibility(View.GONE);
                            image_no_data.setVisibility(View.VISIBLE);
                            image_no_data.setBackgroundResource(R.drawable.open_gps);
                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            linear_no_answer.setVisibility(View.GONE);
                            image_no_data.setVisibility(View.GONE);
                        }
                        isrefresh = false;
                    }
                    // A null list reaches addAll here and throws. That case ends in the catch
                    // block below with load-more turned off.
                    commend_list.addAll(response.data.commend_list);
                    // page_limit is 10, so a shorter page means the end of the list. Example: 7
                    // rows turn load-more off; exactly 10 rows keep it on, and an empty next page
                    // then turns it off.
                    if(response.data.commend_list.size() < 10){
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    // A non-success code empties the list only on a first-page load. In every case
                    // load-more stops and the server's message is shown.
                    if(isrefresh){
                        commend_list.clear();
                        mSwipeRefreshLayout.post(()
                                -> mSwipeRefreshLayout.setRefreshing(false));
                        linear_no_answer.setVisibility(View.VISIBLE);
                        answer_no_data_ll.setVisibility(View.GONE);
                        image_no_data.setVisibility(View.VISIBLE);
                        image_no_data.setBackgroundResource(R.drawable.open_gps);
                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show(response.getError_message(), Toast.LENGTH_SHORT);

                }
            } catch (Exception e) {
                // Also catches a failed cast of o and a null data field. On refresh it shows the
                // same empty state, and the swipe layout stays for another pull.
                e.printStackTrace();
                if(isrefresh){
                    commend_list.clear();
                    mSwipeRefreshLayout.post(()
                            -> mSwipeRefreshLayout.setRefreshing(false));
                    linear_no_answer.setVisibility(View.VISIBLE);
                    answer_no_data_ll.setVisibility(View.GONE);
                    image_no_data.setVisibility(View.VISIBLE);
                    image_no_data.setBackgroundResource(R.drawable.open_gps);
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();

            }
        }else if(requestCode == 1067){
            // Only the code is checked. opType still holds the latest tap, so the toast names that
            // action.
            BaseModel response = (BaseModel) o;
            if ("1".equals(response.getCode())) {
                ToastUtils.show("2".equals(opType)?"取消关注成功":"关注成功", Toast.LENGTH_SHORT);

            }else {
                rollbackFollow();
                ToastUtils.show("2".equals(opType)?"取消关注失败":"关注失败", Toast.LENGTH_SHORT);

            }
        }

    }

    /**
     * Writes the saved value back into the row object itself rather than through a position, so it
     * reaches the tapped row even if positions changed. It does nothing before any follow tap.
     */
    private void rollbackFollow() {
        if (followItem != null) {
            followItem.setIf_follow(followPrev);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onCallBackFromThreadError(String str, int requestCode, Object o) {
        // A transport failure for 1102 is handled like a non-success reply, but without a toast.
        if(requestCode == 1102){
            if(isrefresh){
                commend_list.clear();
                mSwipeRefreshLayout.post(()
                        -> mSwipeRefreshLayout.setRefreshing(false));
                linear_no_answer.setVisibility(View.VISIBLE);
                answer_no_data_ll.setVisibility(View.GONE);
                image_no_data.setVisibility(View.VISIBLE);
                image_no_data.setBackgroundResource(R.drawable.open_gps);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
        }else if(requestCode == 1067){
            // Same rollback and toast as a non-success follow reply.
            rollbackFollow();
            ToastUtils.show("2".equals(opType)?"取消关注失败":"关注失败", Toast.LENGTH_SHORT);

        }



    }

    @Override
    public void onRefresh() {
        // Resets to the first page. isrefresh makes the reply replace the list and blocks
        // load-more until that reply arrives.
        page = 1;
        isrefresh = true;
        requestFriends();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observable created in onViewCreated under the same tag.
        RxBus.get().unregister(FRAGMENT_TAG,follow_type);
    }

    /**
     * Logs the result code. Two accepted codes log the city, and any other code shows a failure
     * toast. The client is stopped after each callback, so one result is taken per start.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        AppLogger.log("error code : " + bdLocation.getLocType());
        // Compares the code through its string form, which matches the same integers as a direct
        // comparison.
        if("161".equals(bdLocation.getLocType()+"")){
            Log.e("------",bdLocation.getCity()+"");
        }else if("66".equals(bdLocation.getLocType()+"")){
            Log.e("------",bdLocation.getCity()+"");
        }else{
            ToastUtils.show("定位失败",Toast.LENGTH_LONG);
        }
        mLocationClient.stop();
    }

    /**
     * Requests one page of up to 10 rows for the current page value; the result arrives in
     * onCallBackFromThread with code 1102. A missing user id is sent as "", and a null or empty
     * city is sent as "".
     */
    private void requestFriends(){
        String user_id = (String) SPUtils.get(getContext(),"userId","");
        Map<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("type", "2");
        params.put("page", page + "");
        params.put("page_limit", "10");
        params.put("city", !TextUtils.isEmpty(MyApplication.instance.city)?""+ MyApplication.instance.city :"");
        new ApiClient<>(this, ApiEndpoints.discoveryFriend, params, 1102, FindFriend.class, getContext());
    }

    /**
     * userId carries the friend's id and loginUserId carries the current user. type is "1" to
     * follow or "2" to unfollow. The reply comes back with code 1067.
     */
    private void sendFollowRequest(String type,String friend_id){
        String user_id = (String) SPUtils.get(getContext(),"userId","");
        Map<String, String> params = new HashMap<>();
        params.put("userId", friend_id);
        params.put("loginUserId", user_id);
        params.put("opType", type);
        params.put("user_msg_list", "yes");
        new ApiClient<>(this, ApiEndpoints.addFriend, params, 1067, BaseModel.class, getContext());
    }
}
