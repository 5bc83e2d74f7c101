package app.core;

/**
 * Called when the player agrees to rate the game.
 */
public interface RateCallbacks
{
    void openRating();
}
