/*
 * Fetches a paged job list and the job post types from ApiService on the IO dispatcher and posts
 * each result to LiveData. homeTabPageRequest holds the paging cursor shared by successive
 * getHomeTabPageData calls. A refresh resets it before the page is read, and a response with
 * records advances it. Each page result goes out with the caller's refresh and isHasSelf flags, so
 * the observer can tell a fresh first page from an appended one.
 */
package com.template.commonlibrary.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.template.commonlibrary.entity.ApplyStatusPageBean
import com.template.commonlibrary.entity.HomeTabPageBean
import com.template.commonlibrary.entity.HomeTabPageRequestBean
import com.template.commonlibrary.entity.HomeTabSelectBean
import com.template.commonlibrary.entity.ImageBean
import com.template.commonlibrary.entity.SelectBean
import com.template.commonlibrary.http.ApiRequest
import com.template.commonlibrary.http.ApiService
import com.template.commonlibrary.http.unwrap
import com.template.commonlibrary.utils.toJsonRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    /**
     * Paging cursor read and advanced inside the IO coroutine of getHomeTabPageData.
     */
    val homeTabPageRequest = HomeTabPageRequestBean()
    private val secondPageRequest = HomeTabPageRequestBean()
    /**
     * The first value is the refresh flag and the second is isHasSelf, both echoed from the call.
     * The third is the page, or null when unwrap gave nothing.
     */
    val homeTabPageLiveData by lazy { MutableLiveData<Triple<Boolean, Boolean, HomeTabPageBean?>>() }
    private val homeTabSelectLiveData = MutableLiveData<HomeTabSelectBean>()

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val hasSelfLiveData = MutableLiveData<Boolean>()
    private val applyStatusLiveData = MutableLiveData<Pair<Boolean, ApplyStatusPageBean>>()
    val jobPostLiveData = MutableLiveData<List<SelectBean>>()
    private val imageLiveData = MutableLiveData<List<ImageBean>>()

    /**
     * @param city：城市（选择查询条件)
     * */
    fun getHomeTabPageData(
        refresh: Boolean,
        isHasSelf: Boolean,
        city: String?,
        jobTag: List<String>?,
        orderBy: Array<Any>,
        searchKey: String? = null,
        type: Int
    ) {

        viewModelScope.launch(Dispatchers.IO) {
            if (refresh) {
                // The reset must come before the map is built, because the map reads pageSize and
                // currentPage immediately.
                homeTabPageRequest.reset()
            }
            val map: Map<String, Any?> = mapOf(
                "limit" to homeTabPageRequest.pageSize,
                "page" to homeTabPageRequest.currentPage,
                "city" to if (city.isNullOrEmpty()) null else arrayOf(city),
                "postName" to jobTag,
                "searchKey" to searchKey,
                "orderBy" to orderBy,
                "type" to type
            )
            // The map is serialized as a JSON request body for getJobPage.
            val response = ApiRequest.request(ApiService::class.java) {
                getJobPage(
                    map.toJsonRequestBody()
                )
            }
            val data: HomeTabPageBean? = response.unwrap()
            // Advance the page only when the server returned records
            if (data?.records?.isEmpty() == false) {
                // A failed request, a null body or a null or empty record list holds it back, so
                // the next load asks for the same page.
                homeTabPageRequest.currentPage ++
            }
            // A null page is still posted, so the observer hears back on failure too.
            homeTabPageLiveData.postValue(Triple(refresh, isHasSelf, data))
        }
    }
    fun getJobPost() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = ApiRequest.request(ApiService::class.java) {
                getJobPostTypes(
                )
            }
            val data: List<SelectBean>? = response.unwrap()
            // The list is posted even when unwrap yields null.
            jobPostLiveData.postValue(data)
        }
    }
}
