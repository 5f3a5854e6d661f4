/*
 * Shows a dialog with one text field whose title, hint, length limit, keyboard and empty-field
 * message are chosen by a type id from "1" to "8". newInstance stores the id and starting value as
 * arguments, onCreateView reads them back, and initViews then configures the field. Commit with an
 * empty field shows the type's toast and keeps the dialog open; otherwise it closes the keyboard
 * and passes the text to UpNameListener. Only cancel dismisses the dialog in this code.
 */
package app.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.network2.ApiCallback;

import com.dormevia.mapp.R;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.fragment.app.DialogFragment;

public class UpNameDialogFragment extends DialogFragment implements ApiCallback {

    private String id;
    private String value;
    /**
     * Public and also set by setUpNameListener; while null, committing non-empty text does
     * nothing.
     */
    public UpNameListener upUserNameOnClickListener = null;
    private EditText user_name_edit;
    private TextView commit_btn;
    private TextView cancel_btn;
    private TextView user_title;


    private void initViews(View view) {
        user_title = view.findViewById(R.id.user_title);
        user_name_edit = view.findViewById(R.id.user_name_edit);
        commit_btn = view.findViewById(R.id.commit_btn);
        cancel_btn = view.findViewById(R.id.cancel_btn);


        if (!EmptyUtils.isEmpty(value)) {
            user_name_edit.setText(value);
        }

        // Type "1" caps input at 10 characters; setFilters replaces any filters from the layout.
        // Its title and hint come from the layout, as no branch here sets them.
        if ("1".equals(id)) {
            InputFilter[] inputType = new InputFilter[]{
                    new InputFilter.LengthFilter(10)
            };
            user_name_edit.setFilters(inputType);
        }

        // Types "2" and "3" share a title and differ only in hint and in their empty-field toast.
        if ("2".equals(id)) {
            user_title.setText("个性签名");
            user_name_edit.setHint("一句话作为个性签名...");
        }

        if ("3".equals(id)) {
            user_title.setText("个性签名");
            user_name_edit.setHint("请您输入个性签名...");
        }


        if ("4".equals(id)) {
            user_title.setText("服务范围");
            user_name_edit.setHint("请您输入您的服务范围...");
        }

        // TYPE_CLASS_NUMBER with no flags accepts plain digits only, so no decimal point or minus
        // sign can be typed.
        if ("5".equals(id)) {
            user_title.setText("支付费用");
            user_name_edit.setHint("请您输入您的支付费用...");
            // Types "5" to "8" get a numeric keyboard.
            user_name_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }


        if ("6".equals(id)) {
            user_title.setText("可约人数");
            user_name_edit.setHint("请您输入您的可约人数...");
            user_name_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if ("7".equals(id)) {
            user_title.setText("学员咨询的每条费用");
            user_name_edit.setHint("请输入您的咨询费用...");
            user_name_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if ("8".equals(id)) {
            user_title.setText("可约课时");
            user_name_edit.setHint("请输入您的可约课时...");
            user_name_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }


        commit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id outside "1" to "8" matches no case, so an empty commit then returns with
                // no message.
                if (EmptyUtils.isEmpty(user_name_edit.getText().toString())) {
                    switch (id) {
                        case "1":
                            ToastUtils.show("用户名不能为空", Toast.LENGTH_SHORT);
                            break;
                        case "2":
                            ToastUtils.show("兴趣爱好不能为空", Toast.LENGTH_SHORT);
                            break;
                        case "3":
                            ToastUtils.show("个性签名不能为空", Toast.LENGTH_SHORT);
                            break;
                        case "4":
                            ToastUtils.show("服务范围不能为空", Toast.LENGTH_SHORT);
                            break;

                        case "5":
                            ToastUtils.show("支付费用不能为空", Toast.LENGTH_SHORT);
                            break;

                        case "6":
                            ToastUtils.show("可约人数不能为空", Toast.LENGTH_SHORT);
                            break;
                        case "7":
                            ToastUtils.show("咨询费用不能为空", Toast.LENGTH_SHORT);
                            break;
                        case "8":
                            ToastUtils.show("可约课时不能为空", Toast.LENGTH_SHORT);
                            break;

                    }
                    return;
                } else if (upUserNameOnClickListener != null) {
                    // The text reaches the listener as typed, without trimming, and the dialog
                    // stays open.
                    KeyBoardUtils.closeKeybord(v, getContext());
                    upUserNameOnClickListener.onConfirm(user_name_edit.getText().toString());
                }

            }
        });

        cancel_btn.setOnClickListener(v -> {
            onCancelClicked(v);
        });

    }


    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * type_id and intent_value are the keys onCreateView reads back; keeping them in arguments
     * lets a recreated fragment restore them.
     */
    public static UpNameDialogFragment newInstance(String id, String value) {
        Bundle args = new Bundle();
        args.putString("type_id", id);
        args.putString("intent_value", value);
        UpNameDialogFragment fragment = new UpNameDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public void setUpNameListener(UpNameListener listener) {
        this.upUserNameOnClickListener = listener;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature only works before the window content is set, which DialogFragment
        // does with the view this method returns, so it runs first; the transparent drawable
        // removes the default dialog background.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The arguments are read before initViews, which relies on id and value.
        id = (String) getArguments().get("type_id");
        value = (String) getArguments().get("intent_value");

        View rootView = inflater.inflate(R.layout.up_name_dialog_fragment_layout, container, false);
        initViews(rootView);
        return rootView;
    }

    /**
     * Both ApiCallback methods are empty, so any reply delivered to this dialog is ignored.
     */
    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object result) {

    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object result) {

    }

    /**
     * Implemented by the caller to receive the committed, non-empty text.
     */
    public interface UpNameListener {

        public void onConfirm(String content);

    }


}
