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
public final class FindTabLayoutBinding implements q2.b {

    /** 该布局的根视图。 */
    @g.m0_2
    private final LinearLayout rootView;

    /** 直播标签控件：自定义 Home TextView。 */
    @g.m0_2
    public final CustomHomeTextView liveTabText;

    /** 私有标签控件：自定义 Home TextView。 */
    @g.m0_2
    public final CustomHomeTextView privateTabText;

    /** ViewPager 控件，用于显示不同的页面。 */
    @g.m0_2
    public final ViewPager viewPager;

    /** 搜索图标控件：ImageView。 */
    @g.m0_2
    public final ImageView searchImage;

    /** 私有构造函数，通过 bind 方法传入各个控件实例进行初始化。 */
    private FindTabLayoutBinding(@g.m0_2 LinearLayout rootView,
                                 @g.m0_2 ViewPager viewPager,
                                 @g.m0_2 CustomHomeTextView liveTabText,
                                 @g.m0_2 CustomHomeTextView privateTabText,
                                 @g.m0_2 ImageView searchImage) {
        this.rootView = rootView;
        this.liveTabText = liveTabText;
        this.privateTabText = privateTabText;
        this.viewPager = viewPager;
        this.searchImage = searchImage;
    }

    /** 返回该布局的根视图。 */
    @Override
    @g.m0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater 用于扩展布局的 LayoutInflater 对象。
     * @return 生成的 FindTabLayoutBinding 对象。
     */
    @g.m0_2
    public static FindTabLayoutBinding inflate(@g.m0_2 LayoutInflater inflater) {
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
    @g.m0_2
    public static FindTabLayoutBinding inflate(@g.m0_2 LayoutInflater inflater,
                                               @g.o0_2 ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated unattached so that attachToParent decides on its own whether addView runs.
        View root = inflater.inflate(R.layout.fragment_find_tab_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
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
    @g.m0_2
    public static FindTabLayoutBinding bind(@g.m0_2 View view) {
        int id;
        missingId:
        {
            // Lookups stop at the first missing view; id is set before each one, so the error
            // names that view and later ones are never checked.
            id = R.id.find_viewPager;
            ViewPager viewPager = view.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Both tab views must be CustomHomeTextView; a different view type under this ID fails
            // with ClassCastException, not the missing-view error.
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

            // Arguments follow the constructor parameter order (viewPager before the tab texts),
            // not the field declaration order; reordering them would compile but swap the two tab
            // fields.
            return new FindTabLayoutBinding((LinearLayout) view, viewPager, liveTabText,
                    privateTabText, searchImage);
        }
        // Turns the numeric ID of the failed lookup into its resource name for the message.
        String missingIdName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
