/*
 * Alternates two background tracks from one shared instance, driven by a timer task that counts
 * whole seconds.
 */
package com.evnevel;

import com.badlogic.gdx.utils.Timer;

public class SoundPlayer {
    private static SoundPlayer soundPlayer;
    private int soundTimer;
    private Timer timer = new Timer();

    private SoundPlayer() {

    }

    /**
     * Creates the single instance on first call.
     */
    public static SoundPlayer getInstance() {
        if (soundPlayer == null) {
            soundPlayer = new SoundPlayer();
        }
        return soundPlayer;
    }

    public void startSoundTimer() {
        Assets.bgSound1.stop();
        Assets.bgSound2.stop();
        soundTimer = 0;
        // Clearing and replacing the timer drops any task from an earlier call, so restarting
        // never stacks two ticking tasks.
        timer.clear();
        timer = new Timer();
        // Ticks every second: track 1 at 0, track 2 at 14, cycle restarts at 31
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                if (soundTimer == 0) {
                    playBGSound1();
                } else if (soundTimer == 14) {
                    playBGSound2();
                }
                soundTimer++;
                if (soundTimer == 31) {
                    soundTimer = 0;
                }
            }
        }, 0, 1);
    }

    /**
     * Starting one track stops the other, so only one plays at a time.
     */
    private void playBGSound1() {
        Assets.bgSound1.play();
        Assets.bgSound2.stop();
    }

    private void playBGSound2() {
        Assets.bgSound1.stop();
        Assets.bgSound2.play();
    }
}
