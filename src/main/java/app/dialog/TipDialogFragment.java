package app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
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
import com.dormevia.mapp.newUtils.DownLoadImageService;
import com.dormevia.mapp.utils.CustomToastUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import listener.ImageDownloadListener;

import java.io.File;

import androidx.fragment.app.DialogFragment;

public class TipDialogFragment extends DialogFragment {

    private TextView knowText,copyText;
    private TextView saveImage;
    private ImageView closeImage;
    /**
     * Copied from the arguments in bindViews and passed unchanged to InputCodeDialogFragment.
     */
    private String id;
    private String pre_num;

    private void bindViews(View view) {
        // Arguments are read here, so the fragment must have been built by newInstance.
        id = getArguments().getString("id");
        pre_num = getArguments().getString("pre_num");
        closeImage = view.findViewById(R.id.close_image);
        saveImage = view.findViewById(R.id.save_image);

        copyText = view.findViewById(R.id.copy_text);

        knowText = view.findViewById(R.id.i_know_text);

        knowText.setOnClickListener(v -> onKnowClick(v));

        closeImage.setOnClickListener(v -> onCloseClick(v));

        saveImage.setOnClickListener(v -> onSaveClick(v));


        copyText.setOnClickListener(v -> onCopyClick(v));
    }


    private void onKnowClick(View view) {
        // The next dialog is shown through this fragment's manager before this one is dismissed.
        InputCodeDialogFragment.newInstance(id, pre_num).show(getFragmentManager(), "");
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSaveClick(View view) {
        // The toast appears as soon as the button is pressed, before the download has begun or
        // finished.
        CustomToastUtils.ToastShowImg(getContext());
        downloadImage("https://www.company.example/Public/wapNew/img/rushi/rucode.jpg");
    }



    private void onCopyClick(View view) {
        // Copies a fixed string with a null label, then confirms with a toast.
        ClipboardManager cm = (ClipboardManager)getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, "demo_account");
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }


    public static TipDialogFragment newInstance(String id, String pre_num) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("pre_num", pre_num);
        TipDialogFragment fragment = new TipDialogFragment();

        fragment.setArguments(args);
        return fragment;
    }


    private void downloadImage(String url) {
        // DownLoadImageService runs on a new thread so the download does not block the UI thread.
        new Thread(new DownLoadImageService(getContext(),url,new ImageDownloadListener() {
            @Override
            public void onDownloadSuccess(Bitmap bitmap) {
            }

            @Override
            public void onDownloadFailed() {

            }




            @Override
            public void onFileDownloaded(File file) {

            }
        })).start();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View view = inflater.inflate(R.layout.home_ruth_tip_dialog_fragment_layout, container, false);

        bindViews(view);

        return view;
    }
}
