/*
 * Contract for search history storage: add a keyword and get the list back, clear it, or load it.
 */
package com.obrolio.cangbao.core.db;

import com.obrolio.cangbao.core.bean.history.SearchHistoryData;

import java.util.List;

/**
 * 数据库操作接口
 */

public interface DbHelperImp {

    List<SearchHistoryData> addHistoryData(String keyword);

    void clearHistoryData();

    List<SearchHistoryData> loadAllHistoryData();
}
