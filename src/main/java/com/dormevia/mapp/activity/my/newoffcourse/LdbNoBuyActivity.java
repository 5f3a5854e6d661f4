/*
 * A page with no data of its own: a toolbar titled "我的落地班" above two text views from
 * activity_ldb_no_buy. Tapping the bottom text posts "MyTabFragment" and "push" on the shared
 * RxBus and then closes the page, so whichever subscriber listens for that event reacts after this
 * screen is gone. The back arrow only closes the page. The toolbar is set up in initViews in the
 * same way as on the project practice list screen.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.rxbus.RxBus;

public class LdbNoBuyActivity extends BaseToolbarActivity {
    /**
     * Bound from the layout but not read or changed in this class.
     */
    @BindView(R.id.topTitleTextView)
    public TextView topTextView;
    @BindView(R.id.botTitleTextView)
    public TextView botTextView;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LdbNoBuyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_no_buy;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        botTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bus event is posted before finish, so it is sent even though the activity
                // closes right after.
                RxBus.get().post("MyTabFragment", "push");
                finish();
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }

    /**
     * Blanks the framework title so that only mtoolbar_title shows the page name, wires the back
     * arrow to finish, and hides toolbar_bottom_view.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("我的落地班");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    private void onBackClicked(View v) {
        finish();

    }
}
