/*
 * Records a voice clip of up to 30 seconds, shows its progress as a growing red bar, and either
 * uploads it or throws it away. Recording starts from onActivityCreated when RECORD_AUDIO is
 * already granted, or from onRequestPermissionsResult after a grant. startRecording creates a
 * recorder and a background timer thread that updates elapsedTime every 100 ms, animates the bar
 * and stops the recorder at the limit. Sending uploads the file, deletes it locally on success and
 * hands the URL and elapsedTime to the listener. Cancelling or a denied permission deletes the
 * file and calls onCancelled. The volatile recording flag is shared by the UI and timer threads
 * and ends the timer loop.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.voice;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMAsyncTask;
import kr.co.weltalio.amasia.util.AMAudioRecorder;
import kr.co.weltalio.amasia.util.AMFileUploader;
import kr.co.weltalio.amasia.util.AMFragment;
import kr.co.weltalio.amasia.util.AmasiaPreferences;

import retrofit2.Response;

public class VoiceRecordingFragment extends AMFragment {

    @BindView(R.id.red_bar) View recordingBar;
    @BindView(R.id.red_bar_bg) View barBg;
    @BindView(R.id.auto_delete) View autoDeleteView;
    @BindView(R.id.voice_record_hint) TextView voiceHintTextView;
    @BindView(R.id.send_textview) TextView sendTextView;

    /**
     * Recording limit, and also the divisor for the bar width, so the bar fills its background
     * exactly at 30000 ms.
     */
    private final long maxDurationMillis = 30000;
    private long startTime;
    private long elapsedTime;
    private Thread timerThread;
    /**
     * Starts true, so onDestroy enters its cleanup block even if recording never began; that block
     * checks for a null recorder.
     */
    private volatile boolean recording = true;
    private AMAudioRecorder recorder;
    private boolean permissionGranted = false;
    private String[] requiredPermissions = new String[]{Manifest.permission.RECORD_AUDIO};

    public interface RecordingListener {
        void onUploaded(String url, long duration);
        void onCancelled();
    }

    public RecordingListener listener;

    public void setListener(RecordingListener listener) {
        this.listener = listener;
    }

    public VoiceRecordingFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voice_recording, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Auto delete 안내 표시
        if (AmasiaPreferences.getInstance().getBoolean("PREF_AUTO_DELETE_VOICE"))
            autoDeleteView.setVisibility(View.VISIBLE);
        else
            autoDeleteView.setVisibility(View.INVISIBLE);

        // 권한 체크
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Recording is deferred until onRequestPermissionsResult sees request code 200.
            requestPermissions(requiredPermissions, 200);
        } else {
            startRecording();
        }
    }

    private void startRecording() {
        // The file name comes from the current time in milliseconds; the timer starts before the
        // recorder so startTime is set first.
        recorder = new AMAudioRecorder(getContext(), Long.toString(System.currentTimeMillis()));
        startTimer();
        recorder.startRecording();
    }

    @Override
    public void onDestroy() {
        // Skipped once send or cancel has cleared the flag, because those paths already stopped
        // the recorder and dealt with the file.
        if (recording) {
            recording = false;
            if (recorder != null) {
                recorder.stopRecording();
                recorder.deleteFile();
            }
        }
        super.onDestroy();
    }

    /**
     * Runs on the timer thread: it computes the width there and posts only the animation to the UI
     * thread. A zero background width means layout has not happened yet, so that tick is skipped.
     * Example: a 600 px background at 15000 ms gives 600*15000/30000 = 300 px; multiplying before
     * dividing in long arithmetic keeps the precision.
     */
    private void updateBarWidth(boolean disableSend) {
        int width = barBg.getWidth();
        if (width == 0) return;
        final int barWidth = (int)((width * elapsedTime) / maxDurationMillis);

        recordingBar.post(new Runnable() {
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recordingBar.getLayoutParams();
                // The 90 ms duration is shorter than the 100 ms tick, so each step ends before the
                // next begins; it animates from the current layout width.
                WidthAnimation anim = new WidthAnimation(recordingBar, 90, layoutParams.width, barWidth);
                recordingBar.startAnimation(anim);
            }
        });
    }

    /**
     * Grows the view by rewriting its layout width on each frame rather than scaling it, so the
     * layout really changes size.
     */
    private class WidthAnimation extends Animation {
        private float startWidth;
        private float targetWidth;
        private View view;

        public WidthAnimation(View view, long duration, float fromWidth, float toWidth) {
            this.targetWidth = toWidth;
            this.startWidth = fromWidth;
            this.view = view;
            this.setDuration(duration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float diff = targetWidth - startWidth;
            // Linear interpolation: from 200 to 300 at interpolatedTime 0.5 gives 250.
            float newWidth = startWidth + diff * interpolatedTime;
            view.getLayoutParams().width = (int) newWidth;
            view.requestLayout();
        }
    }

    private void startTimer() {
        startTime = System.currentTimeMillis();

        timerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls until send, cancel, destroy or the 30 s limit ends the loop.
                while (recording) {
                    try {
                        Thread.sleep(100);
                        elapsedTime = System.currentTimeMillis() - startTime;
                        // 30초 넘버 체크
                        if (elapsedTime < maxDurationMillis) {
                            updateBarWidth(false);
                        } else {
                            // 30초 넘으면 타이머 종료
                            updateBarWidth(true);
                            // The recorder must be stopped on the UI thread. Breaking here leaves
                            // recording true, so the send button can still upload the capped clip.
                            recordingBar.post(() -> recorder.stopRecording());
                            break;
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop keeps running while recording is
                        // true.
                        e.printStackTrace();
                    }
                }
            }
        });
        timerThread.start();
    }

    @OnClick ({ R.id.cancel_area, R.id.empty_area })
    public void onClickCancelView(View v) {
        // empty_area is bound to this handler but falls through to default, so tapping it does
        // nothing.
        switch (v.getId()) {
            case R.id.cancel_area:
                recording = false;
                discardRecording();

                break;
            default: break;
        }
    }

    @OnClick ({ R.id.send_btn })
    public void onClickSend(View v) {
        switch (v.getId()) {
            case R.id.send_btn:

                // 1초보다 짧은 경우 보내기 안함.
                long elapsed = System.currentTimeMillis() - startTime;
                // Measured from startTime rather than elapsedTime, so it is exact between ticks.
                // For example, a tap at 800 ms shows the toast and recording continues.
                if (elapsed < 1000) {
                    Toast.makeText(getActivity(), getString(R.string.chat_room_voice_too_short), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Blocks repeat sends while the upload runs; the button is re-enabled on failure
                // or on an unsuccessful response.
                v.setEnabled(false);
                recorder.stopRecording();
                recording = false;

                AMFileUploader uploader = new AMFileUploader((AMActivity)getActivity(), false);
                uploader.uploadAudio(recorder.getFilename(), "audio", new AmActivityCallback(this) {

                    @Override
                    public void onResponse(Response resp) {
                        // Duration, fileurl 전달 callback 해줌.
                        AMResponse response = (AMResponse)resp.body();
                        // On success, response.data is cast to the uploaded file's URL string.
                        if (response != null && response.success) {
                            // Upload done!!
                            recording = false;
                            if (recorder != null) {
                                recorder.stopRecording();
                                recorder.deleteFile();
                            }

                            AMAsyncTask.after(getContext(), 500, new Runnable() {
                                @Override
                                public void run() {
                                    // elapsedTime is the last value the timer thread wrote, so it
                                    // can lag the real length by up to one 100 ms tick.
                                    listener.onUploaded((String)response.data, elapsedTime);
                                }
                            });

                        } else {
                            v.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        v.setEnabled(true);
                    }
                });

                break;
            default: break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 200) {
            // An empty grantResults array, as for a cancelled dialog, counts as denied.
            permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {
                startRecording();
            }
        }

        // Checked outside the request-code test, so any callback that leaves permissionGranted
        // false discards the recording and reports cancellation.
        if (!permissionGranted) {
            discardRecording();
        }
    }

    /**
     * Public, so the host can abort as well. It deletes the file only if a recorder was created,
     * and notifies the listener 500 ms later.
     */
    public void discardRecording() {
        recording = false;
        if (recorder != null) {
            recorder.stopRecording();
            recorder.deleteFile();
        }
        AMAsyncTask.after(getContext(), 500, new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onCancelled();
            }
        });
    }
}
