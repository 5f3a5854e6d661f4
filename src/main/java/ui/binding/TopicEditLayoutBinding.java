/*
 * Binds a topic editing form whose RelativeLayout root holds four EditText fields for price, time,
 * content and title, plus a commit TextView. inflate creates the form and passes it to bind. bind
 * resolves the five children by ID in a fixed order and returns a binding only when each is
 * present; otherwise it throws naming the first ID not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A {@link ViewBinding} implementation for the {@code activity_topic_edit_layout.xml} layout file.
 */
public final class TopicEditLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText priceEdit;

    @NonNull
    public final EditText timeEdit;

    @NonNull
    public final TextView topicCommitText;

    @NonNull
    public final EditText topicContentEdit;

    @NonNull
    public final EditText topicTitleEdit;

    private TopicEditLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText priceEdit,
            @NonNull EditText timeEdit, @NonNull TextView topicCommitText,
            @NonNull EditText topicContentEdit, @NonNull EditText topicTitleEdit) {
        this.rootView = rootView;
        this.priceEdit = priceEdit;
        this.timeEdit = timeEdit;
        this.topicCommitText = topicCommitText;
        this.topicContentEdit = topicContentEdit;
        this.topicTitleEdit = topicTitleEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is this layout's root and not parent; parent must
        // be non-null when attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.activity_topic_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicEditLayoutBinding bind(@NonNull View rootView) {
        // Each step assigns the ID before searching, so a break leaves id at the failed one. With
        // time_edit absent, for example, the error names it and topic_commit_text is never
        // searched.
        int id;
        missingId: {
            id = R.id.price_edit;
            EditText priceEdit = rootView.findViewById(id);
            if (priceEdit == null) {
                break missingId;
            }

            id = R.id.time_edit;
            // A view under this ID that is not an EditText throws ClassCastException at this
            // assignment rather than taking the break.
            EditText timeEdit = rootView.findViewById(id);
            if (timeEdit == null) {
                break missingId;
            }

            id = R.id.topic_commit_text;
            TextView topicCommitText = rootView.findViewById(id);
            if (topicCommitText == null) {
                break missingId;
            }

            id = R.id.topic_content_edit;
            EditText topicContentEdit = rootView.findViewById(id);
            if (topicContentEdit == null) {
                break missingId;
            }

            id = R.id.topic_title_edit;
            EditText topicTitleEdit = rootView.findViewById(id);
            if (topicTitleEdit == null) {
                break missingId;
            }

            return new TopicEditLayoutBinding((RelativeLayout) rootView, priceEdit, timeEdit,
                    topicCommitText, topicContentEdit, topicTitleEdit);
        }
        // Only the break path reaches here; the numeric ID is turned into its package-qualified
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
