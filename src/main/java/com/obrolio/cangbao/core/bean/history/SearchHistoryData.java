package com.obrolio.cangbao.core.bean.history;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史(greenDAO 表 SEARCH_HISTORY_DATA，见 db.SearchHistoryDataDao)
 */
@Entity
public class SearchHistoryData {

    /**
     * Long, not long: a null id lets greenDAO assign the next autoincrement value on insert.
     */
    @Id(autoincrement = true)
    private Long id;

    //搜索关键词
    private String keyword;

    //搜索时间(毫秒)
    private long time;

    /**
     * Keep the parameter order in line with the fields.
     */
    public SearchHistoryData(Long id, String keyword, long time) {
        this.id = id;
        this.keyword = keyword;
        this.time = time;
    }

    public SearchHistoryData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Milliseconds, unlike the second-based times of the server beans.
     */
    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
