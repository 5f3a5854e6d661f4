/*
 * Binds the custom_nologin_layout resource, a LinearLayout root with two TextViews. The inflate
 * overloads build the tree and defer to bind. bind finds both texts by ID, reuses the root as
 * orderLl, and constructs the binding only if both are found. Otherwise a NullPointerException
 * names the missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

/**
 * NoLoginTipBinding 是布局 custom_nologin_layout.xml 对应的 ViewBinding 类。
 */
public final class NoLoginTipBinding implements androidx.viewbinding.ViewBinding {

    /** 该布局的根视图。 */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /** 提示文字控件：登录文本。 */
    @androidx.annotation.NonNull
    public final TextView loginText;

    /** 根容器控件：LinearLayout（即根视图本身）。 */
    @androidx.annotation.NonNull
    public final LinearLayout orderLl;

    /** 未登录提示文本控件。 */
    @androidx.annotation.NonNull
    public final TextView tipText;

    /** 私有构造函数，通过 bind 方法传入各个控件实例进行初始化。 */
    private NoLoginTipBinding(@androidx.annotation.NonNull LinearLayout rootView,
                              @androidx.annotation.NonNull TextView loginText,
                              @androidx.annotation.NonNull LinearLayout orderLl,
                              @androidx.annotation.NonNull TextView tipText) {
        this.rootView = rootView;
        this.loginText = loginText;
        // orderLl refers to the same view as rootView, since bind passes one object for both.
        this.orderLl = orderLl;
        this.tipText = tipText;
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
     * @return 生成的 NoLoginTipBinding 对象。
     */
    @androidx.annotation.NonNull
    public static NoLoginTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater LayoutInflater 对象。
     * @param parent   扩展时所在的父容器。
     * @param attachToParent 是否将扩展后的视图附加到 parent 上。
     * @return 生成的 NoLoginTipBinding 对象。
     */
    @androidx.annotation.NonNull
    public static NoLoginTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root, which bind casts. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_nologin_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已存在的布局 View 对象，返回 NoLoginTipBinding。
     *
     * @param view 要绑定的布局 View 对象。
     * @return 生成的 NoLoginTipBinding 对象。
     */
    @androidx.annotation.NonNull
    public static NoLoginTipBinding bind(@androidx.annotation.NonNull View view) {
        // Tracks the ID being looked up so the error after the block names the one that failed.
        // For example, it names no_login_tip_text when login_text was found.
        int id;
        missingId:
        {
            id = R.id.login_text;
            TextView loginText = view.findViewById(id);
            if (loginText == null) {
                break missingId;
            }

            // The root is cast once and reused. A root that is not a LinearLayout throws
            // ClassCastException here, after login_text was found but before no_login_tip_text is
            // checked.
            LinearLayout orderLl = (LinearLayout) view;

            id = R.id.no_login_tip_text;
            TextView tipText = view.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            // orderLl is passed as both rootView and orderLl.
            return new NoLoginTipBinding(orderLl, loginText, orderLl, tipText);
        }
        String missingIdName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
