package com.veldetor.data.network.model

/**
 * The app module's list of reward apps: each entry is an ApplicationModel.
 */
typealias AppListModal = ApplicationModel
