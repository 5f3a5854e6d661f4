/*
 * Gives typed access to the root LinearLayout and nine required child views of
 * activity_put_forward_layout: three EditText inputs, three TextViews, two CustomTextView views
 * and one nested LinearLayout. inflate builds the tree and hands it to bind, which checks each id
 * in turn and throws a NullPointerException naming the first one absent. Otherwise the private
 * constructor stores all references for the instance's lifetime.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomTextView;

public final class PutForwardBinding implements ViewBinding {
    @NonNull
    public final EditText alipayEdit;
    @NonNull
    public final LinearLayout alipayLl;
    /**
     * alipayTextRl and wechatTextRl are cast to CustomTextView, not plain TextView. The layout
     * must declare that class (or a subclass) for these ids, or the casts in bind fail.
     */
    @NonNull
    public final CustomTextView alipayTextRl;
    @NonNull
    public final TextView commitText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText priceEdit;
    @NonNull
    public final TextView putForwardText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView wechatTextRl;

    /**
     * bind passes nameEdit, priceEdit and then extraText, an order that differs from the field
     * declarations. Adjacent arguments of the same type would be silently swapped if reordered.
     */
    private PutForwardBinding(@NonNull LinearLayout rootView, @NonNull EditText alipayEdit, @NonNull LinearLayout alipayLl, @NonNull CustomTextView alipayTextRl, @NonNull TextView commitText, @NonNull EditText nameEdit, @NonNull EditText priceEdit, @NonNull TextView extraText, @NonNull TextView putForwardText, @NonNull CustomTextView wechatTextRl) {
        this.rootLayout = rootView;
        this.alipayEdit = alipayEdit;
        this.alipayLl = alipayLl;
        this.alipayTextRl = alipayTextRl;
        this.commitText = commitText;
        this.nameEdit = nameEdit;
        this.priceEdit = priceEdit;
        this.extraText = extraText;
        this.putForwardText = putForwardText;
        this.wechatTextRl = wechatTextRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PutForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PutForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Passing attachToParent true requires a
        // non-null parent, since addView is called on it after inflation.
        View root = inflater.inflate(R.layout.activity_put_forward_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PutForwardBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.alipay_edit;
        // A view that exists under this id but has another class throws ClassCastException here
        // instead of the missing-view error.
        EditText alipayEdit = (EditText) rootView.findViewById(R.id.alipay_edit);
        if (alipayEdit != null) {
            id = R.id.alipay_ll;
            LinearLayout alipayLl = (LinearLayout) rootView.findViewById(R.id.alipay_ll);
            if (alipayLl != null) {
                id = R.id.alipay_text_rl;
                CustomTextView alipayTextRl = (CustomTextView) rootView.findViewById(R.id.alipay_text_rl);
                if (alipayTextRl != null) {
                    id = R.id.commit_text;
                    TextView commitText = (TextView) rootView.findViewById(R.id.commit_text);
                    if (commitText != null) {
                        id = R.id.name_edit;
                        EditText nameEdit = (EditText) rootView.findViewById(R.id.name_edit);
                        if (nameEdit != null) {
                            id = R.id.price_edit;
                            EditText priceEdit = (EditText) rootView.findViewById(R.id.price_edit);
                            if (priceEdit != null) {
                                // extra_text is looked up after price_edit. On failure, the
                                // message names whichever of the nine is first missing in this
                                // lookup order.
                                id = R.id.extra_text;
                                TextView extraText = (TextView) rootView.findViewById(R.id.extra_text);
                                if (extraText != null) {
                                    id = R.id.put_forward_text;
                                    TextView putForwardText = (TextView) rootView.findViewById(R.id.put_forward_text);
                                    if (putForwardText != null) {
                                        id = R.id.wechat_text_rl;
                                        CustomTextView wechatTextRl = (CustomTextView) rootView.findViewById(R.id.wechat_text_rl);
                                        if (wechatTextRl != null) {
                                            // The root is cast to LinearLayout only after all nine
                                            // children are found, so a missing child is reported
                                            // before a wrong root type.
                                            return new PutForwardBinding((LinearLayout) rootView, alipayEdit, alipayLl, alipayTextRl, commitText, nameEdit, priceEdit, extraText, putForwardText, wechatTextRl);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only commit_text is missing, the first three lookups succeed, id becomes
        // R.id.commit_text, and the message reports that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
