/*
 * Search screen that shows either the history fragment or the result fragment in
 * fl_search_container, depending on the text in the search box. Every edit runs through the text
 * watcher: trimmed text that is empty shows history, otherwise results for the trimmed keyword.
 * The clear button and taps on history tags change the text and then also call the same two show
 * methods. When the soft keyboard hides, the presenter records the box's text as a history entry.
 * The view fields must be bound before initToolbar and initEventAndData run, because both use them
 * without null checks.
 */
package com.obrolio.cangbao.ui.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.SearchContract;
import com.obrolio.cangbao.core.bean.history.SearchHistoryData;
import com.obrolio.cangbao.core.bean.history.SearchResultBean;
import com.obrolio.cangbao.presenter.SearchPresenter;
import com.obrolio.cangbao.utils.KeyBoardUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 搜索Activity
 * </pre>
 */
public class SearchActivity extends BaseAbstractMVPCompatActivity<SearchPresenter> implements SearchContract.View, SearchHistoryFragment.HistorySelectListener {

    /**
     * Package-private so the view binding class in this package can assign them.
     */
    LinearLayout mRootView;
    ImageButton mBackIb;
    EditText mSearchEdit;
    ImageButton mClearEditIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initToolbar() {
        mBackIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // The keyboard is closed before the back press is handled so it does not stay open over
        // the previous screen.
        KeyBoardUtils.closeKeyboard(this, mSearchEdit);
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面每次可见时打开键盘
        KeyBoardUtils.openKeyboard(this, mSearchEdit);
        // 界面text的光标处理
        mSearchEdit.setSelection(mSearchEdit.getText().length());
        // With the cursor at the end of any text already in the box, typing appends to the
        // existing keyword.
        mSearchEdit.setCursorVisible(true);
    }

    @Override
    protected void initEventAndData() {
        // 默认进入搜索历史fragment
        showSearchHistoryFragment();
        // 隐藏键盘时记录搜索关键词
        KeyBoardUtils.setListener(SearchActivity.this, new KeyBoardUtils.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // The text is recorded as typed, without trimming; TextUtils.isEmpty only rejects
                // length zero, so "  " is still recorded.
                String keyword = mSearchEdit.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    mPresenter.addHistoryData(keyword);
                }
            }
        });

        // 清空关键词
        mClearEditIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an already empty box the click does nothing, so the history fragment is not
                // reloaded.
                if (TextUtils.isEmpty(mSearchEdit.getText().toString())) {
                    return ;
                }
                // Setting empty text also fires afterTextChanged below, which shows history; the
                // call after this loads the history fragment a second time.
                mSearchEdit.setText("");
                // 恢复历史记录界面
                showSearchHistoryFragment();
            }
        });

        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example " vase " shows results for "vase", while "   " trims to empty and
                // brings back history.
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showSearchHistoryFragment();
                } else {
                    showSearchResultFragment(trim);
                }
            }
        });
    }

    // 显示搜索结果fragment
    public void showSearchResultFragment(String keyword) {
        // Each call creates a new fragment with the keyword as its first argument and null as the
        // second.
        loadRootFragment(R.id.fl_search_container, SearchResultFragment.getInstance(keyword, null));
    }

    // 显示历史记录搜索fragment
    public void showSearchHistoryFragment() {
        // Both arguments are null, so each call hands the container a new history fragment without
        // parameters.
        loadRootFragment(R.id.fl_search_container, SearchHistoryFragment.getInstance(null, null));
    }

    @Override
    public void onSelectTag(String keyword) {
        // setText fires the text watcher, which already shows results for the trimmed keyword; the
        // call below then loads results again with the keyword untrimmed.
        mSearchEdit.setText(keyword);
        // Moves the cursor to the end of the chosen keyword so further typing extends it.
        mSearchEdit.setSelection(keyword.length());

        showSearchResultFragment(keyword);
    }

    /**
     * Nothing is shown from this callback here; history is displayed by SearchHistoryFragment.
     */
    @Override
    public void updateSearchHistory(List<SearchHistoryData> searchHistoryList) {

    }

    @Override
    public void updateSearchResult(SearchResultBean searchResultBean) {

    }

    @Override
    public void cancelSearch() {
        // Closing the activity is the only effect of cancelling a search.
        finish();
    }
}
