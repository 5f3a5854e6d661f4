package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dormevia.mapp.R;

/**
 * AddAccountBinding 是布局 activity_add_account.xml 对应的 ViewBinding 类。
 */
public final class AddAccountBinding implements androidx.viewbinding.ViewBinding {

    /** 该布局的根视图。 */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /** 用于显示 ali 图标的 ImageView。 */
    @androidx.annotation.NonNull
    public final ImageView aliImage;

    /** 用于显示 wx 图标的 ImageView。 */
    @androidx.annotation.NonNull
    public final ImageView wxImage;

    /** 私有构造函数，通过 bind 方法传入各个控件实例进行初始化。 */
    private AddAccountBinding(@androidx.annotation.NonNull LinearLayout rootView,
                              @androidx.annotation.NonNull ImageView aliImage,
                              @androidx.annotation.NonNull ImageView wxImage) {
        this.rootView = rootView;
        this.aliImage = aliImage;
        this.wxImage = wxImage;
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
     * @return 生成的 AddAccountBinding 对象。
     */
    @androidx.annotation.NonNull
    public static AddAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater LayoutInflater 对象。
     * @param parent   扩展时所在的父容器。
     * @param attachToParent 是否将扩展后的视图附加到 parent 上。
     * @return 生成的 AddAccountBinding 对象。
     */
    @androidx.annotation.NonNull
    public static AddAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated with attachToParent false; the parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_add_account, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已存在的布局 View 对象，返回 AddAccountBinding。
     *
     * @param view 要绑定的布局 View 对象。
     * @return 生成的 AddAccountBinding 对象。
     */
    @androidx.annotation.NonNull
    public static AddAccountBinding bind(@androidx.annotation.NonNull View view) {
        int id;
        missingId:
        {
            // id is reassigned before every lookup so the exception below names the first missing
            // view.
            id = R.id.add_ali_image;
            ImageView aliImage = view.findViewById(id);
            if (aliImage == null) {
                break missingId;
            }

            // Checked only if add_ali_image was found; with both missing, only add_ali_image is
            // reported.
            id = R.id.add_wx_image;
            ImageView wxImage = view.findViewById(id);
            if (wxImage == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException after
            // both images were found.
            return new AddAccountBinding((LinearLayout) view, aliImage, wxImage);
        }
        String missingIdName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
