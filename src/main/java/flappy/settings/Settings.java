package flappy.settings;

/**
 * The player's settings while the game runs. GameState reads them from the preferences at start
 * and GameController.saveSettings changes and stores them.
 */
public class Settings
{
    // Flap on flip: a flip also flaps.
    public static boolean yesHints;
    public static boolean yesSound;
    // Music.
    public static boolean yesDrag;

    public static void setFlapOnFlip(boolean flapOnFlip)
    {
        yesHints = flapOnFlip;
    }

    public static void setSoundEnabled(boolean soundEnabled)
    {
        yesSound = soundEnabled;
    }

    public static void setMusicEnabled(boolean musicEnabled)
    {
        yesDrag = musicEnabled;
    }

    public static boolean isSoundOn()
    {
        return yesSound;
    }
}
