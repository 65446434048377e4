/*
 * Provides one shared click listener, INSTANCE, whose clicks read SplashScreen.state.
 */
package app.gallery;

import android.view.View;

import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.SplashScreen;

public final class SplashClickListener implements View.OnClickListener {
    public static final SplashClickListener INSTANCE = new SplashClickListener();

    @Override
    public final void onClick(View view) {
        int state = SplashScreen.state;
    }

}
