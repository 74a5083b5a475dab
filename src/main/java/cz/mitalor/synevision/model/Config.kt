/*
 * Holds mutable connection and matching settings. serverUrl is rebuilt from host and version on
 * every read, so edits take effect at once.
 */
package cz.mitalor.synevision.model

data class Config(
		var host: String = "api.example/",
		var imageSize: Int = 500,
		var minSuccessfulMatchScore: Double = 0.1,
		var delayBetweenRequests: Long = 1000,
		var version: String = "v2"
) {

	val serverUrl
		get() = "https://$host/$version/"

	val environmentApiKey: String
		get() = "API_KEY_PLACEHOLDER"

	val apiKey
		get() = environmentApiKey
}
