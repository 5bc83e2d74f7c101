package app.game.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.Game;

import app.core.RateCallbacks;
import app.screen.GameScreen2;
import flappy.game.state.GameState;

/**
 * The game: loads the assets, shows the splash, and reaches the platform through difficulty.
 */
public class GameGame extends Game implements MenuCallbacks, RateCallbacks
{
    public Difficulty difficulty;

    public GameGame(Difficulty difficulty)
    {
        this.difficulty = difficulty;
    }

    @Override
    public void create()
    {
        GameState.getInstance().loadResources();
        setScreen(new GameScreen2(this));
    }

    // Asks the platform to show the rate dialog, which calls openRating on Yes.
    public void rateApp()
    {
        difficulty.showRateDialog(this);
    }

    @Override
    public void openRating()
    {
        ((Context) difficulty).startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.brariro.flipbird")));
    }
}
