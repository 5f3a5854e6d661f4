/*
 * Binds the item_lesson_download_list resource, whose RelativeLayout root holds a ProgressBar and
 * four TextViews. The inflate overloads create the tree and defer to bind. bind looks up each
 * child by ID, also exposes the root itself as rl, and constructs the binding only when every
 * lookup succeeds. The first missing ID ends the search and is reported by resource name in a
 * NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

/**
 * LessonDownloadItemBinding 是布局 item_lesson_download_list.xml 对应的 ViewBinding 类。
 */
public final class LessonDownloadItemBinding implements androidx.viewbinding.ViewBinding {

    /** 该布局的根视图。 */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /** 用于显示下载进度的 ProgressBar。 */
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    /** 容器控件，即根布局本身。 */
    @androidx.annotation.NonNull
    public final RelativeLayout rl;

    /** 用于显示删除操作的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView selectDeleteText;

    /** 用于显示课程名称的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView tvDownloadName;

    /** 用于显示文件大小的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView txtFileSize;

    /** 用于显示下载状态的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView txtState;

    /** 私有构造函数，通过 bind 方法传入各个控件实例进行初始化。 */
    private LessonDownloadItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                      @androidx.annotation.NonNull ProgressBar progressBar,
                                      @androidx.annotation.NonNull RelativeLayout rl,
                                      @androidx.annotation.NonNull TextView selectDeleteText,
                                      @androidx.annotation.NonNull TextView tvDownloadName,
                                      @androidx.annotation.NonNull TextView txtFileSize,
                                      @androidx.annotation.NonNull TextView txtState) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        // rl and rootView are the same object, both taken from the one view passed to bind.
        this.rl = rl;
        this.selectDeleteText = selectDeleteText;
        this.tvDownloadName = tvDownloadName;
        this.txtFileSize = txtFileSize;
        this.txtState = txtState;
    }

    /** 返回该布局的根视图。 */
    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater 用于扩展布局的 LayoutInflater 对象。
     * @return 生成的 LessonDownloadItemBinding 对象。
     */
    @androidx.annotation.NonNull
    public static LessonDownloadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater LayoutInflater 对象。
     * @param parent   扩展时所在的父容器。
     * @param attachToParent 是否将扩展后的视图附加到 parent 上。
     * @return 生成的 LessonDownloadItemBinding 对象。
     */
    @androidx.annotation.NonNull
    public static LessonDownloadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout's root, which is the view bind
        // expects.
        View root = inflater.inflate(R.layout.item_lesson_download_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已存在的布局 View 对象，返回 LessonDownloadItemBinding。
     *
     * @param view 要绑定的布局 View 对象。
     * @return 生成的 LessonDownloadItemBinding 对象。
     */
    @androidx.annotation.NonNull
    public static LessonDownloadItemBinding bind(@androidx.annotation.NonNull View view) {
        // Records the ID of the current lookup so the shared error path after the block names
        // whichever child was missing. For example, it names txt_file_size if only that one is
        // absent.
        int id;
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The root doubles as rl, so no lookup is needed. This cast runs after the progressBar
            // check, so a non-RelativeLayout root fails here with ClassCastException before any
            // later missing ID can be reported.
            RelativeLayout rl = (RelativeLayout) view;

            id = R.id.select_delete_text;
            TextView selectDeleteText = view.findViewById(id);
            if (selectDeleteText == null) {
                break missingId;
            }

            // The field tvDownloadName is filled from the tv_lesson_name ID.
            id = R.id.tv_lesson_name;
            TextView tvDownloadName = view.findViewById(id);
            if (tvDownloadName == null) {
                break missingId;
            }

            id = R.id.txt_file_size;
            TextView txtFileSize = view.findViewById(id);
            if (txtFileSize == null) {
                break missingId;
            }

            id = R.id.txt_state;
            TextView txtState = view.findViewById(id);
            if (txtState == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, which yields the same object as rl.
            return new LessonDownloadItemBinding((RelativeLayout) view, progressBar, rl,
                    selectDeleteText, tvDownloadName, txtFileSize, txtState);
        }
        // getResourceName gives the full package:type/entry name, which is appended to the fixed
        // prefix.
        String missingIdName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
