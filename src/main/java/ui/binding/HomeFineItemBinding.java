/*
 * Binds the home_fine_item_layout resource, a RelativeLayout-rooted item with a course image and
 * four TextViews. The inflate overloads build the tree and pass its root to bind. bind finds each
 * child by ID in a fixed order and only then constructs the binding, so an instance never holds a
 * null view. If any ID is absent from the tree, bind reports the first missing one by resource
 * name in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

/**
 * HomeFineItemBinding 是布局 home_fine_item_layout.xml 对应的 ViewBinding 类。
 */
public final class HomeFineItemBinding implements androidx.viewbinding.ViewBinding {

    /** 该布局的根视图。 */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /** 用于显示课程图片的 ImageView。 */
    @androidx.annotation.NonNull
    public final ImageView courseImage;

    /** 用于显示课程副标题的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView courseSubtitle;

    /** 用于显示课程标题的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView courseTitle;

    /** 用于显示学生人数的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView studentNum;

    /** 用于显示时间信息的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView timeText;

    /** 私有构造函数，通过 bind 方法传入各个控件实例进行初始化。 */
    private HomeFineItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                @androidx.annotation.NonNull ImageView courseImage,
                                @androidx.annotation.NonNull TextView courseSubtitle,
                                @androidx.annotation.NonNull TextView courseTitle,
                                @androidx.annotation.NonNull TextView studentNum,
                                @androidx.annotation.NonNull TextView timeText) {
        // The fields are final and set only here, so each binding always refers to the views of
        // the single tree passed to bind.
        this.rootView = rootView;
        this.courseImage = courseImage;
        this.courseSubtitle = courseSubtitle;
        this.courseTitle = courseTitle;
        this.studentNum = studentNum;
        this.timeText = timeText;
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
     * @return 生成的 HomeFineItemBinding 对象。
     */
    @androidx.annotation.NonNull
    public static HomeFineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and no attach. The caller
        // must then add getRoot() to a view hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater LayoutInflater 对象。
     * @param parent   扩展时所在的父容器。
     * @param attachToParent 是否将扩展后的视图附加到 parent 上。
     * @return 生成的 HomeFineItemBinding 对象。
     */
    @androidx.annotation.NonNull
    public static HomeFineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the item root itself,
        // which bind requires. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.home_fine_item_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已存在的布局 View 对象，返回 HomeFineItemBinding。
     *
     * @param view 要绑定的布局 View 对象。
     * @return 生成的 HomeFineItemBinding 对象。
     */
    @androidx.annotation.NonNull
    public static HomeFineItemBinding bind(@androidx.annotation.NonNull View view) {
        // Holds the ID currently being looked up. Each break leaves it on the ID that failed, so
        // one shared error path can report any of the five.
        int id;
        missingId:
        {
            // findViewById searches the given view and its descendants, so any view whose subtree
            // holds these IDs passes the lookups. The final cast still needs a RelativeLayout
            // root.
            id = R.id.course_image;
            ImageView courseImage = view.findViewById(id);
            if (courseImage == null) {
                break missingId;
            }

            id = R.id.course_subtitle;
            TextView courseSubtitle = view.findViewById(id);
            if (courseSubtitle == null) {
                break missingId;
            }

            id = R.id.course_title;
            TextView courseTitle = view.findViewById(id);
            if (courseTitle == null) {
                break missingId;
            }

            id = R.id.student_num;
            TextView studentNum = view.findViewById(id);
            if (studentNum == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = view.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here rather than the
            // missing-view error.
            return new HomeFineItemBinding((RelativeLayout) view, courseImage, courseSubtitle,
                    courseTitle, studentNum, timeText);
        }
        // Only reachable through a break, so id names a lookup that returned null.
        String missingIdName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
