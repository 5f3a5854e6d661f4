/*
 * Shows the topics handed in through setTopicList as a RecyclerView and turns a tap into a launch
 * of the booking screen. The leader id travels in the argument bundle, while the list is a plain
 * field. setTopicList must therefore be called before the view is built. The adapter and the click
 * handler both use that same list object, so a row and its tap always refer to the same topic.
 */
package com.dormevia.mapp.activity.find;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.find.LeaderDetailsBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one of a leader's topics to book; the pick opens LeaderOrderPayActivity for
 * it, as a leader with a single topic does at once.
 */
public class TopicSelectDialogFragment extends DialogFragment {

    /**
     * Starts empty, so a dialog shown without setTopicList renders no rows instead of failing.
     */
    private List<LeaderDetailsBean.Data.TopicLists> topicList = new ArrayList<>();
    private String leaderId;

    /**
     * The leader id goes into the arguments, which the fragment manager keeps across recreation;
     * the topic list does not survive recreation this way.
     */
    public static TopicSelectDialogFragment newInstance(String leaderId) {
        Bundle args = new Bundle();
        args.putString("leader_id", leaderId);
        TopicSelectDialogFragment fragment = new TopicSelectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setTopicList(List<LeaderDetailsBean.Data.TopicLists> topicList) {
        this.topicList = topicList;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Stored here so the tap handler can pass it on to the booking screen.
        leaderId = getArguments().getString("leader_id");
        View view = inflater.inflate(R.layout.topic_check_dialog_fragment_layout, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CommonAdapter<LeaderDetailsBean.Data.TopicLists> adapter = new CommonAdapter<LeaderDetailsBean.Data.TopicLists>(getContext(), R.layout.private_topic_check_item_layout, topicList) {
            @Override
            public void convert(ViewHolder holder, LeaderDetailsBean.Data.TopicLists topic, int position) {
                holder.setText(R.id.topic_title, topic.title);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // position indexes the same list the adapter draws, so tapping row N books topic
                // N.
                LeaderDetailsBean.Data.TopicLists topic = topicList.get(position);
                // The topic's id, title and cost plus the leader id carry the choice; the last two
                // parameters are passed as empty strings.
                LeaderOrderPayActivity.start(getContext(), topic.topic_id, topic.title, topic.cost, leaderId, "", "");
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }
}
