/*
 * Wraps a ParticleEffect as a scene2d Actor. The constructor positions and starts the effect, act
 * advances it and draw renders it while runParticleEffect is true. When no emitter is continuous,
 * a delay action clears that flag and then removes the actor from its parent.
 */
package com.dalrarel.mtx.effects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ParticleEffectActor extends Actor {

    private ParticleEffect effect;
    private boolean runParticleEffect;
    private float timeToStop;
    /**
     *
     * @param effect ParticleEffect
     * @param timeToStop time in millis, after this place the particle effect will be removed from stage
     */
    public ParticleEffectActor(ParticleEffect effect, float posX, float posY, float timeToStop) {
        this.effect = effect;
        this.effect.setPosition(posX, posY);

        boolean hasContinuousParticles = false;
        // Raises timeToStop to the largest life high max seen, so the delay outlasts the
        // particles; e.g. 500 passed with an emitter life of 1500 gives 1500.
        for (ParticleEmitter emitter : effect.getEmitters()) {
            if(timeToStop <emitter.getLife().getHighMax()){
                timeToStop = emitter.getLife().getHighMax();
            }

            if (emitter.isContinuous()) {
                hasContinuousParticles = true;
                // Once a continuous emitter is found no removal delay is scheduled, so the
                // remaining emitters need no scan.
                break;
            }
        }
        // Actions.delay works in seconds, so 1500 millis becomes 1.5.
        setEffectStopDuration(timeToStop/1000, hasContinuousParticles);

        // Holds the raised value, still in millis.
        this.timeToStop = timeToStop;
    }

    public float getTimeToStop(){
        return timeToStop;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(runParticleEffect){
            effect.draw(batch);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if(runParticleEffect){
            effect.update(delta);
        }
    }

    public ParticleEffect getEffect(){
        return effect;
    }

    private void setEffectStopDuration(float duration, boolean isContinuous) {
        runParticleEffect = true;
        if(!isContinuous){
            addAction(Actions.sequence(Actions.delay(duration), new Action() {
                @Override
                public boolean act(float delta) {
                    // Clearing the flag first stops draw and update before removeActor runs.
                    runParticleEffect = false;
                    return true;
                }
            }, Actions.removeActor()));
        }
        effect.start();
    }
}
