/*
 * Robolectric tests that drive MainActivity through its WebView and its interstitial ad field,
 * reading private fields by reflection where the activity exposes no getter. The stub ad loads
 * only when the main looper runs, so each test reads the ad through ad(), which first drains
 * pending loads. Tests keep an ad reference from before an action and compare it with a fresh read
 * afterwards.
 */
package dev.galratix.com.tvapp_assistirtvonline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test object for each test method, so every test gets its own freshly
     * set-up activity and WebView.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WebView tela = activity.findViewById(R.id.telinha);

    /**
     * Pushes the pages into the shadow WebView's history, then calls the key listener the activity
     * registered, taken from View's private listener holder. Returns whether that listener
     * consumed the back press.
     */
    private boolean back(String... history) {
        for (String page : history) {
            shadowOf(tela).pushEntryToHistory(page);
        }
        View.OnKeyListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(tela, "mListenerInfo"), "mOnKeyListener");
        return listener.onKey(tela, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private InterstitialAd ad() {
        // Runs the Runnables posted by the stub's loadAd, so the field read next holds an ad whose
        // load has completed.
        shadowOf(Looper.getMainLooper()).idle();
        return ReflectionHelpers.getField(activity, "mInterstitialAd");
    }

    @Test
    public void launchShowsSiteFullScreenInLandscape() {
        assertEquals("https://topflix.tv/", shadowOf(tela).getLastLoadedUrl());
        ad();
        assertEquals(2, activity.contadorAnuncio);
        assertNotNull(tela.getWebViewClient());
        assertTrue(tela.getSettings().getJavaScriptEnabled());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void backGoesBackOnlyWithHistoryAndShowsAd() {
        // With empty history the listener returns false, leaving the back press to the system.
        assertFalse(back());
        InterstitialAd ad = ad();
        assertTrue(back("a", "b"));
        assertEquals(1, shadowOf(tela).getGoBackInvocations());
        // The stub's show() clears the loaded flag, so false here shows that the earlier ad was
        // shown.
        assertFalse(ad.isLoaded());
        assertTrue(ad().isLoaded());
    }

    @Test
    public void recarregarReplacesAdWithLoadedOne() {
        InterstitialAd old = ad();
        activity.Recarregar();
        // Checks object identity, so Recarregar must store a new InterstitialAd rather than reload
        // the old one.
        assertNotSame(old, ad());
        assertTrue(ad().isLoaded());
    }
}
