/*
 * Shows one question, whose id comes from the launching intent, together with its paged answers
 * and their nested replies. The signed-in user can reply, like answers, favorite the question,
 * follow the asker, delete their own answers, copy answer text and share. Each server call builds
 * an ApiClient with a request code and this activity as its callback, and the results are handled
 * by switching on that code in onCallBackFromThread or onCallBackFromThreadError. answer_list
 * backs the answer adapter, which is wrapped with a question header row and a load-more footer.
 * Clicks store post_reply_position and the reply ids, and later requests read them, so a click
 * must come before the delete or send it prepares.
 */
package com.dormevia.mapp.activity.home.answer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.expert.ui.ProfessionalGridShareFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.answer.AnswerDetails;
import com.dormevia.mapp.bean.home.answer.ReplyDataBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.CustomToastUtils;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ShareSDKUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.FaceRelativeLayout;

import rx.Observable;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问答详情（大家的回答）
 */
public class PublicAnswerActivity extends BaseToolbarActivity implements ApiCallback
        , SwipeRefreshLayout.OnRefreshListener, PlatformActionListener {

    /**
     * Also used as the RxBus registration key, so anything posted under this key reloads the
     * answers.
     */
    public static final String TAG = "PublicAnswerActivity";
    private String ask_id;
    /**
     * Rows for answerAdapter. Besides real answers it can end with a single row whose answer id is
     * "foot", which marks that the last page has loaded.
     */
    private List<AnswerDetails.Data.AnswerList> answer_list = new ArrayList<>();// 回答信息
    private CommonAdapter<AnswerDetails.Data.AnswerList> answerAdapter;
    /**
     * Default share text. bindAskInfo replaces it with the question's own share text on each
     * refresh.
     */
    private String share_content = "“#学苑分享#我正在围观此问题的讨论，感兴趣的也来看看吧！”";
    private String share_title;
    private String share_url;
    private String share_image_url;
    private TextView ask_name;
    private TextView float_answer_text;
    private TextView float_answer_title_text;
    private TextView follow_btn;
    private TextView ask_create_time;
    private ImageView sdk_image;
    private TextView comment_num_text;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * True while the next page-load result should reset the list and rebind the header. It is set
     * by onRefresh and by the load-more listener, which sets it only when the page becomes 1.
     */
    private boolean isRefresh;
    /**
     * Starts at 0. The first load-more request raises it to 1 and so counts as a refresh.
     * loadAnswers sends it as the page number.
     */
    private int page;
    /**
     * Stream from RxBus for this activity's key. It is kept so onDestroy can unregister the same
     * instance.
     */
    private Observable<String> update_type;
    private String is_anony;
    private String share_image_three;
    private String author_id;
    /**
     * Answer id that the next reply targets. "0" means no specific target, and it is reset to "0"
     * after each send result.
     */
    private String replyAnswerId = "0";
    /**
     * Reply id that the next reply targets, with the same "0" default and reset as replyAnswerId.
     */
    private String replyReplyId = "0";
    /**
     * Refilled on every bind of an answer row that has replies, so it always reflects the most
     * recently bound row.
     */
    private List<AnswerDetails.Data.AnswerList.ReplyList> second_list = new ArrayList<>();
    private CommonAdapter<AnswerDetails.Data.AnswerList.ReplyList> second_adapter;
    /**
     * Index into answer_list, without the header offset, of the row last clicked or long-clicked.
     * requestDeleteAnswer and the delete result both use it.
     */
    private int post_reply_position;
    private String user_id;
    private View view_head;
    private RelativeLayout no_play_rl;
    /**
     * Answer count taken from the server on refresh and reduced by one after each successful
     * delete. It drives the empty-state view.
     */
    private int reply_count;
    /**
     * The follow action the button will send next: "1" to follow, "2" to unfollow. bindAskInfo
     * sets it from the server and the follow result flips it.
     */
    private String opType = "1";
    @BindView(R.id.second_reply_rl)
    public RelativeLayout second_reply_rl;
    @BindView(R.id.edit_rl)
    public RelativeLayout edit_rl;
    @BindView(R.id.collection_image)
    public ImageView collection_image;//收藏

    @BindView(R.id.adopt_ll)
    public LinearLayout adopt_ll;// 采纳父容器
    @BindView(R.id.adopt_commit_btn)
    public TextView adopt_commit_btn; //确认按钮

    @BindView(R.id.second_edit)
    public EditText second_edit;
    @BindView(R.id.send_text)
    public TextView send_text;
    @BindView(2131363074)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.FaceRelativeLayout)
    public FaceRelativeLayout faceRelativeLayout;
    @BindView(R.id.edit_tool_ll)
    public LinearLayout edit_tool_ll;
    @BindView(R.id.rl_input)
    public RelativeLayout rl_input;
    @BindView(R.id.select_picture_rl)
    public RelativeLayout select_picture_rl; // 删除复制父容器
    @BindView(2131362117)
    public TextView cancel_text;
    @BindView(R.id.delete_post_reply_text)
    public TextView delete_post_reply_text;
    @BindView(R.id.share_image)
    public ImageView share_image;
    @BindView(R.id.chatListView)
    public RecyclerView chatListView;


    /**
     * 分享回调处理
     */
    public Handler handler = new Handler() {
        // Share callbacks are forwarded as messages: 1 success, 2 cancel, 3 failure. The toasts
        // then run on the thread whose looper this Handler was created with, which is the one that
        // built the activity.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    ToastUtils.showShort("分享成功");
                    // Only the success path reaches this call, and it passes the current
                    // share_title.
                    new PointsUtils("7", PublicAnswerActivity.this, "", "", "0", share_title);
                }
                break;
                case 2: {
                    ToastUtils.showShort("取消分享");
                }
                break;
                case 3:// 失败
                    ToastUtils.showShort("分享失败");
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_public_chat_layout;
    }

    @Override
    public void initData() {

    }

    /**
     * 关注按钮点击
     */
    private void onFollowClick(View view) {
        // Sends the current opType, so one button both follows and unfollows depending on the last
        // known state.
        requestFollow(opType);
    }

    @Override
    public void initListeners() {
        // All three handlers close the delete/copy panel. Only the delete handler also sends a
        // request.
        select_picture_rl.setOnClickListener(this::onSelectPictureClick);
        cancel_text.setOnClickListener(this::onCancelClick);
        delete_post_reply_text.setOnClickListener(this::onDeleteReplyClick);

        //发送回复
        send_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected before anything else runs, so no loading dialog or
                // request starts.
                if (TextUtils.isEmpty(second_edit.getText())) {
                    ToastUtils.show("请输入回复内容", Toast.LENGTH_SHORT);
                    return;
                }
                if (faceRelativeLayout.facePanel.getVisibility() == View.VISIBLE) {
                    faceRelativeLayout.facePanel.setVisibility(View.GONE);
                }
                KeyBoardUtils.closeKeybord(send_text, PublicAnswerActivity.this);
                //初始化
                faceRelativeLayout.setVisibility(View.GONE);
                edit_tool_ll.setVisibility(View.VISIBLE);

                // sendReply reads the input text and the current replyAnswerId and replyReplyId at
                // this moment.
                sendReply();
            }
        });
        // Setting a listener makes the container clickable. Taps on it are then consumed instead
        // of reaching views behind it.
        adopt_ll.setOnClickListener((l) -> {
        });

        second_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send label turns to the accent color as soon as there is at least one
                // character, and back to grey when the input is emptied.
                if (s.length() > 0) {
                    send_text.setTextColor(getResources().getColor(R.color.DE2418));
                } else {
                    send_text.setTextColor(getResources().getColor(R.color.b_989898));
                }
            }
        });
        // Touching the list hides the keyboard and the emoji input and restores the tool row.
        chatListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (KeyBoardUtils.isOpen(PublicAnswerActivity.this))
                    KeyBoardUtils.closeKeybord(second_edit, PublicAnswerActivity.this);
                faceRelativeLayout.setVisibility(View.GONE);
                edit_tool_ll.setVisibility(View.VISIBLE);

                // Returning false leaves the event unconsumed, so the list still scrolls and its
                // rows still get clicks.
                return false;
            }
        });

        share_image.setOnClickListener(this::onShareImageClick);

        edit_rl.setOnClickListener(this::onEditRlClick);
        collection_image.setOnClickListener(this::onCollectClick);

        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void onCollectClick(View view) {
        //收藏
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        // Sends a toggle request. The favorite icon changes only when the result arrives with code
        // "1".
        requestCollect(ask_id);

    }

    private void onEditRlClick(View view) {
        //编辑状态
        if (!Utils.isLogin(PublicAnswerActivity.this)) {

            LoginActivity.startWithMessage(this, "");
            return;
        }
        // Swaps the tool row for the emoji/input area and gives the text field focus before
        // opening the keyboard.
        faceRelativeLayout.setVisibility(View.VISIBLE);
        edit_tool_ll.setVisibility(View.GONE);
        second_edit.setFocusable(true);
        second_edit.setFocusableInTouchMode(true);
        second_edit.requestFocus();
        KeyBoardUtils.openKeybord(second_edit, PublicAnswerActivity.this);
    }

    private void onShareImageClick(View view) {
        // 获取弹窗实例并设置监听
        ProfessionalGridShareFragment shareChannelFragment = ProfessionalGridShareFragment.newInstance();
        // The picked channel label is passed to shareTo, which matches it against the labels it
        // knows.
        shareChannelFragment.setOnItemSelectedListener(channel -> onShareChannelSelected(shareChannelFragment, channel));
        shareChannelFragment.show(getSupportFragmentManager(), "");
    }

    private void onShareChannelSelected(ProfessionalGridShareFragment dialogFragment, String channel) {
        // 渠道选择与分享：根据渠道执行相应的分享操作，并关闭弹窗
        dialogFragment.dismiss();
        dialogFragment.onDestroy();

        shareTo(channel);
    }

    private void onDeleteReplyClick(View view) {
        // 删除回复：请求删除对应回复，并关闭删除面板
        requestDeleteAnswer();
        select_picture_rl.setVisibility(View.GONE);
    }

    private void onCancelClick(View view) {
        // 取消面板：直接隐藏删除/复制面板
        select_picture_rl.setVisibility(View.GONE);
    }

    private void onSelectPictureClick(View view) {
        // 点击面板空白处：隐藏删除/复制面板
        select_picture_rl.setVisibility(View.GONE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        // Starting state: the input area is hidden and the tool row is shown until the user taps
        // to write.
        rl_input.setVisibility(View.GONE);
        faceRelativeLayout.setVisibility(View.GONE);
        edit_tool_ll.setVisibility(View.VISIBLE);
        second_reply_rl.setVisibility(View.VISIBLE);

        // Every question request uses this id. A null extra would be sent as-is.
        ask_id = getIntent().getStringExtra("ask_id");
        // Read once. Used to tell the user's own answers and replies, and their own question, from
        // other people's.
        user_id = (String) SPUtils.get(this, "userId", "");
        chatListView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with attachToRoot false because the header wrapper adds it to the list itself.
        view_head = LayoutInflater.from(this).inflate(R.layout.answer_content_head_layout, chatListView, false);
        update_type = RxBus.get().register(TAG, String.class);
        // Each posted String triggers loadAnswers with the current page and isRefresh. The page is
        // not reset.
        update_type.subscribe((String onNext) -> {
            onRxRefresh(onNext);
        });
        // The emoji panel's own send control is turned on. Its action is handled by
        // FaceRelativeLayout.
        faceRelativeLayout.setSendVisible(true);

        float_answer_title_text = view_head.findViewById(R.id.float_answer_title_text);
        sdk_image = view_head.findViewById(R.id.sdk_image);
        ask_name = view_head.findViewById(R.id.ask_name);
        float_answer_text = view_head.findViewById(R.id.float_answer_text);
        follow_btn = view_head.findViewById(R.id.follow_btn);
        ask_create_time = view_head.findViewById(R.id.ask_create_time);
        comment_num_text = view_head.findViewById(R.id.comment_num_text);
        no_play_rl = view_head.findViewById(R.id.no_play_rl);
        (answerAdapter = new CommonAdapter<AnswerDetails.Data.AnswerList>(this
                , R.layout.answer_details_item_new_layout
                , answer_list) {
            @Override
            public void convert(ViewHolder holder, AnswerDetails.Data.AnswerList answerList,
                                int position) {
                // The sentinel row shows only the footer layout and hides the answer content.
                if ("foot".equals(answerList.getAnswer_id())) {
                    holder.setVisible(R.id.answer_foot_ll, true);
                    holder.setVisible(R.id.expert_she_ll, false);
                } else {
                    holder.setVisible(R.id.answer_foot_ll, false);
                    holder.setVisible(R.id.expert_she_ll, true);
                    BitmapUtils.imageLoadCircleOnline(PublicAnswerActivity.this,
                            answerList.getLargeAvatar(), R.drawable.exper_head_icon,
                            R.drawable.exper_head_icon,
                            holder.getView(R.id.expert_image));
                    holder.setOnClickListener(R.id.expert_image, (l) -> {
                        onExpertImageClick(answerList, l);
                    });

                    holder.setText(R.id.create_time, answerList.getAnswer_time());
                    holder.setText(R.id.expert_name, answerList.getNickname());
                    TextView replyAnswerText = holder.getView(R.id.reply_answer_text);
                    if (!TextUtils.isEmpty(answerList.getAnswer_body())) {
                        // Example: body "ok", nickname "Bo" gives replyTo "回复Bo:". The full text
                        // is "ok回复Bo:" followed by the reply content.
                        String replyTo = !EmptyUtils.isEmpty(answerList.getReplyNickname()) ? ("回复" + answerList.getReplyNickname() + ":") : "";
                        String body = !EmptyUtils.isEmpty(answerList.getReplay_content()) ? (answerList.getReplay_content()) : "";
                        SpannableString replyText = FaceConversionUtil.getInstace().getExpressionString(PublicAnswerActivity.this, answerList.getAnswer_body() + replyTo + body);
                        if (!EmptyUtils.isEmpty(replyTo)) {
                            // In that example the span runs from 2+2=4 to 5+2=7, so it colors
                            // "Bo:" and leaves the two-character "回复" uncolored. The offsets are
                            // counted on the plain concatenated text.
                            replyText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.DE2418)),
                                    answerList.getAnswer_body().length() + 2, replyTo.length() + answerList.getAnswer_body().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        replyAnswerText.setText(replyText);
                        replyAnswerText.setVisibility(View.VISIBLE);
                    } else {
                        replyAnswerText.setVisibility(View.GONE);
                    }
                    // The like icon is shown selected when the server marks this answer as already
                    // liked by the user.
                    holder.getView(R.id.access_num).setSelected("1".equals(answerList.getPraised()));
                    holder.setText(R.id.access_num, answerList.getGoodit());
                    holder.getView(R.id.access_num).setOnClickListener((l) -> {
                        onPraiseClick(answerList, holder, l);
                    });
                    // Private answers get an extra tip badge and an accent-colored name.
                    if ("1".equals(answerList.getIsPrivate())) {
                        holder.setVisible(R.id.expert_tip, true);
                        holder.setTextColor(R.id.expert_name, getResources().getColor(R.color.DE2418));
                    } else {
                        holder.setVisible(R.id.expert_tip, false);
                        holder.setTextColor(R.id.expert_name, getResources().getColor(R.color.b_656565));
                    }
                    RecyclerView reply_rv = holder.getView(R.id.report_recyclerView);
                    // Subtracts one because the single header view takes position 0 in the wrapped
                    // list, so wrapper position 1 is answer_list index 0.
                    if (((AnswerDetails.Data.AnswerList) getAnswerList(PublicAnswerActivity.this).get(position - 1)).getReplyList() != null && ((AnswerDetails.Data.AnswerList) getAnswerList(PublicAnswerActivity.this).get(position - 1)).getReplyList().size() > 0) {
                        reply_rv.setVisibility(View.VISIBLE);
                        reply_rv.setFocusable(false);
                        reply_rv.setLayoutManager(new LinearLayoutManager(PublicAnswerActivity.this));
                        reply_rv.setHasFixedSize(true);
                        // Each row gets its own reply adapter over its own replies. second_list is
                        // still cleared and refilled on every bind, so it holds the replies of the
                        // row bound most recently.
                        getSecondList(PublicAnswerActivity.this).clear();
                        getSecondList(PublicAnswerActivity.this)
                                .addAll(((AnswerDetails.Data.AnswerList) getAnswerList(PublicAnswerActivity.this)
                                        .get(position - 1)).getReplyList());
                        reply_rv.setAdapter(createReplyAdapter(((AnswerDetails.Data.AnswerList) getAnswerList(PublicAnswerActivity.this)
                                .get(position - 1)).getReplyList()));
                    } else {
                        reply_rv.setVisibility(View.GONE);
                    }
                }
            }

            // Avatars without a user id do nothing when clicked.
            private void onExpertImageClick(AnswerDetails.Data.AnswerList answerList, View l) {
                if (TextUtils.isEmpty(answerList.getAnswer_user())) {
                    return;
                }
                PersonalActivitys.launch(PublicAnswerActivity.this, answerList.getAnswer_user());
            }

            private void onPraiseClick(AnswerDetails.Data.AnswerList answerList, ViewHolder holder, View l) {

                // 点赞：先检测登录，未登录跳转登录，已点过赞直接提示
                if (!Utils.isLogin(PublicAnswerActivity.this)) {
                    LoginActivity.startWithMessage(PublicAnswerActivity.this, "");
                    return;
                }
                // Only "1" counts as already liked. Any other value, including null, sends a like
                // request.
                String praisedState = answerList.getPraised();
                if ("1".equals(praisedState)) {
                    ToastUtils.showShort("您已点过赞了！");
                } else {
                    requestPraise("2", answerList.getAnswer_id());
                    // The icon and count update at once, before the server answers. A failed
                    // request shows only a toast and leaves them updated.
                    l.setSelected(true);

                    int praiseNum;
                    try {
                        // Example: a count of "4" shows "5". Non-numeric text falls through to the
                        // catch.
                        praiseNum = Integer.parseInt(answerList.getGoodit());
                        praiseNum = praiseNum + 1;
                        holder.setText(R.id.access_num, praiseNum + "");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // When the count is the non-numeric placeholder "赞", the first like shows
                        // "1". Any other non-numeric text stays as it is.
                        if (!"赞".equals(answerList.getGoodit())) {
                            holder.setText(R.id.access_num, answerList.getGoodit());
                        } else {
                            holder.setText(R.id.access_num, "1");
                        }
                    }
                }
            }


        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder,
                                    int position) {
                // Both tapping an answer to reply and opening the delete panel require a login.
                if (!Utils.isLogin(PublicAnswerActivity.this)) {
                    LoginActivity.startWithMessage(PublicAnswerActivity.this, "");
                    return;
                }

                // Clicks on the footer sentinel row are ignored.
                if ("foot".equals(((AnswerDetails.Data.AnswerList) getAnswerList(PublicAnswerActivity.this).get(position - 1)).getAnswer_id())) {
                    return;
                }
                setPostReplyPosition(PublicAnswerActivity.this, position - 1);
                // The user's own answer opens the delete/copy panel. Anyone else's answer opens
                // the reply input aimed at that answer.
                if (((AnswerDetails.Data.AnswerList) getAnswerList(PublicAnswerActivity.this)
                        .get(getPostReplyPosition(PublicAnswerActivity.this))).getAnswer_user()
                        .equals(getUserId(PublicAnswerActivity.this))) {
                    delete_post_reply_text.setVisibility(((AnswerDetails.Data.AnswerList) getAnswerList(PublicAnswerActivity.this).get(getPostReplyPosition(PublicAnswerActivity.this))).getAnswer_user().equals(getUserId(PublicAnswerActivity.this)) ?
                            View.VISIBLE : View.GONE);
                    select_picture_rl.setVisibility(View.VISIBLE);
                } else {
                    // Clears any draft and sets the hint to the answer author's nickname.
                    second_edit.setText("");
                    //回复
                    second_edit.setHint("回复" + ((AnswerDetails.Data.AnswerList) getAnswerList(PublicAnswerActivity.this).get(getPostReplyPosition(PublicAnswerActivity.this))).getNickname());
                    second_edit.setFocusable(true);
                    second_edit.setFocusableInTouchMode(true);
                    second_edit.requestFocus();
                    KeyBoardUtils.openKeybord(second_edit, PublicAnswerActivity.this);
                    faceRelativeLayout.setVisibility(View.VISIBLE);
                    edit_tool_ll.setVisibility(View.GONE);
                    // The answer id is stored so the next send targets it. replyReplyId is not
                    // changed here.
                    setReplyAnswerId(PublicAnswerActivity.this, ((AnswerDetails.Data.AnswerList) getAnswerList(PublicAnswerActivity.this)
                            .get(getPostReplyPosition(PublicAnswerActivity.this))).getAnswer_id());
                    select_picture_rl.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder,
                                           int position) {
                // Long press copies the answer body straight to the clipboard, with no panel. The
                // label "test" is the clip description.
                setPostReplyPosition(PublicAnswerActivity.this, position - 1);
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("test", ((AnswerDetails.Data.AnswerList) getAnswerList(PublicAnswerActivity.this).get(getPostReplyPosition(PublicAnswerActivity.this))).getAnswer_body());
                cmb.setPrimaryClip(clipData);
                select_picture_rl.setVisibility(View.GONE);//长按选中
                ToastUtils.show("复制成功", Toast.LENGTH_SHORT);
                return true;
            }
        });
        // Wrapping order matters: the header goes inside the load-more wrapper, so the list shows
        // header, answers, then the loading footer.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(answerAdapter);
        headerAndFooterWrapper.addHeaderView(view_head);
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // When the loading footer comes into view, the page advances. Only a move to page
                // 1 is treated as a refresh.
                page++;
                setRefreshing(PublicAnswerActivity.this, page == 1);
                callLoadAnswers(PublicAnswerActivity.this);
            }
        });

        chatListView.setAdapter(loadmoreWrapper);

        // An adapter over the shared second_list, exposed through getSecondAdapter. The rows bound
        // above each build their own adapter instead.
        second_adapter = createReplyAdapter(second_list);
    }

    /**
     * Builds a reply list adapter over the given replies. Each row shows "nickname:" and, when a
     * target exists, "回复target", then the reply body.
     */
    private CommonAdapter<AnswerDetails.Data.AnswerList.ReplyList> createReplyAdapter(List<AnswerDetails.Data.AnswerList.ReplyList> replies) {
        return new CommonAdapter<AnswerDetails.Data.AnswerList.ReplyList>(
                this
                , R.layout.activity_second_replay_layout
                , replies) {
            @Override
            public void convert(ViewHolder holder, AnswerDetails.Data.AnswerList.ReplyList
                    answerInfoSecond, int position) {

                // Example: nickname "Li" gives "Li:" (length 3). Target "Bo" gives "回复Bo" (length
                // 4).
                String reply_content = answerInfoSecond.getReplyNickname() + ":";
                String target_content = "";
                if (!TextUtils.isEmpty(answerInfoSecond.getReplyToNickname())) {
                    target_content = "回复" + answerInfoSecond.getReplyToNickname();
                }
                SpannableString replyAnswerContentText = FaceConversionUtil.getInstace().getExpressionString(PublicAnswerActivity.this, reply_content + target_content + answerInfoSecond.getAnswer_body());
                // In that example the first span covers 0..3, which is "Li:".
                replyAnswerContentText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.DE2418)),
                        0, reply_content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!TextUtils.isEmpty(target_content)) {
                    // The second span covers 3+2=5 to 3+4=7, which is "Bo". The two-character "回复"
                    // stays uncolored.
                    replyAnswerContentText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.DE2418)),
                            reply_content.length() + 2, +reply_content.length()
                                    + target_content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.setText(R.id.reply_text, replyAnswerContentText);
                holder.setOnClickListener(R.id.second_reply_ll, l -> onReplyClick(answerInfoSecond, l));
            }

            private void onReplyClick(AnswerDetails.Data.AnswerList.ReplyList answerInfoSecond, View l) {
                if (!Utils.isLogin(PublicAnswerActivity.this)) {
                    LoginActivity.startWithMessage(PublicAnswerActivity.this, "");
                    return;
                }
                // Tapping one's own reply does nothing. Tapping anyone else's opens the input
                // aimed at that reply.
                if (!answerInfoSecond.getReplyUser().equals(getUserId(PublicAnswerActivity.this))) {
                    second_edit.setText("");
                    //回复
                    second_edit.setHint("回复" + answerInfoSecond.getReplyNickname());
                    second_edit.setFocusable(true);
                    second_edit.setFocusableInTouchMode(true);
                    second_edit.requestFocus();
                    KeyBoardUtils.openKeybord(second_edit, PublicAnswerActivity.this);
                    faceRelativeLayout.setVisibility(View.VISIBLE);
                    edit_tool_ll.setVisibility(View.GONE);
                    // Both ids are stored, so the server gets the reply being answered and the
                    // answer it belongs to.
                    setReplyReplyId(PublicAnswerActivity.this, answerInfoSecond.answer_reply_id);
                    setReplyAnswerId(PublicAnswerActivity.this, answerInfoSecond.answer_id);
                    select_picture_rl.setVisibility(View.GONE);

                }
            }
        };
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        // The title is cleared on both the Toolbar and the ActionBar so that only mtoolbar_title's
        // text shows.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener((l) -> onBackClick(l));
        mtoolbar_title.setText("问题详情");
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        // The toolbar share button is hidden but still wired to onShareClick. Sharing goes through
        // share_image instead.
        imgBtn_share.setVisibility(View.GONE);
        imgBtn_share.setBackgroundResource(R.drawable.btn_share_black);
        imgBtn_share.setOnClickListener((l) -> onShareClick(l));
    }

    private void onBackClick(View l) {
        // The keyboard and emoji panel are closed before finishing, so no input state stays on
        // screen during the transition.
        if (KeyBoardUtils.isOpen(PublicAnswerActivity.this))
            KeyBoardUtils.closeKeybord(mToolbar, PublicAnswerActivity.this);
        faceRelativeLayout.setVisibility(View.GONE);
        edit_tool_ll.setVisibility(View.VISIBLE);
        finish();
    }

    private void onShareClick(View l) {
        // Sharing needs both a title and a URL. These are filled in only after a refresh has bound
        // the question.
        if (!TextUtils.isEmpty(share_title) && !TextUtils.isEmpty(share_url)) {
            ShareSDKUtils.showShare(PublicAnswerActivity.this, share_title, share_content, share_url,
                    share_image_three);
        } else {
            ToastUtils.show("没有要分享的内容", Toast.LENGTH_SHORT);
        }
    }

    private void onRxRefresh(String onNext) {
        loadAnswers();
    }

    @Override
    public void onCallBackFromThread(String requestType, int requestCode, Object object) {

        // Result of loadAnswers. A refresh rebinds the header, clears the list and re-enables
        // load-more before the new page is appended.
        if (requestCode == 1029) {
            //加载帖子信息
            AnswerDetails answerDetails1 = (AnswerDetails) object;
            if (answerDetails1 != null && "1".equals(answerDetails1.getCode())) {
                if (isRefresh) {
                    //绑定问题
                    bindAskInfo(answerDetails1);
                    answer_list.clear();
                    loadmoreWrapper.setLoadMoreEnabled(true);
                    // Posted to the refresh layout, so the spinner stops after the layout's
                    // pending work.
                    mSwipeRefreshLayout.post(() -> finishRefresh());
                }
                answer_list.addAll(answerDetails1.data.answerList);
                // 10 matches pageLimit in loadAnswers. A shorter page means no more pages, so
                // load-more is turned off.
                if (answerDetails1.data.answerList.size() < 10) {
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    // The "foot" sentinel is added unless this is a refresh that returned no
                    // answers. That case is left empty so the empty-state view shows alone.
                    if (!isRefresh || answerDetails1.data.answerList.size() > 0) {
                        AnswerDetails mAnswerDetails = new AnswerDetails();
                        AnswerDetails.Data mData = mAnswerDetails.new Data();
                        AnswerDetails.Data.AnswerList info = mData.new AnswerList();
                        info.setAnswer_id("foot");
                        answer_list.add(info);
                    } else {
                        loadmoreWrapper.notifyDataSetChanged();
                        return;
                    }
                }
                loadmoreWrapper.notifyDataSetChanged();
            } else {
                mSwipeRefreshLayout.post(() -> finishRefresh());
                ToastUtils.show("数据加载失败", Toast.LENGTH_SHORT);
            }
        } else if (requestCode == 1030) {
            DialogUtil.stopDialogLoading(PublicAnswerActivity.this);
            ReplyDataBean replyDataBean = (ReplyDataBean) object;
            // On success both reply targets go back to "0" and the input resets to its default
            // hint.
            if ("1".equals(replyDataBean.getCode())) {
                replyAnswerId = "0";
                replyReplyId = "0";
                second_edit.setText("");//回复
                second_edit.setHint("说点什么吧~");
                if ("1".equals(replyDataBean.data.getMsg_show())) {
                    CustomToastUtils.ToastShow(this, replyDataBean.data.getMsg_content());
                }
                // Reloads from page 1, so the new reply appears from the server's data, not from
                // local insertion.
                onRefresh();
            } else {
                ToastUtils.show(replyDataBean.data.getErrorMsg() + "", Toast.LENGTH_SHORT);
            }
        } else if (requestCode == 1032) {
            BaseModel baseModel2 = (BaseModel) object;
            //点赞结果
            if ("1".equals(baseModel2.getCode())) {
                ToastUtils.show("点赞成功", Toast.LENGTH_SHORT);
            } else {
                ToastUtils.show("您已点过赞", Toast.LENGTH_SHORT);
            }
        } else if (requestCode == 1086) {
            BaseModel baseModel = (BaseModel) object;
            //收藏
            if ("1".equals(baseModel.getCode())) {
                ToastUtils.showShort(collection_image.isSelected() ? "取消收藏" : "收藏成功");
                collection_image.setSelected(!collection_image.isSelected());//点中
            } else {
                ToastUtils.showShort(collection_image.isSelected() ? "取消收藏失败" : "收藏失败");
            }
        } else if (requestCode == 1150) {
            ErrorBaseModel baseModel = (ErrorBaseModel) object;
            //删除成功
            if ("1".equals(baseModel.getCode())) {
                if ("1".equals(baseModel.data.getMsg_show())) {
                    CustomToastUtils.ToastShow(this, baseModel.data.msg_content);
                }
                ToastUtils.show("删除成功", Toast.LENGTH_SHORT);
                this.answer_list.remove(post_reply_position);
                loadmoreWrapper.notifyDataSetChanged();
                // Example: with reply_count 3 the label shows 2 and the count becomes 2. When it
                // reaches 0, the empty-state view returns.
                comment_num_text.setText("回复（" + (reply_count - 1) + "）");

                reply_count = reply_count - 1;
                no_play_rl.setVisibility(reply_count > 0 ? View.GONE : View.VISIBLE);
            } else {
                ToastUtils.showShort(baseModel.data.getErrorMag() + "");
            }

        } else if (requestCode == 1067) {
            ErrorBaseModel baseModel69 = (ErrorBaseModel) object;
            //关注
            try {
                DialogUtil.stopDialogLoading(PublicAnswerActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // opType still holds the action that was just sent. Messages and button text are
            // chosen from it, and then it flips for the next click.
            if ("1".equals(baseModel69.getCode())) {
                String msg = "1".equals(opType) ? "关注成功" : "取消关注成功";
                follow_btn.setText("1".equals(opType) ? "已关注" : "关注");
                follow_btn.setSelected(!"1".equals(opType));
                // Flips "1" to "2" and "2" to "1".
                opType = "1".equals(opType) ? "2" : "1";
                ToastUtils.showShort(msg);
            } else {
                // Falls back to a generic message when the server gives an empty error text.
                if (baseModel69.getData().getErrorMsg().isEmpty()) {
                    ToastUtils.show("操作失败", Toast.LENGTH_SHORT);
                } else {
                    ToastUtils.show(baseModel69.getData().getErrorMsg(), Toast.LENGTH_SHORT);
                }
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String requestType, int requestCode, Object object) {
        // Network failures per request code. Each path stops any loading dialog it started and
        // shows a toast. Exceptions inside are only printed.
        try {
            if (requestCode == 1029) {
                //加载帖子信息
                mSwipeRefreshLayout.post(() -> finishRefresh());
                ToastUtils.show("数据加载失败", Toast.LENGTH_SHORT);
            } else if (requestCode == 1030) {
                DialogUtil.stopDialogLoading(PublicAnswerActivity.this);
                // A failed send also drops the reply targets and the typed text, so the next send
                // starts from a blank top-level reply.
                replyAnswerId = "0";
                replyReplyId = "0";
                second_edit.setText("");
                ToastUtils.show("发送失败", Toast.LENGTH_SHORT);
            } else if (requestCode == 1032) {
                ToastUtils.show("点赞失败", Toast.LENGTH_SHORT);
            } else if (requestCode == 1086) {
                ToastUtils.showShort(
                        collection_image.isSelected() ? "取消收藏失败" : "收藏失败");

            } else if (requestCode == 1150) {
                ToastUtils.showShort("删除失败");
            } else if (requestCode == 1067) {
                try {
                    DialogUtil.stopDialogLoading(PublicAnswerActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtils.show("操作失败", Toast.LENGTH_SHORT);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求删除回答
     */
    private void requestDeleteAnswer() {
        // Requires post_reply_position to point at a row in answer_list.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map params = new HashMap<>();
        params.put("userId", userId);
        params.put("answerId", answer_list.get(post_reply_position).getAnswer_id() + "");
        new ApiClient(this, ApiEndpoints.deleteAnswer, params, 1150, ErrorBaseModel.class, this);
    }

    /**
     * 关注
     */
    private void requestFollow(String opType) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        String userId = (String) SPUtils.get(this, "userId", "");
        try {
            DialogUtil.startDialogLoading(PublicAnswerActivity.this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map params = new HashMap<>();
        // userId carries the asker, taken from the question data. loginUserId carries the
        // signed-in user.
        params.put("userId", author_id);
        params.put("loginUserId", userId);
        params.put("opType", opType);
        params.put("user_msg_list", "yes");
        new ApiClient(this, ApiEndpoints.addFriend, params, 1067, ErrorBaseModel.class, this);
    }

    /**
     * 收藏
     */
    private void requestCollect(String id) {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map params = new HashMap<>();
        params.put("userId", userId);
        // The same endpoint is called for both adding and removing a favorite. The server decides
        // which by current state.
        params.put("askId", id);
        new ApiClient(this, ApiEndpoints.attentionAsk, params, 1086, BaseModel.class, this);
    }

    private void finishRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Sends the current page. Whether the result resets or appends is decided by isRefresh when
     * the response arrives.
     */
    private void loadAnswers() {
        // 加载问答（后台）：拼接分页参数并请求后台接口，返回在onCallBackFromThread处理
        String userId = (String) SPUtils.get(this, "userId", "");
        Map params = new HashMap<>();
        params.put("userId", userId);
        params.put("askId", ask_id);
        params.put("page", page + "");
        // Must stay in step with the size-10 check in onCallBackFromThread, which decides when
        // paging stops.
        params.put("pageLimit", "10");
        new ApiClient(this, ApiEndpoints.detailV2, params, 1029, AnswerDetails.class, this);
    }

    private void sendReply() {
        // 发送回复：拼接参数调用后台接口，成功后清空输入并刷新列表
        DialogUtil.startDialogLoading(PublicAnswerActivity.this, false);
        String userId = (String) SPUtils.get(this, "userId", "");
        if (Utils.isLogin(this)) {
            Map params = new HashMap<>();
            params.put("askId", ask_id);
            params.put("userId", userId);
            params.put("answerBody", "" + second_edit.getText().toString());
            // Both targets are sent on every reply. Their "0" defaults apply when no row or reply
            // was tapped.
            params.put("replyReplyId", replyReplyId);
            params.put("replyAnswerId", replyAnswerId);
            new ApiClient(this, ApiEndpoints.answer, params, 1030, ReplyDataBean.class, this);
        } else {
            DialogUtil.stopDialogLoading(PublicAnswerActivity.this);
            ToastUtils.showShort("登录后才可以回复！");
        }
    }

    private void bindAskInfo(AnswerDetails answerDetails) {
        // 绑定问题基础信息：头像、昵称、标题、内容、关注状态等
        AnswerDetails.Data.AskInfos ask_info = answerDetails.data.askInfo;
        if (ask_info != null) {
            author_id = answerDetails.data.askInfo.getAsk_user();
            share_url = answerDetails.data.askInfo.getShare_url();
            share_title = answerDetails.data.askInfo.getAsk_body();
            share_image_url = answerDetails.data.askInfo.getLargeAvatar();
            share_image_three = answerDetails.data.askInfo.getShare_image();
            share_content = answerDetails.data.askInfo.getShare_text();
            //提问者是否匿名
            this.is_anony = answerDetails.data.askInfo.getIs_anony();
            ask_name.setText("1".equals(is_anony) ? "匿名用户" : answerDetails.data.askInfo.getNickname());
            BitmapUtils.imageLoadCircleOnline(PublicAnswerActivity.this, answerDetails.data.askInfo
                    .getLargeAvatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon,
                    sdk_image);
            sdk_image.setOnClickListener((l) -> {
                onAvatarClick(answerDetails, l);
            });
            float_answer_text.setText(answerDetails.data.askInfo.getAsk_desc());
            float_answer_title_text.setText(answerDetails.data.askInfo.getAsk_body());
            ask_create_time.setText(answerDetails.data.askInfo.getAsk_time());
            collection_image.setSelected(answerDetails.data.askInfo.is_fav());// 爱心收藏设置状态
            //关注信息
            this.opType = "0".equals(answerDetails.data.askInfo.getFollowed()) ? "1" : "2";// 当前关注状态（0未关注，1已关注）
            follow_btn.setText("1".equals(opType) ? "关注" : "已关注");
            follow_btn.setSelected("1".equals(opType));
            //匿名、已关注或提问者为自己时隐藏关注按钮
            follow_btn.setVisibility("1".equals(is_anony) || "2".equals(opType) || user_id.equals(answerDetails.data.askInfo.getAsk_user()) ? View.GONE : View.VISIBLE);
            follow_btn.setOnClickListener(this::onFollowClick);

        }
        // Answers in this response decide the empty-state view, even when the question info is
        // null.
        no_play_rl.setVisibility(answerDetails.data.answerList.size() > 0 ? View.GONE :
                View.VISIBLE);
        // Parsed as an int so delete results can count it down.
        reply_count = Integer.parseInt(answerDetails.data.getAnswerCount());
        comment_num_text.setText("回复（" + answerDetails.data.getAnswerCount() + "）");
    }

    /**
     * 头像点击
     */
    private void onAvatarClick(AnswerDetails answerDetails, View l) {
        // An anonymous asker's avatar does not open a profile.
        if ("1".equals(answerDetails.getData().getAskInfo().getIs_anony())) {
            // 匿名时不进入个人主页
            return;
        }
        PersonalActivitys.launch(PublicAnswerActivity.this, answerDetails.data.askInfo.getAsk_user());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any loading dialog this activity opened, then unregisters the same stream it
        // registered under TAG.
        DialogUtil.stopDialogLoading(PublicAnswerActivity.this);
        RxBus.get().unregister(TAG, update_type);
    }

    //点赞类型 2 回复
    private void requestPraise(String objectType, String objectId) {
        // Uses the stored user id and sends the object type and id as given. The result arrives
        // under its own request code.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map params = new HashMap<>();
        params.put("userId", userId);
        params.put("objectType", objectType);
        params.put("objectId", objectId);
        new ApiClient(this, ApiEndpoints.doPraise, params, 1032, BaseModel.class, this);
    }

    /**
     * Builds share parameters from the fields bound by bindAskInfo and sends them through the
     * platform that matches the chosen channel label.
     */
    private void shareTo(String title) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // A fixed fallback image is stored into the field, so later shares reuse it.
        if (TextUtils.isEmpty(share_image_three)) {
            share_image_three = "https://files.app.example/files/Classify/180x180.png";
        }
        shareParams.setText(share_content);
        shareParams.setTitle(share_title);
        shareParams.setImageUrl(share_image_three);
        Platform platform = null;
        // The two WeChat channels share a web page with setUrl. QQ and Weibo instead attach the
        // link with setTitleUrl.
        switch (title) {
            case "微信好友":
                shareParams.setUrl(share_url);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                shareParams.setUrl(share_url);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "QQ":
                shareParams.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "微博":
                shareParams.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
        }
        // The activity gets the outcome through onComplete, onError or onCancel, and each of these
        // posts to handler.
        platform.setPlatformActionListener(PublicAnswerActivity.this); // 设置分享事件回调
        // 执行图文分享
        platform.share(shareParams);
    }

    //分享回调

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        // The throwable's message rides along in msg.obj, but handleMessage only reads what.
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);


    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh or a successful reply restarts at page 1 and marks the next result as
        // a reset.
        isRefresh = true;
        page = 1;
        loadAnswers();
    }


    /**
     * Entry point. Other screens pass the question id that initViews reads back.
     */
    public static void launch(Context context, String ask_id) {
        Intent intent = new Intent(context, PublicAnswerActivity.class);
        intent.putExtra("ask_id", ask_id);
        context.startActivity(intent);
    }

    /**
     * Static accessors let the anonymous adapter and listener classes read and write this
     * activity's private state. The lists come back raw, so callers cast the elements.
     */
    public static List getAnswerList(PublicAnswerActivity publicAnswerActivity) {
        return publicAnswerActivity.answer_list;
    }

    public static List getSecondList(PublicAnswerActivity publicAnswerActivity) {
        return publicAnswerActivity.second_list;
    }

    public static String setReplyReplyId(PublicAnswerActivity publicAnswerActivity, String s) {
        publicAnswerActivity.replyReplyId = s;
        return publicAnswerActivity.replyReplyId;
    }

    public static void callSendReply(PublicAnswerActivity publicAnswerActivity) {
        publicAnswerActivity.sendReply();
    }

    public static CommonAdapter getSecondAdapter(PublicAnswerActivity publicAnswerActivity) {
        return publicAnswerActivity.second_adapter;
    }

    public static void callRequestPraise(PublicAnswerActivity publicAnswerActivity, String s,
                                         String answer_id) {
        publicAnswerActivity.requestPraise(s, answer_id);
    }

    public static int getPostReplyPosition(PublicAnswerActivity publicAnswerActivity) {
        return publicAnswerActivity.post_reply_position;
    }

    /**
     * Setters store the value and return the stored value.
     */
    public static int setPostReplyPosition(PublicAnswerActivity publicAnswerActivity, int i) {
        publicAnswerActivity.post_reply_position = i;
        return publicAnswerActivity.post_reply_position;
    }

    public static String getUserId(PublicAnswerActivity publicAnswerActivity) {
        return publicAnswerActivity.user_id;
    }

    public static String setReplyAnswerId(PublicAnswerActivity publicAnswerActivity, String answer_id) {

        publicAnswerActivity.replyAnswerId = answer_id;
        return publicAnswerActivity.replyAnswerId;
    }

    public static int getPage(PublicAnswerActivity publicAnswerActivity) {
        return publicAnswerActivity.page;
    }

    /**
     * Post-increment: returns the page before the increase.
     */
    public static int incrementPage(PublicAnswerActivity publicAnswerActivity) {
        return publicAnswerActivity.page++;
    }

    /**
     * Sets whether the next page result should be treated as a refresh.
     */
    public static boolean setRefreshing(PublicAnswerActivity publicAnswerActivity, boolean b) {
        publicAnswerActivity.isRefresh = b;
        return publicAnswerActivity.isRefresh;
    }

    public static void callLoadAnswers(PublicAnswerActivity publicAnswerActivity) {
        publicAnswerActivity.loadAnswers();
    }

}
