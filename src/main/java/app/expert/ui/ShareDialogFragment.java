/*
 * Builds a share dialog whose row of targets depends on the factory used. newInstance gives four
 * basic entries, newVideoInstance(true) adds a fifth download entry, and
 * newProfessionalInstance(true, price) adds a different fifth entry plus a price title. The
 * factories store flags in the arguments; onCreateView reads them and picks one of three parallel
 * icon and name array pairs to fill shareItems. setupViews then inflates one view per item into a
 * weighted LinearLayout. Each item click sends its label to the listener, while the cancel view
 * dismisses the dialog.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.home.answer.ShareBean;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;

public class ShareDialogFragment extends DialogFragment {
    private LinearLayout shareLayout;
    private TextView titleView;
    private TextView cancelView;
    private List<ShareBean> shareItems = new ArrayList<>();
    private boolean isVideo;
    private boolean isProfessional;
    private String price;
    /**
     * Each icon array pairs by index with the names array declared after it; the pair chosen in
     * onCreateView sets both the number of entries in the row and their order.
     */
    private int[] basicIcons = {R.drawable.ssdk_oks_classic_wechat, R.drawable.ssdk_oks_classic_wechatmoments, R.drawable.ssdk_oks_classic_qq, R.drawable.ssdk_oks_classic_sinaweibo};
    private String[] basicNames = {"微信好友", "朋友圈", "QQ", "微博"};
    private int[] videoIcons = {R.drawable.ssdk_oks_classic_wechat, R.drawable.ssdk_oks_classic_wechatmoments, R.drawable.ssdk_oks_classic_qq, R.drawable.ssdk_oks_classic_sinaweibo, R.drawable.xiazai_share};
    private String[] videoNames = {"微信好友", "朋友圈", "QQ", "微博", "下载"};
    private int[] professionalIcons = {R.drawable.ssdk_oks_classic_wechat, R.drawable.ssdk_oks_classic_wechatmoments, R.drawable.ssdk_oks_classic_qq, R.drawable.ssdk_oks_classic_sinaweibo, R.drawable.yaoqk};
    private String[] professionalNames = {"微信好友", "朋友圈", "QQ", "微博", "邀请卡"};

    private View createItemView(final ShareBean item) {
        // Inflated without a parent, so the item layout's own root layout params are not applied;
        // setupViews supplies the params when it adds the view.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.share_item_layout, null);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.share_item_image);
        TextView textView = (TextView) itemView.findViewById(R.id.share_item_text);
        imageView.setBackgroundResource(item.share_image);
        textView.setText(item.share_name);
        // The final item is captured, so each view reports its own label rather than looking it up
        // by position later.
        itemView.setOnClickListener((View view) -> {
            onItemClicked(item, view);
        });
        return itemView;
    }

    private void setupViews(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A weight of 1 on every child splits the row's spare space equally along the layout's
        // orientation, so four and five entries both spread across the row.
        params.weight = 1;

        shareLayout = (LinearLayout) view.findViewById(R.id.share_ll);
        // The title is only filled in professional mode; in the other modes the text view keeps
        // whatever the layout defines.
        if (isProfessional) {
            titleView = (TextView) view.findViewById(R.id.share_title_text);
            titleView.setText(Html.fromHtml("邀请卡邀请好友听课，赚取<font color = #DE2418>" + price + "元</font>奖学金"));
        }
        for (int i = 0; i < shareItems.size(); i++) {
            shareLayout.addView(createItemView(shareItems.get(i)), params);
        }
        cancelView = (TextView) view.findViewById(R.id.share_cancel);
        cancelView.setOnClickListener(this::onCancelClicked);
    }

    private void onItemClicked(ShareBean item, View view) {
        if (listener != null) {
            listener.onItemSelected(item.share_name);
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public static ShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ShareDialogFragment newVideoInstance(boolean isVideo) {
        Bundle args = new Bundle();
        ShareDialogFragment fragment = new ShareDialogFragment();
        args.putBoolean("isVideo", isVideo);
        fragment.setArguments(args);
        return fragment;
    }

    public static ShareDialogFragment newProfessionalInstance(boolean isProfessional, String price) {
        Bundle args = new Bundle();
        ShareDialogFragment fragment = new ShareDialogFragment();
        args.putBoolean("isProfessional", isProfessional);
        args.putString("price", price);
        fragment.setArguments(args);
        return fragment;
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
        // Missing keys default to false, so newInstance yields the basic list and newVideoInstance
        // leaves isProfessional false.
        isVideo = getArguments().getBoolean("isVideo", false);
        isProfessional = getArguments().getBoolean("isProfessional", false);
        // price stays null unless newProfessionalInstance was used; it is only read when
        // isProfessional is true.
        price = getArguments().getString("price");
        View view = inflater.inflate(R.layout.share_dialog_fragment_layout, container, false);
        // Cleared because shareItems lives on the instance and survives re-creation of the view;
        // without this the entries would repeat.
        shareItems.clear();
        // isProfessional is tested first, so it takes precedence over isVideo; with both flags
        // false, the four basic entries are used.
        if (isProfessional) {
            for (int i = 0; i < professionalIcons.length; i++) {
                ShareBean item = new ShareBean();
                item.setShare_image(professionalIcons[i]);
                item.setShare_name(professionalNames[i]);
                shareItems.add(item);
            }
        } else if (isVideo) {
            for (int i = 0; i < videoIcons.length; i++) {
                ShareBean item = new ShareBean();
                item.setShare_image(videoIcons[i]);
                item.setShare_name(videoNames[i]);
                shareItems.add(item);
            }
        } else {
            for (int i = 0; i < basicIcons.length; i++) {
                ShareBean item = new ShareBean();
                item.setShare_image(basicIcons[i]);
                item.setShare_name(basicNames[i]);
                shareItems.add(item);
            }
        }
        // Must follow the fill step, because setupViews adds one view per entry currently in
        // shareItems.
        setupViews(view);
        return view;
    }
}
