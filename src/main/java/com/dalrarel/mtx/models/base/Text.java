package com.dalrarel.mtx.models.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/**
 * An actor that draws a line of text in its font and colour, from its top-left corner across its
 * width.
 */
public class Text extends Actor {

    private final BitmapFont font;
    private String text = "";

    /**
     * The size is in world units already; the flag only follows the callers' form.
     */
    public Text(BitmapFont font, float width, float height, boolean DIPActive) {
        this.font = font;
        setSize(width, height);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        font.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        font.draw(batch, text, getX(), getY() + getHeight(), getWidth(), Align.left, false);
    }
}
