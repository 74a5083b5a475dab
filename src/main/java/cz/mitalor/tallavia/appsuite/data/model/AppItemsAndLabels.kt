/*
 * Holds the app rows together with one labels row as one value.
 */
package cz.mitalor.tallavia.appsuite.data.model

data class AppItemsAndLabels(
    val apps: List<AppItemModel>,
    val labels: LabelsModel
)
