package app.screen;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.game.core.GameGame;

import app.tween.SpriteColorAccessor;

import flappy.game.state.GameState;

public class GameScreen2 implements Screen
{
	public TweenManager stage;

	public Sprite primarySprite;
	public Sprite secondarySprite;

	public GameGame host;

	public SpriteBatch batch;

	public GameScreen2(GameGame host)
	{
		this.host = host;
        // The banner is hidden while this screen runs; nothing in this class shows it again.
        host.difficulty.setBannerVisible(false);
	}

	@Override
	public void show()
	{
		primarySprite = new Sprite(GameState.getInstance().logoRegion);
		// The fourth argument is what tween type 1 sets, so the logo starts at 0 and its tween
		// raises it.
		primarySprite.setColor(1f, 1, 1, 0);

		secondarySprite = new Sprite(GameState.getInstance().logoSoundRegion);
		secondarySprite.setColor(1f, 1, 1, 0);

		final float width = Gdx.graphics.getWidth();
        final float height = Gdx.graphics.getHeight();

		// Both factors use screen width, so each sprite spans 90% of it. For example, a width of 216
		// on a 480-wide screen gives 432 / 216 = 2.
		final float ratio = 0.9f, scale_x = (width * ratio) / primarySprite.width, scale_y = (width * ratio) / secondarySprite.width;

		// The same factor on both axes keeps the sprite's proportions.
		primarySprite.setSize(primarySprite.width * scale_x, primarySprite.height * scale_x);
		// Centring reads the scaled size, so it must come after the resize.
		primarySprite.setPosition((width / 2) - primarySprite.width / 2, (height / 2) - primarySprite.height / 2);

		secondarySprite.setSize(secondarySprite.width * scale_y, secondarySprite.height * scale_y);
		secondarySprite.setPosition((width  / 2) - secondarySprite.width / 2, (height  / 2) - secondarySprite.height / 2);

		stage = new TweenManager();

		final ShowListener listener = new ShowListener(this);

		SpriteColorAccessor spriteColorAccessor = new SpriteColorAccessor();
		// Maps Sprite to the accessor that reads and writes tween type 1.
		Tween.registeredAccessors.put(Sprite.class, spriteColorAccessor);

		// Tween type 1 drives the sprite's alpha.
		Timeline sequence = Timeline.pool.get();
		sequence.mode = Timeline.Modes.SEQUENCE;
        sequence.current = sequence;
		Tween t1 = Tween.to(primarySprite, 1, 0.8f);
		t1.target(1f);
		t1.equation = TweenEquations.easeInOutQuad;
		t1.repeatYoyo(1, 0.4f);
		// In a SEQUENCE, the second sprite's tween starts after this one ends.
		sequence.push(t1);

		Tween t2 = Tween.to(secondarySprite, 1, 0.8f);
		t2.target(1f);
		t2.equation = TweenEquations.easeInOutQuad;
		t2.repeatYoyo(1, 1f);
		sequence.push(t2);

		// The listener frees both logo textures that render draws.
		sequence.callback = listener;

		sequence.callbackTriggers = TweenCallback.COMPLETE;
		// Advanced each frame by stage.update in render.
		sequence.start(stage);

		batch = new SpriteBatch();
	}

	// Marks every object held by the manager.
	@Override
	public void hide()
	{
		TweenManager stage = this.stage;
		for (int i = 0, count = stage.objects.size(); i < count; i++)
		{
			stage.objects.get(i).isKilled = true;
		}
	}

	@Override
	public void resize(int width, int height)
	{

	}

	@Override
	public void render(float deltaTime)
	{
		// Updating before drawing makes this frame show the new values.
		stage.update(deltaTime);
		// The sequence's end frees the logo textures and switches screens: nothing is drawn then.
		if (host.screen != this) {
			return;
		}

		Gdx.gl.glClearColor(1, 1, 1, 1);
		// clear the colour buffer
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();

		primarySprite.draw(batch);
		secondarySprite.draw(batch);

		batch.end();
	}

	@Override
	public void pause()
	{

	}

	@Override
	public void resume()
	{

	}

	@Override
	public void dispose()
	{

	}
}
