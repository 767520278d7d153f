package com.fenvaro.promotion.statistics.po

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply head of the statistics server; code 200 means the events were accepted.
 */
@JsonClass(generateAdapter = true)
data class Head(
    @Json(name = "code")
    val code: Int
)
