/*
 * Loads login, user, job, version, city and image data through ApiService. Each method starts a
 * coroutine in viewModelScope on the IO dispatcher and posts its result to its own LiveData, so a
 * call still running when the ViewModel is cleared is cancelled. Because postValue hands values to
 * the main thread, an observer may see only the latest of several quick posts. Login and feedback
 * branch on ApiResponse themselves, while the other loaders pass the response through unwrap.
 */
package com.template.commonlibrary.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.template.commonlibrary.entity.CityBean
import com.template.commonlibrary.entity.HomeSelfTabPageItemBean
import com.template.commonlibrary.entity.HomeTabPageItemBean
import com.template.commonlibrary.entity.LoginInfoBean
import com.template.commonlibrary.entity.UpdateBean
import com.template.commonlibrary.entity.UserInfoBean
import com.template.commonlibrary.http.ApiRequest
import com.template.commonlibrary.http.ApiResponse
import com.template.commonlibrary.http.ApiService
import com.template.commonlibrary.http.unwrap
import com.template.commonlibrary.utils.PinyinIndexer
import com.template.commonlibrary.utils.mapToJsonRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineViewModel : ViewModel() {

    /**
     * Each LiveData is created lazily on first access. This happens whether the first access comes
     * from an observing screen or from a loader posting to it.
     */
    val loginLiveData by lazy { MutableLiveData<LoginInfoBean?>() }
    val jobDetailLiveData by lazy { MutableLiveData<HomeTabPageItemBean?>() }
    val selfJobDetailLiveData by lazy { MutableLiveData<HomeSelfTabPageItemBean?>() }
    val userInfoLiveData by lazy { MutableLiveData<UserInfoBean>() }
    val logoffLiveData by lazy { MutableLiveData<Boolean>() }
    val applyJobLiveData by lazy { MutableLiveData<Pair<Int, String>>() }
    val feedBackLiveData by lazy { MutableLiveData<Boolean>() }
    val versionUpdateLiveData by lazy { MutableLiveData<UpdateBean?>() }
    val kfUrlLiveData by lazy { MutableLiveData<String?>() }
    val allCityLiveData by lazy { MutableLiveData<List<CityBean>?>() }

    /**
     * Posts whatever unwrap derives from the response. Unlike login and feedback, this method does
     * no branching and shows no toast of its own.
     */
    fun checkVersion() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = ApiRequest.request(ApiService::class.java) { getLatestVersion() }
            versionUpdateLiveData.postValue(unwrap(response))
        }
    }

    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = ApiRequest.request(ApiService::class.java) { getUserInfo() }
            userInfoLiveData.postValue(unwrap(response))
        }
    }

    fun getJobDetail(jobId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = ApiRequest.request(ApiService::class.java) { getJobDetail(jobId) }
            jobDetailLiveData.postValue(unwrap(response))
        }
    }


    /**
     * Any failure reaches the observer as null: Error posts null and shows the server message, and
     * Empty posts null silently. So the observer cannot tell the two cases apart by value.
     */
    fun getApploginData(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = mapOf("code" to code)
            val response = ApiRequest.request(ApiService::class.java) { login(data.mapToJsonRequestBody()) }
            when(response) {
                is ApiResponse.Success -> loginLiveData.postValue(response.data)
                is ApiResponse.Error -> {
                    loginLiveData.postValue(null)
                    ToastUtils.showShort(response.message)
                }
                is ApiResponse.Empty -> loginLiveData.postValue(null)
            }
        }
    }

    /**
     * The advice is sent under the "content" key and the contact under "phone". The observer gets
     * true only on Success. Error and Empty both post false, but only Error shows a message.
     */
    fun feedBack(advice : String, contact : String) {
        viewModelScope.launch(Dispatchers.IO) {
            val feedBackParam = mapOf(
                "content" to advice,
                "phone" to contact
            )
            val response = ApiRequest.request(ApiService::class.java) { postUrl(ApiRequest.serverUrl("https://www.service-host.example/app/advice/add"),feedBackParam.mapToJsonRequestBody()) }
            when(response) {
                is ApiResponse.Success -> {
                    ToastUtils.showShort("反馈成功")
                    feedBackLiveData.postValue(true)
                }
                is ApiResponse.Error -> {
                    feedBackLiveData.postValue(false)
                    ToastUtils.showShort(response.message)
                }
                is ApiResponse.Empty -> {
                    feedBackLiveData.postValue(false)
                }
            }

        }
    }

    /**
     * Turns the server's city names into CityBeans with pinyin and initial letter, then posts them
     * ordered by pinyin. When unwrap yields null, an empty list is posted rather than null. For
     * example, if the indexer gives "shanghai" and "beijing" for two names, the beijing city is
     * posted first.
     */
    fun getAllCity() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = ApiRequest.request(ApiService::class.java) { getAllCities() }
            val rawCities = unwrap(response)
            val list = ArrayList<CityBean>()
            rawCities?.forEach { name ->
                val bean = CityBean().apply {
                    this.name = name
                    // The first component of the pair is the pinyin and the second is the index
                    // letter.
                    val (pinyin, letter) = PinyinIndexer.toIndexPair(name)
                    this.firstLetter = letter
                    this.pinyin = pinyin
                }
                list.add(bean)
            }
            val ls = ArrayList<CityBean>().apply {
                // sortedBy is stable, so cities with equal pinyin keep the order the server sent
                // them in.
                addAll(list.sortedBy { it.pinyin })
            }
            allCityLiveData.postValue(ls)
        }
    }

    /**
     * Only the imgUrl of the first item is posted, and any further items are ignored. Null is
     * posted when the list is null or empty.
     */
    fun getImageByType(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = mapOf("type" to type)
            val response = ApiRequest.request(ApiService::class.java) { getCarouselImages(data.mapToJsonRequestBody()) }
            val list = unwrap(response)
            if (!list.isNullOrEmpty()) {
                kfUrlLiveData.postValue(list[0].imgUrl)
            } else {
                kfUrlLiveData.postValue(null)
            }
        }
    }
}
