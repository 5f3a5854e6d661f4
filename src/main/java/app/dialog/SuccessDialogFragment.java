/*
 * Shows an untitled success dialog on a transparent window. Both of its controls only dismiss it,
 * and InputCodeDialogFragment opens it after a successful sign-up.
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

import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;

public class SuccessDialogFragment extends DialogFragment {

    private TextView knowText;
    private ImageView closeImage;

    private void bindViews(View view) {

        closeImage = view.findViewById(R.id.close_image);

        knowText = view.findViewById(R.id.i_know_text);

        knowText.setOnClickListener(v -> onKnowClick(v));

        // The close icon and the confirm text have the same effect.
        closeImage.setOnClickListener(v -> onCloseClick(v));
    }


    private void onKnowClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    /**
     * Empty arguments; the dialog needs no input.
     */
    public static SuccessDialogFragment newInstance() {
        Bundle args = new Bundle();
        SuccessDialogFragment fragment = new SuccessDialogFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题

        // Transparent background so only the inflated layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View view = inflater.inflate(R.layout.home_ruth_success_dialog_fragment_layout, container, false);

        bindViews(view);

        return view;
    }
}
