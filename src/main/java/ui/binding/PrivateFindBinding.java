/*
 * Binds the fragment_private_find_layout resource, a LinearLayout root holding two ImageViews, a
 * RecyclerView, a SwipeRefreshLayout, a TextView and a RelativeLayout. The inflate overloads build
 * the tree and call bind. bind resolves each of the six children by ID in a fixed order and
 * constructs the binding only when none is missing. Any absent ID aborts the search and is named
 * in a NullPointerException, so callers never receive a binding with a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;

/**
 * PrivateFindBinding 是布局 fragment_private_find_layout.xml 对应的 ViewBinding 类。
 */
public final class PrivateFindBinding implements androidx.viewbinding.ViewBinding {

    /** 该布局的根视图。 */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /** 用于显示学习记录图标的 ImageView。 */
    @androidx.annotation.NonNull
    public final ImageView learnRecord;

    /** RecyclerView 控件，用于显示列表数据。 */
    @androidx.annotation.NonNull
    public final RecyclerView mRecyclerView;

    /** SwipeRefreshLayout 控件，用于下拉刷新。 */
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;

    /** 用于显示搜索图标的 ImageView。 */
    @androidx.annotation.NonNull
    public final ImageView searchHomeImage;

    /** 用于显示搜索文本的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView searchText;

    /** 包含搜索栏的 RelativeLayout。 */
    @androidx.annotation.NonNull
    public final RelativeLayout titleBarRl;

    /** 私有构造函数，通过 bind 方法传入各个控件实例进行初始化。 */
    private PrivateFindBinding(@androidx.annotation.NonNull LinearLayout rootView,
                               @androidx.annotation.NonNull ImageView learnRecord,
                               @androidx.annotation.NonNull RecyclerView mRecyclerView,
                               @androidx.annotation.NonNull SwipeRefreshLayout refreshLayout,
                               @androidx.annotation.NonNull ImageView searchHomeImage,
                               @androidx.annotation.NonNull TextView searchText,
                               @androidx.annotation.NonNull RelativeLayout titleBarRl) {
        // Each field is final and assigned once from bind's lookups.
        this.rootView = rootView;
        this.learnRecord = learnRecord;
        this.mRecyclerView = mRecyclerView;
        this.refreshLayout = refreshLayout;
        this.searchHomeImage = searchHomeImage;
        this.searchText = searchText;
        this.titleBarRl = titleBarRl;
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
     * @return 生成的 PrivateFindBinding 对象。
     */
    @androidx.annotation.NonNull
    public static PrivateFindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params. Use the
        // other overload with a parent when they matter.
        return inflate(inflater, null, false);
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater LayoutInflater 对象。
     * @param parent   扩展时所在的父容器。
     * @param attachToParent 是否将扩展后的视图附加到 parent 上。
     * @return 生成的 PrivateFindBinding 对象。
     */
    @androidx.annotation.NonNull
    public static PrivateFindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot false returns the layout root itself, which is the view bind expects.
        View root = inflater.inflate(R.layout.fragment_private_find_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已存在的布局 View 对象，返回 PrivateFindBinding。
     *
     * @param view 要绑定的布局 View 对象。
     * @return 生成的 PrivateFindBinding 对象。
     */
    @androidx.annotation.NonNull
    public static PrivateFindBinding bind(@androidx.annotation.NonNull View view) {
        // Holds the ID of the current lookup so the error after the block names the first one
        // missing. For example, it names refreshLayout if learn_record and mRecyclerView were
        // found.
        int id;
        missingId:
        {
            id = R.id.learn_record;
            ImageView learnRecord = view.findViewById(id);
            if (learnRecord == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = view.findViewById(id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The generic findViewById casts the result to the declared type, so a view with this
            // ID of a different class throws ClassCastException instead of breaking to the
            // missing-view error.
            SwipeRefreshLayout refreshLayout = view.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_home_image;
            ImageView searchHomeImage = view.findViewById(id);
            if (searchHomeImage == null) {
                break missingId;
            }

            id = R.id.search_text;
            TextView searchText = view.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.title_bar_rl;
            RelativeLayout titleBarRl = view.findViewById(id);
            if (titleBarRl == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed. A non-LinearLayout root throws
            // ClassCastException here.
            return new PrivateFindBinding((LinearLayout) view, learnRecord, mRecyclerView,
                    refreshLayout, searchHomeImage, searchText, titleBarRl);
        }
        // Reached only by a break, since the block otherwise returns.
        String missingIdName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
