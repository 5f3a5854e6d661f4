/*
 * Dialog listing the topics passed in through its arguments, one title per row. Tapping a row
 * opens the topic details screen with the private info strings and that topic's fields, then
 * closes the dialog. newInstance packs the list and three strings into the argument bundle.
 * onCreateView reads them back into fields before building the list, because the adapter and the
 * click handler read those fields.
 */
package ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.PrivateTopicDetailsActivity;
import com.dormevia.mapp.bean.find.PrivateInfoData;
import com.dormevia.mapp.view.MaxHeightRecyclerView;

import androidx.annotation.Nullable;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

public class TopicCheckDialog extends DialogFragment {

    private CommonAdapter<PrivateInfoData.Data.PrivateInfos.topicList> topicAdapter;
    /**
     * Holds the list deserialized from the arguments; the adapter is built around this same
     * reference, and the click handler indexes into it by position.
     */
    private ArrayList<PrivateInfoData.Data.PrivateInfos.topicList> topicList;
    private MaxHeightRecyclerView recyclerView;
    private String privateName;
    private String privateTitle;
    private String privateImage;


    /**
     * Must run after topicList is set, because the adapter is constructed with whatever topicList
     * holds at that moment.
     */
    private void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setFocusable(false);

        topicAdapter = new CommonAdapter<PrivateInfoData.Data.PrivateInfos.topicList>(getContext(), R.layout.private_topic_check_item_layout, topicList) {
            @Override
            public void convert(ViewHolder holder, PrivateInfoData.Data.PrivateInfos.topicList data, int position) {
                holder.setText(R.id.topic_title, data.title);
            }
        };
        topicAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Every argument after the three private strings comes from the clicked topic,
                // read by its adapter position.
                PrivateTopicDetailsActivity.start(getContext(), privateName, privateImage, privateTitle,
                        topicList.get(position).topic_money, topicList.get(position).private_id,
                        topicList.get(position).id, topicList.get(position).title, topicList.get(position).class_hour,
                        topicList.get(position).topic_details);

                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        recyclerView.setAdapter(topicAdapter);
    }

    /**
     * The keys written here are the ones onCreateView reads; changing one side alone would leave
     * that field null.
     */
    public static TopicCheckDialog newInstance(ArrayList<PrivateInfoData.Data.PrivateInfos.topicList> topicList, String privateName, String privateTitle, String privateImage) {
        Bundle args = new Bundle();
        TopicCheckDialog fragment = new TopicCheckDialog();
        args.putSerializable("topic_list", topicList);
        args.putString("private_name", privateName);
        args.putString("private_title", privateTitle);
        args.putString("private_image", privateImage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // getArguments() is non-null only when the dialog was made through newInstance, and the
        // unchecked cast relies on the list stored under this key.
        topicList = (ArrayList<PrivateInfoData.Data.PrivateInfos.topicList>) getArguments().getSerializable("topic_list");
        privateName = getArguments().getString("private_name");
        privateTitle = getArguments().getString("private_title");
        privateImage = getArguments().getString("private_image");
        View view = inflater.inflate(R.layout.topic_check_dialog_fragment_layout, container, false);
        // Called only after the fields above are filled, because the adapter and the click handler
        // depend on them.
        initRecyclerView(view);

        return view;
    }




    public OnTopicSelectListener listener = null;

    public void setListener(OnTopicSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTopicSelectListener {
        void onTopicSelected(String topicId);
    }

}
