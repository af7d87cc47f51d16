package com.obrolio.cangbao.core.bean.publish;


/**
 * One music of the video editor's mixing list.
 */
public class MixMusicBean {

    /**
     * select is not set here, so every new entry starts unselected.
     */
    public MixMusicBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    private String name;

    /**
     * Local path of the music file.
     */
    private String path;

    /**
     * Only setSelect changes it. Clearing other entries is up to the caller.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
