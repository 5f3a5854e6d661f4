package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

/**
 * UpdateInfoBinding 是布局 item_update_text.xml 对应的 ViewBinding 类。
 */
public final class UpdateInfoBinding implements androidx.viewbinding.ViewBinding {

    /** 该布局的根视图。 */
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    /** 用于显示更新信息的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView updateInfoText;

    /** 私有构造函数，通过 bind 方法传入根视图和更新信息控件进行初始化。 */
    private UpdateInfoBinding(@androidx.annotation.NonNull FrameLayout rootView,
                              @androidx.annotation.NonNull TextView updateInfoText) {
        this.rootView = rootView;
        this.updateInfoText = updateInfoText;
    }

    /** 返回该布局的根视图。 */
    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater LayoutInflater 对象。
     * @return 生成的 UpdateInfoBinding 对象。
     */
    @androidx.annotation.NonNull
    public static UpdateInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater LayoutInflater 对象。
     * @param parent   扩展时所在的父容器。
     * @param attachToParent 是否将扩展后的视图附加到 parent 上。
     * @return 生成的 UpdateInfoBinding 对象。
     */
    @androidx.annotation.NonNull
    public static UpdateInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToParent is passed as false; the parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_update_text, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已存在的布局 View 对象，返回 UpdateInfoBinding。
     *
     * @param view 要绑定的布局 View 对象。
     * @return 生成的 UpdateInfoBinding 对象。
     */
    @androidx.annotation.NonNull
    public static UpdateInfoBinding bind(@androidx.annotation.NonNull View view) {
        int id;
        missingId:
        {
            // The labeled block keeps the same shape as multi-view bindings; with one child, only
            // update_info_text can be reported missing.
            id = R.id.update_info_text;
            TextView updateInfoText = view.findViewById(id);
            if (updateInfoText == null) {
                break missingId;
            }

            // The root must be a FrameLayout; another root type throws ClassCastException after
            // the TextView was found.
            return new UpdateInfoBinding((FrameLayout) view, updateInfoText);
        }
        String missingIdName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
