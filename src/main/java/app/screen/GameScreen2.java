package app.screen;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;

import d.b.a.b.a.j;
import d.b.a.d.a.f;
import d.b.a.d.a.g;
import d.b.a.f_2;
import d.b.a.l;

import app.game.core.GameGame;

import app.tween.SpriteColorAccessor;

import flappy.game.state.GameState;

public class GameScreen2 implements l
{
	public TweenManager stage;

	public f primarySprite;
	public f secondarySprite;

	public GameGame host;

	public g batch;

	public GameScreen2(GameGame host)
	{
		this.host = host;
        // The banner is hidden while this screen runs; nothing in this class shows it again.
        host.difficulty.setBannerVisible(false);
	}

	@Override
	public void q()
	{
		primarySprite = new f(GameState.getInstance().logoRegion);
		// The fourth argument is what tween type 1 sets, so the logo starts at 0 and its tween
		// raises it.
		primarySprite.b(1f, 1, 1, 0);

		secondarySprite = new f(GameState.getInstance().logoSoundRegion);
		secondarySprite.b(1f, 1, 1, 0);

		f_2 graphics = Gdx.graphics;
		final float width = ((d.b.a.b.a.l) graphics).c;
        final float height = ((d.b.a.b.a.l) graphics).d_4;

		// Both factors use screen width, so each sprite spans 90% of it. For example, an l of 216
		// on a 480-wide screen gives 432 / 216 = 2.
		final float ratio = 0.9f, scale_x = (width * ratio) / primarySprite.l, scale_y = (width * ratio) / secondarySprite.l;

		// The same factor on both axes keeps the sprite's proportions.
		primarySprite.b(primarySprite.l * scale_x, primarySprite.m * scale_x);
		// Centring reads the scaled size, so it must come after the resize.
		primarySprite.a((width / 2) - primarySprite.l / 2, (height / 2) - primarySprite.m / 2);

		secondarySprite.b(secondarySprite.l * scale_y, secondarySprite.m * scale_y);
		secondarySprite.a((width  / 2) - secondarySprite.l / 2, (height  / 2) - secondarySprite.m / 2);

		stage = new TweenManager();

		final ShowListener listener = new ShowListener(this);

		SpriteColorAccessor spriteColorAccessor = new SpriteColorAccessor();
		// Maps f to the accessor that reads and writes tween type 1.
		Tween.registeredAccessors.put(f.class, spriteColorAccessor);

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

		// The listener frees both logo textures that a(float) draws.
		sequence.callback = listener;

		sequence.callbackTriggers = TweenCallback.COMPLETE;
		// Advanced each frame by stage.update in a(float).
		sequence.start(stage);

		batch = new g();
	}

	// Marks every object held by the manager.
	@Override
	public void u()
	{
		TweenManager stage = this.stage;
		for (int i = 0, count = stage.objects.size(); i < count; i++)
		{
			stage.objects.get(i).isKilled = true;
		}
	}

	@Override
	public void a(int width, int height)
	{

	}

	@Override
	public void a(float deltaTime)
	{
		// Updating before drawing makes this frame show the new values.
		stage.update(deltaTime);
		// The sequence's end frees the logo textures and switches screens: nothing is drawn then.
		if (host.screen != this) {
			return;
		}

		((j) Gdx.gl).a(1, 1, 1, 1);
		// clear the colour buffer
		((j) Gdx.gl).a(16384);

		batch.a();

		primarySprite.a(batch);
		secondarySprite.a(batch);

		batch.b();
	}

	@Override
	public void pause()
	{

	}

	@Override
	public void t()
	{

	}

	@Override
	public void v()
	{

	}
}
