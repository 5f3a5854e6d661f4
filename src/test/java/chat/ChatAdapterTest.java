/*
 * Binds ChatAdapter inside a RecyclerView that is measured and laid out by hand at 480 by 800. The
 * stored userId decides that the first message is the user's own question and the second is an
 * answer, so the two get different view types. The test then checks each row's time, its body text
 * and what it hides.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.my.ChatInfo;
import com.dormevia.mapp.utils.SPUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat list draws the user's own questions and the other side's answers with their own delegates. */
@RunWith(RobolectricTestRunner.class)
public class ChatAdapterTest {

    /**
     * Builds a message with only the sender, the time and the body set.
     */
    private static ChatInfo message(String userId, String time, String body) {
        ChatInfo info = new ChatInfo();
        info.setUser_id(userId);
        info.setAnswer_time(time);
        info.setAnswer_body(body);
        return info;
    }

    /**
     * Exact 480 by 800 specs and a matching layout make the list bind its rows without being
     * attached to a window.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void bindsQuestionAndAnswerRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The logged-in id matches the first message's sender "42", which makes that message the
        // user's own question.
        SPUtils.put(activity, "userId", "42");
        ChatAdapter adapter = new ChatAdapter(activity, Arrays.asList(
                message("42", "10:00", "How do I join?"),
                message("7", "10:05", "")));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout(list);

        // A question and an answer must use different view types, so each gets its own delegate.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        RecyclerView.ViewHolder question = list.findViewHolderForAdapterPosition(0);
        assertEquals("10:00", ((TextView) question.itemView.findViewById(R.id.chat_time_text)).getText().toString());
        TextView questionBody = question.itemView.findViewById(R.id.expert_content_text);
        assertEquals(View.VISIBLE, questionBody.getVisibility());
        assertEquals("How do I join?", questionBody.getText().toString());
        // The question has no images, so the image row is hidden.
        assertEquals(View.GONE, question.itemView.findViewById(R.id.first_image_ll).getVisibility());

        // A second layout pass after the scroll makes sure row 1 is bound before it is looked up.
        list.scrollToPosition(1);
        layout(list);
        RecyclerView.ViewHolder answer = list.findViewHolderForAdapterPosition(1);
        assertEquals("10:05", ((TextView) answer.itemView.findViewById(R.id.chat_time_text)).getText().toString());
        // The answer's body is empty, so its text view is hidden instead of shown blank.
        assertEquals(View.GONE, answer.itemView.findViewById(R.id.expert_content_text).getVisibility());
    }
}
