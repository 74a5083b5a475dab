/*
 * The user actions that callers report through logAscEvent.
 */
package cz.mitalor.oriflameappsuite.util.events

enum class Event {
    SHARE, DOWNLOAD, OPEN, REFRESH
}
