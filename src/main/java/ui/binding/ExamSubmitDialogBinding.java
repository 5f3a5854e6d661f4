/*
 * Wraps the exam-submit dialog layout with direct references to its three text views under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the tree to bind. bind
 * locates each text view by id in a fixed order and builds the binding only when all three exist;
 * otherwise it throws with the name of the first absent one.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * @noinspection NullableProblems
 */
public final class ExamSubmitDialogBinding implements ViewBinding {
    /**
     * getRoot returns this root. bind casts the given view to LinearLayout, so binding a tree
     * whose top is another view type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmExamText;

    @NonNull
    public final TextView continueExamText;

    @NonNull
    public final TextView examSubmitTitleText;

    private ExamSubmitDialogBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView confirmExamText,
                                    @NonNull TextView continueExamText,
                                    @NonNull TextView examSubmitTitleText) {
        this.rootView = rootView;
        this.confirmExamText = confirmExamText;
        this.continueExamText = continueExamText;
        this.examSubmitTitleText = examSubmitTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamSubmitDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment; the caller places
        // getRoot into a window or container afterwards.
        return inflate(inflater, (android.view.ViewGroup) null, false);
    }

    @NonNull
    public static ExamSubmitDialogBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here. Attachment happens in
        // the next step, and it requires a non-null parent.
        android.view.View root =
                inflater.inflate(R.layout.exam_submit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamSubmitDialogBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Each check below breaks out of this block on a null lookup. Since id was set just
        // before, the exception after the block names exactly the missing view, e.g.
        // continue_exam_text if only that one is absent.
        missingId:
        {
            id = R.id.confirm_exam_text;
            TextView confirmExamTextView =
                    rootView.findViewById(id);
            if (confirmExamTextView == null) {
                break missingId;
            }

            id = R.id.continue_exam_text;
            TextView continueExamTextView =
                    rootView.findViewById(id);
            if (continueExamTextView == null) {
                break missingId;
            }

            id = R.id.exam_submit_title_text;
            TextView examSubmitTitleTextView =
                    rootView.findViewById(id);
            if (examSubmitTitleTextView == null) {
                break missingId;
            }

            // Reached only after all three lookups returned non-null, so none of the public fields
            // can be null.
            return new ExamSubmitDialogBinding((LinearLayout) rootView, confirmExamTextView,
                    continueExamTextView, examSubmitTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a thrown NullPointerException, never as a null return, so
        // callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
