/*
 * Shows the signed-in user's phone contacts in two groups. People who have an account come first,
 * with follow and note controls. People who do not come after them, with an SMS invite button and
 * letter headings. At startup the screen reads the device contacts once READ_CONTACTS is
 * available, uploads them as JSON when any were found, and then requests the server's split lists;
 * a denied permission goes straight to that request. Follow and note changes are network requests
 * keyed by request ID, and their success replies post to a Handler that updates the tapped row
 * through view tags, while the search box filters against a backup of the registered list.
 */
package com.dormevia.mapp.activity.group;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.UnregisteredFriend;
import com.dormevia.mapp.bean.group.Contacts;
import com.dormevia.mapp.newUtils.CharacterParser;
import com.dormevia.mapp.newUtils.ContactsUtils;
import com.dormevia.mapp.receiver.SMSBroadcastReceiver;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.view.SideBar;

import app.network.ApiEndpoints;

import contactspermission.ContactsPermissions;

import app.dialog.MessageDialog;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The annotation marks this class for PermissionsDispatcher; the annotated methods below handle
 * each READ_CONTACTS outcome.
 */
@RuntimePermissions
public class ContactsActivity extends BaseToolbarActivity implements ApiCallback {
    private static final String TAG = "ContactsActivity";

    @BindView(R.id.search_result_edit)
    public EditText search_result_edit;
    @BindView(R.id.dialog)
    public TextView dialog;
    @BindView(R.id.acquaintance_list)
    public ListView acquaintance_list;
    @BindView(R.id.clean_search_image)
    public ImageView clean_search_image;
    @BindView(R.id.sideBar)
    public SideBar sideBar;


    /**
     * User ID read from preferences in initData, with an empty default; every request sends it.
     */
    private String mUid;
    /**
     * Fan flag of the friend whose follow button was last tapped. It is captured at click time so
     * the success handler can choose between the mutual and the plain followed label.
     */
    private String is_fans = "0";
    /**
     * Adapter position of the row last acted on, -1 until a follow or note click sets it. The
     * handler uses it both as a register_list index and to build the row tags.
     */
    private int click = -1;

    private List<UnregisteredFriend> register_list = new ArrayList<>();      // 注册好友
    private List<UnregisteredFriend> unregistered_list = new ArrayList<>(); // 未注册好友

    private static final int TYPE_REGISTERED = 0;
    private static final int TYPE_UNREGISTERED = 1;

    private FriendAdapter mFriendCommonAdapter;
    /**
     * JSON text of the device contacts, built just before uploadContactList sends it.
     */
    private String contacts;
    private TextView contact_head_text;
    private SMSBroadcastReceiver mReceiver;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity, which is the main thread for a framework-created activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Runs on the main looper once a follow or remark request succeeds. It reads click and
            // opType as they were set before the request, and click indexes register_list, which
            // matches adapter positions because the adapter is always fed register_list. Rows are
            // found by the tags set in getView, so only rows currently on screen are updated; the
            // item keeps the follow state for rows bound later.
            UnregisteredFriend register_friend = register_list.get(click);
            // Each lookup returns null when that row is off screen, so every branch below checks
            // the views it touches before using them.
            TextView friend_nick_name = acquaintance_list.findViewWithTag("friend_nick_name" + click);
            TextView join_commit = acquaintance_list.findViewWithTag("join_commit" + click);
            TextView set_note_text = acquaintance_list.findViewWithTag("set_note_text" + click);
            LinearLayout set_note_linear = acquaintance_list.findViewWithTag("set_note_linear" + click);

            // 刷新数据
            switch (msg.what) {
                case 0:
                    // opType "1" followed, "2" unfollowed: the same values getView reads from followed.
                    register_friend.setFollowed(opType);
                    // A follow shows the note prompt, filled with the friend's note name, and
                    // relabels the button from the is_fans value captured at click time.
                    if ("1".equals(opType)) {
                        if (join_commit != null && set_note_linear != null && set_note_text != null) {
                            join_commit.setSelected(false);
                            join_commit.setText("1".equals(is_fans) ? "互相关注" : "已关注");
                            set_note_linear.setVisibility(View.VISIBLE);
                            set_note_text.setText(getString(R.string.set_note, register_friend.getNote_name()));
                        }
                    } else {
                        if (join_commit != null && set_note_linear != null && friend_nick_name != null) {
                            set_note_linear.setVisibility(View.GONE);
                            join_commit.setSelected(true);
                            join_commit.setText("关注");
                            friend_nick_name.setText(register_friend.getNick_name());
                        }
                        // 取消关注，清空备注
                        requestSetRemark(register_friend.getPhone(), "");
                    }
                    break;
                // Message 1 follows a successful remark update. The row switches to the note(nick)
                // label only while opType still holds "1". After the remark clear sent by an
                // unfollow, opType is "2", so that reply leaves the row as case 0 reset it.
                case 1:
                    if ("1".equals(opType) && set_note_linear != null && friend_nick_name != null) {
                        set_note_linear.setVisibility(View.GONE);
                        friend_nick_name.setText(register_friend.getNote_name() + "(" + register_friend.getNick_name() + ")");
                    }
                    break;
            }
        }
    };

    /**
     * Must be set before requestFollow, which reads this field rather than taking a parameter. The
     * handler reads the same field again when the reply arrives.
     */
    private String opType = "0";    // 0为默认 / 1为关注 / 2为取消关注

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts;
    }

    /**
     * Full registered list from the last contact-list reply. filterContacts rebuilds register_list
     * from it, so clearing the search brings every registered friend back.
     */
    private List<UnregisteredFriend> tempFriendList = new ArrayList<>();

    private void onNavigationClick(View view) {
        finish();
    }

    // 去打开设置权限页面
    private void openAppSettings(View view) {
        // The package: URI opens this app's own details page in system settings, where the
        // contacts permission can be switched on.
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        startActivity(intent);
        errorDialog.dismiss();
    }

    // 关闭提示框
    private void dismissPermissionDialog(View view) {
        errorDialog.dismiss();
    }

    /**
     * Created only in onContactsPermissionDenied; the two button handlers above dismiss it.
     */
    private MessageDialog errorDialog;

    /**
     * Option 1 uploads the contacts JSON as request 1103. Whether that upload succeeds or fails,
     * the callbacks follow it with requestContactList.
     */
    private void uploadContactList() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", mUid);
        params.put("contact_list", contacts);
        params.put("option", "1");
        new ApiClient<>(this, ApiEndpoints.userContacts, params,
                1103, ErrorBaseModel.class, this);
    }

    /**
     * Does nothing until initAdapter has created the adapter. The adapter keeps its own copies, so
     * later edits to the fields show only after another call.
     */
    private void refreshFriendList(boolean showSections) {
        if (mFriendCommonAdapter != null) {
            mFriendCommonAdapter.updateData(register_list, unregistered_list, showSections);
        }
    }


    /**
     * Presents one combined list: positions below registeredList.size() map to registered friends,
     * and the rest map to unregistered ones offset by that size. For example, with 3 registered
     * and 5 unregistered, getCount is 8 and position 4 is unregistered index 1. Positions here do
     * not count the ListView header.
     */
    public class FriendAdapter extends BaseAdapter implements SectionIndexer {
        private static final String TAG = "UnregisterFriendsAdapte";
        private static final int VIEW_TYPE_REGISTERED = 0;
        private static final int VIEW_TYPE_UNREGISTERED = 1;

        private Context context;
        private List<UnregisteredFriend> unregisteredList = new ArrayList<>();
        private List<UnregisteredFriend> registeredList = new ArrayList<>();       // 注册好友
        /**
         * When false, letter headings are hidden; filterContacts passes false whenever the search
         * text is not empty.
         */
        private boolean showSections = true;



        /**
         * Copies both lists, so later edits to the caller's lists do not reach the adapter until
         * updateData.
         */
        public FriendAdapter(Context context, List<UnregisteredFriend> unregisteredList, List<UnregisteredFriend> registeredList) {
            this.context = context;
            this.unregisteredList.addAll(unregisteredList);
            this.registeredList.addAll(registeredList);
        }

        /**
         * 取字符串的首字母，非英文字母时返回#
         */
        private String toSortLetter(String sortStr) {
            // Takes the first non-space character in upper case, so "bob" gives "B" and "9x" gives
            // "#". An empty or all-space string makes substring throw.
            String sortString = sortStr.trim().substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                return sortString;
            } else {
                return "#";
            }
        }

        /**
         * 点击备注名
         */
        private void onSetNoteClick(final int position, UnregisteredFriend register_friend, String remark, View view) {
            // Records the row position so that the message-1 update after the remark reply targets
            // this row.
            click = position;
            requestSetRemark(register_friend.getPhone(), remark);
        }

        /**
         * 发送短信邀请
         */
        private void sendInviteSms(UnregisteredFriend unregistered_friend, View view) {
            /* 创建发送短信的Intent */
            Intent intent = new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("smsto:" + unregistered_friend.getPhone()));
            /* 设置内容 */
            intent.putExtra("sms_body", unregistered_friend.getMessage_content());
            /* 启动Intent */
            context.startActivity(intent);
        }

        /**
         * Replaces both copies and redraws. Callers pass register_list as the registered list,
         * which keeps adapter positions equal to register_list indexes for the handler and for
         * item clicks.
         */
        public void updateData(List<UnregisteredFriend> registeredList, List<UnregisteredFriend> unregisteredList, boolean showSections) {
            this.showSections = showSections;
            this.unregisteredList.clear();
            this.unregisteredList.addAll(unregisteredList);
            this.registeredList.clear();
            this.registeredList.addAll(registeredList);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < registeredList.size()) {
                return VIEW_TYPE_REGISTERED;
            }
            return VIEW_TYPE_UNREGISTERED;
        }

        /**
         * Two row layouts, so the ListView only hands a recycled row of the matching type back as
         * convertView.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getCount() {
            return unregisteredList.size() + registeredList.size();
        }

        @Override
        public Object getItem(int position) {
            if (position < registeredList.size()) {
                return registeredList.get(position);
            }
            // Unregistered items are indexed after subtracting the registered count.
            return unregisteredList.get(position - registeredList.size());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Registered rows are always inflated fresh and ignore convertView, so their position tags
         * and listeners never carry over from another row. Unregistered rows reuse convertView
         * through the holder stored in its tag.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            UnregisteredHolder unregisteredHolder = null;
            RegisteredHolder registeredHolder = null;
            final int mPosition = position;
            switch (getItemViewType(position)) {
                case VIEW_TYPE_REGISTERED:
                    registeredHolder = new RegisteredHolder();
                    view = LayoutInflater.from(context).inflate(R.layout.register_friend_item, null);
                    registeredHolder.confirmSetText = (TextView) view.findViewById(R.id.confirm_set_text);
                    registeredHolder.headImage = (ImageView) view.findViewById(R.id.friend_head_image);
                    registeredHolder.nickNameText = (TextView) view.findViewById(R.id.friend_nick_name);
                    registeredHolder.noteNameText = (TextView) view.findViewById(R.id.friend_note_name);
                    registeredHolder.joinCommitText = (TextView) view.findViewById(R.id.join_commit);
                    registeredHolder.setNoteLayout = (LinearLayout) view.findViewById(R.id.set_note_linear);
                    registeredHolder.setNoteText = (TextView) view.findViewById(R.id.set_note_text);
                    view.setTag(registeredHolder);
                    if (!registeredList.isEmpty()) {
                        final UnregisteredFriend register_friend;
                        // The tags encode the adapter position; position 4, for example, gives
                        // join_commit4. The handler finds rows with findViewWithTag using the same
                        // prefixes, so both places must agree.
                        registeredHolder.nickNameText.setTag("friend_nick_name" + position);
                        registeredHolder.joinCommitText.setTag("join_commit" + position);
                        registeredHolder.setNoteLayout.setTag("set_note_linear" + position);
                        registeredHolder.setNoteText.setTag("set_note_text" + position);

                        register_friend = (UnregisteredFriend) getItem(position);

                        // A non-empty remark name replaces the nickname in the title.
                        if (TextUtils.isEmpty(register_friend.getRemark_name())) {
                            registeredHolder.nickNameText.setText(register_friend.getNick_name());
                        } else {
                            registeredHolder.nickNameText.setText(register_friend.getRemark_name());
                        }


                        registeredHolder.noteNameText.setText(register_friend.getNote_name());
                        BitmapUtils.imageLoadCircleOnline(context,
                                register_friend.getHead_icon(),
                                R.drawable.exper_head_icon,
                                R.drawable.exper_head_icon,
                                registeredHolder.headImage);

                        // A followed value of "2" means not followed: the button is selected and
                        // reads 关注. Any other value reads 已关注, or 互相关注 when is_fans is "1". The
                        // one-element array lets the anonymous listener write the flag back.
                        final boolean[] selected = {"2".equals(register_friend.getFollowed())};
                        String followText = selected[0] ? "关注" : "已关注";
                        if ("1".equals(register_friend.getIs_fans()) && "已关注".equals(followText)) {
                            followText = "互相关注";
                        }
                        registeredHolder.joinCommitText.setSelected(selected[0]);
                        registeredHolder.joinCommitText.setText(followText);
                        registeredHolder.joinCommitText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 仅供操作提交后刷新页面取值
                                is_fans = register_friend.getIs_fans();
                                // selected[0] is true when the friend is not yet followed
                                // (followed == "2"), so this click follows ("1"). Otherwise it
                                // unfollows ("2"). The flag is read from the button, whose state
                                // changes only after a request succeeds.
                                selected[0] = v.isSelected();
                                opType = selected[0] ? "1" : "2";
                                click = position;
                                // A failure to show the loading dialog is only logged, so the
                                // request still goes out.
                                try {
                                    DialogUtil.startDialogLoading(context);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                requestFollow(register_friend.getFriend_id());

                            }
                        });


                        // Example: note name Li and nickname lee88 give Li(lee88), which is the
                        // remark sent when the confirm text is tapped.
                        String remark = register_friend.getNote_name() + "(" + register_friend.getNick_name() + ")";
                        // 点击备注文字
                        registeredHolder.confirmSetText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onSetNoteClick(mPosition, register_friend, remark, v);
                            }
                        });
                    }
                    break;

                case VIEW_TYPE_UNREGISTERED:
                    // Recycled unregistered rows are rebound below, including the invite listener,
                    // so each one shows its current item.
                    if (convertView == null) {
                        unregisteredHolder = new UnregisteredHolder();
                        view = LayoutInflater.from(context).inflate(R.layout.unregister_friend_item, null);

                        unregisteredHolder.inviteText = (TextView) view.findViewById(R.id.invite_text);
                        unregisteredHolder.noteText = (TextView) view.findViewById(R.id.note_text);
                        unregisteredHolder.catalogText = (TextView) view.findViewById(R.id.catalog_text);

                        view.setTag(unregisteredHolder);
                    } else {
                        unregisteredHolder = (UnregisteredHolder) convertView.getTag();
                        view = convertView;
                    }
                    if (!unregisteredList.isEmpty()) {
                        // position - register_list.size() turns the adapter position into an
                        // unregistered index. A heading shows only on the first unregistered item
                        // with that sort letter; sort letters A, A, B, for example, get headings
                        // at indexes 0 and 2 only.
                        final UnregisteredFriend unregistered_friend = (UnregisteredFriend) getItem(position);
                        // 仅在每个字母分组的第一行显示首字母
                        int section = getSectionForPosition(position - register_list.size()); // 获取首字母
                        // 如果顺序是当前position等于该section第一个position。显示。
                        if (showSections && (position - register_list.size() == getPositionForSection(section))) {
                            unregisteredHolder.catalogText.setVisibility(View.VISIBLE);
                            unregisteredHolder.catalogText.setText(unregistered_friend.getSortLetters());
                        } else {
                            unregisteredHolder.catalogText.setVisibility(View.GONE);
                        }
                        unregisteredHolder.noteText.setText(unregistered_friend.getNote_name());

                        // 对邀请朋友加入响应事件
                        unregisteredHolder.inviteText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendInviteSms(unregistered_friend, v);
                            }
                        });

                    }
                    break;

                default:
                    return convertView;
            }
            return view;
        }

        /**
         * Scans in order and returns the first unregistered index whose upper-cased sort letter
         * equals the section char, or -1 when none does. The result is an unregistered index, not
         * an adapter position.
         */
        @Override
        public int getPositionForSection(int section) {
            for (int i = 0; i < unregisteredList.size(); i++) {
                String sortStr = unregisteredList.get(i).getSortLetters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }

            return -1;
        }

        /**
         * The section number is the char code of the first sort letter, taken without
         * upper-casing.
         */
        @Override
        public int getSectionForPosition(int position) {
            return unregisteredList.get(position).getSortLetters().charAt(0);
        }

        /**
         * The side bar calls getPositionForSection directly with a letter, so no section array is
         * built.
         */
        @Override
        public Object[] getSections() {
            return null;
        }

        /**
         * View references for one registered row, stored on the row as its tag.
         */
        public class RegisteredHolder {
            public TextView nickNameText;
            public TextView noteNameText;
            public TextView joinCommitText;
            public ImageView headImage;
            public TextView confirmSetText;
            public LinearLayout setNoteLayout;
            public TextView setNoteText;
        }

        public class UnregisteredHolder {
            public TextView inviteText;     // 邀请按钮
            public TextView noteText;       // 备注文字
            public TextView catalogText;    // 目录
        }
    }


    /**
     * Clears the default titles so that only the custom title view shows the page name; the
     * navigation arrow finishes the activity.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        ActionBarHelper actionBa = createActionBarHelper();
        actionBa.init();
        actionBa.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("通讯录好友");
    }


    /**
     * 设置好友备注
     */
    private void requestSetRemark(String phone, String remark) {
        // Request 1105. An unfollow sends an empty remark through here to clear the note.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", mUid);
        params.put("friend_phone", phone);
        params.put("remark_name", remark);

        new ApiClient<>(this, ApiEndpoints.updateUserContact, params,
                1105, ErrorBaseModel.class, this);
    }

    /**
     * 关注或取消关注
     */
    private void requestFollow(String userId) {
        // Request 1067: loginUserId is the current user and userId is the friend, and the op type
        // comes from the opType field.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("loginUserId", mUid);
        params.put("opType", opType);
        params.put("user_msg_list", "yes");
        new ApiClient<>(this, ApiEndpoints.addFriend, params,
                1067, ErrorBaseModel.class, this);
    }

    /**
     * Starts this screen with no extras; everything it shows is loaded in initData.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ContactsActivity.class));
    }

    /**
     * 获取好友数据，返回的是已注册好友和未注册好友
     */
    private void requestContactList() {
        // Option 2 asks for the server's split lists, and the 1104 reply replaces both lists.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", mUid);
        params.put("option", "2");
        new ApiClient<>(this, ApiEndpoints.userContacts, params,
                1104, Contacts.class, this);
    }

    /**
     * Replaces unregistered_list with the device contacts and reports whether any were found. The
     * 1104 reply later overwrites this list with the server's unregistered list.
     */
    private boolean loadLocalContacts() {
        unregistered_list.clear();
        unregistered_list.addAll(ContactsUtils.readContactList(this));
        return !unregistered_list.isEmpty();
    }

    /**
     * The header is added before setAdapter, which older ListView versions require. It takes list
     * position 0, which is why item clicks and side-bar jumps shift positions by one.
     */
    private void initAdapter() {
        final View headView = LayoutInflater.from(this).inflate(
                R.layout.contacts_head_layout, null);
        contact_head_text = (TextView) headView.findViewById(R.id.contact_head_text);
        mFriendCommonAdapter = new FriendAdapter(this, unregistered_list, register_list);
        acquaintance_list.addHeaderView(headView);

        acquaintance_list.setAdapter(mFriendCommonAdapter);
    }

    /**
     * An empty filter restores register_list from tempFriendList and shows unregistered_list
     * itself with headings. Otherwise an entry matches when its note name plus nickname contains
     * the filter, or when CharacterParser.getSelling of that text does; note Dan with nickname x,
     * for example, gives Danx, which matches an. Only register_list is changed, and
     * unregistered_list stays whole.
     */
    private void filterContacts(String filterStr) {
        List<UnregisteredFriend> filterDateList = new ArrayList<>();
        register_list.clear();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = unregistered_list;
            register_list.addAll(tempFriendList);
        } else {
            // 搜索匹配到的unregistered_list
            filterDateList.clear();
            for (UnregisteredFriend friend : unregistered_list) {
                String note_name = friend.getNote_name() + friend.getNick_name();
                int indexString = note_name.indexOf(filterStr.toString());
                if (indexString != -1 || CharacterParser.getInstance().getSelling(note_name).contains(filterStr.toString())) {
                    filterDateList.add(friend);
                }
            }
            for (UnregisteredFriend friend : tempFriendList) {
                String note_name = friend.getNote_name() + friend.getNick_name();
                int indexString = note_name.indexOf(filterStr.toString());
                if (indexString != -1 || CharacterParser.getInstance().getSelling(note_name).contains(filterStr.toString())) {
                    register_list.add(friend);
                }
            }
        }

        // A search shows the total of both match lists; 2 registered plus 1 unregistered, for
        // example, gives 共3人. An empty search restores 认识的人 and turns headings back on.
        boolean isTempFriendList = false;
        if (!TextUtils.isEmpty(filterStr)) {
            int count = filterDateList.size() + register_list.size();
            contact_head_text.setText("共" + count + "人");
        } else {
            isTempFriendList = true;
            contact_head_text.setText("认识的人");
        }
        mFriendCommonAdapter.updateData(register_list, filterDateList, isTempFriendList);
    }

    /**
     * Setting empty text fires afterTextChanged, which restores the full lists through
     * filterContacts.
     */
    private void clearSearchText(View view) {
        search_result_edit.setText("");
    }

    /**
     * ListView positions count the header as 0, so positions 1 to register_list.size() are
     * registered friends at index position - 1. Taps on the header or on an unregistered row do
     * nothing.
     */
    private void onFriendItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position > 0 && position <= register_list.size()) {
            UnregisteredFriend friend = register_list.get(position - 1);
            PersonalActivitys.launch(this, friend.getFriend_id());
        }
    }


    /**
     * Runs once READ_CONTACTS is granted. It uploads the device contacts when any were read and
     * otherwise goes straight to the server list; the network callbacks close the loading dialog.
     */
    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    public void loadContacts() {
        try {
            DialogUtil.startDialogLoading(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loadLocalContacts()) {
            contacts = JSON.toJSONString(unregistered_list);
            uploadContactList();
        } else {
            requestContactList();
        }
    }

    // 用户拒绝读取联系人
    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    public void onContactsPermissionDenied() {
        // The server list is still requested, so registered friends can appear without device
        // contacts, and the dialog offers the settings page.
        requestContactList();
        errorDialog = new MessageDialog(this)
                .setTitle("提示")
                .setMessage("读取联系人失败,请检查是否打开权限")
                .setPositiveButton("去设置", view -> openAppSettings(view))
                .setNegativeButton("取消", view -> dismissPermissionDialog(view));
        errorDialog.show();
    }

    // 用户拒绝后，系统不会再弹出该权限的Dialog
    @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
    public void onContactsNeverAskAgain() {
        // Once the user has chosen never to be asked again, only a toast is shown, and then the
        // server list is requested as on denial.
        ToastUtils.showShort("您拒绝了读取联系人,请手动在设置中打开");
        requestContactList();
    }

    // 向用户说明申请权限的原因
    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    public void showRationaleDialog(final PermissionRequest request) {
        // The buttons hand the user's choice back to the pending PermissionRequest.
        new AlertDialog.Builder(this)
                .setMessage("请求读取联系人权限")
                .setPositiveButton("允许", (dialog, which) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, which) -> request.cancel())
                .show();
    }


    @Override
    public void initData() {
        // Loaded before any request, since every request sends it.
        mUid = (String) SPUtils.get(this, "userId", "");
        // Before Android 6.0 permissions are granted at install time, so the contacts are read
        // directly using the same steps as loadContacts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContactsPermissions.requestContactsPermission(this);
        } else {
            try {
                DialogUtil.startDialogLoading(this, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (loadLocalContacts()) {
                contacts = JSON.toJSONString(unregistered_list);
                uploadContactList();
            } else {
                requestContactList();
            }
        }
    }

    @Override
    public void initListeners() {
        // Registered here and unregistered in onDestroy, so each screen instance holds exactly one
        // registration.
        mReceiver = new SMSBroadcastReceiver();
        registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_SENDTO));

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mFriendCommonAdapter.getPositionForSection(s.charAt(0));
                // getPositionForSection gives an unregistered index; adding the registered count
                // and one for the header turns it into a ListView position. A letter with no
                // unregistered contact returns -1, and the list stays where it is.
                if (position != -1) {
                    acquaintance_list.setSelection(position + register_list.size() + 1);
                }
            }
        });

        clean_search_image.setOnClickListener(v -> clearSearchText(v));

        search_result_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each edit filters again from the full lists, so deleting characters widens the
            // result.
            @Override
            public void afterTextChanged(Editable s) {
                //根据输入框输入值的改变来过滤搜索
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterContacts(s.toString());
            }
        });

        acquaintance_list.setOnItemClickListener((adapterView, view, position, id) -> onFriendItemClick(adapterView, view, position, id));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        initAdapter();
    }


    /**
     * Dispatches on request ID: after upload 1103 the list is requested, 1104 fills the lists, and
     * 1067 and 1105 pass a code-1 reply to the Handler or otherwise show a failure toast. The
     * finally block closes the loading dialog after every reply, and exceptions thrown while
     * handling are only logged.
     */
    @Override
    public void onCallBackFromThread(String methodName, int requestID, Object data) {
        try {
            if (1103 == requestID) {
                requestContactList();
            } else if (1104 == requestID) {
                Contacts contacts_list = (Contacts) data;
                // Only a reply with code "1" replaces the lists; otherwise the screen keeps what
                // it had.
                if (null != contacts_list && "1".equals(contacts_list.getCode())) {
                    register_list.clear();
                    register_list.addAll(contacts_list.getData().getRegister_list());
                    ContactsUtils.filledData(register_list);

                    tempFriendList.clear();         // 备份好友列表
                    tempFriendList.addAll(register_list);

                    unregistered_list.clear();
                    unregistered_list.addAll(contacts_list.getData().getUnregistered_list());
                    ContactsUtils.filledData(unregistered_list);

                    // Headings are turned on because this reply shows the unfiltered lists.
                    refreshFriendList(true);
                }
            } else if (1067 == requestID) {
                ErrorBaseModel model = (ErrorBaseModel) data;
                if (model == null || !"1".equals(model.getCode())) {
                    ToastUtils.showShort("操作失败！");
                } else {

                    mHandler.sendEmptyMessage(0);
                }
            } else if (1105 == requestID) {
                ErrorBaseModel model = (ErrorBaseModel) data;
                if (model == null || !"1".equals(model.getCode())) {
                    ToastUtils.showShort("操作失败！");
                } else {
                    mHandler.sendEmptyMessage(1);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                DialogUtil.stopDialogLoading(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only a failed upload falls back to the list request, so the screen still loads when the
     * upload fails. A failed follow or remark request only closes the dialog.
     */
    @Override
    public void onCallBackFromThreadError(String methodName, int requestID, Object data) {
        try {
            DialogUtil.stopDialogLoading(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (1103 == requestID) {
            requestContactList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued row updates so the Handler does not touch views after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(mReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ContactsPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

}
