/*
 * Injects dependencies into one of two activity types, picked by an integer variant, and skips the
 * work when the activity's injected flag is already set. Otherwise it sets that flag first and
 * then reads the component from the activity's generatedComponent(). Variant 0 treats the activity
 * as MainActivity. Any other value treats it as PlayerActivity and fills its okHttpClient from the
 * singleton component's provider.
 */
package app.ui3;

import com.meltetor.app.ui.main.MainActivity;
import com.meltetor.app.ui.player.PlayerActivity;

import com.meltetor.app.ui.main.MainActivity_GeneratedInjector;
import com.meltetor.app.ui.player.PlayerActivity_GeneratedInjector;
import app.di.ActivityComponentImpl;

import dagger.hilt.internal.UnsafeCasts;

import okhttp3.OkHttpClient;

import androidx.activity.ComponentActivity;

/**
 * Performs the Hilt injection of an activity the first time it is called.
 */
public final class ActivityInjector implements Runnable {

    /**
     * 0 selects the MainActivity path; every other value, including negatives, selects the
     * PlayerActivity path.
     */
    public final int variant;

    public final ComponentActivity activity;

    public ActivityInjector(ComponentActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                // The flag is set before the component is read, so a second run() on the same
                // activity does nothing.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) mainActivity.generatedComponent();
                    UnsafeCasts.unsafeCast(mainActivity);
                    // nothing is injected into this activity; the component is only null-checked
                    injector.getClass();
                }
                break;
            default:
                PlayerActivity playerActivity = (PlayerActivity) this.activity;
                if (!playerActivity.injected) {
                    playerActivity.injected = true;
                    PlayerActivity_GeneratedInjector injector = (PlayerActivity_GeneratedInjector) playerActivity.generatedComponent();
                    ((PlayerActivity) UnsafeCasts.unsafeCast(playerActivity)).okHttpClient =
                            (OkHttpClient) ((ActivityComponentImpl) injector).singletonComponent.okHttpClientProvider.get();
                }
                break;
        }
    }
}
