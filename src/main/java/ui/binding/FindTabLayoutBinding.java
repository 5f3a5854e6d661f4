/*
 * Wraps the views of the fragment_find_tab_layout resource. The inflate overloads create the view
 * tree and hand its root to bind. bind looks up a ViewPager, two CustomHomeTextView tabs and a
 * search ImageView by ID and stores them in final fields. bind checks that each of the four
 * children exists, so an instance is only built when all four are found under a LinearLayout root.
 * If a child is missing, bind throws a NullPointerException naming that ID rather than returning a
 * partial binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomHomeTextView;

/**
 * FindTabLayoutBinding 是布局 fragment_find_tab_layout.xml 对应的 ViewBinding 类。
 */
public final class FindTabLayoutBinding implements androidx.viewbinding.ViewBinding {

    /** 该布局的根视图。 */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /** 直播标签控件：自定义 Home TextView。 */
    @androidx.annotation.NonNull
    public final CustomHomeTextView liveTabText;

    /** 私有标签控件：自定义 Home TextView。 */
    @androidx.annotation.NonNull
    public final CustomHomeTextView privateTabText;

    /** ViewPager 控件，用于显示不同的页面。 */
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /** 搜索图标控件：ImageView。 */
    @androidx.annotation.NonNull
    public final ImageView searchImage;

    /** 私有构造函数，通过 bind 方法传入各个控件实例进行初始化。 */
    private FindTabLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                 @androidx.annotation.NonNull ViewPager viewPager,
                                 @androidx.annotation.NonNull CustomHomeTextView liveTabText,
                                 @androidx.annotation.NonNull CustomHomeTextView privateTabText,
                                 @androidx.annotation.NonNull ImageView searchImage) {
        // The parameter order differs from the field order, because the pager comes second here.
        // bind must therefore pass its arguments in this parameter order.
        this.rootView = rootView;
        this.liveTabText = liveTabText;
        this.privateTabText = privateTabText;
        this.viewPager = viewPager;
        this.searchImage = searchImage;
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
     * @return 生成的 FindTabLayoutBinding 对象。
     */
    @androidx.annotation.NonNull
    public static FindTabLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout_ attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater LayoutInflater 对象。
     * @param parent   扩展时所在的父容器。
     * @param attachToParent 是否将扩展后的视图附加到 parent 上。
     * @return 生成的 FindTabLayoutBinding 对象。
     */
    @androidx.annotation.NonNull
    public static FindTabLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root, not parent.
        // When a parent is given, it still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.fragment_find_tab_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已存在的布局 View 对象，返回 FindTabLayoutBinding。
     *
     * @param view 要绑定的布局 View 对象。
     * @return 生成的 FindTabLayoutBinding 对象。
     */
    @androidx.annotation.NonNull
    public static FindTabLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // id is declared outside the labeled block so that after any break it still holds the ID
        // whose lookup failed. For example, if the pager is found but live_tab_text_rl is not, the
        // message names live_tab_text_rl.
        int id;
        missingId:
        {
            id = R.id.find_viewPager;
            ViewPager viewPager = view.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.live_tab_text_rl;
            CustomHomeTextView liveTabText = view.findViewById(id);
            if (liveTabText == null) {
                break missingId;
            }

            id = R.id.private_tab_text_rl;
            CustomHomeTextView privateTabText = view.findViewById(id);
            if (privateTabText == null) {
                break missingId;
            }

            id = R.id.search_image;
            ImageView searchImage = view.findViewById(id);
            if (searchImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, and it runs
            // only after all four lookups succeed.
            return new FindTabLayoutBinding((LinearLayout) view, viewPager, liveTabText,
                    privateTabText, searchImage);
        }
        // Reached only through a break. The resource name, in package:type/entry form, becomes the
        // error text.
        String missingIdName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
