/*
 * Shows a title-less dialog about points, in one of two modes chosen by the is_doc argument. The
 * close button only dismisses, and the points button dismisses and then opens the points task
 * screen. In normal mode the share button posts a share_tag event on RxBus. In doc mode it only
 * closes, and bindViews swaps in doc-specific button and tip text.
 */
package fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.PointsTaskActivity;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.fragment.app.DialogFragment;

public class PointsDialogFragment extends DialogFragment {

    private TextView shareText;
    private TextView pointText;
    private TextView pointTipText;
    private ImageView closeImage;
    private boolean isDoc;

    /**
     * Stores no is_doc key, so onCreateView reads the Bundle default of false and the dialog runs
     * in normal mode.
     */
    public static PointsDialogFragment newInstance() {
        Bundle args = new Bundle();
        PointsDialogFragment fragment = new PointsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PointsDialogFragment newInstanceForDoc(boolean isDoc) {
        Bundle args = new Bundle();
        PointsDialogFragment fragment = new PointsDialogFragment();
        args.putBoolean("is_doc", isDoc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before the dialog's content is set, which is why the
        // window is configured here ahead of inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // isDoc has to be read before bindViews, which uses it to choose the labels.
        isDoc = getArguments().getBoolean("is_doc");
        View view = inflater.inflate(R.layout.point_integral_dialog_fragment_layout, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        shareText = view.findViewById(R.id.share_text);
        pointText = view.findViewById(R.id.point_text);
        pointTipText = view.findViewById(R.id.point_tip_text);
        closeImage = view.findViewById(R.id.close_image);
        closeImage.setOnClickListener(this::onCloseClick);
        pointText.setOnClickListener(this::onPointClick);

        if (isDoc) {
            shareText.setText("我知道了");
            pointTipText.setText("积分不足，您可以分享当前资料获取积分（每日3次）或点击下方赚取积分！");
        }
        shareText.setOnClickListener(this::onShareClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onPointClick(View v) {
        dismiss();
        // dismiss() runs before the task screen is started.
        PointsTaskActivity.startActivity(getContext());
    }

    private void onShareClick(View v) {
        // In doc mode the share button only runs dismiss().
        if (!isDoc) {
            RxBus.get().post("share_tag", "");
        }
        dismiss();
    }
}
