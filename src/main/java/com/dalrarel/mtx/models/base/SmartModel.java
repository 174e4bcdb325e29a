package com.dalrarel.mtx.models.base;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

/**
 * An image that plays animations: a momentary one once from its start, then the main one.
 */
public class SmartModel extends EmptyAbstractActorLight {

    private Animation animationMomentary;
    private boolean isAnimationMomentaryActive;
    private Animation animation;
    private boolean isAnimationActive;
    private boolean isAnimationLooping;
    private float stateTime;

    /**
     * The size is in world units already; the Random and the flag only follow the callers' form.
     */
    public SmartModel(float width, float height, Random random, boolean DIPActive) {
        super(width, height, DIPActive);
    }

    /**
     * Starts the momentary animation at once. When it has run through, the main animation
     * follows, looping when isAnimationLooping is true and holding its last frame otherwise.
     */
    public void setAnimationMomentary(Animation animationMomentary, boolean isAnimationMomentaryActive,
                                      Animation animation, boolean isAnimationActive, boolean isAnimationLooping) {
        this.animationMomentary = animationMomentary;
        this.isAnimationMomentaryActive = isAnimationMomentaryActive;
        this.animation = animation;
        this.isAnimationActive = isAnimationActive;
        this.isAnimationLooping = isAnimationLooping;
        stateTime = 0;
        showFrame();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        stateTime += delta;
        showFrame();
    }

    private void showFrame() {
        if (isAnimationMomentaryActive && animationMomentary != null) {
            if (!animationMomentary.isAnimationFinished(stateTime)) {
                setTextureRegion((TextureRegion) animationMomentary.getKeyFrame(stateTime, false), true);
                return;
            }
            isAnimationMomentaryActive = false;
            stateTime = 0;
        }
        if (isAnimationActive && animation != null) {
            setTextureRegion((TextureRegion) animation.getKeyFrame(stateTime, isAnimationLooping), true);
        }
    }
}
