package com.veldetor.data.network.model

import android.arch.persistence.room.Entity

/**
 * A post of the home feed. Its table has the same columns as Post, and a feed item is used where a
 * Post is expected.
 */
@Entity
class NewsFeed : Post()
