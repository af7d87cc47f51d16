/*
 * Plain fragment that only inflates the same list layout as ActionFragment, with no parent
 * container passed, and has no other behaviour.
 */
package com.obrolio.cangbao.ui.qiniu.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrolio.cangbao.R;

public class BuyoutPriceFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sws_good_list, null);
    }
}
