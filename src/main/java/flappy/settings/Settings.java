package flappy.settings;

/**
 * The player's settings while the game runs. GameState reads them from the preferences at start
 * and GameController.saveSettings changes and stores them.
 */
public class Settings
{
    // Flap on flip: a flip also flaps.
    public static boolean yesFlapOnFlip;
    public static boolean yesSound;
    public static boolean yesMusic;

    public static void setFlapOnFlip(boolean flapOnFlip)
    {
        yesFlapOnFlip = flapOnFlip;
    }

    public static void setSoundEnabled(boolean soundEnabled)
    {
        yesSound = soundEnabled;
    }

    public static void setMusicEnabled(boolean musicEnabled)
    {
        yesMusic = musicEnabled;
    }

    public static boolean isSoundOn()
    {
        return yesSound;
    }
}
