/*
 * Checks ParticleEffectActor's lifetime on a live game stage: the expected stop time of each
 * effect, a burst that leaves the stage once that time has passed, and a fountain that stays on
 * the stage beyond its stop time.
 */
package com.dalrarel.mtx.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class ParticleEffectActorTest {

    @Test
    public void effectRunsForItsLongestLifeThenLeavesTheStageUnlessContinuous() throws Exception {
        GameHost host = GameHost.launch().untilGame();
        Stage stage = (Stage) host.screen();
        ParticleEffectActor burst = new ParticleEffectActor(load("burst"), 10, 20, 500);
        ParticleEffectActor fountain = new ParticleEffectActor(load("fountain"), 10, 20, 2000);
        // The burst is passed 500 yet 1500 is expected, so the stop time comes from the loaded
        // effect as well as from the argument; the fountain, passed 2000, expects 2000.
        assertEquals(1500, burst.getTimeToStop(), 0.01f);
        assertEquals(2000, fountain.getTimeToStop(), 0.01f);
        stage.addActor(burst);
        stage.addActor(fountain);

        // 1.2 seconds is under the burst's 1500, so it is still on the stage; 0.6 more makes 1.8,
        // past it, and it is gone.
        host.run(1.2f);
        assertSame(stage, burst.getStage());
        host.run(0.6f);
        assertNull(burst.getStage());
        // At 2.8 seconds the fountain has outlived its 2000 and still stays.
        host.run(1);
        assertSame(stage, fountain.getStage());
    }

    /**
     * Loads a .p file from the test classpath under effects, with its images looked up in that
     * same folder.
     */
    private static ParticleEffect load(String name) {
        ParticleEffect effect = new ParticleEffect();
        effect.load(Gdx.files.classpath("effects/" + name + ".p"), Gdx.files.classpath("effects"));
        return effect;
    }
}
