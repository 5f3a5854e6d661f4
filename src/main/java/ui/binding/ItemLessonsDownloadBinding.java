/*
 * Binds the item_lessons_download tree, which has a LinearLayout root holding a check box and a
 * lesson name text. inflate builds the tree and passes it to bind, which finds each child by id
 * and throws on the first one it cannot find. The container field is never looked up; it is the
 * root itself, so container and getRoot return the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ItemLessonsDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkSelectLesson;

    /**
     * This is the same object as rootView; bind sets it by casting the root, not by calling
     * findViewById.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvLessonName;

    private ItemLessonsDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkSelectLesson,
            @NonNull LinearLayout container, @NonNull TextView tvLessonName) {
        this.rootView = rootView;
        this.checkSelectLesson = checkSelectLesson;
        this.container = container;
        this.tvLessonName = tvLessonName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLessonsDownloadBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no container layout params applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLessonsDownloadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately below, so true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lessons_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLessonsDownloadBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its id.
        int id;
        // Leaving this block by break always ends in the throw below; only the return inside it
        // produces a binding.
        missingId: {
            id = R.id.check_select_lesson;
            CheckBox checkSelectLesson = (CheckBox) rootView.findViewById(R.id.check_select_lesson);
            if (checkSelectLesson == null) {
                break missingId;
            }

            // No lookup happens here, so id keeps R.id.check_select_lesson. This step never takes
            // the missing-view path, but the cast fails if the root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_lesson_name;
            TextView tvLessonName = (TextView) rootView.findViewById(R.id.tv_lesson_name);
            if (tvLessonName == null) {
                break missingId;
            }

            return new ItemLessonsDownloadBinding((LinearLayout) rootView, checkSelectLesson,
                    container, tvLessonName);
        }
        // Converts the last id tried into its resource entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
