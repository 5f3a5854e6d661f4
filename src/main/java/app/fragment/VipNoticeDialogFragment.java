/*
 * Shows a notice dialog with a transparent, untitled window and one commit button. Clicks on that
 * button go to a listener the caller supplies.
 */
package app.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

import androidx.fragment.app.DialogFragment;

public class VipNoticeDialogFragment extends DialogFragment {


    private TextView commitButton;

    /**
     * 回调通知。
     */
    public NoticeClickListener clickListener = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //dialog背景设置为透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View v = inflater.inflate(R.layout.vip_notice_dialog_fragment_layout, container, false);

        commitButton = (TextView) v.findViewById(R.id.commit_btn);

        bindCommitClick(v);

        return v;
    }

    private void bindCommitClick(View view) {
        // Clicks do nothing while no listener is set. The dialog does not dismiss itself here, so
        // closing it is left to the listener.
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onCommit();
                }
            }
        });
    }

    public interface NoticeClickListener {
        void onCommit();
    }

    public static VipNoticeDialogFragment newInstance() {
        // The arguments bundle is empty and the listener is a plain field. A dialog the system
        // recreates therefore has no listener until setClickListener is called again.
        Bundle args = new Bundle();
        VipNoticeDialogFragment fragment = new VipNoticeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setClickListener(NoticeClickListener listener) {
        this.clickListener = listener;
    }

}
