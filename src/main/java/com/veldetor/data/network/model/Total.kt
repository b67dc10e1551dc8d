/*
 * Holds two integer totals, both zero by default, and is Serializable.
 */
package com.veldetor.data.network.model

import java.io.Serializable

class Total(var total_somopoints: Int = 0, var total_activity: Int = 0) : Serializable
