/*
 * Binds the order_leader_item_layout resource, a LinearLayout root holding eight children: six
 * TextViews, an ImageView and a RelativeLayout. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves every child by ID in a fixed order and constructs the
 * binding only after all eight are found. The first absent ID stops the search and is reported by
 * resource name in a NullPointerException, so a binding never holds a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

/**
 * OrderLeaderItemBinding 是布局 order_leader_item_layout.xml 对应的 ViewBinding 类。
 */
public final class OrderLeaderItemBinding implements androidx.viewbinding.ViewBinding {

    /** 该布局的根视图。 */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /** 用于显示领导评论或类型信息的 TextView（一）。 */
    @androidx.annotation.NonNull
    public final TextView commitText;

    /** 用于显示领导名称的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView leaderName;

    /** 用于显示订单图标的 ImageView。 */
    @androidx.annotation.NonNull
    public final ImageView orderImage;

    /** 用于显示订单名称的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView orderName;

    /** 订单栏的父容器，RelativeLayout。 */
    @androidx.annotation.NonNull
    public final RelativeLayout orderBar;

    /** 用于显示订单标题信息的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView orderTitle;

    /** 用于显示提示信息的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView tipText;

    /** 用于显示总计或额外类型信息的 TextView。 */
    @androidx.annotation.NonNull
    public final TextView totalType;

    /** 私有构造函数，通过 bind 方法传入各个控件实例进行初始化。 */
    private OrderLeaderItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                   @androidx.annotation.NonNull TextView commitText,
                                   @androidx.annotation.NonNull TextView leaderName,
                                   @androidx.annotation.NonNull ImageView orderImage,
                                   @androidx.annotation.NonNull TextView orderName,
                                   @androidx.annotation.NonNull RelativeLayout orderBar,
                                   @androidx.annotation.NonNull TextView orderTitle,
                                   @androidx.annotation.NonNull TextView tipText,
                                   @androidx.annotation.NonNull TextView totalType) {
        // The fields are final and set only here, so each binding stays tied to the one tree given
        // to bind.
        this.rootView = rootView;
        this.commitText = commitText;
        this.leaderName = leaderName;
        this.orderImage = orderImage;
        this.orderName = orderName;
        this.orderBar = orderBar;
        this.orderTitle = orderTitle;
        this.tipText = tipText;
        this.totalType = totalType;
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
     * @return 生成的 OrderLeaderItemBinding 对象。
     */
    @androidx.annotation.NonNull
    public static OrderLeaderItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, leaving the caller to place getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * 根据布局扩展生成对应的 binding。
     *
     * @param inflater LayoutInflater 对象。
     * @param parent   扩展时所在的父容器。
     * @param attachToParent 是否将扩展后的视图附加到 parent 上。
     * @return 生成的 OrderLeaderItemBinding 对象。
     */
    @androidx.annotation.NonNull
    public static OrderLeaderItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item root, which bind needs. When a
        // parent is given, it still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.order_leader_item_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已存在的布局 View 对象，返回 OrderLeaderItemBinding。
     *
     * @param view 要绑定的布局 View 对象。
     * @return 生成的 OrderLeaderItemBinding 对象。
     */
    @androidx.annotation.NonNull
    public static OrderLeaderItemBinding bind(@androidx.annotation.NonNull View view) {
        // Set before each lookup so that a break leaves it on the failing ID. For example, if
        // leader_order_rl is missing, the five earlier lookups have succeeded and the message
        // names leader_order_rl.
        int id;
        missingId:
        {
            id = R.id.leader_commit_text;
            TextView commitText = view.findViewById(id);
            if (commitText == null) {
                break missingId;
            }

            id = R.id.leader_name;
            TextView leaderName = view.findViewById(id);
            if (leaderName == null) {
                break missingId;
            }

            id = R.id.leader_order_image;
            ImageView orderImage = view.findViewById(id);
            if (orderImage == null) {
                break missingId;
            }

            id = R.id.leader_order_name;
            TextView orderName = view.findViewById(id);
            if (orderName == null) {
                break missingId;
            }

            // The generic findViewById casts to RelativeLayout, so a view with this ID of another
            // type throws ClassCastException rather than breaking.
            id = R.id.leader_order_rl;
            RelativeLayout orderBar = view.findViewById(id);
            if (orderBar == null) {
                break missingId;
            }

            id = R.id.leader_order_title;
            TextView orderTitle = view.findViewById(id);
            if (orderTitle == null) {
                break missingId;
            }

            id = R.id.leader_tip_text;
            TextView tipText = view.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.leader_total_type;
            TextView totalType = view.findViewById(id);
            if (totalType == null) {
                break missingId;
            }

            // The root cast is done last, so a non-LinearLayout root only fails after all eight
            // children are found.
            return new OrderLeaderItemBinding((LinearLayout) view, commitText, leaderName,
                    orderImage, orderName, orderBar, orderTitle, tipText, totalType);
        }
        // getResourceName returns the package:type/entry form of the ID, which is appended to the
        // fixed prefix.
        String missingIdName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
