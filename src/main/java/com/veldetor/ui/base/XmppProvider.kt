/*
 * Returns the application's XMPP client, and throws NullPointerException while that client is
 * still null.
 */
package com.veldetor.ui.base

import com.veldetor.SomoApp
import com.welvelix.MyXMPP

object XmppProvider : () -> MyXMPP {
    override fun invoke(): MyXMPP {
        return SomoApp.instance.xmpp!!
    }
}
