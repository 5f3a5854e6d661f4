package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dormevia.mapp.R;

/**
 * EditLoginNameBinding 是布局 edit_login_name.xml 对应的 ViewBinding 类。
 */
public final class EditLoginNameBinding implements androidx.viewbinding.ViewBinding {

    /** 该布局的根视图。 */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /** 编辑控件：输入登录名的 EditText。 */
    @androidx.annotation.NonNull
    public final EditText editLoginName;

    /** 私有构造函数，通过 bind 方法传入各个控件实例进行初始化。 */
    private EditLoginNameBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                 @androidx.annotation.NonNull EditText editLoginName) {
        this.rootView = rootView;
        this.editLoginName = editLoginName;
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
     * @return 生成的 EditLoginNameBinding 对象。
     */
    @androidx.annotation.NonNull
    public static EditLoginNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater LayoutInflater 对象。
     * @param parent   扩展时所在的父容器。
     * @param attachToParent 是否将扩展后的视图附加到 parent 上。
     * @return 生成的 EditLoginNameBinding 对象。
     */
    @androidx.annotation.NonNull
    public static EditLoginNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToParent is always false here; parent only supplies layout params, and attaching
        // happens through addView below.
        View root = inflater.inflate(R.layout.edit_login_name, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已存在的布局 View 对象，返回 EditLoginNameBinding。
     *
     * @param view 要绑定的布局 View 对象。
     * @return 生成的 EditLoginNameBinding 对象。
     */
    @androidx.annotation.NonNull
    public static EditLoginNameBinding bind(@androidx.annotation.NonNull View view) {
        // The only required child, so no shared id variable is needed; the exception names
        // edit_login_name directly.
        EditText editLoginName = view.findViewById(R.id.edit_login_name);
        if (editLoginName == null) {
            String missingIdName = view.getResources()
                    .getResourceName(R.id.edit_login_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
        }
        // The root cast happens only after the EditText was found; a root that is not a
        // LinearLayout throws ClassCastException rather than the missing-view error.
        return new EditLoginNameBinding((LinearLayout) view, editLoginName);
    }
}
