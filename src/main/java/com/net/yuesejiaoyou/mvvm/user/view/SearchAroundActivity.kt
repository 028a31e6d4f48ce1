/*
 * Lets the user search places inside one chosen city with Baidu's PoiSearch and pick one as a
 * virtual location. startAction passes the city name, city code and location text as extras, and
 * initData reads them. The search IME action, the search icon, pull-to-refresh and load-more all
 * call getPOI with the current page. The shared listener then hands each result page to setList.
 * Tapping an item's add view opens a confirm dialog that sets RESULT_OK and sends the place to
 * LocationVm. The city picker replaces chooseCity, which only the next search uses.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ActivitySearchAroundBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.adapter.SearchAroundAdapter
import com.net.yuesejiaoyou.mvvm.user.viewmodel.LocationVm
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zhuxu.citypicker.CityPicker
import com.zhuxu.citypicker.adapter.OnPickListener
import com.zhuxu.citypicker.model.City
import com.zhuxu.citypicker.model.CityPickerConfig
import com.zhuxu.citypicker.model.HotCity
import com.zhuxu.citypicker.model.LocatedCity

class SearchAroundActivity :
    BaseKtActivity<ActivitySearchAroundBinding, LocationVm>() {

    companion object {
        /**
         * Request code passed to startActivityForResult, so the calling activity can match this
         * screen's result in onActivityResult.
         */
        val SEARCH = 10028

        /**
         * JvmStatic lets Java callers use SearchAroundActivity.startAction without going through
         * Companion.
         */
        @JvmStatic
        fun startAction(
            content: Activity,
            data: String,
            code: String,
            loc: String
        ) {
            val intent = Intent(content, SearchAroundActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("code", code)
            intent.putExtra("loc", loc)
            content.startActivityForResult(intent, SEARCH)
        }
    }

    /**
     * City name that every search is limited to. It comes from the "data" extra and is replaced
     * when a city is picked.
     */
    private var chooseCity: String? = null
    private var cityCode: String? = null
    /**
     * Zero-based page number sent to Baidu. A new search or a refresh resets it to 0, and
     * load-more increments it before querying.
     */
    private var page = 0
    private val mAdapter: SearchAroundAdapter by lazy {
        SearchAroundAdapter()
    }
    /**
     * Location text from the "loc" extra. When it is empty or missing, the picker hides its
     * location row.
     */
    private var loc:String?=null
    /**
     * Created lazily on the first search and released in onDestroy.
     */
    private var poiSearch: PoiSearch? = null

    override fun initView() {
        super.initView()
        super.defaultToolBar()

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        super.setListAdapter(binding.refreshLayout, mAdapter)
    }


    override fun initData() {
        super.initData()
        chooseCity = intent.getStringExtra("data")
        cityCode = intent.getStringExtra("code")
        loc = intent.getStringExtra("loc")
        binding.city.text = chooseCity
    }

    override fun initEvent() {
        super.initEvent()

        binding.cityView.setOnClickListener {
            openChooseCity()
        }

        binding.searchText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a query. Returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    var key = binding.searchText.text.toString()
                    // An empty keyword is ignored. The text is not trimmed, so a keyword of only
                    // spaces is still sent.
                    if (!TextUtils.isEmpty(key)) {
                        page = 0
                        getPOI(key)
                    }
                }

                return false
            }
        })

        binding.searchIcon.setOnClickListener {
            var key = binding.searchText.text.toString()
            if (!TextUtils.isEmpty(key)) {
                page = 0
                getPOI(key)
            }
        }

        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                var key = binding.searchText.text.toString()
                if (!TextUtils.isEmpty(key)) {
                    page = 0
                    getPOI(key)
                }
            }

            // Incrementing before the query means the first load-more after a search asks Baidu
            // for page 1.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                var key = binding.searchText.text.toString()
                if (!TextUtils.isEmpty(key)) {
                    page = page + 1
                    getPOI(key)
                }
            }
        })

        // Only taps on the row view with id add reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.add)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item = mAdapter.getItem(position)

            // A null item at this position opens no dialog.
            item?.let {
                QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("提示")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setMessage("是否选择此地址作为你的定位?")
                    .addAction(
                        "取消"
                    ) { dialog, index -> dialog.dismiss() }
                    .addAction(
                        "确定"
                    ) { dialog, index ->
                        dialog.dismiss()
                        // The result code is set before the location update is requested. The
                        // activity is not finished here.
                        setResult(Activity.RESULT_OK)
                        // Passes the chosen place's province, city and coordinates taken from its
                        // location.
                        viewModel.updateVirtualLocation(
                            it.province,
                            it.city, it.location.latitude, it.location.longitude
                        )
                    }
                    .show()
            }
        }
    }


    override fun getViewBinding(): ActivitySearchAroundBinding {
        return ActivitySearchAroundBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // Releases the Baidu search object before the activity is torn down, and clears the field
        // so no stale reference remains.
        poiSearch?.destroy()
        poiSearch = null
        super.onDestroy()
    }


    /**
     * Handles every PoiSearch callback. Only the plain POI result feeds the list.
     */
    var listener: OnGetPoiSearchResultListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(poiResult: PoiResult) {
            //获取POI检索结果
            if (poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                // A failed search still calls setList, but with an empty list. For example, with
                // page 2 that call is setList(3, empty, 15).
                setList(page + 1, emptyList<Any>(), 15)
            } else {
                // setList gets a one-based page. Page 0 becomes 1 and page 2 becomes 3, and 15
                // matches the page capacity sent in getPOI.
                setList(page + 1, poiResult.allPoi, 15)
            }
        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {
            Log.e("poiDetailSearchResult", "onGetPoiResult: $poiDetailSearchResult")
        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {
            Log.e("poiIndoorResult", "onGetPoiResult: $poiIndoorResult")
        }

        // This detail-result overload is left empty.
        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {

        }
    }

    //在所选城市内检索
    private fun getPOI(key: String) {
        // All queries share one PoiSearch instance, which reports to the listener and is
        // destroyed with the activity.
        val mPoiSearch = poiSearch ?: PoiSearch.newInstance().also { poiSearch = it }
        // The same listener object is set again on every query.
        mPoiSearch.setOnGetPoiSearchResultListener(listener)
        val poiCitySearchOption = PoiCitySearchOption()
        poiCitySearchOption.city(chooseCity)
        poiCitySearchOption.keyword(key)
        // Fifteen results per page, which matches the page size given to setList.
        poiCitySearchOption.pageCapacity(15)
        poiCitySearchOption.pageNum(page)
        mPoiSearch.searchInCity(poiCitySearchOption)
    }

    /**
     * Built on first use and then reused, so the hot cities, config and located city are set up
     * only once.
     */
    private var cityPicker: CityPicker? = null

    private fun openChooseCity() {
        // Reuses the existing picker, which keeps its earlier setup.
        if (cityPicker != null) {
            cityPicker?.show()
            return
        }

        // Fixed list of twelve hot cities, each given as name, province and code.
        val hotCityList: MutableList<HotCity> = java.util.ArrayList()
        hotCityList.add(HotCity("北京", "北京", "131"))
        hotCityList.add(HotCity("上海", "上海", "289"))
        hotCityList.add(HotCity("广州", "广东", "257"))
        hotCityList.add(HotCity("深圳", "广东", "340"))
        hotCityList.add(HotCity("成都", "四川", "75"))
        hotCityList.add(HotCity("杭州", "浙江", "179"))
        hotCityList.add(HotCity("南京", "江苏", "315"))
        hotCityList.add(HotCity("苏州", "江苏", "224"))
        hotCityList.add(HotCity("重庆", "重庆", "132"))
        hotCityList.add(HotCity("天津", "天津", "332"))
        hotCityList.add(HotCity("武汉", "湖北", "218"))
        hotCityList.add(HotCity("西安", "陕西", "233"))

        val config = CityPickerConfig()
        config.useCustomData = false
        config.setShowHotCities(true)
        // The location row is shown only when a non-empty loc extra was passed.
        config.showLocation = !TextUtils.isEmpty(loc)

        cityPicker = CityPicker.from(this)
        cityPicker
            ?.enableAnimation(true)
            ?.setHotCities(hotCityList)
            ?.setConfig(config)
            ?.setOnPickListener(object : OnPickListener {
                override fun onPick(
                    position: Int,
                    data: City
                ) {
                    // Picking a city updates only the stored name, code and label. No search runs
                    // until the user triggers one.
                    chooseCity = data.name
                    cityCode = data.code
                    binding.city.text = data.name
                }

                override fun onLocate() {

                }

                override fun onCancel() {
                    // Cancelling the picker only hides the keyboard.
                    hideKeyboard()

                }
            })
        if (!TextUtils.isEmpty(loc)) {
            // The location text is used as both the name and the province of the located city.
            cityPicker?.setLocatedCity(LocatedCity(loc, loc, "0"))
        }
        cityPicker?.show()
    }
}
