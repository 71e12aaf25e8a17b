package app.home

/** Told when a recorded voice clip has been uploaded: its address and length. */
interface VoiceUploadListener {
    fun onVoiceUploaded(uploadUrl: String, duration: Int)
}
