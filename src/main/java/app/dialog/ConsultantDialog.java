/*
 * Shows a dialog with an image loaded from a URL passed in through newInstance; the close icon
 * dismisses it, and the other button saves that image. Saving runs DownLoadImageService on a new
 * thread, and its listener posts message code 1 or 2 to the handler field. The handler then shows
 * a toast, and it dismisses the dialog only on success. bindViews reads the URL from the arguments
 * bundle, so the dialog has to be built with newInstance for the URL to be present.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.newUtils.DownLoadImageService;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import listener.ImageDownloadListener;

import java.io.File;

import androidx.fragment.app.DialogFragment;

/**
 *@Description : 我的顾问弹窗
 */
public class ConsultantDialog extends DialogFragment {

    private ImageView consultantImage;
    private TextView knowText;
    private ImageView closeImage;
    private String imageUrl;
    /**
     * 绑定初始化／事件处理
     */
    private void bindViews(View view) {
        // The key matches the one newInstance writes; it is the only place in this class where
        // arguments are set.
        imageUrl = getArguments().getString("image_url");
        knowText = view.findViewById(R.id.i_know_text);
        consultantImage = view.findViewById(R.id.zxgw_image);
        closeImage = view.findViewById(R.id.close_image);
        // The same user_head drawable is passed for both fallback arguments, so any fallback state
        // shows the default head image.
        BitmapUtils.imageLoad(getContext(), imageUrl, R.drawable.user_head, R.drawable.user_head, consultantImage);
        knowText.setOnClickListener(v -> {
            onKnowClick(v);
        });
        closeImage.setOnClickListener(v -> {
            onCloseClick(v);
        });
    }

    private void onKnowClick(View v) {
        // This button does not dismiss the dialog itself; dismissal waits for the handler's
        // success case, so a failed save leaves the dialog open for another try.
        saveImage(imageUrl);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 初始化
     */
    public static ConsultantDialog newInstance(String sImageUrl) {
        Bundle args = new Bundle();
        args.putString("image_url",sImageUrl);
        ConsultantDialog f = new ConsultantDialog();
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the layout is inflated because window features must be requested before the
        // dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//无边框，背景透明
        View view = inflater.inflate(R.layout.conaultant_dialog_fragment_layout, container, false);
        bindViews(view);
        return view;
    }

    /**
     * Created with no Looper argument, so it is bound to the looper of the thread that constructs
     * the fragment. Code 1 shows a toast and dismisses, code 2 only shows a toast, and other codes
     * are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("保存成功");
                    dismiss();
                    break;
                case 2:
                    ToastUtils.showShort("保存失败");
                    break;
            }
        }
    };

    private void saveImage(String url) {
        DownLoadImageService service = new DownLoadImageService(getContext(),
                url, new ImageDownloadListener() {
            /**
             * 下载成功回调
             */
            @Override
            public void onDownloadSuccess(Bitmap bitmap) {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onFileDownloaded(File file) {

            }

            /**
             * 下载失败回调
             */
            @Override
            public void onDownloadFailed() {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }

        });
        // The service is a Runnable, so the download work runs off the calling thread, and its
        // results come back only as handler messages.
        new Thread(service).start();
    }
}
