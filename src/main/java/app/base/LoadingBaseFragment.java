/*
 * Abstract SupportFragment base that shows a centered loading overlay inside rootView, which
 * subclasses assign. The overlay is inflated and attached on the first showLoading call that finds
 * rootView set. Later calls only change the tip text and make the overlay visible, and hideLoading
 * hides it again.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class LoadingBaseFragment extends SupportFragment {
    public ViewGroup rootView;
    private LinearLayout llLoading;
    private TextView tvLoading;
    private void initLoadingView() {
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
    //隐藏
   public void hideLoading() {
        // Before any successful showLoading the overlay does not exist, and this does nothing.
        if (llLoading != null) {
            llLoading.setVisibility(View.GONE);
        }
    }
   //显示
    public void showLoading(String tip) {
        // Without a root view there is nothing to attach the overlay to, so the call returns
        // without showing anything.
        if(rootView==null){
            return;
        }
        initLoadingView();
        if (llLoading != null && tvLoading != null) {
            tvLoading.setText(tip);
            llLoading.setVisibility(View.VISIBLE);
        }
    }
}
