/*
 * Shows a static screen with a top and a bottom text view under a toolbar titled 我的战略班, with the
 * toolbar's bottom divider hidden. Tapping the bottom text posts "push" under the "MyTabFragment"
 * tag on RxBus and then closes the screen, while the toolbar's back arrow only closes it. The
 * layout and toolbar setup come from the overridden getLayoutId and initViews.
 */
package com.dormevia.mapp.activity.my.zlb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.rxbus.RxBus;

public class ZlbNoBuyActivity extends BaseToolbarActivity {


    @BindView(R.id.topTitleTextView)
    public TextView topTextView;

    @BindView(R.id.botTitleTextView)
    public TextView botTextView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_zlb_no_buy;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        botTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted before finish(), so whatever listens on the "MyTabFragment"
                // tag gets it as this screen closes.
                RxBus.get().post("MyTabFragment", "push");
                finish();
            }
        });
    }

    private void onNavigationClick(View v) {
        finish();
    }

    private void initToolbar() {
        // Both the toolbar and the support action bar titles are blanked, so only mtoolbar_title
        // shows text.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");


        mToolbar.setNavigationOnClickListener(view -> {
            onNavigationClick(view);
        });
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("我的战略班");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }


    /**
     * 启动当前Activity
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ZlbNoBuyActivity.class);
        // NEW_TASK lets this start from a non-activity Context, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
