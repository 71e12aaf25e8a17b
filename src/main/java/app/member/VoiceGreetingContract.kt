/*
 * The voice greeting screen's contract with VoiceGreetingViewModel, split in two.
 * IVoiceGreetingActions covers what the screen asks: setting the mode, toggling, discarding and
 * uploading the recording, submitting and resetting. IVoiceGreetingState covers the LiveData the
 * screen observes: recording state, enabled flag, button state, elapsed time, the saved greeting
 * and gender.
 */
package app.member

import androidx.lifecycle.LiveData
import com.weltalio.model.VoiceGreetingMessage
import com.weltalio.ui.common.DefaultButton
import kr.co.weltalio.amasia.util.Gender
import recording.RecordingState

/** What the voice greeting screen asks of VoiceGreetingViewModel. */
interface IVoiceGreetingActions {
    fun setMode(entry: VoiceGreetingViewModel.Mode)
    fun toggleRecording()
    fun discardRecording()
    fun uploadRecording()
    fun submitGreeting()
    fun reset()
}

/** What the voice greeting screen shows of VoiceGreetingViewModel. */
interface IVoiceGreetingState {
    fun getRecordingState(): LiveData<RecordingState>
    fun getRecordingEnabled(): LiveData<Boolean>
    fun getButtonStatus(): LiveData<DefaultButton.DefaultButtonState>
    fun getRecordingTime(): LiveData<Long>
    fun getSavedGreeting(): LiveData<VoiceGreetingMessage>
    fun getGender(): LiveData<Gender>
}
