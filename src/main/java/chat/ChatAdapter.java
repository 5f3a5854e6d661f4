/*
 * Registers the answer and ask delegates so each ChatInfo row is drawn by the delegate whose
 * isForViewType accepts it.
 */
package chat;

import android.content.Context;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.dormevia.mapp.bean.my.ChatInfo;

import java.util.List;

public class ChatAdapter extends MultiItemTypeAdapter<ChatInfo> {
    public ChatAdapter(Context context, List<ChatInfo> data) {
        super(context, data);

        addItemViewDelegate(new AnswerItemDelegate(context));
        addItemViewDelegate(new AskItemDelegate(context));
    }
}
