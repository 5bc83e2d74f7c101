package app.game.core;

import app.render.GameController.Mode;

/**
 * The platform's services as the game asks for them: sign-in, leaderboards and achievements,
 * sharing, rating and ads. MainActivity implements it.
 */
public interface Difficulty
{
    // Shows one leaderboard, or all of them when the id is null; signs in first if needed.
    void showLeaderboard(String leaderboardId);

    // Shows the achievements; signs in first if needed.
    void showAchievements();

    void unlockAchievements();

    void submitScore(int score, String leaderboardId);

    void shareFacebook(Integer score, Integer highScore, Mode mode);

    void showRateDialog(MenuCallbacks owner);

    void setBannerVisible(boolean visible);

    void shareScore(Integer score, Integer highScore, Mode mode);

    void tweetScore(Integer score, Integer highScore, Mode mode);

    void showInterstitial();

    void requestInterstitial();
}
