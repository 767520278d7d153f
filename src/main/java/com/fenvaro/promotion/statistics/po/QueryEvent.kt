package com.fenvaro.promotion.statistics.po

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Json数据
 */
@JsonClass(generateAdapter = true)
data class QueryEvent(
    /**
     * 应用唯一标识
     */
    @Json(name = "app_id")
    val appId: String,
    /**
     * 事件名
     */
    @Json(name = "ev_total")
    val eventName: String,
    /**
     * 事件值
     */
    @Json(name = "val")
    val value: Int
)
