package app.di

import android.app.Application
import androidx.room.Room
import app.helpers.AppConfig
import app.helpers.PrefsManager
import app.webservice.WebService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import interactive.ksi.com.alsoug.newStructure.data.cache.CacheDatabase
import javax.inject.Singleton
import offlinedata.AdDao
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The server's URLs, built from the base-URL setting in AppConfig and the user's language, and
 * the network and cache objects the repositories run on.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /** The adverts listing path, relative to the base URL; a search or filter is appended. */
    const val advertsPath = "adverts/السودان"

    fun getAdvertsPath() = advertsPath

    /** The base URL in the user's language, as AppConfig.getLocalizedBaseUrl gives it; ends in "/". */
    fun getBaseUrl(prefs: PrefsManager) =
        AppConfig.getBaseUrl(null) + prefs.getString("language_key", "ar") + "/"

    /** An advertiser's page: the advertiser id is appended. */
    fun getAdvertsUrl(prefs: PrefsManager) = getBaseUrl(prefs) + advertsPath + "?advertiser_id="

    /** A user's adverts: the user id is appended. */
    fun getUserAdvertsUrl(prefs: PrefsManager) = getAdvertsUrl(prefs)

    /** A special client's page: the client's id or slug is appended. */
    fun getAdsUrl(prefs: PrefsManager) = getBaseUrl(prefs) + "ads/"

    /** The filter sheet's data: the filter path (starting with "/") is appended. */
    fun getFiltersDataUrl(prefs: PrefsManager) = getBaseUrl(prefs) + "filters-data"

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    @Provides
    @Singleton
    fun provideOkHttpClient(prefs: PrefsManager): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("ApiKey", "YOUR_API_KEY")
                    .header("Authorization", prefs.getString("auth_token", ""))
                    .build()
            )
        }
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, moshi: Moshi, prefs: PrefsManager): Retrofit =
        Retrofit.Builder()
            .baseUrl(getBaseUrl(prefs))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    @Provides
    @Singleton
    fun provideWebService(retrofit: Retrofit): WebService = retrofit.create(WebService::class.java)

    @Provides
    @Singleton
    fun provideCacheDatabase(application: Application): CacheDatabase =
        Room.databaseBuilder(application, CacheDatabase::class.java, "cache_database").build()

    @Provides
    fun provideAdDao(database: CacheDatabase): AdDao = database.getCacheDao()
}
