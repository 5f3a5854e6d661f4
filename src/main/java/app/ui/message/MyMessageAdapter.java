package app.ui.message;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.news.MyMessageBean;
import com.dormevia.mapp.utils.FaceConversionUtil;

import listener.OnItemClickListener2;

import java.util.List;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

public class MyMessageAdapter extends SwipeMenuAdapter<MyMessageAdapter.MyMessageViewHolder> {

    private Context context;
    private List<MyMessageBean.Data.MessageList> messages;
    private OnItemClickListener2 listener;

    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_4 = 4;

    public MyMessageAdapter(Context context, List<MyMessageBean.Data.MessageList> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_list_item_layout, parent, false);
        return view;
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(MyMessageViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    @Override
    public MyMessageViewHolder onCompatCreateViewHolder(View view, int viewType) {
        MyMessageViewHolder holder = new MyMessageViewHolder(view, context);
        holder.listener = listener;
        return holder;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;

    }

    public class MyMessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        public OnItemClickListener2 listener;
        public TextView titleView, contentView, timeView, countView;
        public ImageView iconView;

        public MyMessageViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            view.setOnClickListener(this);
            titleView = (TextView) view.findViewById(R.id.msg_title);
            contentView = (TextView) view.findViewById(R.id.msg_content);
            iconView = (ImageView) view.findViewById(R.id.msg_icon);
            timeView = (TextView) view.findViewById(R.id.msg_time);
            countView = (TextView) view.findViewById(R.id.msg_count);
        }

        public void bind(MyMessageBean.Data.MessageList messageList) {
            titleView.setText(messageList.getMsg_title());
            SpannableString spannableString = FaceConversionUtil.getInstace()
                    .getExpressionString(context, messageList.getMsg_content());
            contentView.setText(spannableString);
            switch (messageList.getMsg_type()) {
                case "12":
                case "10":
                case "13":
                    iconView.setBackgroundResource(R.drawable.student_msg);
                    break;
                case "15":
                case "16":
                case "17":
                case "21":
                case "23":
                    iconView.setBackgroundResource(R.drawable.private_msg);
                    break;
                case "5":
                case "6":
                    iconView.setBackgroundResource(R.drawable.answer_msg);
                    break;
                case "27":
                    iconView.setBackgroundResource(R.drawable.coupon_new_icon);
                    break;
                case "28":
                    iconView.setBackgroundResource(R.drawable.couponed_new_icon);
                    break;
                case "2":
                case "26":
                    iconView.setBackgroundResource(R.drawable.tz_msg);
                    break;
            }
            timeView.setText(messageList.getMsg_time());
            if ("0".equals(messageList.getMsg_isread())) {
                if (!TextUtils.isEmpty(messageList.getMsg_count()) && !"0".equals(messageList.getMsg_count())) {
                    countView.setVisibility(View.VISIBLE);
                    try {
                        countView.setText(Integer.parseInt(messageList.getMsg_count()) > 99 ? "99+" : messageList.getMsg_count());
                    } catch (NumberFormatException e) {
                        countView.setText(messageList.getMsg_count());
                        e.printStackTrace();
                    }
                } else {
                    countView.setVisibility(View.GONE);
                }
            } else {
                countView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(getAdapterPosition());
            }
        }
    }

}
