/*
 * Shows a dialog with no title bar and a transparent background, holding a grid of four share
 * targets and a cancel button. onCreateView first fills shareItems from the parallel icons and
 * names arrays. setupViews then binds that list to the grid through a CommonListAdapter and wires
 * the click handlers. Tapping a cell passes that item's label to the registered listener but
 * leaves the dialog open; only the cancel view dismisses it.
 */
package app.expert.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

public class ProfessionalGridShareFragment extends DialogFragment {
    private GridView gridView;
    private TextView cancelView;
    private CommonListAdapter<ShareBean> adapter;
    private List<ShareBean> shareItems = new ArrayList<>();
    /**
     * Parallel to names: index i of both arrays makes one grid cell, so the two arrays must keep
     * the same order.
     */
    private int[] icons = {R.drawable.ssdk_oks_classic_wechat_professional, R.drawable.ssdk_oks_classic_wechatmoments_professional, R.drawable.ssdk_oks_classic_qq_professional, R.drawable.ssdk_oks_classic_sinaweibo_professional};
    private String[] names = {"微信好友", "朋友圈", "QQ", "微博"};

    private void setupViews(View view) {
        gridView = (GridView)view.findViewById(R.id.grid_view) ;
        // convert reads the icon and label from shareItems by position, so the list has to be
        // filled before the grid asks for cells, which onCreateView ensures by calling
        // loadShareItems first.
        adapter = new CommonListAdapter<ShareBean>(getContext(), R.layout.share_professional_item_layout, shareItems) {
            @Override
            public void convert(CommonViewHolder helper, ShareBean item, int position) {
                helper.setBackgroundResource(R.id.share_item_image,shareItems.get(position).share_image);
                helper.setText(R.id.share_item_text,shareItems.get(position).share_name);
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // listener is assigned from outside and not stored in the arguments, so it can be
                // null, for example on a fragment the system rebuilt; a tap is then ignored.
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

    /**
     * No values are stored, but attaching the Bundle means getArguments() returns it instead of
     * null.
     */
    public static ProfessionalGridShareFragment newInstance() {
        Bundle args = new Bundle();
        ProfessionalGridShareFragment fragment = new ProfessionalGridShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadShareItems() {
        // Cleared first so a second onCreateView on the same instance does not double the grid;
        // the loop bound is icons.length, so names needs at least that many entries.
        shareItems.clear();
        for (int i = 0; i < icons.length; i++) {
            ShareBean item = new ShareBean();
            item.setShare_image(icons[i]);
            item.setShare_name(names[i]);
            shareItems.add(item);
        }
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
        // Done before the view is inflated and returned, because window features must be requested
        // before the dialog receives its content; the transparent background leaves only the
        // inflated layout visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.share_professional_fragment_layout,container, false);
        loadShareItems();
        setupViews(view);
        return view;
    }
}
