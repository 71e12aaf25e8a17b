package recording

/** Where the voice greeting recorder is: nothing yet, started, recording, playing back, or stopped. */
enum class RecordingState { READY, START, RECORDING, PLAY, STOP }
