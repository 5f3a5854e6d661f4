/*
 * Shows a transparent, title-less dialog whose content comes from a view binding, with one button
 * that closes it.
 */
package app.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ui.binding.WechatDialogFragmentBinding;

/**
 * Tells the user that a WeChat withdrawal needs a bound WeChat account. The button only closes it.
 */
public class WechatDialogFragment extends DialogFragment {

    public static WechatDialogFragment newInstance() {
        Bundle args = new Bundle();
        WechatDialogFragment fragment = new WechatDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is set when the fragment is shown as a dialog; the window feature is
        // requested here, before DialogFragment puts the returned view into the dialog, since
        // requestWindowFeature must come before content is set.
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WechatDialogFragmentBinding binding = WechatDialogFragmentBinding.inflate(inflater, container, false);
        binding.commitText.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
