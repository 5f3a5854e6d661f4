/*
 * Shows a dialog for one course whose confirm button opens OfflineCardActivity at a certificate
 * page address ending in that course id, while the close icon dismisses it. newInstance stores the
 * id as an argument, and onCreateView copies it into course_id before bindViews so the click
 * handler can read it.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.offline.OfflineCardActivity;

import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;

public class OfflineCardDialogFragment extends DialogFragment {


    /**
     * Set in onCreateView from the arguments and read only when the confirm button is pressed.
     */
    private String course_id;

    private void bindViews(View view) {

        ImageView close_image = view.findViewById(R.id.close_image);
        TextView commit_text = view.findViewById(R.id.commit_text);

        close_image.setOnClickListener(v -> onCloseClick(v));

        commit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open after the activity launches. A null course_id would be
                // appended as the text "null".
                OfflineCardActivity.launch(getContext(), "http://www.company.example/WapOffline/offlineCert/course_id/" + course_id + "");
            }
        });
    }


    private void onCloseClick(View view) {
        dismiss();
    }


    public static OfflineCardDialogFragment newInstance(String id) {
        Bundle args = new Bundle();
        OfflineCardDialogFragment fragment = new OfflineCardDialogFragment();
        args.putString("course_id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Read before bindViews so the handler built there sees the value.
        course_id = getArguments().getString("course_id");

        View view = inflater.inflate(R.layout.offline_card_dialog_layout, container, false);

        bindViews(view);

        return view;
    }
}
