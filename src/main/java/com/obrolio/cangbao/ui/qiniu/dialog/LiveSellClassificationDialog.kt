/*
 * Presents a category picker with two lists: the categories passed in as a JSON argument and, when
 * any are stored, a recently used set read through SpUtil. LiveCategoryAdapter shows both lists.
 * Tapping an item in either list passes its Category to categorySelectedListener and closes the
 * dialog. Nothing here assigns that listener, so the caller must set it before the dialog is
 * shown.
 */
package com.obrolio.cangbao.ui.qiniu.dialog

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.AbstractSimpleDialogFragment
import com.obrolio.cangbao.core.bean.publish.Category
import com.obrolio.cangbao.ui.qiniu.adapter.LiveCategoryAdapter
import com.obrolio.cangbao.utils.SpUtil

class LiveSellClassificationDialog : AbstractSimpleDialogFragment() {

    private lateinit var allCategoryRecycler: RecyclerView
    private lateinit var latelyCategoryRecycler: RecyclerView

    private lateinit var allCategoryAdapter: LiveCategoryAdapter
    private lateinit var latelyCategoryAdapter: LiveCategoryAdapter

    /**
     * This is lateinit with no default, so a click that arrives before the caller assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var categorySelectedListener: (Category) -> Unit

    override fun initEventAndData() {
        allCategoryRecycler = mRootView.findViewById(R.id.recycler_all)
        latelyCategoryRecycler = mRootView.findViewById(R.id.recycler_used)
        val categoryJson = arguments?.getString("category")?:""
        val categoryList = Gson().fromJson<ArrayList<Category>>(
            categoryJson,
            object : TypeToken<ArrayList<Category>>() {
            }.type
        )
        setShowMode(2)
        setShowHeight(0.8f)
        val latelyCategoryList = SpUtil.getMessage("lately_category", "")
        // When nothing is stored, the recent list is hidden and latelyCategoryAdapter is never
        // created, so nothing may touch it on that path.
        if (latelyCategoryList.isEmpty()) {
            latelyCategoryRecycler.visibility = View.GONE
        }else{
            latelyCategoryRecycler.visibility = View.VISIBLE
            // context!! throws if the fragment is not attached when this runs.
            latelyCategoryAdapter = LiveCategoryAdapter(context!!)
            latelyCategoryAdapter.used = true
            latelyCategoryAdapter.itemClickListener = {
                categorySelectedListener.invoke(it)
                dismiss()
            }
            latelyCategoryRecycler.layoutManager = LinearLayoutManager(context)
            latelyCategoryRecycler.adapter = latelyCategoryAdapter
            // This shadows the outer categoryList, so the full list parsed above is still the one
            // added to allCategoryAdapter below.
            val categoryList = Gson().fromJson<ArrayList<Category>>(latelyCategoryList, object : TypeToken<ArrayList<Category>>() {}.type)
            latelyCategoryAdapter.addData(categoryList)
        }
        allCategoryRecycler.layoutManager = LinearLayoutManager(context)
        allCategoryAdapter = LiveCategoryAdapter(context!!)
        allCategoryAdapter.itemClickListener = {
            categorySelectedListener.invoke(it)
            dismiss()
        }
        allCategoryRecycler.adapter = allCategoryAdapter
        allCategoryAdapter.addData(categoryList)
    }

    override fun getLayout(): Int {
        return R.layout.dialog_sell_classfication
    }

}
