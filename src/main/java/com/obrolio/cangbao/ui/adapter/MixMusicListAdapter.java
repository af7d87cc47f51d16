/*
 * Binds each music option in the publish mix list to a circular image cell and a title. The item's
 * selected flag chooses the cell background. Its name key chooses both the image drawable and the
 * displayed title, and an empty name stands for the "none" entry.
 */
package com.obrolio.cangbao.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.publish.MixMusicBean;

import java.util.List;

public class MixMusicListAdapter extends BaseQuickAdapter<MixMusicBean, BaseViewHolder> {

    public MixMusicListAdapter(int layoutResId, List<MixMusicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MixMusicBean item) {
        ImageView musicCopy = helper.getView(R.id.music_copy);
        // The background is set on every bind, in both branches, so a recycled cell never keeps
        // another row's selected ring.
        if (item.isSelect()) {
            musicCopy.setBackground(CangBaoApp.getInstance().getDrawable(R.drawable.shape_circle_red_bg));
        } else {
            musicCopy.setBackground(CangBaoApp.getInstance().getDrawable(R.drawable.shape_circle_bg_unselect));
        }
        // Each known key sets the image and the title together. A name that matches no case leaves
        // both as the recycled view last had them.
        switch (item.getName()) {
            case "jskw":
                musicCopy.setImageDrawable(CangBaoApp.getInstance().getDrawable(R.drawable.jskw));
                helper.setText(R.id.music_name, "金蛇狂舞");
                break;
            // The empty string is the no-music entry, shown with the publish_no drawable and the
            // title 无.
            case "":
                musicCopy.setImageDrawable(CangBaoApp.getInstance().getDrawable(R.drawable.publish_no));
                helper.setText(R.id.music_name, "无");
                break;
            case "cjhyy":
                musicCopy.setImageDrawable(CangBaoApp.getInstance().getDrawable(R.drawable.cjhyy));
                helper.setText(R.id.music_name, "春江花月夜");
                break;
            case "lz":
                musicCopy.setImageDrawable(CangBaoApp.getInstance().getDrawable(R.drawable.lz));
                helper.setText(R.id.music_name, "梁祝");
                break;
            case "wnm":
                musicCopy.setImageDrawable(CangBaoApp.getInstance().getDrawable(R.drawable.wnm));
                helper.setText(R.id.music_name, "枉凝眉");
                break;
        }
    }
}
