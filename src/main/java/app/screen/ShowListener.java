package app.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import flappy.game.state.GameState;

/**
 * Ignores type, so any event it receives frees the logo textures and switches screens.
 */
public class ShowListener implements TweenCallback
{
	public final GameScreen2 screen;

	public ShowListener(GameScreen2 screen)
	{
		this.screen = screen;
	}

	// Frees the logo textures and moves on to the next screen.
	@Override
	public void onEvent(int type, BaseTween<?> source)
	{
		// Nothing else in this flow draws these textures after the screen switch below.
		GameState gs = GameState.getInstance();
		gs.logoTexture.dispose();
		gs.logoSoundTexture.dispose();

		screen.host.setScreen(new GameScreen(screen.host));
		
	}
}
