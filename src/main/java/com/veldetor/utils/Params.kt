/*
 * Top-level string constants name keys, so each caller that references one gets the same
 * compile-time literal instead of retyping it.
 */
package com.veldetor.utils

const val PARAM_status = "status"
const val PARAM_page = "page"
const val PARAM_limit = "limit"
const val PARAM_contacts = "contacts"
const val PARAM_description = "description"
/**
 * The Kotlin name is camelCase but the value is snake_case: startIndex holds "start_index".
 */
const val PARAM_startIndex = "start_index"
const val PARAM_endIndex = "end_index"
const val PARAM_comment_id = "comment_id"
const val PARAM_user_id = "user_id"
const val PARAM_hashtag = "hashtag"
const val PARAM_notification_id = "notification_id"
const val PARAM_post_id = "post_id"
const val PARAM_post_ids = "post_ids"
/**
 * The value has a leading underscore, unlike "user_id" or "post_id".
 */
const val PARAM_id = "_id"
const val param_message="message"
const val param_report_id="report_id"
const val param_problem_id="problem_id"
const val param_report_media="report_media"
const val PARAM_last_id = "last_id"
const val PARAM_shared_post_id="shared_post_id"
