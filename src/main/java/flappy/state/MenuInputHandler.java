/*
 * Turns key presses, the back key and touch events into game actions for the game's screens, as a
 * libGDX InputProcessor. The constructor builds every button and the three settings choices once,
 * at positions offset from game.screenHeight, and groups some of them in public lists. Each touch
 * handler first divides the raw coordinates by scaleX and scaleY, then asks game which screen is
 * showing and passes the point only to that screen's buttons. touchDown presses buttons and does
 * the few things that act at once: starting play, flapping, duck hits and restart. touchUp finds
 * which button was released and runs its action through game or the GameState singleton, usually
 * after the button sound.
 */
package flappy.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;

import flappy.game.state.GameState;
import flappy.settings.Settings;
import game.entity.Bird;
import game.entity.Shield;
import app.render.GameController;
import app.widget.ChoiceButton;
import app.widget.ToggleButton;

import java.util.ArrayList;

/**
 * Acts on keyDown, keyUp, touchDown and touchUp only; the other InputProcessor callbacks return
 * false, so those events stay unhandled here.
 */
public class MenuInputHandler implements InputProcessor {

    /**
     * Source of every screen test and most actions. Each handler asks it for its current state on
     * every event rather than caching the screen.
     */
    public GameController game;
    /**
     * Target of flap, flip and the color changes made on the running screen.
     */
    public Bird bird;
    /**
     * Shield taken from game.pipes.shield. A running-screen tap inside it sets touched and calls
     * game.addScore(0, 5).
     */
    public Shield duck;
    /**
     * Divisors for raw touch coordinates, applied as float division and then truncated by an int
     * cast. Example: x 300 with scaleX 2.5 becomes 120.
     */
    public float scaleX;
    public float scaleY;

    /**
     * Groups filled in the constructor. This class only adds to them and never reads them.
     * settingsButton is in four of the lists and helpButton in two, so the lists share button
     * objects.
     */
    public ArrayList<ToggleButton> primaryButtons;
    public ArrayList<ToggleButton> shareButtons;
    public ArrayList<ToggleButton> pauseButtons;
    public ArrayList<ToggleButton> modeButtons;
    public ArrayList<ToggleButton> navButtons;
    public ArrayList<ToggleButton> colorButtons;
    /**
     * Holds the three choices in top, middle, bottom order.
     */
    public ArrayList<ChoiceButton> sliders;

    /**
     * One ToggleButton per action. Several, such as backButton, settingsButton, buyButton and the
     * arrows, serve more than one screen; touchDown and touchUp choose which ones to test from the
     * current screen.
     */
    public ToggleButton playButton;
    public ToggleButton quitButton;
    public ToggleButton flipButton;
    public ToggleButton changeRedButton;
    public ToggleButton changeGreenButton;
    public ToggleButton changeBlueButton;
    public ToggleButton backButton;
    public ToggleButton hatButton;
    public ToggleButton accButton;
    public ToggleButton flagButton;
    public ToggleButton shareTwitterButton;
    public ToggleButton shareFacebookButton;
    public ToggleButton shareInstagramButton;
    public ToggleButton pauseButton;
    public ToggleButton settingsButton;
    public ToggleButton rateButton;
    public ToggleButton helpButton;
    public ToggleButton resumeButton;
    public ToggleButton easyButton;
    public ToggleButton normalButton;
    public ToggleButton hardButton;
    public ToggleButton whiteButton;
    public ToggleButton fastButton;
    public ToggleButton rgbButton;
    public ToggleButton nightmareButton;
    public ToggleButton menuButton;
    public ToggleButton saveButton;
    public ToggleButton unlockButton;
    public ToggleButton achievementsButton;
    public ToggleButton leaderboardButton;
    public ToggleButton leaderboardPanelButton;
    public ToggleButton shopButton;
    public ToggleButton rightArrowButton;
    public ToggleButton leftArrowButton;
    public ToggleButton buyButton;
    public ToggleButton selectButton;
    public ToggleButton removeButton;

    /**
     * Settings choices. Each starts from a Settings flag read once at construction: top from
     * yesFlapOnFlip, middle from yesSound, bottom from yesMusic.
     */
    public ChoiceButton sliderMiddle;
    public ChoiceButton sliderBottom;
    public ChoiceButton sliderTop;

    /**
     * Reads game.bird, game.pipes and the GameState texture atlas, so these must exist before it
     * runs. Buttons stay at the positions computed here, so a later change to game.screenHeight
     * does not move them.
     */
    public MenuInputHandler(GameController game, float scaleFactorX, float scaleFactorY) {
        this.game = game;
        // bird and duck hold the bird and pipes.shield that game had at construction. If game
        // later points bird or pipes.shield at new objects, this handler keeps the old ones.
        this.bird = game.bird;
        this.duck = game.pipes.shield;
        // middleY takes game.screenHeight, and each vertical position below is an offset from it.
        // Example: with 200, flipButton's y is 238 and normalButton's is 170.
        int middleY = game.screenHeight;
        scaleX = scaleFactorX;
        scaleY = scaleFactorY;
        primaryButtons = new ArrayList<ToggleButton>();
        shareButtons = new ArrayList<ToggleButton>();
        pauseButtons = new ArrayList<ToggleButton>();
        modeButtons = new ArrayList<ToggleButton>();
        navButtons = new ArrayList<ToggleButton>();
        colorButtons = new ArrayList<ToggleButton>();
        sliders = new ArrayList<ChoiceButton>();

        //buttons
        playButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("playButtonUp").f * 3 / 4, middleY, 60, 27, GameState.getInstance().textureAtlas.a("playButtonUp"), GameState.getInstance().textureAtlas.a("playButtonDown"));
        // Most x positions are a fixed value such as 16, 24, 68, 112 or 120 minus a fraction of an
        // atlas entry's f. The rest use plain numbers. The last four numeric arguments are passed
        // unchanged, followed by the up and down atlas entries.
        quitButton = new ToggleButton(16 - GameState.getInstance().textureAtlas.a("settingsButtonUp").f / 2, 10, 18, 16, GameState.getInstance().textureAtlas.a("quitButtonUp"), GameState.getInstance().textureAtlas.a("quitButtonDown"));
        flipButton = new ToggleButton(43, middleY + 38, 50, 26, GameState.getInstance().textureAtlas.a("flipButtonUp"), GameState.getInstance().textureAtlas.a("flipButtonDown"));
        changeRedButton = new ToggleButton(24 - GameState.getInstance().textureAtlas.a("changeRedButtonUp").f / 2, middleY + 50, 29, 16, GameState.getInstance().textureAtlas.a("changeRedButtonUp"), GameState.getInstance().textureAtlas.a("changeRedButtonDown"));
        changeGreenButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("changeGreenButtonUp").f / 2, middleY + 50, 29, 16, GameState.getInstance().textureAtlas.a("changeGreenButtonUp"), GameState.getInstance().textureAtlas.a("changeGreenButtonDown"));
        changeBlueButton = new ToggleButton(112 - GameState.getInstance().textureAtlas.a("changeBlueButtonUp").f / 2, middleY + 50, 29, 16, GameState.getInstance().textureAtlas.a("changeBlueButtonUp"), GameState.getInstance().textureAtlas.a("changeBlueButtonDown"));
        backButton = new ToggleButton(11, middleY + 50, 29, 16, GameState.getInstance().textureAtlas.a("backButtonUp"), GameState.getInstance().textureAtlas.a("backButtonDown"));
        hatButton = new ToggleButton(42, middleY + 50, 29, 16, GameState.getInstance().textureAtlas.a("hatButtonUp"), GameState.getInstance().textureAtlas.a("hatButtonDown"));
        accButton = new ToggleButton(73, middleY + 50, 29, 16, GameState.getInstance().textureAtlas.a("accButtonUp"), GameState.getInstance().textureAtlas.a("accButtonDown"));
        flagButton = new ToggleButton(104, middleY + 50, 29, 16, GameState.getInstance().textureAtlas.a("flagButtonUp"), GameState.getInstance().textureAtlas.a("flagButtonDown"));
        shareTwitterButton = new ToggleButton(28, middleY + 27, 20, 19, GameState.getInstance().textureAtlas.a("shareTwButtonUp"), GameState.getInstance().textureAtlas.a("shareTwButtonDown"));
        shareFacebookButton = new ToggleButton(88, middleY + 27, 20, 19, GameState.getInstance().textureAtlas.a("shareFbButtonUp"), GameState.getInstance().textureAtlas.a("shareFbButtonDown"));
        shareInstagramButton = new ToggleButton(58, middleY + 27, 20, 19, GameState.getInstance().textureAtlas.a("shareIGButtonUp"), GameState.getInstance().textureAtlas.a("shareIGButtonDown"));
        // pauseButton and settingsButton get the same spot. pauseButton is tested only while
        // running, and settingsButton only on the menu, ready, paused and select screens.
        pauseButton = new ToggleButton(120 - GameState.getInstance().textureAtlas.a("pauseButtonUp").f / 2, 10, 18, 16, GameState.getInstance().textureAtlas.a("pauseButtonUp"), GameState.getInstance().textureAtlas.a("pauseButtonDown"));
        settingsButton = new ToggleButton(120 - GameState.getInstance().textureAtlas.a("settingsButtonUp").f / 2, 10, 18, 16, GameState.getInstance().textureAtlas.a("settingsButtonUp"), GameState.getInstance().textureAtlas.a("settingsButtonDown"));
        rateButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("rateButtonUp").f / 4, 10, 18, 16, GameState.getInstance().textureAtlas.a("rateButtonUp"), GameState.getInstance().textureAtlas.a("rateButtonDown"));
        helpButton = new ToggleButton(16 - GameState.getInstance().textureAtlas.a("helpButtonUp").f / 2, 10, 18, 16, GameState.getInstance().textureAtlas.a("helpButtonUp"), GameState.getInstance().textureAtlas.a("helpButtonDown"));
        // resume, easy, normal, hard and the mode buttons below sit around middleY at offsets from
        // -30 to +30. Each screen tests only its own subset, so overlapping spots on different
        // screens do not clash.
        resumeButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("resumeButtonUp").f / 2, middleY - 10, 40, 16, GameState.getInstance().textureAtlas.a("resumeButtonUp"), GameState.getInstance().textureAtlas.a("resumeButtonDown"));
        easyButton = new ToggleButton(24 - GameState.getInstance().textureAtlas.a("easyButtonUp").f / 2, middleY - 20, 41, 16, GameState.getInstance().textureAtlas.a("easyButtonUp"), GameState.getInstance().textureAtlas.a("easyButtonDown"));
        normalButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("normalButtonUp").f / 2, middleY - 30, 41, 16, GameState.getInstance().textureAtlas.a("normalButtonUp"), GameState.getInstance().textureAtlas.a("normalButtonDown"));
        hardButton = new ToggleButton(112 - GameState.getInstance().textureAtlas.a("hardButtonUp").f / 2, middleY - 20, 41, 16, GameState.getInstance().textureAtlas.a("hardButtonUp"), GameState.getInstance().textureAtlas.a("hardButtonDown"));
        whiteButton = new ToggleButton(112 - GameState.getInstance().textureAtlas.a("whiteButtonUp").f / 2, middleY + 20, 41, 16, GameState.getInstance().textureAtlas.a("whiteButtonUp"), GameState.getInstance().textureAtlas.a("whiteButtonDown"));
        fastButton = new ToggleButton(24 - GameState.getInstance().textureAtlas.a("fastButtonUp").f / 2, middleY + 20, 41, 16, GameState.getInstance().textureAtlas.a("fastButtonUp"), GameState.getInstance().textureAtlas.a("fastButtonDown"));
        rgbButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("rgbButtonUp").f / 2, middleY + 30, 41, 16, GameState.getInstance().textureAtlas.a("rgbButtonUp"), GameState.getInstance().textureAtlas.a("rgbButtonDown"));
        nightmareButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("nightmareButtonUp").f / 2, middleY, 57, 16, GameState.getInstance().textureAtlas.a("nightmareButtonUp"), GameState.getInstance().textureAtlas.a("nightmareButtonDown"));
        menuButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("menuButtonUp").f / 2, middleY + 10, 40, 16, GameState.getInstance().textureAtlas.a("menuButtonUp"), GameState.getInstance().textureAtlas.a("menuButtonDown"));
        saveButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("saveButtonUp").f / 2, middleY + 30, 30, 16, GameState.getInstance().textureAtlas.a("saveButtonUp"), GameState.getInstance().textureAtlas.a("saveButtonDown"));
        unlockButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("unlockButtonUp").f / 2, middleY + 30, 41, 16, GameState.getInstance().textureAtlas.a("unlockButtonUp"), GameState.getInstance().textureAtlas.a("unlockButtonDown"));
        achievementsButton = new ToggleButton(34, middleY + 31, 30, 16, GameState.getInstance().textureAtlas.a("achievButtonUp"), GameState.getInstance().textureAtlas.a("achievButtonDown"));
        // leaderboardButton and shopButton share a spot. The leaderboard one is tested only on
        // game-over screens, and the shop one only on the menu.
        leaderboardButton = new ToggleButton(53, middleY + 50, 30, 16, GameState.getInstance().textureAtlas.a("lbButtonUp"), GameState.getInstance().textureAtlas.a("lbButtonDown"));
        leaderboardPanelButton = new ToggleButton(53 + 19, middleY + 31, 30, 16, GameState.getInstance().textureAtlas.a("lbButtonUp"), GameState.getInstance().textureAtlas.a("lbButtonDown"));
        shopButton = new ToggleButton(53, middleY + 50, 30, 16, GameState.getInstance().textureAtlas.a("shopButtonUp"), GameState.getInstance().textureAtlas.a("shopButtonDown"));
        // The arrows sit 25 right and 40 left of 68 at the same y, and both use the arrowDown
        // image when pressed.
        rightArrowButton = new ToggleButton(68 + 25, middleY - 25, 15, 15, GameState.getInstance().textureAtlas.a("arrowUp"), GameState.getInstance().textureAtlas.a("arrowDown"));
        leftArrowButton = new ToggleButton(68 - 40, middleY - 25, 15, 15, GameState.getInstance().textureAtlas.a("arrowUp2"), GameState.getInstance().textureAtlas.a("arrowDown"));
        // buy, select and remove share one spot. Shop touchDown presses at most one of them,
        // chosen by ownership and coins.
        buyButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("buyButtonUp").f / 2.0F, middleY + 20, 22, 12, GameState.getInstance().textureAtlas.a("buyButtonUp"), GameState.getInstance().textureAtlas.a("buyButtonDown"));
        selectButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("selectButtonUp").f / 2.0F, middleY + 20, 22, 12, GameState.getInstance().textureAtlas.a("selectButtonUp"), GameState.getInstance().textureAtlas.a("selectButtonDown"));
        removeButton = new ToggleButton(68 - GameState.getInstance().textureAtlas.a("removeButtonUp").f / 2.0F, middleY + 20, 22, 12, GameState.getInstance().textureAtlas.a("removeButtonUp"), GameState.getInstance().textureAtlas.a("removeButtonDown"));


        // All three choices sit at x 93, 20 apart vertically: top at -29, middle at -9, bottom at
        // +11.
        sliderMiddle = new ChoiceButton(68 + 25, middleY - 9, Settings.yesSound);
        sliderBottom = new ChoiceButton(68 + 25, middleY + 11, Settings.yesMusic);
        sliderTop = new ChoiceButton(68 + 25, middleY - 29, Settings.yesFlapOnFlip);

        // Insertion order fixes each list's order. primaryButtons ends as play, settings, rate,
        // quit, achievements, leaderboard panel, shop.
        primaryButtons.add(playButton);
        primaryButtons.add(settingsButton);
        primaryButtons.add(rateButton);
        colorButtons.add(changeRedButton);
        colorButtons.add(changeGreenButton);
        colorButtons.add(changeBlueButton);
        shareButtons.add(shareTwitterButton);
        shareButtons.add(shareFacebookButton);
        shareButtons.add(shareInstagramButton);
        shareButtons.add(leaderboardButton);
        primaryButtons.add(quitButton);
        pauseButtons.add(resumeButton);
        pauseButtons.add(menuButton);
        pauseButtons.add(settingsButton);
        pauseButtons.add(backButton);
        primaryButtons.add(achievementsButton);
        primaryButtons.add(leaderboardPanelButton);
        primaryButtons.add(shopButton);
        modeButtons.add(helpButton);
        modeButtons.add(settingsButton);
        modeButtons.add(easyButton);
        modeButtons.add(normalButton);
        modeButtons.add(hardButton);
        modeButtons.add(fastButton);
        modeButtons.add(whiteButton);
        navButtons.add(helpButton);
        navButtons.add(settingsButton);
        // sliders keep the top, middle, bottom order, the same order touchUp passes their values
        // to saveSettings.
        sliders.add(sliderTop);
        sliders.add(sliderMiddle);
        sliders.add(sliderBottom);
    }


    /**
     * Returns false for every key, even the keys it acts on. SPACE, P and left control are tested
     * in separate ifs, each reading game's state afresh.
     */
    @Override
    public boolean keyDown(int keycode) {

        if (keycode == Keys.SPACE) {
            // A ready game becomes running before the flap, so the first SPACE both starts play
            // and flaps once.
            if (game.isReady()) game.setRunning();
            // flap runs on every SPACE press, whatever the state, after a ready game has
            // been set running.
            bird.flap();

            // restart comes after flap, so on the game-over screens the flap
            // happens first.
            if (game.isGameOver() || game.isHighScore()) {
                game.restart();
            }
        }

        // P toggles: a running game pauses and a paused one starts. Any other state ignores the
        // key.
        if (keycode == Keys.P) {
            if (game.isRunning()) game.pause();
            else if (game.isPaused()) game.start();
        }

        if (keycode == Keys.CONTROL_LEFT) {
            // Left control flips only while the bird is alive; with flap on flip on, the bird flaps
            // before the flip.
            if (bird.alive) {
                if (Settings.yesFlapOnFlip) {
                    bird.flap();
                }
                // Unlike the touch flip in touchUp, this key path does not check the mode, only
                // that the bird is alive.
                bird.flip();
            }
        }

        return false;
    }

    /**
     * Acts only on release of the back key. Each handled screen takes one step back and returns
     * true. Other keys, and screens with no branch here such as running, paused and the accessory
     * shop, return false.
     */
    @Override
    public boolean keyUp(int keycode) {
        if (keycode == Input.Keys.BACK) {
            if (game.isMenu()) {
                // On the menu, back exits the application through Gdx.app.exit.
                Gdx.app.exit();
                return true;
            } else if (game.isInstructions()) {
                game.showMenu();
                return true;
            } else if (game.isSelect()) {
                game.showMenu();
                return true;
            } else if (game.isReady()) {
                // From ready, back goes to mode select. In nightmare mode it then calls
                // loadPipeImages and openSelect again; the touch back button makes these calls in
                // the other order.
                game.openSelect();
                if (game.isNightmare()) {
                    game.loadPipeImages();
                    game.openSelect();
                }
                return true;
            } else if (game.isGameOver() || game.isHighScore()) {
                // Back on a game-over or high-score screen restarts, just as a tap outside the
                // share buttons does.
                game.restart();
                return true;
            } else if (game.isSettings()) {
                // Settings and the unlock screen both leave through game.resume(), while
                // instructions, select and the shops call showMenu.
                game.resume();
                return true;
            } else if (game.isShopHat()) {
                // Leaving the hat or flag shop runs the achievement checks before the menu is
                // shown.
                game.hud.difficulty.unlockAchievements();
                game.showMenu();
                return true;
            } else if (game.isShopFlag()) {
                game.hud.difficulty.unlockAchievements();
                game.showMenu();
                return true;
            } else if (game.isUnlock()) {
                game.resume();
                return true;
            }
        }

        return false;
    }


    /**
     * Always returns true. After scaling, the int cast truncates: y 401 with scaleY 2.5 gives 160.
     * The first matching screen branch then handles the point. Buttons here only receive
     * touchDown, and their actions run in touchUp.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        x = (int) (x / scaleX);
        y = (int) (y / scaleY);


        if (game.isMenu()) {
            // only a tap that lands on no menu button plays the tap sound
            if (playButton.touchDown(x, y) || quitButton.touchDown(x, y) || achievementsButton.touchDown(x, y) || leaderboardPanelButton.touchDown(x, y) || settingsButton.touchDown(x, y) || shopButton.touchDown(x, y) || rateButton.touchDown(x, y)) {
                return true;
            }
            // The tap sound needs both Settings.yesSound and a non-null flapSound.
            if (Settings.yesSound && GameState.getInstance().flapSound != null) {
                GameState.getInstance().flapSound.g();
            }
            return true;
        }
        if (game.isReady()) {
            // On the ready screen, a tap outside settings and back starts the run and flaps,
            // the same as SPACE.
            if (settingsButton.touchDown(x, y) || backButton.touchDown(x, y)) {
                return true;
            }
            game.setRunning();
            bird.flap();
            return true;
        }
        if (game.isRunning()) {
            // While the bird is dead, taps are swallowed: no button press, no duck check and
            // no flap.
            if (!bird.alive) {
                return true;
            }
            // colors: 0 = blue, 1 = red, 2 = green
            if (Settings.yesFlapOnFlip) {
                // Pause comes first: a tap on it returns before the duck test and the flap.
                if (pauseButton.touchDown(x, y)) {
                    return true;
                }
                // In this branch a duck hit does not return, so the same tap can go on to press
                // flip or a color and then flap.
                if (duck.contains(x, y)) {
                    duck.touched = true;
                    game.addScore(0, 5);
                }
                // With flap on flip on, a tap on the flip or a color button still falls through to
                // flap below, and the duck test above has already run. With flap on flip off
                // (the else branch), these buttons return early, so the tap does not also flap.
                if (flipButton.contains(x, y) && (game.isNormal() || game.isHard() || game.isNightmare() || game.isWhite())) {
                    flipButton.touchDown(x, y);
                } else if (game.isRgb() && ((changeRedButton.contains(x, y) && bird.color != 1 || changeBlueButton.contains(x, y) && bird.color != 0 || changeGreenButton.contains(x, y) && bird.color != 2))) {
                    changeBlueButton.touchDown(x, y);
                    changeRedButton.touchDown(x, y);
                    changeGreenButton.touchDown(x, y);
                }
            } else {
                if (pauseButton.touchDown(x, y)) {
                    return true;
                }
                // With flap on flip off, a flip or color tap returns true here and does not flap.
                if (flipButton.contains(x, y) && (game.isNormal() || game.isHard() || game.isNightmare() || game.isWhite())) {
                    flipButton.touchDown(x, y);
                    return true;
                } else if (game.isRgb() && ((changeRedButton.contains(x, y) && bird.color != 1 || changeBlueButton.contains(x, y) && bird.color != 0 || changeGreenButton.contains(x, y) && bird.color != 2))) {
                    changeBlueButton.touchDown(x, y);
                    changeRedButton.touchDown(x, y);
                    changeGreenButton.touchDown(x, y);
                    return true;
                }
                // In this branch the duck is checked only after flip and color taps have
                // returned, so a tap on those buttons never counts as a duck touch.
                if (duck.contains(x, y)) {
                    duck.touched = true;
                    game.addScore(0, 5);
                }
            }
            // Any tap not consumed above flaps. This includes every tap in easy and fast
            // mode, where neither flip nor the color buttons are active.
            bird.flap();
            return true;
        } else if (game.isPaused()) {
            resumeButton.touchDown(x, y);
            menuButton.touchDown(x, y);
            settingsButton.touchDown(x, y);
            backButton.touchDown(x, y);
            return true;
        } else if (game.isGameOver() || game.isHighScore()) {
            // Each !touchDown must be true for the chain to go on, so it stops at the first
            // pressed share or leaderboard button. Only a tap that hits none of them restarts.
            if (!shareTwitterButton.touchDown(x, y) && !shareFacebookButton.touchDown(x, y) && !shareInstagramButton.touchDown(x, y) && !leaderboardButton.touchDown(x, y)) {
                game.restart();
            }
            return true;
        } else if (game.isSettings()) {
            // Save and the three choices receive the point, and touchUp decides the result.
            saveButton.touchDown(x, y);
            sliderTop.touchDown(x, y);
            sliderMiddle.touchDown(x, y);
            sliderBottom.touchDown(x, y);
            return true;
        } else if (game.isSelect()) {
            // All ten select-screen buttons get the point. Unlike the menu, the tap sound below
            // plays whether or not one was hit.
            easyButton.touchDown(x, y);
            normalButton.touchDown(x, y);
            hardButton.touchDown(x, y);
            settingsButton.touchDown(x, y);
            backButton.touchDown(x, y);
            helpButton.touchDown(x, y);
            rgbButton.touchDown(x, y);
            fastButton.touchDown(x, y);
            whiteButton.touchDown(x, y);
            nightmareButton.touchDown(x, y);
            if (Settings.yesSound && GameState.getInstance().flapSound != null) {
                GameState.getInstance().flapSound.g();
            }
            return true;
        } else if (game.isInstructions()) {
            // Only back is tested here, and the tap sound plays for any tap.
            backButton.touchDown(x, y);
            if (Settings.yesSound && GameState.getInstance().flapSound != null) {
                GameState.getInstance().flapSound.g();
            }
            return true;
        } else if (game.isShopHat()) {
            GameState state = GameState.getInstance();
            // pn is true while a later hat exists, and pp while an earlier one does. Example: with
            // 3 hat names and hatIndex 2, pn is false, so only the left arrow can be pressed.
            boolean pn = (state.hatIndex < state.hatNames.size() - 1);
            boolean pp = (GameState.getInstance().hatIndex > 0);
            if (pn) {
                rightArrowButton.touchDown(x, y);
            }
            if (pp) {
                leftArrowButton.touchDown(x, y);
            }
            backButton.touchDown(x, y);
            // At most one of buy, select and remove is pressed. Buy: the current hat is locked and
            // coins reach its price. Select: it is unlocked and hatItem is not the same object as
            // its region. Remove: neither holds and hatItem does not equal emptyItem.
            if (!state.isHatUnlocked(state.getHatName()) && game.coins >= state.getHatPrice())
                buyButton.touchDown(x, y);
            else if (state.isHatUnlocked(state.getHatName()) && state.hatItem != state.getHatRegion())
                selectButton.touchDown(x, y);
            else if (!state.hatItem.equals(state.emptyItem))
                removeButton.touchDown(x, y);
            // The tabs for the accessory and flag shops can always be pressed from here.
            accButton.touchDown(x, y);
            flagButton.touchDown(x, y);
        } else if (game.isShopFlag()) {
            // Same pattern as the hat shop, using the flag index, names, price and item. The tabs
            // lead to the accessory and hat shops.
            GameState state = GameState.getInstance();
            boolean pn = (state.flagIndex < state.flagNames.size() - 1);
            boolean pp = (GameState.getInstance().flagIndex > 0);
            if (pn) {
                rightArrowButton.touchDown(x, y);
            }
            if (pp) {
                leftArrowButton.touchDown(x, y);
            }
            backButton.touchDown(x, y);
            if (!state.isFlagUnlocked(state.getFlagName()) && game.coins >= state.getFlagPrice())
                buyButton.touchDown(x, y);
            else if (state.isFlagUnlocked(state.getFlagName()) && state.flagItem != state.getFlagRegion())
                selectButton.touchDown(x, y);
            else if (!state.flagItem.equals(state.emptyItem))
                removeButton.touchDown(x, y);
            accButton.touchDown(x, y);
            hatButton.touchDown(x, y);
        } else if (game.isShopAccessory()) {
            // Same pattern again for accessories, with tabs to the hat and flag shops.
            GameState state = GameState.getInstance();
            boolean pn = (state.accIndex < state.accNames.size() - 1);
            boolean pp = (GameState.getInstance().accIndex > 0);
            if (pn) {
                rightArrowButton.touchDown(x, y);
            }
            if (pp) {
                leftArrowButton.touchDown(x, y);
            }
            backButton.touchDown(x, y);
            if (!state.isAccUnlocked(state.getAccName()) && game.coins >= state.getAccPrice())
                buyButton.touchDown(x, y);
            else if (state.isAccUnlocked(state.getAccName()) && state.accItem != state.getAccRegion())
                selectButton.touchDown(x, y);
            else if (!state.accItem.equals(state.emptyItem))
                removeButton.touchDown(x, y);
            hatButton.touchDown(x, y);
            flagButton.touchDown(x, y);
        } else if (game.isUnlock()) {
            backButton.touchDown(x, y);
            // The unlock button can be pressed only when game.coins is at least getModePrice().
            // Back can always be pressed.
            if (game.coins >= GameState.getInstance().getModePrice()) {
                unlockButton.touchDown(x, y);
            }
        }
        // The shop and unlock branches fall through to here, so they also report true.
        return true;
    }


    /**
     * Returns true when a released button's action ran, and false when nothing matched. Screens
     * are tested in separate ifs, not else-if, so a release that misses every button falls through
     * to later checks. Each action that switches screen returns at once, so the new screen never
     * sees the same release.
     */
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        x = (int) (x / scaleX);
        y = (int) (y / scaleY);

        //check for different states and if button is in state then if yes do action for the button and release all else do nothing and SetButton Up
        //check main menu
        if (game.isMenu()) {
            // At most one menu action runs per release: the first in this chain whose touchUp
            // returns true. Each action plays buttonSound first when sound is on and the sound is
            // loaded.
            if (playButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.goToSelect();
                return true;
            } else if (quitButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                Gdx.app.exit();
                return true;

            } else if (achievementsButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.hud.difficulty.showAchievements();
                return true;
            } else if (leaderboardPanelButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // null goes to showLeaderboard here, while the game-over screen passes a fixed
                // string for each mode.
                game.hud.difficulty.showLeaderboard(null);
                return true;

            } else if (settingsButton.touchUp(x, y)) {
                // Menu music is stopped through game.music before settings opens. The select
                // screen stops GameState's menuMusic instead, and the pause screen stops neither.
                game.music.stop();
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.openSettings();
                return true;
            } else if (shopButton.touchUp(x,y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // The shop always opens on the hat page. The flag and accessory pages are reached
                // from its tabs.
                game.openShopHat();
                return true;
            } else if (rateButton.touchUp(x,y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.hud.rateApp();
                return true;
            }

        }
        if (game.isRunning()) {
            //if clicked flip then flip and play the flip sound
            if (flipButton.touchUp(x, y) && (game.isNormal() || game.isHard() || game.isNightmare() || game.isWhite())) {
                if (Settings.yesSound && GameState.getInstance().flipSound != null) GameState.getInstance().flipSound.a(0.2f);
                bird.flip();
                return true;
            } else if (changeRedButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().flipSound != null) GameState.getInstance().flipSound.a(0.2f);
                // Only a real change counts: the previous color is kept, the direction flag and
                // flipping are set, and colorChangesRgb goes up by one. Releasing the button of the
                // current color only plays the sound. Example: with color 0, a release on red
                // gives flipFrom 0, color 1 and one more colorChange.
                if (bird.color == 0 || bird.color == 2) {
                    bird.flipFrom = bird.color;
                    bird.color = 1;
                    bird.flipToRed = true;
                    bird.flipping = true;
                    bird.colorChangesRgb++;
                }
                return true;
            } else if (changeGreenButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().flipSound != null) GameState.getInstance().flipSound.a(0.2f);
                if (bird.color == 0 || bird.color == 1) {
                    bird.flipFrom = bird.color;
                    bird.color = 2;
                    bird.flipToGreen = true;
                    bird.flipping = true;
                    bird.colorChangesRgb++;
                }
                return true;
            } else if (changeBlueButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().flipSound != null) GameState.getInstance().flipSound.a(0.2f);
                if (bird.color == 1 || bird.color == 2) {
                    bird.flipFrom = bird.color;
                    bird.color = 0;
                    bird.flipToBlue = true;
                    bird.flipping = true;
                    bird.colorChangesRgb++;
                }
                return true;
            } else if (pauseButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.pause();
            }
            return true;
        }
        //ready screen: settings opens the settings menu, back returns to mode select
        if (game.isReady()) {
            // Settings from ready stops game.music first, as the menu does.
            if (settingsButton.touchUp(x, y)) {
                game.music.stop();
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.openSettings();
                return true;
            } else if (backButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // In nightmare mode pipe images are reloaded before returning to mode select.
                if (game.isNightmare()) {
                    game.loadPipeImages();
                }
                game.openSelect();
                return true;
            }
        }
        //pause menu
        if (game.isPaused()) {
            if (resumeButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // Resume continues the paused game through game.start(), the same call the P key
                // makes.
                game.start();
                return true;
            } else if (menuButton.touchUp(x, y)) {
                // Order: restart, then the nightmare reload, then the music stop and showMenu.
                // isNightmare is read after restart, so it sees the mode that restart leaves.
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.restart();
                if (game.isNightmare()) {
                    game.loadPipeImages();
                }
                game.music.stop();
                game.showMenu();
                return true;
            } else if (settingsButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.openSettings();
                return true;
            } else if (backButton.touchUp(x, y)) {
                // Back also restarts first, then reloads nightmare pipe images and opens mode
                // select.
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.restart();
                if (game.isNightmare()) {
                    game.loadPipeImages();
                }
                game.openSelect();
                return true;
            }
        }
		//game over / high score screen: share buttons and leaderboard

        if (game.isHighScore() || game.isGameOver()) {
            // The share actions take score, highScore and mode from game. The third share button
            // calls game.reportScore() instead.
            if (shareTwitterButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.hud.difficulty.tweetScore(game.score, game.highScore, game.mode);
                return true;
            } else if (shareFacebookButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.hud.difficulty.shareFacebook(game.score, game.highScore, game.mode);
                return true;
            } else if (shareInstagramButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.reportScore();
                return true;
            } else if (leaderboardButton.touchUp(x, y)) {
                // Each mode passes its own fixed string to showLeaderboard. A mode with no branch
                // here plays the sound and returns true without opening anything.
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                if (game.isEasy()) {
                    game.hud.difficulty.showLeaderboard("CgkIoqmlgusLEAIQFQ");
                } else if (game.isNormal()) {
                    game.hud.difficulty.showLeaderboard("CgkIoqmlgusLEAIQFg");
                } else if (game.isHard()) {
                    game.hud.difficulty.showLeaderboard("CgkIoqmlgusLEAIQDQ");
                } else if (game.isFast()) {
                    game.hud.difficulty.showLeaderboard("CgkIoqmlgusLEAIQEw");
                } else if (game.isNightmare()) {
                    game.hud.difficulty.showLeaderboard("CgkIoqmlgusLEAIQEA");
                } else if (game.isRgb()) {
                    game.hud.difficulty.showLeaderboard("CgkIoqmlgusLEAIQDA");
                } else if (game.isWhite()) {
                    game.hud.difficulty.showLeaderboard("CgkIoqmlgusLEAIQFA");
                }
                return true;
            }
        }

		/*settings: the save button stores the state of the three choices,
        tapping a choice only plays the button sound*/
        if (game.isSettings()) {
            // The choices' values reach game only through this save. Leaving by the back key calls
            // resume without saveSettings.
            if (saveButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // Arguments go top, middle, bottom. The choices were built from yesFlapOnFlip, yesSound
                // and yesMusic in that order, so saveSettings receives flap on flip, sound, music.
                game.saveSettings(sliderTop.yesSelected, sliderMiddle.yesSelected, sliderBottom.yesSelected);
                return true;
            } else if (sliderTop.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                return true;
            } else if (sliderMiddle.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                return true;
            } else if (sliderBottom.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                return true;
            }
        }
        if (game.isSelect()) {
            if (settingsButton.touchUp(x, y)) {
                // Here the menu music is stopped through GameState's menuMusic, not game.music.
                GameState.getInstance().menuMusic.stop();
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.openSettings();
                return true;
            } else if (backButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.showMenu();
                return true;
            } else if (easyButton.touchUp(x, y)) {
                // Easy, normal, hard, white and fast set the mode directly with no unlock check.
                // Only rgb and nightmare check for an unlock.
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.setEasy();
                return true;
            } else if (normalButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.setNormal();
                return true;
            } else if (hardButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.setHard();
                return true;
            } else if (whiteButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.setWhite();
                return true;
            } else if (rgbButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // rgb's unlock flag is read from modeUnlocked at the index where "rgb" sits in
                // modeNames.
                if (GameState.getInstance().modeUnlocked.get(GameState.getInstance().modeNames.indexOf("rgb"))) {
                    game.setRgb();
                } else {
                    // selectedMode is set before openUnlock. On the unlock screen, the unlock
                    // button is gated by getModePrice() and calls purchaseSelected.
                    GameState.getInstance().selectedMode = "rgb";
                    game.openUnlock();
                }
                return true;
            } else if (fastButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.setFast();
                return true;
            } else if (nightmareButton.touchUp(x, y)) {
                // The sound test here calls Settings.isSoundOn() rather than reading yesSound, and
                // the unlock check uses isModeUnlocked by name.
                if (Settings.isSoundOn() && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                if (GameState.getInstance().isModeUnlocked("nightmare")) {
                    game.setNightmare();
                } else {
                    GameState.getInstance().selectedMode = "nightmare";
                    game.openUnlock();
                }
                return true;
            } else if (helpButton.touchUp(x, y)) {
                if (Settings.isSoundOn() && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.openInstructions();
                return true;
            }
        }

        if (game.isInstructions()) {
            if (backButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // Back from instructions calls resume, while the back key on this screen calls
                // showMenu.
                game.resume();
                return true;
            }
        }

        if (game.isShopHat()) {
            if (rightArrowButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // Arrow releases move the hat selection in GameState. touchDown presses an arrow
                // only while a neighbouring hat exists.
                GameState.getInstance().selectNextHat();
                return true;
            } else if (leftArrowButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                GameState.getInstance().selectPreviousHat();
                return true;
            } else if (backButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // Back runs the achievement checks before showMenu, the same as the back key on
                // this page.
                game.hud.difficulty.unlockAchievements();
                game.showMenu();
                return true;
            } else if (buyButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // Buy, select and remove map to buyHat, equipHat and clearHat. touchDown already
                // chose which of the three could be pressed.
                game.buyHat();
                return true;
            } else if (selectButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.equipHat();
                return true;
            } else if (removeButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.clearHat();
                return true;
            } else if (flagButton.touchUp(x, y)) {
                if (Settings.isSoundOn() && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // The flag and accessory tabs switch shop pages directly.
                game.openShopFlag();
                return true;
            } else if (accButton.touchUp(x, y)) {
                if (Settings.isSoundOn() && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.openShopAccessory();
                return true;
            }
        }

        if (game.isShopAccessory()) {
            if (rightArrowButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // Arrow releases move the accessory selection in GameState.
                GameState.getInstance().selectNextAcc();
                return true;
            } else if (leftArrowButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                GameState.getInstance().selectPreviousAcc();
                return true;
            } else if (backButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // Back from the accessory shop goes straight to showMenu, with no
                // unlockAchievements call.
                game.showMenu();
                return true;
            } else if (buyButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // Buy, select and remove map to buyAccessory, equipAccessory and clearAccessory.
                game.buyAccessory();
                return true;
            } else if (selectButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.equipAccessory();
                return true;
            } else if (removeButton.touchUp(x, y)) {
                if (Settings.isSoundOn() && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.clearAccessory();
                return true;
            } else if (flagButton.touchUp(x, y)) {
                if (Settings.isSoundOn() && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.openShopFlag();
                return true;
            } else if (hatButton.touchUp(x, y)) {
                if (Settings.isSoundOn() && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.openShopHat();
                return true;
            }
        }

        if (game.isShopFlag()) {
            if (rightArrowButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // Arrow releases move the flag selection in GameState.
                GameState.getInstance().selectNextFlag();
                return true;
            } else if (leftArrowButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                GameState.getInstance().selectPreviousFlag();
                return true;
            } else if (backButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // As in the hat shop, back runs the achievement checks before showMenu.
                game.hud.difficulty.unlockAchievements();
                game.showMenu();
                return true;
            } else if (buyButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // Buy, select and remove map to buyFlag, equipFlag and clearFlag.
                game.buyFlag();
                return true;
            } else if (selectButton.touchUp(x, y)) {
                if (Settings.isSoundOn() && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.equipFlag();
                return true;
            } else if (removeButton.touchUp(x, y)) {
                if (Settings.isSoundOn() && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.clearFlag();
                return true;
            } else if (hatButton.touchUp(x, y)) {
                if (Settings.isSoundOn() && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.openShopHat();
                return true;
            } else if (accButton.touchUp(x, y)) {
                if (Settings.isSoundOn() && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.openShopAccessory();
                return true;
            }
        }

        if (game.isUnlock()) {
            //if unlock button
            if (unlockButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                // The unlock button calls purchaseSelected, and back calls resume, like the back
                // key on this screen.
                game.purchaseSelected();
                return true;
            } else if (backButton.touchUp(x, y)) {
                if (Settings.yesSound && GameState.getInstance().buttonSound != null) GameState.getInstance().buttonSound.g();
                game.resume();
                return true;
            }
        }

        // Reached when no branch consumed the release, for example one that misses every button on
        // the current screen.
        return false;
    }

    @Override
    public boolean touchDragged(int screenx, int screeny, int pointer) {
        // Drags are ignored, so only the position at touchUp decides which button is released.
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenx, int screeny) {
        // Pointer movement without a press is ignored.
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        // Scrolling is ignored and reported as unhandled.
        return false;
    }

}
