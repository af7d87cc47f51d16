/*
 * Shows one page of categories as a four-column grid and opens a store screen when a child view of
 * an item is tapped. newInstance stores the categories in the arguments under "list", and
 * onViewCreated reads them back with the same key, so the key must match in both places.
 */
package com.obrolio.cangbao.ui.alliance

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.BaseAbstractRootFragment
import com.obrolio.cangbao.contract.HomeClassContract
import com.obrolio.cangbao.core.bean.publish.Category
import com.obrolio.cangbao.presenter.HomeClassFragmentPresenter
import com.obrolio.cangbao.ui.adapter.AstoreTabAdapter

import kotlinx.android.synthetic.main.fragment_homeclass.view.*

import org.jetbrains.anko.internals.AnkoInternals

class AhomeClassFragment : BaseAbstractRootFragment<HomeClassFragmentPresenter>(),
    HomeClassContract.View {


    companion object {
        fun newInstance(mList: List<Category>): AhomeClassFragment {
            // The list is copied into an ArrayList because putParcelableArrayList accepts only
            // ArrayList. The arguments bundle keeps the categories when the fragment is recreated.
            val mutableList = mList.toMutableList()
            return AhomeClassFragment().apply {
                arguments = Bundle().apply {
                    this.putParcelableArrayList("list", ArrayList(mutableList))
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_homeclass
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mList = arguments!!.getParcelableArrayList<Category>("list")
        // An empty page leaves the grid with no adapter and no layout manager.
        if (!mList.isEmpty()) {
            val adapter = AstoreTabAdapter(R.layout.item_allian_main_store, mList)
            // Uses four columns, so the pages of up to eight items built by the pager adapter fill
            // at most two rows.
            this.view!!.rv_homeclass.layoutManager = GridLayoutManager(activity!!.application, 4)
            adapter.bindToRecyclerView(this.view!!.rv_homeclass)
            adapter.replaceData(mList)
            // The click position indexes mList, which matches the adapter's data after
            // replaceData. The tapped category's cate_id is passed to AllianceStoreActivity as the
            // "auction_id" extra.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                AnkoInternals.internalStartActivity(
                    requireActivity(),
                    AllianceStoreActivity::class.java,
                    arrayOf("auction_id" to mList[position].cate_id)
                )
            }
        }
    }

    /**
     * Does no extra setup; the grid is built in onViewCreated, where the arguments are read.
     */
    override fun initEventAndData() {
    }

}
