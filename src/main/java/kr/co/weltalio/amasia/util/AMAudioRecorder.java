package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone into an AAC file in the app's cache, named after the given name.
 */
public class AMAudioRecorder {
    private final String filename;
    private MediaRecorder recorder;

    public AMAudioRecorder(Context context, String name) {
        filename = new File(context.getCacheDir(), name + ".m4a").getPath();
    }

    public String getFilename() {
        return filename;
    }

    public void startRecording() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(filename);
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            logging.Logger.e("AMAudioRecorder", "startRecording", String.valueOf(e));
            recorder.release();
            recorder = null;
        }
    }

    /** Stops and releases the recorder; does nothing when it is not recording. */
    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when nothing was recorded yet; the file is then unusable.
            logging.Logger.e("AMAudioRecorder", "stopRecording", String.valueOf(e));
        }
        recorder.release();
        recorder = null;
    }

    public void deleteFile() {
        new File(filename).delete();
    }
}
