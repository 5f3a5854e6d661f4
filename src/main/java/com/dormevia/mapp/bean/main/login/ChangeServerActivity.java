/*
 * Screen that lets the user pick the API base URL, either from the servers string array or by
 * typing one. initViews loads that array, shows the current ApiEndpoints.siteBaseUrl in
 * text_server and fills the list. initListeners then wires typing and list taps so that each
 * writes its value into text_server, and the last action wins. Pressing the button stores
 * text_server's trimmed text as the new base URL and closes the screen.
 */
package com.dormevia.mapp.bean.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;

import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;
import app.network.ApiEndpoints;

import java.util.Arrays;

public class ChangeServerActivity extends BaseToolbarActivity {

    /**
     * edit_server takes free text, and text_server shows the pending choice that the button will
     * apply.
     */
    private EditText edit_server;
    private TextView text_server;
    private Button btn_change_server;
    private ListView server_list;
    private String[] servers;

    /**
     * Reads text_server rather than edit_server, so a list pick takes effect even when the edit
     * box is untouched; if nothing changed, the current base URL is simply set again.
     */
    private void confirmServer(View view) {
        ApiEndpoints.setSiteBaseUrl(text_server.getText().toString().trim());
        finish();
    }

    /**
     * position indexes servers directly because the adapter was built from Arrays.asList(servers)
     * in the same order.
     */
    private void onServerSelected(AdapterView parent, View view, int position,
                                  long id) {
        text_server.setText(servers[position]);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(ChangeServerActivity.this::onNavigationClick);
        final BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("选择服务器");
    }

    private void onNavigationClick(View view) {
        finish();
    }

    public static void startActivity(final Context context) {
        context.startActivity(new Intent(context, ChangeServerActivity.class));
    }

    /**
     * Uses fields that are assigned in initViews, so it must run after initViews or the calls
     * below throw NullPointerException.
     */
    @Override
    public void initListeners() {
        edit_server.addTextChangedListener(new TextWatcher() {
            // Mirrors the trimmed text, so spaces typed around a URL never reach text_server.
            @Override
            public void afterTextChanged(Editable editable) {
                text_server.setText(editable.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start,
                                      int before,
                                      int count) {

            }
        });
        btn_change_server.setOnClickListener(ChangeServerActivity.this::confirmServer);
        server_list.setOnItemClickListener(ChangeServerActivity.this::onServerSelected);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(final Bundle bundle) {

        initToolbar();
        servers = getResources().getStringArray(R.array.servers);
        edit_server = (EditText) findViewById(R.id.edit_server);
        text_server = (TextView) findViewById(R.id.text_server);
        text_server.setText(ApiEndpoints.siteBaseUrl);
        btn_change_server = (Button) findViewById(R.id.btn_change_server);
        server_list = (ListView) findViewById(R.id.server_list);
        server_list.setAdapter(new CommonListAdapter<String>(this, android.R.layout.simple_list_item_1,
                Arrays.asList(servers)) {
            @Override
            public void convert(final CommonViewHolder holder, final String server,
                                final int position) {
                holder.setText(android.R.id.text1, server);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_server;
    }

}
