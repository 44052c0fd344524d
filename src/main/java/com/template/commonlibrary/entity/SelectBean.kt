package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SelectBean {
    /**
     * The adapter reads and writes these fields by the same names.
     */
    var isSelected: Boolean = false//对应 tab 是否选中
    var tag: String = ""//对应 tab 标签
    var postName: String = ""//图片名字
    /**
     * -1 stays when "resource" is absent from the JSON.
     */
    var resource: Int = -1//图片 id
    var itemList: MutableList<SelectBean> = mutableListOf()
}
