package voice;

import android.media.MediaPlayer;

import java.io.IOException;

import kr.co.weltalio.amasia.model.MessageModel;

/**
 * Plays voice messages of a list, one at a time, and tells the list which row to redraw. The
 * message's URL is its text; a second tap on the playing row stops it.
 */
public abstract class VoiceMessageHandler {
    private MediaPlayer player;
    private MessageModel playing;
    private int playingPos = -1;

    public abstract void onItemChanged(int pos);

    public abstract void onMessageChanged(MessageModel messageModel);

    public void playVoice(MessageModel messageModel, int pos) {
        boolean same = messageModel == playing;
        stop();
        if (same || messageModel.getVoiceStatus() == MessageModel.VoiceStatus.EXPIRED) {
            return;
        }
        player = new MediaPlayer();
        playing = messageModel;
        playingPos = pos;
        messageModel.setVoiceStatus(MessageModel.VoiceStatus.PLAYING);
        onMessageChanged(messageModel);
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> stop());
        try {
            player.setDataSource(messageModel.getMessage());
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playing != null) {
            playing.setVoiceStatus(MessageModel.VoiceStatus.READY);
            onMessageChanged(playing);
            onItemChanged(playingPos);
            playing = null;
            playingPos = -1;
        }
    }
}
