/*
 * Holds the app-suite labels and application list; Gson matches them by property name, and either
 * may be null.
 */
package cz.mitalor.oriflamebackend.model.appsuite

class AppSuiteItems {

    var labels: Labels? = null

    var applications: ArrayList<Application>? = null
}
