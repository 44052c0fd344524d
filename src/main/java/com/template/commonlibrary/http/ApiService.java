/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method takes a Continuation as
 * its last parameter and returns Object, which is how a Kotlin suspend function appears to Java;
 * the decoded body arrives as an ApiResponse of the stated type. Relative paths resolve against
 * the base URL of the Retrofit instance that creates this service.
 */
package com.template.commonlibrary.http;

import com.template.commonlibrary.entity.HomeTabPageBean;
import com.template.commonlibrary.entity.HomeTabPageItemBean;
import com.template.commonlibrary.entity.LoginInfoBean;
import com.template.commonlibrary.entity.MineImageBean;
import com.template.commonlibrary.entity.SelectBean;
import com.template.commonlibrary.entity.UpdateBean;
import com.template.commonlibrary.entity.UserInfoBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ApiService {

    // 动态请求
    @POST
    Object postUrl(
            @Url String url,
            @Body RequestBody requestBody,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @POST("login/loginIn")
    Object login(@Body RequestBody requestBody, Continuation<? super ApiResponse<LoginInfoBean>> continuation);

    /**
     * Sent as a POST with no request body.
     */
    @POST("schoolJob/jobPost")
    Object getJobPostTypes(Continuation<? super ApiResponse<List<SelectBean>>> continuation);

    @POST("schoolJob/carouselImg")
    Object getCarouselImages(@Body RequestBody requestBody, Continuation<? super ApiResponse<List<MineImageBean>>> continuation);

    @POST("user/userInfo")
    Object getUserInfo(Continuation<? super ApiResponse<UserInfoBean>> continuation);

    @POST("version/latest")
    Object getLatestVersion(Continuation<? super ApiResponse<UpdateBean>> continuation);

    /**
     * The only GET in this interface.
     */
    @GET("job/allCity")
    Object getAllCities(Continuation<? super ApiResponse<List<String>>> continuation);

    @POST("schoolJob/jobPage")
    Object getJobPage(@Body RequestBody requestBody, Continuation<? super ApiResponse<HomeTabPageBean>> continuation);

    /**
     * jobId is substituted into the path, so "42" requests schoolJob/jobDetail/42.
     */
    @POST("schoolJob/jobDetail/{jobId}")
    Object getJobDetail(@Path("jobId") String jobId, Continuation<? super ApiResponse<HomeTabPageItemBean>> continuation);
}
