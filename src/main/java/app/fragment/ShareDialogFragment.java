/*
 * Shows a dialog with no title bar and a transparent window background, listing share targets.
 * Each child of the share row reports its index to the registered listener, and the cancel button
 * dismisses the dialog.
 */
package app.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;

public class ShareDialogFragment extends DialogFragment {
  private LinearLayout shareLayout;
  private TextView shareCancel;
  public ShareListener listener = null;

  private void initViews(View v) {
    shareLayout = v.findViewById(R.id.share_ll);
    // Every child of the row gets a handler that reports its index. The order of children in the
    // layout therefore defines the codes: the third child sends "2".
    for(int i=0;i< shareLayout.getChildCount();i++) {
      final int position = i;
      shareLayout.getChildAt(i).setOnClickListener(view -> {
        onShareItemClick(position, view);
      });
    }

    shareCancel = v.findViewById(R.id.share_cancel);
    shareCancel.setOnClickListener(view -> {
      onCancelClick(view);
    });
  }

  private void onShareItemClick(int position, View view) {
    if (listener != null) {
      // Nothing happens without a listener, and choosing an item does not dismiss the dialog.
      listener.onShareSelected(position + "");
    }
  }

  private void onCancelClick(View view) {
    dismiss();
  }

  public static ShareDialogFragment newInstance() {
    Bundle args = new Bundle();
    ShareDialogFragment fragment = new ShareDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public void setShareListener(ShareListener listener1) {
    this.listener = listener1;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // 去掉标题栏
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    // 透明色，显示背景界面
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

    View v = inflater.inflate(R.layout.vip_pay_dialog_fragment_layout, container, false);
    initViews(v);
    return v;
  }

  /**
   * Receives the index of the tapped item as a string.
   */
  public interface ShareListener {
    void onShareSelected(String selected);
  }
}
