/*
 * Runs a search screen with a query box, tappable hot-keyword and history tags, and a tabbed
 * result pager. onCreate reads the starting tab from the intent extra keyed by TAG, builds the
 * views, and requests hot keywords; the reply comes back through onCallBackFromThread under
 * request type 1152 and refills the hot tag list. A query entered by Enter or by tapping a tag
 * goes through doSearch, which stores it as history through LitePal, swaps the suggestion panel
 * for the results panel, posts the query on the RxBus TAG channel and hands it to the pager
 * adapter. Messages on PAGE_CHANNEL switch the visible result tab; that subscription is registered
 * in initView and unregistered in onDestroy.
 */
package com.dormevia.mapp.activity.main.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;
import com.dormevia.mapp.bean.main.search.HotSearch;
import com.dormevia.mapp.bean.main.search.SearchHistory;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.search.SearchPagerAdapter;
import rx.Observer;
import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.litepal.crud.DataSupport;

public class SearchActivity extends BaseSuperActivity implements ApiCallback {

    public static final String TAG = "SearchActivity";
    /**
     * RxBus channel this screen listens on; each string posted here is parsed as an integer and
     * used as the pager index.
     */
    public static final String PAGE_CHANNEL = "Page_" + TAG;
    private EditText edit_search_content;
    private TagFlowLayout flow_search_hot, flow_search_history;
    private TagAdapter tagAdapter, history_tagAdapter;
    private ImageView clean_search_image;
    private TextView btn_search_clean, tv_search_cancel;
    private LinearLayout ll_search_history, search_ll, search_result_ll;
    /**
     * Current trimmed query, shared state: the text watcher keeps it in step with the box, and tag
     * clicks and the Enter handler overwrite it just before doSearch reads it.
     */
    private String mSearchContent;
    /**
     * Tab to show first, taken from the intent; defaults to 0 when the extra is absent.
     */
    private int position;

    private List<String> hotSearchWords = new ArrayList<>();
    /**
     * History rows read from the database, newest first; loadSearchHistory clears and refills this
     * same list in place rather than reassigning it.
     */
    private List<SearchHistory> mSearchHistory = new ArrayList<>();
    private TabLayout tab_search_result;
    private ViewPager viewPager_search;
    private SearchPagerAdapter mResultAdapter;
    /**
     * The ViewPager keeps this many pages on each side of the current one alive.
     */
    public static final int OFFSCREEN_PAGE_LIMIT = 4;
    /**
     * Kept so onDestroy can unregister the exact Observable that registration returned.
     */
    private Observable<String> type;


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_layout);
        position = getIntent().getIntExtra(TAG, 0);
        initView();
        // Hot keywords arrive later, in onCallBackFromThread; the tag row starts empty.
        loadHotSearchWords();

    }

    /**
     * 查找热搜关键词
     */
    private void loadHotSearchWords() {
        HashMap<String, String> params = new HashMap<>();
        // 1152 must match the type checked in onCallBackFromThread, which is how the hot-keyword
        // reply is recognised; the params map is empty, so no arguments are sent.
        new ApiClient<>(SearchActivity.this, ApiEndpoints.hotKeyword, params,
                1152, HotSearch.class, SearchActivity.this);
    }

    private void initView() {
        tv_search_cancel = (TextView) findViewById(R.id.tv_search_cancel);
        tv_search_cancel.setOnClickListener(this::onCancelClick);
        edit_search_content = (EditText) findViewById(R.id.edit_search_content);
        edit_search_content.setOnKeyListener(this::onEditKey);
        flow_search_hot = (TagFlowLayout) findViewById(R.id.flow_search_hot);
        clean_search_image = (ImageView) findViewById(R.id.clean_search_image);
        tab_search_result = (TabLayout) findViewById(R.id.tab_search_result);
        viewPager_search = (ViewPager) findViewById(R.id.viewPager_search);
        search_ll = (LinearLayout) findViewById(R.id.search_ll);
        search_result_ll = (LinearLayout) findViewById(R.id.search_result_ll);

        // Each hot tag's click copies its word into the box and searches at once.
        tagAdapter = new TagAdapter<String>(hotSearchWords) {
            @Override
            public View getView(FlowLayout parent, final int position, final String s) {
                View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_hot, null);
                TextView txtTag = (TextView) view.findViewById(R.id.btn_tag);
                txtTag.setText(hotSearchWords.get(position));
                txtTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSearchContent = hotSearchWords.get(position);
                        // setText also fires afterTextChanged, which sets mSearchContent again to
                        // the trimmed box text.
                        edit_search_content.setText(mSearchContent);
                        doSearch();
                    }
                });
                return view;
            }
        };
        flow_search_hot.setAdapter(tagAdapter);
        flow_search_history = (TagFlowLayout) findViewById(R.id.flow_search_history);

        history_tagAdapter = new TagAdapter<SearchHistory>(mSearchHistory) {
            @Override
            public View getView(FlowLayout parent, final int position, final SearchHistory s) {
                View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_hot, null);
                TextView txtTag = (TextView) view.findViewById(R.id.btn_tag);
                // History tags reuse the hot-tag layout and differ only in background.
                txtTag.setBackgroundResource(R.drawable.shape_history_search_bg);
                txtTag.setText(s.getSearchContent());
                txtTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSearchContent = mSearchHistory.get(position).getSearchContent();
                        edit_search_content.setText(mSearchContent);
                        doSearch();
                    }
                });
                return view;
            }
        };
        flow_search_history.setAdapter(history_tagAdapter);


        ll_search_history = (LinearLayout) findViewById(R.id.ll_search_history);
        btn_search_clean = (TextView) findViewById(R.id.btn_search_clean);
        edit_search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                clean_search_image.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Leading and trailing spaces are dropped: "  abc " gives "abc", and a box of only
                // spaces gives "", which doSearch rejects.
                mSearchContent = s.toString().trim();
            }
        });
        clean_search_image.setOnClickListener(this::onCleanSearchClick);
        this.type = RxBus.get().register(PAGE_CHANNEL, String.class);
        this.type.subscribe(new Observer<String>() {
            @Override
            public void onNext(String s) {
                // Posted values must be numeric strings naming a tab index; for example "2"
                // selects the third tab.
                viewPager_search.setCurrentItem(Integer.parseInt(s));
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // mSearchContent is still null here, since nothing has been typed; the real query reaches
        // the adapter later through setQuery in doSearch.
        mResultAdapter = new SearchPagerAdapter(getSupportFragmentManager(), mSearchContent);
        viewPager_search.setAdapter(mResultAdapter);
        tab_search_result.setupWithViewPager(viewPager_search);
        viewPager_search.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
        // Called after setAdapter so the pager has pages to select.
        viewPager_search.setCurrentItem(position);
    }

    /**
     * 取消搜索
     */
    private void onCancelClick(View view) {
        cancelSearch();
    }

    /**
     * 监听软键盘的Enter键
     * 通过在 按下键上，查看是否是enter键
     */
    private boolean onEditKey(View v, int keyCode, KeyEvent event) {
        return handleEnterKey(v, keyCode, event);
    }

    /**
     * 在为事件上添加setOnKeyListener，当点击了回车之后，收起键盘。
     */
    private boolean handleEnterKey(View v, int keyCode, KeyEvent event) {
        //按下了enter 回车键
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            // Only the ACTION_DOWN half of an Enter press gets here, so one press searches once;
            // the box is reread instead of relying on the watcher's value.
            mSearchContent = edit_search_content.getText().toString().trim();
            doSearch();
            // Returning true consumes Enter; every other key returns false and is handled normally
            // by the EditText.
            return true;
        }
        return false;
    }

    /**
     * An empty query only shows a toast. Otherwise history is saved before the panels swap, and
     * the query is posted on the TAG channel and set on the adapter before notifyDataSetChanged,
     * so the pager refreshes with it.
     */
    private void doSearch() {
        if (TextUtils.isEmpty(mSearchContent)) {
            ToastUtils.showShort("输入框为空，请输入");
        } else {
            KeyBoardUtils.closeKeybord(edit_search_content, SearchActivity.this);
            saveSearchHistory();
            search_ll.setVisibility(View.GONE);
            search_result_ll.setVisibility(View.VISIBLE);
            RxBus.get().post(TAG, mSearchContent);
            mResultAdapter.setQuery(mSearchContent);
            mResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 清除搜索关键词
     */
    private void onCleanSearchClick(View view) {
        // Clearing the box fires the watcher, which hides this icon and sets mSearchContent to "".
        edit_search_content.setText("");
    }

    /**
     * 清除所有的搜索历史
     */
    private void onCleanHistoryClick(View view) {
        clearSearchHistory();
    }

    /**
     * 保存搜索的历史记录
     */
    private void saveSearchHistory() {
        // The list is newest first (see loadSearchHistory). A repeat query only gets a new time,
        // which moves it to the front. Otherwise, once the loop reaches index 4 without a match,
        // the fifth row is deleted. For example, with [e,d,c,b,a] and query f, a is deleted and f
        // is added, so five rows remain. A match at index 4 breaks out before anything is deleted.
        // The in-memory list is reloaded at the end, so later searches see the stored rows.
        boolean isSave = true;
        if (!mSearchHistory.isEmpty()) {
            for (int i = 0; i < mSearchHistory.size(); i++) {
                SearchHistory search_item = mSearchHistory.get(i);
                if (mSearchContent.equals(search_item.getSearchContent())) {
                    search_item.setSearchTime(System.currentTimeMillis() + "");
                    search_item.save();
                    isSave = false;
                    break;
                }
                // 历史记录达到5条时删除第5条
                if (5 - 1 == i) {
                    mSearchHistory.get(5 - 1).delete();
                }
            }
        }
        if (isSave) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setSearchTime(System.currentTimeMillis() + "");
            searchHistory.setSearchContent(mSearchContent);
            searchHistory.save();
        }
        loadSearchHistory();
    }

    /**
     * 加载并显示搜索历史记录
     */
    private void loadSearchHistory() {
        mSearchHistory.clear();
        // Sorted by searchTime descending, so index 0 is the most recent search, which
        // saveSearchHistory relies on.
        mSearchHistory.addAll(DataSupport.order("searchTime desc").find(SearchHistory.class));
        if (!mSearchHistory.isEmpty()) {
            ll_search_history.setVisibility(View.VISIBLE);
            // The clear-all listener is attached only once history exists.
            btn_search_clean.setOnClickListener(this::onCleanHistoryClick);
            if (history_tagAdapter != null) {
                history_tagAdapter.notifyDataChanged();
            }
        } else {
            ll_search_history.setVisibility(View.GONE);
        }
    }


    /**
     * 清空搜索历史记录
     */
    private void clearSearchHistory() {
        // Each row is deleted from the database, but mSearchHistory keeps the deleted objects
        // until the next loadSearchHistory; only the panel is hidden.
        for (int i = 0; i < mSearchHistory.size(); i++) {
            SearchHistory searchHistory = mSearchHistory.get(i);
            searchHistory.delete();
        }
        ll_search_history.setVisibility(View.GONE);
    }

    /**
     * With text in the box, the first cancel only empties it; a second cancel on an empty box
     * closes the screen.
     */
    private void cancelSearch() {
        if (TextUtils.isEmpty(edit_search_content.getText().toString())) {
            finish();
        } else {
            mSearchContent = "";
            edit_search_content.setText("");
        }

    }

    @Override
    public void onCallBackFromThread(String methodName, int type, Object obj) {

        if (type == 1152) {
            try {
                HotSearch searchWords = (HotSearch) obj;
                // Only a reply whose code equals "1" replaces the words; any other code leaves the
                // previous list untouched.
                if ("1".equals(searchWords.getCode())) {
                    hotSearchWords.clear();
                    hotSearchWords.addAll(searchWords.getData());
                    if (!hotSearchWords.isEmpty()) {
                        // An empty reply clears the backing list but does not notify the adapter.
                        tagAdapter.notifyDataChanged();
                    }
                }
            } catch (Exception e) {
                // Any failure here, including a failed cast of obj, is printed and otherwise
                // ignored.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String method, int type, Object msg) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, which also gives the first display after onCreate.
        loadSearchHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the stored Observable from initView.
        RxBus.get().unregister(PAGE_CHANNEL, this.type);
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes the screen at once, without the clear-first step that cancel applies.
        finish();
    }

    /**
     * position becomes the initial result tab, read back in onCreate under the TAG key.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(TAG, position);
        context.startActivity(intent);
    }

}
