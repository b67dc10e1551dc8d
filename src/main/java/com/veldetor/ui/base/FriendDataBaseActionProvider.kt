/*
 * Constructs a new FriendDataBaseAction on every call; no instance is reused.
 */
package com.veldetor.ui.base

import com.veldetor.ui.FriendDataBaseAction

internal object FriendDataBaseActionProvider: () -> FriendDataBaseAction {
    override fun invoke(): FriendDataBaseAction = FriendDataBaseAction()
}
