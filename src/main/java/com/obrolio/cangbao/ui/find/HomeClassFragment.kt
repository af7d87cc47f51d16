/*
 * Shows one page of categories as a five-column grid and routes taps on them. newInstance stores
 * the category list in the arguments, and onViewCreated reads it back, binds it to
 * FindClassicTabAdapter and sets a click handler. A tap either sends an RxBus event or opens
 * ClassicResultActivity for that category.
 */
package com.obrolio.cangbao.ui.find

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.BaseAbstractRootFragment
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.component.rxbus.RxBus
import com.obrolio.cangbao.contract.HomeClassContract
import com.obrolio.cangbao.core.bean.publish.Category
import com.obrolio.cangbao.core.event.OpenClassicViewEvent
import com.obrolio.cangbao.presenter.HomeClassFragmentPresenter
import com.obrolio.cangbao.ui.find.adapter.FindClassicTabAdapter
import com.obrolio.cangbao.ui.search.ClassicResultActivity

import org.jetbrains.anko.startActivity

class HomeClassFragment : BaseAbstractRootFragment<HomeClassFragmentPresenter>(), HomeClassContract.View {
	override fun getLayoutId(): Int = R.layout.fragment_homeclass

	override fun initEventAndData() {
	}

	companion object {
		/**
		 * The list is copied into an ArrayList because the bundle stores parcelable lists only in
		 * that type. The "list" key must match the one read in onViewCreated.
		 */
		fun newInstance(mList: List<Category>): HomeClassFragment {
			val list = ArrayList<Category>()
			list.addAll(mList)
			val fragment = HomeClassFragment()
			val bundle = Bundle()
			bundle.putParcelableArrayList("list", list)
			fragment.arguments = bundle
			return fragment
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Both !! throw if the fragment was built without these arguments, so it has to be created
		// through newInstance.
		val list = arguments!!.getParcelableArrayList<Category>("list")!!
		// An empty list leaves the grid with no layout manager or adapter.
		if (list.isNotEmpty()) {
			val mAdapter = FindClassicTabAdapter(R.layout.find_classic_tab_item, list)
			this.view!!.findViewById<RecyclerView>(R.id.rv_homeclass)
				.layoutManager = GridLayoutManager(activity!!.application, 5)
			mAdapter.bindToRecyclerView(this.view!!.findViewById(R.id.rv_homeclass))
			mAdapter.replaceData(list)
			mAdapter.setOnItemClickListener { _, _, position ->
				val category = list[position]
				// The item with this fixed label sends OpenClassicViewEvent instead of opening a
				// search.
				if (category.cate_name == "查看更多") {
					RxBus.get().send(OpenClassicViewEvent())
				} else {
					requireActivity().startActivity<ClassicResultActivity>(
						Constants.SEARCH_TITLE to list[position].cate_name,
						Constants.SEARCH_TYPE to category.type, Constants.SEARCH_ID to category.cate_id
					)
				}

			}
		}
	}
}
