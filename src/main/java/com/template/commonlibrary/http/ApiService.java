package com.template.commonlibrary.http;

import com.template.commonlibrary.entity.HomeTabPageBean;
import com.template.commonlibrary.entity.HomeTabPageItemBean;
import com.template.commonlibrary.entity.LoginInfoBean;
import com.template.commonlibrary.entity.MineImageBean;
import com.template.commonlibrary.entity.SelectBean;
import com.template.commonlibrary.entity.UserInfoBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import r4.o_2;
import r4.s_2;
import r4.y_2;

/**
 * Retrofit-style API in coroutine form: each method takes a Continuation and returns Object, the
 * suspend signature as seen from Java.
 */
public interface ApiService {

    // 动态请求
    @o_2
    Object postUrl(
            @y_2 String url,
            @r4.a_2 RequestBody requestBody,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @o_2("login/loginIn")
    Object login(@r4.a_2 RequestBody requestBody, Continuation<? super ApiResponse<LoginInfoBean>> continuation);

    /**
     * These calls send no request body.
     */
    @o_2("schoolJob/jobPost")
    Object getJobPostTypes(Continuation<? super ApiResponse<List<SelectBean>>> continuation);

    @o_2("schoolJob/carouselImg")
    Object getCarouselImages(@r4.a_2 RequestBody requestBody, Continuation<? super ApiResponse<List<MineImageBean>>> continuation);

    @o_2("user/userInfo")
    Object getUserInfo(Continuation<? super ApiResponse<UserInfoBean>> continuation);

    /**
     * The only call here that uses a different annotation from the others.
     */
    @r4.f_2("job/allCity")
    Object getAllCities(Continuation<? super ApiResponse<List<String>>> continuation);

    @o_2("schoolJob/jobPage")
    Object getJobPage(@r4.a_2 RequestBody requestBody, Continuation<? super ApiResponse<HomeTabPageBean>> continuation);

    /**
     * jobId fills the {jobId} segment of the path.
     */
    @o_2("schoolJob/jobDetail/{jobId}")
    Object getJobDetail(@s_2("jobId") String jobId, Continuation<? super ApiResponse<HomeTabPageItemBean>> continuation);
}
