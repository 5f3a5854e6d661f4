package com.dormevia.mapp.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity template: sets the layout of getLayoutId(), then runs initToolbar, initViews,
 * initListeners and initData in this order.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initToolbar(savedInstanceState);
        initViews(savedInstanceState);
        initListeners();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initToolbar(Bundle savedInstanceState);

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initListeners();

    public abstract void initData();
}
