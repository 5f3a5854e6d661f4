package app.ui.message;

import android.content.Context;

import adapter.BaseRecyclerAdapter;

import com.dormevia.mapp.bean.news.PrivateLeaderDetail;

import java.util.List;

public class PrivateLetterAdapter extends BaseRecyclerAdapter<PrivateLeaderDetail.Data.LetterList> {

    public PrivateLetterAdapter(Context context, List<PrivateLeaderDetail.Data.LetterList> dataList) {
        super(context, dataList);
        addItemViewDelegate(new AnswerItemDelegate(context));
        addItemViewDelegate(new QuestionItemDelegate(context));
    }
}
