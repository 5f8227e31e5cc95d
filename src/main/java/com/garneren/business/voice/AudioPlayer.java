/*
 * Plays one bundled asset sound at a time through a single shared player. start releases any
 * earlier MediaPlayer, opens the asset and prepares it asynchronously. Playback begins only in the
 * prepared callback, which first sends onStart. One listener serves every play, and stop and
 * destroy both clear the player so the next start builds a fresh one.
 */
package com.garneren.business.voice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class AudioPlayer {

  private MediaPlayer mediaPlayer;
  private PlaybackListener listener;

  /**
   * The holder class creates the single instance lazily on the first getInstance call, and class
   * initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {

    private static final AudioPlayer INSTANCE = new AudioPlayer();
  }

  public static AudioPlayer getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Replaces any earlier listener. Passing null silences callbacks, because every notification
   * checks for null.
   */
  public void setPlaybackListener(PlaybackListener playbackListener) {
    listener = playbackListener;
  }

  public void start(final Context context, String path) {
    try {
      // Releasing first keeps at most one player alive, so calling start during playback cuts the
      // current sound off.
      destroy();
      mediaPlayer = new MediaPlayer();
      AssetFileDescriptor descriptor = context.getAssets().openFd(path);
      mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
          descriptor.getLength());

      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setLooping(false);
      mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
          if (listener != null) {
            listener.onComplete();
          }
        }
      });

      mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
          if (listener != null) {
            listener.onStart();
          }
          try {
            mp.start();
          } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
              listener.onError();
            }
          }
        }
      });
      mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
          return false;
        }
      });
      // Returning false makes MediaPlayer also call the completion listener, so after an error the
      // listener gets onError and then onComplete.
      mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
          if (listener != null) {
            listener.onError();
          }
          return false;
        }
      });
      mediaPlayer.prepareAsync();
    } catch (Exception e) {
      if (listener != null) {
        listener.onError();
      }
      e.printStackTrace();
    }
  }

  /**
   * Unlike destroy, this halts playback before releasing. Exceptions are swallowed, and the field
   * is cleared either way.
   */
  public void stop() {
    if (mediaPlayer != null) {
      try {
        mediaPlayer.stop();
        mediaPlayer.release();
      } catch (Exception e) {
      }
    }
    mediaPlayer = null;
  }

  public void destroy() {
    if (mediaPlayer != null) {
      try {
        mediaPlayer.release();
      } catch (Exception e) {
      }
    }
    mediaPlayer = null;
  }

  public interface PlaybackListener {

    void onStart();

    void onComplete();

    void onError();
  }
}
