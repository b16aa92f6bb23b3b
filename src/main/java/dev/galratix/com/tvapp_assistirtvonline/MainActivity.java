/*
 * Shows a website full-screen in landscape inside a WebView and shows interstitial ads over it.
 * One ad is requested at startup and shown automatically when it first loads. A new ad is loaded
 * after each close, and an ad is shown whenever the Back key steps back through the page history.
 * The ad listener, the startup runnable and the key listener all read the same mInterstitialAd
 * field.
 */
package dev.galratix.com.tvapp_assistirtvonline;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * The post-increment check in onAdLoaded is true only while this is still zero, so only the
     * first load is shown automatically.
     */
    int contadorAnuncio = 0;
    int cont = 0;
    String meuDinheiro = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws because content
        // was already added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        final String url = "https://topflix.tv/";
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(meuDinheiro);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (contadorAnuncio++ == 0) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // A shown interstitial can't be shown twice, so a fresh one is loaded here for the
                // next Back-key show.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //webview
        final WebView tela = findViewById(R.id.telinha);
        tela.setNetworkAvailable(true);
        tela.getSettings().setSupportMultipleWindows(true);
        tela.getSettings().setUseWideViewPort(true);
        tela.getSettings().setJavaScriptEnabled(true);
        tela.getSettings().setDomStorageEnabled(true);
        tela.getSettings().setUseWideViewPort(true);
        tela.getSettings().setLoadWithOverviewMode(true);
        tela.getSettings().setLoadWithOverviewMode(true);
        //Não abre em nova janela
        tela.setWebViewClient(new WebViewClient());

        tela.loadUrl(url);

        // onCreate already runs on the UI thread, so this runs at once; the ad was only just
        // requested, so it shows only if the ad has already loaded.
        runOnUiThread(new Runnable(){
            public void run(){
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
            }
        });

        tela.setOnKeyListener(new View.OnKeyListener(){
            public boolean onKey(View v, int keyCode, KeyEvent event){ //BOTÃO DE VOLTAR DO CELULAR
                // Only Back key-down with page history is consumed; returning false otherwise lets
                // the activity's default Back handling run.
                if((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && tela.canGoBack()){

                    tela.goBack(); //voltar pagina
                    mInterstitialAd.show();
                    return true;

                }
                return false;
            }
        });


    }

    /**
     * The new instance gets no AdListener, so its load neither shows it automatically nor reloads
     * it after closing.
     */
    public void Recarregar(){
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(meuDinheiro);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
