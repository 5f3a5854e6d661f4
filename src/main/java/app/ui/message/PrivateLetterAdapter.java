/*
 * Multi-type list adapter for letter items that registers two delegates, which split items by
 * whether their user id matches the stored current user id.
 */
package app.ui.message;

import android.content.Context;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.dormevia.mapp.bean.news.PrivateLeaderDetail;

import java.util.List;

public class PrivateLetterAdapter extends MultiItemTypeAdapter<PrivateLeaderDetail.Data.LetterList> {

    public PrivateLetterAdapter(Context context, List<PrivateLeaderDetail.Data.LetterList> dataList) {
        super(context, dataList);
        addItemViewDelegate(new AnswerItemDelegate(context));
        addItemViewDelegate(new QuestionItemDelegate(context));
    }
}
