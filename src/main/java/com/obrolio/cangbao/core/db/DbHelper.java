/*
 * Keeps search keywords in a local table, capped at HISTORY_LIST_SIZE, and returns the updated
 * list after each add. Each add reloads all rows into the shared list. It then does one of three
 * things: moves a repeated keyword to the end, appends a new one, or drops entry 0 to make room.
 * Whenever the order changes, the table is wiped and rewritten so the stored rows match the
 * returned order.
 */
package com.obrolio.cangbao.core.db;

import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.history.SearchHistoryData;
import com.obrolio.cangbao.db.SearchHistoryDataDao;

import java.util.List;

import javax.inject.Inject;

/**
 * 数据库操作class
 */

public class DbHelper implements DbHelperImp {

    private static final int HISTORY_LIST_SIZE = 8;
    /**
     * Fetched from the app's DAO session when the helper is constructed, so CangBaoApp must
     * already be initialised.
     */
    private SearchHistoryDataDao mHistoryDataDao = CangBaoApp.getInstance().getDaoSession().getSearchHistoryDataDao();
    private List<SearchHistoryData> searchHistoryDataList;

    @Inject
    DbHelper(){
    }

    @Override
    public List<SearchHistoryData> addHistoryData(String keyword) {
        // Reload first, because historyDataForward reads this field and needs the current rows
        // before it is called.
        searchHistoryDataList = loadAllHistoryData();
        SearchHistoryData data = new SearchHistoryData();
        data.setTime(System.currentTimeMillis());
        data.setKeyword(keyword);
        //如果已经存在过重复的搜索记录，就删除旧的记录，并且将其在集合中向后添加
        if (historyDataForward(data, keyword)) {
            return searchHistoryDataList;
        } else {
            //如果集合中数据不超过设定的条数，直接添加到末尾
            if (searchHistoryDataList.size() < HISTORY_LIST_SIZE) {
                // Only the new row is inserted here. It is also added to the end of the list
                // returned below.
                searchHistoryDataList.add(data);
                mHistoryDataDao.insert(data);
            } else {
                //否则先移除集合中的第一个元素，添加最后一个元素之后再重新载入数据库
                searchHistoryDataList.remove(0);
                searchHistoryDataList.add(data);
                mHistoryDataDao.deleteAll();
                mHistoryDataDao.insertInTx(searchHistoryDataList);
            }
        }
        return searchHistoryDataList;
    }

    //已有相同关键词时，将其替换为新记录并移到集合末尾
    private boolean historyDataForward(SearchHistoryData data, String keyWord){
        for (SearchHistoryData searchHistoryData : searchHistoryDataList) {
            // The match is case-sensitive, and the replacement carries the new timestamp while the
            // list size stays the same.
            if(searchHistoryData.getKeyword().equals(keyWord)){
                searchHistoryDataList.remove(searchHistoryData);
                searchHistoryDataList.add(data);
                mHistoryDataDao.deleteAll();
                mHistoryDataDao.insertInTx(searchHistoryDataList);
                // Returning at once also keeps the for-each loop from advancing over the list it
                // just changed. Only the first match is replaced.
                return true;
            }
        }
        return false;
    }

    @Override
    public void clearHistoryData() {
        mHistoryDataDao.deleteAll();
    }

    @Override
    public List<SearchHistoryData> loadAllHistoryData() {
        return mHistoryDataDao.loadAll();
    }
}
