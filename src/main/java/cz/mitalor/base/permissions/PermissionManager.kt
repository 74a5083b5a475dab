package cz.mitalor.base.permissions

/**
 * [PermissionManager] is meant to be interface that would provide ability to request
 * a permission. For this purpose it already provides enumeration for more convenient
 * result checking and utilizes [PermissionHandler] for requesting permission
 *
 */
interface PermissionManager {

    /**
     * To be used when last result of [requestPermission] previously was [Result.REQUESTED]
     * and now user chose one of the buttons resulting to be redirected externally.
     * Do not use in other cases
     */
    fun forceRequestPermission(permissionHandler: PermissionHandler)

    /**
     * Sums up if any permission is denied.
     *
     * @return [Boolean] value that is true only when all requested permissions are present
     */
    fun isPermissionGranted(permissionHandler: PermissionHandler): Boolean

    /**
     * Result listener to be used in case of permission result callback declared by consumer
     * such as Activity or Fragment which makes use of appropriate request code
     * set in properties of the class that implements [PermissionManager]
     *
     * @param permissionHandler to provide correct current [Fragment] or [Activity]
     * @param requestCode identifies that the callback really belongs to [PermissionManager] type
     * @param permissions
     * @param grantResults
     *
     * @remark parameters of this call should be  forwarded from
     *  [Activity.onRequestPermissionsResult] or [Fragment.onRequestPermissionsResult]
     */
    fun onRequestPermissionsResult(
        permissionHandler: PermissionHandler,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )

    /**
     * Result values of permission check
     */
    enum class Result {
        /**
         * Permission has been requested, user still has to decide if permission is allowed
         * or denied
         */
        REQUESTED,

        /**
         * Rationale requested for presented permission and user should be presented
         * with appropriate info
         */
        SHOW_RATIONALE,

        /**
         * Permission is presently granted
         */
        GRANTED,

        /**
         * Permission still isn't allowed but rationale has already gone so that means
         * it's too late to ask for permission again - user now needs to be redirected
         * to app settings and permissions must be allowed manually - use
         * [forceRequestPermission] for this purpose
         */
        NEVER_ASK_AGAIN
    }

    /**
     * Starting call to [PermissionManager]
     *
     * @param permissionHandler to provide correct current [Activity] or [Fragment]
     *
     * @return [Result] that by further proceeding by consumer must be handled
     * in [CommonPermissionManager.onRequestPermissionsResult] member method.
     */
    fun requestPermission(permissionHandler: PermissionHandler): Result
}
