/*
 * Carries a range of contacts as one string, with its start and end indices.
 */
package com.veldetor.data.network.model

class ContactBunch(
    var startIndex: Int,
    var endIndex: Int,
    var contacts: String
)
