/*
 * Narrows CommonPermissionManager to one permission, which getPermissionList returns as a
 * one-element array.
 */
package cz.mitalor.base.permissions

class SpecificPermissionManager(
    private val permission: String,
    requestCode: Int,
    permissionsResultCallback: (Boolean) -> Unit
) : CommonPermissionManager(permissionsResultCallback, requestCode) {

    override fun getPermissionList(): Array<String> = arrayOf(permission)
}
