package cz.mitalor.base.permissions

/**
 * [PermissionHandler] is meant to be interface to [PermissionUtils] or component that can
 * override this interface that acts as  /extension layer/ that can be then overloaded
 * to provide access to [PermissionUtils] interface for various components
 *
 * Original [PermissionUtils] API provides access to [Activity] and [Fragment] but
 * since it needs to be abstracted to higher level it is necessary to provide more generic
 * way to access [PermissionUtils]
 *
 */
interface PermissionHandler {

    /**
     * Overrides [ContextCompat.checkSelfPermission] to provide support for [Context] or [Fragment]
     * @see [PermissionUtils] comments
     */
    fun checkSelfPermission(permission: String): Int

    /**
     * Overrides [PermissionUtils.neverAskAgainSelected] to provide support for [Fragment]
     * @see [PermissionUtils] comments
     */
    fun neverAskAgainSelected(permission: String): Boolean

    /**
     * Overrides [ActivityCompat.requestPermissions] to provide support for [Fragment]
     * @see [PermissionUtils] comments
     */
    fun requestPermissions(permissions: Array<out String>, requestCode: Int)

    /**
     * Overrides [PermissionUtils.setShouldShowStatus] to provide support for [Fragment]
     * @see [PermissionUtils] comments
     */
    fun setShouldShowStatus(permission: String)

    /**
     * Overrides [ActivityCompat.shouldShowRequestPermissionRationale] to provide support
     * for [Fragment]
     * @see [PermissionUtils] comments
     */
    fun shouldShowRequestPermissionRationale(permission: String): Boolean
}
