/*
 * Supplies one PrefsManager over the application context's default SharedPreferences, so every
 * class that injects it shares a single settings store.
 */
package app.di

import android.content.Context
import androidx.preference.PreferenceManager
import app.helpers.PrefsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** The app's settings and session, over the default SharedPreferences. */
    @Provides
    @Singleton
    fun providePrefsManager(@ApplicationContext context: Context): PrefsManager =
        PrefsManager(PreferenceManager.getDefaultSharedPreferences(context))
}
