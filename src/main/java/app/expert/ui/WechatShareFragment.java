/*
 * Presents a dialog with no title text whose share buttons are the fixed children of share_ll in
 * its layout. setupViews gives each child a click handler that passes the child's index as a
 * decimal string to the listener. The cancel view dismisses the dialog. newInstance stores no
 * values, so every instance is built the same way.
 */
package app.expert.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;

public class WechatShareFragment extends DialogFragment {
    private LinearLayout shareLayout;
    private TextView cancelView;

    private void setupViews(View view) {
        shareLayout = (LinearLayout) view.findViewById(R.id.share_ll);
        // Children are counted at runtime, so the number of buttons comes from the layout file;
        // child i reports "i", so the first child sends "0".
        for (int i = 0; i < shareLayout.getChildCount(); i++) {
            final int j = i;
            shareLayout.getChildAt(i).setOnClickListener((View v) -> {
                onItemClicked(j, v);
            });
        }
        cancelView = (TextView) view.findViewById(R.id.share_cancel);
        cancelView.setOnClickListener(this::onCancelClicked);
    }

    private void onItemClicked(int position, View view) {
        // A null listener, for example after the system rebuilds the fragment, makes the tap do
        // nothing.
        if (listener != null) {
            listener.onItemSelected("" + position);
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public static WechatShareFragment newInstance() {
        Bundle args = new Bundle();
        WechatShareFragment fragment = new WechatShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String name);
    }

    public WechatShareFragment.OnItemSelectedListener listener = null;

    public void setOnItemSelectedListener(WechatShareFragment.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before any content is set, because window features must be requested before
        // that; the transparent background leaves only the inflated layout drawing.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.share_wechat_fragment_layout, container, false);
        setupViews(view);
        return view;
    }
}
