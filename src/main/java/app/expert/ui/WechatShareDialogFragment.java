/*
 * Shows a dialog whose share buttons are fixed children of a LinearLayout in the layout file,
 * under a title stating the reward price passed to newInstance. setupViews gives each child a
 * click handler that reports the child's index, as a string, to the listener. The cancel view
 * dismisses the dialog, and onCreateView reads price before building the view.
 */
package app.expert.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;

public class WechatShareDialogFragment extends DialogFragment {
    private LinearLayout shareLayout;
    private TextView cancelView;

    private void setupViews(View view) {
        shareLayout = (LinearLayout) view.findViewById(R.id.share_ll);
        TextView titleTextView = (TextView) view.findViewById(R.id.share_title_text);
        titleTextView.setText(Html.fromHtml("邀请卡邀请好友听课，赚取<font color = #DE2418>" + price + "元</font>奖学金"));
        // The child order in share_ll decides the code each button reports: the third child, i =
        // 2, sends "2", so reordering or adding children in the layout changes what listeners
        // receive.
        for (int i = 0; i < shareLayout.getChildCount(); i++) {
            // Copied into an effectively final local, so each lambda keeps its own index.
            final int j = i;
            shareLayout.getChildAt(i).setOnClickListener((View v) -> {
                onItemClicked(j, v);
            });
        }
        cancelView = (TextView) view.findViewById(R.id.share_cancel);
        cancelView.setOnClickListener(this::onCancelClicked);
    }

    private void onItemClicked(int position, View view) {
        if (listener != null) {
            // Concatenating with the empty string turns the int index into its decimal text.
            listener.onItemSelected("" + position);
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Set from the arguments in onCreateView before setupViews builds the title with it; a null
     * value appears as the text null.
     */
    private String price;

    public static WechatShareDialogFragment newInstance(String price) {
        Bundle args = new Bundle();
        WechatShareDialogFragment fragment = new WechatShareDialogFragment();
        args.putString("price", price);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String name);
    }

    public OnItemSelectedListener listener = null;

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        price = getArguments().getString("price");
        View view = inflater.inflate(R.layout.share_dialog_wechat_fragment_layout, container, false);
        setupViews(view);
        return view;
    }
}
