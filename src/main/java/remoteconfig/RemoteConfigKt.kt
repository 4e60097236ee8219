package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ktx.KtxInitializer
import tb.l_2

val KtxInitializer.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

/**
 * Runs init on a fresh l_2.b_2 builder, then returns builder.c().
 */
fun buildRemoteConfig(init: l_2.b_2.() -> Unit): l_2 {
    val builder = l_2.b_2()
    builder.init()
    return builder.c()
}
