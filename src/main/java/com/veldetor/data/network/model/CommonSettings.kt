/*
 * Holds a mutable, serializable set of settings: page sizes, point and fee values kept as strings,
 * super-post options, and two lists of report reasons.
 */
package com.veldetor.data.network.model

import java.io.Serializable

/**
 * Every field has a default, so a partly filled instance still builds; most strings default to
 * empty, which fails a plain toInt(). Java serialization also requires each postReasons element to
 * be Serializable.
 */
data class CommonSettings(
    var small_page_size: Int = 0,
    var large_page_size: Int = 0,
    var like_sp: String = "",
    var review_sp: String = "0",
    var comment_sp: String = "",
    var share_sp: String = "",
    var referral_sp: String = "",
    var buy_sp_rate: String = "",
    var reddem_sp_Rate: String = "",
    var withdraw_limit: String = "",
    var same_day_withdraw_fees: String = "",
    var instant_withdraw_fees: String = "",
    var normal_withdraw_fees: String = "",
    var daily_withdraw_limit: String = "",
    var super_post_min_days: String = "",
    var super_post_max_days: String = "",
    var super_post_fees_per_day: String = "",
    var super_post_fees_notification: String = "100",
    var super_post_promotion_area_enabled: Int = 0,
    var super_post_terms_condition: String = "",
    var super_post_benefits: String = "",
    var do_perform_share: Boolean = false,
    var post_report_reasons: ArrayList<postReasons> = ArrayList(),
    var report_problems_types: ArrayList<postReasons> = ArrayList(),
) : Serializable
