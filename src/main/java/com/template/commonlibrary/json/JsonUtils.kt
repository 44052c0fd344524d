/*
 * Builds one shared Moshi instance lazily. Factories must be added to adapterFactories before
 * moshi is first read. Moshi checks factories in the order they were added, so these take
 * precedence over the built-in adapters.
 */
package com.template.commonlibrary.json

import adapters.CommonMoshiAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.template.commonlibrary.http.HttpMoshiAdapter

object JsonUtils {
    val adapterFactories: MutableList<JsonAdapter.Factory> = mutableListOf()
    val moshi by lazy {
        moshiBuilder.build()
    }

    private val moshiBuilder by lazy {
        Moshi.Builder()
            .apply {
                adapterFactories.forEach {
                    add(it)
                }
            }
            .add(DefaultAdapterFactory.create())
            .add(HttpMoshiAdapter())
            .add(CommonMoshiAdapter())
    }
}
