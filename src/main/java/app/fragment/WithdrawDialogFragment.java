/*
 * A dialog that takes a withdrawal amount, checks it against the balance passed in as "money", and
 * sends it to the server with the signed-in user id. The send button's listener validates the
 * input before calling requestWithdraw, and the reply under flag 1220, success or failure, closes
 * the dialog.
 */
package app.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;
import java.util.Map;

public class WithdrawDialogFragment extends DialogFragment implements ApiCallback {
    /**
     * The balance from the arguments, kept as text; it is parsed as a float when the amount is
     * checked.
     */
    private String money;
    /**
     * Drops the title and sets a fully transparent background (colour value 0), so only the
     * layout's own shape shows; the title feature has to be requested before the dialog gets its
     * content.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view=inflater.inflate(R.layout.wallets_dialog,container,false);
        money = getArguments().getString("money");
        bindViews(view);
        return view;
    }
    /**
     * The field with id mobile_text holds the amount the user types.
     */
    private void bindViews(View view) {
        final TextView mobileText=(TextView)view.findViewById(R.id.mobile_text);
        ImageView gb_image=(ImageView)view.findViewById(R.id.gb) ;
        TextView go_bind_text=(TextView)view.findViewById(R.id.go_bind_text);
        gb_image.setOnClickListener(v -> onCloseClick(v));
        go_bind_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text and text that is not a number get the same prompt toast.
                if(TextUtils.isEmpty(mobileText.getText())){
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                float amount;
                try {
                    amount = Float.parseFloat(mobileText.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                // Only amounts above the balance are refused. Example: with a balance of "50.00",
                // an input of "60" is stopped and "50" goes through.
                if(amount>Float.parseFloat(money)){
                    ToastUtils.showShort("余额不足");
                    return;
                }
                // Closes the keyboard, then sends the text exactly as typed, not the parsed float.
                KeyBoardUtils.closeKeybord(view, getContext());
                //确认提现
                requestWithdraw(mobileText.getText().toString());
            }
        });
    }
    /**
     * Stores the balance under the key onCreateView reads.
     */
    public static WithdrawDialogFragment newInstance(String money) {
        Bundle args = new Bundle();
        WithdrawDialogFragment fragment = new WithdrawDialogFragment();
        args.putString("money", money);
        fragment.setArguments(args);
        return fragment;
    }
    private void onCloseClick(View view) {
        dismiss();
    }

    private void requestWithdraw(String tc_money) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("money", tc_money);
        new ApiClient<>(WithdrawDialogFragment.this, ApiEndpoints.getMasterStatus, map, 1220, ErrorBaseModel.class,getContext());

    }

    /**
     * Shows the server's message whatever the code, then closes the dialog.
     */
    @Override
    public void onCallBackFromThread(String url, int flag, Object result) {
        if (1220 == flag) {
            ErrorBaseModel error_model = (ErrorBaseModel) result;
            ToastUtils.showShort(error_model.data.getErrorMsg());
            dismiss();
        }
    }

    /**
     * A transport failure closes the dialog without a message.
     */
    @Override
    public void onCallBackFromThreadError(String url, int flag, Object result) {
        if (1220 == flag) {
            dismiss();
        }
    }
}
