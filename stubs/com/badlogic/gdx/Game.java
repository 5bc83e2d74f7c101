// Stand-in for the engine's Game: an ApplicationListener that hands its life cycle to the current screen (d.b.a.l).
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
    public d.b.a.l screen;

    /** Sets the screen: hides the old one, shows the new one and sizes it to the graphics size. */
    public void a(d.b.a.l screen) {
        if (this.screen != null) {
            this.screen.u();
        }
        this.screen = screen;
        if (screen != null) {
            screen.q();
            d.b.a.b.a.l graphics = (d.b.a.b.a.l) Gdx.graphics;
            screen.a(graphics.c, graphics.d_4);
        }
    }

    @Override
    public void render() {
        if (screen != null) {
            screen.a(((d.b.a.b.a.l) Gdx.graphics).deltaTime);
        }
    }

    @Override
    public void resize(int width, int height) {
        if (screen != null) {
            screen.a(width, height);
        }
    }

    @Override
    public void pause() {
        if (screen != null) {
            screen.pause();
        }
    }

    @Override
    public void resume() {
        if (screen != null) {
            screen.t();
        }
    }

    @Override
    public void dispose() {
        if (screen != null) {
            screen.u();
        }
    }
}
