/*
 * Holds the current login in memory. It is stored as JSON under a single key-value entry and
 * restored when the object is first used. Every assignment to the current login updates the
 * app-wide logged-in flag. Saving also posts the login to a LiveData and rewrites the stored JSON.
 */
package com.template.commonlibrary.manager

import androidx.lifecycle.MutableLiveData
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.entity.LoginInfoBean
import com.template.commonlibrary.entity.UserInfoBean
import com.template.commonlibrary.json.JsonUtils
import app.storage.KeyValueStore

object UserManager {
    private val userInfoLiveData by lazy {
        MutableLiveData<LoginInfoBean?>()
    }
    private var currentLoginInfo: LoginInfoBean? = null
        set(value) { field = value; AppConfig.isLoggedIn = isLoggedIn() }  // BaseActivity's FLAG_SECURE reads it

    init {
        loadFromStorage()
    }

    fun loadFromStorage() {
        // An empty stored string means there is no saved login, either because none was ever saved
        // or because clearLoginInfo wrote it.
        val jsonString = KeyValueStore.getString("key_user_info", "")
        if (jsonString.isEmpty()) {
            return
        }
        currentLoginInfo = JsonUtils.moshi.adapter(LoginInfoBean::class.java).fromJson(jsonString)
        userInfoLiveData.postValue(currentLoginInfo)
    }

    fun clearLoginInfo() {
        // Writing an empty string instead of removing the key makes the next loadFromStorage
        // return early.
        KeyValueStore.putString("key_user_info", "")
        currentLoginInfo = null
    }

    fun saveLoginInfo(loginInfoBean: LoginInfoBean) {
        currentLoginInfo = loginInfoBean
        userInfoLiveData.postValue(currentLoginInfo)
        KeyValueStore.putString("key_user_info", JsonUtils.moshi.adapter(LoginInfoBean::class.java).toJson(loginInfoBean))
    }

    /**
     * Copies six profile fields into the current user and then saves the whole login again. When
     * there is no current login, nothing happens.
     */
    fun updateUserInfo(userInfoBean: UserInfoBean) {
        currentLoginInfo?.user?.userName = userInfoBean.userName
        currentLoginInfo?.user?.sex = userInfoBean.sex
        currentLoginInfo?.user?.birthday = userInfoBean.birthday
        currentLoginInfo?.user?.school = userInfoBean.school
        currentLoginInfo?.user?.education = userInfoBean.education
        currentLoginInfo?.user?.graduate = userInfoBean.graduate

        currentLoginInfo?.apply {
            saveLoginInfo(this)
        }
    }

    fun getToken(): String? {
        return currentLoginInfo?.token
    }

    fun getUser(): UserInfoBean? {
        return currentLoginInfo?.user
    }

    /**
     * A null login, a null token or an empty token all count as logged out.
     */
    fun isLoggedIn(): Boolean {
        return !currentLoginInfo?.token.isNullOrEmpty()
    }
}
