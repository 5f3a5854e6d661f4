/*
 * Binds the private_msg_list_item_layout layout, whose root is a RelativeLayout, to two ImageViews
 * and three TextViews. bind is the single point where views are resolved. It looks each one up by
 * id, throws a NullPointerException carrying the resource name of the first one absent, and passes
 * the root and children to the private constructor. Both inflate overloads inflate without
 * attaching and then call bind, so an inflated instance and one made from an existing view follow
 * the same checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * View Binding 类，用于访问布局中的视图。
 */
public final class PrivateMsgListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot with the concrete RelativeLayout type; the children sit in public final
     * fields.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView messageIcon;

    @NonNull
    public final TextView msgContent;

    @NonNull
    public final TextView msgTime;

    @NonNull
    public final TextView msgTitle;

    @NonNull
    public final ImageView msgUserImage;

    private PrivateMsgListItemBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView messageIcon,
            @NonNull TextView msgContent,
            @NonNull TextView msgTime,
            @NonNull TextView msgTitle,
            @NonNull ImageView msgUserImage
    ) {
        this.rootLayout = rootLayout;
        this.messageIcon = messageIcon;
        this.msgContent = msgContent;
        this.msgTime = msgTime;
        this.msgTitle = msgTitle;
        this.msgUserImage = msgUserImage;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Bind the layout to its corresponding binding object using the root view.
     */
    @NonNull
    public static PrivateMsgListItemBinding bind(@NonNull View view) {
        // Each check uses the id just assigned, so the message names the same id that failed; for
        // example, if msg_time is absent, message_icon and msg_content were already found and the
        // text names msg_time.
        int id = R.id.message_icon;
        ImageView messageIcon = view.findViewById(id);
        if (messageIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.msg_content;
        TextView msgContent = view.findViewById(id);
        if (msgContent == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.msg_time;
        TextView msgTime = view.findViewById(id);
        if (msgTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.msg_title;
        TextView msgTitle = view.findViewById(id);
        if (msgTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.msg_user_image;
        ImageView msgUserImage = view.findViewById(id);
        if (msgUserImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Argument order must match the constructor: msgContent, msgTime and msgTitle are all
        // TextViews, so a mix-up would compile and bind the wrong views.
        return new PrivateMsgListItemBinding(
                (RelativeLayout) view, messageIcon, msgContent, msgTime, msgTitle, msgUserImage
        );
    }

    /**
     * Inflate the layout and return a new instance of the binding class.
     */
    @NonNull
    public static PrivateMsgListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root receives no layout params from a container, which matters if the
        // caller later adds it somewhere itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout with a parent view and return a new instance of the binding class.
     */
    @NonNull
    public static PrivateMsgListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing a parent with attachToParent false gives the row layout params from that parent
        // yet leaves it detached, which is the combination needed when a container attaches
        // children on its own.
        View root = inflater.inflate(R.layout.private_msg_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
