/*
 * Owns one Smack XMPP TCP connection for the logged-in user and the chat protocol carried over it.
 * init builds the connection and its listener, connectConnection opens it on a background thread,
 * and XMPPConnectionListener calls login once the connection is up. login authenticates, registers
 * roster and chat listeners, resends pending messages and adds stored friends to the roster. Each
 * chat body is a MessageBody JSON whose category selects a handler, which updates read statuses
 * through SomoDao and republishes the body on RxBus. The shared flags connRequestCreated and
 * isLogInCalled stop init from replacing a connection still being set up, and stop the listener
 * from calling login twice.
 */
package com.welvelix

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.entities.ChatData
import com.veldetor.entities.Discussion
import com.veldetor.entities.OnlineUser
import com.veldetor.ui.base.RxBus
import com.veldetor.utils.AppConstant
import com.veldetor.utils.AppLogger
import com.veldetor.utils.PushUtils
import java.io.IOException
import java.net.InetAddress
import java.util.regex.Pattern

import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.SmackException.NoResponseException
import org.jivesoftware.smack.SmackException.NotConnectedException
import org.jivesoftware.smack.SmackException.NotLoggedInException
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.XMPPException.XMPPErrorException
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.chat2.IncomingChatMessageListener
import org.jivesoftware.smack.chat2.OutgoingChatMessageListener
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.roster.RosterEntry
import org.jivesoftware.smack.roster.RosterListener
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.jivesoftware.smackx.xdata.Form
import org.jivesoftware.smackx.xdata.packet.DataForm
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Resourcepart

/**
 * These are the category strings placed in MessageBody.messageCategory. The when branches in login
 * match the same text as literals, so changing a value here alone does not change how messages are
 * matched.
 */
const val MESSAGE_CATEGORY_READ = "MESSAGE_CATEGORY_READ"
const val MESSAGE_CATEGORY_READ_ALL = "MESSAGE_CATEGORY_READ_ALL"
const val MESSAGE_CATEGORY_MSG = "MESSAGE_CATEGORY_MSG"
const val MESSAGE_CATEGORY_DELIVERED = "MESSAGE_CATEGORY_DELIVERED"
const val MESSAGE_CATEGORY_SENT = "MESSAGE_CATEGORY_SENT"

class MyXMPP {
     private val TAG = MyXMPP::class.java.canonicalName
    /**
     * Domain, host and port are read from string resources once per instance. PORT throws
     * NumberFormatException during construction if its resource is not an integer.
     */
    private val DOMAIN = SomoApp.getInstance().getString(R.string.setting_xmpp_domain)
    private val HOST = SomoApp.getInstance().getString(R.string.setting_xmpp_host)
    private val PORT = SomoApp.getInstance().getString(R.string.setting_xmpp_port).toInt()


   val  pref: AppPreferencesHelper by lazy {
         SomoApp.instance.appPreferencesHelper
    }

    /**
     * One listener object is attached to each new connection that init creates. Its callbacks
     * start login and reset the setup flags below.
     */
    private var connectionListener: XMPPConnectionListener = XMPPConnectionListener()
    private var isToasted = false
    private var chatCreated = false

    private var connected = false
    /**
     * init clears this flag and login sets it. The listener calls login only while the flag is
     * false, so callbacks start at most one login per init.
     */
    private var isLogInCalled = false
    private var userName:String = ""
    private var passWord:String = ""

    private var connection: XMPPTCPConnection?=null
    private var chatManager:ChatManager ?=null
    private var newChat: Chat? = null

    /**
     * Set when init builds a connection, and cleared on authentication or close. While it is true,
     * init is a no-op, so a repeated service start does not replace a connection that is still
     * connecting.
     */
    private var connRequestCreated = false

    /**
     * Stays "-1" until init copies the stored user id. The message handlers compare sender ids
     * against it to tell the user's own messages from the peer's.
     */
    private var loginUserId:String = "-1"
    /**
     * Null until init runs. While it is null, getUserStatus falls back to English strings,
     * reconnectToXmpp does nothing, and the push in receivedMessage throws on context!!.
     */
    private var context: Context? = null
    /**
     * Null until init runs. Every DAO call uses ?. and is skipped while it is null, except the
     * chatId lookup in receivedMessage, which then throws.
     */
    private var somoDao: SomoDao? = null


    /**
     * Builds a connection only when none is authenticated and no request is pending. The host is
     * resolved synchronously, and an UnknownHostException leaves init before connRequestCreated is
     * set. The credentials go into the configuration and are also kept in the fields that login
     * later passes to connection.login.
     */
    fun init(context: Context, userId: String, pwd: String) {
        if (!isConnected() && !connRequestCreated) {
            isLogInCalled = false
            AppLogger.e(TAG, userId)
            this.context = context
            userName = userId
            passWord = pwd
            loginUserId = pref.getUserData().id
            val address = InetAddress.getByName(HOST)
            val builder = XMPPTCPConnectionConfiguration.builder()
            builder.setUsernameAndPassword(userName, pwd)
            // With the security mode set to required, the connection attempt fails if the server
            // does not offer TLS.
            builder.setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            builder.setResource("Android")
            builder.setXmppDomain(DOMAIN)
            builder.setHost(HOST)
            builder.setHostAddress(address)

            builder.setPort(PORT)
            builder.setSendPresence(true)
            builder.setCompressionEnabled(true)
            connRequestCreated = true
            connection = XMPPTCPConnection(builder.build())
            connection?.addConnectionListener(connectionListener)
            somoDao = SomoApp.instance.getSomoDao()
            getOnlineUser()
        }
    }

    fun createGroup() {
        val mucManager = MultiUserChatManager.getInstanceFor(connection)
        val participantMUC = JidCreate.entityBareFrom("myroom@conference." + "jabber.org")
        val muc = mucManager.getMultiUserChat(participantMUC)

// Create the MUC / Groupchat on the server
        val resourceJID: Resourcepart? = Resourcepart.from("testbot")
        muc.create(resourceJID).makeInstant()

        val form: Form? = Form(DataForm(DataForm.Type.submit))

        muc.sendConfigurationForm(form)
    }

    /**
     * The try block covers only creating and starting the thread. The disconnect itself runs on
     * the new thread, so the caller returns at once.
     */
    fun disconnectConnection() {
        try {
            Thread(Runnable { connection?.disconnect() }).start()
        } catch (e: Exception) {
            AppLogger.e("disconnectConnection", e)
        }
    }

    /**
     * Connects on an AsyncTask thread and does not log in; login follows from
     * XMPPConnectionListener.connected. Failures are only logged, and connRequestCreated stays
     * set, so init will not build a new connection until a close or authenticated callback clears
     * the flag.
     */
    @SuppressLint("StaticFieldLeak")
    fun connectConnection() {
        val asyncTask = object : AsyncTask<Void, Void, Boolean>() {
            override fun doInBackground(vararg arg0: Void): Boolean? {
                try {
                    connection?.connect()
                    connected = true
                } catch (e: IOException) {
                    AppLogger.e(TAG, "IOException: " + e.message!!)
                } catch (e: SmackException) {
                    AppLogger.e(TAG, "SmackException: " + e.message!!)
                } catch (e: XMPPException) {
                    AppLogger.e(TAG, "XMPPException: " + e.message!!)
                }
                return null
            }
        }
        asyncTask.execute()
    }

    /**
     * When the connection is connected and authenticated, walks the roster, stores each contact's
     * availability (1 or 0) through setOnlineUser and returns the ids of the available contacts.
     * An id is the JID text before '@', so "42@domain" gives "42". In any other state the list
     * comes back empty.
     */
    fun getOnlineUser(): ArrayList<String> {
        var usersList = ArrayList<String>()
        if (connection?.isConnected()!! && connection?.isAuthenticated()!!) {
            val roster = Roster.getInstanceFor(connection)
            for (contact in roster.entries) {
                val presence = roster.getPresence(contact.jid)
                setOnlineUser(if (presence.isAvailable) 1 else 0, contact.jid.toString().split('@')[0])
                if (presence.isAvailable) usersList.add(contact.jid.toString().split('@')[0])
            }
            AppLogger.e("usersList",usersList.toString())
        }
        return usersList
    }

    /**
     * Ignores the logged-in user's own id and any id with no friend row. For a known friend, the
     * OnlineUser row is rebuilt from the friend's id, name and avatar plus the new status.
     */
    private fun setOnlineUser(status: Int, userId: String) {
        if (userId != pref.getUserData().id) {
            val friend = somoDao?.getOnlineUserFromFriend(userId)
            if (friend != null) {
                val onlineUser = OnlineUser(friend.id, friend.name, friend.avatar, status)
                somoDao?.insertOrUpdateOnlineUsers(onlineUser)
            }
        }
    }

    /**
     * Returns a display string for a peer's presence and also writes it through updateUserStatus.
     * When the peer has no roster entry, or the entry's type is "from", it requests the entry from
     * the server and returns "" instead of a status. A missing connection or any exception yields
     * the offline string. Localized text comes from context, with English fallbacks.
     */
    fun getUserStatus(userId: String): String {
        return try {
            if (connection != null && connection!!.isConnected && connection != null && connection!!.isAuthenticated) {
                val roster = Roster.getInstanceFor(connection)
                // With accept_all, the roster approves incoming subscription requests
                // automatically.
                roster.subscriptionMode = Roster.SubscriptionMode.accept_all
                // A roster not yet loaded is fetched and waited for. A NotLoggedInException during
                // that fetch calls login() directly, outside the isLogInCalled guard, and the
                // method then carries on.
                if (!roster.isLoaded) {
                    try {
                        roster.reloadAndWait()
                    } catch (e: NotLoggedInException) {
                        AppLogger.e(TAG, "NotLoggedInException ss: " + e.message)
                        login()
                        e.printStackTrace()
                    } catch (e: NotConnectedException) {
                        AppLogger.e(TAG, "NotConnectedException")
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
                // Peers are addressed as the bare JID "<userId>@DOMAIN", the same form that the
                // send methods use.
                val jid = JidCreate.bareFrom("$userId@$DOMAIN")
                val entry: RosterEntry? = roster.getEntry(jid)
                if (entry == null) {
                    val groupName = arrayOf("somo")
                    try {
                        roster.createEntry(jid, userId, groupName)
                    } catch (e: NotLoggedInException) {
                        e.printStackTrace()
                    } catch (e: NoResponseException) {
                        e.printStackTrace()
                    } catch (e: XMPPErrorException) {
                        e.printStackTrace()
                    } catch (e: NotConnectedException) {
                        e.printStackTrace()
                    }
                    return ""
                } else {
                    // Subscription type "from" means the peer receives our presence but we do not
                    // receive theirs. So the entry is requested again and no status is given.
                    if (entry.type.name == "from") {
                        val groupName = arrayOf("somo")
                        try {
                            roster.createEntry(jid, userId, groupName)
                        } catch (e: NotLoggedInException) {
                            e.printStackTrace()
                        } catch (e: NoResponseException) {
                            e.printStackTrace()
                        } catch (e: XMPPErrorException) {
                            e.printStackTrace()
                        } catch (e: NotConnectedException) {
                            e.printStackTrace()
                        }
                        return ""
                    }
                    // The final string of this if/else becomes the return value through the
                    // enclosing if and try expressions.
                    val presence = roster.getPresence(jid)
                    val seen = "Offline"
                    if (presence.isAvailable) {
                        somoDao?.updateUserStatus(true, loginUserId, userId)
                        AppLogger.e(TAG, "User is Online")
                        context?.getString(R.string.online) ?: "Online"
                    } else {
                        somoDao?.updateUserStatus(false, loginUserId, userId)
                        AppLogger.e(TAG, "User is Offline")
                        context?.getString(R.string.offline) ?: seen
                    }

                }
            } else {
                context?.getString(R.string.offline) ?: "Offline"
            }
        } catch (e: Exception) {
            context?.getString(R.string.offline) ?: "Offline"
        }
    }

    /**
     * Adds both the peer and the logged-in user to the roster group "somo", then sends a subscribe
     * presence with status "Online" and no recipient set. Errors from createEntry are printed, and
     * the presence is still sent afterwards.
     */
    fun sendOnline(nUid: String) {
        val roster = Roster.getInstanceFor(connection)
        val id = pref.getUserData().id
        val nuidFormat = JidCreate.bareFrom("$nUid@$DOMAIN")
        val idFormat = JidCreate.bareFrom("$id@$DOMAIN")
        val groupName = arrayOf("somo")
        try {
            roster.createEntry(nuidFormat, nUid, groupName)
            roster.createEntry(idFormat, id, groupName)
        } catch (e: NotLoggedInException) {
            e.printStackTrace()
        } catch (e: NoResponseException) {
            e.printStackTrace()
        } catch (e: XMPPErrorException) {
            e.printStackTrace()
        } catch (e: NotConnectedException) {
            e.printStackTrace()
        }
        val available = Presence(Presence.Type.subscribe)
        available.status = "Online"
        available.priority = 11
        available.mode = Presence.Mode.available
        try {
            connection?.sendStanza(available)
        } catch (e: NotConnectedException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs in this order: set isLogInCalled, send a subscribe presence to the user's own JID,
     * attach the roster listener, authenticate, post "login", attach the chat listeners, resend
     * pending messages, then add friends to the roster. Roster and ChatManager are per connection,
     * so each call on the same connection adds another listener of each kind. An exception posts
     * "error", and the flag stays set.
     */
    fun login() {
        try {

            isLogInCalled = true
            val available = Presence(Presence.Type.subscribe)
            available.status = "Online"
            available.priority = 11
            available.to = JidCreate.from("${pref.getUserData().id}@$DOMAIN")
            available.mode = Presence.Mode.available
            try {
                connection?.sendStanza(available)
            } catch (e: NotConnectedException) {
                e.printStackTrace()
            }
            val roster = Roster.getInstanceFor(connection)
            roster.subscriptionMode = Roster.SubscriptionMode.accept_all
            roster.addRosterListener(object : RosterListener {
                override fun entriesAdded(addresses: Collection<Jid?>?) {
                    AppLogger.e("tag", "entriesAdded: $addresses.")
                }

                override fun entriesUpdated(addresses: Collection<Jid?>?) {
                    AppLogger.e("tag", "entriesUpdated: $addresses")
                }

                override fun entriesDeleted(addresses: Collection<Jid?>?) {
                    AppLogger.e("tag", "entriesDeleted: $addresses")
                }

                // Takes the text before '@' as the user id, so "42@domain/Android" gives "42", and
                // stores that user's availability. If the logged-in user itself goes unavailable,
                // it calls reconnectToXmpp. Finally the presence is posted on SomoApp's bus.
                override fun presenceChanged(presence: Presence?) {
                    AppLogger.e("tag", "presenceChanged: ${presence?.from}, ${presence?.isAvailable}, ${presence?.isAway}, ${presence?.mode?.name}, ${presence?.status}, ${presence?.type?.name}")

                    val array = presence?.from?.split(Pattern.quote("@").toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                    if (somoDao != null)
                        somoDao?.updateUserStatus(presence!!.isAvailable,pref.getUserData().id,array!![0])
                    if (array!![0] == pref.getUserData().id && !presence!!.isAvailable) {
                       reconnectToXmpp()
                    }

                    SomoApp.instance.bus.post(presence!!)
                }
            })

            // This authenticates the connection. XMPPConnectionListener.authenticated then fires,
            // but it skips login because isLogInCalled is already true.
            connection?.login(userName, passWord)
            LoginEventBus.INSTANCE.login("login")
            chatManager = ChatManager.getInstanceFor(connection)
            // Each incoming body is parsed as MessageBody JSON, and its category selects a
            // handler. Any category not listed, SENT included, is ignored.
            chatManager?.addIncomingListener(object : IncomingChatMessageListener {
                override fun newIncomingMessage(jid: EntityBareJid, message: Message?, chat: Chat) {
                    AppLogger.e("tag", "XMPPMessageFrom: " + message?.from)
                    AppLogger.e("tag", "XMPPMessageSubject: " + message?.subject)
                    AppLogger.e("tag", "XMPPMessageBody: " + message?.body)
                    val messageBody = Gson().fromJson(message?.body, MessageBody::class.java)


                    when (messageBody.messageCategory) {

                        "MESSAGE_CATEGORY_MSG" -> {
                            receivedMessage(messageBody, false)


                        }
                        "MESSAGE_CATEGORY_DELIVERED" ->
                            receivedDeliveredMessage(messageBody)

                        "MESSAGE_CATEGORY_READ" -> {
                            receivedReadMessage(messageBody)
                        }
                        "MESSAGE_CATEGORY_READ_ALL" -> {
                            receivedReadAllMessage(messageBody)
                        }

                    }
                }
            })

            // Fires for messages sent through this ChatManager. Only MSG bodies are handled: the
            // parsed copy is relabelled SENT and passed to deliverMessage. The stanza that was
            // transmitted keeps its original body.
            chatManager?.addOutgoingListener(object : OutgoingChatMessageListener {
                override fun newOutgoingMessage(jid: EntityBareJid, message: Message?, chat: Chat?) {
                    val chatMessage = Gson().fromJson(message?.body, MessageBody::class.java)
                    when (chatMessage.messageCategory) {
                        "MESSAGE_CATEGORY_MSG" -> {
                            chatMessage.messageCategory = "MESSAGE_CATEGORY_SENT"
                            deliverMessage(chatMessage)
                        }
                    }
                }
            })



            // Resend messages that were stored but never sent
            val unreadChatList = somoDao?.getChatByReadStatus(-1)
            // Each pending row is resent under its own sender and receiver ids. The outgoing
            // listener then passes each one to deliverMessage, which writes status 0 for it.
            unreadChatList?.forEach { item ->
                sendMsg(item.sender_id, toUserID = item.receiver_id, chatDetail = item)
            }
            // The friends already stored join the roster, as Messages adds them only once logged in.
            somoDao?.getGetAllFriends()?.forEach { sendOnline(it.id) }


        } catch (e: java.lang.Exception) {
            LoginEventBus.INSTANCE.login("error")
            e.printStackTrace()
        }
    }

    /**
     * Elvis binds tighter than &&, so this is true only when the connection exists and is both
     * connected and authenticated. A null connection gives false.
     */
    fun isConnected(): Boolean {
        return connection?.isConnected ?: false && connection?.isAuthenticated ?: false
    }

    /**
     * Starts ConnectXmpp again only when isConnected() is false. The service then calls init,
     * which is skipped while connRequestCreated is set, and connectConnection, which runs on the
     * existing connection.
     */
    fun reconnectToXmpp() {
        try {
            if (!isConnected()) {
                context?.startService(Intent(context, ConnectXmpp::class.java))
            }
        } catch (e: java.lang.Exception) {
            AppLogger.e("MyXMPP => initXmpp", e)
        }

    }

    /**
     * Decodes the ChatData from the payload. It creates a Discussion for the other party if none
     * exists, or otherwise refreshes the sender's name and avatar, then stores the message once
     * per message_id with read_status 1. A delivered receipt goes back to the sender even for a
     * duplicate. The push and the RxBus publish happen only for a new message.
     */
    private fun receivedMessage(message: MessageBody, isOldMessage: Boolean) {

        val chatDetails = Gson().fromJson(message.payload, ChatData::class.java)
        AppLogger.e("Tag", "received chatDetail=>" + Gson().toJson(chatDetails))
        val chatThreadUser = somoDao?.getChatUserByID(loginUserId, chatDetails.sender_id, chatDetails.receiver_id)
        if (chatThreadUser == null) {


            // With loginUserId "7", a message from "7" to "9" makes "9" the peer and uses the
            // receiver fields. A message from "9" to "7" uses the sender fields.
            val userId = if (chatDetails.sender_id == loginUserId) chatDetails.receiver_id else chatDetails.sender_id
            val avtar = if (chatDetails.sender_id == loginUserId) chatDetails.receiver_profile_pic else chatDetails.sender_profile_pic

            val firstName = if (chatDetails.sender_id == loginUserId) chatDetails.receiver_firstname else chatDetails.sender_firstname
            val lastName = if (chatDetails.sender_id == loginUserId) chatDetails.receiver_lastname else chatDetails.sender_lastname
            val discussion = Discussion(0, userId, loginUserId, avtar, firstName, lastName)
            somoDao?.insertDiscussion(discussion)

        }
        else{
            if(chatDetails.sender_id != loginUserId){
                somoDao?.updateUser(chatDetails.sender_firstname, chatDetails.sender_lastname, chatDetails.sender_profile_pic, chatDetails.receiver_id, chatDetails.sender_id)
            }
        }
        var chatThreadUser1 = somoDao?.getChatUserByID(loginUserId, chatDetails.sender_id, chatDetails.receiver_id)
        // The second lookup sees any row inserted just above. The !! throws NullPointerException
        // if no row comes back, for example when somoDao is null.
        val chatId: Int = chatThreadUser1?.chatId!!
        chatDetails.chatId = chatId
        chatDetails.read_status = 1

        // A result of 0 leads to the insert and isMessageExist false. Any other value skips the
        // insert and treats the message as a duplicate.
        val isMessageExist = if((somoDao?.isAlreadyInsertMessage(chatDetails.message_id))==0){
            somoDao?.insertChat(chatDetails)
            false
        }else{
           true
        }


        sendDelivered(loginUserId, chatDetails.sender_id, chatDetails.message_id)
        if (!isMessageExist) {
            // No push is shown when the sender equals AppConstant.currentChatUser. isOldMessage is
            // false on the listener path.
            if (!isOldMessage && chatDetails.sender_id != AppConstant.currentChatUser)
                PushUtils.sendMessagePush(context!!, message.payload, false)
            send(message)
        }
    }
    /**
     * Called from the outgoing listener. It writes status 0 for the sent message_id and
     * republishes the SENT-tagged body.
     */
    private fun deliverMessage(message: MessageBody){
        val chatDetail = Gson().fromJson(message.payload, ChatData::class.java)
        somoDao?.setMessageReadStatus(chatDetail.message_id, 0)
        send(message)
    }
    /**
     * For a READ receipt, the payload is the message id that sendRead put there, and that message
     * gets status 2.
     */
    private fun receivedReadMessage(message: MessageBody) {
        somoDao?.setMessageReadStatus(message.payload, 2)
        send(message)
    }
    /**
     * A READ_ALL carries an empty payload. setAllMessageStatusRead receives the user's own id, the
     * sender's fromUserId and status 2.
     */
    private fun receivedReadAllMessage(message: MessageBody) {
        somoDao?.setAllMessageStatusRead(pref.getUserData().id, message.fromUserId, 2)
        send(message)
    }

    /**
     * Posts a Bundle whose refreshChat value is true on RxBus.
     */
    fun refreshDiscussion(){
        val mBundle = Bundle()
        mBundle.putBoolean("refreshChat", true)
        RxBus.publish(Bundle(mBundle))
    }
    /**
     * Each handler calls this after its DAO update, so subscribers receiving message_data are
     * notified after the store has been written.
     */
    fun send(message: MessageBody) {
        val mBundle = Bundle()
        mBundle.putSerializable("message_data", message)
        RxBus.publish(Bundle(mBundle))
    }

    /**
     * For a DELIVERED receipt, the payload is the message id that sendDelivered put there, and
     * that message gets status 1.
     */
    private fun receivedDeliveredMessage(message: MessageBody) {
        somoDao?.setMessageReadStatus((message.payload), 1)
        send(message)
    }

     /**
      * Sends a READ receipt whose payload is the message id. It checks only isConnected, and when
      * not connected nothing is sent or queued. connection!! throws if init never ran. Each send
      * method overwrites the shared chatManager and newChat fields.
      */
     fun sendRead(fromUserID: String, toUserID: String, messageId:String){
        if (connection!!.isConnected) {
            chatManager = ChatManager.getInstanceFor(connection)
            val jid = JidCreate.entityBareFrom(JidCreate.from("$toUserID@$DOMAIN"))
            newChat = chatManager?.chatWith(jid)
            try {
                val messageBody = MessageBody(fromUserID, "MESSAGE_CATEGORY_READ", messageId)
                newChat?.send(Gson().toJson(messageBody))
            } catch (e: NotConnectedException) {
                e.printStackTrace()
            }
        }
    }
     /**
      * Follows the same path as sendRead, but with category READ_ALL and an empty payload. The
      * receiver uses only fromUserId.
      */
     fun sendReadAll(fromUserID: String,toUserID: String){
         if (connection!!.isConnected) {
             chatManager = ChatManager.getInstanceFor(connection)
             val jid = JidCreate.entityBareFrom(JidCreate.from("$toUserID@$DOMAIN"))
             newChat = chatManager?.chatWith(jid)
             try {
                 val messageBody = MessageBody(fromUserID, "MESSAGE_CATEGORY_READ_ALL", "")
                 newChat?.send(Gson().toJson(messageBody))
             } catch (e: NotConnectedException) {
                 e.printStackTrace()
             }
         }
     }

    /**
     * receivedMessage calls this with the logged-in id as the sender and the original sender as
     * the recipient. The payload is the id of the received message.
     */
    private fun sendDelivered(fromUserID: String, toUserID: String, messageId:String) {
       if (connection!!.isConnected) {
            chatManager = ChatManager.getInstanceFor(connection)
            val jid = JidCreate.entityBareFrom(JidCreate.from("$toUserID@$DOMAIN"))
            newChat = chatManager?.chatWith(jid)
            try {
                val messageBody = MessageBody(fromUserID, "MESSAGE_CATEGORY_DELIVERED", messageId)
                newChat?.send(Gson().toJson(messageBody))
            } catch (e: NotConnectedException) {
                e.printStackTrace()
            }
        }
    }
     /**
      * Serializes the ChatData into the payload of a MSG MessageBody, so the body is JSON nested
      * in JSON, and receivedMessage decodes it twice. The connection must be connected and
      * authenticated; otherwise nothing is sent and reconnectToXmpp is called instead. Stored
      * pending rows are retried by login.
      */
     fun sendMsg(fromUserID: String, toUserID: String, chatDetail: ChatData) {

        if (connection!!.isConnected && connection!!.isAuthenticated) {
            AppLogger.e("Tag", "***********Send Msg=>"+ Gson().toJson(chatDetail))

            chatManager = ChatManager.getInstanceFor(connection)
            // A toUserID of "9" becomes the entity bare JID "9@" followed by DOMAIN.
            val jid = JidCreate.entityBareFrom(JidCreate.from("$toUserID@$DOMAIN"))
            newChat = chatManager?.chatWith(jid)

            try {
                val message = Gson().toJson(chatDetail)
                val messageBody = MessageBody(fromUserID, "MESSAGE_CATEGORY_MSG", message)
                newChat?.send(Gson().toJson(messageBody))

            } catch (e: NotConnectedException) {
                AppLogger.e("Tag", "Send Message NotConnectedException=>"+ e.message)
                e.printStackTrace()
            }
        } else {
            reconnectToXmpp()
        }
    }

     fun sendAvailableStatus() {
    }

    /**
     * These callbacks drive login and reset the setup flags. Both connected and authenticated call
     * login only while isLogInCalled is false, and connected also requires that the connection is
     * not yet authenticated.
     */
    inner class XMPPConnectionListener :ConnectionListener{
        override fun connected(connection: XMPPConnection) {
            AppLogger.e(TAG, "XMPP Connected! isAuthenticated: "  + connection.isAuthenticated)
            connected = true
            if (!connection.isAuthenticated && !isLogInCalled) {
                login()
            }
        }

        /**
         * On a normal close the flags are cleared so a later init can build a fresh connection,
         * and "error" is posted. It also calls reconnectToXmpp when the user is logged in and
         * SomoApp.instance.isConnected is false.
         */
        override fun connectionClosed() {
            if (isToasted) {
                Handler(Looper.getMainLooper()).post(Runnable {
                })
            }
            AppLogger.e(TAG, "ConnectionClosed!")
            connected = false
            chatCreated = false
            connRequestCreated = false
            LoginEventBus.INSTANCE.login("error")

            if (pref.isLogin() && !SomoApp.instance.isConnected) {
                reconnectToXmpp()
            }
        }

        /**
         * Clears the same flags and posts "error", but starts no reconnect here. reconnectToXmpp
         * is reached only from connectionClosed, presenceChanged and sendMsg.
         */
        override fun connectionClosedOnError(arg0: Exception) {
            if (isToasted) {
                Handler(Looper.getMainLooper()).post(Runnable {
                })
            }
            AppLogger.e(TAG, "ConnectionClosedOn Error!" + arg0.message)
            connected = false
            chatCreated = false
            connRequestCreated = false
            LoginEventBus.INSTANCE.login("error")
        }

        /**
         * Clears connRequestCreated so that init may build a new connection after this one is
         * lost. login runs here only if it has not already been called, so a login() that
         * triggered this callback is not repeated.
         */
        override fun authenticated(arg0: XMPPConnection, arg1: Boolean) {
            AppLogger.e(TAG, "Authenticated!")
            chatCreated = false
            connRequestCreated = false
            val t = Thread(Runnable {
                try {
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            })

            t.start()
            if (connection != null && connection?.isAuthenticated!!  &&!isLogInCalled) {
                login()
            }

            if (isToasted) {
                Handler(Looper.getMainLooper()).post(Runnable {
                })
            }
        }
    }
}
