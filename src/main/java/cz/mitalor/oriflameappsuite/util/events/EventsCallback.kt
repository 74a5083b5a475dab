/*
 * Receives installed-app flag pairs and single Event occurrences with an optional value.
 */
package cz.mitalor.oriflameappsuite.util.events

interface EventsCallback {

    fun logAppsInstalled(appsInstalled: List<Pair<String, Boolean>>)

    fun logAscEvent(type: Event, value: String? = null)

}
