/*
 * Shows a dialog whose button closes it and opens the system dialer with a fixed number already
 * filled in. The dialog reads no arguments, and the dial button is the only click handler it sets
 * up.
 */
package app.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;

/**
 * vip 加载当前弹窗给外界提供打电话样式
 */
public class VipServiceDialog extends DialogFragment {

    private TextView title;
    private TextView wxText;
    private TextView pointText;

    /**
     * 绑定初始化／事件处理
     */
    private void bindViews(View view) {
        title = (TextView) view.findViewById(com.dormevia.mapp.R.id.title);
        wxText = view.findViewById(com.dormevia.mapp.R.id.wx_text);
        pointText = view.findViewById(com.dormevia.mapp.R.id.point_text);
        pointText.setOnClickListener(v -> {
            onDialClick(v);
        });
    }

    private void onDialClick(View v) {
        dismiss();
        // ACTION_DIAL only opens the dialer with the number filled in and the user still places
        // the call, so no call permission is involved.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "01055501234"));
        // Starts the dialer in a new task.
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialIntent);
    }

    /**
     * 初始化
     */
    public static VipServiceDialog newInstance() {
        Bundle args = new Bundle();
        VipServiceDialog f = new VipServiceDialog();
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));//无边框，背景透明
        View view = inflater.inflate(com.dormevia.mapp.R.layout.vip_service_dialog_fragment_layout, container, false);
        bindViews(view);
        return view;
    }


}
