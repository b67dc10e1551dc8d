/*
 * Task kinds that Task renders as text and TaskGeneratorAlgo schedules.
 */
package com.veldetor.utils

enum class TaskType {
    Video, Post, Like, Share, Comment, Invite, AppDownload, MakeFriend, SuperShare, SendGift
}
