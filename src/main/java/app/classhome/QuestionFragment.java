/*
 * Builds one quiz question page from a QuestionInfo passed through the fragment's arguments:
 * onCreateView reads it back, shows its title and lists its answers in a RecyclerView. Taps are
 * gated by the question's own answering flag, so the lock lives on the QuestionInfo instance
 * rather than in the fragment, while selectPosition only drives which row is drawn as selected.
 * The click handler changes both, redraws the list and posts the tapped AnswerInfo on RxBus.
 */
package app.classhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.home.lesson.AnswerInfo;
import com.dormevia.mapp.bean.home.lesson.QuestionInfo;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of ExamActivity's quiz: the question and its answers. The first tap on an answer ends
 * answering for this question, marks the tapped row and posts that answer to ExamActivity (RxBus
 * tag "ExamActivity"), which scores it and moves on.
 */
public class QuestionFragment extends Fragment {

    private static final String QUESTION_KEY = "question";
    private static final String EXAM_TAG = "ExamActivity";

    private QuestionInfo question;
    /**
     * -1 matches no position, so no row starts selected.
     */
    private int selectPosition = -1;

    public static QuestionFragment newInstance(QuestionInfo question) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable(QUESTION_KEY, question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        // Requires arguments set by newInstance; getArguments() is null otherwise.
        question = (QuestionInfo) getArguments().getSerializable(QUESTION_KEY);
        TextView questionContentText = view.findViewById(R.id.question_content_text);
        questionContentText.setText(question.getQuestion_title());

        // A question without answers shows an empty list, which leaves nothing to tap.
        List<AnswerInfo> answers = question.getQuestion_answer() != null ? question.getQuestion_answer() : new ArrayList<>();
        RecyclerView answerRecycler = view.findViewById(R.id.answer_recycler);
        answerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        CommonAdapter<AnswerInfo> adapter = new CommonAdapter<AnswerInfo>(getContext(), R.layout.answer_item, answers) {
            @Override
            public void convert(ViewHolder holder, AnswerInfo answer, int position) {
                holder.setText(R.id.answer_title_text, answer.getAnswer_title());
                // The row and its option image both follow selectPosition, so the
                // notifyDataSetChanged after a tap redraws every row with only the tapped one
                // selected.
                holder.getConvertView().setSelected(position == selectPosition);
                holder.setSelected(R.id.option_image, position == selectPosition);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Once the flag is false, later taps on any row are ignored.
                if (!question.isAnswering()) {
                    return;
                }
                question.setAnswering(false);
                selectPosition = position;
                adapter.notifyDataSetChanged();
                // Posts the AnswerInfo at the tapped position, for example answers.get(2) for the
                // third row.
                RxBus.get().post(EXAM_TAG, answers.get(position));
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        answerRecycler.setAdapter(adapter);
        return view;
    }
}
