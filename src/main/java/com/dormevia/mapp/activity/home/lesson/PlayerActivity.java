/*
 * Plays the lessons of one course and shows the course's details, lesson list, related courses and
 * paged comments in one RecyclerView whose first four rows are header views. loadCourseDetail
 * sends request 1012, and onCallBackFromThread binds page 1 into the headers and lesson list;
 * later pages only append comments. Whether a lesson may play is decided from is_free,
 * user_buy_status, field_name and each lesson's isDeduct: it plays in full, plays as a
 * three-minute trial in the "VIP专区" field, or sends the user to purchase or VIP screens. RxBus
 * events (download, play, payment, exam refresh, share) are subscribed during setup and
 * unregistered in onDestroy. select_position is the shared index into lessons_list used by
 * playback, comments and learn-time reports.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.arialyy.aria.core.download.DownloadEntity;
import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.NewVipActivity;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.activity.zhik.RusDetailsActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.lesson.AddBrowse;
import com.dormevia.mapp.bean.home.lesson.AddCollection;
import com.dormevia.mapp.bean.home.lesson.CatalogClass;
import com.dormevia.mapp.bean.home.lesson.DownloadInfo;
import com.dormevia.mapp.bean.my.PointModel;
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.service.AriaStartService;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.FileUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ScreenUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.UrlUtil;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.annotation.NonNull;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observer;
import rx.Observable;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.expert.ui.ProfessionalGridShareFragment;

import fragments.PointsDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.crud.DataSupport;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The activity is its own listener for network state, clicks, API replies, player progress,
 * pull-to-refresh and share results, so each of those callbacks is a method of this class.
 */
public class PlayerActivity extends BaseToolbarActivity implements SuperPlayer.NetworkStateListener, View.OnClickListener, ApiCallback, SuperPlayer.ProgressListener,
	SwipeRefreshLayout.OnRefreshListener, PlatformActionListener {

	/**
	 * RxBus tag whose PointModel events start playback of the selected lesson. onGoBindClicked
	 * passes the same text as a literal to PointsUtils, so the two must stay identical for that
	 * flow to reach the subscriber.
	 */
	public static final String PLAY_TAG = "Play_PlayerActivity";
	/**
	 * Boolean events on this tag overwrite user_buy_status, redraw the pay overlays and restart
	 * the player, in trial mode when the value is false.
	 */
	public static final String PAY_SUCCESS_TAG = "pay_success";

	/**
	 * Passed to PointsUtils by startDownloadSelected; the matching subscriber either shows the
	 * points dialog or queues the selected lessons for download.
	 */
	public static final String DOWN_TAG = "Down_PlayerActivity";
	/**
	 * Any String posted here opens the same share picker as the share buttons, with the same check
	 * for an empty share_url.
	 */
	public static final String SHARE_TAG = "share_tag";

    /**
     * Any event on this tag sets hr_refresh, which makes every exit path post
     * "InternsVideoActivity" before finishing.
     */
    public static final String HR_TYPE_TAG = "hr_type";

	/**
	 * Configured in initPlayer. It stays hidden behind play_rl until playCurrentLesson swaps them.
	 */
	@BindView(R.id.player_view)
	public SuperPlayer player_view;
	@BindView(R.id.down_text)
	public ImageView down_text;
	@BindView(R.id.share_rl)
	public ImageView share_rl;
	@BindView(R.id.comment_recyclerView)
	public RecyclerView comment_recyclerView;
	@BindView(R.id.evaluate_rl)
	public RelativeLayout evaluate_rl;
	@BindView(R.id.swipe_refresh_layout)
	public SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.play_image)
	public ImageView play_image;
    @BindView(R.id.play_video_text)
    public TextView play_video_text;
    @BindView(R.id.pay_video_text)
    public TextView pay_video_text;
    @BindView(R.id.popup_window_line)
    public View popup_window_line;
    @BindView(R.id.video_image_bg)
    public ImageView video_image_bg;
    @BindView(R.id.video_image_bg1)
    public ImageView video_image_bg1;
    @BindView(R.id.video_play_rl)
    public RelativeLayout video_play_rl;
    @BindView(R.id.video_power_rl)
    public RelativeLayout video_power_rl;
    @BindView(R.id.vip_video_image)
    public TextView vip_video_image;

    @BindView(R.id.play_video_back)
    public ImageView play_video_back;
    @BindView(R.id.app_video_back)
    public ImageView app_video_back;
    /**
     * Shown by onProgress when a trial reaches its limit. While it is visible, onResume does not
     * resume the player.
     */
    @BindView(R.id.vip_test_rl)
    public RelativeLayout vip_test_rl;
    @BindView(R.id.open_video_text)
    public TextView open_video_text;
    @BindView(R.id.vip_player_text)
    public TextView vip_player_text;
    @BindView(R.id.view_jky_player_iv_share)
    public ImageView view_jky_player_iv_share;
    @BindView(R.id.app_share_rl)
    public ImageView app_share_rl;
    @BindView(R.id.leave_edit)
    public EditText leave_edit;
    @BindView(R.id.commit_leave_text)
    public TextView commit_leave_text;
	@BindView(R.id.edit_leaving_rl)
    public RelativeLayout edit_leaving_rl;

    @BindView(R.id.leave_gone_image)
    public ImageView leave_gone_image;

    @BindView(R.id.edit_text)
    public TextView edit_text;
    /**
     * Trial notice. Each time it is shown, a delayed handler message 5 hides it 3000 ms later.
     */
    @BindView(R.id.vip_tip_test_text)
    public TextView vip_tip_test_text;
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.tablayout_line)
    public View tablayout_line;
    /**
     * Cover container. Its visibility acts as the "nothing playing" flag: setupLessonPlayback
     * shows it, playCurrentLesson hides it, and bindCourseDetail prepares the first lesson only
     * while it is visible.
     */
    @BindView(R.id.play_rl)
    public RelativeLayout play_rl;
    @BindView(R.id.bottom_tools_ll)
    public LinearLayout bottom_tools_ll;


	private ImageView teacher_image;
	private TextView teacher_name, teacher_title;
	private TextView introduction_text,introduction_more_text;
	private LoadMoreWrapper loadmoreWrapper;
	private LinearLayoutManager manager;

	private CommonAdapter<CatalogClass.Data.CommentList> comment_adapter;
	private CommonAdapter<CatalogClass.Data.TeacherList> teacher_adapter;
	private CommonAdapter<CatalogClass.Data.Lessons> three_adapter,about_adapter;
	private PopupWindow teacher_popupWindow, down_popupWindow;
	private CommonAdapter<CatalogClass.Data.Lessons> down_adapter;
	/**
	 * Backs comment_adapter. After the last page it ends with a sentinel entry whose largeavatar
	 * is "foot", which the adapter draws as the footer row.
	 */
	private List<CatalogClass.Data.CommentList> evaluate_list = new ArrayList<>();
	private String fieldId = "";
	/**
	 * Comment page number. 0 means nothing has loaded yet, so initData loads only then; load-more
	 * and onRefresh move it forward or reset it to 1.
	 */
	private int page;
	/**
	 * Copied from the course data. When it is 1, a PLAY_TAG event marks every lesson's isDeduct as
	 * "1" before playing.
	 */
	private int xiLike;
	/**
	 * True when the next 1012 reply should clear the comments and rebind the headers, rather than
	 * append.
	 */
	private boolean isRefresh;//下拉刷新
	private boolean is_hr; //是否是实习考试
	private boolean hr_refresh; //实习考试刷新

	/**
	 * Starts as true and is replaced by the server value in bindCourseDetail; it gates playback,
	 * downloads and comments.
	 */
	private boolean is_free = true;


	private TextView course_info_text,comment_num_text;
	private TextView vip_type_text;
	private ImageView sc_image;
	/**
	 * The "op" value the next toggleFavorite call sends. "1" means the course is not a favourite
	 * yet, so the next call adds it; "0" means the next call removes it.
	 */
	private String favorFlag = "1";
	private boolean isAllChecked;
	/**
	 * Count of selected, still-enabled lessons in the download popup. It drives the download
	 * button label through updateDownloadButton.
	 */
	private int mSelectCount;
	private Button mHandleSelected, mAllSelect;
	private ImmersionBar mImmersionBar;


	/**
	 * share_url, share_text, share_title and share_image are filled by bindCourseDetail.
	 * share_image comes from the first teacher's avatar; an empty share_url blocks sharing.
	 */
	private String share_url;
	private String share_text;
	private String share_title;
	private String share_image;


	private List<CatalogClass.Data.TeacherList> teacher_list = new ArrayList<>();
	private List<DownloadInfo> downloadList = new ArrayList<>();
	/**
	 * One list is shared by three_adapter and down_adapter. The select and enable flags for
	 * downloads live on these lesson objects, so both adapters see the same state.
	 */
	private List<CatalogClass.Data.Lessons> lessons_list = new ArrayList<>();
	private List<CatalogClass.Data.Lessons> about_list = new ArrayList<>();

	private RelativeLayout player_1_rl;
	private RelativeLayout player_3_rl;
	private RelativeLayout player_4_rl;
	private RelativeLayout player_5_rl;
	/**
	 * The observables returned by RxBus.register are kept so onDestroy can unregister each one
	 * under its tag.
	 */
	private Observable<String> hr_type;
	private Observable<PointModel> type;
	private Observable<PointModel> play_type;
	private Observable<Boolean> paySuccessOb;
	private RelativeLayout yk_ty_rl;
	private LinearLayout three_ll;
	private RecyclerView three_recyclerView;
	private TextView three_class_name_text;
	private LinearLayout about_ll;
	private RecyclerView about_recyclerView;
	private String class_name;
	/**
	 * "2" for exam videos (is_hr) and "1" otherwise. It is sent with PointsUtils calls as the
	 * course type.
	 */
	private String wktype;
    private Observable<String> share_type;
	private String total_price;
	private boolean user_buy_status;
	/**
	 * Server value from course data. "1" lets downloads skip the points check and hides the VIP
	 * upsell row.
	 */
	private String vip_status = "0";
	/**
	 * Stays false until the first successful 1012 reply, so load-more requests are ignored before
	 * page 1 has bound.
	 */
	private boolean isDataLoad = false;
	/**
	 * init_data is non-null only when the activity was opened with a b_class_name or b_path extra.
	 * In that case, leaving the screen also opens MainActivity.
	 */
	private String init_data,  image_path;
	private int select_position;
	private RelativeLayout sc_rl;
	/**
	 * canScroll and scrollToPosition carry a pending tab jump to the scroll listener.
	 * isRecyclerScroll says whether user scrolling should move the tab indicator, and lastPos is
	 * the last first-visible row seen.
	 */
	private boolean canScroll;
	private int scrollToPosition;
	private int lastPos;
	private boolean isRecyclerScroll;

	/**
	 * Tab index equals the adapter position of the matching header, rows 0 to 3: intro, lesson
	 * list, related courses, comment count header.
	 */
	private String[] tabTxt = {"介绍", "目录", "推荐", "评论"};
	/**
	 * When this equals "VIP专区", unpaid users get trial playback instead of the pay prompt.
	 */
	private String field_name = "";



	/**
	 * Turns share results into toasts. Codes 1, 2 and 3 come from the platform callbacks; code 5
	 * hides the trial notice. Because it is created with the activity, messages run on the main
	 * thread.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					ToastUtils.showShort("分享成功");
                    // Only a successful share reaches PointsUtils, with the course name as its
                    // text.
                    new PointsUtils("7",PlayerActivity.this,"","","0",share_title);
					break;
				case 2:
					ToastUtils.showShort("取消分享");
					break;
				case 3:
					ToastUtils.showShort("分享失败");
					break;
				case 5:
					vip_tip_test_text.setVisibility(View.GONE);
					break;
			}
		}

	};
	private boolean isLive;


	@Override
	public int getLayoutId() {
		return R.layout.activity_player_void_layout;
	}

	/**
	 * Order matters here. Intent extras are read before the headers and adapters are built, and
	 * the adapters must exist before any RxBus event or server reply can notify them.
	 */
	@Override
	public void initViews(Bundle savedInstanceState) {

		initToolbar();
		initImmersionBar();
		for (int i = 0; i < tabTxt.length; i++) {
			tablayout.addTab(tablayout.newTab().setText(tabTxt[i]));
		}


		fieldId = getIntent().getStringExtra("field_Id");
		is_hr = getIntent().getBooleanExtra("is_hr", false);
		class_name = getIntent().getStringExtra("class_name");
		// Exam videos report with wktype "2"; every other course uses "1".
		if (is_hr) {
			wktype = "2";
		} else {
			wktype = "1";
		}
		// A non-empty URL-encoded b_class_name replaces class_name. Either this extra or b_path
		// makes init_data non-null, which changes back navigation.
		if (!TextUtils.isEmpty(getIntent().getStringExtra("b_class_name"))) {
			init_data = UrlUtil.getURLDecoderString(getIntent().getStringExtra("b_class_name"));
			class_name = UrlUtil.getURLDecoderString(getIntent().getStringExtra("b_class_name"));
		}
		if (!TextUtils.isEmpty(getIntent().getStringExtra("b_path"))) {
			init_data = UrlUtil.getURLDecoderString(getIntent().getStringExtra("b_path"));
			image_path = UrlUtil.getURLDecoderString(getIntent().getStringExtra("b_path"));
		}

		// Headers are inflated without a parent. They are attached later through
		// HeaderAndFooterWrapper, which places them before the comments.
		View headView = LayoutInflater.from(this).inflate(R.layout.player_video_head_layout, null);
		View head3View = LayoutInflater.from(this).inflate(R.layout.player_video_head3_layout, null);
		View head4View = LayoutInflater.from(this).inflate(R.layout.player_video_head4_layout, null);
		View head5View = LayoutInflater.from(this).inflate(R.layout.player_video_head5_layout, null);
		player_1_rl = headView.findViewById(R.id.player_1_rl);
		introduction_text = headView.findViewById(R.id.introduction_text);
		introduction_more_text = headView.findViewById(R.id.introduction_more_text);

		yk_ty_rl = headView.findViewById(R.id.yk_ty_rl);
		vip_type_text = headView.findViewById(R.id.vip_type_text);
		sc_rl = headView.findViewById(R.id.sc_rl);
		sc_image = headView.findViewById(R.id.sc_image);
		course_info_text = headView.findViewById(R.id.course_info_text);

		teacher_image = headView.findViewById(R.id.teacher_image);
		teacher_name = headView.findViewById(R.id.teacher_name);
		teacher_title = headView.findViewById(R.id.teacher_title);


		player_3_rl = head3View.findViewById(R.id.player_3_rl);
		three_ll = head3View.findViewById(R.id.three_ll);
		three_recyclerView = head3View.findViewById(R.id.three_recyclerView);


		player_4_rl = head4View.findViewById(R.id.player_4_rl);
		three_class_name_text = head4View.findViewById(R.id.three_class_name_text);
		about_ll = head4View.findViewById(R.id.about_ll);
		about_recyclerView = head4View.findViewById(R.id.about_recyclerView);

		player_5_rl = head5View.findViewById(R.id.player_5_rl);
		comment_num_text = head5View.findViewById(R.id.comment_num_text);

		three_recyclerView.setLayoutManager(new LinearLayoutManager(this));
		three_recyclerView.setHasFixedSize(true);

		about_recyclerView.setLayoutManager(new LinearLayoutManager(this));
		about_recyclerView.setHasFixedSize(true);


		// This manager is also read by the tab and scroll helpers through getLinearLayoutManager,
		// so the list must keep it.
		manager = new LinearLayoutManager(this);
		comment_recyclerView.setLayoutManager(manager);
		comment_recyclerView.setHasFixedSize(true);

		comment_adapter = new CommonAdapter<CatalogClass.Data.CommentList>(this, R.layout.video_evaluate_item_layout, evaluate_list) {
			@Override
			public void convert(ViewHolder holder, CatalogClass.Data.CommentList data, int position) {

				// The footer sentinel added after the last page. It reuses the item layout with
				// the comment part hidden.
				if ("foot".equals(data.largeavatar)) {
					holder.setVisible(R.id.foot_view_ll, true);
					holder.setVisible(R.id.evaluate_ll, false);

				} else {
					holder.setVisible(R.id.foot_view_ll, false);
					holder.setVisible(R.id.evaluate_ll, true);


					BitmapUtils.imageLoadCircleOnline(PlayerActivity.this, data.largeavatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon, (ImageView) holder.getView(R.id.user_image));
					holder.setOnClickListener(R.id.user_image, v -> {
						// Rows without a user id do not react to avatar taps.
						if (TextUtils.isEmpty(data.getUserId())) {
							return;
						}
						PersonalActivitys.launch(PlayerActivity.this, data.getUserId());
					});
					holder.setText(R.id.user_name, data.nickname);
					holder.setText(R.id.evaluate_time, data.createdTime);
					holder.setText(R.id.evaluate_content, FaceConversionUtil.getInstace().getExpressionString(PlayerActivity.this, data.content));

					// The like state comes from praised == "1". A selected label blocks a second
					// like and shows a toast instead.
					holder.setSelected(R.id.dz_text, "1".equals(data.praised));
					holder.setText(R.id.dz_text, data.goodit);
					holder.setOnClickListener(R.id.dz_text, v -> {
						if (holder.getView(R.id.dz_text).isSelected()) {
							ToastUtils.showShort("已点赞");
							return;
						}
                        likeComment(data.id);
						// The count shown is goodit plus one, e.g. "7" becomes "8". data keeps the
						// liked state and count, so rebinding the row shows them again. A
						// non-numeric goodit leaves the text as it was.
						holder.setSelected(R.id.dz_text, true);
						data.praised = "1";

						try {
							data.goodit = (Integer.parseInt(data.goodit) + 1) + "";
							holder.setText(R.id.dz_text, data.goodit);
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					});
				}
			}
		};
		// The wrapping order means the four headers sit at adapter positions 0 to 3, comments
		// start at 4, and the loading row follows the last item.
		HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(comment_adapter);
		headerAndFooterWrapper.addHeaderView(headView);
		headerAndFooterWrapper.addHeaderView(head3View);
		headerAndFooterWrapper.addHeaderView(head4View);
		headerAndFooterWrapper.addHeaderView(head5View);
		loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
		loadmoreWrapper.setLoadMoreView(R.layout.default_loading);

		loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// Ignored until the first page has loaded. Each accepted request moves page
				// forward, so isRefresh is true only if this becomes page 1.
				if (isDataLoad) {
					page++;
					isRefresh = page == 1;
					loadCourseDetail();
				}
			}
		});

		comment_recyclerView.setAdapter(loadmoreWrapper);

		initPlayer();
		type = RxBus.get().register(DOWN_TAG, PointModel.class);
        // When msg_status is "2", the points dialog opens and nothing is downloaded. Any other
        // status queues the selected lessons.
        type.subscribe(new Observer<PointModel>() {
            @Override
            public void onNext(PointModel response) {
                if(response!=null){
                    if("2".equals(response.getData().getMsg_status())){
                        PointsDialogFragment.newInstance().show(getSupportFragmentManager(),"");
                    }else{
                        //加入下载列表
                        downloadSelectedLessons();
                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        play_type = RxBus.get().register(PLAY_TAG, PointModel.class);
        // Same msg_status rule as the download tag. Otherwise the current select_position lesson
        // is played.
        play_type.subscribe(response -> {
            if(response!=null){
                if("2".equals(response.getData().getMsg_status())){
                    PointsDialogFragment.newInstance().show(getSupportFragmentManager(),"");
                }else{

					if(1==xiLike){
						for (int i = 0; i <lessons_list.size() ; i++) {
							lessons_list.get(i).setIsDeduct("1");
						}
					}

                    playCurrentLesson();
                }
            }
        });

		paySuccessOb = RxBus.get().register(PAY_SUCCESS_TAG, Boolean.class);
		paySuccessOb.subscribe(aBoolean -> {
			user_buy_status = aBoolean;
			updatePayState(user_buy_status);

			// After payment the trial flag is the inverse of the bought state, and the player
			// starts again at once.
			player_view.setTrialMode(!user_buy_status).start();
		});

		three_adapter = new CommonAdapter<CatalogClass.Data.Lessons>(this, R.layout.rz_video_item_layout, lessons_list) {
			@Override
			public void convert(ViewHolder holder, CatalogClass.Data.Lessons data, int position) {

				holder.setText(R.id.three_video_title, data.title);
				// Highlights the row whose index equals select_position; the click handler
				// refreshes the whole list after changing it.
				holder.setSelected(R.id.video_xilie_rl, position == select_position);


				try {
					// mediaLength is split into minutes and seconds, each padded to two digits.
					// For example 125 gives "02 : 05".
					String staut_str = ((data.mediaLength / 60) < 10) ? ("0" + (data.mediaLength / 60) ) :((data.mediaLength / 60)+"");
					String end_str = ((data.mediaLength % 60) < 10) ? ("0" + (data.mediaLength % 60)) : ((data.mediaLength % 60)+"");
                    if(!TextUtils.isEmpty(data.playCount)){
                        // When playCount is present, the shown count is studentNum plus playCount,
                        // e.g. "30" and "12" show 42. A non-numeric value skips setText, so a
                        // recycled row may keep its old text.
                        int num = Integer.parseInt(data.studentNum)+Integer.parseInt(data.playCount);
                        holder.setText(R.id.play_time, "时长" + staut_str + " : " + end_str + "·播放"+num+"次");
                    }else{
                        holder.setText(R.id.play_time, "时长" + staut_str + " : " + end_str + "·播放" + data.studentNum + "次");
                    }
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}


			}
		};
        three_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                //VIP专区未购买时试看
				if (("VIP专区").equals(field_name) && !user_buy_status) {

					vip_tip_test_text.setVisibility(View.VISIBLE);
					player_view.setVip(true);
					handler.sendMessageDelayed(handler.obtainMessage(5), 3000);
					select_position = position;

					setupLessonPlayback(lessons_list.get(position));
					three_adapter.notifyDataSetChanged();
					playCurrentLesson();
					return;
				}

                // Full playback needs a free or bought course and a lesson whose isDeduct is not
                // "0". For example, bought with isDeduct "0" still gives the no-permission toast.
                if ((is_free || user_buy_status)&&!"0".equals(lessons_list.get(position).getIsDeduct())) {
					player_view.setVip(false);
					select_position = position;
					setupLessonPlayback(lessons_list.get(position));
					three_adapter.notifyDataSetChanged();
					playCurrentLesson();
                }else{
                    ToastUtils.showShort("暂无观看权限");
                }
            }


            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position
            ) {
                return false;
            }

        });

		three_recyclerView.setAdapter(three_adapter);


		about_adapter = new CommonAdapter<CatalogClass.Data.Lessons>(this, R.layout.item_lesson_rz_details_list, about_list) {
			@Override
			public void convert(ViewHolder holder, CatalogClass.Data.Lessons lessons, int i) {

				BitmapUtils.imageRound4(PlayerActivity.this,lessons.path, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, (ImageView) holder.getView(R.id.img_lesson_icon));

				holder.setText(R.id.tv_lesson_title, lessons.title);
				holder.setText(R.id.student_num_view, lessons.studentNum + "人学习");

                holder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
						// Opens the related course through startPlayerActivity and finishes this
						// screen, so only one player stays in the back stack.
						startPlayerActivity(PlayerActivity.this ,lessons.course_id,false,lessons.title);
						finish();
                    }
                });

			}
		};

		about_recyclerView.setAdapter(about_adapter);

		// Both popups are built before course data arrives, so the download popup first sees an
		// empty lesson list. The download button builds it again each time it is opened.
		initTeacherDialog();
		initDownloadPopup();




        hr_type = RxBus.get().register(HR_TYPE_TAG, String.class);
        // Only records that an exam-related event happened; the flag is read when the screen is
        // closed.
        hr_type.subscribe(s -> {
            hr_refresh  = true;
        });


	}



	/**
	 * Trial playback always starts at zero. Other lessons resume from getLearnedTimeLength
	 * seconds, converted to ms (95 becomes 95000). It then hides the cover and lock overlays and
	 * sends a 1015 browse record for the lesson.
	 */
	private void playCurrentLesson() {
		if (("VIP专区").equals(field_name) && !user_buy_status) {
			player_view.play(lessons_list.get(select_position).mediaPath);
		}else{
			player_view.playFrom(lessons_list.get(select_position).mediaPath,lessons_list.get(select_position).getLearnedTimeLength() * 1000);
		}
		if(play_rl.getVisibility()==View.VISIBLE){
			player_view.setVisibility(View.VISIBLE);
			play_rl.setVisibility(View.GONE);
		}
		if (video_image_bg1.getVisibility() == View.VISIBLE) {
			video_image_bg1.setVisibility(View.GONE);
		}
		if (video_play_rl.getVisibility() == View.VISIBLE) {
			video_play_rl.setVisibility(View.GONE);
		}

		if (video_power_rl.getVisibility() == View.VISIBLE) {
			video_power_rl.setVisibility(View.GONE);
		}
		addBrowseRecord(lessons_list.get(select_position).lessonId);

	}

	/**
	 * Opens PlayerGsyActivity, not this class, using the same extra keys that initViews reads.
	 */
	public static void startPlayerActivity(Context context, String fieldId, boolean isHr, String className) {
		Intent intent = new Intent(context, PlayerGsyActivity.class);
		intent.putExtra("field_Id", fieldId);
		intent.putExtra("is_hr", isHr);
		intent.putExtra("class_name", className);
		context.startActivity(intent);
	}

	//初始化ToolBar
	private void initToolbar() {
		// The toolbar is hidden but still installed as the action bar, so the base class's action
		// bar helper has one to configure.
		mToolbar.setVisibility(View.GONE);
		mToolbar.setTitle("");
		setSupportActionBar(mToolbar);
		getSupportActionBar().setTitle("");
		mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));
		ActionBarHelper actionBarHelper = createActionBarHelper();
		actionBarHelper.init();
		actionBarHelper.setDisplayHomeAsUpEnabled(true);
		mtoolbar_title.setText("视频播放");
		View viewById = findViewById(R.id.toolbar_bottom_view);
		viewById.setVisibility(View.GONE);

	}

	//返回点击
	private void onBackClicked(View view) {
		// In landscape the first back press only returns to portrait. From portrait it opens
		// MainActivity for deep-link launches, or notifies the exam list, before finishing.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			return;
		}
		if (init_data != null) {
			startActivity(new Intent(this, MainActivity.class));
		} else if (hr_refresh) {
			RxBus.get().post("InternsVideoActivity", "");
		}
		finish();
	}

	//初始化沉浸式状态栏
	public void initImmersionBar() {
		mImmersionBar = ImmersionBar.with(this);
	}




	private void initTeacherDialog() {
		View inflate = LayoutInflater.from(this).inflate(R.layout.teacher_dialog_layout, null);
		ImageView close_image_teacher = inflate.findViewById(R.id.close_image_teacher);
		RecyclerView teacher_recyclerView = inflate.findViewById(R.id.teacher_recyclerView);


		teacher_recyclerView.setLayoutManager(new LinearLayoutManager(this));
		teacher_recyclerView.setHasFixedSize(true);

		teacher_adapter = new CommonAdapter<CatalogClass.Data.TeacherList>(this, R.layout.teacher_video_item_layout, teacher_list) {
			@Override
			public void convert(ViewHolder holder, CatalogClass.Data.TeacherList data, int position) {
				holder.setImageUrl(R.id.teacher_image, data.largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon);

				holder.setText(R.id.teacher_name, data.nickname);
				holder.setText(R.id.teacher_title, data.title);
				holder.setHtmlText(R.id.teacher_introduction, data.about);
				holder.setOnClickListener(R.id.teacher_image, v -> {
					PersonalActivitys.launch(PlayerActivity.this, data.id);
				});
			}
		};
		teacher_recyclerView.setAdapter(teacher_adapter);

		teacher_popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		teacher_popupWindow.setTouchable(true);
		teacher_popupWindow.setOutsideTouchable(true);
		teacher_popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

		close_image_teacher.setOnClickListener(view -> dismissTeacherDialog(view));
	}

	//教师返回点击
	private void dismissTeacherDialog(View view) {
		teacher_popupWindow.dismiss();
	}

	//初始化下载
	private void initDownloadPopup() {
		// Loads the LitePal rows saved for this course and disables the lessons they already
		// cover, so they cannot be selected again.
		downloadList = DataSupport.where("fieldId = ?", fieldId).find(DownloadInfo.class);

		if (!downloadList.isEmpty()) {
			markDownloadedLessons();
		}

		View downloadView = LayoutInflater.from(this).inflate(R.layout.download_video_popup_layout, null);
		View image_popup_close = downloadView.findViewById(R.id.image_popup_close);
		mAllSelect = downloadView.findViewById(R.id.editable_all_select);
		mHandleSelected = downloadView.findViewById(R.id.editable_handle_select);
		RecyclerView mDownRecyclerView = downloadView.findViewById(R.id.down_recyclerView);

		image_popup_close.setOnClickListener(v -> onDownloadPopupClose(v));
		// Select-all is disabled only when saved downloads equal the lesson count; with no lessons
		// and no downloads, both are 0.
		if (downloadList.size() == lessons_list.size()) {
			mAllSelect.setEnabled(false);
		} else {
			mAllSelect.setEnabled(true);

			mAllSelect.setOnClickListener(v -> onSelectAllClicked(v));
		}
		// Starts disabled; setLessonChecked and toggleSelectAll enable it once the count is above
		// zero.
		mHandleSelected.setEnabled(false);
		mHandleSelected.setOnClickListener(v -> onDownloadConfirmClicked(v));

        mDownRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDownRecyclerView.setHasFixedSize(true);

        // Rows read lessons_list directly. The enable flag greys out downloaded lessons and the
        // select flag restores the checkbox when the row rebinds.
        down_adapter = new CommonAdapter<CatalogClass.Data.Lessons>(this, R.layout.item_lessons_download, lessons_list) {
            @Override
            public void convert(ViewHolder holder, CatalogClass.Data.Lessons data, int position) {

                holder.setText(R.id.tv_lesson_name, lessons_list.get(position).getTitle());

                holder.setEnabled(R.id.check_select_lesson, lessons_list.get(position).isEnable());
                holder.setEnabled(R.id.ll_lessons_download, lessons_list.get(position).isEnable());
                holder.setChecked(R.id.check_select_lesson, lessons_list.get(position).isSelect());

                holder.setOnClickListener(R.id.ll_lessons_download, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       // A row tap flips the checkbox by hand, because the tap lands on the row
                       // and not the box.
                       CheckBox boxChecked = view.findViewById(R.id.check_select_lesson);
                       if(boxChecked.isChecked()){
                           boxChecked.setChecked(false);

                           setLessonChecked(false,position,data);
                       }else{
                           boxChecked.setChecked(true);
                           setLessonChecked(true,position,data);
                       }
                    }
                });


                holder.setOnClickListener(R.id.check_select_lesson, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A CheckBox has already toggled itself when its click listener runs, so
                        // isChecked here is the new state.
                        CheckBox boxChecked = (CheckBox) view;
                        if(boxChecked.isChecked()){

                            boxChecked.setChecked(true);
                            setLessonChecked(true,position,data);
                        }else{

                            boxChecked.setChecked(false);
                            setLessonChecked(false,position,data);
                        }

                    }
                });

            }

        };

        mDownRecyclerView.setAdapter(down_adapter);
        down_popupWindow = new PopupWindow(downloadView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        down_popupWindow.setTouchable(true);
        down_popupWindow.setOutsideTouchable(true);
        down_popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

    }


	/**
	 * The lesson object's flag and the running count change together, and any uncheck clears the
	 * select-all state. Callers must not report the same state twice in a row, or the count
	 * drifts.
	 */
	private void setLessonChecked(boolean isCheck, int position, CatalogClass.Data.Lessons data) {
		if (isCheck) {
			data.setSelect(true);
			lessons_list.set(position, data);
			mSelectCount++;

		} else {
			data.setSelect(false);
			lessons_list.set(position, data);
			mSelectCount--;
			isAllChecked = false;
			setSelectAllText(R.string.select_all);
		}
		updateDownloadButton(mSelectCount);
	}



	//更新下载按钮
	public void updateDownloadButton(int count) {
		// The label carries the count, e.g. 3 selected gives "下载(3)". A count of 0 disables the
		// button.
		if (count == 0) {
			mHandleSelected.setText("下载");
			mHandleSelected.setEnabled(false);
		} else {
			mHandleSelected.setText("下载(" + count + ")");
			mHandleSelected.setEnabled(true);
		}

	}

	//下载全选按钮监听
	private void onSelectAllClicked(View v) {
		toggleSelectAll();
	}

	/**
	 * Flips between select-all and clear-all and then redraws the popup list, since rows read the
	 * lesson flags on bind.
	 */
	private void toggleSelectAll() {
		isAllChecked = !isAllChecked;
		if (isAllChecked) {
			setSelectAllText(R.string.unselect_all);
			selectAllLessons();
		} else {
			setSelectAllText(R.string.select_all);
			deselectAllLessons();
		}
		updateDownloadButton(mSelectCount);
        notifyDownloadAdapter();
	}

	//选择全选
	public void selectAllLessons() {
		// Counts only enabled lessons. For example, 5 lessons with 2 already downloaded leaves 3
		// selected.
		mSelectCount = 0;
		for (int i = 0; i < lessons_list.size(); i++) {
			CatalogClass.Data.Lessons data = lessons_list.get(i);
			if(data.isEnable()){
                data.setSelect(true);
                lessons_list.set(i, data);
                mSelectCount++;
            }
		}
	}

	/**
	 * The count is set to 0 at the end no matter how many enabled lessons were cleared.
	 */
	public void deselectAllLessons() {
		for (int i = 0; i < lessons_list.size(); i++) {
			CatalogClass.Data.Lessons data = lessons_list.get(i);
            if(data.isEnable()){
                data.setSelect(false);
                lessons_list.set(i, data);
                mSelectCount--;
            }
		}
		mSelectCount = 0;
	}


	//通知下载列表刷新
	private void notifyDownloadAdapter(){
        if(down_adapter!=null){
            down_adapter.notifyDataSetChanged();
        }

	}

	//判断下载的内容是否存在
	private boolean isDownloadReady(DownloadInfo info) {
		// An entry is started only when it has both a media URL and a local file path.
		return info != null && !TextUtils.isEmpty(info.getMediaPath()) && !TextUtils.isEmpty(info.getPath());
	}

	//下载确认按钮
	private void onDownloadConfirmClicked(View v) {
		startDownloadSelected();
	}



	public void setSelectAllText(int resId) {
		mAllSelect.setText(resId);
	}

	//下载弹窗关闭按钮
	private void onDownloadPopupClose(View v) {
		dismissDownloadPopup();
	}

	//关闭下载弹窗
	private void dismissDownloadPopup() {
        notifyDownloadAdapter();
		down_popupWindow.dismiss();
	}

	/**
	 * Matches by lessonId and stops at the first lesson that matches each saved row. Each
	 * DownloadInfo's lessonId must be non-null because equals is called on it.
	 */
	private void markDownloadedLessons() {
		for (int i = 0; i < downloadList.size(); i++) {
			DownloadInfo downloadInfo = downloadList.get(i);
			for (int j = 0; j < lessons_list.size(); j++) {
				CatalogClass.Data.Lessons videoData = lessons_list.get(j);
				if (downloadInfo.getLessonId().equals(videoData.getLessonId())) {
					videoData.setEnable(false);
					lessons_list.set(j, videoData);
					break;
				}
			}
		}
	}

	//下载确认按钮
	private void startDownloadSelected() {
		// Joins the selected ids into a comma list, e.g. "11,12,", then drops the trailing comma.
		// Members download right away; others go through PointsUtils and continue when the
		// DOWN_TAG event comes back.
		String lessons_id = "";
		for (int i = 0; i < lessons_list.size(); i++) {
			CatalogClass.Data.Lessons data = lessons_list.get(i);
			if (data.isEnable()&&data.isSelect()) {
				lessons_id += data.getLessonId() + ",";

			}
		}
		dismissDownloadPopup();
		if ("1".equals(vip_status)) {
			downloadSelectedLessons();
		} else {
            new PointsUtils("10",PlayerActivity.this,lessons_id.substring(0,lessons_id.length()-1),fieldId,wktype,DOWN_TAG,"0","");
		}
	}

	//开始下载
	private void downloadSelectedLessons() {
		// downloadList is cleared first, so only lessons queued in this call are handed to
		// AriaStartService; earlier downloads stay in the database.
		downloadList.clear();
		setSelectAllText(R.string.select_all);
		isAllChecked = false;
		mSelectCount = 0;
		for (int i = 0; i < lessons_list.size(); i++) {
			CatalogClass.Data.Lessons data = lessons_list.get(i);
			if (data.isEnable()&&data.isSelect()) {
				data.setEnable(false);
				// Strips ASCII and full-width punctuation, e.g. "第1课：开篇!" becomes "第1课开篇". The
				// title is changed on the lesson itself, so the lesson list shows the cleaned
				// title.
				String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
				String str = data.title;
				Pattern pattern = Pattern.compile(regEx);
				Matcher matcher = pattern.matcher(str);
				data.setTitle(matcher.replaceAll("").trim());

				DownloadInfo info = new DownloadInfo();
				info.setClass_name(class_name);
				info.setIconUrl(image_path);
				info.setMediaPath(data.getDownload_path());
				info.setFieldId(fieldId);
				// The cleaned title becomes the file name under FileUtils.BASE_FILE_PATH. Two
				// lessons whose titles clean to the same text would share a path.
				info.setPath(FileUtils.BASE_FILE_PATH + data.getTitle());
				info.setLessonId(data.getLessonId());
				info.setPrice(data.getPrice());
				info.setMediaId(data.getMediaId());
				info.setMediaName(data.getMediaName());
				info.setTeacherIds(data.getTeacherIds());
				info.setTitle(data.getTitle());
				info.setLargePicture(data.getLargePicture());
				info.setSize(data.getSize());
				// Saved with state -1 and no learned time before the download starts.
				info.setState(-1);
                info.setMediaLength(data.getMediaLength());
				info.setLearnedTimeLength(0);
				info.save();
				downloadList.add(info);
			}
		}

		for(int i=0;i<downloadList.size();i++) {
			if (isDownloadReady(downloadList.get(i))) {
				DownloadEntity entity = new DownloadEntity();
				String download_url = downloadList.get(i).getMediaPath();
                entity.setUrl(download_url);
                entity.setFilePath(downloadList.get(i).getPath());

                AriaStartService.startDownload(this, entity, downloadList.get(i).getLargePicture());

			}
		}

		ToastUtils.showShort("成功加入下载列表");
	}


	/**
	 * Sets the player's listeners: network changes come back to this activity, completion moves to
	 * the next lesson, and onProgress here drives the trial limit.
	 */
	private void initPlayer() {

		if (isLive) {
			//直播
			player_view.setLive(true);
		}
		player_view.setNetworkCheck(true).setOnNetworkStateListener(this)
				.setOnPreparedListener(new SuperPlayer.PlayerPreparedListener() {
					@Override
					public void onPrepared() {

					}
				})
				.setOnCompletion(new Runnable() {
					@Override
					public void run() {
						if(player_view!=null){


							// Learn time is reported from the current position before anything
							// else, while the player still holds it.
							reportLearnTime(player_view.getCurrentPosition());
						}
						new PointsUtils("28",PlayerActivity.this,lessons_list.get(getSelectPosition(PlayerActivity.this)).getLessonId(),fieldId,wktype,"addTAG","0","");
						// When a next lesson exists, select_position moves to it and its cover and
						// overlays are prepared. setupLessonPlayback stops the player, so the next
						// lesson waits for the user to start it.
						if (getSelectPosition(PlayerActivity.this) < lessons_list.size() - 1) {

							incrementSelectPosition(PlayerActivity.this);

							setupLessonPlayback(lessons_list.get(getSelectPosition(PlayerActivity.this)));
							getThreeAdapter(PlayerActivity.this).notifyDataSetChanged();
						} else {
							ToastUtils.showShort("播放完毕");
						}
					}
				})
				.setOnErrorListener(new SuperPlayer.PlayerErrorListener() {
					@Override
					public void onError(int what, int extra) {
						Log.e("waht : " + what, "extra : " + extra);
					}
				})
				.setOnPlayerProgressListener(new SuperPlayer.PlayerProgressListener() {
					@Override
					public void onProgress(int duration, int position) {

					}
				})
				.setTitle("");


		player_view.setScaleType("fitXY");
		player_view.setOnProgressListener(this);
	}

	/**
	 * Stops whatever is playing and shows the cover. The overlays follow
	 * lessons_list[select_position], not the argument, so callers set select_position first; the
	 * argument is only checked for null.
	 */
	private void setupLessonPlayback(CatalogClass.Data.Lessons data) {


		if (player_view != null) {
			player_view.stop();
		}
		if (data != null) {
			if(play_rl.getVisibility()==View.GONE){
				player_view.setVisibility(View.GONE);
				play_rl.setVisibility(View.VISIBLE);
			}
			if (!is_free|| ("VIP专区").equals(field_name)) {
				updatePayState(user_buy_status);
			} else {
				// For a free course, isDeduct "0" means locked: the play button, comment bar and
				// bottom tools hide, and both lock overlays show.
				play_image.setVisibility(("0").equals(lessons_list.get(select_position).getIsDeduct())? View.GONE : View.VISIBLE);
				video_play_rl.setVisibility(("0").equals(lessons_list.get(select_position).getIsDeduct())? View.VISIBLE : View.GONE);
				video_power_rl.setVisibility(("0").equals(lessons_list.get(select_position).getIsDeduct())? View.VISIBLE : View.GONE);
				evaluate_rl.setVisibility(("0").equals(lessons_list.get(select_position).getIsDeduct())? View.GONE : View.VISIBLE);
				bottom_tools_ll.setVisibility(("0").equals(lessons_list.get(select_position).getIsDeduct())? View.GONE : View.VISIBLE);
			}
		}
	}

	/**
	 * true shows the play button, comment bar and tools; false shows the price, VIP badge and lock
	 * overlays. In the VIP field, the trial button and VIP text then override the price prompt.
	 */
	private void updatePayState(boolean status) {

		pay_video_text.setText("￥" + total_price + "购买");
		pay_video_text.setVisibility(status ? View.GONE : View.VISIBLE);
		vip_video_image.setVisibility(status ? View.GONE : View.VISIBLE);
		play_video_text.setVisibility(status ? View.VISIBLE : View.GONE);
		video_play_rl.setVisibility(status ? View.GONE : View.VISIBLE);
		video_power_rl.setVisibility(status ? View.GONE : View.VISIBLE);
		evaluate_rl.setVisibility(status ? View.VISIBLE : View.GONE);
		bottom_tools_ll.setVisibility(status ? View.VISIBLE : View.GONE);
		play_image.setVisibility(status ? View.VISIBLE : View.GONE);

		if (("VIP专区").equals(field_name)) {
			vip_video_image.setVisibility(status ? View.GONE : View.VISIBLE );
			vip_video_image.setText("开通会员，专享顶级实战领袖说");
			play_video_text.setVisibility(View.VISIBLE);
			pay_video_text.setVisibility(View.GONE);
			play_video_text.setText("试看");
			vip_type_text.setText("开通会员，专享顶级实战领袖说");
			vip_type_text.setTextColor(getResources().getColor(R.color.FEC166));
		}
	}


	@Override
	public void onNetworkDisconnected() {
		ToastUtils.showShort("网络链接断开");
	}

	@Override
	public void onWifiConnected() {
		ToastUtils.showShort("当前网络环境是WIFI");
	}

	@Override
	public void onMobileConnected() {
		ToastUtils.showShort("当前网络环境是手机网络");
	}

	@Override
	public void onNoNetwork() {
		ToastUtils.showShort("无网络链接");
	}

	@Override
	public void initData() {
		// Only the first call loads data. Once page is above 0, later calls leave loading to
		// load-more and refresh.
		if (page==0){
			page++;
			isRefresh = page == 1;
			isDataLoad = false;
			loadCourseDetail();
		}

        share_type = RxBus.get().register(SHARE_TAG, String.class);
        // Same flow as the share buttons in onClick, started by an RxBus event instead of a click.
        share_type.subscribe(s -> {
            if(lessons_list==null ||TextUtils.isEmpty(share_url)){
                ToastUtils.show("没有分享的内容", Toast.LENGTH_SHORT);
                return;
            }
            ProfessionalGridShareFragment professionalGridShare = ProfessionalGridShareFragment.newInstance();
            professionalGridShare.setOnItemSelectedListener(
                    type -> dismissDialogAndShare(professionalGridShare, type));
            professionalGridShare.show(getSupportFragmentManager(), "");
        });

	}


	@Override
	public void initListeners() {

		mSwipeRefreshLayout.setOnRefreshListener(this);
		evaluate_rl.setOnClickListener(this);
		sc_image.setOnClickListener(this);
		share_rl.setOnClickListener(this);

        app_share_rl.setOnClickListener(this);
		play_image.setOnClickListener(this);
        play_video_text.setOnClickListener(this);
        pay_video_text.setOnClickListener(this);

        vip_video_image.setOnClickListener(this);

		app_video_back.setOnClickListener(this);
		play_video_back.setOnClickListener(this);

		view_jky_player_iv_share.setOnClickListener(this);

		down_text.setOnClickListener(this);
		open_video_text.setOnClickListener(this);

		vip_player_text.setOnClickListener(this);
		tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				int tabPosition = tab.getPosition();
				// Programmatic scrolling must not drive the tab indicator. The flag turns back on
				// at the next finger-down on the list.
				setRecyclerScroll(PlayerActivity.this, false);


				scrollToCommentPosition(getLinearLayoutManager(PlayerActivity.this), comment_recyclerView, tabPosition);
				// Tab 0 is the top of the page, so the floating tab bar is hidden there.
				tablayout.setVisibility(tabPosition <= 0 ? View.GONE : View.VISIBLE);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		comment_recyclerView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					setRecyclerScroll(PlayerActivity.this, true);
				}
				return false;
			}
		});

		comment_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// A jump to a row below the visible area is done in two steps. After the first
				// smooth scroll changes state, the target is scrolled again so it lines up at the
				// top.
				if (isCanScroll(PlayerActivity.this)) {
					setCanScroll(PlayerActivity.this, false);
					scrollToCommentPosition(getLinearLayoutManager(PlayerActivity.this), recyclerView, getScrollToPosition(PlayerActivity.this));
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				if (isRecyclerScroll(PlayerActivity.this)) {
					// The first visible adapter position is used as the tab index, which works
					// because headers 0 to 3 match the four tabs.
					int position = getLinearLayoutManager(PlayerActivity.this).findFirstVisibleItemPosition();
					if (getLastPos(PlayerActivity.this) != position) {
						tablayout.setScrollPosition(position, 0, true);
					}
					setLastPos(PlayerActivity.this, position);
					tablayout.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
					tablayout_line.setVisibility(position <= 0 ? View.GONE : View.VISIBLE);
				}
			}
		});

		commit_leave_text.setEnabled(false);

		commit_leave_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				KeyBoardUtils.closeKeybord(leave_edit,PlayerActivity.this);
				submitComment(leave_edit.getText().toString());
				edit_leaving_rl.setVisibility(View.GONE);
			}
		});
		leave_gone_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				KeyBoardUtils.closeKeybord(leave_edit,PlayerActivity.this);
                leave_edit.setText("");
				edit_leaving_rl.setVisibility(View.GONE);
			}
		});
		leave_edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				commit_leave_text.setSelected(s.length()>0);
				commit_leave_text.setEnabled(s.length()>0);
				// Shows the count in red over a grey limit, e.g. 12 characters gives "12/300".
				edit_text.setText(Html.fromHtml("<font color=#de2418 >"+s.length()+"</font>"+"<font color=#666666>"+"/300"+"</font>"));

			}
		});

		comment_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			public boolean hasScrolled = false;

			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// While the comment bar is shown, the bottom tools are left alone. Otherwise they
				// appear once the list is scrolled more than 40 px down.
				if(evaluate_rl.getVisibility()==View.VISIBLE){
					return;
				}
				if (comment_recyclerView.computeVerticalScrollOffset() > 40) {
					bottom_tools_ll.setVisibility(View.VISIBLE);
				} else{
					bottom_tools_ll.setVisibility(View.GONE);
				}
			}

		});

		yk_ty_rl.setOnClickListener(v -> onVipClicked(v));
	}

    private void onVipClicked(View v) {
        NewVipActivity.startActivity(PlayerActivity.this);
    }


    /**
     * Requests one page of 10 comments together with the course data under id 1012. The user id
     * falls back to "" when no user is stored.
     */
    private void loadCourseDetail() {
    	String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("course_id", fieldId);
        params.put("user_id", userId + "");
        params.put("page", page + "");
        params.put("limit", "10");
        new ApiClient<>(this, ApiEndpoints.courseInfo4NewVip, params, 1012, CatalogClass.class, this);
    }



	@Override
	public void onCallBackFromThread(String url, int requestId, Object response) {

		// Replies are told apart by request id: 1012 is course data and comments, 1016 is
		// favourite, 1020 is a new comment. Other ids, such as browse, learn-time and like
		// replies, are not acted on.
		if (requestId == 1012) {
			try {
				CatalogClass model = (CatalogClass) response;
				if ("1".equals(model.getCode())) {
					// Only a refresh reply clears the comments and rebinds the headers. Load-more
					// replies only append.
					if (isRefresh) {
						isDataLoad = true;
						evaluate_list.clear();
						mSwipeRefreshLayout.post(() -> stopRefreshSuccess());
						loadmoreWrapper.setLoadMoreEnabled(true);
						bindCourseDetail(model);
                        image_path = model.data.largePicture;
					}
					evaluate_list.addAll(model.data.comment_list);
					// A short page ends paging and adds the footer sentinel. For example, 4
					// comments on page 2 gives 4 rows plus the footer; a full page of 10 keeps
					// load-more on.
					if (model.data.comment_list.size() < 10) {
						loadmoreWrapper.setLoadMoreEnabled(false);
						CatalogClass model1 = new CatalogClass();
						CatalogClass.Data mData = model1.new Data();
						CatalogClass.Data.CommentList dataList = mData.new CommentList();
						dataList.setLargeavatar("foot");
						evaluate_list.add(dataList);
					}
				} else {
					if (isRefresh) {
						evaluate_list.clear();
						mSwipeRefreshLayout.post(() -> stopRefreshEmpty());
					}
					loadmoreWrapper.setLoadMoreEnabled(false);
					ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
				}
				loadmoreWrapper.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
				if (isRefresh) {
					evaluate_list.clear();
					mSwipeRefreshLayout.post(() -> stopRefreshOnError());
				}
				loadmoreWrapper.setLoadMoreEnabled(false);
				ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
				loadmoreWrapper.notifyDataSetChanged();
			}
		}
		//收藏
		if (requestId==1016){
			try {
				AddCollection addCollection = (AddCollection) response;
				if ("1".equals(addCollection.getCode())) {
					// favorFlag still holds the op that was sent, so "1" means an add succeeded;
					// it is then flipped to "0" for the next tap.
					if ("1".equals(favorFlag)) {
						ToastUtils.show("添加收藏成功", Toast.LENGTH_SHORT);
						favorFlag = "0";
						sc_image.setSelected(true);
					} else {
						ToastUtils.show("取消收藏成功", Toast.LENGTH_SHORT);
						favorFlag = "1";
						sc_image.setSelected(false);
					}
				} else {
					if ("1".equals(favorFlag)) {
						ToastUtils.show("添加收藏失败", Toast.LENGTH_SHORT);
					} else {
						ToastUtils.show("取消收藏失败", Toast.LENGTH_SHORT);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();

			}

		}

		//评论

		if (requestId == 1020) {
			ErrorBaseModel baseModel = (ErrorBaseModel) response;
			if ("1".equals(baseModel.getCode())) {
				leave_edit.setText("");
				new PointsUtils("29",PlayerActivity.this,lessons_list.get(select_position).getLessonId(),fieldId,wktype,"","0","评价"+lessons_list.get(select_position).title);

				// A posted comment reloads page 1 so it appears at the top of the list.
				onRefresh();
			}
		}

	}




	/**
	 * Fills all header views from a page-1 reply and caches the access fields (is_free,
	 * field_name, user_buy_status, total_price, xiLike) that the play, download and comment checks
	 * read later.
	 */
	private void bindCourseDetail(CatalogClass model) {
		if (player_3_rl.getVisibility()==View.GONE){
			player_3_rl.setVisibility(View.VISIBLE);
		}
		if (player_4_rl.getVisibility()==View.GONE){
			player_4_rl.setVisibility(View.VISIBLE);
		}
		if (player_5_rl.getVisibility()==View.GONE){
			player_5_rl.setVisibility(View.VISIBLE);
		}
		// The header reads like "12课时·300人已学", the lesson count followed by the student count.
		course_info_text.setText(model.data.lessons.size() + "课时·" + model.data.student_num + "人已学");

		vip_status = model.data.vip_status;

		introduction_text.setText(class_name);
		introduction_text.setVisibility(View.VISIBLE);

		yk_ty_rl.setVisibility("1".equals(vip_status) ? View.GONE : View.VISIBLE);
		sc_rl.setVisibility(View.VISIBLE);
		share_title = class_name;
		introduction_more_text.setText(Html.fromHtml(model.data.about));
		introduction_more_text.setVisibility(View.VISIBLE);

		player_1_rl.setVisibility(View.VISIBLE);

		is_free = model.data.is_free;
		field_name = model.data.field_name;
		user_buy_status = model.data.user_buy_status;
		total_price = model.data.total_price;
		xiLike=model.data.xiLike;
		BitmapUtils.imageLoad(this, model.data.largePicture, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, video_image_bg);
		BitmapUtils.imageLoad(this, model.data.largePicture, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, video_image_bg1);

		if (!is_free|| ("VIP专区").equals(field_name)) {
			updatePayState(user_buy_status);


		}
		down_text.setVisibility(View.GONE);


		sc_image.setSelected("1".equals(model.data.favorFlag) ? true : false);
		// The server's "1" means already a favourite, so the next op is "0" (remove); anything
		// else makes it "1" (add).
		favorFlag = ("1".equals(model.data.favorFlag) ? "0" : "1");
		comment_num_text.setText(model.data.comment_num + "条评论");
		share_url = model.data.h5_share_url;
		share_text = model.data.share_text;

		// Only the first teacher is shown in the header and used as the share image; the full list
		// goes to the teacher popup adapter.
		if (model.data.teacherList.size() > 0) {
			share_image = model.data.teacherList.get(0).largeAvatar;
			BitmapUtils.imageLoadCircleOnline(this, model.data.teacherList.get(0).largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon, teacher_image);
			teacher_name.setText(model.data.teacherList.get(0).nickname);
			teacher_title.setText(model.data.teacherList.get(0).title);
			teacher_image.setOnClickListener(view -> onTeacherClicked(model, view));
			teacher_list.clear();
			teacher_list.addAll(model.data.teacherList);
			teacher_adapter.notifyDataSetChanged();
		}

		// The lesson list is swapped in place so three_adapter and down_adapter keep pointing at
		// the same list.
		if(model.data.lessons!=null){
			lessons_list.clear();
            lessons_list.addAll(model.data.lessons);
            three_adapter.notifyDataSetChanged();
		}

		if (null != model.data.field3_list && model.data.field3_list.size() > 0) {

			about_ll.setVisibility(View.VISIBLE);
			three_class_name_text.setText(model.data.field3_name);

			about_list.clear();
			about_list.addAll(model.data.field3_list);
			about_adapter.notifyDataSetChanged();
		}

		// The cover and overlays for the first lesson are prepared once lessons arrive, unless a
		// lesson is already on screen.
		if (lessons_list.size() > 0 && play_rl.getVisibility() == View.VISIBLE) {
			setupLessonPlayback(lessons_list.get(0));
		}

	}


	/**
	 * A first teacher whose is_ru is "1" opens RusDetailsActivity; any other teacher opens the
	 * teacher's course list.
	 */
	private void onTeacherClicked(CatalogClass model, View view) {
		if(!TextUtils.isEmpty(model.data.teacherList.get(0).is_ru)&&"1".equals(model.data.teacherList.get(0).is_ru)){
			RusDetailsActivity.startDetails(this,model.data.teacherList.get(0).ru_id);
			return;
		}
		TeacherCourseListActivity.startWithTeacher(PlayerActivity.this, model.data.teacherList.get(0).id, model.data.teacherList.get(0).nickname);

	}

	@Override
	public void onClick(View view) {
		// Three share views share one case, and both back buttons use the same portrait-first exit
		// logic as onBackClicked.
		switch (view.getId()) {
			case R.id.app_share_rl:
				case R.id.share_rl:
                case R.id.view_jky_player_iv_share:
                if(lessons_list==null ||TextUtils.isEmpty(share_url)){
                    ToastUtils.show("没有分享的内容", Toast.LENGTH_SHORT);
                    return;
                }
                ProfessionalGridShareFragment professionalGridShare = ProfessionalGridShareFragment.newInstance();
                professionalGridShare.setOnItemSelectedListener(
                        type -> dismissDialogAndShare(professionalGridShare, type));
                professionalGridShare.show(getSupportFragmentManager(), "");
				break;
			case R.id.app_video_back:
				case R.id.play_video_back:
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else {
					if(init_data!=null){
						Intent intent = new Intent(this, MainActivity.class);
						startActivity(intent);
					}else if(hr_refresh){
                        RxBus.get().post("InternsVideoActivity","");
                    }
					finish();
				}
				break;
			case R.id.down_text:
				if (!Utils.isLogin(this)){
					LoginActivity.startWithMessage(this, "");
					return;
				} else {
					// Paid courses need a purchase before downloading. Otherwise the popup is
					// rebuilt from the current lessons and saved downloads, then shown below
					// popup_window_line.
					if (!is_free && !user_buy_status) {
						PurchaseCourseActivity.launch(this, total_price,fieldId);
						return;
					} else {
						initDownloadPopup();
						down_popupWindow.showAsDropDown(popup_window_line);
					}
				}
				break;
			case R.id.evaluate_rl:
                if (!Utils.isLogin(this)){
                    LoginActivity.startWithMessage(this, "");
                    return;
                }else {
                    if (!is_free && !user_buy_status) {
                        PurchaseCourseActivity.launch(this, total_price,fieldId);
                        return;
                    } else {
                        edit_leaving_rl.setVisibility(View.VISIBLE);
                        KeyBoardUtils.openKeybord(leave_edit, this);
                    }
                }
                break;
			case R.id.vip_video_image:
				case R.id.open_video_text:
				NewVipActivity.startActivity(this);
				break;
			case R.id.pay_video_text:
                if (!Utils.isLogin(this)){
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
				PurchaseCourseActivity.launch(this, total_price,fieldId);

				break;
			case R.id.play_image:
                if (!Utils.isLogin(this)){
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
				// Guards against a tap before the course data has filled lessons_list.
				if(lessons_list.size()<=0){
					ToastUtils.showShort("请稍等片刻！");
					return;
				}
				player_view.setVip(false);
				playCurrentLesson();
				break;
			case R.id.play_video_text:
			case R.id.vip_player_text:
                if (!Utils.isLogin(this)){
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
				// In the VIP field this button starts a trial. In any other field it opens the tip
				// dialog, which unlocks playback through PointsUtils.
				if(("VIP专区").equals(field_name)){
					player_view.setVip(true);
					vip_tip_test_text.setVisibility(View.VISIBLE);
					playCurrentLesson();
					handler.sendMessageDelayed(handler.obtainMessage(5), 3000);
					return;
				}
				showTipDialog();
				break;
			case R.id.sc_image:
                if (!Utils.isLogin(this)){
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
                // Exam videos cannot be favourited, so no 1016 request is sent for them.
                if(is_hr){
                    ToastUtils.showShort("考试视频不支持下载和收藏哦！");
                    return;
                }
                toggleFavorite();
				break;

		}
	}

	private void showTipDialog() {

		// setContentView is called after show(), and the button lookups come after it, so both ids
		// must exist in tip_dialog.
		AlertDialog dialog = new AlertDialog.Builder(this,R.style.reset_dialog).create();
		dialog.show();

		dialog.getWindow().setContentView(R.layout.tip_dialog);

		dialog.findViewById(R.id.gb).setOnClickListener(v -> {
			dialog.dismiss();
		});
		dialog.findViewById(R.id.go_bind_text).setOnClickListener(v -> {
			onGoBindClicked(dialog,v);

		});
	}

	private void onGoBindClicked(AlertDialog dialog, View v) {
        // The literal tag equals PLAY_TAG, so this PointsUtils result comes back to the PLAY_TAG
        // subscriber in initViews, which plays the lesson.
        new PointsUtils("11",this,lessons_list.get(select_position).getLessonId(),fieldId,wktype,"Play_PlayerActivity","0",lessons_list.get(select_position).title);
		dialog.dismiss();
	}


	private void toggleFavorite() {
		// Sends the current favorFlag as "op" under request 1016. The flag changes only when the
		// reply reports success.
		String userId = (String) SPUtils.get(this, "userId", "");
		Map<String, String> params = new HashMap<>();
		params.put("userId", userId);
		params.put("courseId", fieldId);
		params.put("op", favorFlag);
		new ApiClient<>(this, ApiEndpoints.setWeikeFav, params, 1016, AddCollection.class, this);
	}

    //加入学习记录
    private void reportLearnTime(int position){
		// Positions are in ms and are reported as whole seconds for the selected lesson, e.g.
		// 65400 becomes 65. Anything under one second is not sent.
		if (lessons_list.size() == 0)
			return;
		int learnTime = position/1000;
		if(learnTime==0){
        	return;
		}
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("lessonId", lessons_list.get(select_position).lessonId);
		params.put("learnTime", learnTime +"");
		params.put("courseId", fieldId);
		params.put("wktype", is_hr ? "2" : "1");
        new ApiClient<>(this, ApiEndpoints.setVideoRecord, params, 1023, BaseModel.class, this);

    }

    //添加播放记录
    private void addBrowseRecord(String lessonId) {
    	// Sent each time playCurrentLesson starts a lesson, under request 1015.
    	String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("course_id", fieldId);
        params.put("lesson_id", lessonId);
        new ApiClient<>(this, ApiEndpoints.addSawWeikeLog, params, 1015, AddBrowse.class, this);

    }

    //提交评论
    private void submitComment(String content) {
        // Empty input gives a toast and sends nothing. A non-empty comment is tied to the lesson
        // at select_position, so lessons_list must not be empty.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入评论", Toast.LENGTH_SHORT);
            return;
        }
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("course_id", fieldId);
        params.put("lesson_id", lessons_list.get(select_position).lessonId);
        params.put("type", "1");
        params.put("content", content);
        params.put("start", "5");
        new ApiClient<>(this, ApiEndpoints.courseComment, params, 1020, ErrorBaseModel.class, this);

    }

    //点赞
	private void likeComment(String id) {
		// Sent under request 1032. The like count is raised on screen before any reply arrives.
		String userId = (String) SPUtils.get(this, "userId", "");
		Map<String, String> params = new HashMap<>();
		params.put("userId", userId);
		params.put("objectType", "12");
		params.put("objectId", id);
		new ApiClient<>(this, ApiEndpoints.doPraise, params, 1032, ErrorBaseModel.class, this);
	}


	@Override
	public void onResume() {
		super.onResume();
        // A trial stopped at its limit stays paused on return, because vip_test_rl is then
        // visible.
        if(player_view!=null&&vip_test_rl.getVisibility()==View.GONE){
			player_view.onResume();
		}

	}


	@Override
	public void onPause() {
		super.onPause();
		if(player_view!=null) {
			player_view.onPause();
		}
	}
	@Override
	public void onDestroy() {
		// Every RxBus registration is removed here. The learn time is reported from the player's
		// position before the player is stopped.
		super.onDestroy();
		Log.e("player_view_Length :　",player_view.getCurrentPosition()+"") ;
		RxBus.get().unregister(DOWN_TAG, type);
		RxBus.get().unregister(PLAY_TAG, play_type);

        RxBus.get().unregister(HR_TYPE_TAG, hr_type);
		RxBus.get().unregister(PAY_SUCCESS_TAG, paySuccessOb);
        RxBus.get().unregister(SHARE_TAG, share_type);

		reportLearnTime(player_view.getCurrentPosition());
		if (player_view != null) {
			player_view.stop();
		}
	}




	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back in landscape only rotates to portrait. In portrait it uses the same exit rules as
		// the back buttons. The key is always consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				if(init_data!=null){
					Intent intent = new Intent(this, MainActivity.class);
					startActivity(intent);
				}else if(hr_refresh){
                    RxBus.get().post("InternsVideoActivity","");
                }
				finish();
			}
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}



	@Override
	public void onRefresh() {
		// Resets to page 1 with isRefresh set, so the reply replaces the comments and rebinds the
		// headers.
		page = 1;
		isRefresh = true;
		loadCourseDetail();


	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (player_view != null) {
			player_view.onConfigurationChanged(newConfig);
		}

		// Portrait keeps a 16:9 player at screen width, e.g. 1080 gives 607 in integer math.
		// Landscape fills the display. The lock overlay gets the same size.
		boolean isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;

		if (isPortrait) {
			int screenWidth = ScreenUtils.getScreenWidth(this);
			ViewGroup.LayoutParams params = play_rl.getLayoutParams();

			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			params.width = screenWidth;
			params.height = screenWidth * 9 / 16;
			play_rl.setLayoutParams(params);
            video_play_rl.setLayoutParams(params);

		} else {
			int height = getResources().getDisplayMetrics().heightPixels;
			int width = getResources().getDisplayMetrics().widthPixels;
			ViewGroup.LayoutParams params = play_rl.getLayoutParams();
			params.height = height;
			params.width = width;
			play_rl.setLayoutParams(params);
            video_play_rl.setLayoutParams(params);
		}

	}

	/**
	 * Three cases: a target above the view smooth-scrolls to it; a visible target scrolls by its
	 * top offset; a target below the view scrolls into view, then canScroll makes the scroll
	 * listener align it again.
	 */
	public void scrollToCommentPosition(LinearLayoutManager mLayoutManager, RecyclerView mDirectoryRecyclerView, int position) {

		int firstItem = mLayoutManager.findFirstVisibleItemPosition();
		int lastItem = mLayoutManager.findLastVisibleItemPosition();

		if (position <= firstItem) {
			mDirectoryRecyclerView.smoothScrollToPosition(position);
		} else if (position <= lastItem) {
			// The child index is relative to the first visible row. For example, first 0 and
			// target 2 reads child 2 and scrolls by its top.
			int top = mDirectoryRecyclerView.getChildAt(position - firstItem).getTop();
			mDirectoryRecyclerView.smoothScrollBy(0, top);
		} else {
			// 目标在可见区域之后，滚动结束后再次定位
			mDirectoryRecyclerView.smoothScrollToPosition(position);
			scrollToPosition = position;
			canScroll = true;
		}
	}





	private void dismissDialogAndShare(ProfessionalGridShareFragment professionalGridShare, String type) {
        professionalGridShare.dismiss();
        professionalGridShare.onDestroy();
        shareTo(type);
    }

    /**
     * Weibo and QQ take the link as the title URL, while both WeChat targets send a web page with
     * setUrl. type is the label chosen in the share picker.
     */
    private void shareTo(String type) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(share_text);
        shareParams.setTitle(share_title);
        shareParams.setImageUrl(share_image);

        Platform platform = null;
        switch (type) {
            case "微博":
                shareParams.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);

                break;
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
            default:
                break;
        }
        platform.setPlatformActionListener(this);
        platform.share(shareParams);
    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The result goes through the handler so the toast and PointsUtils run on the main thread.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }


	/**
	 * For unpaid VIP-field playback, reaching 180000 ms pauses the player and shows the lock and
	 * trial-limit panels. Other courses play on.
	 */
	@Override
	public void onProgress(int progress) {
        Log.e("progress------------",progress+"");
		//VIP专区未购买时试看三分钟
		if(("VIP专区").equals(field_name)&&!user_buy_status){
			if(progress>=180000){
				player_view.pause();
				video_play_rl.setVisibility(View.VISIBLE);
				vip_test_rl.setVisibility(View.VISIBLE);
				play_video_text.setVisibility(View.GONE);
			}
		}
	}








    /**
     * The four stop helpers are the same; each is posted to the refresh layout by a different
     * reply path.
     */
    private void stopRefreshEmpty() {
		mSwipeRefreshLayout.setRefreshing(false);
	}

	private void stopRefreshNoData() {
		mSwipeRefreshLayout.setRefreshing(false);

	}

	private void stopRefreshOnError() {
		mSwipeRefreshLayout.setRefreshing(false);
	}

	private void stopRefreshSuccess() {
		mSwipeRefreshLayout.setRefreshing(false);
	}




	/**
	 * A failed 1012 request clears a refresh and stops paging like an empty reply. A failed
	 * favourite request reports by the op that was sent.
	 */
	@Override
	public void onCallBackFromThreadError(String url, int requestId, Object error) {
		if (requestId == 1012) {
			if (isRefresh) {
				evaluate_list.clear();
				mSwipeRefreshLayout.post(() -> stopRefreshNoData());
			}
			loadmoreWrapper.setLoadMoreEnabled(false);
			ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
			loadmoreWrapper.notifyDataSetChanged();
		}

		if (requestId==1016){
			if ("1".equals(favorFlag)) {
				ToastUtils.show("添加收藏失败", Toast.LENGTH_SHORT);
			} else {
				ToastUtils.show("取消收藏失败", Toast.LENGTH_SHORT);
			}

		}
	}

	public static String getShareTitle(PlayerActivity playerActivity) {

		return playerActivity.share_title;

	}

	public static String getFieldId(PlayerActivity playerActivity) {

		return playerActivity.fieldId;
	}

	public static String getWktype(PlayerActivity playerActivity) {

		return playerActivity.wktype;
	}

	public static int getLastPos(PlayerActivity playerActivity) {

		return playerActivity.lastPos;
	}

	/**
	 * Returns the value just stored.
	 */
	public static int setLastPos(PlayerActivity playerActivity, int position) {

		return playerActivity.lastPos = position;
	}

	public static int getPage(PlayerActivity playerActivity) {

		return playerActivity.page;
	}

	/**
	 * Post-increment: returns the old page and stores the next one, e.g. 2 returns 2 and leaves 3.
	 */
	public static int nextPage(PlayerActivity playerActivity) {

		return playerActivity.page++;
	}

	public static String getFieldName(PlayerActivity playerActivity) {

		return playerActivity.field_name;
	}

	public static boolean isUserBuyStatus(PlayerActivity playerActivity) {

		return playerActivity.user_buy_status;
	}

	public static boolean isDataLoad(PlayerActivity playerActivity) {

		return playerActivity.isDataLoad;
	}

	public static int setSelectPosition(PlayerActivity playerActivity,int position) {

		return playerActivity.select_position = position;
	}

	public static int getSelectPosition(PlayerActivity playerActivity) {

		return playerActivity.select_position;
	}

	public static int incrementSelectPosition(PlayerActivity playerActivity) {

		// Returns the index before the increment and does not check the lesson count. The
		// completion handler checks the bound before calling it.
		return playerActivity.select_position ++;
	}

	/**
	 * Returns the live lesson list itself, so changes made through it reach both lesson adapters.
	 */
	public static List getLessonsList(PlayerActivity playerActivity) {

		return playerActivity.lessons_list;
	}

	public static boolean isCanScroll(PlayerActivity playerActivity) {

		return playerActivity.canScroll;
	}
	public static boolean isRecyclerScroll(PlayerActivity playerActivity) {

		return playerActivity.isRecyclerScroll;
	}
	public static boolean setRecyclerScroll(PlayerActivity playerActivity,boolean isRecyclerScroll) {

		return playerActivity.isRecyclerScroll = isRecyclerScroll;
	}

	public static boolean setCanScroll(PlayerActivity playerActivity, boolean canScroll) {

		return playerActivity.canScroll = canScroll;
	}

	public static int getScrollToPosition(PlayerActivity playerActivity) {

		return playerActivity.scrollToPosition;
	}

	public static LinearLayoutManager getLinearLayoutManager(PlayerActivity playerActivity) {

		return playerActivity.manager;
	}
	public static CommonAdapter getThreeAdapter(PlayerActivity playerActivity) {

		return playerActivity.three_adapter;
	}


	public static boolean isFree(PlayerActivity playerActivity) {
		return playerActivity.is_free;
	}

	/**
	 * Stores the flag and returns the argument, which now equals the field.
	 */
	public static boolean setIsRefresh(PlayerActivity playerActivity,boolean isRefresh) {
		 playerActivity.isRefresh = isRefresh;
		 return isRefresh;
	}

	/**
	 * Gives code outside the class access to the private learn-time, comment, paging, download and
	 * playback methods; each call runs with the same rules as the private method.
	 */
	public static void reportLearnTimeFor(PlayerActivity a,int time) {
		a.reportLearnTime(time);
	}

	public static void submitCommentFor(PlayerActivity a,String content) {
		a.submitComment(content);
	}
	public static void loadMoreCourseDetail(PlayerActivity a) {
		a.loadCourseDetail();
	}

	public static void downloadSelectedFromEvent(PlayerActivity a) {
		a.downloadSelectedLessons();
	}
	public static void playCurrentLessonFor(PlayerActivity a) {
		a.playCurrentLesson();
	}
	public static void setupLessonPlaybackFor(PlayerActivity a,CatalogClass.Data.Lessons data) {
		a.setupLessonPlayback(data);
	}
	public static void setLessonCheckedFor(PlayerActivity a,boolean isCheck, int position, CatalogClass.Data.Lessons data) {
		a.setLessonChecked(isCheck,position,data);
	}
	public static void likeCommentFor(PlayerActivity a,String date) {
		a.likeComment(date);
	}
}
