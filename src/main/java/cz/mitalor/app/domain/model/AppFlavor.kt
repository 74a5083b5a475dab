/*
 * Names the app build flavors that an AppBuildModel can carry.
 */
package cz.mitalor.app.domain.model

enum class AppFlavor {
    STORE,
    RC,
    UAT,
    STG,
    DEV,
    FRONTEND,
    PAT,
    MOCKED;

}
