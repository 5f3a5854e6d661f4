/*
 * Shows a sign-in success dialog with the points earned and the consecutive sign-in text given at
 * creation. newInstance stores both strings as arguments, and onCreateView copies them into fields
 * before bindViews writes them to the layout. The close icon and the bean area both just dismiss
 * the dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;

public class SignSuccessDialogFragment extends DialogFragment {

    private TextView addBeanText, signNumText;
    private ImageView closeImage;
    private RelativeLayout myBeanLayout;

    /**
     * Filled from the arguments in onCreateView and used once by bindViews; they are not read
     * again.
     */
    private String point, continuous;

    private void bindViews(View view) {
        addBeanText = view.findViewById(R.id.add_bean_text);
        signNumText = view.findViewById(R.id.sign_num_text);
        myBeanLayout = view.findViewById(R.id.my_bean_rl);

        closeImage = view.findViewById(R.id.close_image);

        // The points are shown with a leading plus, so "5" becomes "+5" and a missing value
        // becomes "+null".
        addBeanText.setText("+" + point);
        // The consecutive-count string is shown as given, with no formatting.
        signNumText.setText(continuous);

        closeImage.setOnClickListener(v -> onCloseClick(v));
        myBeanLayout.setOnClickListener(v -> onBeanClick(v));
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The bean area only closes the dialog, the same as the close icon.
     */
    private void onBeanClick(View view) {
        dismiss();
    }

    public static SignSuccessDialogFragment newInstance(String point, String continuous) {
        Bundle args = new Bundle();
        SignSuccessDialogFragment fragment = new SignSuccessDialogFragment();
        args.putString("point", point);
        args.putString("continuous", continuous);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Both values must be read before bindViews runs, because bindViews puts them on screen.
        point = getArguments().getString("point");

        continuous = getArguments().getString("continuous");

        View view = inflater.inflate(R.layout.sign_success_dialog_fragment_layout, container, false);

        bindViews(view);

        return view;
    }
}
