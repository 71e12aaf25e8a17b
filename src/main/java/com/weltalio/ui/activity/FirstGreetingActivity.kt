package com.weltalio.ui.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.binding.FirstGreetingBinding
import app.di2.ViewModelFactory
import app.error.ErrorEvent
import app.member.GreetingMessageViewModel
import app.member.VoiceGreetingViewModel
import com.weltalio.chuluvs.R

/**
 * The member's first-contact greeting: a text of 5 to 60 characters and a voice clip (recorded on
 * the voice greeting screen, from the mic or plus button), saved from the header's button.
 */
class FirstGreetingActivity : BaseActivity() {

    lateinit var viewModelFactory: ViewModelFactory

    private var player: MediaPlayer? = null

    private lateinit var viewModel: GreetingMessageViewModel

    /** The voice greeting screen in its update mode; its upload becomes this greeting's clip. */
    private val recorder = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            viewModel.onVoiceUploaded(data.getStringExtra(RecordVoiceProfileActivity.EXTRA_URL)!!,
                data.getIntExtra(RecordVoiceProfileActivity.EXTRA_DURATION, 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        val binding = FirstGreetingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory)[GreetingMessageViewModel::class.java]

        binding.header.setTitle(getString(R.string.greeting_title))
        binding.header.setBackButton { finish() }
        binding.header.setRightButton(getString(R.string.greeting_save)) { viewModel.submitGreeting() }

        binding.messageEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = viewModel.onInputChanged(s.toString())
        })
        binding.messageXButton.setOnClickListener { viewModel.clearGreetingText() }
        binding.voiceDeleteView.setOnClickListener {
            viewModel.clearVoiceMessage()
            binding.recordView.visibility = View.GONE
        }
        binding.voicePlayView.setOnClickListener { viewModel.voiceUrlLive.value?.let(::play) }
        val record = View.OnClickListener {
            recorder.launch(Intent(this, RecordVoiceProfileActivity::class.java)
                .putExtra(RecordVoiceProfileActivity.EXTRA_MODE, VoiceGreetingViewModel.Mode.UPDATE.name))
        }
        binding.voiceMicView.setOnClickListener(record)
        binding.voicePlusView.setOnClickListener(record)

        viewModel.greetingTextLive.observe(this) { binding.messageEdit.setText(it) }
        viewModel.inputLengthLive.observe(this) { binding.messageTextCount.text = getString(R.string.greeting_count, it) }
        viewModel.recordedMessageLive.observe(this) { viewModel.updateVoiceUrl() }
        viewModel.voiceUrlLive.observe(this) { binding.recordView.visibility = if (it == null) View.GONE else View.VISIBLE }
        viewModel.saveCompletedLive.observe(this) {
            Toast.makeText(this, R.string.greeting_saved, Toast.LENGTH_SHORT).show()
            finish()
        }
        viewModel.getFailure().observe(this) { failure ->
            val message = when (failure) {
                is ErrorEvent.InvalidLength -> getString(R.string.greeting_too_short)
                is ErrorEvent.MaxLength -> getString(R.string.greeting_too_long)
                is ErrorEvent.RestrictedWord -> getString(R.string.greeting_restricted)
                else -> getString(R.string.not_connect_network)
            }
            binding.messageInfo.text = message
            binding.messageInfoLayout.visibility = View.VISIBLE
        }
        binding.messageInfoLayout.visibility = View.GONE
        binding.recordView.visibility = View.GONE
        viewModel.loadGreeting()
    }

    private fun play(url: String) {
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(url)
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }
}
