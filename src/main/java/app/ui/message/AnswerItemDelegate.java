/*
 * Renders one chat-style letter row for items whose sender is not the stored current user, as one
 * of two delegates in a multi-type list adapter. The constructor reads the current user id once
 * from shared preferences, isForViewType compares each item against it, and convert fills the row
 * with the time, the avatar, emoji-converted text and up to four image thumbnails. Image URLs come
 * from a comma-separated field. Four images go to a second row and one to three go to the first.
 * Tapping a thumbnail opens an image pager at that image's index.
 */
package app.ui.message;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.ImagePagerActivity;
import com.dormevia.mapp.bean.news.PrivateLeaderDetail;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.SPUtils;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class AnswerItemDelegate implements ItemViewDelegate<PrivateLeaderDetail.Data.LetterList> {

    private Context context;
    /**
     * Current user id, read once in the constructor, so a later change to the stored value is not
     * seen by this delegate instance.
     */
    private String userId;

    public AnswerItemDelegate(Context context) {
        this.context = context;
        userId = (String) SPUtils.get(context, "userId", "");
    }

    /**
     * Row layout used for every item this delegate claims in isForViewType.
     */
    @Override
    public int getItemViewLayoutId() {
        return R.layout.ruth_answer_item;
    }

    // 非当前用户发送的消息
    @Override
    public boolean isForViewType(PrivateLeaderDetail.Data.LetterList item, int position) {
        // TextUtils.isEmpty treats null and "" alike, so items with no user id always land here.
        // For a non-empty id, this test is the exact negation of QuestionItemDelegate's equality
        // check, so only one of the two delegates matches.
        return TextUtils.isEmpty(item.getUser_id()) || !userId.equals(item.getUser_id());
    }

    /**
     * Each branch sets visibility explicitly in both directions because recycled holders keep the
     * state the previous item left. Dropping a setVisible(true) would leave a section hidden after
     * binding a row that lacked it.
     */
    @Override
    public void convert(ViewHolder holder, PrivateLeaderDetail.Data.LetterList item, int position) {
        // 时间设置
        holder.setText(R.id.chat_time_text, item.getAnswer_time());
        // 头像设置
        String largeAvatar = item.getLargeAvatar();
        // The same drawable serves as both the loading placeholder and the failure image.
        final int loadingImgId = R.drawable.complain_head_icon;
        final int failedImgId = R.drawable.complain_head_icon;
        holder.setImageUrl(R.id.answer_head_image, largeAvatar, loadingImgId, failedImgId);
        // 内容设置
        if (TextUtils.isEmpty(item.getAnswer_body())){
            holder.setVisible(R.id.expert_content_text, false);
        }else {
            holder.setVisible(R.id.expert_content_text, true);
            SpannableString ss = FaceConversionUtil.getInstace().getExpressionString(context, item.getAnswer_body());
            holder.setText(R.id.expert_content_text, ss);
        }
        // 图片设置
        if (TextUtils.isEmpty(item.getPic_file())){
            holder.setVisible(R.id.first_image_ll, false);
            holder.setVisible(R.id.second_image_ll, false);
        }else {
            // For example, "a.jpg,b.jpg" yields two entries and selects case 2. String.split drops
            // trailing empty strings, so "a.jpg,b.jpg," also yields two.
            String[] strings = item.getPic_file().split(",");
            // The pager start call takes an ArrayList. Every listener below captures this same
            // list, so the pager always receives all of this item's images and only the start
            // index differs.
            ArrayList<String> imgList = new ArrayList<>();
            for (int i = 0; i < strings.length; i++) {
                imgList.add(strings[i]);
            }
            // Exactly four images use the second row, which has four slots. The first row is
            // hidden so its thumbnails from an earlier item do not show.
            if (4 == strings.length) {
                holder.setVisible(R.id.first_image_ll,false);
                holder.setVisible(R.id.second_image_ll, true);
                BitmapUtils.imageLoad(context, strings[0], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.second_one_image));
                BitmapUtils.imageLoad(context, strings[1], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.second_two_image));
                BitmapUtils.imageLoad(context, strings[2], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.second_three_image));
                BitmapUtils.imageLoad(context, strings[3], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.second_four_image));
                // Listeners are reattached on each bind, so a recycled view opens the current
                // item's list rather than the list captured at its previous bind.
                holder.getView(R.id.second_one_image).setOnClickListener(v -> previewSecondImageOne(imgList, v));
                holder.getView(R.id.second_two_image).setOnClickListener(v -> previewSecondImageTwo(imgList, v));
                holder.getView(R.id.second_three_image).setOnClickListener(v -> previewSecondImageThree(imgList, v));
                holder.getView(R.id.second_four_image).setOnClickListener(v -> previewSecondImageFour(imgList, v));
            } else {
                holder.setVisible(R.id.first_image_ll,true);
                holder.setVisible(R.id.second_image_ll, false);
                // The first row has three slots, and each case hides the slots beyond its image
                // count.
                switch (strings.length) {
                    case 1:
                        holder.setVisible(R.id.first_one_image, true);
                        holder.setVisible(R.id.first_two_image, false);
                        holder.setVisible(R.id.first_three_image, false);
                        BitmapUtils.imageLoad(context, strings[0], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.first_one_image));
                        // A single image opens the pager at index 0 of a one-element list.
                        holder.getView(R.id.first_one_image).setOnClickListener(v -> previewSingleImage(imgList, v));
                        break;

                    case 2:
                        holder.setVisible(R.id.first_one_image, true);
                        holder.setVisible(R.id.first_two_image, true);
                        holder.setVisible(R.id.first_three_image, false);
                        BitmapUtils.imageLoad(context,strings[0],R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.first_one_image));
                        BitmapUtils.imageLoad(context,strings[1],R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.first_two_image));
                        holder.getView(R.id.first_one_image).setOnClickListener(v -> previewTwoImagesFirst(imgList, v));
                        holder.getView(R.id.first_two_image).setOnClickListener(v -> previewTwoImagesSecond(imgList, v));
                        break;

                    case 3:
                        holder.setVisible(R.id.first_one_image, true);
                        holder.setVisible(R.id.first_two_image, true);
                        holder.setVisible(R.id.first_three_image, true);
                        BitmapUtils.imageLoad(context,strings[0],R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.first_one_image));
                        BitmapUtils.imageLoad(context,strings[1],R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.first_two_image));
                        BitmapUtils.imageLoad(context,strings[2],R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.first_three_image));
                        holder.getView(R.id.first_one_image).setOnClickListener(v -> previewThreeImagesFirst(imgList, v));
                        holder.getView(R.id.first_two_image).setOnClickListener(v -> previewThreeImagesSecond(imgList, v));
                        holder.getView(R.id.first_three_image).setOnClickListener(v -> previewThreeImagesThird(imgList, v));
                        break;
                }
            }
        }
    }

    /**
     * Each preview helper passes the tapped thumbnail's zero-based position as the start index,
     * together with the full list. For example, the third of three thumbnails opens at index 2,
     * and the fourth of four opens at index 3.
     */
    private void previewSecondImageOne(ArrayList<String> secondImageOne, View view) {
        ImagePagerActivity.start3(context,0, secondImageOne);
    }

    private void previewSecondImageTwo(ArrayList<String> secondImageTwo, View view) {
        ImagePagerActivity.start3(context,1, secondImageTwo);
    }

    private void previewSecondImageThree(ArrayList<String> secondImageThree, View view) {
        ImagePagerActivity.start3(context,2, secondImageThree);
    }

    private void previewSecondImageFour(ArrayList<String> secondImageFour, View view) {
        ImagePagerActivity.start3(context,3, secondImageFour);
    }

    private void previewSingleImage(ArrayList<String> singleImageArr, View view) {
        ImagePagerActivity.start3(context,0, singleImageArr);
    }

    private void previewTwoImagesFirst(ArrayList<String> towImageOne, View view) {
        ImagePagerActivity.start3(context,0, towImageOne);
    }

    private void previewTwoImagesSecond(ArrayList<String> towImageTwo, View view) {
        ImagePagerActivity.start3(context,1, towImageTwo);
    }

    private void previewThreeImagesFirst(ArrayList<String> threeImageOne, View view) {
        ImagePagerActivity.start3(context,0, threeImageOne);
    }

    private void previewThreeImagesSecond(ArrayList<String> threeImageTwo, View view) {
        ImagePagerActivity.start3(context,1, threeImageTwo);
    }

    private void previewThreeImagesThird(ArrayList<String> threeImageThree, View view) {
        ImagePagerActivity.start3(context,2, threeImageThree);
    }
}
