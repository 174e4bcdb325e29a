package com.evnevel;

import com.badlogic.gdx.input.GestureDetector;

/**
 * Turns a tap into onTap and a swipe into the direction of its larger component. Both answer
 * false, so the next input processor still gets the touch.
 */
public class SimpleDirectionGestureDetector extends GestureDetector {

    public interface DirectionListener {
        void onTap();

        void onUp();

        void onDown();

        void onLeft();

        void onRight();
    }

    public SimpleDirectionGestureDetector(final DirectionListener directionListener) {
        super(new GestureAdapter() {
            @Override
            public boolean tap(float x, float y, int count, int button) {
                directionListener.onTap();
                return false;
            }

            @Override
            public boolean fling(float velocityX, float velocityY, int button) {
                // Screen y grows downwards, so a positive y velocity is a swipe down.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    if (velocityX > 0) {
                        directionListener.onRight();
                    } else {
                        directionListener.onLeft();
                    }
                } else if (velocityY > 0) {
                    directionListener.onDown();
                } else {
                    directionListener.onUp();
                }
                return false;
            }
        });
    }
}
