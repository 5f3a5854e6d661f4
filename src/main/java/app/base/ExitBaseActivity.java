/*
 * Abstract SupportFragment base that gives subclasses a press-back-twice exit and a centered
 * loading overlay. The first back press records the time and shows a toast, and a second press
 * within BACK_EXIT_INTERVAL_MS finishes the host activity. The overlay is inflated on the first
 * showLoading call and added to rootView, so a subclass must assign rootView before then.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dormevia.mapp.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 二次退出Activity
 */
public abstract class ExitBaseActivity extends SupportFragment {
    private static final long BACK_EXIT_INTERVAL_MS = 2000L;
    public ViewGroup rootView;

    @Override
    public boolean onBackPressedSupport() {
        // TOUCH_TIME starts at 0, so the first press always takes the toast branch. Example: a
        // press at 10000 ms and another at 11500 ms gives 1500 < 2000, which finishes the
        // activity, while a second press at 12500 ms gives 2500, which records a new time.
        if (System.currentTimeMillis() - TOUCH_TIME < BACK_EXIT_INTERVAL_MS) {//双击退出
            _mActivity.finish();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            Toast.makeText(_mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
        }
        // Back is consumed on both branches, so a single press never reaches the default handling.
        return true;
    }

    private long TOUCH_TIME = 0;

    private LinearLayout llLoading;
    private TextView tvLoading;

    private void initLoadingView() {
        // The overlay is created only once; later calls reuse the same views.
        if (llLoading == null || tvLoading == null) {
            View vg = View.inflate(getActivity(), R.layout.layout_global_center_loading, null);

            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            p.addRule(RelativeLayout.CENTER_IN_PARENT);
            rootView.addView(vg, p);

            llLoading = (LinearLayout) vg.findViewById(R.id.ll_global_center_loading);
            tvLoading = (TextView) vg.findViewById(R.id.tv_global_center_loading);
        }
    }


    /**
     * Before the first showLoading the overlay does not exist, and this does nothing.
     */
    public void hideLoading() {
        if (llLoading != null) {
            llLoading.setVisibility(View.GONE);
        }
    }


    public void onLoadingClick(View view) {
        showLoading("数据加载中...");
    }

    public void showLoading(String tip) {
        initLoadingView();
        if (llLoading != null && tvLoading != null) {
            tvLoading.setText(tip);
            llLoading.setVisibility(View.VISIBLE);
        }
    }
}
