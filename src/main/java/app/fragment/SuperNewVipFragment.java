/*
 * Builds a membership page that loads one data reply from the server, fills seven RecyclerView
 * lists and a banner from it, and picks the status texts, prices and bottom pay bar from the
 * member status and an optional sec_course offer. onViewCreated binds the views, then
 * onActivityCreated wires the adapters and click handlers and calls onRefresh, so the adapters
 * exist before any reply arrives. Replies come back through onCallBackFromThread keyed by request
 * code: 1239 rebuilds the whole page, 1222 reports an exchange code, and 1162 replaces only
 * dkzl_list. A payment event on the RxBus tag "SuperNewVipFragment" shows a tip dialog and
 * reloads. For a timed offer, a background thread posts a tick each second to timeHandler, which
 * counts the day, hour, minute and second fields down and reloads the page when they reach zero.
 */
package app.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.base.ExitBaseActivity;
import app.dialog.ExchangeDialog;
import app.dialog.OldVipTipDialogFragment;
import app.dialog.VipServiceDialog;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.document.DocPackDetailsActivity;
import com.dormevia.mapp.activity.document.DocPackListActivity;
import com.dormevia.mapp.activity.document.DocumentListActivity;
import com.dormevia.mapp.activity.home.lesson.BkCourseListActivity;
import com.dormevia.mapp.activity.home.lesson.CourseHomeActivity;
import com.dormevia.mapp.activity.home.lesson.CourseHumanActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.lesson.VIPCourseListActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.home.professional.ProfessionalListActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.MemberPayActivity;
import com.dormevia.mapp.activity.my.SuperVipActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.professional.ProfessionalList;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import com.dormevia.mapp.bean.my.NewVipDataBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.ObservableScrollView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import rx.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Implements ApiCallback so ApiClient replies land in onCallBackFromThread or
 * onCallBackFromThreadError, and implements OnRefreshListener so a pull on swipeRefreshLayout
 * calls onRefresh.
 */
public class SuperNewVipFragment extends ExitBaseActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the same text that register and unregister pass as a literal RxBus tag.
     */
    public static final String TAG = "SuperNewVipFragment";

    private RelativeLayout top_rl;
    private RelativeLayout user_info_rl;
    private ImageView head_img;
    private ObservableScrollView scroll_view;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView user_image;
    private TextView user_name_text;
    private TextView user_time_text;

    private TextView zixunguwen;
    private RelativeLayout hyh_dkzl_rl;
    private TextView exchange_text;

    private TextView dkzl_text;
    private TextView xtwk_text;
    private TextView hyzs_text;
    private TextView zlwd_text;
    private TextView jpzl_text;
    private TextView bkjt_text;
    private TextView jlq_text;
    private TextView ddz_text;

    private MZBannerView view_banner;

    private RecyclerView dkzl_recyclerView;
    private RecyclerView xtwk_recyclerView;
    private RecyclerView bkjt_recyclerView;
    private RecyclerView hyzs_recyclerView;
    private RecyclerView jpzl_recyclerView;
    private RecyclerView zlb_recyclerView;
    private RecyclerView cjwt_recyclerView;

    private TextView preferential_text;

    private RelativeLayout commit_rl;//底部栏
    private TextView price_text;//年费
    private TextView bottom_commit_text;//提交
    private TextView title_text;//标题
    private ImageView title_back_image;//返回
    private ImageView kefu_image;//咨询

    private ExchangeDialog vipExchangeDialogFragment;

    /**
     * Only the first entry is used: its name is loaded as an image URL into head_img.
     */
    private List<NewVipDataBean.Data.Cjwt> head_image_list = new ArrayList<>();
    private List<NewVipDataBean.Data.Cjwt> gw_image_list = new ArrayList<>();

    /**
     * Each list below is the same object its adapter was built with, so replies must clear and
     * refill it in place; assigning a new list would leave the adapter drawing the old one.
     */
    private List<RecommendBean.Data.MasterList> dkzl_list = new ArrayList<>();
    private List<NewVipDataBean.Data.fieldList> rz_list = new ArrayList<>();
    private List<NewVipDataBean.Data.CourseData> bk_list = new ArrayList<>();
    private List<NewVipDataBean.Data.CourseData> sz_list = new ArrayList<>();
    private List<NewVipDataBean.Data.DocPackData> doc_pack_list = new ArrayList<>();
    private List<NewVipDataBean.Data.DocData> doc_list = new ArrayList<>();
    private List<NewVipDataBean.Data.Cjwt> cjwt_list = new ArrayList<>();

    private CommonAdapter<RecommendBean.Data.MasterList> dkzl_adapter;
    private CommonAdapter<NewVipDataBean.Data.fieldList> xtwk_adapter;
    private CommonAdapter<NewVipDataBean.Data.CourseData> bkjt_adapter;
    private CommonAdapter<NewVipDataBean.Data.CourseData> hyzs_adapter;
    private CommonAdapter<NewVipDataBean.Data.DocData> jpzl_adapter;
    private CommonAdapter<NewVipDataBean.Data.DocPackData> zlb_adapter;
    private CommonAdapter<NewVipDataBean.Data.Cjwt> cjwt_adapter;

    /**
     * Starts at 0 and is incremented before each "换一批" request, so the first such request sends
     * page=1.
     */
    private int page;
    /**
     * Set from sec_course whenever the offer block is shown; onBottomCommitClick passes it to
     * payment in place of price when it is not empty.
     */
    private String coupon_price;
    /**
     * Yearly price string from the latest 1239 reply; shown in price_text, used in the countdown
     * text and as the payment amount when there is no coupon_price.
     */
    private String price;
    /**
     * sec_course.status of a type "1" offer; timeHandler shows the "特惠中" text for "1" and the
     * "即将开始" text for anything else.
     */
    private String status;
    /**
     * 秒杀变量
     **/
    private boolean isRun;
    /**
     * Written by startCountdown and read in the worker's loop, hence volatile; only the thread
     * currently stored here keeps ticking, so starting a new countdown retires the old one.
     */
    private volatile Thread countdownThread;
    /**
     * Milliseconds from now to the target time; negative when the target lies in the past.
     */
    private long defferenttime;
    /**
     * The four fields from mDay to mSecond hold the remaining time, split by startCountdown and
     * counted down one second per tick by decrementCountdown.
     */
    private long mDay;
    private long mHour;
    private long mMin;
    private long mSecond;//天，小时，分钟，秒
    /**
     * Read from the arguments in onCreateView; true shows the title bar and back button in
     * onViewCreated.
     */
    private boolean is_activity;
    /**
     * Kept so onDestroy can pass this same Observable to RxBus.unregister.
     */
    private Observable<String> pay_type;

    /**
     * Stays "0" until the first 1239 reply; "1" makes the bottom button open
     * OldVipTipDialogFragment instead of the payment screen.
     */
    private String is_before_vip = "0";

    /**
     * Builds one banner page for view_banner.setPages; createView inflates the page and keeps its
     * image view so onBind can fill it.
     */
    public class BannerHolder implements MZViewHolder<NewVipDataBean.Data.Cjwt> {

        private ImageView bannerImage;

        @Override
        public View createView(Context context) {
            // Inflated without a parent; the banner view attaches the returned page itself.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_layout, null);
            bannerImage = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int i, NewVipDataBean.Data.Cjwt bean) {
            // The bean's name field is used as the image URL, drawn with rounded corners and with
            // live_normal as the placeholder and error image.
            BitmapUtils.imageRound5(context, bean.name, R.drawable.live_normal, R.drawable.live_normal, bannerImage);
        }
    }

    /**
     * Uses views bound in onViewCreated, so that method must already have run; every adapter is
     * created here before the first load is sent at the end.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);

        //支付结果
        pay_type = RxBus.get().register("SuperNewVipFragment", String.class);
        // Any string posted on this tag triggers onPaymentEvent; the value itself is ignored.
        pay_type.subscribe(this::onPaymentEvent);


        dkzl_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dkzl_adapter = new CommonAdapter<RecommendBean.Data.MasterList>(getContext(), R.layout.professional_item_layout, dkzl_list) {
            @Override
            public void convert(ViewHolder holder, RecommendBean.Data.MasterList masterList, int position) {
                holder.setImageUrl(R.id.professional_user_image, masterList.listPicture, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.professional_title, masterList.course_title);
                holder.setText(R.id.professional_second_title, masterList.subtitle);
                holder.setText(R.id.end_time, masterList.class_num_info + "/" + masterList.course_tip);
                // Reads teacher_info directly, so every dkzl item needs a non-null teacher_info or
                // binding fails.
                holder.setText(R.id.title, masterList.teacher_info.nickname + "·" + masterList.teacher_info.title);
                holder.setText(R.id.buy_num_text, dkzl_list.get(position).buy_num + "人已学");
                // coupon_type "2" shows only the preferential badge and "1" shows only the seckill
                // badge; any other value, including null, hides both.
                holder.setVisible(R.id.preferential_image, "2".equals(masterList.coupon_type));
                holder.setVisible(R.id.seckill_image, "1".equals(masterList.coupon_type));
            }
        };
        dkzl_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Opens the details screen for the tapped row's course_id, read from the list the
                // adapter shares.
                DkPlayDetailsActivity.launch(getContext(), dkzl_list.get(position).course_id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        dkzl_recyclerView.setAdapter(dkzl_adapter);


        // Three-column grid of fields; each cell shows the course count and lesson count.
        xtwk_recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        xtwk_adapter = new CommonAdapter<NewVipDataBean.Data.fieldList>(getContext(), R.layout.item_rz_field_list, rz_list) {
            @Override
            public void convert(ViewHolder holder, NewVipDataBean.Data.fieldList fieldList, int position) {
                holder.setText(R.id.class_name_text, fieldList.fieldName);
                holder.setText(R.id.class_num_text, fieldList.course_num + "课程·" + fieldList.course_time + "课时");
            }
        };
        xtwk_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Opens CourseHumanActivity filtered by the tapped field's fieldName.
                CourseHumanActivity.startActivityForField(getContext(), rz_list.get(position).fieldName);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        xtwk_recyclerView.setAdapter(xtwk_adapter);

        // Horizontal strip of cards, one per bk_list entry.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        bkjt_recyclerView.setLayoutManager(manager);
        // Each card holds its own vertical RecyclerView; a new inner adapter is built on every
        // bind, so a recycled card always shows the course_list of the entry it is bound to.
        bkjt_adapter = new CommonAdapter<NewVipDataBean.Data.CourseData>(getContext(), R.layout.item_bk_course_list, bk_list) {
            @Override
            public void convert(ViewHolder holder, NewVipDataBean.Data.CourseData courseData, int position) {
                holder.setText(R.id.class_name_text, courseData.field2);
                // The card's "next" link opens the full list and does not depend on which card was
                // tapped.
                holder.setOnClickListener(R.id.class_next_text, view -> {
                    BkCourseListActivity.startActivity(SuperNewVipFragment.this.getContext());
                });
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.bk_recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(SuperNewVipFragment.this.getContext()));
                MultiItemTypeAdapter<NewVipDataBean.Data.CourseData.CourseList> course_adapter = new CommonAdapter<NewVipDataBean.Data.CourseData.CourseList>(SuperNewVipFragment.this.getContext(), R.layout.item_bk_course_item_list, courseData.course_list) {
                    @Override
                    public void convert(ViewHolder holder, NewVipDataBean.Data.CourseData.CourseList data, int position) {
                        holder.setText(R.id.course_title_text, data.title);
                        // Every course_list entry needs a non-null teacher_info for the avatar and
                        // name lines.
                        holder.setImageUrl(R.id.user_image, data.teacher_info.largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                        holder.setText(R.id.course_name_text, data.teacher_info.nickname + "  " + data.teacher_info.title);
                    }
                };
                course_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                        // courseData is the card captured at bind time, so the tap plays an entry
                        // from that card; the false argument and the title pass straight through
                        // to PlayerActivity.
                        PlayerActivity.startPlayerActivity(SuperNewVipFragment.this.getContext(), courseData.course_list.get(position).id, false, courseData.course_list.get(position).title);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                        return false;
                    }
                });
                recyclerView.setAdapter(course_adapter);
            }
        };
        bkjt_recyclerView.setAdapter(bkjt_adapter);


        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        hyzs_recyclerView.setLayoutManager(manager1);
        // Same card layout as the bkjt strip, but filled from sz_list, and its "next" link opens
        // VIPCourseListActivity.
        hyzs_adapter = new CommonAdapter<NewVipDataBean.Data.CourseData>(getContext(), R.layout.item_bk_course_list, sz_list) {
            @Override
            public void convert(ViewHolder holder, NewVipDataBean.Data.CourseData courseData, int position) {
                holder.setText(R.id.class_name_text, courseData.field2);
                holder.setOnClickListener(R.id.class_next_text, view -> {
                    VIPCourseListActivity.startActivity(SuperNewVipFragment.this.getContext());
                });
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.bk_recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(SuperNewVipFragment.this.getContext()));
                MultiItemTypeAdapter<NewVipDataBean.Data.CourseData.CourseList> course_adapter = new CommonAdapter<NewVipDataBean.Data.CourseData.CourseList>(SuperNewVipFragment.this.getContext(), R.layout.item_bk_course_item_list, courseData.course_list) {
                    @Override
                    public void convert(ViewHolder holder, NewVipDataBean.Data.CourseData.CourseList data, int position) {
                        holder.setText(R.id.course_title_text, data.title);
                        holder.setImageUrl(R.id.user_image, data.teacher_info.largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                        holder.setText(R.id.course_name_text, data.teacher_info.nickname + "  " + data.teacher_info.title);
                    }
                };
                course_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                        // Plays the tapped entry of the card this inner adapter was built for.
                        PlayerActivity.startPlayerActivity(SuperNewVipFragment.this.getContext(), courseData.course_list.get(position).id, false, courseData.course_list.get(position).title);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                        return false;
                    }
                });
                recyclerView.setAdapter(course_adapter);
            }
        };
        hyzs_recyclerView.setAdapter(hyzs_adapter);


        jpzl_recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Three-column document grid; an entry whose field_name is "查看更多" acts as a link rather
        // than a category.
        jpzl_adapter = new CommonAdapter<NewVipDataBean.Data.DocData>(getContext(), R.layout.item_vip_doc_list, doc_list) {
            @Override
            public void convert(ViewHolder holder, NewVipDataBean.Data.DocData docData, int position) {
                holder.setText(R.id.class_name_text, docData.field_name);
                // Hides the document count only for the "查看更多" entry; the count text is still set
                // but stays hidden.
                holder.setVisible(R.id.class_num_text, !"查看更多".equals(docData.field_name));
                holder.setText(R.id.class_num_text, docData.doc_count + "份文档");
            }
        };
        jpzl_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The "查看更多" entry opens the unfiltered document list; any other entry opens the
                // list filtered by its field_name.
                if ("查看更多".equals(doc_list.get(position).field_name)) {
                    DocumentListActivity.startActivity(getContext());
                } else {
                    DocumentListActivity.startWithFieldName(getContext(), doc_list.get(position).field_name);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        jpzl_recyclerView.setAdapter(jpzl_adapter);

        zlb_recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Three-column grid of document packs showing the backImage cover and title.
        zlb_adapter = new CommonAdapter<NewVipDataBean.Data.DocPackData>(getContext(), R.layout.home_doc_item_layout, doc_pack_list) {
            @Override
            public void convert(ViewHolder holder, NewVipDataBean.Data.DocPackData data, int position) {
                holder.setImageUrl(R.id.course_image, data.backImage, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.course_title, data.title);
            }
        };
        zlb_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Opens the pack by the tapped entry's id.
                DocPackDetailsActivity.start2(getContext(), doc_pack_list.get(position).id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        zlb_recyclerView.setAdapter(zlb_adapter);


        cjwt_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Question and answer list with no click handler; each row is prefixed "Q:" and "A:".
        cjwt_adapter = new CommonAdapter<NewVipDataBean.Data.Cjwt>(getContext(), R.layout.vip_cjwt_item_layout, cjwt_list) {
            @Override
            public void convert(ViewHolder holder, NewVipDataBean.Data.Cjwt data, int position) {
                holder.setText(R.id.title_text, "Q:" + data.name_one);
                holder.setText(R.id.answer_text, "A:" + data.name_two);
            }
        };
        cjwt_recyclerView.setAdapter(cjwt_adapter);

        // The section header texts each open the full screen for their section.
        xtwk_text.setOnClickListener(view -> onCourseHumanClick(view));

        hyzs_text.setOnClickListener(view -> onVipCourseClick(view));

        zlwd_text.setOnClickListener(view -> onDocumentClick(view));

        jpzl_text.setOnClickListener(view -> onDocPackClick(view));

        bkjt_text.setOnClickListener(view -> onBkCourseClick(view));

        dkzl_text.setOnClickListener(view -> onProfessionalClick(view));


        jlq_text.setOnClickListener(view -> onWeChatServiceClick(view));

        // ddz_text only shows a toast and opens nothing.
        ddz_text.setOnClickListener(view -> {
            ToastUtils.showShort("等待中");
        });


        zixunguwen.setOnClickListener(view -> onConsultServiceClick(view));

        bottom_commit_text.setOnClickListener(view -> onBottomCommitClick(view));


        title_back_image.setOnClickListener(view -> onBackClick(view));

        // Starts the first load; loadVipData never sets the spinner on, so this load runs without
        // it, while a pull gesture shows it until stopRefreshing runs.
        onRefresh();

        //去咨询
        kefu_image.setOnClickListener(view -> onConsultClick(view));

        //点击兑换码
        exchange_text.setOnClickListener(view -> onExchangeClick(view));

        // From here on, a pull gesture calls onRefresh and reloads the whole page.
        swipeRefreshLayout.setOnRefreshListener(this);

        //换一批
        hyh_dkzl_rl.setOnClickListener(view -> onLoadMoreClick(view));

        // Opens login only for logged-out users; a logged-in tap does nothing.
        user_info_rl.setOnClickListener(view -> onUserInfoClick(view));

    }


    /**
     * Dispatches on requestCode; replies with other codes are ignored.
     */
    @Override
    public void onCallBackFromThread(String who, int requestCode, Object object) {
        if (requestCode == 1239) {
            //会员页数据
            NewVipDataBean bean = (NewVipDataBean) object;
            // The refresh indicator always stops. Only code "1" touches the lists and the texts.
            // Any other code changes nothing else on screen.
            swipeRefreshLayout.post(this::stopRefreshing);
            // Any code other than "1" leaves the lists, texts and countdown untouched.
            if ("1".equals(bean.getCode())) {
                // Clears all nine lists before refilling, so a reload replaces the content instead
                // of appending; dkzl_list is also reset to dk_data, dropping any page loaded by
                // "换一批".
                rz_list.clear();
                bk_list.clear();
                sz_list.clear();
                doc_pack_list.clear();
                doc_list.clear();
                cjwt_list.clear();
                dkzl_list.clear();
                head_image_list.clear();
                gw_image_list.clear();

                // Stored for onBottomCommitClick, which reads it on later taps.
                is_before_vip = bean.data.is_before_vip;
                rz_list.addAll(bean.data.field_list);
                bk_list.addAll(bean.data.bk_data);
                sz_list.addAll(bean.data.sz_data);
                doc_pack_list.addAll(bean.data.doc_pack_list);
                doc_list.addAll(bean.data.doc_list);
                cjwt_list.addAll(bean.data.askandquestion_list);
                dkzl_list.addAll(bean.data.dk_data);
                head_image_list.addAll(bean.data.appvipheader_list);
                gw_image_list.addAll(bean.data.appvipconsultant_list);


                // The banner is only reset when the reply has pages; an empty appvipwx_list leaves
                // the previous pages showing.
                if (bean.data.appvipwx_list.size() > 0) {
                    view_banner.setPages(bean.data.appvipwx_list, this::createBannerHolder);
                }

                if (head_image_list.size() > 0) {
                    BitmapUtils.imageLoad(getContext(), head_image_list.get(0).name, R.drawable.user_head, R.drawable.user_head, head_img);
                }
                // Logged-out users skip the status texts here; onResume sets their texts instead.
                if (Utils.isLogin(getContext())) {
                    // Status "8" relabels the button "立即续费"; any other status leaves its current
                    // text as it is.
                    if ("8".equals(bean.data.vip_info.vip_status)) {
                        //超级会员
                        bottom_commit_text.setText("立即续费");
                    }
                    // A former member ("1") gets the upgrade text whatever vip_status says;
                    // calling equals on the field means is_before_vip must not be null.
                    if (bean.data.is_before_vip.equals("1")) {
                        user_time_text.setText("旧版会员 咨询顾问升级会员");
                    } else {
                        // Maps the status to its text, for example "10" gives "终身会员 权益终身有效"; any
                        // unlisted status, such as "2" or "0", falls to the ordinary-user text.
                        switch (bean.data.vip_info.vip_status) {
                            case "8":
                                //超级会员
                                user_time_text.setText("超级会员 截止：" + bean.data.vip_info.vip_expiration_time);
                                break;
                            case "10":
                                //终身会员
                                user_time_text.setText("终身会员 权益终身有效");
                                break;
                            case "11":
                                //终身学习者
                                user_time_text.setText("终身学习者 权益终身有效");
                                break;
                            default:
                                //普通会员
                                user_time_text.setText("普通用户 成为会员享特权");
                                break;
                        }
                    }
                }
                // Saved before the offer block, because the type "2" text at the end of that block
                // quotes this original price.
                price = bean.data.price;
                price_text.setText("¥" + bean.data.price + "/年");
                // The lists were refilled in place, so each adapter only needs to be told its data
                // changed.
                xtwk_adapter.notifyDataSetChanged();
                bkjt_adapter.notifyDataSetChanged();
                hyzs_adapter.notifyDataSetChanged();
                jpzl_adapter.notifyDataSetChanged();
                zlb_adapter.notifyDataSetChanged();
                cjwt_adapter.notifyDataSetChanged();
                dkzl_adapter.notifyDataSetChanged();
                // The pay bar shows only for current-format members whose status is "8", "2" or
                // "0"; for example status "10" hides it, and this also overrides the visibility
                // onResume set for logged-out users.
                if (bean.data.is_before_vip.equals("0") && (bean.data.vip_info.vip_status.equals("8") ||
                        bean.data.vip_info.vip_status.equals("2") ||
                        bean.data.vip_info.vip_status.equals("0"))) {
                    commit_rl.setVisibility(View.VISIBLE);
                } else {
                    commit_rl.setVisibility(View.GONE);
                }

                // The offer line needs the same status rule as the pay bar plus a non-null
                // sec_course; otherwise it is hidden and coupon_price keeps its last value.
                if (null != bean.data.sec_course && (bean.data.vip_info.vip_status.equals("8") ||
                        bean.data.vip_info.vip_status.equals("2") ||
                        bean.data.vip_info.vip_status.equals("0")) && bean.data.is_before_vip.equals("0")) {
                    preferential_text.setVisibility(View.VISIBLE);
                    coupon_price = bean.data.sec_course.coupon_price;
                    // Type "1" is timed: status "1" counts down to end_time and shows the coupon
                    // price, status "2" counts down to create_time and keeps the full price, and
                    // any other status starts no countdown.
                    if ("1".equals(bean.data.sec_course.type)) {
                        status = bean.data.sec_course.status;
                        // Must be true before startCountdown, since the new thread's loop checks
                        // it on its first pass.
                        isRun = true;
                        if ("1".equals(bean.data.sec_course.status)) {
                            startCountdown(bean.data.sec_course.end_time);
                            price_text.setText("¥" + bean.data.sec_course.coupon_price + "/年");
                        } else if ("2".equals(bean.data.sec_course.status)) {
                            startCountdown(bean.data.sec_course.create_time);
                        }
                    } else if ("2".equals(bean.data.sec_course.type)) {
                        // Type "2" is a fixed discount: the original price is quoted in the offer
                        // line and the coupon price replaces it in the price line, with no
                        // countdown.
                        preferential_text.setText("限时特惠，原价¥" + price);
                        price_text.setText("¥" + bean.data.sec_course.coupon_price + "/年");
                    }
                } else {
                    preferential_text.setVisibility(View.GONE);
                }

            }
        } else if (requestCode == 1222) {
            //兑换码
            ErrorBaseModel bean = (ErrorBaseModel) object;
            // On success the dialog closes and the member tip dialog appears; on failure the
            // dialog stays open and shows the server's error message as its title.
            if ("1".equals(bean.getCode())) {
                ToastUtils.showShort("兑换成功");
                // vipExchangeDialogFragment is always set here, because the 1222 request is only
                // sent from that dialog's listener.
                vipExchangeDialogFragment.dismiss();
                showMemberTipDialog();
            } else {
                vipExchangeDialogFragment.setTitleText(bean.data.getErrorMsg());

            }
        } else if (requestCode == 1162) {
            //专业列表
            ProfessionalList bean = (ProfessionalList) object;
            // A successful page replaces the whole dkzl list; a failure keeps the current items
            // and shows a toast.
            if ("1".equals(bean.getCode())) {
                dkzl_list.clear();
                dkzl_list.addAll(bean.data.master_list);
                dkzl_adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String who, int requestCode, Object object) {
        // A failed exchange closes the dialog and a failed 1239 load stops the refresh indicator.
        // Errors for 1162 leave the screen as it was.
        if (requestCode == 1222) {
            vipExchangeDialogFragment.dismiss();
        } else if (requestCode == 1239) {
            swipeRefreshLayout.post(this::stopRefreshing);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes the host window's navigation bar translucent each time the view is created.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Requires arguments with "is_activity", as newInstance sets them; without arguments
        // getArguments returns null and this line fails.
        is_activity = getArguments().getBoolean("is_activity");
        View view = inflater.inflate(R.layout.fragment_super_new_layout, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same tag and Observable used in onActivityCreated; clearing isRun
        // ends the worker's loop after its current sleep and makes timeHandler drop any tick still
        // queued.
        RxBus.get().unregister("SuperNewVipFragment", pay_type);
        isRun = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Every refresh, whether by gesture, payment event or countdown end, reloads the whole
        // page through the 1239 request.
        loadVipData();
    }

    @Override
    public void onResume() {
        // Runs on each return to the screen, for example after login, so the name and avatar come
        // fresh from SPUtils.
        super.onResume();
        if (Utils.isLogin(getContext())) {
            // Appending "" turns the stored object into a String for setText.
            user_name_text.setText(SPUtils.get(getContext(), "nickname", "") + "");
            BitmapUtils.imageLoadCircleOnline(getContext(), (String) SPUtils.get(getContext(), "largeAvatar", ""), R.drawable.user_head, R.drawable.user_head, user_image);
        } else {
            user_name_text.setText("点击登录");
            BitmapUtils.imageLoadLocation(getContext(), R.drawable.user_head, user_image);
            // Logged-out users always see the pay bar with "立即开通"; a later 1239 reply can still
            // hide it through the status rule.
            commit_rl.setVisibility(View.VISIBLE);
            bottom_commit_text.setText("立即开通");
            user_time_text.setText("登录后查看或成为会员信息");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        top_rl = view.findViewById(R.id.top_rl);
        user_info_rl = view.findViewById(R.id.user_info_rl);
        head_img = view.findViewById(R.id.head_img);
        title_back_image = view.findViewById(R.id.title_back_image);
        title_text = view.findViewById(R.id.title_text);
        exchange_text = view.findViewById(R.id.exchange_text);
        scroll_view = view.findViewById(R.id.scroll_view);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        user_image = view.findViewById(R.id.user_image);
        user_name_text = view.findViewById(R.id.user_name_text);
        user_time_text = view.findViewById(R.id.user_time_text);

        zixunguwen = view.findViewById(R.id.zixunguwen);

        hyh_dkzl_rl = view.findViewById(R.id.hyh_dkzl_rl);
        dkzl_text = view.findViewById(R.id.dkzl_text);
        xtwk_text = view.findViewById(R.id.xtwk_text);
        hyzs_text = view.findViewById(R.id.hyzs_text);
        zlwd_text = view.findViewById(R.id.zlwd_text);
        jpzl_text = view.findViewById(R.id.jpzl_text);
        bkjt_text = view.findViewById(R.id.bkjt_text);
        jlq_text = view.findViewById(R.id.jlq_text);
        ddz_text = view.findViewById(R.id.ddz_text);


        dkzl_recyclerView = view.findViewById(R.id.dkzl_recyclerView);
        xtwk_recyclerView = view.findViewById(R.id.xtwk_recyclerView);
        bkjt_recyclerView = view.findViewById(R.id.bkjt_recyclerView);
        hyzs_recyclerView = view.findViewById(R.id.hyzs_recyclerView);
        jpzl_recyclerView = view.findViewById(R.id.jpzl_recyclerView);
        zlb_recyclerView = view.findViewById(R.id.zlb_recyclerView);
        cjwt_recyclerView = view.findViewById(R.id.cjwt_recyclerView);

        preferential_text = view.findViewById(R.id.preferential_text);


        commit_rl = view.findViewById(R.id.commit_rl);
        price_text = view.findViewById(R.id.price_text);
        bottom_commit_text = view.findViewById(R.id.bottom_commit_text);

        kefu_image = view.findViewById(R.id.kefu_image);


        // The back button, title and top bar show only when the page is hosted with is_activity
        // true.
        title_back_image.setVisibility(is_activity ? View.VISIBLE : View.GONE);
        title_text.setVisibility(is_activity ? View.VISIBLE : View.GONE);
        top_rl.setVisibility(is_activity ? View.VISIBLE : View.GONE);

        view_banner = view.findViewById(R.id.view_banner);
    }

    /**
     * Builds the page with its "is_activity" argument; onCreateView reads that argument.
     */
    public static SuperNewVipFragment newInstance(boolean is_activity) {
        Bundle args = new Bundle();
        SuperNewVipFragment fragment = new SuperNewVipFragment();
        args.putBoolean("is_activity", is_activity);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadVipData() {
        // userId defaults to "" when nothing is stored, so a logged-out load sends an empty
        // user_id.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId + "");
        map.put("from", "android");
        // The client is not kept; 1239 is the code onCallBackFromThread and
        // onCallBackFromThreadError match for this reply.
        new ApiClient<NewVipDataBean>(this, ApiEndpoints.vipDataV3, map, 1239, NewVipDataBean.class, getContext());
    }


    /**
     * 提交兑换码
     *
     * @param exchange_code 兑换码
     */
    private void requestExchange(String exchange_code) {
        // The 1222 reply either confirms the exchange or carries an error message for the dialog.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("exchange_code", exchange_code);
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.exchangeMember, map, 1222, ErrorBaseModel.class, getContext());
    }

    /**
     * 专业列表
     */
    private void loadProfessionalList() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        // Sends the already incremented page, with "3" as the page size, under request code 1162.
        map.put("page", page + "");
        map.put("pageLimit", 3 + "");
        new ApiClient<ProfessionalList>(this, ApiEndpoints.getMasterList, map, 1162, ProfessionalList.class, getContext());
    }


    /**
     * Posted to swipeRefreshLayout by both callbacks so the spinner is stopped from that view's
     * message queue.
     */
    private void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Serves as the factory that view_banner.setPages calls for each page holder.
     */
    private BannerHolder createBannerHolder() {
        return new BannerHolder();
    }

    //兑换码dialog
    private void showExchangeDialog() {
        // The dialog is created once and reused; the listener is set again on every show, and each
        // submitted code goes to requestExchange.
        if (null == vipExchangeDialogFragment) {
            vipExchangeDialogFragment = ExchangeDialog.newInstance();
        }
        vipExchangeDialogFragment.setListener(exchange_code -> applyExchangeCode(exchange_code));
        vipExchangeDialogFragment.show(getFragmentManager(), "");
    }

    private void applyExchangeCode(String exchange_code) {
        requestExchange(exchange_code);
    }

    //会员提示dialog
    private void showMemberTipDialog() {
        // The window content is replaced after show, and findViewById can only find close_image
        // and go_bind_text once member_tip_dialog is installed.
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.reset_dialog).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.member_tip_dialog);
        dialog.findViewById(R.id.close_image).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.go_bind_text).setOnClickListener(view -> {
            CourseHomeActivity.startActivity(getContext());
            dialog.dismiss();
        });
    }

    /**
     * The event string is ignored; any payment result shows the tip dialog and reloads the page to
     * pick up the new status.
     */
    private void onPaymentEvent(String event) {
        showMemberTipDialog();
        onRefresh();
    }

    /**
     * The back button is shown only when is_activity is true, and this handler casts the host to
     * SuperVipActivity.
     */
    private void onBackClick(View view) {
        ((SuperVipActivity) getActivity()).finish();
    }

    /**
     * Logged-out users are sent to login with an empty message and no dialog opens.
     */
    private void onExchangeClick(View view) {
        if (!Utils.isLogin(getContext())) {
            LoginActivity.startWithMessage(getContext(), "");
            return;
        }
        showExchangeDialog();
    }

    private void onConsultClick(View view) {
        VipServiceDialog.newInstance().show(getFragmentManager(), "");
    }

    /**
     * Incremented before the request, so clicks send pages 1, 2, 3 and so on.
     */
    private void onLoadMoreClick(View view) {
        page++;
        loadProfessionalList();
    }

    private void onUserInfoClick(View view) {
        if (!Utils.isLogin(getContext())) {
            LoginActivity.startWithMessage(getContext(), "");
        }
    }

    /**
     * Logged-out users go to login; former members get the tip dialog; everyone else pays the
     * coupon price when present, for example price "199" with coupon_price "99" passes "99".
     */
    private void onBottomCommitClick(View view) {
        if (!Utils.isLogin(getContext())) {
            LoginActivity.startWithMessage(getContext(), "");
            return;
        }
        if ("1".equals(is_before_vip)) {
            OldVipTipDialogFragment.newInstance().show(getFragmentManager(), "");
        } else {
            MemberPayActivity.launch(getContext(), "", TextUtils.isEmpty(coupon_price) ? price : coupon_price);
        }

    }

    /**
     * Opens the web link through ACTION_VIEW with whatever app handles it.
     */
    private void onConsultServiceClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER");
        intent.setData(content_url);
        startActivity(intent);
    }

    /**
     * Opens the same link as onConsultServiceClick.
     */
    private void onWeChatServiceClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER");
        intent.setData(content_url);
        startActivity(intent);
    }

    private void onProfessionalClick(View view) {
        ProfessionalListActivity.startActivity(getContext());
    }

    private void onBkCourseClick(View view) {
        BkCourseListActivity.startActivity(getContext());
    }

    private void onDocPackClick(View view) {
        DocPackListActivity.startActivity(getContext());
    }

    private void onDocumentClick(View view) {
        DocumentListActivity.startActivity(getContext());
    }

    private void onVipCourseClick(View view) {
        VIPCourseListActivity.startActivity(getContext());
    }

    private void onCourseHumanClick(View view) {
        CourseHumanActivity.startActivity(getContext());
    }

    /**
     * Parses time as "yyyy-MM-dd HH:mm:ss" in the default time zone and splits (time - now) into
     * days, hours, minutes and seconds. Example: a gap of 90061000 ms gives 1 day, 1 h, 1 min, 1
     * s. Then it starts a thread that ticks once a second while isRun holds and no later call has
     * replaced it.
     */
    private void startCountdown(String time) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // Formatting now and parsing it back drops the milliseconds, so both times are whole
        // seconds; for example 12:00:00.750 becomes 12:00:00.000.
        String str = df.format(curDate);

        try {
            Date endTime = df.parse(time);
            Date curTime = df.parse(str);
            defferenttime = endTime.getTime() - curTime.getTime();
            // 先转换成天
            mDay = defferenttime / (60 * 60 * 24 * 1000);
            // 时
            mHour = (defferenttime - mDay * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            // 分
            mMin = (defferenttime - mDay * 24 * 60 * 60 * 1000 - mHour * 60 * 60 * 1000)
                    / (60 * 1000);
            // 秒 (1秒 = 1000毫秒)
            float mse = defferenttime % (60 * 1000);
            // Rounds the leftover milliseconds to the nearest second, for example 1,400 gives 1
            // and 1,600 gives 2.
            mSecond = Math.round(mse / 1000);

        } catch (ParseException e) {
            // If parsing fails, the countdown fields keep their previous values and the thread
            // below is still started.
            e.printStackTrace();
        }


        // 开个子线程去启动倒计时
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {

                // The loop ends once isRun is cleared or a newer countdown has replaced
                // countdownThread, so at most one thread keeps sending ticks.
                while (isRun && countdownThread == Thread.currentThread()) {// isRun为false时线程结束
                    try {

                        // 子线程每秒执行一次
                        Thread.sleep(1000);
                        // The sending thread travels in obj so timeHandler can drop ticks from a
                        // retired thread.
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = Thread.currentThread();
                        timeHandler.sendMessage(msg);
                    } catch (Exception e) {
                        // Any exception, including an interrupt during sleep, is printed and the
                        // loop goes on to re-check its condition.
                        e.printStackTrace();
                    }

                }
            }
        });
        countdownThread.start();


    }

    /**
     * A Handler made with no Looper argument is tied to the thread that builds this object, so
     * handleMessage and the countdown fields it changes run on that thread.
     */
    private Handler timeHandler = new Handler() {//处理子线程发送过来的Message

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Ticks of a stopped or replaced countdown thread are ignored.
                    if (!isRun || msg.obj != countdownThread) {
                        break;
                    }
                    // 自减
                    decrementCountdown();
                    // Status "1" shows the time left and the original price; any other status
                    // shows the time until the offer starts and the coupon price.
                    if ("1".equals(status)) {
                        preferential_text.setText("特惠中：" + mDay + "天" + mHour + "时" + mMin + "分" + mSecond + "秒 后结束，原价¥" + price);
                    } else {
                        preferential_text.setText(mDay + "天" + mHour + "时" + mMin + "分" + mSecond + " 秒后即将开始，特惠价¥" + coupon_price);
                    }
                    break;
            }

        }
    };

    //自减
    private void decrementCountdown() {
        // The zero check runs before decrementing: the tick that reaches 0天0时0分0秒 displays it, and
        // the next tick stops the countdown and reloads, which may start a new one.
        if (mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0) {
            // Ends the current thread's loop; the reload sets isRun again and calls startCountdown
            // only if the new reply still carries a timed offer.
            isRun = false;
            onRefresh();
            return;
        }
        // Borrows through the units when one goes below zero, for example 1 day 0:00:00 becomes 0
        // days 23:59:59.
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                }
            }
        }
    }
}
