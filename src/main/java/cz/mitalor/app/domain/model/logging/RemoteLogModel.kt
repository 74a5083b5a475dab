/*
 * Holds one log entry as strings; every field except time can be reassigned after creation.
 */
package cz.mitalor.app.domain.model.logging

data class RemoteLogModel(var priority: String,
                          var tag: String?,
                          var message: String,
                          var throwable: String?,
                          val time: String
)
