/*
 * Shows an untitled notice dialog whose single text button closes it and opens the phone dialer
 * with a fixed number. It takes no arguments and makes no requests.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;

public class VipConflictDialogFragment extends DialogFragment {


    private TextView pointText;
    private TextView wxText;

    private void bindViews(View view) {

        // Looked up from the layout; no listener is attached to it here.
        wxText = view.findViewById(R.id.wx_text);

        pointText = view.findViewById(R.id.point_text);

        // Only this text view reacts to taps in this dialog.
        pointText.setOnClickListener(v -> onCallClick(v));

    }


    /**
     * The dialog is dismissed before the dialer starts.
     */
    private void onCallClick(View view) {
        dismiss();
        // ACTION_DIAL fills in the number without placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:01012345678"));
        // FLAG_ACTIVITY_NEW_TASK launches the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Empty arguments; nothing needs to be passed in.
     */
    public static VipConflictDialogFragment newInstance() {
        Bundle args = new Bundle();
        VipConflictDialogFragment fragment = new VipConflictDialogFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View view = inflater.inflate(R.layout.vip_conflict_dialog_fragment_layout, container, false);

        bindViews(view);

        return view;
    }
}
