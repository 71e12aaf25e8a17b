/*
 * Records one clip at a time into a fixed cache file and plays it back. startRecording opens the
 * file and a MediaRecorder; stopRecording stops it and stores the elapsed time, which
 * isOverMinRecordingTime compares with the ten-second minimum. Recording and playback share the
 * file, so each start first releases any player or recorder still open.
 */
package kr.co.weltalio.amasia.util

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File
import java.io.FileOutputStream

/**
 * Records one voice clip into the app's cache (name.m4a) with the device's recorder and plays it
 * back; the clip counts only from MIN_RECORDING_MILLIS on.
 */
class AMAudioRecorder(context: Context, name: String) {
    private val file = File(context.cacheDir, "$name.m4a")
    private var recorder: MediaRecorder? = null
    private var output: FileOutputStream? = null
    private var player: MediaPlayer? = null
    /**
     * An elapsedRealtime reading, which keeps counting steadily, so a change to the wall clock
     * does not affect the measured length.
     */
    private var startedAt = 0L
    private var recordingTime = 0L

    fun startRecording() {
        stopPlaying()
        recorder?.release()
        recorder = null
        output?.close()
        output = null
        // Reset so that a clip which fails to start, or is never stopped, does not keep the
        // previous clip's length.
        recordingTime = 0
        // Opening the stream truncates the file, so each recording replaces the last clip.
        output = FileOutputStream(file)
        recorder = MediaRecorder().apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                // The recorder writes through the stream's descriptor. On any setup failure the
                // recorder and stream are released and the error is rethrown to the caller,
                // leaving recorder null.
                setOutputFile(output!!.fd)
                prepare()
                start()
            } catch (e: Exception) {
                release()
                output?.close()
                output = null
                throw e
            }
        }
        startedAt = SystemClock.elapsedRealtime()
    }

    /** Stops a recording under way (and any playback); the clip's length is kept. */
    fun stopRecording() {
        // MediaRecorder.stop can throw, for example when it is stopped right after start with no
        // data. The finally block still releases the recorder and stream, and recordingTime then
        // stays 0.
        try {
            recorder?.let {
                it.stop()
                recordingTime = SystemClock.elapsedRealtime() - startedAt
            }
        } finally {
            recorder?.release()
            recorder = null
            output?.close()
            output = null
            stopPlaying()
        }
    }

    fun startPlaying() {
        stopPlaying()
        player = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            // Releases the player once the clip ends, so a finished playback does not hold media
            // resources.
            setOnCompletionListener { stopPlaying() }
            prepare()
            start()
        }
    }

    private fun stopPlaying() {
        player?.release()
        player = null
    }

    fun deleteFile() {
        file.delete()
    }

    /**
     * A 9,500 ms clip returns false and a 10,000 ms clip returns true; a failed or never-stopped
     * recording counts as 0.
     */
    fun isOverMinRecordingTime(): Boolean = recordingTime >= MIN_RECORDING_MILLIS

    fun getFilename(): String = file.absolutePath

    /** The last clip's length in milliseconds. */
    fun getRecordingTime(): Long = recordingTime

    companion object {
        const val MIN_RECORDING_MILLIS = 10_000L
    }
}
