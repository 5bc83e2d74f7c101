// Stand-in for the engine's Android host activity: sets up Gdx.*, returns the game view and renders frames on the main looper while resumed.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

public class AndroidApplication extends Activity {
    /** Milliseconds between frames. */
    public static final long FRAME_MILLIS = 16;

    public ApplicationListener listener;
    public GameView view;
    public AndroidGraphics graphics;
    public GameInput input;

    public final Handler frameHandler = new Handler(Looper.getMainLooper());
    /** True while frames are being posted. */
    public boolean rendering;
    public boolean resumed;
    public boolean pausedListener;
    public long lastFrameMillis;

    /**
     * Frames are posted to the main looper every FRAME_MILLIS through a Handler, unlike libGDX,
     * whose AndroidApplication renders on a separate GL thread driven by its surface view.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!rendering || listener == null) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            graphics.deltaTime = (now - lastFrameMillis) / 1000f;
            lastFrameMillis = now;
            listener.render();
            if (rendering) {
                frameHandler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        graphics = new AndroidGraphics(metrics.widthPixels, metrics.heightPixels);
        input = new GameInput();
        Gdx.app = new GameApp(this);
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.files = new AndroidFiles(getAssets());
        Gdx.audio = new AndroidAudio();
        Gdx.gl = new AndroidGL20();
        view = new GameView(this, input);
        // create() runs at once on the calling thread here, while libGDX calls it on its GL thread
        // once the surface exists.
        listener.create();
        if (resumed) {
            startFrames();
        }
        return view;
    }

    public void startFrames() {
        frameHandler.removeCallbacks(frame);
        rendering = true;
        lastFrameMillis = SystemClock.uptimeMillis();
        frameHandler.postDelayed(frame, FRAME_MILLIS);
    }

    public void stopFrames() {
        rendering = false;
        frameHandler.removeCallbacks(frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (listener != null) {
            if (pausedListener) {
                pausedListener = false;
                listener.resume();
            }
            startFrames();
        }
    }

    @Override
    protected void onPause() {
        resumed = false;
        if (listener != null) {
            stopFrames();
            listener.pause();
            pausedListener = true;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        stopFrames();
        if (listener != null) {
            listener.dispose();
        }
        super.onDestroy();
    }
}
