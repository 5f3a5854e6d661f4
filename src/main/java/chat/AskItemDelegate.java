/*
 * Binds one chat message into the ruth_ask_item layout for the multi-type chat list, for messages
 * whose user id equals the id stored under "userId" in SPUtils. The stored id is read once when
 * the delegate is built, isForViewType matches items against it, and convert fills the time,
 * avatar, optional text and an optional set of one to four pictures. Tapping a picture opens
 * ImagePagerActivity on the full list at that picture's position. Apart from the matching rule,
 * the layout id and the avatar fallback drawable, the binding matches AnswerItemDelegate.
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

public class AskItemDelegate implements ItemViewDelegate<ChatInfo> {
    /**
     * Used by convert and the preview handlers for image loading, text conversion and starting the
     * preview activity.
     */
    private Context context;
    /**
     * Captured once from SPUtils with "" as the default; a later change to the stored id does not
     * reach this instance.
     */
    private String currentUserId;

    public AskItemDelegate(Context context) {
        this.context = context;
        currentUserId = (String) SPUtils.get(context, "userId", "");
    }

    /**
     * The holder is reused across rows, so each view's visibility is set explicitly in every
     * branch to clear state left by the previous item.
     */
    @Override
    public void convert(ViewHolder holder, ChatInfo chatInfo, int position) {
        holder.setText(R.id.chat_time_text, chatInfo.getAnswer_time());
        // exper_head_icon serves as both the placeholder and the failure image for the avatar.
        holder.setImageUrl(R.id.answer_head_image, chatInfo.getLargeAvatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon);

        // Text is hidden when the body is null or empty; otherwise it is run through
        // getExpressionString and shown.
        if (TextUtils.isEmpty(chatInfo.getAnswer_body())) {
            holder.setVisible(R.id.expert_content_text, false);
        } else {
            holder.setVisible(R.id.expert_content_text, true);
            holder.setText(R.id.expert_content_text, FaceConversionUtil.getInstace()
                    .getExpressionString(context, chatInfo.getAnswer_body()));
        }

        // No picture string hides both the row container and the four-tile container.
        if (TextUtils.isEmpty(chatInfo.getPic_file())) {
            holder.setVisible(R.id.first_image_ll, false);
            holder.setVisible(R.id.second_image_ll, false);
        } else {
            // Trailing empty pieces from split are dropped, so "x,y," yields two URLs. The
            // ArrayList copy keeps split order, which the preview indexes depend on.
            String[] urls = chatInfo.getPic_file().split(",");
            ArrayList<String> urlList = new ArrayList<>();
            for (int i = 0; i < urls.length; i++) {
                urlList.add(urls[i]);
            }

            // Four pictures switch to the dedicated four-tile container and hide the row
            // container.
            if (4 == urls.length) {
                holder.setVisible(R.id.first_image_ll, false);
                holder.setVisible(R.id.second_image_ll, true);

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

                // Only lengths one to three are handled; for other lengths, such as zero from a
                // string of commas or five or more, the three row tiles keep their last visibility
                // and images.
                switch (urls.length) {
                    case 1:
                        // The unused second and third tiles are hidden so a recycled row that
                        // earlier held more pictures does not show them.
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
     * The preview handlers pass the complete list with a fixed start index equal to the tile's
     * position; tapping the second tile of a pair or of a triple, for example, opens at index 1.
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
     * Matches only when the item's user id equals the stored id; a null item id never matches, and
     * AnswerItemDelegate takes every item this one rejects.
     */
    @Override
    public boolean isForViewType(ChatInfo item, int position) {
        return currentUserId.equals(item.getUser_id());
    }

    /**
     * The layout returned here must contain every view id that convert looks up.
     */
    @Override
    public int getItemViewLayoutId() {
        return R.layout.ruth_ask_item;
    }
}
