/*
 * Lets the user tap one of two images to open AddAccountDialogFragment, carrying the account name
 * and money passed to start. start stores both values as intent extras, initData reads them back
 * into fields, and the click handlers forward them to the dialog, so initData must run before any
 * tap. The base class drives the hooks, and the toolbar gets a back arrow that finishes the
 * activity.
 */
package com.dormevia.mapp.activity.my;

import app.fragment.AddAccountDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;

public class AddAccountActivity extends BaseToolbarActivity {

    private static final String TAG = "AddAccountActivity";
    private static final String EXTRA_MONEY = "money";

    /**
     * Both are null if the activity is opened without the matching extras, and they are passed to
     * the dialog as they are.
     */
    private String accountName;
    private String money;

    @BindView(R.id.add_ali_image)
    public ImageView add_ali_image;

    @BindView(R.id.add_wx_image)
    public ImageView add_wx_image;

    // ─── OnClick handlers ────────────────────────────────────────────────────

    private void onAliPayClick(View v) {
        // The first argument tells the dialog which image was tapped: this handler passes "1" and
        // the other passes "2". The dialog is shown with an empty tag.
        AddAccountDialogFragment.newInstance("1", this.accountName, this.money)
                .show(this.getSupportFragmentManager(), "");
    }

    private void onWeChatClick(View v) {
        AddAccountDialogFragment.newInstance("2", this.accountName, this.money)
                .show(this.getSupportFragmentManager(), "");
    }

    // ─── Toolbar ─────────────────────────────────────────────────────────────

    private void initToolbar() {
        // Titles are blanked on both the toolbar and the action bar so that only the
        // mtoolbar_title text shows.
        this.mToolbar.setTitle("");
        this.setSupportActionBar(this.mToolbar);
        this.getSupportActionBar().setTitle("");
        this.mToolbar.setNavigationOnClickListener(this::onBackClick);
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        this.mtoolbar_title.setText("添加账户");
    }

    private void onBackClick(View v) {
        this.finish();
    }

    // ─── Public utility ──────────────────────────────────────────────────────

    public static void start(Context context, String accountName, String money) {
        Intent intent = new Intent(context, AddAccountActivity.class);
        // The account name is stored under the literal key "AddAccountActivity" rather than a
        // constant, and initData reads that same literal, so the two must change together.
        intent.putExtra("AddAccountActivity", accountName);
        intent.putExtra(EXTRA_MONEY, money);
        context.startActivity(intent);
    }

    // ─── BaseToolbarActivity hooks ───────────────────────────────────────────

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_account;
    }

    @Override
    public void initData() {
        this.accountName = this.getIntent().getStringExtra("AddAccountActivity");
        this.money = this.getIntent().getStringExtra(EXTRA_MONEY);
    }

    @Override
    public void initListeners() {
        // Relies on both image fields having been bound before this hook runs, since it
        // dereferences them.
        this.add_ali_image.setOnClickListener(this::onAliPayClick);
        this.add_wx_image.setOnClickListener(this::onWeChatClick);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.initToolbar();
    }
}
