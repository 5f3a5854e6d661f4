/*
 * A tab that shows a web page inside a nested scroll view. onCreateView inflates the layout and
 * configures the WebView for JavaScript, zoom, wide viewport and overview mode, but loads nothing;
 * a caller supplies the page later through loadUrl. The nested scroll view, not the WebView, is
 * reported as the tab's scrollable view.
 */
package professional;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.zhy.adapter.recyclerview.CommonAdapter;

import app.search.TabbedFragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalDetailsFragment extends TabbedFragment {

    private WebView webView;
    private NestedScrollView scrollView;

    private String url;
    private CommonAdapter<BaseModel> adapter;
    private List<BaseModel> list = new ArrayList<>();

    public static ProfessionalDetailsFragment newInstance() {
        Bundle args = new Bundle();
        ProfessionalDetailsFragment fragment = new ProfessionalDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.professional_details_fragment_layout, container, false);
        scrollView = view.findViewById(R.id.nestedScrollView);
        webView = view.findViewById(R.id.webview);
        // 启用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置是否支持缩放
        webView.getSettings().setSupportZoom(true);
        // 设置加载网页时是否使用宽视图
        webView.getSettings().setUseWideViewPort(true);
        // 设置加载网页时是否使用概览模式
        webView.getSettings().setLoadWithOverviewMode(true);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View getScrollableView() {
        return scrollView;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Hides the root view while the tab is not visible and shows it again when it is.
        if (this.getView() != null)
            this.getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Must be called after onCreateView, since webView is null until then and calling loadUrl on
     * it would throw.
     */
    public void loadUrl(String url) {
        this.url=url;
        webView.loadUrl(url);
    }
}
