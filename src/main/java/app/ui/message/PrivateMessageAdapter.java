/*
 * Swipe-menu list adapter for the private message overview list. onCreateContentView inflates one
 * row layout, onCompatCreateViewHolder wraps it in a holder and hands it the current click
 * listener, and onBindViewHolder copies one message bean's nickname, emoji-converted text, time,
 * read flag and avatar into that holder. A row tap reports the holder's adapter position to the
 * listener. Because the listener is copied at holder creation, setListener has to be called before
 * rows are first created.
 */
package app.ui.message;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.news.PrivateMessageBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;

import listener.OnItemClickListener2;

import java.util.List;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

public class PrivateMessageAdapter extends SwipeMenuAdapter<PrivateMessageAdapter.PrivateMessageViewHolder> {

    /**
     * Passed to each holder for emoji conversion and avatar loading.
     */
    private Context context;
    /**
     * The caller's list is kept by reference, so changes to it reach the screen only after the
     * usual RecyclerView notify calls.
     */
    private List<PrivateMessageBean.Data.MsgList> messages;
    /**
     * Each holder gets a copy of this at creation, so setListener only affects holders created
     * after the call.
     */
    private OnItemClickListener2 listener;

    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_4 = 4;

    public PrivateMessageAdapter(Context context, List<PrivateMessageBean.Data.MsgList> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Every view type inflates this same layout. attachToRoot is false because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.private_msg_list_item_layout, parent, false);
        return view;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the bean. RecyclerView only asks for positions below
        // getItemCount, so a null list never reaches this call.
        return messages.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(PrivateMessageViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    @Override
    public PrivateMessageViewHolder onCompatCreateViewHolder(View view, int viewType) {
        PrivateMessageViewHolder holder = new PrivateMessageViewHolder(view, context);
        // Only the listener value at this moment is stored, not a link back to the adapter field.
        holder.listener = listener;
        return holder;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public class PrivateMessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        public OnItemClickListener2 listener;
        public TextView titleView, contentView, timeView;
        public ImageView avatarView, iconView;

        public PrivateMessageViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            view.setOnClickListener(this);
            titleView = (TextView) view.findViewById(R.id.msg_title);
            contentView = (TextView) view.findViewById(R.id.msg_content);
            timeView = (TextView) view.findViewById(R.id.msg_time);
            avatarView = (ImageView) view.findViewById(R.id.msg_user_image);
            iconView = (ImageView) view.findViewById(R.id.message_icon);
        }

        public void bind(PrivateMessageBean.Data.MsgList msgList) {
            titleView.setText(msgList.getNickname());
            SpannableString spannableString = FaceConversionUtil.getInstace()
                    .getExpressionString(context, msgList.getMsg_content());
            contentView.setText(spannableString);
            timeView.setText(msgList.getMsg_time());
            // The unread badge is shown for any value other than "1", including null.
            iconView.setVisibility("1".equals(msgList.getMsg_isread()) ? View.GONE : View.VISIBLE);
            // 设置头像
            String largeAvatar = msgList.getLargeAvatar();
            final int loadingImgId = R.drawable.exper_head_icon;
            final int failedImgId = R.drawable.exper_head_icon;
            // Loads the avatar cropped to a circle, using one drawable for both loading and
            // failure.
            BitmapUtils.imageLoadCircleOnline(context, largeAvatar, loadingImgId, failedImgId, avatarView);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
                // bound to a position, and that value is passed on as is.
                listener.onItemClick(getAdapterPosition());
            }
        }
    }

}
