/*
 * Shows a customer-service contact dialog whose wording depends on a type string passed through
 * newInstance. onCreateView reads the type before calling bindViews, because bindViews uses it.
 * Type "1" swaps in a different title and message. The save button dismisses the dialog, writes a
 * bundled image to the device's media store and shows a toast with the result.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;

/**
 * vip课程咨询联系一客 弹窗样式
 */
public class VipCustomerServiceDialog extends DialogFragment {

    private String type;
    private TextView title;
    private TextView wxText;
    private TextView pointText;

    private ImageView closeImage;

    /**
     * 绑定初始化／事件处理
     */
    private void bindViews(View view) {
        title = (TextView) view.findViewById(com.dormevia.mapp.R.id.title);
        wxText = view.findViewById(com.dormevia.mapp.R.id.wx_text);
        pointText = view.findViewById(com.dormevia.mapp.R.id.point_text);
        closeImage = view.findViewById(com.dormevia.mapp.R.id.close_image);
        // The constant is on the left, so a null type is simply false; any value other than "1"
        // keeps the texts from the layout.
        if ("1".equals(type)){
            title.setText("联系客服");
            // Html.fromHtml turns the font tags into styled spans, so the message shows as two
            // differently coloured segments.
            wxText.setText(Html.fromHtml("<font color = #060606>请使用微信识别下方二维码或</font></br><font>拨打电话010-55501234</font>"));
        }
        closeImage.setOnClickListener(v -> {
            onCloseClick(v);
        });
        pointText.setOnClickListener(v -> {
            onSaveClick(v);
        });
    }

    private void onCloseClick(View v) {
        dismiss();
    }
    private void onSaveClick(View v) {
        dismiss();
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), com.dormevia.mapp.R.drawable.vip_kf);
        // insertImage returns the URI string of the new media entry, or null if the insert failed;
        // the toast below picks its message from that. The current time in milliseconds makes each
        // saved title differ.
        String url = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                mBitmap, "vip_kf" + System.currentTimeMillis() + ".jpg", "");
        ToastUtils.showShort(url != null ? "保存成功" : "保存失败");

    }

    /**
     * 初始化
     */
    public static VipCustomerServiceDialog newInstance(String type) {
        Bundle args = new Bundle();
        VipCustomerServiceDialog f = new VipCustomerServiceDialog();
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//无边框，背景透明
        // Must be read before bindViews, which compares it against "1".
        type = getArguments().getString("type");
        View view = inflater.inflate(com.dormevia.mapp.R.layout.vip_customer_service_dialog_fragment_layout, container, false);
        bindViews(view);
        return view;
    }
}
