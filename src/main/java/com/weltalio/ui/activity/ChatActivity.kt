/*
 * Runs one chat room. onCreate injects the use cases, builds the channel id from both member ids,
 * wires the message bar, bottom menu and side drawer, then loads the room and subscribes to live
 * messages. Every message shown, whether loaded, sent or received, goes into one MessageAdapter,
 * and ChatListManager is told of reads, new last messages and rooms that are left or blocked. Room
 * settings are edited in activities started for a result and applied in onActivityResult. Until
 * loadRoom succeeds, room is null and the side-menu actions that need it do nothing.
 */
package com.weltalio.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChatRoomBinding
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.main.chatlist.ChatListManager
import kr.co.weltalio.amasia.main.chatlist.chatroom.ChatPhotoImageActivity
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity
import kr.co.weltalio.amasia.main.chatlist.chatroom.bottom.ChatRoomBottomView
import kr.co.weltalio.amasia.main.chatlist.chatroom.voice.VoiceRecordingFragment
import kr.co.weltalio.amasia.main.chatlist.chatroom.side.ColorChoiceActivity
import kr.co.weltalio.amasia.main.chatlist.chatroom.side.RoomNameActivity
import kr.co.weltalio.amasia.model.ChatListModel
import kr.co.weltalio.amasia.model.MessageModel
import kr.co.weltalio.amasia.ui.ChatPinSettingActivity
import kr.co.weltalio.amasia.ui.EmoticonDialog
import kr.co.weltalio.amasia.network.AMResponse
import kr.co.weltalio.amasia.payment.PurchaseStarDialog
import kr.co.weltalio.amasia.network.AmActivityCallback
import kr.co.weltalio.amasia.util.AMActivity
import kr.co.weltalio.amasia.util.AMFileUploader
import kr.co.weltalio.amasia.util.AMTranslateUtil
import kr.co.weltalio.amasia.util.AmasiaPreferences
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder
import messagelist.MessageAdapter
import org.json.JSONObject
import app.dialog.GroupPickerDialog
import app.error.ApiException
import app.dialog.PurchasePinSheet
import app.home.PurchaseGiftDialog
import prefs.ChatPreference
import prefs.UserPreference
import retrofit2.Response
import source.PurchaseSource
import types.ChatType
import com.weltalio.chuluvs.R
import usecase.BlockUseCase
import usecase.OpenChatRoomUseCase
import usecase.SendMessageUseCase
import usecase.UseCase
import usecase.UseCaseResult
import v9.DeleteUserHistoryUseCase
import v9.SubscribeMessageUseCase
import voice.VoiceMessageHandler

/**
 * A chat room with one member: the conversation, the message bar and the side menu of room
 * settings. The room's id is the pair of member ids, the man's first.
 */
class ChatActivity : AMActivity(), ChatRoomBottomView.BottomViewListener, VoiceRecordingFragment.RecordingListener,
    AMTranslateUtil.OnTranslatedListener {

    /**
     * These are filled by appComponent.inject in onCreate and read with !!, so none may be touched
     * before that call.
     */
    @JvmField var api: RenewApi? = null
    @JvmField var userPreference: UserPreference? = null
    @JvmField var openChatRoom: OpenChatRoomUseCase? = null
    @JvmField var sendMessage: SendMessageUseCase? = null
    @JvmField var subscribeMessage: SubscribeMessageUseCase? = null
    @JvmField var blockUser: BlockUseCase? = null
    @JvmField var leaveRoom: DeleteUserHistoryUseCase? = null

    lateinit var binding: ChatRoomBinding
    val adapter = MessageAdapter()
    /**
     * Set in onCreate before any listener or subscription can run; sends, preference keys and
     * ChatListManager calls all use it.
     */
    lateinit var channelId: String
    /**
     * The loaded room info: null until loadRoom succeeds, then updated in place as the member
     * changes the name, price or colours.
     */
    private var room: ChatListModel? = null
    /**
     * The path the bottom view reports through onCameraImageCreated, read when the REQUEST_CAMERA
     * result arrives.
     */
    private var cameraImagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the !! reads of the injected fields below.
        appComponent.inject(this)
        binding = ChatRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A required extra, supplied by start; without it, the !! throws and the screen never
        // opens.
        val partnerId = intent.getStringExtra(EXTRA_PARTNER_ID)!!
        val me = userPreference!!.userId()
        // The man's id always comes first, so both members build the same id. A man m1 chatting
        // with w2 gets m1_w2; w2, being female, puts her partner first and also gets m1_w2.
        channelId = if (userPreference!!.isFemale) "${partnerId}_$me" else "${me}_$partnerId"

        val main = binding.mainLayout
        // Stacking from the end keeps a short conversation at the bottom, next to the message bar.
        main.recyclerView.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        main.recyclerView.adapter = adapter
        main.sendButton.setOnClickListener { onSendClicked() }
        main.emoticonButton.setOnClickListener {
            EmoticonDialog(this) { emoticon ->
                send(SendMessageUseCase.Params(SendMessageUseCase.Type.EMOTICON, channelId, emoticon.rawValue, 0, false))
            }.show()
        }
        main.bottomMenu.visibility = View.GONE
        // Stars are a man's to buy, as in the extra menu.
        main.starButton.visibility = if (userPreference!!.isFemale) View.GONE else View.VISIBLE
        main.starButton.setOnClickListener { onStarClick() }
        main.plusButton.setOnClickListener { main.bottomMenu.toggle() }
        main.bottomMenu.bottomView.setBottomViewListener(this)
        // The gift button must exist in the bottom menu's layout; the chosen gift's id is sent as
        // a GIFT message.
        main.bottomMenu.findViewById<View>(R.id.gift_btn)!!.setOnClickListener {
            PurchaseGiftDialog(channelId, partnerId) { gift ->
                send(SendMessageUseCase.Params(SendMessageUseCase.Type.GIFT, channelId, gift.id, 0, false))
            }.show(supportFragmentManager, null)
        }
        binding.naviView.makeRoomNameButton.setOnClickListener { openRoomName() }
        binding.naviView.pinView.setOnClickListener { openPinSetting() }
        binding.naviView.groupView.setOnClickListener { pickGroup() }
        binding.naviView.choiceRoomColorButton.setOnClickListener { openColorChoice(ChatType.ROOM) }
        binding.naviView.choiceRoomNameColorButton.setOnClickListener { openColorChoice(ChatType.LIST) }
        main.headerBinding.backButton.setOnClickListener { finish() }
        main.headerBinding.naviButton.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.END) }
        binding.naviView.chatRoomBlockButton.setOnClickListener { confirmBlock() }
        binding.naviView.chatRoomReportButton.setOnClickListener { report() }
        binding.naviView.exitButton.setOnClickListener { leave() }
        // The stored per-room flag means translation is off, so the switch shows its inverse.
        binding.naviView.translateSwitch.isChecked = !AmasiaPreferences.getInstance().getBoolean(channelId + TRANSLATE_DISABLED)
        binding.naviView.translateSwitch.setOnCheckedChangeListener { _, on -> setTranslation(on) }
        adapter.setOnItemClickListener { row -> onMessageClick(row) }

        loadRoom()
        // onDestroy unsubscribes this same onMessageReceived instance, which is why the listener
        // is a property and not a fresh lambda; it is built at construction, before onCreate runs.
        subscribeMessage!!.execute(onMessageReceived) { }
    }

    /** The partner's messages to this room, as the server publishes them. */
    private val onMessageReceived: (JSONObject) -> Unit = { publication ->
        val message = MessageModel(publication)
        if (message.channelId == channelId) {
            // Publications for other channels are dropped; this room's messages are appended and
            // the list scrolls to the newest.
            adapter.addMessage(message)
            binding.mainLayout.recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
    }

    /** Plays the room's voice messages, one at a time, and redraws the row that plays. */
    private val voicePlayer = object : VoiceMessageHandler() {
        override fun onItemChanged(pos: Int) {
            // Posted to the UI thread, because the adapter may only change there and the player
            // may call this from any thread.
            runOnUiThread { adapter.notifyItemChanged(pos) }
        }

        override fun onMessageChanged(messageModel: MessageModel) {}
    }

    /** A tap on a voice message plays it (a second tap stops it); on a photo, opens it full screen. */
    private fun onMessageClick(row: View) {
        val position = binding.mainLayout.recyclerView.getChildLayoutPosition(row)
        // A row that is no longer laid out has no position (-1), and the tap is then ignored.
        if (position < 0) return
        val message = adapter.getMessage(position)
        when (message.type) {
            MessageModel.MessageType.MY_VOICE, MessageModel.MessageType.YOUR_VOICE -> {
                // The row is redrawn at once so it shows whether this message now plays.
                voicePlayer.playVoice(message, position)
                adapter.notifyItemChanged(position)
            }
            MessageModel.MessageType.MY_PHOTO, MessageModel.MessageType.YOUR_PHOTO -> {
                val intent = Intent(this, ChatPhotoImageActivity::class.java).putExtra("INTENT_CHAT_IMAGE_MESSAGE_DATA", message)
                // The photo's title is its sender's nickname: the partner's photo names her.
                if (message.type == MessageModel.MessageType.YOUR_PHOTO) intent.putExtra("INTENT_CHAT_IMAGE_RECEIVER_DATA", room?.receiverInfo)
                startActivity(intent)
            }
            else -> {}
        }
    }

    /** Blocks the partner after a confirmation, as her profile does; the room then leaves the list and closes. */
    private fun confirmBlock() {
        // Nothing happens until the room has loaded.
        val partner = room?.receiverInfo ?: return
        BasicDialogBuilder.createTwoBtn(this, getString(R.string.profile_block_confirm, partner.nickname)).setOKBtnClickListener {
            // Only a success closes the room; any other result keeps it open with a failure toast.
            blockUser!!.execute(BlockUseCase.BlockRequest(partner.userId, BlockUseCase.BlockType.채팅)) { result ->
                if (result is UseCaseResult.Success) {
                    Toast.makeText(this, getString(R.string.block_done, partner.nickname), Toast.LENGTH_SHORT).show()
                    closeRoom()
                } else {
                    Toast.makeText(this, R.string.profile_block_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }.show()
    }

    private fun report() {
        val partner = room?.receiverInfo ?: return
        ReportActivity.start(this, partner.userId, partner.nickname, "chat")
    }

    /** Leaves the room, as the chat list's menu does: its messages are deleted and it leaves the list. */
    private fun leave() {
        // A failed leave shows nothing, and the room stays open.
        leaveRoom!!.execute(channelId) { result -> if (result is UseCaseResult.Success) closeRoom() }
    }

    private fun closeRoom() {
        // The room is removed from the list before the screen finishes.
        ChatListManager.getInstance().removeByChannelId(channelId)
        finish()
    }

    /** Turns translation of the partner's messages in this room on or off; the rows read the same flag. */
    private fun setTranslation(on: Boolean) {
        // Stored inverted, as onCreate reads it back for the switch; every row is redrawn, not
        // just one.
        AmasiaPreferences.getInstance().setBoolean(channelId + TRANSLATE_DISABLED, !on)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Playback stops and the subscription is dropped before super.onDestroy, so no message
        // reaches the adapter once the screen is gone.
        voicePlayer.stop()
        subscribeMessage?.unsubscribe(onMessageReceived)
        super.onDestroy()
    }

    private fun loadRoom() {
        // RoomLoader returns the room info and its messages together. On any failure this callback
        // does nothing, so room stays null.
        RoomLoader(api!!, userPreference!!).execute(channelId) { result ->
            if (result is UseCaseResult.Success) {
                val (info, messages) = result.value
                room = info
                // A man opening the room pays its price once; the server keeps who has paid.
                if (!userPreference!!.isFemale) {
                    // Called with the price just loaded; its result is ignored.
                    openChatRoom!!.execute(OpenChatRoomUseCase.Params(channelId, info.receiverInfo.userId, info.pin)) { }
                }
                adapter.setPartner(info.receiverInfo)
                binding.naviView.groupTextView.text = roomGroupName()
                binding.naviView.pinTextView.text = getString(R.string.chat_room_pin_price, info.pin)
                // The pin row shows for women only, as only they set the price.
                binding.naviView.pinView.visibility = if (userPreference!!.isFemale) View.VISIBLE else View.GONE
                // Each colour is applied only when the server sent one; Color.parseColor expects a
                // form such as #RRGGBB.
                info.roomColor?.let { showRoomColor(it) }
                info.listColor?.let { binding.naviView.chatRoomListBgColorView.setBackgroundColor(Color.parseColor(it)) }
                // Without a custom name, the partner's nickname is the title.
                showRoomName(info.roomName ?: info.receiverInfo.nickname)
                // Sorted by createdAt ascending, so the oldest message comes first and the newest
                // sits at the bottom.
                adapter.addMessages(messages.sortedBy { it.createdAt })
                ChatListManager.getInstance().markAsRead(channelId)
            }
        }
    }

    private fun onSendClicked() {
        val text = binding.mainLayout.messageEdit.text.toString()
        // Whitespace-only input is not sent. Other text is sent as typed, and the field clears
        // before the server answers.
        if (text.isBlank()) return
        binding.mainLayout.messageEdit.setText("")
        send(SendMessageUseCase.Params(SendMessageUseCase.Type.TEXT, channelId, text, 0, false))
    }

    /**
     * Sends a message and shows it once the server has kept it; the chat list moves the room up. A
     * gift short of pins is refused: the member is offered pins, as a star purchase short of pins is.
     */
    fun send(params: SendMessageUseCase.Params) {
        // The row shown is the message the server returns. A result that is not Success is taken
        // to be a Failure, and failures other than NeedMoreStarException show nothing.
        sendMessage!!.execute(params) { result ->
            if (result is UseCaseResult.Success) {
                adapter.addMessage(result.value)
                binding.mainLayout.recyclerView.scrollToPosition(adapter.itemCount - 1)
                ChatListManager.getInstance().updateLastMessage(result.value)
            } else if ((result as UseCaseResult.Failure).error is ApiException.NeedMoreStarException) {
                // Confirming opens the pin sheet through onPinClick.
                BasicDialogBuilder.createTwoBtn(this, getString(R.string.chat_room_not_enough_pin))
                    .setRightBtnText(getString(R.string.purchase_pin_title))
                    .setOKBtnClickListener { onPinClick() }.show()
            }
        }
    }

    private fun openRoomName() {
        val info = room ?: return
        startActivityForResult(Intent(this, RoomNameActivity::class.java)
            .putExtra("INTENT_CHANGE_ROOMNAME_CHANNEL_ID", channelId)
            .putExtra("INTENT_CHANGE_ROOMNAME_RECEIVER_NAME", info.receiverInfo.nickname)
            .putExtra("INTENT_CHANGE_ROOMNAME_CURRENT_ROOMNAME", info.roomName), REQUEST_ROOM_NAME)
    }

    private fun openColorChoice(type: ChatType) {
        val info = room ?: return
        // One activity edits both colours. The type extra and the title tell which colour is being
        // edited, and the current colour of that kind is preselected.
        startActivityForResult(Intent(this, ColorChoiceActivity::class.java)
            .putExtra("INTENT_COLOR_CHOICE_TITLE", getString(if (type == ChatType.ROOM) R.string.chat_room_color_title else R.string.chat_list_color_title))
            .putExtra("INTENT_COLOR_CHOICE_SELECTED", if (type == ChatType.ROOM) info.roomColor else info.listColor)
            .putExtra("type", type), REQUEST_COLOR)
    }

    private fun roomGroupName(): String? {
        // The room's group id is stored locally in ChatPreference. The name is null when the room
        // has no group or its id matches none of the groups.
        val groupId = ChatPreference(this).getRoomGroup(channelId)
        return ChatPreference(this).groups.firstOrNull { it.id == groupId }?.name
    }

    /** Files the room under one of the member's chat groups. */
    private fun pickGroup() {
        // The current group's name is preselected; the choice is stored only locally, and the side
        // menu label follows it.
        GroupPickerDialog(this, ChatPreference(this).groups, roomGroupName()) { group ->
            ChatPreference(this).setRoomGroup(channelId, group.id)
            binding.naviView.groupTextView.text = group.name
        }.show()
    }

    /** A woman sets what her partner pays for a message in this room. */
    private fun openPinSetting() {
        val info = room ?: return
        startActivityForResult(ChatPinSettingActivity.createIntent(this, info.receiverInfo.userId, channelId, info.pin), REQUEST_PIN)
    }

    /** The room's name, in the header and the side menu. */
    private fun showRoomName(name: String?) {
        binding.naviView.roomNameTextView.text = name
        // The header layout must contain the title view, or the !! throws.
        binding.mainLayout.headerBinding.root.findViewById<TextView>(R.id.chat_room_title_textview)!!.text = name
    }

    private fun showRoomColor(color: String) {
        // Parsed once and applied to both the room background and its side-menu swatch.
        val value = Color.parseColor(color)
        binding.mainLayout.bgView.setBackgroundColor(value)
        binding.naviView.chatRoomBgColorView.setBackgroundColor(value)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch needs its request code and RESULT_OK, and every branch but the camera also
        // needs data; other results are ignored. A null name clears the custom name, so the
        // nickname shows again.
        if (requestCode == REQUEST_ROOM_NAME && resultCode == RESULT_OK && data != null) {
            val name = data.getStringExtra("name")
            room?.roomName = name
            showRoomName(name ?: room?.receiverInfo?.nickname)
        } else if (requestCode == REQUEST_PIN && resultCode == RESULT_OK && data != null) {
            val pin = data.getIntExtra("INTENT_PIN", 0)
            room?.pin = pin
            binding.naviView.pinTextView.text = getString(R.string.chat_room_pin_price, pin)
        } else if (requestCode == REQUEST_COLOR && resultCode == RESULT_OK && data != null) {
            val roomColor = data.getStringExtra("INTENT_CHAT_ROOM_COLOR")
            val listColor = data.getStringExtra("INTENT_CHAT_ROOM_LIST_COLOR")
            val fields = HashMap<String, Any>()
            // Only the colours returned are applied and put in fields, under color and listColor.
            // ColorSaver is called with whatever fields result, and its answer is ignored.
            roomColor?.let { fields["color"] = it; room?.roomColor = it; showRoomColor(it) }
            listColor?.let {
                fields["listColor"] = it
                room?.listColor = it
                binding.naviView.chatRoomListBgColorView.setBackgroundColor(Color.parseColor(it))
            }
            ColorSaver(api!!).execute(Pair(channelId, fields)) { }
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // The camera writes to the path given before it started, so this branch reads
            // cameraImagePath and not data.
            cameraImagePath?.let { sendPhoto(it) }
        }
    }

    /** Uploads the photo, then sends its URL as a photo message. */
    private fun sendPhoto(path: String) {
        // On a successful upload, body.data is taken as the photo's URL and sent as a PHOTO
        // message with the current auto-delete setting. An unsuccessful body or a failed call
        // sends nothing.
        AMFileUploader(this).uploadImage(path, "image", object : AmActivityCallback<AMResponse<String>>(this) {
            override fun onResponse(response: Response<AMResponse<String>>) {
                val body = response.body()
                if (body != null && body.success) {
                    send(SendMessageUseCase.Params(SendMessageUseCase.Type.PHOTO, channelId, body.data, 0, isAutoDelete()))
                }
            }

            override fun onFailure(t: Throwable) {
            }
        })
    }

    /**
     * One app-wide flag, not per room, read for both photo and voice messages.
     */
    private fun isAutoDelete() = AmasiaPreferences.getInstance().getBoolean(PREF_AUTO_DELETE_VOICE)

    override fun onCameraClick() {
        binding.mainLayout.bottomMenu.bottomView.openCamera()
    }

    override fun onCameraImageCreated(path: String) {
        cameraImagePath = path
    }

    override fun onGalleryClick() {
        binding.mainLayout.bottomMenu.bottomView.openGallery()
    }

    override fun onImagesSelected(images: java.util.ArrayList<*>) {
        binding.mainLayout.bottomMenu.bottomView.removeGalleryView()
        // Only the first selected image is sent, and each entry is taken as a file path.
        images.firstOrNull()?.let { sendPhoto(it as String) }
    }

    override fun onVoiceClick() {
        val recording = VoiceRecordingFragment()
        recording.setListener(this)
        // commitNow makes the fragment findable by TAG_VOICE at once, which closeVoiceRecording
        // relies on.
        supportFragmentManager.beginTransaction().add(binding.fragmentContainer.id, recording, TAG_VOICE).commitNow()
    }

    override fun onUploaded(url: String, duration: Long) {
        closeVoiceRecording()
        // The duration is narrowed from Long to Int for the params.
        send(SendMessageUseCase.Params(SendMessageUseCase.Type.VOICE, channelId, url, duration.toInt(), isAutoDelete()))
    }

    override fun onCancelled() {
        closeVoiceRecording()
    }

    private fun closeVoiceRecording() {
        supportFragmentManager.findFragmentByTag(TAG_VOICE)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    /** Turns delete-after-reading on or off for what the member sends from now on. */
    override fun onAutoDeleteClick() {
        AmasiaPreferences.getInstance().setBoolean(PREF_AUTO_DELETE_VOICE, !isAutoDelete())
    }

    override fun onTranslated(messageId: String, translatedText: String) {
        val position = adapter.findPosition(messageId)
        if (position >= 0) {
            adapter.getMessage(position).translatedText = translatedText
            adapter.notifyItemChanged(position)
        }
    }

    override fun onPinClick() {
        PurchasePinSheet(PurchaseSource.CHAT).show(supportFragmentManager, null)
    }

    /** Stars are bought with pins; short of pins, the member is offered the pin sheet. */
    override fun onStarClick() {
        PurchaseStarDialog(this).apply {
            setListener(object : PurchaseStarDialog.StarPurchaseListener {
                // Confirming a shortage opens the pin sheet; a completed purchase needs nothing
                // here.
                override fun onConfirmed() = onPinClick()
                override fun onPurchased(totalStars: Int) {}
            })
        }.show()
    }

    /** Keeps the member's colours of a room on the server. */
    private class ColorSaver(private val api: RenewApi) : UseCase<Boolean, Pair<String, HashMap<String, Any>>>() {
        /**
         * Sends the colour fields in params.second to updateChatColor for the channel in
         * params.first; every success maps to true.
         */
        @Suppress("UNCHECKED_CAST")
        override fun run(params: Pair<String, HashMap<String, Any>>): UseCaseResult<Failure, Boolean> =
            executeSafely(api.updateChatColor(params.first, params.second), { true }, BaseResponse())
                    as UseCaseResult<Failure, Boolean>
    }

    /** The room as the member sees it and its latest messages. */
    private class RoomLoader(private val api: RenewApi, private val userPref: UserPreference) :
        UseCase<Pair<ChatListModel, List<MessageModel>>, String>() {

        @Suppress("UNCHECKED_CAST")
        override fun run(params: String): UseCaseResult<Failure, Pair<ChatListModel, List<MessageModel>>> {
            // The server is asked as MALE or FEMALE, after the member's own gender.
            val gender = if (userPref.isFemale) "FEMALE" else "MALE"
            val info = executeSafely(api.channelInfo(params, gender), { it.data as ChatListModel }, BaseResponse())
                    as UseCaseResult<Failure, ChatListModel>
            // Stops at the first failure: the messages are requested only once the info has
            // arrived.
            if (info !is UseCaseResult.Success) return info as UseCaseResult<Failure, Nothing>
            // A null list in the reply becomes an empty one.
            val messages = executeSafely(api.messageList(params, gender, 0), { it.data ?: emptyList() }, BaseResponse())
                    as UseCaseResult<Failure, List<MessageModel>>
            if (messages !is UseCaseResult.Success) return messages as UseCaseResult<Failure, Nothing>
            return UseCaseResult.Success(Pair(info.value, messages.value))
        }
    }

    companion object {
        const val EXTRA_PARTNER_ID = "partnerId"
        /**
         * These codes must stay distinct from each other and from REQUEST_CAMERA, since
         * onActivityResult tells the results apart by them alone.
         */
        private const val REQUEST_ROOM_NAME = 1002
        private const val REQUEST_COLOR = 1003
        private const val REQUEST_PIN = 1004
        /** ChatRoomBottomView starts the camera with this request code. */
        private const val REQUEST_CAMERA = 1001
        private const val TAG_VOICE = "voice"
        private const val PREF_AUTO_DELETE_VOICE = "PREF_AUTO_DELETE_VOICE"
        /** After the room's id, the key of its translation-off flag (YourMessageViewHolder reads it). */
        private const val TRANSLATE_DISABLED = "translate_disabled"

        /** Opens the room with the member whose id is given. */
        fun start(activity: Activity, partnerId: String) {
            activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra(EXTRA_PARTNER_ID, partnerId))
        }
    }
}
