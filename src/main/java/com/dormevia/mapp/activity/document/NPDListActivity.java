/*
 * Shows a documents screen: a header holding its own document RecyclerView sits above a package
 * list in packge_RecyclerView, which is wrapped with header and load-more wrappers. initViews sets
 * up the toolbar, inflates the header and finds docRecyclerView. initData uses those, so initViews
 * has to run first. initData fills both lists with four fixed strings, and the convert methods
 * bind nothing, so rows show their layouts as inflated. The toolbar adds a share button that opens
 * a share sheet and a search button that opens SearchActivity.
 */
package com.dormevia.mapp.activity.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.search.SearchActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

import app.expert.ui.ProfessionalGridShareFragment;

/**
 * 资料，资料包 列表
 */

public class NPDListActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Inflated in initViews against packge_RecyclerView and placed as the single header above the
     * package rows.
     */
    private View headerView;

    /**
     * Lives inside headerView, not the activity layout, so it is found in the header rather than
     * bound.
     */
    private RecyclerView docRecyclerView;
    private CommonAdapter<String> documentAdapter;
    private List<String> documentList = new ArrayList<>();


    @BindView(R.id.packge_RecyclerView)
    public RecyclerView packge_RecyclerView;
    private CommonAdapter<String> packageAdapter;
    private List<String> packageList = new ArrayList<>();


    private RelativeLayout docMoreLayout, changeDocLayout, packageMoreLayout;
    private LoadMoreWrapper loadMoreWrapper;

    @BindView(R.id.imgBtn_Document)
    public ImageButton imgBtn_Document;
    @BindView(R.id.imgBtn_Packge)
    public ImageButton imgBtn_Packge;
    @BindView(R.id.imgBtn_search)
    public ImageButton imgBtn_search;



    public static void startActivity(Context context) {
        Intent intent = new Intent(context, NPDListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_npdlist;
    }

    private void onBackClick(View v) {
        finish();
    }


    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        BaseToolbarActivity.ActionBarHelper ah = createActionBarHelper();
        ah.init();
        ah.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("资料");

        // imgBtn_share comes from the base activity and is shown only on this screen.
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(this::onShareClick);
        imgBtn_search.setVisibility(View.VISIBLE);
        imgBtn_search.setOnClickListener(this::onSearchClick);
    }


    /**
     * 开始分享
     */
    private void onShareClick(View v) {
        ProfessionalGridShareFragment shareFragment = ProfessionalGridShareFragment.newInstance();
        // Any selected item dismisses the sheet; the position is not used.
        shareFragment.setOnItemSelectedListener(position -> {
            shareFragment.dismiss();
            shareFragment.onDestroy();

        });
        shareFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * 点击搜索按钮
     */
    private void onSearchClick(View v) {
        // Opens search with argument 0.
        SearchActivity.start(this, 0);
    }

    @Override
    public void initData() {

        // Four entries go into each list in the same loop, so both lists start with equal sizes.
        for (int i = 0; i < 4; i++) {
            documentList.add("111");
            packageList.add("222");
        }

        documentAdapter = new CommonAdapter<String>(this, R.layout.document_item_list, documentList) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
            }
        };

        packageAdapter = new CommonAdapter<String>(this, R.layout.packge_item_list, packageList) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
            }
        };
        docRecyclerView.setAdapter(documentAdapter);

        // The header with the document list sits above the package rows, and the loading row
        // follows them; the RecyclerView gets the outer wrapper.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(packageAdapter);
        headerAndFooterWrapper.addHeaderView(headerView);
        loadMoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        });
        packge_RecyclerView.setAdapter(loadMoreWrapper);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {


        initToolbar();

        packge_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passing the RecyclerView as parent with attach false gives the header layout params
        // suited to it without adding it directly.
        headerView = LayoutInflater.from(this).inflate(R.layout.document_top_head, packge_RecyclerView, false);
        docRecyclerView = headerView.findViewById(R.id.doc_RecyclerView);
        docMoreLayout = headerView.findViewById(R.id.docMoreView);
        changeDocLayout = headerView.findViewById(R.id.changeDocView);
        packageMoreLayout = headerView.findViewById(R.id.packageMoreView);

        docRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both lists are marked fixed-size, so item changes are not expected to resize the
        // RecyclerViews.
        docRecyclerView.setHasFixedSize(true);
        packge_RecyclerView.setHasFixedSize(true);

    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onClick(View v) {
    }



}
