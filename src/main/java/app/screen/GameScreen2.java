package app.screen;

import c.a.e;
import c.a.h;
import c.a.m;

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
	public m stage;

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

		stage = new m();

		final ShowListener listener = new ShowListener(this);

		SpriteColorAccessor spriteColorAccessor = new SpriteColorAccessor();
		// Maps f to the accessor that reads and writes tween type 1.
		h.w.put(f.class, spriteColorAccessor);

		// Tween type 1 drives the sprite's alpha.
		e sequence = e.t.b();
		sequence.w = e.a_2.SEQUENCE;
        sequence.v = sequence;
		h t1 = h.b(primarySprite, 1, 0.8f);
		t1.b(1f);
		t1.B = c.a.l.b;
		t1.a(1, 0.4f);
		// In a SEQUENCE, the second sprite's tween starts after this one ends.
		sequence.a(t1);

		h t2 = h.b(secondarySprite, 1, 0.8f);
		t2.b(1f);
		t2.B = c.a.l.b;
		t2.a(1, 1f);
		sequence.a(t2);

		// The listener frees both logo textures that a(float) draws.
		sequence.o_2 = listener;

		sequence.p = 8;
		// Advanced each frame by stage.a in a(float).
		sequence.a(stage);

		batch = new g();
	}

	// Marks every object held by the manager.
	@Override
	public void u()
	{
		m stage = this.stage;
		for (int i = 0, count = stage.a.size(); i < count; i++)
		{
			stage.a.get(i).m = true;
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
		stage.a(deltaTime);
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
