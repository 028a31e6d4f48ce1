/*
 * An activity where a user picks a virtual location on a Baidu map and turns it on or off.
 * initData asks the view model for the user's exp. The observer allows the map features only at
 * VIP level 8 or higher, then gets a device fix, marks it and runs a nearby POI search. latLng and
 * page are shared by the long-press, address-tap, refresh and load-more paths, and each of them
 * calls search(); results come back through the geocoder listener into the list. Confirming a POI
 * sends it to the view model, and the switch turns the saved virtual location on or off.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ActivitySetLocationBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.adapter.SearchAroundAdapter
import com.net.yuesejiaoyou.mvvm.user.viewmodel.LocationVm
import com.net.yuesejiaoyou.mvvm.util.LocationUtil
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zhuxu.citypicker.CityPicker
import com.zhuxu.citypicker.adapter.OnPickListener
import com.zhuxu.citypicker.model.City
import com.zhuxu.citypicker.model.CityPickerConfig
import com.zhuxu.citypicker.model.HotCity
import com.zhuxu.citypicker.model.LocatedCity

class SetLocationActivity :BaseKtActivity<ActivitySetLocationBinding,LocationVm>() {
    companion object{
        @JvmStatic
        fun startAction(context: Context ) {
            context.startActivity(Intent(context, SetLocationActivity::class.java))
        }
    }

    /**
     * Centre of the current nearby search, passed to reverseGeoCode. It is set by the device fix,
     * a long press on the map, or a tap on the saved virtual address.
     */
    var latLng: LatLng? = null
    /**
     * Zero-based result page sent to the geocoder. Every new centre or refresh resets it to 0, and
     * load-more increments it.
     */
    var page=0

    private var cityPicker: CityPicker? = null
    /**
     * Default city and code, replaced by whatever the city picker returns. Both are handed to
     * SearchAroundActivity.
     */
    private var chooseCity = "重庆"
    private var cityCode = "132"

    /**
     * Last device fix. Its city decides whether the picker shows a located-city entry. The
     * relocate icon clears it before reloading.
     */
    private var lastLocation: BDLocation? = null
    /**
     * Province from the latest successful reverse geocode, sent with the chosen POI. It stays
     * empty until a search succeeds.
     */
    var province="";


    private val mAdapter: SearchAroundAdapter by lazy {
        SearchAroundAdapter()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.location.observe(this) {
            if (it != null) {
                if (!it.virtualProvince.isNullOrEmpty() && !it.virtualCity.isNullOrEmpty()) {
                    // The address text changes only when both virtual province and city are
                    // non-empty. Otherwise it keeps its previous text.
                    binding.address.text = "${it.virtualProvince}${it.virtualCity}"
                }
                // An isOpen value of 1 means on. Any other value shows the switch as off.
                binding.switchBtn.setCheckedNoEvent(it.isOpen == 1)
            }
        }
        viewModel.openResult.observe(this) {
            // Only an explicit false flips the switch back to its prior state. Null or true leaves
            // the switch as the user set it.
            if (it == false){
                binding.switchBtn.setCheckedNoEvent(!binding.switchBtn.isChecked)
            }
        }
        viewModel.userExp.observe(this){
            if (it == null){
                // A null exp means the fetch failed. Retry calls getExp again, which re-enters
                // this observer.
                showDialogErrRetry(msg = "获取vip等级失败,是否重试?") {
                    viewModel.getExp()
                }
            }else{
                // Worked example: vipLevel 7 keeps the hint and turns the button into an upgrade
                // link, and no location work starts. vipLevel 8 hides the hint and starts
                // locating.
                if (it.vipLevel >= 8){
                    binding.vipHint.visibility = View.GONE
                    // A null fix is ignored, so no marker is placed and no search runs.
                    LocationUtil(this) { bdLocation ->
                        if (bdLocation != null) {
                            lastLocation = bdLocation
                            latLng = LatLng(bdLocation.latitude, bdLocation.longitude)
                            latLng?.let { it1 -> addMarker(it1) }
                            search()
                        }
                    }
                    viewModel.getVirtualLocation()
                }else{
                    binding.vipHintStr.text = "你的VIP等级不够"
                    binding.add.text = "立即升级"
                }
            }

        }
    }


    override fun initView() {
        super<BaseKtActivity>.initView()
        super<BaseKtActivity>.defaultToolBar()
        binding.map.map.setMyLocationEnabled(true)
        // removeViewAt shifts the later children down. The second call therefore removes the child
        // that was originally at index 3, not index 2.
        binding.map.removeViewAt(1)
        binding.map.removeViewAt(2)
        binding.map.showZoomControls(false)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        super.setListAdapter(binding.refreshLayout, mAdapter)
        setTitle("全球定位")
    }


    override fun initEvent() {
        super.initEvent()
        binding.map.map.setOnMapLongClickListener(listener)

        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh starts again from the first page around the same latLng.
                page = 0
                search()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks the geocoder for the next page around the same centre.
                page++
                search()
            }
        })

        binding.searchText.setOnClickListener {
            SearchAroundActivity.startAction(context as Activity,chooseCity,cityCode,chooseCity)
        }
        binding.cityView.setOnClickListener {
            openChooseCity()
        }
        // Turning the switch on needs a saved virtual province and city. Without them it shows a
        // toast and forces the switch back off. Before the location has loaded, toggling sends
        // nothing.
        binding.switchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            val currentLocation = viewModel.location.value
            if (currentLocation != null) {
                //是否有虚拟位置
                if (isChecked) {
                    if (!currentLocation.virtualProvince.isNullOrEmpty() &&
                        !currentLocation.virtualCity.isNullOrEmpty()
                    ) {
                        viewModel.openVirtualLocation(1)
                    } else {
                        MyToastUtils.showErr("请先设置虚拟定位")
                        binding.switchBtn.setCheckedNoEvent(false)
                    }
                } else {
                    // 关闭虚拟位置
                    viewModel.openVirtualLocation(0)
                }
            }

        }
        mAdapter.addChildClickViewIds(R.id.add)
        // Only taps on the item's add view reach here. The POI is applied only after the user
        // confirms.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            item?.let { poiInfo ->
                QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("提示")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setMessage("是否选择此地址作为你的定位?")
                    .addAction("取消") { dialog, index ->
                        dialog.dismiss()
                    }
                    .addAction("确定") { dialog, index ->
                        dialog.dismiss()
                        // The province comes from the last search result, while the city and
                        // coordinates come from the chosen POI.
                        viewModel.updateVirtualLocation(province,poiInfo.city,poiInfo.location.latitude,poiInfo.location.longitude)
                    }
                    .show()
            }
        }
        binding.reLoctionIcon.setOnClickListener {
            // Clearing lastLocation and calling initData runs getExp again. That goes back through
            // the VIP check and requests a fresh device fix.
            lastLocation = null
            initData()
        }
        binding.address.setOnClickListener {
            val value = viewModel.location.value
            // The map recentres on the saved virtual point only when both coordinates exist. It
            // then starts a new search from page 0.
            if (value != null && value.virtualLatitude != null && value.virtualLongitude != null) {
                latLng = LatLng(value.virtualLatitude!!, value.virtualLongitude!!)
                addMarker(latLng!!)
                page = 0
                search()
            }

        }
        binding.add.noDoubleClicks {
            UserVipActivity.startAction(context)
        }
    }

    override fun initData() {
        super<BaseKtActivity>.initData()
        viewModel.getExp()
    }


    /**
     * Clears every overlay first, so only one marker remains. It then animates the camera to the
     * point at zoom 18.
     */
    private fun addMarker(point: LatLng) {
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.coordinate_icon)
        val options: OverlayOptions = MarkerOptions()
            .position(point)
            .icon(bitmap)
        binding.map.map.clear()
        val builder = MapStatus.Builder()
        builder.target(point).zoom(18.0f)
        binding.map.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        binding.map.map.addOverlay(options)
    }

    /**
     * A long press makes the pressed point the new centre. It resets paging and searches around
     * it.
     */
    var listener = BaiduMap.OnMapLongClickListener {
        latLng = it
        latLng?.let { it1 -> addMarker(it1) }
        page = 0
        search()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result reloads the virtual location, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.getVirtualLocation()
        }
    }

    /**
     * The picker is built once and cached. Later opens reuse it, so the hot cities and located
     * city set on the first open are kept.
     */
    private fun openChooseCity() {
        if (cityPicker != null) {
            cityPicker?.show()
        } else {
            val hotCities: MutableList<HotCity> = java.util.ArrayList()
            hotCities.add(HotCity("北京", "北京", "131"))
            hotCities.add(HotCity("上海", "上海", "289"))
            hotCities.add(HotCity("广州", "广东", "257"))
            hotCities.add(HotCity("深圳", "广东", "340"))
            hotCities.add(HotCity("成都", "四川", "75"))
            hotCities.add(HotCity("杭州", "浙江", "179"))
            hotCities.add(HotCity("南京", "江苏", "315"))
            hotCities.add(HotCity("苏州", "江苏", "224"))
            hotCities.add(HotCity("重庆", "重庆", "132"))
            hotCities.add(HotCity("天津", "天津", "332"))
            hotCities.add(HotCity("武汉", "湖北", "218"))
            hotCities.add(HotCity("西安", "陕西", "233"))
            val config = CityPickerConfig()
            config.setUseCustomData(false)
            config.setShowHotCities(true)
            // The location entry appears only if a fix with a city existed when the picker was
            // first built.
            config.setShowLocation(lastLocation?.city!=null)
            cityPicker = CityPicker.from(this)
            cityPicker?.enableAnimation(true)
                ?.setHotCities(hotCities) //热门城市
                ?.setConfig(config) //UI配置
                ?.setOnPickListener(object : OnPickListener {

                    override fun onPick(position: Int, data: City) { //选择后触发
                        // The picked name and code are used by the next search-text tap.
                        chooseCity = data.name
                        cityCode = data.code
                        binding.city.text = data.name
                    }

                    override fun onCancel() {
                        hideKeyboard()
                    }

                    override fun onLocate() {
                    }
                })
            if (lastLocation?.city!=null){
                cityPicker
                    ?.setLocatedCity(LocatedCity(lastLocation?.city,lastLocation?.province,"0"))
            }
            cityPicker?.show()
        }
    }

    private var onGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {

        override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult) {
            // The forward-geocode callback only closes the loading dialog, because search() never
            // requests a forward geocode.
            closeDialogLoading()
        }

        override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {
            closeDialogLoading()
            // On an error the hint asks the user to long-press again, and the list is not updated.
            if (reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                //获取附近失败
                binding.hint.visibility = View.VISIBLE
                binding.hint.text = "搜索附近失败,请长按地图重试"
                return
            }
            val poiList = reverseGeoCodeResult.poiList
            // An empty or null POI list is treated as "nothing nearby", and the list is not
            // updated.
            if (poiList == null || poiList.size <= 0) {
                binding.hint.visibility = View.VISIBLE
                binding.hint.text = "附近无建筑,请长按地图重选"
                return
            }
            binding.hint.visibility = View.GONE
            province = reverseGeoCodeResult.addressDetail.province
            // The geocoder page is zero-based, so it is shifted by one here. For example, a first
            // load at page 0 is passed as 1, and the page size of 10 matches the request.
            setList(page + 1, poiList,10)
        }
    }

    private var geoCoder: GeoCoder? = null

    private fun search() {
        // The loading dialog opened here is closed in either listener callback.
        showDialogLoading()
        // The listener is attached only when the instance is created, so reused instances keep it.
        val coder = geoCoder ?: GeoCoder.newInstance().also {
            it.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener)
            geoCoder = it
        }
        // Searches nearby POIs within a 1000 m radius, 10 per page, around the current latLng. One
        // GeoCoder is created on the first call and reused until the activity is destroyed.
        coder.reverseGeoCode(
            ReverseGeoCodeOption()
                .location(latLng)
                .pageNum(page)
                .pageSize(10)
                .radius(1000)
        )

    }

    override fun onDestroy() {
        // Destroying and nulling the geocoder before super stops late callbacks from using a
        // released instance.
        geoCoder?.destroy()
        geoCoder = null
        super.onDestroy()
    }

    override fun getViewBinding(): ActivitySetLocationBinding {
        return ActivitySetLocationBinding.inflate(layoutInflater)
    }
}
