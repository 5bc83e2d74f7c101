package app.game.core;

/**
 * The owner of the rate dialog; it also implements RateCallbacks, which the dialog's Yes calls.
 */
public interface MenuCallbacks
{
}
