/*
 * Binds a layout whose root is a RelativeLayout holding one required TextView, tab_text. inflate
 * builds the custom_home_textview_layout tree and passes it to bind. bind throws a
 * NullPointerException naming tab_text when it cannot be found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class HomeTextViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tabText;

    private HomeTextViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabText) {
        this.rootLayout = rootView;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_home_textview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTextViewBinding bind(@NonNull View rootView) {
        // The child is checked before the root is cast to RelativeLayout. So a missing tab_text is
        // reported even when the root type is also wrong.
        TextView tabText = (TextView) rootView.findViewById(R.id.tab_text);
        if (tabText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tab_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new HomeTextViewBinding((RelativeLayout) rootView, tabText);
    }
}
