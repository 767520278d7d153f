package com.fenvaro.promotion.statistics.po

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Json数据
 */
@JsonClass(generateAdapter = true)
data class QueryEventResult(
    @Json(name = "head")
    val head: Head,
    @Json(name = "data")
    val events: List<QueryEvent>
)
