/*
 * Presents a dialog with a five-cell share grid under a title that states the reward amount passed
 * in as price. newInstance stores price in the arguments, and onCreateView reads it back and
 * builds shareItems from the parallel icons and names arrays. setupViews then renders the title,
 * binds the grid through a CommonListAdapter and wires the clicks. A cell tap sends its label to
 * the listener without closing the dialog; cancel dismisses it. refresh rebuilds the list from the
 * same arrays and redraws the grid.
 */
package app.expert.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.home.answer.ShareBean;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;

public class ProfessionalShareFragment extends DialogFragment {
    private TextView titleView;
    private GridView gridView;
    private TextView cancelView;
    private CommonListAdapter<ShareBean> adapter;
    private List<ShareBean> shareItems = new ArrayList<>();
    /**
     * Parallel to names, with five entries each; index i supplies one cell's icon and label, so
     * the two arrays must stay aligned.
     */
    private int[] icons = {R.drawable.ssdk_oks_classic_wechatmoments_professional, R.drawable.ssdk_oks_classic_wechat_professional, R.drawable.ssdk_oks_classic_qq_professional, R.drawable.ssdk_oks_classic_sinaweibo_professional, R.drawable.yaoqk_professional};
    private String[] names = {"朋友圈", "微信好友", "QQ", "微博", "邀请卡"};
    /**
     * Read from the arguments in onCreateView before setupViews uses it, so the title always shows
     * the value given to newInstance.
     */
    private String price;

    private void setupViews(View view) {
        gridView = (GridView) view.findViewById(R.id.grid_view);
        titleView = (TextView) view.findViewById(R.id.share_title_text);
        // price is concatenated into the HTML unchanged, so a price of 12 puts "12" and the
        // currency character after it inside the font tag and colours them #DE2418; a null price
        // is rendered as the text null.
        titleView.setText(Html.fromHtml("邀请卡邀请好友听课，赚取<font color = #DE2418>" + price + "元</font>奖学金"));
        adapter = new CommonListAdapter<ShareBean>(getContext(), R.layout.share_professional_item_layout, shareItems) {
            @Override
            public void convert(CommonViewHolder helper, ShareBean item, int position) {
                helper.setBackgroundResource(R.id.share_item_image, shareItems.get(position).share_image);
                helper.setText(R.id.share_item_text, shareItems.get(position).share_name);
                // The colour is chosen on every bind: R.color.DE2418 when the label equals the
                // fixed string, otherwise R.color.c_333333.
                helper.setTextColor(R.id.share_item_text, "已收藏".equals(shareItems.get(position).share_name) ? getResources().getColor(R.color.DE2418) : getResources().getColor(R.color.c_333333));
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemSelected(shareItems.get(position).share_name);
                }
            }
        });
        cancelView = (TextView) view.findViewById(R.id.share_cancel);
        cancelView.setOnClickListener(this::onCancelClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public static ProfessionalShareFragment newInstance(String price) {
        Bundle args = new Bundle();
        ProfessionalShareFragment fragment = new ProfessionalShareFragment();
        args.putString("price", price);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadShareItems() {
        shareItems.clear();
        for (int i = 0; i < icons.length; i++) {
            ShareBean item = new ShareBean();
            item.setShare_image(icons[i]);
            item.setShare_name(names[i]);
            shareItems.add(item);
        }
    }

    /**
     * Only usable after onCreateView has run, because adapter is assigned in setupViews and is
     * null before that; it refills shareItems, which the adapter reads by position, and then asks
     * the grid to rebind.
     */
    public void refresh() {
        loadShareItems();
        adapter.notifyDataSetChanged();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String name);
    }

    public OnItemSelectedListener listener = null;

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The price key is present whenever the fragment came from newInstance, though its value
        // may be null.
        price = getArguments().getString("price");
        View view = inflater.inflate(R.layout.share_professional_fragment_layout, container, false);
        loadShareItems();
        setupViews(view);
        return view;
    }
}
