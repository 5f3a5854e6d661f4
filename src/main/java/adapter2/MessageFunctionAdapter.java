/*
 * Shows a list of MessagePlusEndity entries, each as an icon and a name, in an AdapterView. Items
 * live in the public endities list, which addItem and removeItem edit and getView reads by
 * position. Recycled rows keep their views in a MessageFunctionHolder tag, and each icon is tagged
 * with its position.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.find.MessagePlusEndity;

import java.util.ArrayList;
import java.util.List;

public class MessageFunctionAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<MessagePlusEndity> endities = new ArrayList<>();

    public MessageFunctionAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * addItem and removeItem only edit the backing list; registered observers are not notified
     * here.
     */
    public void addItem(MessagePlusEndity messagePlusEndity) {
        this.endities.add(messagePlusEndity);
    }

    /**
     * Removes by index; an index outside 0..size-1 makes List.remove throw
     * IndexOutOfBoundsException.
     */
    public void removeItem(int i) {
        this.endities.remove(i);
    }

    @Override
    public int getCount() {
        return this.endities.size();
    }

    @Override
    public Object getItem(int i) {
        return this.endities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public static class MessageFunctionHolder {
        public ImageView icon;
        public TextView name;

        /**
         * Private, but getView can still construct it because it is nested in this adapter.
         */
        private MessageFunctionHolder() {
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MessagePlusEndity messagePlusEndity = this.endities.get(i);
        MessageFunctionHolder messageFunctionHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.message_function_layout, null);
            messageFunctionHolder = new MessageFunctionHolder();
            messageFunctionHolder.icon = (ImageView) view.findViewById(R.id.messageFunctionBtn);
            messageFunctionHolder.name = (TextView) view.findViewById(R.id.messageFunctionName);
            view.setTag(messageFunctionHolder);
        } else {
            messageFunctionHolder = (MessageFunctionHolder) view.getTag();
        }
        messageFunctionHolder.icon.setBackgroundResource(messagePlusEndity.icon);
        messageFunctionHolder.name.setText(messagePlusEndity.name);
        // Tags the icon with the row position as an Integer, so code holding the icon can look up
        // its row's entry.
        messageFunctionHolder.icon.setTag(Integer.valueOf(i));
        return view;
    }

    public MessageFunctionAdapter(Context context, List<MessagePlusEndity> list) {
        this.context = context;
        // Keeps the caller's list itself, so later addItem and removeItem calls change that same
        // list.
        this.endities = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
