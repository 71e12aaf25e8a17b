/*
 * Lets the member edit saved chat messages kept in ChatPreference. onViewCreated reads the saved
 * list, pads it with empty strings to at least SLOTS rows, and hands that same mutable list to
 * MessageAdapter. The adapter's text watchers write each edit back into the list by position. The
 * OK button trims the entries, drops empty ones and saves the rest before closing; the back button
 * closes without saving.
 */
package app.myinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentManageFavoriteTextMessageBinding
import app.binding.ItemManageFavoriteTextMessageBinding
import app.home.BaseBindingFragment
import com.weltalio.chuluvs.R
import prefs.ChatPreference

/**
 * The saved messages: a few messages the member writes once and sends often from chat. Kept on
 * this device; the OK button keeps the ones written and closes the page.
 */
class FavoriteTextMessageFragment : BaseBindingFragment<FragmentManageFavoriteTextMessageBinding>() {

    lateinit var chatPreference: ChatPreference

    override val bindingInflater: (LayoutInflater) -> FragmentManageFavoriteTextMessageBinding =
        FragmentManageFavoriteTextMessageBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must run before chatPreference is read below, since the lateinit field is
        // unset until then.
        appComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)
        val messages = chatPreference.getFavoriteMessages()
        // One saved message gains two empty strings, giving three rows; a list already at or past
        // SLOTS is left as it is, so no saved message is cut off.
        while (messages.size < SLOTS) messages.add("")
        withBinding {
            header.setTitle(getString(R.string.setting_favorite_text_message))
            header.setBackButton { requireActivity().finish() }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = MessageAdapter(messages)
            submitBtn.setOnClickListener {
                // Each entry is trimmed and blank ones are dropped, so ["  hi ", "", " "] is saved
                // as ["hi"]; empty slots are never stored and come back only as padding.
                chatPreference.saveFavoriteMessages(messages.map { it.trim() }.filter { it.isNotEmpty() })
                requireActivity().finish()
            }
        }
    }

    private class MessageAdapter(private val messages: MutableList<String>) : RecyclerView.Adapter<MessageAdapter.Holder>() {

        class Holder(val binding: ItemManageFavoriteTextMessageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val holder = Holder(ItemManageFavoriteTextMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            holder.binding.errorTextView.visibility = View.GONE
            holder.binding.messageTextView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The watcher is attached once per holder, so it reads the holder's current
                    // position at each change instead of capturing one; NO_POSITION means the
                    // holder is not bound, and the edit is ignored.
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    messages[position] = s?.toString() ?: ""
                    holder.binding.countTextView.text = messages[position].length.toString()
                }
            })
            return holder
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // setText also fires the watcher added at creation, which stores the same text back
            // into messages.
            holder.binding.messageTextView.setText(messages[position])
            holder.binding.countTextView.text = messages[position].length.toString()
        }

        override fun getItemCount(): Int = messages.size
    }

    companion object {
        /**
         * The least number of message rows shown.
         */
        private const val SLOTS = 3
    }
}
