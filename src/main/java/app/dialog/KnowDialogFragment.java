/*
 * Shows an untitled dialog on a transparent window. Its single button only dismisses it, and it
 * takes no arguments and makes no requests.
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
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;

public class KnowDialogFragment extends DialogFragment {

    private TextView knowText;

    private void bindViews(View view) {
        knowText = view.findViewById(R.id.i_know_text);

        // This button is the only way out in the code here; pressing it closes the dialog.
        knowText.setOnClickListener(v -> onKnowClick(v));
    }


    private void onKnowClick(View view) {
        dismiss();
    }


    /**
     * The arguments bundle is empty; it is set so the fragment has arguments like the other
     * dialogs here.
     */
    public static KnowDialogFragment newInstance() {
        Bundle args = new Bundle();
        KnowDialogFragment fragment = new KnowDialogFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题

        // Transparent background so the layout's own shape is what the user sees.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View view = inflater.inflate(R.layout.home_ruth_dialog_fragment_layout, container, false);

        bindViews(view);

        return view;
    }
}
