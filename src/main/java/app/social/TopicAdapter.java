/*
 * Binds a list of TopicList entries to RecyclerView rows, choosing a layout from each entry's
 * forward_type: types 0 to 4 share one topic layout, 5 to 9 and 11 each have their own, and 10 is
 * a footer. Every content binder except the footer and ad calls bindBaseItem for the shared
 * author, time, delete, share-count and like views, then fills its own fields from the entry or
 * its forward detail. Like taps and delete confirmations send requests through ApiClient with the
 * callback given to the constructor, and the like count is updated in the row and the entry at
 * once.
 */
package app.social;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.ImagePagerActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.TopicList;
import com.dormevia.mapp.utils.HtmlUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.view.RatingBar;

import app.network.ApiEndpoints;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ApiCallback {

    private LayoutInflater mInflater = null;
    private ItemClickListener mItemClickListener = null;
    /**
     * Used to inflate the delete sheet, read the stored userId, start activities and build
     * requests.
     */
    public Context m_context = null;
    //用于回调数据
    public ApiCallback m_callBack = null;
    private List<TopicList> mData = null;
    private String TAG = null;
    /**
     * When true, rows hide the footer bar and bindBaseItem attaches no handler to the delete icon.
     */
    private boolean isSearch;

    /**
     * datas is kept by reference, so the adapter reads whatever the caller's list holds at bind
     * time; clusterId is stored in TAG.
     */
    public TopicAdapter(Context context, List<TopicList> datas, ApiCallback callback, String clusterId, boolean isSearch) {
        mInflater = LayoutInflater.from(context);
        mData = datas;
        m_context = context;
        m_callBack = callback;
        this.TAG = clusterId;
        this.isSearch = isSearch;
    }

    //设置回调监听
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    //获取总数量
    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the entry's forward_type parsed as an int, and a null type counts as 0;
        // for example "7" yields 7, which is bound by bindQaItem.
        String forwardType = mData.get(position).getForward_type();
        if (forwardType == null) {
            return 0;
        }
        return Integer.parseInt(forwardType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // Must cover the same type numbers as the switch in onBindViewHolder, since each binder
        // looks up view ids that exist only in its own layout.
        switch (viewType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                holder = new ViewHolder(m_context, mInflater.inflate(R.layout.circle_lst_item_type4, parent, false));
                break;
            case 5:
                holder = new ViewHolder(m_context, mInflater.inflate(R.layout.circle_lst_item_type5, parent, false));
                break;
            case 6:
                holder = new ViewHolder(m_context, mInflater.inflate(R.layout.circle_lst_item_type6, parent, false));
                break;
            case 7:
                holder = new ViewHolder(m_context, mInflater.inflate(R.layout.circle_lst_item_type7, parent, false));
                break;
            case 8:
                holder = new ViewHolder(m_context, mInflater.inflate(R.layout.circle_lst_item_type8, parent, false));
                break;
            case 9:
                holder = new ViewHolder(m_context, mInflater.inflate(R.layout.circle_lst_item_type9, parent, false));
                break;
            case 10:
                holder = new ViewHolder(m_context, mInflater.inflate(R.layout.foot_view_layout, parent, false));
                break;
            case 11:
                holder = new ViewHolder(m_context, mInflater.inflate(R.layout.circle_lst_item_type11, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //判断是否设置了监听器
        if (mItemClickListener != null) {
            // Listeners are replaced on every bind, and each captures the position this row was
            // bound at.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(v, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mItemClickListener.onItemLongClick(v, position);
                    // Returning true consumes the long press so it is not also delivered as a
                    // click.
                    return true;
                }
            });
        }
        ViewHolder viewHolder = null;
        // Types 0 to 4 all go to bindTopicItem, matching the single layout they share in
        // onCreateViewHolder.
        switch (getItemViewType(position)) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                viewHolder = (ViewHolder) holder;
                bindTopicItem(viewHolder, position);
                break;
            case 5:
                viewHolder = (ViewHolder) holder;
                bindPaperItem(viewHolder, position);
                break;
            case 6:
                viewHolder = (ViewHolder) holder;
                bindLessonItem(viewHolder, position);
                break;
            case 7:
                viewHolder = (ViewHolder) holder;
                bindQaItem(viewHolder, position);
                break;
            case 8:
                viewHolder = (ViewHolder) holder;
                bindTrainerItem(viewHolder, position);
                break;
            case 9:
                viewHolder = (ViewHolder) holder;
                bindLeaderItem(viewHolder, position);
                break;
            case 10:
                viewHolder = (ViewHolder) holder;
                bindFootView(viewHolder, position);
                break;
            case 11:
                viewHolder = (ViewHolder) holder;
                bindAdItem(viewHolder, position);
                break;
        }
    }

    /**
     * 话题部分
     */
    public void bindTopicItem(ViewHolder viewHolder, int position) {
        final TopicList postBean = mData.get(position);
        // Base fields are bound before the null check; bindBaseItem makes its own check and
        // returns early for a null entry.
        bindBaseItem(viewHolder, position);
        if (postBean == null) {
            return;
        }
        // Nothing below runs without a content object, because the title
        // fallback and image source both read content.
        if (postBean.getContent() != null) {
            // Type 4 shows the repost text over a pressable background; other topic types hide
            // that text and use plain white.
            if ("4".equals(postBean.getForward_type())) {
                viewHolder.setVisible(R.id.repost_content_text, true);
                viewHolder.setText(R.id.repost_content_text, postBean.getRepost_content());
                viewHolder.setBackgroundRes(R.id.topic_bg_relative, R.drawable.bg_white_to_gray_selector);
            } else {
                viewHolder.setVisible(R.id.repost_content_text, false);
                viewHolder.setBackgroundRes(R.id.topic_bg_relative, R.color.white);
            }
            // The vote marker shows only for a non-empty vote id other than "0".
            if (TextUtils.isEmpty(postBean.getVote_id()) || "0".equals(postBean.getVote_id())) {
                viewHolder.setVisible(R.id.vote_text, false);
            } else {
                viewHolder.setVisible(R.id.vote_text, true);
            }
            // With an empty title the body text stands in for it and the title bar is hidden; e.g.
            // title "" and body "hi" shows "hi" with the bar gone.
            String title = TextUtils.isEmpty(postBean.getTitle()) ? postBean.getContent().getContent() : postBean.getTitle();
            viewHolder.setText(R.id.text_topic_title, title);
            viewHolder.setVisible(R.id.topic_title_linear, !TextUtils.isEmpty(postBean.getTitle()));
            // is_read "0" gets the darker title colour; any other value, including null, gets the
            // lighter one.
            if (("0").equals(postBean.getIs_read())) {
                viewHolder.setTextColorRes(R.id.text_topic_title, R.color.b_282828);
            } else {
                viewHolder.setTextColorRes(R.id.text_topic_title, R.color.b_989898);
            }
            viewHolder.setTag(R.id.text_topic_title, postBean.getId());
            List<String> contentImg = new ArrayList<>();
            // When is_pc is anything but "0", image addresses are pulled out of the body HTML;
            // when it is "0", the content's picture list is used.
            if (!"0".equals(postBean.getIs_pc())) {
                contentImg.addAll(HtmlUtils.getImgStr(postBean.getContent().getContent()));
                if (contentImg.isEmpty()) {
                    viewHolder.setVisible(R.id.image_array_ll, false);
                } else {
                    viewHolder.setVisible(R.id.image_array_ll, true);
                    bindImageArray(contentImg, viewHolder, m_context);
                }
            } else {
                contentImg.addAll(postBean.getContent().getPictures());
                if (contentImg.isEmpty()) {
                    viewHolder.setVisible(R.id.image_array_ll, false);
                } else {
                    viewHolder.setVisible(R.id.image_array_ll, true);
                    bindImageArray(contentImg, viewHolder, m_context);
                }
            }
        }
    }

    /**
     * 资讯部分
     */
    public void bindPaperItem(ViewHolder viewHolder, int position) {
        final TopicList postBean = mData.get(position);
        bindBaseItem(viewHolder, position);
        // Without a forward detail the paper fields are left unfilled, but the base fields are
        // already bound.
        if (postBean == null || postBean.getForward_detail() == null) {
            return;
        }

        viewHolder.setText(R.id.paper_forward_title, postBean.getRepost_content());
        String url = postBean.getForward_detail().getNews_picture();
        // Passes 0 for both the placeholder and error images, where the other binders pass a
        // drawable.
        viewHolder.setImageUrl(R.id.img_first_icon_paper, url, 0, 0);
        viewHolder.setText(R.id.text_paper_title, postBean.getForward_detail().getNews_title());
        viewHolder.setText(R.id.text_paper_content, postBean.getForward_detail().getNews_content().getContent());
    }

    /**
     * 课程部分
     */
    public void bindLessonItem(ViewHolder viewHolder, int position) {
        final TopicList dynamicBean = mData.get(position);
        // Unlike its siblings, this checks for a missing entry or detail before bindBaseItem, so
        // such a row gets no base fields either.
        if (dynamicBean == null || dynamicBean.getForward_detail() == null) {
            return;
        }
        bindBaseItem(viewHolder, position);
        viewHolder.setText(R.id.forward_title, dynamicBean.getRepost_content());
        String lessonicon = dynamicBean.getForward_detail().getLargePicture();
        viewHolder.setImageUrl(R.id.img_lesson_icon, lessonicon, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
        viewHolder.setText(R.id.tv_lesson_title, dynamicBean.getForward_detail().getTitle());
        RatingBar star = (RatingBar) viewHolder.getView(R.id.start_small_view);
        star.setSmall(true);
        // The satisfaction value is parsed as a float for the star mark and also shown as text;
        // e.g. "4.5" gives 4.5 stars and the text 4.5.
        star.setMark(Float.valueOf(dynamicBean.getForward_detail().getSatisfied_type()));
        viewHolder.setText(R.id.tv_lesson_saw, dynamicBean.getForward_detail().getSatisfied_type());
        viewHolder.setText(R.id.student_num_view, dynamicBean.getForward_detail().getStudentNum() + "观看");
    }

    /**
     * 问答部分
     */
    public void bindQaItem(ViewHolder viewHolder, int position) {
        final TopicList dynamicBean = mData.get(position);
        bindBaseItem(viewHolder, position);
        if (dynamicBean == null || dynamicBean.getForward_detail() == null) {
            return;
        }
        viewHolder.setText(R.id.forward_title, dynamicBean.getRepost_content());
        viewHolder.setText(R.id.answer_title, dynamicBean.getForward_detail().getTitle());
        viewHolder.setText(R.id.answer_content, dynamicBean.getForward_detail().getAsk_content());
    }

    /**
     * 培训师部分
     */
    public void bindTrainerItem(ViewHolder viewHolder, int position) {
        bindBaseItem(viewHolder, position);
        final TopicList postBean = mData.get(position);
        if (postBean == null || postBean.getForward_detail() == null) {
            return;
        }
        viewHolder.setText(R.id.forward_title, postBean.getRepost_content());
        String smallIcon = postBean.getForward_detail().getLargeAvatar();
        viewHolder.setImageUrl(R.id.img_trainer_icon, smallIcon, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
        viewHolder.setText(R.id.tv_trainer_name, postBean.getForward_detail().getExpertName());
        viewHolder.setText(R.id.tv_trainer_title, postBean.getForward_detail().getTitle());

        viewHolder.setText(R.id.trainer_address_text, postBean.getForward_detail().getServiceRange());
        viewHolder.setText(R.id.tv_trainer_field, postBean.getForward_detail().getSignature());
        // The price text is the trainer_price string formatted with cost money and class hour as
        // its two arguments.
        viewHolder.setText(R.id.tv_trainer_price, m_context.getString(R.string.trainer_price, postBean.getForward_detail().getCostMoney(), postBean.getForward_detail().getClassHour()));
        viewHolder.setText(R.id.tv_trainer_order, m_context.getString(R.string.trainer_ordered_num_circle, postBean.getForward_detail().getValidityNumber()));
        viewHolder.setText(R.id.tv_trainer_score, m_context.getString(R.string.trainer_evaluate_score, postBean.getForward_detail().getCommentScore()));
    }

    /**
     * 名师部分
     */
    public void bindLeaderItem(ViewHolder viewHolder, int position) {
        bindBaseItem(viewHolder, position);
        final TopicList postBean = mData.get(position);
        if (postBean == null || postBean.getForward_detail() == null) {
            return;
        }
        viewHolder.setText(R.id.forward_title, postBean.getRepost_content());
        String smallIcon = postBean.getForward_detail().getCover_url();
        viewHolder.setImageUrl(R.id.img_trainer_icon, smallIcon, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
        viewHolder.setText(R.id.leader_topic_title, postBean.getForward_detail().getTitle());
        viewHolder.setText(R.id.leader_name_text, postBean.getForward_detail().getLeader_name());
        viewHolder.setText(R.id.leader_field, postBean.getForward_detail().getLeader_title());
        viewHolder.setText(R.id.meet_leader_num, postBean.getForward_detail().getWantto_num() + "人想约");
    }

    public void bindFootView(ViewHolder viewHolder, int position) {
        // The footer only needs its container made visible and reads no entry data.
        viewHolder.setVisible(R.id.foot_view_ll, true);
    }

    public void bindAdItem(ViewHolder viewHolder, int position) {
        // Ad rows skip bindBaseItem and show only the entry's picture.
        viewHolder.setImageUrl(R.id.ad_post_image, mData.get(position).getPic_url(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
    }

    public void bindBaseItem(ViewHolder viewHolder, int position) {
        final TopicList postBean = mData.get(position);
        if (postBean == null) {
            return;
        }
        String smallIcon = postBean.getAvatar();
        viewHolder.setImageUrl(R.id.img_first_icon, smallIcon, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
        viewHolder.setOnClickListener(R.id.img_first_icon, (View view) -> onAuthorClick(postBean, view));
        viewHolder.setText(R.id.text_topic_name, postBean.getAuthor_name());
        viewHolder.setText(R.id.text_topic_time, postBean.getCreate_time());
        // The delete icon shows only when the stored userId equals the entry's author; during
        // search it still shows but no handler is attached here.
        boolean isLoginUser = SPUtils.get(m_context, "userId", "").equals(postBean.getAuthor());
        viewHolder.setVisible(R.id.delete_topic_image, isLoginUser);
        if (isLoginUser && !isSearch) {
            viewHolder.setOnClickListener(R.id.delete_topic_image, (View view) -> onDeleteTopicClick(postBean, view));
        }
        viewHolder.setText(R.id.text_topic_replay, postBean.getForward_num());
        viewHolder.setVisible(R.id.circle_foot_view, !isSearch);
        TextView view = (TextView) viewHolder.getView(R.id.access_num);
        // The like view is captured with this entry, so the handler updates this row's view and
        // the same entry object.
        view.setOnClickListener((View v) -> onPraiseClick(postBean, view, viewHolder, v));
        // Any appraised value except "0" counts as liked and sets the selected state.
        boolean appraised = !("0".equals(postBean.getAppraised()));
        // A count of "0" shows the label 喜欢 in place of a number.
        viewHolder.setText(R.id.access_num, "0".equals(postBean.getAppraise_number()) ? "喜欢" : postBean.getAppraise_number());
        view.setSelected(appraised);
    }

    private void onDeleteTopicClick(TopicList postBean, View v) {
        showDeleteDialog(postBean, m_context, m_callBack);
    }

    private void onAuthorClick(TopicList postBean, View v) {
        // Anonymous entries, is_anony "1", do not open the author's profile.
        if (!"1".equals(postBean.getIs_anony())) {
            PersonalActivitys.launch(m_context, postBean.getAuthor());
        }
    }

    private void onPraiseClick(TopicList entity, TextView textView, ViewHolder viewHolder, View v) {
        if (Utils.isLogin(m_context)) {
            // True when the entry is not yet liked; an entry already liked only gets a toast.
            boolean appraised = "0".equals(entity.getAppraised());
            if (appraised) {
                // The count and selected state change in the views right away, without waiting for
                // the response, and are stored in the entity so a rebound row keeps them.
                praiseTopic("5", entity.getId(), m_context, m_callBack);
                String appraise_number_str;
                try {
                    // For example count "12" becomes "13"; a non-numeric count lands in the catch,
                    // where the label 喜欢 becomes "1" and any other text is kept as is.
                    int i = Integer.parseInt(entity.getAppraise_number());
                    appraise_number_str = i + 1 + "";
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    appraise_number_str = "喜欢".equals(entity.getAppraise_number()) ? "1" : entity.getAppraise_number();
                }
                entity.setAppraised("1");
                entity.setAppraise_number(appraise_number_str);
                textView.setSelected(true);
                viewHolder.setText(R.id.access_num, appraise_number_str);
            } else {
                ToastUtils.showShort("已喜欢");
            }
        } else {
            // Users who are not logged in are sent to login, and no request is made.
            LoginActivity.startWithMessage(m_context, "DynamicDetailsActivity");
        }
    }

    /**
     * Shows up to three thumbnails: one image hides the second slot and the third frame, two hide
     * the third frame and the count, three or more fill all three slots. Each thumbnail opens the
     * image pager at its own index over the whole list.
     */
    public void bindImageArray(List<String> images, ViewHolder viewHolder, Context context) {
        ImageView firstView = (ImageView) viewHolder.getView(R.id.first_image);
        ImageView secondView = (ImageView) viewHolder.getView(R.id.second_image);
        ImageView thirdView = (ImageView) viewHolder.getView(R.id.third_image);
        if (!images.isEmpty()) {
            viewHolder.setVisible(R.id.image_array_ll, true);
            firstView.setOnClickListener(v -> ImagePagerActivity.start3(context, 0, (ArrayList<String>) images));
            secondView.setOnClickListener(v -> ImagePagerActivity.start3(context, 1, (ArrayList<String>) images));
            thirdView.setOnClickListener(v -> ImagePagerActivity.start3(context, 2, (ArrayList<String>) images));
            switch (images.size()) {
                case 2:
                    secondView.setVisibility(View.VISIBLE);
                    viewHolder.setVisible(R.id.third_image_frame, false);
                    viewHolder.setVisible(R.id.images_count_text, false);
                    viewHolder.setImageUrl(R.id.first_image, images.get(0), R.drawable.square_normal, R.drawable.square_normal);
                    viewHolder.setImageUrl(R.id.second_image, images.get(1), R.drawable.square_normal, R.drawable.square_normal);
                    break;
                case 1:
                    secondView.setVisibility(View.GONE);
                    viewHolder.setVisible(R.id.third_image_frame, false);
                    viewHolder.setImageUrl(R.id.first_image, images.get(0), R.drawable.square_normal, R.drawable.square_normal);
                    break;
                default:
                    secondView.setVisibility(View.VISIBLE);
                    viewHolder.setVisible(R.id.third_image_frame, true);
                    // The count text appears only beyond three images; e.g. five images show three
                    // thumbnails and the images_count string formatted with 5.
                    viewHolder.setVisible(R.id.images_count_text, images.size() > 3);
                    viewHolder.setText(R.id.images_count_text, context.getString(R.string.images_count, images.size()));
                    viewHolder.setImageUrl(R.id.first_image, images.get(0), R.drawable.square_normal, R.drawable.square_normal);
                    viewHolder.setImageUrl(R.id.second_image, images.get(1), R.drawable.square_normal, R.drawable.square_normal);
                    viewHolder.setImageUrl(R.id.third_image, images.get(2), R.drawable.square_normal, R.drawable.square_normal);
                    break;
            }
        } else {
            viewHolder.setVisible(R.id.image_array_ll, false);
        }
    }

    //定义一个item点击回调接口
    public interface ItemClickListener {
        /**
         * Positions are the ones captured when the row was bound in onBindViewHolder.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    @Override
    public void onCallBackFromThread(String condition, int flag, Object result) {

    }

    @Override
    public void onCallBackFromThreadError(String condition, int flag, Object result) {

    }

    /*************
     * 接口部分
     *****************/
    public void praiseTopic(String appraise_type, String appraise_id, Context context, ApiCallback callback) {
        String userId = (String) SPUtils.get(context, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("objectType", appraise_type);
        map.put("objectId", appraise_id);
        new ApiClient<>(callback, ApiEndpoints.doPraise, map, 1032, ErrorBaseModel.class, context);
    }

    /**
     * Posts the entry id and its author to the informAndDelte endpoint with category "1" and type
     * "2"; the delete sheet's second tap is what calls it.
     */
    public void reportTopic(TopicList dynamicBean, Context context, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("category", "1");
        map.put("type", "2");
        map.put("object_id", dynamicBean.getId());
        map.put("user_id", dynamicBean.getAuthor());
        new ApiClient<>(callback, ApiEndpoints.informAndDelte, map, 1134, ErrorBaseModel.class, context);
    }

    //删除的弹窗
    public void showDeleteDialog(TopicList dynamicBean, Context context, ApiCallback callback) {
        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.topic_bottom_sheet, null);
        dialog.setContentView(view);
        dialog.show();
        TextView tipTextView = view.findViewById(R.id.topic_tip_text);
        View tipLine = view.findViewById(R.id.topic_tip_line);
        TextView deleteTextView = view.findViewById(R.id.topic_confirm_text);
        TextView cancleTextView = view.findViewById(R.id.topic_cancel_text);
        cancleTextView.setOnClickListener(v -> dialog.dismiss());
        deleteTextView.setOnClickListener((View v) -> onDeleteClicked(deleteTextView, tipLine, tipTextView, cancleTextView, dialog, dynamicBean, context, callback, v));
    }

    private void onDeleteClicked(TextView deleteTextView, View tipLine,
                                 TextView tipTextView, TextView cancleTextView,
                                 com.google.android.material.bottomsheet.BottomSheetDialog dialog, TopicList dynamicBean,
                                 Context context, ApiCallback callback, View v) {
        // The button text tells the two steps apart: while it reads 删除, a tap only reveals the tip
        // and relabels the buttons to the ok string and 放弃; once relabelled, a tap dismisses the
        // sheet and sends the request.
        if ("删除".equals(deleteTextView.getText().toString())) {
            tipLine.setVisibility(View.VISIBLE);
            tipTextView.setVisibility(View.VISIBLE);
            deleteTextView.setText(R.string.ok);
            cancleTextView.setText("放弃");
        } else {
            dialog.dismiss();
            dialog.cancel();
            reportTopic(dynamicBean, context, callback);
        }
    }
}
