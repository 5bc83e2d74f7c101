/*
 * Keeps one shared object holding the shop catalogues, current selections, loaded textures,
 * animations, sounds, music, fonts and a libGDX Preferences store. After getInstance,
 * loadResources has to run before any list, asset or preferences read, since it creates them all,
 * seeds missing keys and restores the saved hat, accessory and flag by name. Hats, flags,
 * accessories and modes each keep parallel name, price and unlocked lists read through one index,
 * which the select and price methods move and read. Each high score is stored beside an
 * encodeScore string, and its getter resets both when decodeScore disagrees.
 */
package flappy.game.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import d.b.a.b.a.s;

import flappy.settings.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Shared game state: item catalogues, selection indexes, loaded assets and the FlipBird
 * preferences. Each high score is checked against an encoded copy when read.
 */
public class GameState {
    /**
     * Holds the object that getInstance hands out. It is public and not final, so assigning it
     * directly replaces what every later getInstance call returns.
     */
    public static GameState instance;
    /**
     * Index into hatNames, hatPrices and hatUnlocked together. loadResources sets it from the
     * saved hat name, and the select methods keep it between 0 and hatNames.size()-1, which is 52
     * for the 53 hats listed.
     */
    public int hatIndex;
    /**
     * Index into the three flag lists. With 53 flags, from "vacio" at 0 to the last country at 52,
     * the select methods keep it within 0 to 52.
     */
    public int flagIndex;
    /**
     * Index into the four accessory entries, so the select methods keep it within 0 to 3.
     * getAccName resets any value of 4 or more to 0 before reading.
     */
    public int accIndex;
    /**
     * Assigned only at the end of loadResources: true on first launch, and afterwards whatever the
     * b call returns for the day key. Nothing else in this class writes the day key.
     */
    public boolean dayMode;
    /**
     * Never assigned in this class, so it stays null until other code sets it. getModePrice and
     * getSelectedMode need it to equal "rgb" or "nightmare".
     */
    public String selectedMode;
    /**
     * The three fonts are created in loadResources with a negative y scale, so their glyphs are
     * flipped vertically in the same way as the atlas regions, which are loaded with flip set to
     * true.
     */
    public BitmapFont shadowFont;
    public BitmapFont whiteFont;
    public BitmapFont whiteFontSmall;
    /**
     * The six Sound fields are loaded from wav files under data near the end of loadResources and
     * stay null until that call.
     */
    public Sound flapSound;
    public Sound deadSound;
    public Sound coinSound;
    public Sound fallSound;
    public Sound flipSound;
    public Sound buttonSound;
    /**
     * Assigned only by loadResources. Every access in this class casts it to s and goes through
     * that type's members, so the object returned by Gdx.app.getPreferences has to be an s, or the
     * first cast throws ClassCastException.
     */
    public Preferences preferences;
    /**
     * textureAtlas supplies the bird and duck animation frames, while imageAtlas supplies the item
     * regions that are looked up by item name. Both are loaded with flip set to true.
     */
    public TextureAtlas textureAtlas;
    public TextureAtlas imageAtlas;
    /**
     * hatItem, flagItem and accItem hold the region for each saved choice. loadResources and
     * setHat, setFlag and setAcc assign them; the select methods only move indexes and leave these
     * fields unchanged.
     */
    public TextureRegion hatItem;
    public TextureRegion emptyItem;
    public TextureRegion flagItem;
    public TextureRegion accItem;
    /**
     * Item names double as preference keys for the unlock flags and are also the names passed to
     * imageAtlas.a, so a single string ties together the catalogue entry, the stored flag and the
     * region.
     */
    public ArrayList<String> hatNames;
    public ArrayList<String> flagNames;
    public ArrayList<String> accNames;
    public ArrayList<String> modeNames;
    /**
     * Unlock values in catalogue order. Each "vacio" entry and the two free hats hold true; the
     * paid entries hold the stored boolean, or false when the key was only just created.
     */
    public ArrayList<Boolean> hatUnlocked;
    public ArrayList<Boolean> flagUnlocked;
    public ArrayList<Boolean> accUnlocked;
    public ArrayList<Boolean> modeUnlocked;
    /**
     * Prices in catalogue order. Hats run from 0 to 3000, every flag except "vacio" costs 2000,
     * accessories cost 0, 200 or 500, and the two modes cost 500 and 1500.
     */
    public ArrayList<Integer> hatPrices;
    public ArrayList<Integer> flagPrices;
    public ArrayList<Integer> accPrices;
    public ArrayList<Integer> modePrices;
    /**
     * All eleven animations are built in loadResources from textureAtlas frames. The duck and the
     * three bird loops use LOOP_PINGPONG, duckDownAnim uses LOOP, and the six flip animations use
     * NORMAL, so each plays once.
     */
    public Animation<TextureRegion> duckAnim;
    public Animation<TextureRegion> birdBlueAnim;
    public Animation<TextureRegion> birdRedAnim;
    public Animation<TextureRegion> birdGreenAnim;
    public Animation<TextureRegion> duckDownAnim;
    public Animation<TextureRegion> greenToBlueFlipAnim;
    public Animation<TextureRegion> greenToRedFlipAnim;
    public Animation<TextureRegion> blueToRedFlipAnim;
    public Animation<TextureRegion> redToBlueFlipAnim;
    public Animation<TextureRegion> redToGreenFlipAnim;
    public Animation<TextureRegion> blueToGreenFlipAnim;

    /**
     * Seven tracks, each loaded in loadResources with looping on and volume 0.5, and each null
     * until that call.
     */
    public Music nightmareMusic;
    public Music hardMusic;
    public Music easyMusic;
    public Music normalMusic;
    public Music rgbMusic;
    public Music menuMusic;
    public Music fastMusic;
    /**
     * A 512 by 114 region taken from the origin of logoTexture.
     */
    public TextureRegion logoRegion;
    /**
     * Position i holds i, and encodeScore and decodeScore both index it by digit value.
     */
    public Integer[] digits = new Integer[]{0,1,2,3,4,5,6,7,8,9};
    /**
     * The encoded copies are positions in this array. Changing its order or length stops every
     * stored copy from decoding to its score.
     */
    public Character[] letters = new Character[]{
            'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z'
    };
    /**
     * A 512 by 512 region taken from the origin of logoSoundTexture.
     */
    public TextureRegion logoSoundRegion;
    /**
     * Both logo textures are given linear filtering for minification and magnification right after
     * they are loaded.
     */
    public Texture logoTexture;
    public Texture logoSoundTexture;

    /**
     * Reads the stored count through the field a with a fallback of 0. loadResources also seeds
     * nmbPipes as 0, so 0 comes back both for a fresh install and for a stored zero.
     */
    public int getNmbPipes() {
        return ((s)preferences).a.getInt("nmbPipes",0);
    }

    /**
     * Same fallback of 0 as the seed in loadResources. Apart from that seed, nothing in this class
     * writes nmbColorChanges.
     */
    public int getNmbColorChanges() {
        return ((s)preferences).a.getInt("nmbColorChanges",0);
    }

    /**
     * Overwrites the stored coin total, so a caller passes the full new balance and not a change.
     * The a() call comes before the put on b and the b() call after it, the order the other
     * multi-step writes in this class also use.
     */
    public void setCoins(int coins){
        ((s)preferences).a();
        ((s)preferences).b.putInt("coins", coins);
        ((s)preferences).b();
    }

    /**
     * Passes the score and encodeScore(score) together so getHighScore's comparison holds. A
     * negative score makes encodeScore throw.
     */
    public void setHighScore(int score) {
        ((s)preferences).a();
        ((s)preferences).b.putInt("highScore", score);
        ((s)preferences).a();
        ((s)preferences).b.putString("normalver", encodeScore(score));
        ((s)preferences).b();
    }

    /**
     * The name is passed both for the hat key and to imageAtlas.a. hatIndex is left unchanged.
     */
    public void setHat(String string) {
        ((s)preferences).a();
        ((s)preferences).b.putString("hat", string);
        // hatItem is refreshed straight away from the new name, so the hat shown matches the saved
        // one without waiting for the next loadResources.
        hatItem = imageAtlas.a(string);
        ((s)preferences).b();
    }

    /**
     * Follows setHat for flags: the flag key and flagItem both take the given name, and flagIndex
     * is left as it is.
     */
    public void setFlag(String string) {
        ((s)preferences).a();
        ((s)preferences).b.putString("flag", string);
        flagItem = imageAtlas.a(string);
        ((s)preferences).b();
    }

    /**
     * Follows setHat for accessories: the acc key and accItem both take the given name, and
     * accIndex is left as it is.
     */
    public void setAcc(String string) {
        ((s)preferences).a();
        ((s)preferences).b.putString("acc", string);
        accItem = imageAtlas.a(string);
        ((s)preferences).b();
    }

    /**
     * The fallback here is false, while loadResources stores true for musicEnabled on first
     * launch, so the two defaults differ.
     */
    public final boolean isMusicEnabled() {
        return ((s)preferences).a.getBoolean("musicEnabled", false);
    }

    /**
     * Falls back to false; loadResources stores true for soundEnabled on the first launch, inside
     * the firsttime branch.
     */
    public final boolean isSoundEnabled() {
        return ((s)preferences).a.getBoolean("soundEnabled", false);
    }

    /**
     * Falls back to false; loadResources stores true for flapOnFlip in the same firsttime branch
     * as soundEnabled.
     */
    public final boolean isFlapOnFlip() {
        return ((s)preferences).a.getBoolean("flapOnFlip", false);
    }

    // A stored score that does not match its encoded copy is treated as tampered and reset
    public int getHighScore() {
        // getInt falls back to 0 here. A missing normalver key makes the fallback below reach
        // decodeScore with no letters, and decodeScore throws on that, so this getter expects
        // loadResources to have seeded both keys first.
        int score = ((s)preferences).a.getInt("highScore", 0);
        // Despite its name, this holds the stored encoded string, which is passed to decodeScore
        // unchanged.
        String decoded = ((s)preferences).a.getString("normalver", "");
        // setHighScore and loadResources always pass the plain score and its encoded copy
        // together. The two differ only when one of them was changed on its own.
        if (score==decodeScore(decoded)){
            // Example: a highScore of 40 stored beside "ci" decodes to 40 and is returned
            // unchanged; the same 40 stored beside "i" decodes to 0, which fails the check and
            // triggers the reset.
            return score;
        }
        else {
            ((s)preferences).a();
            ((s)preferences).b.putInt("highScore", 0);
            ((s)preferences).a();
            ((s)preferences).b.putString("normalver", "i");
            ((s)preferences).b();
        }
        // Reached only after a mismatch. The caller gets 0, the same value just passed for
        // highScore alongside "i". Reading a score can therefore write to preferences.
        return 0;
    }

    /**
     * Same check as getHighScore, applied to highScoreEasy and easyver.
     */
    public int getHighScoreEasy() {
        // As in getHighScore, a stored 12 passes only when easyver decodes to 12, for example
        // "ja": 'j' gives 1 and 'a' gives 2.
        int score = ((s)preferences).a.getInt("highScoreEasy", 0);
        String decoded = ((s)preferences).a.getString("easyver", "");
        if (score==decodeScore(decoded)){
            return score;
        }
        else {
            ((s)preferences).a();
            ((s)preferences).b.putInt("highScoreEasy", 0);
            ((s)preferences).a();
            ((s)preferences).b.putString("easyver", "i");
            ((s)preferences).b();
        }
        return 0;
    }

    /**
     * Same check, applied to highScoreHardNew and hardver. That key name must match
     * setHighScoreHard and loadResources.
     */
    public int getHighScoreHard() {
        int score = ((s)preferences).a.getInt("highScoreHardNew", 0);
        String decoded = ((s)preferences).a.getString("hardver", "");
        if (score==decodeScore(decoded)){
            return score;
        }
        else {
            ((s)preferences).a();
            ((s)preferences).b.putInt("highScoreHardNew", 0);
            ((s)preferences).a();
            ((s)preferences).b.putString("hardver", "i");
            ((s)preferences).b();
        }
        return 0;
    }

    /**
     * Same check, applied to highScoreNightmare and nightmarever.
     */
    public int getHighScoreNightmare() {
        // The reset writes 0 and "i", the same pair loadResources seeds, so the next call passes
        // the check and returns 0 without writing again.
        int score = ((s)preferences).a.getInt("highScoreNightmare", 0);
        String decoded = ((s)preferences).a.getString("nightmarever", "");
        if (score==decodeScore(decoded)){
            return score;
        }
        else {
            ((s)preferences).a();
            ((s)preferences).b.putInt("highScoreNightmare", 0);
            ((s)preferences).a();
            ((s)preferences).b.putString("nightmarever", "i");
            ((s)preferences).b();
        }
        return 0;
    }

    /**
     * Same check, applied to highScoreRGB and rgbver.
     */
    public int getHighScoreRGB() {
        // This score pair is kept apart from the rgb key that loadResources uses for the rgb
        // mode's unlock value.
        int score = ((s)preferences).a.getInt("highScoreRGB", 0);
        String decoded = ((s)preferences).a.getString("rgbver", "");
        if (score==decodeScore(decoded)){
            return score;
        }
        else {
            ((s)preferences).a();
            ((s)preferences).b.putInt("highScoreRGB", 0);
            ((s)preferences).a();
            ((s)preferences).b.putString("rgbver", "i");
            ((s)preferences).b();
        }
        return 0;
    }
    /**
     * Same check, applied to highScoreFast and fastver.
     */
    public int getHighScoreFast() {
        // There is no fast entry in modeNames, so this score has no matching mode price or unlock
        // value in this class.
        int score = ((s)preferences).a.getInt("highScoreFast", 0);
        String decoded = ((s)preferences).a.getString("fastver", "");
        if (score==decodeScore(decoded)){
            return score;
        }
        else {
            ((s)preferences).a();
            ((s)preferences).b.putInt("highScoreFast", 0);
            ((s)preferences).a();
            ((s)preferences).b.putString("fastver", "i");
            ((s)preferences).b();
        }
        return 0;
    }

    /**
     * Same check, applied to highScoreWhite and whitever.
     */
    public int getHighScoreWhite() {
        // The white score also has no modeNames entry; its colour-change counter is
        // nmbColorChangesWhite, read by getNmbColorChangesWhite.
        int score = ((s)preferences).a.getInt("highScoreWhite", 0);
        String decoded = ((s)preferences).a.getString("whitever", "");
        if (score==decodeScore(decoded)){
            return score;
        }
        else {
            ((s)preferences).a();
            ((s)preferences).b.putInt("highScoreWhite", 0);
            ((s)preferences).a();
            ((s)preferences).b.putString("whitever", "i");
            ((s)preferences).b();
        }
        return 0;
    }

    /**
     * The fallback of 0 matches the seed loadResources writes for nmbColorChangesWhite.
     */
    public int getNmbColorChangesWhite() {
        return ((s)preferences).a.getInt("nmbColorChangesWhite",0);
    }

    /**
     * The stored key carries a 1 suffix, and loadResources seeds that exact key,
     * nmbColorChangesRGB1, so the two names must stay identical.
     */
    public int getNmbColorChangesRGB1() {
        return ((s)preferences).a.getInt("nmbColorChangesRGB1",0);
    }

    /**
     * Keeps highScoreWhite and whitever paired for getHighScoreWhite.
     */
    public void setHighScoreWhite(int score) {
        ((s)preferences).a();
        ((s)preferences).b.putInt("highScoreWhite", score);
        ((s)preferences).a();
        ((s)preferences).b.putString("whitever", encodeScore(score));
        ((s)preferences).b();
    }

    /**
     * Overwrites the counter with the value given; nothing is added here, so callers pass the
     * running total.
     */
    public void setNmbColorChangesWhite(int nmbColorChanges) {
        ((s)preferences).a();
        ((s)preferences).b.putInt("nmbColorChangesWhite", nmbColorChanges);
        ((s)preferences).b();
    }

    /**
     * Uses highScoreHardNew with hardver, the same pair getHighScoreHard compares.
     */
    public void setHighScoreHard(int score) {
        ((s)preferences).a();
        ((s)preferences).b.putInt("highScoreHardNew", score);
        ((s)preferences).a();
        ((s)preferences).b.putString("hardver", encodeScore(score));
        ((s)preferences).b();
    }

    /**
     * Keeps highScoreNightmare and nightmarever paired.
     */
    public void setHighScoreNightmare(int score) {
        ((s)preferences).a();
        ((s)preferences).b.putInt("highScoreNightmare", score);
        ((s)preferences).a();
        ((s)preferences).b.putString("nightmarever", encodeScore(score));
        ((s)preferences).b();
    }

    /**
     * Keeps highScoreEasy and easyver paired.
     */
    public void setHighScoreEasy(int score) {
        ((s)preferences).a();
        ((s)preferences).b.putInt("highScoreEasy", score);
        ((s)preferences).a();
        ((s)preferences).b.putString("easyver", encodeScore(score));
        ((s)preferences).b();
    }

    /**
     * Keeps highScoreRGB and rgbver paired.
     */
    public void setHighScoreRGB(int score) {
        ((s)preferences).a();
        ((s)preferences).b.putInt("highScoreRGB", score);
        ((s)preferences).a();
        ((s)preferences).b.putString("rgbver", encodeScore(score));
        ((s)preferences).b();
    }

    /**
     * Keeps highScoreFast and fastver paired.
     */
    public void setHighScoreFast(int score) {
        ((s)preferences).a();
        ((s)preferences).b.putInt("highScoreFast", score);
        ((s)preferences).a();
        ((s)preferences).b.putString("fastver", encodeScore(score));
        ((s)preferences).b();
    }

    /**
     * Creates the single shared instance on first call. Its assets and lists stay null until
     * loadResources runs.
     */
    public static GameState getInstance() {
        // The constructor does no work of its own, so the first call only allocates the object;
        // all loading waits for loadResources.
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    /**
     * Allocates fresh lists first, so a second call rebuilds every catalogue instead of adding
     * duplicates. Every asset and list field stays null until this runs.
     */
    public void loadResources() {
        // For each item kind, the names, unlocked and prices lists run in parallel: position i in
        // each describes the same item. Every entry below must add exactly one value to all three,
        // because one index reads all of them.
        hatNames = new ArrayList<String>();
        flagNames = new ArrayList<String>();
        accNames = new ArrayList<String>();
        modeNames = new ArrayList<String>();

        hatUnlocked = new ArrayList<Boolean>();
        flagUnlocked = new ArrayList<Boolean>();
        accUnlocked = new ArrayList<Boolean>();
        modeUnlocked = new ArrayList<Boolean>();

        hatPrices = new ArrayList<Integer>();
        flagPrices = new ArrayList<Integer>();
        accPrices = new ArrayList<Integer>();
        modePrices = new ArrayList<Integer>();

        // Creating a Texture needs the libGDX graphics context, so loadResources has to run after
        // the application has started, as the later Gdx.audio and Gdx.app calls also do.
        logoTexture = new Texture(Gdx.files.internal("data/logo.png"));
        logoTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        logoSoundTexture = new Texture(Gdx.files.internal("data/logosound.png"));
        logoSoundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Both regions start at the texture origin, with sizes of 512 by 512 and 512 by 114 pixels
        // respectively.
        logoSoundRegion = new TextureRegion(logoSoundTexture,0,0,512,512);
        logoRegion = new TextureRegion(logoTexture,0,0,512,114);
        // The true argument flips every region vertically, matching the negative y scale given to
        // the fonts further down.
        textureAtlas = new TextureAtlas(Gdx.files.internal("data/textures.atlas"), true);
        imageAtlas = new TextureAtlas(Gdx.files.internal("data/images.atlas"), true);

        // preferences must be set here, before the hat entries below and initFlags and
        // initAccessories read it.
        preferences = Gdx.app.getPreferences("FlipBird");

        // emptyItem is the region used by every selection that falls back to index 0. imageAtlas
        // has to exist before this line.
        emptyItem = imageAtlas.a("vacio");

        // Index 0 of every catalogue is "vacio", priced at 0 and always unlocked. Item names
        // double as preference keys, so a new item cannot reuse a name such as "hat", "coins",
        // "day" or "rgb".
        hatNames.add("vacio");
        // "vacio" is free and unlocked in every catalogue, so index 0 can always be selected and
        // each restore can fall back to it.
        hatUnlocked.add(true);
        hatPrices.add(0);

        // cookie and bonete are free and listed as unlocked whatever the preferences hold. The
        // first branch passes true for their keys.
        hatNames.add("cookie");
        // This branch only writes true when the key is new and leaves any existing value as
        // stored; hatUnlocked still receives true just below in either case.
        if (!((s)preferences).a.contains("cookie")) {
            ((s) preferences).a();
            ((s) preferences).b.putBoolean("cookie", true);
        }

        hatUnlocked.add(true);
        hatPrices.add(0);

        hatNames.add("bonete");
        if (!((s)preferences).a.contains("bonete")) {
            ((s) preferences).a();
            ((s) preferences).b.putBoolean("bonete", true);
        }

        hatUnlocked.add(true);
        hatPrices.add(0);

        // From here on, each paid hat adds its price and then exactly one unlocked value in either
        // branch. On the line below, add(false) shares the line with putBoolean but is still
        // inside the braces. Prices rise from 250 up to 3000 along the list.
        hatNames.add("militar");
        // Here the price goes in before the unlocked value, the reverse of the free entries above.
        // The order inside an entry does not matter as long as each list gains one value.
        hatPrices.add(250);
        if (!((s)preferences).a.contains("militar")) {
            ((s) preferences).a();
            ((s) preferences).b.putBoolean("militar", false);hatUnlocked.add(false);
        }
        else {
            // Whatever boolean is stored under the hat's name becomes its unlocked value at this
            // index.
            hatUnlocked.add(((s)preferences).a.getBoolean("militar", false));
        }

        hatNames.add("nena");
        hatPrices.add(250);
        if (!((s)preferences).a.contains("nena")) {
            ((s) preferences).a();
            ((s) preferences).b.putBoolean("nena", false);hatUnlocked.add(false);
        }
        else {
            hatUnlocked.add(((s)preferences).a.getBoolean("nena", false));
        }

        hatNames.add("egg");
        hatPrices.add(250);
        if (!((s)preferences).a.contains("egg")) {
            ((s) preferences).a();
            ((s) preferences).b.putBoolean("egg", false);hatUnlocked.add(false);
        }
        else {
            hatUnlocked.add(((s)preferences).a.getBoolean("egg", false));
        }

        hatNames.add("foco");
        hatPrices.add(250);
        if (!((s)preferences).a.contains("foco")) {
            ((s) preferences).a();
            ((s) preferences).b.putBoolean("foco", false);hatUnlocked.add(false);
        }
        else {
            hatUnlocked.add(((s)preferences).a.getBoolean("foco", false));
        }

        hatNames.add("halo");
        hatPrices.add(250);
        // Same pattern using the shorter calls on preferences. The hat name is the key, so
        // renaming an entry separates it from its stored unlock value.
        if (!((s)preferences).a("halo")) {
            ((s) preferences).a("halo", false);
            hatUnlocked.add(false);
        }
        else {
            // A local alias of this.hatUnlocked, not a new list, so the add goes into the field.
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("halo", false));
        }

        // This is index 8 and the only hat at 300. Indexes 0 to 2 cost 0 and indexes 3 to 7 cost
        // 250.
        hatNames.add("reggae");
        hatPrices.add(300);
        if (!((s)preferences).a("reggae")) {
            ((s) preferences).a("reggae", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("reggae", false));
        }
        // Index 9, the first of seven hats at 500, which cover indexes 9 to 15.
        hatNames.add("crown");
        hatPrices.add(500);
        if (!((s)preferences).a("crown")) {
            ((s) preferences).a("crown", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("crown", false));
        }
        hatNames.add("gorrito");
        hatPrices.add(500);
        if (!((s)preferences).a("gorrito")) {
            ((s) preferences).a("gorrito", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("gorrito", false));
        }
        hatNames.add("bunny");
        hatPrices.add(500);
        if (!((s)preferences).a("bunny")) {
            ((s) preferences).a("bunny", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("bunny", false));
        }
        hatNames.add("ryu");
        hatPrices.add(500);
        if (!((s)preferences).a("ryu")) {
            ((s) preferences).a("ryu", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("ryu", false));
        }
        hatNames.add("arrowhead");
        hatPrices.add(500);

        if (!((s)preferences).a("arrowhead")) {
            ((s) preferences).a("arrowhead", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("arrowhead", false));
        }
        hatNames.add("space");
        hatPrices.add(500);
        if (!((s)preferences).a("space")) {
            ((s) preferences).a("space", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("space", false));
        }
        hatNames.add("poke");
        hatPrices.add(500);
        if (!((s)preferences).a("poke")) {
            ((s) preferences).a("poke", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("poke", false));
        }
        // Index 16, the first of four hats at 750, which cover indexes 16 to 19.
        hatNames.add("mushroom");
        hatPrices.add(750);
        if (!((s)preferences).a("mushroom")) {
            ((s) preferences).a("mushroom", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("mushroom", false));
        }
        hatNames.add("android");
        hatPrices.add(750);
        if (!((s)preferences).a("android")) {
            ((s) preferences).a("android", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("android", false));
        }
        hatNames.add("mega");
        hatPrices.add(750);
        if (!((s)preferences).a("mega")) {
            ((s) preferences).a("mega", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("mega", false));
        }
        hatNames.add("flower");
        hatPrices.add(750);
        if (!((s)preferences).a("flower")) {
            ((s) preferences).a("flower", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("flower", false));
        }
        // Index 20, the first of eight hats at 1000, which cover indexes 20 to 27.
        hatNames.add("galera");
        hatPrices.add(1000);
        if (!((s)preferences).a("galera")) {
            ((s) preferences).a("galera", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("galera", false));
        }

        hatNames.add("aviador");
        hatPrices.add(1000);
        if (!((s)preferences).a("aviador")) {
            ((s) preferences).a("aviador", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("aviador", false));
        }
        hatNames.add("excitebike");
        hatPrices.add(1000);
        if (!((s)preferences).a("excitebike")) {
            ((s) preferences).a("excitebike", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("excitebike", false));
        }
        hatNames.add("hadas");
        hatPrices.add(1000);
        if (!((s)preferences).a("hadas")) {
            ((s) preferences).a("hadas", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("hadas", false));
        }
        hatNames.add("lata");
        hatPrices.add(1000);
        if (!((s)preferences).a("lata")) {
            ((s) preferences).a("lata", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("lata", false));
        }
        hatNames.add("ghost");
        hatPrices.add(1000);
        if (!((s)preferences).a("ghost")) {
            ((s) preferences).a("ghost", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("ghost", false));
        }
        hatNames.add("goomba");
        hatPrices.add(1000);
        if (!((s)preferences).a("goomba")) {
            ((s) preferences).a("goomba", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("goomba", false));
        }
        hatNames.add("money");
        hatPrices.add(1000);
        if (!((s)preferences).a("money")) {
            ((s) preferences).a("money", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("money", false));
        }
        // Index 28, the first of ten hats at 1500, which cover indexes 28 to 37.
        hatNames.add("mario");
        hatPrices.add(1500);
        if (!((s)preferences).a("mario")) {
            ((s) preferences).a("mario", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("mario", false));
        }
        hatNames.add("portalgun");
        hatPrices.add(1500);
        if (!((s)preferences).a("portalgun")) {
            ((s) preferences).a("portalgun", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("portalgun", false));
        }
        hatNames.add("nyan");
        hatPrices.add(1500);
        if (!((s)preferences).a("nyan")) {
            ((s) preferences).a("nyan", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("nyan", false));
        }
        hatNames.add("domo");
        hatPrices.add(1500);
        if (!((s)preferences).a("domo")) {
            ((s) preferences).a("domo", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("domo", false));
        }
        hatNames.add("calamardo");
        hatPrices.add(1500);
        if (!((s)preferences).a("calamardo")) {
            ((s) preferences).a("calamardo", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("calamardo", false));
        }
        hatNames.add("isaac");
        hatPrices.add(1500);
        if (!((s)preferences).a("isaac")) {
            ((s) preferences).a("isaac", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("isaac", false));
        }
        hatNames.add("cerebralslug");
        hatPrices.add(1500);
        if (!((s)preferences).a("cerebralslug")) {
            ((s) preferences).a("cerebralslug", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("cerebralslug", false));
        }
        hatNames.add("bender");
        hatPrices.add(1500);
        if (!((s)preferences).a("bender")) {
            ((s) preferences).a("bender", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("bender", false));
        }
        hatNames.add("pika");
        hatPrices.add(1500);
        if (!((s)preferences).a("pika")) {
            ((s) preferences).a("pika", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("pika", false));
        }
        hatNames.add("pico");
        hatPrices.add(1500);
        if (!((s)preferences).a("pico")) {
            ((s) preferences).a("pico", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("pico", false));
        }
        // Index 38, the first of seven hats at 2000, which cover indexes 38 to 44.
        hatNames.add("cartman");
        hatPrices.add(2000);
        if (!((s)preferences).a("cartman")) {
            ((s) preferences).a("cartman", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("cartman", false));
        }
        hatNames.add("flappy");
        hatPrices.add(2000);
        if (!((s)preferences).a("flappy")) {
            ((s) preferences).a("flappy", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("flappy", false));
        }
        hatNames.add("mage");
        hatPrices.add(2000);
        if (!((s)preferences).a("mage")) {
            ((s) preferences).a("mage", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("mage", false));
        }
        hatNames.add("viking");
        hatPrices.add(2000);
        if (!((s)preferences).a("viking")) {
            ((s) preferences).a("viking", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("viking", false));
        }
        hatNames.add("heart");
        hatPrices.add(2000);
        if (!((s)preferences).a("heart")) {
            ((s) preferences).a("heart", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("heart", false));
        }
        hatNames.add("ezio");
        hatPrices.add(2000);
        if (!((s)preferences).a("ezio")) {
            ((s) preferences).a("ezio", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("ezio", false));
        }
        hatNames.add("luffy");
        hatPrices.add(2000);
        if (!((s)preferences).a("luffy")) {
            ((s) preferences).a("luffy", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("luffy", false));
        }
        // Index 45, the only hat at 2500.
        hatNames.add("teemo");
        hatPrices.add(2500);
        if (!((s)preferences).a("teemo")) {
            ((s) preferences).a("teemo", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("teemo", false));
        }
        // Index 46, the first of seven hats at 3000, which cover indexes 46 to 52.
        hatNames.add("bart");
        hatPrices.add(3000);
        if (!((s)preferences).a("bart")) {
            ((s) preferences).a("bart", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("bart", false));
        }
        hatNames.add("ssj");
        hatPrices.add(3000);
        if (!((s)preferences).a("ssj")) {
            ((s) preferences).a("ssj", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("ssj", false));
        }
        hatNames.add("companion");
        hatPrices.add(3000);
        if (!((s)preferences).a("companion")) {
            ((s) preferences).a("companion", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("companion", false));
        }
        hatNames.add("pedobear");
        hatPrices.add(3000);
        if (!((s)preferences).a("pedobear")) {
            ((s) preferences).a("pedobear", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("pedobear", false));
        }
        hatNames.add("trollface");
        hatPrices.add(3000);
        if (!((s)preferences).a("trollface")) {
            ((s) preferences).a("trollface", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("trollface", false));
        }
        hatNames.add("headcrab");
        hatPrices.add(3000);
        if (!((s)preferences).a("headcrab")) {
            ((s) preferences).a("headcrab", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("headcrab", false));
        }
        // Index 52 is the last hat, so hatNames.size() is 53 and hasNextHat becomes false once
        // hatIndex reaches 52.
        hatNames.add("creeper");
        hatPrices.add(3000);
        if (!((s)preferences).a("creeper")) {
            ((s) preferences).a("creeper", false);
            hatUnlocked.add(false);
        }
        else {
            ArrayList<Boolean> hatUnlocked = this.hatUnlocked;
            hatUnlocked.add(((s)preferences).a.getBoolean("creeper", false));
        }
        ((s)preferences).b();
        // Runs after the hat list is complete and before the saved hat, accessory and flag are
        // restored below, because that restore searches accNames and flagNames.
        this.initFlags();
        // Accessories come after flags and before modes; each init method appends to lists that
        // were already emptied at the top of loadResources.
        this.initAccessories();
        // initModes fills only modeNames and modePrices. modeUnlocked gets its values further
        // down.
        this.initModes();

        // These lookups need the textureAtlas loaded above.
        TextureRegion duckFrame1 = this.textureAtlas.a("duck1");
        TextureRegion duckFrame2 = this.textureAtlas.a("duck2");
        TextureRegion duckFrame3 = this.textureAtlas.a("duck3");
        // At 0.2 s per frame, LOOP_PINGPONG over three frames plays 1, 2, 3, 2 in a 0.8 s cycle.
        // At a state time of 0.65 s the frame number is 3, which ping-pongs back to duck2.
        this.duckAnim = new Animation<TextureRegion>(0.2f, duckFrame1, duckFrame2, duckFrame3);
        this.duckAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion duckDownFrame1 = this.textureAtlas.a("duckdown1");
        TextureRegion duckDownFrame2 = this.textureAtlas.a("duckdown2");
        // Two frames at 0.8 s in LOOP alternate, so the cycle repeats every 1.6 s.
        this.duckDownAnim = new Animation<TextureRegion>(0.8f, duckDownFrame1, duckDownFrame2);
        this.duckDownAnim.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion blueBirdFrame1 = this.textureAtlas.a("birdDownBlue");
        TextureRegion blueBirdFrame2 = this.textureAtlas.a("birdBlue");
        TextureRegion blueBirdFrame3 = this.textureAtlas.a("birdUpBlue");
        // At 0.06 s per frame the ping-pong order is down, level, up, level, a 0.24 s cycle. The
        // red and green birds below use the same duration and play mode.
        this.birdBlueAnim = new Animation<TextureRegion>(0.06f, blueBirdFrame1, blueBirdFrame2, blueBirdFrame3);
        this.birdBlueAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion redBirdFrame1 = this.textureAtlas.a("birdDownRed");
        TextureRegion redBirdFrame2 = this.textureAtlas.a("birdRed");
        TextureRegion redBirdFrame3 = this.textureAtlas.a("birdUpRed");
        this.birdRedAnim = new Animation<TextureRegion>(0.06f, redBirdFrame1, redBirdFrame2, redBirdFrame3);
        this.birdRedAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion greenBirdFrame1 = this.textureAtlas.a("birdDownGreen");
        TextureRegion greenBirdFrame2 = this.textureAtlas.a("birdGreen");
        TextureRegion greenBirdFrame3 = this.textureAtlas.a("birdUpGreen");
        this.birdGreenAnim = new Animation<TextureRegion>(0.06f, greenBirdFrame1, greenBirdFrame2, greenBirdFrame3);
        this.birdGreenAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // Each flip animation uses three regions: the start colour's two flip frames, then the end
        // colour's first flip frame. Here blue ends on birdRedFlip.
        TextureRegion blueToRedFrame1 = this.textureAtlas.a("birdBlueFlip");
        TextureRegion blueToRedFrame2 = this.textureAtlas.a("birdBlueFlip2");
        TextureRegion blueToRedFrame3 = this.textureAtlas.a("birdRedFlip");
        // Three frames at 0.6 s in NORMAL mode run for 1.8 s once; after that, getKeyFrame keeps
        // returning the last region, birdRedFlip.
        this.blueToRedFlipAnim = new Animation<TextureRegion>(0.6f,blueToRedFrame1,blueToRedFrame2,blueToRedFrame3);
        this.blueToRedFlipAnim.setPlayMode(Animation.PlayMode.NORMAL);

        TextureRegion redToBlueFrame1 = this.textureAtlas.a("birdRedFlip");
        TextureRegion redToBlueFrame2 = this.textureAtlas.a("birdRedFlip2");
        TextureRegion redToBlueFrame3 = this.textureAtlas.a("birdBlueFlip");
        // The reverse of blueToRed: it starts on birdRedFlip and ends on birdBlueFlip, the region
        // that blueToRed starts from.
        this.redToBlueFlipAnim = new Animation<TextureRegion>(0.6f,redToBlueFrame1,redToBlueFrame2,redToBlueFrame3);
        this.redToBlueFlipAnim.setPlayMode(Animation.PlayMode.NORMAL);

        // greenToRed and greenToBlue share the two green flip frames and differ only in their last
        // region.
        TextureRegion greenToRedFrame1 = this.textureAtlas.a("birdGreenFlip");
        TextureRegion greenToRedFrame2 = this.textureAtlas.a("birdGreenFlip2");
        TextureRegion greenToRedFrame3 = this.textureAtlas.a("birdRedFlip");
        this.greenToRedFlipAnim = new Animation<TextureRegion>(0.6f,greenToRedFrame1,greenToRedFrame2,greenToRedFrame3);
        this.greenToRedFlipAnim.setPlayMode(Animation.PlayMode.NORMAL);

        TextureRegion greenToBlueFrame1 = this.textureAtlas.a("birdGreenFlip");
        TextureRegion greenToBlueFrame2 = this.textureAtlas.a("birdGreenFlip2");
        TextureRegion greenToBlueFrame3 = this.textureAtlas.a("birdBlueFlip");
        // Ends on birdBlueFlip after the two green frames, and runs 1.8 s like the others.
        this.greenToBlueFlipAnim = new Animation<TextureRegion>(0.6f,greenToBlueFrame1,greenToBlueFrame2,greenToBlueFrame3);
        this.greenToBlueFlipAnim.setPlayMode(Animation.PlayMode.NORMAL);

        // blueToGreen and redToGreen both end on birdGreenFlip.
        TextureRegion blueToGreenFrame1 = this.textureAtlas.a("birdBlueFlip");
        TextureRegion blueToGreenFrame2 = this.textureAtlas.a("birdBlueFlip2");
        TextureRegion blueToGreenFrame3 = this.textureAtlas.a("birdGreenFlip");
        // Starts from the same two blue frames as blueToRed; only the last region differs.
        this.blueToGreenFlipAnim = new Animation<TextureRegion>(0.6f,blueToGreenFrame1,blueToGreenFrame2,blueToGreenFrame3);
        this.blueToGreenFlipAnim.setPlayMode(Animation.PlayMode.NORMAL);

        TextureRegion redToGreenFrame1 = this.textureAtlas.a("birdRedFlip");
        TextureRegion redToGreenFrame2 = this.textureAtlas.a("birdRedFlip2");
        TextureRegion redToGreenFrame3 = this.textureAtlas.a("birdGreenFlip");
        // Starts from the same two red frames as redToBlue and ends on birdGreenFlip.
        this.redToGreenFlipAnim = new Animation<TextureRegion>(0.6f,redToGreenFrame1,redToGreenFrame2,redToGreenFrame3);
        this.redToGreenFlipAnim.setPlayMode(Animation.PlayMode.NORMAL);

        // Every track gets the same two calls, with true and 0.5f. A new track needs both.
        this.menuMusic = Gdx.audio.newMusic(Gdx.files.internal("data/mainmenusong.ogg"));
        this.menuMusic.setLooping(true);
        this.menuMusic.setVolume(0.5f);

        this.rgbMusic = Gdx.audio.newMusic(Gdx.files.internal("data/rgbsong.ogg"));
        this.rgbMusic.setLooping(true);
        this.rgbMusic.setVolume(0.5f);

        this.nightmareMusic = Gdx.audio.newMusic(Gdx.files.internal("data/nightmaresong.ogg"));
        this.nightmareMusic.setLooping(true);
        this.nightmareMusic.setVolume(0.5f);

        this.easyMusic= Gdx.audio.newMusic(Gdx.files.internal("data/easysong.ogg"));
        this.easyMusic.setLooping(true);
        this.easyMusic.setVolume(0.5f);

        this.fastMusic= Gdx.audio.newMusic(Gdx.files.internal("data/fastsong.ogg"));
        this.fastMusic.setLooping(true);
        this.fastMusic.setVolume(0.5f);

        this.hardMusic = Gdx.audio.newMusic(Gdx.files.internal("data/hardsong.ogg"));
        this.hardMusic.setLooping(true);
        this.hardMusic.setVolume(0.5f);

        this.normalMusic = Gdx.audio.newMusic(Gdx.files.internal("data/normalsong.ogg"));
        this.normalMusic.setLooping(true);
        this.normalMusic.setVolume(0.5f);

        // The Sound objects get no setLooping or setVolume calls here, unlike the Music tracks
        // above.
        deadSound = Gdx.audio.newSound(Gdx.files.internal("data/dead.wav"));
        flapSound = Gdx.audio.newSound(Gdx.files.internal("data/flap.wav"));
        coinSound = Gdx.audio.newSound(Gdx.files.internal("data/coin.wav"));
        fallSound = Gdx.audio.newSound(Gdx.files.internal("data/fall.wav"));
        flipSound = Gdx.audio.newSound(Gdx.files.internal("data/flip.wav"));
        buttonSound = Gdx.audio.newSound(Gdx.files.internal("data/button.wav"));

        // A negative y scale flips the glyphs vertically to match the flipped atlas regions, and
        // 0.25 draws them at a quarter of the font file's size.
        this.whiteFont = new BitmapFont(Gdx.files.internal("data/whitetext.fnt"));
        this.whiteFont.getData().setScale(0.25f,-0.25f);

        // A second object built from the same whitetext.fnt, so it can carry 0.1f where whiteFont
        // uses 0.25f.
        this.whiteFontSmall = new BitmapFont(Gdx.files.internal("data/whitetext.fnt"));
        this.whiteFontSmall.getData().setScale(0.1f,-0.1f);

        // shadowFont comes from its own font file and uses the same 0.25 scale and flip as
        // whiteFont.
        this.shadowFont = new BitmapFont(Gdx.files.internal("data/shadow.fnt"));
        this.shadowFont.getData().setScale(0.25f,-0.25f);

        // modeUnlocked must line up with initModes, with rgb at 0 and nightmare at 1. A new mode
        // needs entries in both places, in the same order.
        if (!((s)preferences).a("rgb")) {
            ((s)preferences).a("rgb", false);
            // A new rgb key stores false, so the mode starts out locked.
            modeUnlocked.add(false);
        }
        else {
            // The value from the b call for rgb goes to modeUnlocked index 0, matching rgb at
            // index 0 in modeNames.
            modeUnlocked.add( ((s)preferences).b("rgb"));
        }
        if (!((s)preferences).a("nightmare")) {
            ((s)preferences).a("nightmare", false);
            modeUnlocked.add(false);
        }
        else {
            // The nightmare value lands at modeUnlocked index 1, matching modeNames and
            // modePrices.
            modeUnlocked.add( ((s)preferences).b("nightmare"));
        }


        // The first branch turns music on and passes true for musicEnabled. The second takes
        // isMusicEnabled(), whose own fallback is false.
        if (!((s)preferences).a("musicEnabled")) {
            // Settings receives true on first launch, the same value then stored under
            // musicEnabled.
            Settings.setMusicEnabled(true);
            ((s)preferences).a("musicEnabled", true);
        }else {
            Settings.setMusicEnabled(this.isMusicEnabled());
        }

        // Shield counters for six modes start at 0 only when absent, so existing counts are never
        // changed here; there is no white key among them.
        if (!((s)preferences).a("nmbShields")) {
            ((s)preferences).a("nmbShields", 0);
        }
        if (!((s)preferences).a("nmbShieldsEasy")) {
            ((s)preferences).a("nmbShieldsEasy", 0);
        }
        if (!((s)preferences).a("nmbShieldsHard")) {
            ((s)preferences).a("nmbShieldsHard", 0);
        }
        if (!((s)preferences).a("nmbShieldsRGB")) {
            ((s)preferences).a("nmbShieldsRGB", 0);
        }
        if (!((s)preferences).a("nmbShieldsNightmare")) {
            ((s)preferences).a("nmbShieldsNightmare", 0);
        }
        if (!((s)preferences).a("nmbShieldsFast")) {
            ((s)preferences).a("nmbShieldsFast", 0);
        }

        // firsttime marks the first launch. Flap-on-flip and sound are switched on and true is
        // passed for soundEnabled, flapOnFlip and firsttime. Later launches go to the second
        // branch and follow the saved flags.
        if (!((s)preferences).a("firsttime")) {
            Settings.setFlapOnFlip(true);
            Settings.setSoundEnabled(true);
            ((s)preferences).a("soundEnabled", true);
            ((s)preferences).a("flapOnFlip", true);
            ((s)preferences).a("firsttime", true);
        }
        else {
            Settings.setFlapOnFlip(isFlapOnFlip());
            Settings.setSoundEnabled(isSoundEnabled());
        }

        // Restores the saved hat by name rather than by index, so reordering hatNames keeps the
        // player's choice. A name that is no longer listed falls back to "vacio" at index 0.
        if (((s)preferences).a("hat")) {
            String value = ((s)preferences).d("hat");

            // Restoring does not consult hatUnlocked: the saved name alone decides hatIndex and
            // hatItem, taken from the first match that indexOf finds.
            if (hatNames.contains(value))
            {
                int i = hatNames.indexOf(((s)preferences).d("hat"));
                if (hatNames.size() > i) {
                    hatItem = imageAtlas.a(hatNames.get(i));
                    hatIndex = i;
                }
                else {
                    hatItem = emptyItem;
                    hatIndex = 0;
                }
            }
            else {
                ((s)preferences).a("hat", "vacio");
                // An unknown saved name is replaced with "vacio", so the next launch takes the
                // matching branch instead of this one.
                hatItem = emptyItem;
                hatIndex = 0;
            }
        }
        else {
            ((s)preferences).a("hat", "vacio");
            // With no hat key stored yet, "vacio" is written and index 0 is used.
            hatItem = emptyItem;
            hatIndex = 0;
        }

        // Same restore-by-name for the accessory, falling back to "vacio" at index 0.
        if (((s)preferences).a("acc")) {
            String value = ((s)preferences).d("acc");

            if (accNames.contains(value))
            {
                // Example: a saved name equal to the last accessory gives accIndex 3, the highest
                // of the four entries.
                int i = accNames.indexOf(((s)preferences).d("acc"));

                if (accNames.size() > i) {
                    accItem = imageAtlas.a(accNames.get(i));
                    accIndex = i;
                }
                else {
                    accItem = emptyItem;
                    accIndex = 0;
                }
            }
            else {
                ((s)preferences).a("acc", "vacio");
                accItem = emptyItem;
                accIndex = 0;
            }
        }
        else {
            ((s)preferences).a("acc", "vacio");
            accItem = emptyItem;
            accIndex = 0;
        }

        // Same restore for the flag, with the branches in the opposite order.
        if (!((s)preferences).a("flag")) {
            ((s)preferences).a("flag", "vacio");
            // This branch passes "vacio" to imageAtlas.a directly instead of using emptyItem,
            // which got its region from the same name.
            flagItem = imageAtlas.a("vacio");
            flagIndex = 0;
        }
        else {
            String value = ((s)preferences).d("flag");

            if (!flagNames.contains(value))
            {
                ((s)preferences).a("flag", "vacio");
                flagItem = emptyItem;
                flagIndex = 0;
            }
            else {
                // Example: a saved name matching the last country gives flagIndex 52.
                int i = flagNames.indexOf(((s)preferences).d("flag"));
                if (flagNames.size() > i) {
                    flagItem = imageAtlas.a(flagNames.get(i));
                    flagIndex = i;
                }
                else {
                    flagItem = emptyItem;
                    flagIndex = i;
                }
            }
        }
        // Each score key is seeded together with its encoded copy. Pairing 0 with "i" passes the
        // getHighScore check because "i" decodes to 0.
        if (!((s)preferences).a("highScore")) {
            ((s)preferences).a("highScore", 0);
            ((s)preferences).a("normalver", "i");
        }
        // The white pair is seeded like the others even though white has no modeNames entry.
        if (!((s)preferences).a("highScoreWhite")) {
            ((s)preferences).a("highScoreWhite", 0);
            ((s)preferences).a("whitever", "i");
        }
        if (!((s)preferences).a("highScoreEasy")) {
            ((s)preferences).a("highScoreEasy", 0);
            ((s)preferences).a("easyver", "i");
        }
        if (!((s)preferences).a("highScoreHardNew")) {
            ((s)preferences).a("highScoreHardNew", 0);
            ((s)preferences).a("hardver", "i");
        }
        if (!((s)preferences).a("highScoreRGB")) {
            ((s)preferences).a("highScoreRGB", 0);
            ((s)preferences).a("rgbver", "i");
        }
        if (!((s)preferences).a("highScoreNightmare")) {
            ((s)preferences).a("highScoreNightmare", 0);
            ((s)preferences).a("nightmarever", "i");
        }
        if (!((s)preferences).a("highScoreFast")) {
            ((s)preferences).a("highScoreFast", 0);
            ((s)preferences).a("fastver", "i");
        }

        // This branch handles a score that has no encoded copy. A score above 2500 is paired with
        // 0 and "i" instead. Any other score gets encodeScore of its stored value, so getHighScore
        // accepts it afterwards.
        if (!((s)preferences).a("normalver")) {
            // The seeding above has already paired any missing score with "i", so this branch runs
            // only when a score key existed without its copy. Example: a stored 40 gets "ci", "ms"
            // or "ws", while a stored 3000 is cut to 0.
            if (((s)preferences).c("highScore") > 2500) {
                ((s)preferences).a("highScore", 0);
                ((s)preferences).a("normalver", "i");
            }else {
                ((s) preferences).a("normalver", encodeScore(((s) preferences).c("highScore")));
            }
        }
        // Same 2500 rule for the easy score.
        if (!((s)preferences).a("easyver")) {
            if (((s)preferences).c("highScoreEasy") > 2500) {
                ((s)preferences).a("highScoreEasy", 0);
                ((s)preferences).a("easyver", "i");
            }else {
                ((s) preferences).a("easyver", encodeScore(((s) preferences).c("highScoreEasy")));
            }
        }
        // Same 2500 rule for the hard score, which is stored under highScoreHardNew.
        if (!((s)preferences).a("hardver")) {
            if (((s)preferences).c("highScoreHardNew") > 2500) {
                ((s)preferences).a("highScoreHardNew", 0);
                ((s)preferences).a("hardver", "i");
            }else {
                ((s) preferences).a("hardver", encodeScore(((s) preferences).c("highScoreHardNew")));
            }
        }
        // Same 2500 rule for the rgb score.
        if (!((s)preferences).a("rgbver")) {
            if (((s)preferences).c("highScoreRGB") > 2500) {
                ((s)preferences).a("highScoreRGB", 0);
                ((s)preferences).a("rgbver", "i");
            }else {
                ((s) preferences).a("rgbver", encodeScore(((s) preferences).c("highScoreRGB")));
            }
        }
        // Same 2500 rule for the fast score.
        if (!((s)preferences).a("fastver")) {
            if (((s)preferences).c("highScoreFast") > 2500) {
                ((s)preferences).a("highScoreFast", 0);
                ((s)preferences).a("fastver", "i");
            }else {
                ((s) preferences).a("fastver", encodeScore(((s) preferences).c("highScoreFast")));
            }
        }
        // Same 2500 rule for the white score.
        if (!((s)preferences).a("whitever")) {
            if (((s)preferences).c("highScoreWhite") > 2500) {
                ((s)preferences).a("highScoreWhite", 0);
                ((s)preferences).a("whitever", "i");
            }else {
                ((s) preferences).a("whitever", encodeScore(((s) preferences).c("highScoreWhite")));
            }
        }
        // Same 2500 rule for the nightmare score.
        if (!((s)preferences).a("nightmarever")) {
            if (((s)preferences).c("highScoreNightmare") > 2500) {
                ((s)preferences).a("highScoreNightmare", 0);
                ((s)preferences).a("nightmarever", "i");
            }else {
                ((s) preferences).a("nightmarever", encodeScore(((s) preferences).c("highScoreNightmare")));
            }
        }

        // Counters start at 0 here. getNmbPipes reads nmbPipes with the same 0 fallback.
        if (!((s)preferences).a("nmbPipes")){
            ((s)preferences).a("nmbPipes",0);
        }
        // The Easy, Hard, RGB, Nightmare, White and Fast pipe counters follow the same
        // seed-only-when-absent rule; no getter for them appears in this class.
        if (!((s)preferences).a("nmbPipesEasy")){
            ((s)preferences).a("nmbPipesEasy",0);
        }
        if (!((s)preferences).a("nmbPipesHard")){
            ((s)preferences).a("nmbPipesHard",0);
        }
        if (!((s)preferences).a("nmbPipesRGB")){
            ((s)preferences).a("nmbPipesRGB",0);
        }
        if (!((s)preferences).a("nmbPipesNightmare")){
            ((s)preferences).a("nmbPipesNightmare",0);
        }
        if (!((s)preferences).a("nmbPipesWhite")){
            ((s)preferences).a("nmbPipesWhite",0);
        }
        if (!((s)preferences).a("nmbPipesFast")){
            ((s)preferences).a("nmbPipesFast",0);
        }
        // Of the colour-change counters, the base, White and RGB1 keys have getters here, while
        // the Hard and Nightmare ones are only seeded.
        if (!((s)preferences).a("nmbColorChanges")){
            ((s)preferences).a("nmbColorChanges",0);
        }
        if (!((s)preferences).a("nmbColorChangesWhite")){
            ((s)preferences).a("nmbColorChangesWhite",0);
        }
        if (!((s)preferences).a("nmbColorChangesHard")){
            ((s)preferences).a("nmbColorChangesHard",0);
        }
        if (!((s)preferences).a("nmbColorChangesRGB1")){
            ((s)preferences).a("nmbColorChangesRGB1",0);
        }
        if (!((s)preferences).a("nmbColorChangesNightmare")){
            ((s)preferences).a("nmbColorChangesNightmare",0);
        }

        // othercolor starts out false and is not read anywhere else in this class.
        if (!((s)preferences).a("othercolor")){
            ((s)preferences).a("othercolor",false);
        }

        // coins starts at 0 only when absent; setCoins overwrites it with a full total later.
        if (!((s)preferences).a("coins")){
            ((s)preferences).a("coins",0);
        }

        // dayMode is true in the first branch and follows the saved day value otherwise.
        if (!((s)preferences).a("day")){
            ((s)preferences).a("day",true);
            dayMode=true;
        }
        else{
            dayMode=((s)preferences).b("day");
        }
        ((s)preferences).b();
    }

    /**
     * Stops at 0 instead of wrapping. Only the index changes; accItem changes through setAcc.
     */
    public void selectPreviousAcc() {
        if (accIndex>0){
            accIndex--;
        }
    }

    /**
     * Stops at 0. Only the index changes; flagItem changes through setFlag.
     */
    public void selectPreviousFlag() {
        if (flagIndex>0){
            flagIndex--;
        }
    }

    /**
     * Stops at 0. Only the index changes; hatItem changes through setHat.
     */
    public void selectPreviousHat() {
        if (hatIndex>0) {
            hatIndex--;
        }
    }

    /**
     * Uses the same bounds as selectNextAcc, so it is true exactly when that call would move.
     */
    public boolean hasNextAcc() {
        return accIndex < accNames.size()-1;
    }

    public boolean hasNextFlag() {
        return flagIndex < flagNames.size()-1;
    }

    public boolean hasNextHat() {
        // With 53 hats this is true for indexes 0 to 51.
        return hatIndex < hatNames.size()-1;
    }

    /**
     * True exactly when selectPreviousAcc would move.
     */
    public boolean hasPreviousAcc() {
        return accIndex > 0;
    }

    public boolean hasPreviousFlag() {
        // Index 0 is "vacio", so stepping back stops on the empty choice.
        return flagIndex > 0;
    }

    public boolean hasPreviousHat() {
        // Index 0 is "vacio", so stepping back stops on the empty choice.
        return hatIndex > 0;
    }



    /**
     * Adds "vacio" plus each country at 2000, appending one name, one price and one unlocked value
     * per flag in list order. The flag name is its preference key.
     */
    public final void initFlags() {
        // "vacio" goes in first so that flag index 0 is the empty choice every restore falls back
        // to.
        this.flagNames.add("vacio");
        this.flagPrices.add(0);
        this.flagUnlocked.add(true);

        this.flagNames.add("alemania");
        this.flagPrices.add(2000);
        // The first five flags use contains on field a and the a(), put, b sequence. initFlags
        // itself ends with no b() call, and the next preferences calls in loadResources come from
        // initAccessories.
        if (!((s)preferences).a.contains("alemania")) {
            ((s) preferences).a();
            ((s) preferences).b.putBoolean("alemania", false);
            this.flagUnlocked.add(false);
        }
        else{
            this.flagUnlocked.add(((s)preferences).a.getBoolean("alemania", false));
        }

        this.flagNames.add("algeria");
        this.flagPrices.add(2000);
        if (!((s)preferences).a.contains("algeria")) {
            ((s) preferences).a();
            ((s) preferences).b.putBoolean("algeria", false);
            this.flagUnlocked.add(false);
        }
        else{
            this.flagUnlocked.add(((s)preferences).a.getBoolean("algeria", false));
        }

        this.flagNames.add("argentina");
        this.flagPrices.add(2000);
        if (!((s)preferences).a.contains("argentina")) {
            ((s)preferences).a();
            ((s)preferences).b.putBoolean("argentina", false);
            this.flagUnlocked.add(false);
        }
        else{
            this.flagUnlocked.add(((s)preferences).a.getBoolean("argentina", false));
        }

        this.flagNames.add("australia");
        this.flagPrices.add(2000);
        if (!((s)preferences).a.contains("australia")) {
            ((s)preferences).a();
            ((s)preferences).b.putBoolean("australia", false);
            this.flagUnlocked.add(false);
        }
        else{
            this.flagUnlocked.add(((s)preferences).a.getBoolean("australia", false));
        }

        this.flagNames.add("austria");
        this.flagPrices.add(2000);
        // From austria on, the shorter call is used for the first branch. Both forms pass the name
        // and false.
        if (!((s)preferences).a.contains("austria")) {
            ((s)preferences).a("austria", false);
            this.flagUnlocked.add(false);
        }
        else{
            this.flagUnlocked.add(((s)preferences).a.getBoolean("austria", false));
        }

        this.flagNames.add("bangladesh");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("bangladesh")) {
            ((s)preferences).a("bangladesh", false);
            this.flagUnlocked.add(false);
        }
        else{
            // flags is an alias of flagUnlocked, not a new list, so the add goes into the field.
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("bangladesh", false));
        }
        this.flagNames.add("belgica");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("belgica")) {
            ((s)preferences).a("belgica", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("belgica", false));
        }
        this.flagNames.add("bosnia");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("bosnia")) {
            ((s)preferences).a("bosnia", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("bosnia", false));
        }
        this.flagNames.add("brasil");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("brasil")) {
            ((s)preferences).a("brasil", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("brasil", false));
        }
        this.flagNames.add("cameroon");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("cameroon")) {
            ((s)preferences).a("cameroon", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("cameroon", false));
        }
        this.flagNames.add("canada");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("canada")) {
            ((s)preferences).a("canada", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("canada", false));
        }
        this.flagNames.add("chile");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("chile")) {
            ((s)preferences).a("chile", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("chile", false));
        }
        this.flagNames.add("colombia");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("colombia")) {
            ((s)preferences).a("colombia", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("colombia", false));
        }
        this.flagNames.add("costa");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("costa")) {
            ((s)preferences).a("costa", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("costa", false));
        }
        this.flagNames.add("costarica");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("costarica")) {
            ((s)preferences).a("costarica", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("costarica", false));
        }
        this.flagNames.add("croatia");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("croatia")) {
            ((s)preferences).a("croatia", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("croatia", false));
        }
        this.flagNames.add("ecuador");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("ecuador")) {
            ((s)preferences).a("ecuador", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("ecuador", false));
        }
        this.flagNames.add("egipto");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("egipto")) {
            ((s)preferences).a("egipto", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("egipto", false));
        }
        this.flagNames.add("espana");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("espana")) {
            ((s)preferences).a("espana", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("espana", false));
        }
        this.flagNames.add("francia");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("francia")) {
            ((s)preferences).a("francia", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("francia", false));
        }
        this.flagNames.add("ghana");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("ghana")) {
            ((s)preferences).a("ghana", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("ghana", false));
        }
        this.flagNames.add("greece");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("greece")) {
            ((s)preferences).a("greece", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("greece", false));
        }
        // The entries are not fully alphabetical, since netherlands comes before honduras; only
        // the index each name gets depends on its position.
        this.flagNames.add("netherlands");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("netherlands")) {
            ((s)preferences).a("netherlands", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("netherlands", false));
        }
        this.flagNames.add("honduras");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("honduras")) {
            ((s)preferences).a("honduras", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("honduras", false));
        }
        this.flagNames.add("india");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("india")) {
            ((s)preferences).a("india", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("india", false));
        }
        this.flagNames.add("indonesia");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("indonesia")) {
            ((s)preferences).a("indonesia", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("indonesia", false));
        }
        this.flagNames.add("england");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("england")) {
            ((s)preferences).a("england", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("england", false));
        }
        this.flagNames.add("irak");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("irak")) {
            ((s)preferences).a("irak", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("irak", false));
        }
        this.flagNames.add("iran");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("iran")) {
            ((s)preferences).a("iran", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("iran", false));
        }
        this.flagNames.add("irlanda");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("irlanda")) {
            ((s)preferences).a("irlanda", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("irlanda", false));
        }
        this.flagNames.add("israel");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("israel")) {
            ((s)preferences).a("israel", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("israel", false));
        }
        this.flagNames.add("italia");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("italia")) {
            ((s)preferences).a("italia", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("italia", false));
        }
        this.flagNames.add("japon");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("japon")) {
            ((s)preferences).a("japon", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("japon", false));
        }
        this.flagNames.add("jordania");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("jordania")) {
            ((s)preferences).a("jordania", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("jordania", false));
        }
        this.flagNames.add("kosovo");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("kosovo")) {
            ((s)preferences).a("kosovo", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("kosovo", false));
        }
        this.flagNames.add("mexico");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("mexico")) {
            ((s)preferences).a("mexico", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("mexico", false));
        }
        this.flagNames.add("nigeria");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("nigeria")) {
            ((s)preferences).a("nigeria", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("nigeria", false));
        }
        this.flagNames.add("peru");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("peru")) {
            ((s)preferences).a("peru", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("peru", false));
        }
        this.flagNames.add("polonia");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("polonia")) {
            ((s)preferences).a("polonia", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("polonia", false));
        }
        this.flagNames.add("portugal");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("portugal")) {
            ((s)preferences).a("portugal", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("portugal", false));
        }
        this.flagNames.add("repdom");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("repdom")) {
            ((s)preferences).a("repdom", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("repdom", false));
        }
        this.flagNames.add("rusia");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("rusia")) {
            ((s)preferences).a("rusia", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("rusia", false));
        }
        this.flagNames.add("singapur");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("singapur")) {
            ((s)preferences).a("singapur", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("singapur", false));
        }
        this.flagNames.add("suiza");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("suiza")) {
            ((s)preferences).a("suiza", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("suiza", false));
        }
        this.flagNames.add("surafrica");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("surafrica")) {
            ((s)preferences).a("surafrica", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("surafrica", false));
        }
        this.flagNames.add("surkorea");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("surkorea")) {
            ((s)preferences).a("surkorea", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("surkorea", false));
        }
        this.flagNames.add("turquia");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("turquia")) {
            ((s)preferences).a("turquia", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("turquia", false));
        }
        this.flagNames.add("ucrania");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("ucrania")) {
            ((s)preferences).a("ucrania", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("ucrania", false));
        }
        this.flagNames.add("uk");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("uk")) {
            ((s)preferences).a("uk", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("uk", false));
        }
        this.flagNames.add("uruguay");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("uruguay")) {
            ((s)preferences).a("uruguay", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("uruguay", false));
        }
        this.flagNames.add("usa");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("usa")) {
            ((s)preferences).a("usa", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("usa", false));
        }
        // Index 52 is the last flag, so flagNames.size() is 53 and hasNextFlag is false once
        // flagIndex reaches 52.
        this.flagNames.add("vietnam");
        this.flagPrices.add(2000);
        if (!((s)preferences).a("vietnam")) {
            ((s)preferences).a("vietnam", false);
            this.flagUnlocked.add(false);
        }
        else{
            ArrayList<Boolean> flags = flagUnlocked;
            flags.add(((s)preferences).a.getBoolean("vietnam", false));
        }
    }

    /**
     * Adds "vacio", then lentes and loveglasses at 200 and dealwithit at 500. Each adds one name,
     * price and unlocked value.
     */
    public final void initAccessories() {
        // "vacio" adds its unlocked value before its price, while the paid accessories add the
        // price first; each list still gains exactly one value per entry.
        this.accNames.add("vacio");
        this.accUnlocked.add(true);
        this.accPrices.add(0);

        this.accNames.add("lentes");
        this.accPrices.add(200);
        if (!((s)preferences).a.contains("lentes")) {
            ((s)preferences).a();
            ((s)preferences).b.putBoolean("lentes", false);
            accUnlocked.add(false);
        }
        else{
            accUnlocked.add(((s)preferences).a.getBoolean("lentes", false));
        }
        this.accNames.add("loveglasses");
        this.accPrices.add(200);
        if (!((s)preferences).a.contains("loveglasses")) {
            ((s)preferences).a();
            ((s)preferences).b.putBoolean("loveglasses", false);
            accUnlocked.add(false);
        }
        else{
            accUnlocked.add(((s)preferences).a.getBoolean("loveglasses", false));
        }

        this.accNames.add("dealwithit");
        this.accPrices.add(500);
        if (!((s)preferences).a.contains("dealwithit")) {
            ((s)preferences).a();
            ((s)preferences).b.putBoolean("dealwithit", false);
            // This is index 3, the last accessory, so accNames.size() is 4.
            accUnlocked.add(false);
        }
        else{
            accUnlocked.add(((s)preferences).a.getBoolean("dealwithit", false));
        }

        ((s)preferences).b();

    }

    /**
     * Adds rgb at 500 and nightmare at 1500. modeUnlocked is filled later in loadResources in this
     * same order.
     */
    public final void initModes() {
        // rgb is index 0 and nightmare is index 1 in both modeNames and modePrices, the order the
        // modeUnlocked block in loadResources follows.
        this.modeNames.add("rgb");
        this.modePrices.add(500);
        this.modeNames.add("nightmare");
        this.modePrices.add(1500);
    }

    /**
     * accIndex indexes accPrices in step with accNames.
     */
    public int getAccPrice() {
        // Example: accIndex 3 returns 500 and accIndex 0 returns 0. An index outside 0 to 3
        // throws, since no reset is applied here.
        return this.accPrices.get(accIndex);
    }

    /**
     * item must be one of accNames. Otherwise indexOf returns -1 and get throws
     * IndexOutOfBoundsException.
     */
    public boolean isAccUnlocked(String item) {
        return this.accUnlocked.get(accNames.indexOf(item));
    }

    /**
     * Reads accIndex without the reset that getAccName applies.
     */
    public TextureRegion getAccRegion() {
        return imageAtlas.a(accNames.get(accIndex));
    }

    /**
     * item must be one of flagNames, or get(-1) throws.
     */
    public boolean isFlagUnlocked(String item) {
        return this.flagUnlocked.get(flagNames.indexOf(item));
    }

    /**
     * An index at or past the end is reset to 0 ("vacio") before reading.
     */
    public String getAccName() {
        // Example: accIndex 7 becomes 0 and the method returns "vacio". Negative values are not
        // reset and still reach get.
        if (accIndex >= accNames.size())
        {
            accIndex = 0;
        }
        return accNames.get(accIndex);
    }

    /**
     * s must be "rgb" or "nightmare", or get(-1) throws.
     */
    public boolean isModeUnlocked(String s) {
        return modeUnlocked.get(modeNames.indexOf(s));
    }

    public TextureRegion getFlagRegion() {
        // No reset happens here, so flagIndex must already lie within 0 to 52.
        return imageAtlas.a(flagNames.get(flagIndex));
    }

    /**
     * item must be one of hatNames, or get(-1) throws.
     */
    public boolean isHatUnlocked(String item) {
        return hatUnlocked.get(hatNames.indexOf(item));
    }

    public String getFlagName() {
        // Same reset as getAccName: any value of 53 or more becomes 0.
        if (flagIndex >= flagNames.size())
        {
            flagIndex = 0;
        }
        return flagNames.get(flagIndex);
    }

    public TextureRegion getHatRegion() {
        // hatIndex must already lie within 0 to 52; getHatName is the variant that resets.
        return imageAtlas.a(hatNames.get(hatIndex));
    }

    public String getHatName() {
        // Same reset as getAccName: any value of 53 or more becomes 0.
        if (hatIndex >= hatNames.size())
        {
            hatIndex = 0;
        }
        return hatNames.get(hatIndex);
    }

    // Maps each digit to one of several letters so the stored copy can be checked against the score
    public final String encodeScore(Integer score) {
        // Letters are appended in the score's digit order, so the first letter encodes the most
        // significant digit.
        StringBuilder sb = new StringBuilder();
        // The output has one letter per decimal digit of the score, so a score of 0 gives a single
        // letter.
        String scoreP = score.toString();
        // A fresh unseeded Random is created on each call, so two encodings of one score drawn
        // separately need not match.
        Random r = new Random();
        for (char c: scoreP.toCharArray()) {
            // digits holds 0 to 9 at matching positions, so this is simply the value of c. A
            // negative score fails here because parseInt("-") throws NumberFormatException, so
            // only scores of 0 and up can be encoded.
            int digit = this.digits[Integer.parseInt(String.valueOf(c))];
            // A new id is drawn for every digit, so the same score gives different strings on
            // different saves. Every variant still decodes to the same digits. Example: 28 can
            // come out as "aq", "kg" or "ug".
            int id = r.nextInt(3);
            Character x;
            if (digit>1){
                // Digits 8 and 9 with id 2 would reach index 26 or 27, past the 26 letters, so id
                // 2 is folded down to 1. An 8 becomes letters[6] or letters[16], and a 9 becomes
                // letters[7] or letters[17]. After the fold, id 1 comes up two times in three.
                if (digit>7){
                    if (id>1){
                        id--;
                    }
                }
                // For digits 2 to 7, id 0, 1 or 2 picks letters[digit-2], letters[digit+8] or
                // letters[digit+18]. The highest index is 7 with id 2, which gives 25, the last
                // letter. Example: 2 becomes 'a', 'k' or 'u'.
                x = this.letters[id*10+digit-2];
            }
            else {
                // The same fold applies to 0 and 1, where id 2 would give index 28 or 29. A 0
                // becomes 'i' or 's' (index 8 or 18), and a 1 becomes 'j' or 't'.
                if (id>1){
                    id--;
                }
                x = this.letters[id*10+digit+8];
            }
            sb.append(x);
        }
        // Example: 305 with id 0 for every digit gives "bid": 3 maps to letters[1], 0 to
        // letters[8] and 5 to letters[3].
        return sb.toString();
    }

    /**
     * Reverses encodeScore: each letter's position modulo 10 gives back its digit, whichever
     * variant was stored. The digits are joined and parsed as an int, so a leading 0 disappears
     * ("ia" decodes to 2).
     */
    public int decodeScore(String score) {
        // Arrays.asList wraps letters as a List so indexOf can find a char's position; each char
        // is boxed to Character for that comparison.
        List<Character> charList = Arrays.asList(this.letters);
        StringBuilder sb = new StringBuilder();
        for (char c: score.toCharArray()) {
            // Modulo 10 removes the id*10 offset: 'q' sits at 16, which gives 6, and 6+2 gives 8.
            // A char that is not in letters gets indexOf -1, and in Java -1 % 10 is -1, so it
            // takes the first branch and decodes as 1.
            int id = (charList.indexOf(c))%10;
            Integer digit;
            // Positions 0 to 7 in each group of ten map to digits 2 to 9, undoing encodeScore's
            // digit-2 offset: 'd' at 3 gives 5, and 'w' at 22 gives 2 and then 4.
            if (id<8){
                digit = this.digits[id+2];
            }
            else{
                // Positions 8 and 9 within each group of ten stand for 0 and 1, matching
                // encodeScore's digit+8 offset. "i" sits at position 8 and decodes to 0, which is
                // why the reset paths pair a score of 0 with "i".
                digit = this.digits[id-8];
            }
            sb.append(digit);
        }
        // Integer.valueOf throws NumberFormatException when no digits were collected or when the
        // digits exceed the int range.
        return Integer.valueOf(sb.toString());
    }

    public int getFlagPrice() {
        // Example: any flagIndex from 1 to 52 returns 2000, and flagIndex 0 returns 0.
        return this.flagPrices.get(flagIndex);
    }

    /**
     * selectedMode must equal a listed mode. null or any other value gives -1 and get throws.
     */
    public int getModePrice() {
        return this.modePrices.get(modeNames.indexOf(selectedMode));
    }

    /**
     * Returns the list's own string equal to selectedMode, under the same precondition as
     * getModePrice.
     */
    public String getSelectedMode() {
        return modeNames.get(modeNames.indexOf(selectedMode));
    }

    public int getHatPrice() {
        // Example: hatIndex 9 returns 500 and hatIndex 52 returns 3000.
        return this.hatPrices.get(hatIndex);
    }

    /**
     * Stops at the last entry instead of wrapping.
     */
    public void selectNextAcc() {
        if (accIndex < accNames.size()-1){
            accIndex++;
        }
    }

    public void selectNextFlag() {
        // Stops at 52 with 53 flags, matching hasNextFlag.
        if (flagIndex<flagNames.size()-1){
            flagIndex++;
        }
    }

    public void selectNextHat() {
        // Stops at 52 with 53 hats. Moving the index stores nothing; the hat key changes only
        // through setHat.
        if (hatIndex < hatNames.size()-1){
            hatIndex++;
        }
    }
}
