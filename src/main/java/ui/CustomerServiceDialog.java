/*
 * Shows a borderless, title-less dialog with a support contact line and a QR code image. Tapping
 * the close icon dismisses it. Tapping the point text dismisses it, saves the bundled QR drawable
 * to the device's image store, and reports success or failure with a toast.
 */
package ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;

public class CustomerServiceDialog extends DialogFragment {

    private TextView pointText;
    private TextView wxText;
    private ImageView closeImage;

    private void bindViews(View view) {
        pointText = (TextView) view.findViewById(R.id.point_text);
        wxText = (TextView) view.findViewById(R.id.wx_text);
        closeImage = (ImageView) view.findViewById(R.id.close_image);

        // The HTML markup renders the instruction and the account id in two different font colours
        // within one TextView.
        wxText.setText(Html.fromHtml("<font color=#060606>请使用微信扫描识别下方二维码或添加</font><font color=#DE2418 >support_account_0001</font>"));

        closeImage.setOnClickListener(v -> onCloseClick(v));
        pointText.setOnClickListener(v -> saveQrCode(v));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * MediaStore.insertImage returns null when the insert fails, so the null check alone picks the
     * toast; the title includes the current time in milliseconds, so repeated saves get distinct
     * titles.
     */
    private void saveQrCode(View view) {
        dismiss();
        Bitmap qrCode = BitmapFactory.decodeResource(getResources(), R.drawable.kf);
        String url = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), qrCode, "kf" + System.currentTimeMillis() + ".png", "");
        ToastUtils.showShort(url != null ? "保存成功" : "保存失败");
    }


    public static CustomerServiceDialog newInstance() {
        Bundle args = new Bundle();

        CustomerServiceDialog fragment = new CustomerServiceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.customer_service_dialog_fragment_layout, container, false);
        bindViews(view);
        return view;
    }
}
