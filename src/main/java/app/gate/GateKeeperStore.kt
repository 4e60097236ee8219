/*
 * Keeps gate keepers per app id in concurrent maps, keyed by gate name inside each app. Each put
 * replaces that app's whole set rather than merging.
 */
package app.gate

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {
    fun getGateKeepers(appId: String): List<GateKeeper>? =
        gatesKeepersByApp[appId]?.map { it.value }
    fun putGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val map = ConcurrentHashMap<String, GateKeeper>()
        gateKeeperList.forEach {
            // If two entries share a name, the later one in the list wins.
            map[it.name] = it
        }
        // The inner map is fully built before it is published, so readers never see a partly
        // filled set.
        gatesKeepersByApp[appId] = map
    }
    private val gatesKeepersByApp= ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

}
