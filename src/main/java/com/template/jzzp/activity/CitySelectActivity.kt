/*
 * Lets the user pick a city from a full list loaded through MineViewModel, a fixed hot-city grid,
 * a text filter over the loaded list, or the device's GPS location, and every path ends in
 * selectCity, which saves the name, posts a LocationEvent and closes the screen. initData wires
 * the views, starts loading cities and runs a silent permission check. The location path runs
 * checkLocationPermission, then requestLocation, then locationListener, which fills locatedCity
 * and the tvLocation label. A tvLocation click either selects locatedCity or re-runs the
 * permission check as a click, and onDestroy detaches the listener from the shared
 * locationManager.
 */
package com.template.jzzp.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.template.jzzp.adapter.CityAdapter
import com.template.jzzp.adapter.CityFilterAdapter
import com.template.jzzp.adapter.CityHotAdapter
import app.binding.LayoutCityselectBinding
import com.template.commonlibrary.R
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.entity.CityBean
import com.template.commonlibrary.entity.LocationEvent
import com.template.commonlibrary.manager.EventBusManager
import com.template.commonlibrary.utils.setDebouncedClickListeners
import com.template.commonlibrary.utils.DimenUtils
import com.template.commonlibrary.utils.ShareFileUtils
import com.template.commonlibrary.viewmodel.MineViewModel
import decoration.SpaceItemDecoration

internal class CitySelectActivity :
    BaseActivity<LayoutCityselectBinding>(LayoutCityselectBinding::inflate) {
    private val mineViewModel: MineViewModel by viewModels()
    /**
     * Each adapter is created on first access, which happens in initView.
     */
    private val cityAdapter by lazy {
        CityAdapter()
    }
    private val hotAdapter by lazy {
        CityHotAdapter()
    }
    private val filterAdapter by lazy {
        CityFilterAdapter()
    }

    /**
     * The hot grid passes these strings straight to selectCity, so they are selectable even if the
     * loaded list lacks them.
     */
    private val hotCities = listOf(
        "广州", "深圳", "佛山", "成都", "南京", "杭州", "南昌",
        "济南", "郑州", "武汉", "长沙", "上海", "北京", "重庆", "西安", "苏州"
    )

    /**
     * Stays null until the listener receives a locality, and tvLocation clicks test it to decide
     * between selecting and asking for permission again.
     */
    private var locatedCity: String? = null

    companion object {
        fun Context.start() {
            val intent = Intent(this, CitySelectActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Both views share one debounced handler that branches on which view was clicked.
        setDebouncedClickListeners(binding.llTitle.ivBack, binding.tvLocation) { v ->
            if (v == binding.llTitle.ivBack) {
                finish()
            } else if (v == binding.tvLocation) {
                // 只有已获取到城市才允许点击选中
                val city = locatedCity
                if (!city.isNullOrEmpty()) {
                    selectCity(city)
                } else {
                    // 没获取到城市重新请求权限
                    checkLocationPermission(true)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        binding.llTitle.tvTitle.text = "选择城市"

        // The load is started before observing, because LiveData hands its latest value to a newly
        // active observer, so an early result is not lost.
        mineViewModel.getAllCity()
        mineViewModel.allCityLiveData.observe(this) { cities: List<CityBean>? ->
            cityAdapter.setList(cities)
        }
        // Passing false means this automatic check on open never sends the user to app settings.
        checkLocationPermission(false)
    }

    private fun initView() {
        binding.recyclerView.adapter = cityAdapter

        cityAdapter.setOnItemClickListener { adapter, view, position ->
            val cityBean = adapter.data[position] as CityBean
            selectCity(cityBean.name)
        }

        binding.sideLetterBar.setOnLetterSelectedListener { letter: String ->
            binding.tvLetter.setText(letter)
            binding.tvLetter.setVisibility(View.VISIBLE)
            // Removing the pending runnable before reposting restarts the timer, so the tip hides
            // 500 ms after the last letter rather than the first.
            binding.tvLetter.removeCallbacks(hideTipRunnable)
            binding.tvLetter.postDelayed(hideTipRunnable, 500)
            val position: Int = cityAdapter.getPositionForLetter(letter)
            // The tip still shows for a letter with no position, but the list does not move.
            if (position == RecyclerView.NO_POSITION) {
                return@setOnLetterSelectedListener
            }
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position, 0
            )
        }

        binding.rvList.adapter = hotAdapter
        val spacing: Int = DimenUtils.instance.getDimensionPx(R.dimen.dp_12).toInt()
        binding.rvList.addItemDecoration(SpaceItemDecoration(spacing, 4))
        hotAdapter.setList(hotCities)
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            val city = adapter.data[position].toString()
            selectCity(city)
        }

        binding.recyFilter.adapter = filterAdapter
        binding.etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke rebuilds the results, and clearing the field only hides the
                // list, leaving its old results in place.
                if (s != null && s.length > 0) {
                    filterAdapter.setList(filterCities(s.toString()))
                    binding.recyFilter.visibility = View.VISIBLE
                } else {
                    binding.recyFilter.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        filterAdapter.setOnItemClickListener { adapter, view, position ->
            val city = adapter.data[position].toString()
            selectCity(city)
        }
    }

    /**
     * Matches by plain substring against whatever cityAdapter holds now, in adapter order, so
     * results stay empty until the full list has loaded; for example, the key "州" returns every
     * loaded name containing it.
     */
    private fun filterCities(key: String): List<String> {
        val result: MutableList<String> = ArrayList()
        for (cityBean: CityBean in cityAdapter.data) {
            if (cityBean.name.contains(key)) {
                result.add(cityBean.name)
            }
        }
        return result
    }

    ///////////////////////////////////////////////////////////////////
    //  定位授权
    ///////////////////////////////////////////////////////////////////
    private var locationManager: LocationManager? = null

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // When the GPS provider is off, this returns without changing the label or locatedCity.
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) != true) {
            return
        }
        // Takes the first entry of allProviders equal to GPS_PROVIDER; provider stays null if none
        // matches.
        var provider: String? = null
        locationManager?.let {
            // 获取 LocationManager 中的 Provider 列表
            val providerList = it.allProviders

            // 遍历 Provider 列表，查找 "gps" Provider
            for (gpsProvider in ArrayList<String>().apply {
                providerList?.forEach {
                    if (it == LocationManager.GPS_PROVIDER) {
                        add(it)
                    }
                }
            }) {
                provider = gpsProvider
                break
            }
        }

        // This text stays until the first fix arrives.
        setLocatingText("定位中...")
        // Updates are requested at least 90 ms apart and after at least 1000 m of movement,
        // delivered on the main looper so the listener can touch views. One listener is kept, so
        // a second request replaces the first, and onDestroy removes it.
        locationManager?.requestLocationUpdates(
            provider!!,
            90,
            1000f,
            locationListener,
            Looper.getMainLooper()
        )
    }

    /**
     * Reverse-geocodes each fix; if the address or its locality is null, nothing changes.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            var address = ShareFileUtils.getAddressFromLocation(this@CitySelectActivity, location)
            if (AppConfig.isDebug){
                "获取到位置：$address"
            }
            address?.let {
                val cityName = it.locality ?: return
                // 将多余的 "市" 或 "区" 去掉
                locatedCity = if (cityName.endsWith("市") || cityName.endsWith("区")) {
                    cityName.substring(0, cityName.length - 1)
                } else {
                    cityName
                }
                // Updating the label and locatedCity together makes the next tvLocation click
                // select this city.
                setLocatingText(locatedCity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is still null here if requestLocation never ran, so nothing is removed.
        locationManager?.removeUpdates(locationListener)
    }

    private fun setLocatingText(text: String?) {
        // 设置定位更新
        binding.tvLocation.text = text
    }

    // 点击定位监听
    @SuppressLint("MissingPermission")
    fun checkLocationPermission(isClick: Boolean) {
        // Location is requested at once when both permissions are already held.
        if (PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            requestLocation()
            return
        }
        // The tips banner covers the system dialog and is hidden in the callback whatever the
        // result.
        binding.flLocationTips.visibility = View.VISIBLE
        PermissionUtils.permission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).callback(PermissionUtils.SingleCallback { isGranted, _, deniedForever, _ ->
            binding.flLocationTips.visibility = View.GONE
            if (isGranted) {
                requestLocation()
            } else {
                setLocatingText("未开启定位权限，点击去开启")
                // Settings open only for a user click after some permission was denied forever.
                if (deniedForever.isNotEmpty() && isClick) {
                    PermissionUtils.launchAppDetailsSettings()
                }
            }
        })
            .request()
    }

    /**
     * The name is saved and broadcast before finish, so listeners get it as this screen closes.
     */
    private fun selectCity(city: String) {
        ShareFileUtils.saveCity(city)
        EventBusManager.postEvent(LocationEvent(city))
        finish()
    }

    /**
     * This runnable hides the letter tip; the letter listener schedules it and cancels any pending
     * run first.
     */
    private val hideTipRunnable = Runnable { binding.tvLetter.setVisibility(View.GONE) }
}
