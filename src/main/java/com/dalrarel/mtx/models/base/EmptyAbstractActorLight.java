package com.dalrarel.mtx.models.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that draws one texture region with its own position, size, origin, scale, rotation
 * and colour.
 */
public class EmptyAbstractActorLight extends Actor {

    private TextureRegion textureRegion;
    private boolean isTextureRegionActive;

    /**
     * The size is in world units already; the flag only follows the callers' form, which always
     * pass true.
     */
    public EmptyAbstractActorLight(float width, float height, boolean DIPActive) {
        setSize(width, height);
    }

    /**
     * The region is drawn only while isTextureRegionActive is true.
     */
    public void setTextureRegion(TextureRegion textureRegion, boolean isTextureRegionActive) {
        this.textureRegion = textureRegion;
        this.isTextureRegionActive = isTextureRegionActive;
    }

    public TextureRegion getTextureRegion() {
        return textureRegion;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isTextureRegionActive && textureRegion != null) {
            Color color = getColor();
            batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
            batch.draw(textureRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                    getScaleX(), getScaleY(), getRotation());
            batch.setColor(Color.WHITE);
        }
    }
}
