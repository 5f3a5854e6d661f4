/*
 * Binds the linear_no_answer_layout resource, a LinearLayout root containing a no-data container,
 * an image and a text view. The inflate overloads build the tree and call bind. bind finds the
 * three children by ID, exposes the root itself as buyBar, and constructs the binding only when
 * all lookups succeed. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

/**
 * LinearNoAnswerBinding 是布局 linear_no_answer_layout.xml 对应的 ViewBinding 类。
 */
public final class LinearNoAnswerBinding implements androidx.viewbinding.ViewBinding {

    /** 该布局的根视图。 */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /** 信息容器控件：LinearLayout，用于显示没有数据时的提示信息。 */
    @androidx.annotation.NonNull
    public final LinearLayout noDataLayout;

    /** 用于显示“无数据”图片的 ImageView。 */
    @androidx.annotation.NonNull
    public final ImageView noDataImage;

    /** 根容器控件：LinearLayout。 */
    @androidx.annotation.NonNull
    public final LinearLayout buyBar;

    /** 用于显示“无提问”文本的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView noAskText;

    /** 私有构造函数，通过 bind 方法传入各个控件实例进行初始化。 */
    private LinearNoAnswerBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                  @androidx.annotation.NonNull LinearLayout noDataLayout,
                                  @androidx.annotation.NonNull ImageView noDataImage,
                                  @androidx.annotation.NonNull LinearLayout buyBar,
                                  @androidx.annotation.NonNull TextView noAskText) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.noDataImage = noDataImage;
        // buyBar is the same object as rootView.
        this.buyBar = buyBar;
        this.noAskText = noAskText;
    }

    /** 返回该布局的根视图。 */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater 用于扩展布局的 LayoutInflater 对象。
     * @return 生成的 LinearNoAnswerBinding 对象。
     */
    @androidx.annotation.NonNull
    public static LinearNoAnswerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater LayoutInflater 对象。
     * @param parent   扩展时所在的父容器。
     * @param attachToParent 是否将扩展后的视图附加到 parent 上。
     * @return 生成的 LinearNoAnswerBinding 对象。
     */
    @androidx.annotation.NonNull
    public static LinearNoAnswerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.linear_no_answer_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已存在的布局 View 对象，返回 LinearNoAnswerBinding。
     *
     * @param view 要绑定的布局 View 对象。
     * @return 生成的 LinearNoAnswerBinding 对象。
     */
    @androidx.annotation.NonNull
    public static LinearNoAnswerBinding bind(@androidx.annotation.NonNull View view) {
        // id is updated before each lookup, so a break leaves it on the ID that was not found.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss, so only one missing ID is
            // reported even if several are absent.
            id = R.id.answer_no_data_ll;
            LinearLayout noDataLayout = view.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.image_no_data;
            ImageView noDataImage = view.findViewById(id);
            if (noDataImage == null) {
                break missingId;
            }

            // Taken from the root rather than found by ID. For a non-LinearLayout root, the cast
            // throws ClassCastException once the first two lookups have succeeded.
            LinearLayout buyBar = (LinearLayout) view;

            id = R.id.text_no_ask;
            TextView noAskText = view.findViewById(id);
            if (noAskText == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as buyBar.
            return new LinearNoAnswerBinding((LinearLayout) view, noDataLayout, noDataImage,
                    buyBar, noAskText);
        }
        // Reached only through a break, so id holds the ID whose lookup returned null.
        String missingIdName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
