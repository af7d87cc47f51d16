/*
 * Builds the pages of the auction goods detail pager once, in the constructor, depending on
 * whether a video path is present. The fragment list does not change after init, and getItem and
 * getCount read straight from it.
 */
package com.obrolio.cangbao.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.text.TextUtils

import com.obrolio.cangbao.ui.auction.AuctionGoodsBaseDetailsFragment
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsVideoFragment

class AuctionGoodsDetailsViewPagerAdapter(
    mVideoPath: String, goodsId: Int,
    mGoodsType: String, fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {
    /**
     * Holds the pages, already built, in display order; its size is the page count.
     */
    private val mFragmentList = ArrayList<Fragment>()

    init {
        mFragmentList.clear()
        // TextUtils.isEmpty is true for null or zero-length text, and then only the base details
        // page exists. Otherwise the video page comes first at position 0, with base details at
        // position 1.
        if (TextUtils.isEmpty(mVideoPath)) {
            mFragmentList.add(
                AuctionGoodsBaseDetailsFragment.getInstance(
                    goodsId, mGoodsType
                )
            )
        } else {
            mFragmentList.add(
                AuctionGoodsDetailsVideoFragment.getInstance(
                    goodsId, mGoodsType
                )
            )
            mFragmentList.add(
                AuctionGoodsBaseDetailsFragment.getInstance(
                    goodsId, mGoodsType
                )
            )
        }
    }

    /**
     * Returns the instance already created rather than a new one, so the position must be lower
     * than getCount.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }
}
