/*
 * Draws one row per day label, with nine fixed end-time buttons from 10:00 to 23:00. If the row
 * matches the previously chosen value, its chosen time is highlighted. On the row whose label
 * contains "今天", times whose hour has already been reached are hidden, and each click reports the
 * label joined with the slot time through SelectCallBack.
 */
package com.obrolio.cangbao.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.ui.login.SelectCallBack;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

public class SelectEndTimeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Receives the chosen value as the row label, a space and the slot time.
     */
    private SelectCallBack callBack;
    /**
     * The previously chosen value in the same "label HH:00" form; it may be empty. When it is not
     * empty, it needs a "(" and a ")" because the label part is cut out by those characters.
     */
    private String mSelectEndTimeTamp;
    public SelectEndTimeListAdapter(int layoutResId,String selectEndTimeTamp, List<String> data,SelectCallBack callBack) {
        super(layoutResId, data);
        this.callBack=callBack;
        mSelectEndTimeTamp = selectEndTimeTamp;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Example: for a chosen value "D(7) 16:00", the cut-out part is "(7)"; any row whose label
        // contains "(7)" highlights its 16:00 button.
        if (!TextUtils.isEmpty(mSelectEndTimeTamp)){
            // Adding one to the index of ")" keeps the closing parenthesis inside the cut-out
            // part.
            String substring = mSelectEndTimeTamp.substring(mSelectEndTimeTamp.indexOf("("), mSelectEndTimeTamp.indexOf(")") + 1);
            if (item.contains(substring)){
                // The times are checked in ascending order and the chain stops at the first match,
                // so at most one button per row is highlighted.
                if (mSelectEndTimeTamp.contains("10:00")){
                    helper.getView(R.id.item_time_10).setBackground(mContext.getDrawable(R.drawable.shape_dialog_selected_endtime_bg));
                    helper.setTextColor(R.id.item_time_10,Color.parseColor("#FF3740"));
                }else if (mSelectEndTimeTamp.contains("12:00")){
                    helper.getView(R.id.item_time_12).setBackground(mContext.getDrawable(R.drawable.shape_dialog_selected_endtime_bg));
                    helper.setTextColor(R.id.item_time_12,Color.parseColor("#FF3740"));
                } else if (mSelectEndTimeTamp.contains("16:00")){
                    helper.getView(R.id.item_time_16).setBackground(mContext.getDrawable(R.drawable.shape_dialog_selected_endtime_bg));
                    helper.setTextColor(R.id.item_time_16,Color.parseColor("#FF3740"));
                }else if (mSelectEndTimeTamp.contains("17:00")){
                    helper.getView(R.id.item_time_17).setBackground(mContext.getDrawable(R.drawable.shape_dialog_selected_endtime_bg));
                    helper.setTextColor(R.id.item_time_17,Color.parseColor("#FF3740"));
                }else if (mSelectEndTimeTamp.contains("19:00")){
                    helper.getView(R.id.item_time_19).setBackground(mContext.getDrawable(R.drawable.shape_dialog_selected_endtime_bg));
                    helper.setTextColor(R.id.item_time_19,Color.parseColor("#FF3740"));
                }else if (mSelectEndTimeTamp.contains("20:00")){
                    helper.getView(R.id.item_time_20).setBackground(mContext.getDrawable(R.drawable.shape_dialog_selected_endtime_bg));
                    helper.setTextColor(R.id.item_time_20,Color.parseColor("#FF3740"));
                } else if (mSelectEndTimeTamp.contains("21:00")){
                    helper.getView(R.id.item_time_21).setBackground(mContext.getDrawable(R.drawable.shape_dialog_selected_endtime_bg));
                    helper.setTextColor(R.id.item_time_21,Color.parseColor("#FF3740"));
                }else if (mSelectEndTimeTamp.contains("22:00")){
                    helper.getView(R.id.item_time_22).setBackground(mContext.getDrawable(R.drawable.shape_dialog_selected_endtime_bg));
                    helper.setTextColor(R.id.item_time_22,Color.parseColor("#FF3740"));
                }else if (mSelectEndTimeTamp.contains("23:00")){
                    helper.getView(R.id.item_time_23).setBackground(mContext.getDrawable(R.drawable.shape_dialog_selected_endtime_bg));
                    helper.setTextColor(R.id.item_time_23,Color.parseColor("#FF3740"));
                }
            }
        }
        // Rows labelled as today hide every slot whose hour has already been reached. Example: at
        // hour 16 the 10:00, 12:00 and 16:00 buttons are hidden, and 17:00 through 23:00 stay
        // visible.
        if (item.contains("今天")){
            // The current hour is parsed to an int and compared with each slot's fixed hour.
            int  currentTime= Integer.parseInt(TimeU.getCurrentTime("HH"));
                if (currentTime>=10){
                    helper.getView(R.id.item_time_10).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.item_time_10).setVisibility(View.VISIBLE);
                }
                if (currentTime>=12){
                    helper.getView(R.id.item_time_12).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.item_time_12).setVisibility(View.VISIBLE);
                }
                if (currentTime>=16){
                    helper.getView(R.id.item_time_16).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.item_time_16).setVisibility(View.VISIBLE);
                }
                if (currentTime>=17){
                    helper.getView(R.id.item_time_17).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.item_time_17).setVisibility(View.VISIBLE);
                }
                if (currentTime>=19){
                    helper.getView(R.id.item_time_19).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.item_time_19).setVisibility(View.VISIBLE);
                }
                if (currentTime>=20){
                    helper.getView(R.id.item_time_20).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.item_time_20).setVisibility(View.VISIBLE);
                }
                if (currentTime>=21){
                    helper.getView(R.id.item_time_21).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.item_time_21).setVisibility(View.VISIBLE);
                }
                if (currentTime>=22){
                    helper.getView(R.id.item_time_22).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.item_time_22).setVisibility(View.VISIBLE);
                }
                if (currentTime>=23){
                    helper.getView(R.id.item_time_23).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.item_time_23).setVisibility(View.VISIBLE);
                }
        }else {
            // Other days show every slot. This reset is needed because the row view may be
            // recycled from a today row that hid some of them.
            helper.getView(R.id.item_time_10).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_time_12).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_time_16).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_time_17).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_time_19).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_time_20).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_time_21).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_time_22).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_time_23).setVisibility(View.VISIBLE);
        }

            // Listeners are set again on each bind so they capture this row's label;
            // setOnClickListener returns the helper, which lets the later calls be chained.
            helper.setOnClickListener(R.id.item_time_10,new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Example: for the row label "L" this reports "L 10:00", the same form that
                    // mSelectEndTimeTamp is later parsed from.
                    callBack.onSelectClassify(item+" 10:00");
                }
            });
            helper.setOnClickListener(R.id.item_time_12,new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    callBack.onSelectClassify(item+" 12:00");
                }
            });
            helper.setOnClickListener(R.id.item_time_16,new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    callBack.onSelectClassify(item+" 16:00");
                }
            }).setOnClickListener(R.id.item_time_17,new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    callBack.onSelectClassify(item+" 17:00");
                }
            }).setOnClickListener(R.id.item_time_19,new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    callBack.onSelectClassify(item + " 19:00");
                }
            }).setOnClickListener(R.id.item_time_20,new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    callBack.onSelectClassify(item + " 20:00");
                }
            }).setOnClickListener(R.id.item_time_21,new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    callBack.onSelectClassify(item + " 21:00");
                }
            }).setOnClickListener(R.id.item_time_22,new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    callBack.onSelectClassify(item + " 22:00");
                }
            }).setOnClickListener(R.id.item_time_23,new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    callBack.onSelectClassify(item + " 23:00");
                }
            });
        // The day label is shown as-is; the same string prefixes every value reported by the click
        // listeners.
        helper.setText(R.id.day_time,item);
    }
}
