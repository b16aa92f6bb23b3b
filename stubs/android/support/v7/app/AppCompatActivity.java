// Stand-in for appcompat-v7: MainActivity uses only Activity members.
package android.support.v7.app;

/**
 * Adds nothing to Activity, unlike appcompat's AppCompatActivity, which brings support action bar
 * and theming.
 */
public class AppCompatActivity extends android.app.Activity {
}
