/*
 * Edits a list of up to ten voting options and hands the non-blank ones back to
 * PublishCardActivity over RxBus. initViews seeds options from the list passed to start, or with
 * two blank rows if that list is empty, and builds one row per entry. Each row writes its trimmed
 * text into options at a fixed index, so options and the row order in optionListLayout must stay
 * aligned. Rows are only ever appended and never removed, which keeps those indices valid.
 */
package com.dormevia.mapp.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import java.util.ArrayList;

/**
 * 投票功能
 */
public class VotingOptionsActivity extends BaseToolbarActivity {

    /**
     * Also used as the intent extra key for the incoming option list.
     */
    private static final String TAG = "VotingOptionsActivity";
    /**
     * Indexed by row position, so it needs an entry for every row that can exist.
     */
    private String[] optionHints;
    private LinearLayout optionListLayout;
    private TextView addOptionText, deleteAllOptionsText;
    private ArrayList<String> options = new ArrayList<>();

    public static ArrayList getOptions(VotingOptionsActivity instance) {
        return instance.options;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voting_options;
    }

    /**
     * The position captured here stays with the row for its whole life and indexes both options
     * and optionHints.
     */
    private View createOptionView(String text, int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.voting_option_item, null);
        EditText option_Edit = (EditText) view.findViewById(R.id.option_edit);
        option_Edit.setHint(optionHints[position]);
        option_Edit.setText(text);
        // Puts the cursor after any pre-filled text.
        option_Edit.setSelection(text.length());
        option_Edit.clearFocus();
        option_Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, so a row of spaces counts as blank when submitting.
                options.set(position, s.toString().trim());
            }
        });
        ImageView deleteImage = (ImageView) view.findViewById(R.id.delete_option_image);
        deleteImage.setOnClickListener(v -> clearOption(position, option_Edit, v));
        return view;
    }

    private void clearOption(int position, EditText text, View v) {
        options.set(position, "");
        // Clearing the text also fires the watcher, which writes "" to the same slot again.
        text.setText("");
    }

    /**
     * 设置tablabel
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("投票选项");
        toolbar_right_title.setText("完成");
        toolbar_right_title.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListeners() {
        deleteAllOptionsText.setOnClickListener(v -> clearAllOptions(v));
        addOptionText.setOnClickListener(v -> addOption(v));
        toolbar_right_title.setOnClickListener(v -> submitOptions(v));
    }

    private void clearAllOptions(View v) {
        for (int i = 0; i < options.size(); i++) {
            options.set(i, "");
            // Assumes child i of the layout is the row for options[i].
            EditText text = (EditText) optionListLayout.getChildAt(i).findViewById(R.id.option_edit);
            text.setText("");
        }
    }

    private void addOption(View v) {
        // Caps the editor at 10 rows.
        if (options.size() < 10) {
            options.add("");
            optionListLayout.addView(createOptionView("", options.size() - 1));
        } else {
            ToastUtils.showShort("亲，最多显示10个选项哦！");
        }

    }

    private void submitOptions(View v) {
        int inputOptions = 0;
        for (int i = 0; i < options.size(); i++) {
            if (!options.get(i).isEmpty()) {
                inputOptions++;
            }
        }
        // Exactly one filled option is refused. Zero is accepted and posts an empty list, which
        // clears the options in the composer.
        if (inputOptions != 0 && inputOptions < 2) {
            ToastUtils.showShort("亲，最少输入两个选项哦！");
        } else {
            // Walks backwards so each removal can't shift entries that are still to be checked.
            for (int i = options.size() - 1; i >= 0; i--) {
                if (options.get(i).isEmpty()) {
                    options.remove(i);
                }
            }
            // Posts this same list instance.
            RxBus.get().post(PublishCardActivity.OPTIONS_TYPE, options);//发送选择投票的内容
            this.finish();
        }

    }

    private void onBackClick(View view) {
        this.finish();
    }

    public static void start(Context context, ArrayList<String> optionList) {
        Intent intent = new Intent(context, VotingOptionsActivity.class);
        intent.putStringArrayListExtra(TAG, optionList);
        context.startActivity(intent);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        optionHints = getResources().getStringArray(R.array.options_hint);

        /*得到投票的内容*/
        if (!getIntent().getStringArrayListExtra(TAG).isEmpty()) {
            options.clear();
            options.addAll(getIntent().getStringArrayListExtra(TAG));
        } else {
            options.add("");
            options.add("");
        }
        initToolbar();
        addOptionText = (TextView) this.findViewById(R.id.add_option_text);
        deleteAllOptionsText = (TextView) this.findViewById(R.id.delete_all_options);
        optionListLayout = (LinearLayout) this.findViewById(R.id.linear_option_list);

        for (int i = 0; i < options.size(); i++) {
            optionListLayout.addView(createOptionView(options.get(i), i));
        }
    }
}
