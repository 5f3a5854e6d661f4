/*
 * Binds one chat message into the ruth_answer_item layout for a multi-type RecyclerView list, for
 * messages whose user id is empty or differs from the id stored under "userId" in SPUtils. The
 * constructor reads that stored id once, isForViewType compares each item against it, and convert
 * fills the time, avatar, optional text and up to four attached pictures. Each picture tile gets a
 * click listener that opens ImagePagerActivity on the full picture list, starting at that tile's
 * index. AskItemDelegate repeats the same binding for messages whose user id equals the stored id.
 */
package chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.ImagePagerActivity;
import com.dormevia.mapp.bean.my.ChatInfo;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.SPUtils;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class AnswerItemDelegate implements ItemViewDelegate<ChatInfo> {
    /**
     * Kept for image loading, text conversion and launching the preview activity from the click
     * handlers.
     */
    private Context context;
    /**
     * Read once in the constructor with "" as the default, so later changes to the stored value
     * are not seen by this instance.
     */
    private String currentUserId;

    public AnswerItemDelegate(Context context) {
        this.context = context;
        currentUserId = (String) SPUtils.get(context, "userId", "");
    }

    /**
     * Visibility is set on both sides of every branch because the ViewHolder is reused between
     * rows; leaving one out would show text or pictures left over from an earlier item.
     */
    @Override
    public void convert(ViewHolder holder, ChatInfo chatInfo, int position) {
        holder.setText(R.id.chat_time_text, chatInfo.getAnswer_time());
        holder.setImageUrl(R.id.answer_head_image, chatInfo.getLargeAvatar(), R.drawable.complain_head_icon, R.drawable.complain_head_icon);

        // Empty or null text hides the text view; otherwise the body passes through
        // FaceConversionUtil's getExpressionString before it is shown.
        if (TextUtils.isEmpty(chatInfo.getAnswer_body())) {
            holder.setVisible(R.id.expert_content_text, false);
        } else {
            holder.setVisible(R.id.expert_content_text, true);
            holder.setText(R.id.expert_content_text, FaceConversionUtil.getInstace()
                    .getExpressionString(context, chatInfo.getAnswer_body()));
        }

        // pic_file holds comma-separated image URLs; an empty or null value hides both picture
        // containers.
        if (TextUtils.isEmpty(chatInfo.getPic_file())) {
            holder.setVisible(R.id.first_image_ll, false);
            holder.setVisible(R.id.second_image_ll, false);
        } else {
            // String.split drops trailing empty entries, so "a.jpg,b.jpg," gives two URLs and ","
            // gives none. urlList keeps the URLs in the same order, so a preview index matches a
            // tile's position.
            String[] urls = chatInfo.getPic_file().split(",");
            ArrayList<String> urlList = new ArrayList<>();
            for (int i = 0; i < urls.length; i++) {
                urlList.add(urls[i]);
            }

            // Exactly four pictures use the separate four-tile container; every other count uses
            // the row container.
            if (4 == urls.length) {
                holder.setVisible(R.id.first_image_ll, false);
                holder.setVisible(R.id.second_image_ll, true);

                // Each tile loads with the jiazaizhong drawable while waiting and jiazaishibai if
                // loading fails.
                BitmapUtils.imageLoad(context, urls[0], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.second_one_image));
                BitmapUtils.imageLoad(context, urls[1], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.second_two_image));
                BitmapUtils.imageLoad(context, urls[2], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.second_three_image));
                BitmapUtils.imageLoad(context, urls[3], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.second_four_image));

                holder.getView(R.id.second_one_image).setOnClickListener(view -> previewSecondOne(urlList, view));
                holder.getView(R.id.second_two_image).setOnClickListener(view -> previewSecondTwo(urlList, view));
                holder.getView(R.id.second_three_image).setOnClickListener(view -> previewSecondThree(urlList, view));
                holder.getView(R.id.second_four_image).setOnClickListener(view -> previewSecondFour(urlList, view));
            } else {
                holder.setVisible(R.id.first_image_ll, true);
                holder.setVisible(R.id.second_image_ll, false);

                // Only counts of one to three match a case; any other count changes no tile in the
                // row, so the tiles keep whatever visibility and images were last set on them.
                switch (urls.length) {
                    case 1:
                        // Tiles beyond the picture count are hidden, so a reused row that earlier
                        // showed more pictures drops them.
                        holder.setVisible(R.id.first_one_image, true);
                        holder.setVisible(R.id.first_two_image, false);
                        holder.setVisible(R.id.first_three_image, false);

                        BitmapUtils.imageLoad(context, urls[0], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.first_one_image));
                        holder.getView(R.id.first_one_image).setOnClickListener(view -> previewSingle(urlList, view));
                        break;
                    case 2:
                        holder.setVisible(R.id.first_one_image, true);
                        holder.setVisible(R.id.first_two_image, true);
                        holder.setVisible(R.id.first_three_image, false);

                        BitmapUtils.imageLoad(context, urls[0], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.first_one_image));
                        BitmapUtils.imageLoad(context, urls[1], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.first_two_image));
                        holder.getView(R.id.first_one_image).setOnClickListener(view -> previewPairFirst(urlList, view));
                        holder.getView(R.id.first_two_image).setOnClickListener(view -> previewPairSecond(urlList, view));
                        break;
                    case 3:
                        holder.setVisible(R.id.first_one_image, true);
                        holder.setVisible(R.id.first_two_image, true);
                        holder.setVisible(R.id.first_three_image, true);

                        BitmapUtils.imageLoad(context, urls[0], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.first_one_image));
                        BitmapUtils.imageLoad(context, urls[1], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.first_two_image));
                        BitmapUtils.imageLoad(context, urls[2], R.drawable.jiazaizhong, R.drawable.jiazaishibai, (ImageView) holder.getView(R.id.first_three_image));

                        holder.getView(R.id.first_one_image).setOnClickListener(view -> previewTripleFirst(urlList, view));
                        holder.getView(R.id.first_two_image).setOnClickListener(view -> previewTripleSecond(urlList, view));
                        holder.getView(R.id.first_three_image).setOnClickListener(view -> previewTripleThird(urlList, view));
                        break;
                }
            }
        }
    }

    /**
     * Each preview handler opens ImagePagerActivity with the whole list and the tapped tile's
     * index; for example, tapping the third tile of a four-picture grid starts at index 2. The
     * four-tile, single, pair and triple handlers differ only in that index.
     */
    private void previewSecondOne(ArrayList<String> images, View view) {
        ImagePagerActivity.start3(context, 0, images);
    }

    private void previewSecondTwo(ArrayList<String> images, View view) {
        ImagePagerActivity.start3(context, 1, images);
    }

    private void previewSecondThree(ArrayList<String> images, View view) {
        ImagePagerActivity.start3(context, 2, images);
    }

    private void previewSecondFour(ArrayList<String> images, View view) {
        ImagePagerActivity.start3(context, 3, images);
    }

    private void previewSingle(ArrayList<String> images, View view) {
        ImagePagerActivity.start3(context, 0, images);
    }

    private void previewPairFirst(ArrayList<String> images, View view) {
        ImagePagerActivity.start3(context, 0, images);
    }

    private void previewPairSecond(ArrayList<String> images, View view) {
        ImagePagerActivity.start3(context, 1, images);
    }

    private void previewTripleFirst(ArrayList<String> images, View view) {
        ImagePagerActivity.start3(context, 0, images);
    }

    private void previewTripleSecond(ArrayList<String> images, View view) {
        ImagePagerActivity.start3(context, 1, images);
    }

    private void previewTripleThird(ArrayList<String> images, View view) {
        ImagePagerActivity.start3(context, 2, images);
    }

    /**
     * Claims items whose user id is empty (null included, through TextUtils.isEmpty) or differs
     * from currentUserId. AskItemDelegate claims the equal case, so for any non-empty item id
     * exactly one of the two delegates accepts the item.
     */
    @Override
    public boolean isForViewType(ChatInfo item, int position) {
        return TextUtils.isEmpty(item.getUser_id()) || !currentUserId.equals(item.getUser_id());
    }

    /**
     * Layout inflated for rows this delegate claims; it has to hold every view id that convert
     * looks up.
     */
    @Override
    public int getItemViewLayoutId() {
        return R.layout.ruth_answer_item;
    }
}
