/*
 * Shows an overlay inside the top activity that explains why permissions are needed, and runs the
 * request flow around it. requestPermissions keeps only the permissions checkPermission reports as
 * not held and maps them to a PermissionType. It then either goes through PermissionManager's
 * dialog or shows the overlay directly, and the callback receives 1 or 0. The overlay is added to
 * the root view under a fixed tag, so dismiss can find it later, and tapping the overlay also
 * removes it.
 */
package app.common

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.permission.PermissionManager
import app.live.utils.ActivityRootViews
import com.blankj.utilcode.util.ActivityUtils
import com.jaltavel.baselibrary.R
import com.jaltavel.baselibrary.callback.CallbackInt
import common.StateViewHelper

object PermissionHelper {

    enum class PermissionType {
        STORAGE,
        LOCATION,
        CAMERA,
        AUDIO,
        CAMERA_STORAGE,
        AUDIO_STORAGE,
        AUDIO_CAMERA
    }

    /**
     * Pairs are checked before single permissions, so camera plus storage gives CAMERA_STORAGE.
     * When camera, microphone and storage are all present, CAMERA_STORAGE wins because it is
     * tested first. Location is recognized only through ACCESS_COARSE_LOCATION, and null is
     * returned when none of the four match.
     */
    private fun resolveType(vararg permissions: String): PermissionType? {
        val hasCamera = permissions.any { it == Manifest.permission.CAMERA }
        val hasRecord = permissions.any { it == Manifest.permission.RECORD_AUDIO }
        val hasWriteStorage = permissions.any { it == Manifest.permission.WRITE_EXTERNAL_STORAGE }
        val hasLocation = permissions.any { it == Manifest.permission.ACCESS_COARSE_LOCATION }
        return when {
            hasCamera && hasWriteStorage -> PermissionType.CAMERA_STORAGE
            hasRecord && hasWriteStorage -> PermissionType.AUDIO_STORAGE
            hasRecord && hasCamera -> PermissionType.AUDIO_CAMERA
            hasCamera -> PermissionType.CAMERA
            hasRecord -> PermissionType.AUDIO
            hasLocation -> PermissionType.LOCATION
            hasWriteStorage -> PermissionType.STORAGE
            else -> null
        }
    }

    @JvmStatic
    @SuppressLint("InflateParams")
    fun show(type: PermissionType) {
        // Without a top activity there is nowhere to attach the overlay, so nothing is shown.
        val hostActivity = ActivityUtils.getTopActivity() ?: return
        val rootView = ActivityRootViews.rootView(hostActivity)
        val container = hostActivity.layoutInflater.inflate(R.layout.fjchangliao_layout_location_permission, null)
        StateViewHelper.applyStateBar(container.findViewById(R.id.stateView))
        container.bringToFront()
        fillViews(container, type)
        // dismiss searches for this exact tag, so changing it here alone would leave the overlay
        // on screen.
        container.tag = "permission_request_view"
        rootView?.addView(container)
        // Tapping anywhere on the overlay removes it from the same root view it was added to.
        container.setOnClickListener { onDismissClick(rootView, container, it) }
    }

    @JvmStatic
    fun dismiss() {
        val hostActivity = ActivityUtils.getTopActivity() ?: return
        val rootView = ActivityRootViews.rootView(hostActivity)
        // findViewWithTag returns only the first match, so if show ran twice, one overlay remains
        // after this call.
        val container = rootView?.findViewWithTag<View>("permission_request_view")
        rootView?.removeView(container)
    }

    private fun fillViews(container: View, type: PermissionType) {
        val titleView = container.findViewById<TextView>(R.id.permissionTitle)
        val contentView = container.findViewById<TextView>(R.id.permissionText)
        titleView?.text = title(type)
        contentView?.text = rationale(type)
    }

    private fun onDismissClick(rootView: ViewGroup?, container: View, view: View) {
        rootView?.removeView(container)
    }

    /**
     * Inserts the app's display name into most messages; the LOCATION text does not use it.
     */
    private fun rationale(type: PermissionType): String {
        val appName = AppContext.appName(AppContext.getContext())
        return when (type) {
            PermissionType.STORAGE -> "${appName}需要开启存储权限，以便为您提供发布或保存您选择的照片、视频等内容。"
            PermissionType.LOCATION -> "为您提供推荐附近的人、附近动态等基于地理位置信息的相关功能，请授权我们使用您的地理位置权限。"
            PermissionType.CAMERA -> "${appName}需要开启相机权限，以便你在${appName}中拍摄照片、视频等内容。"
            PermissionType.AUDIO -> "${appName}需使用麦克风权限，以正常使用语音、通话功能。"
            PermissionType.CAMERA_STORAGE -> "${appName}需使用相机及存储权限，以便为您提供发布或保存您拍摄的照片、视频等内容。"
            PermissionType.AUDIO_STORAGE -> "${appName}需使用麦克风及存储权限，以正常使用语音、通话功能。"
            PermissionType.AUDIO_CAMERA -> "${appName}需使用麦克风及相机权限，以正常使用语音、通话功能。"
        }
    }

    @JvmStatic
    fun requestPermissions(permissions: Array<String>, callback: CallbackInt) {
        val hostActivity = ActivityUtils.getTopActivity()
        val missingPermissions = permissions.filter {
            !checkPermission(hostActivity, it)
        }
        if (missingPermissions.isNotEmpty()) {
            val missingArray = missingPermissions.toTypedArray()
            val type = resolveType(*missingArray)
            // A set of missing permissions that matches no type skips any explanation and reports
            // 1 to the caller.
            if (type != null) {
                val message = rationale(type)
                // When the flag is on, the manager's dialog result decides the outcome through
                // onSettingResult. Otherwise the overlay appears and 1 is reported at once.
                if (AppCache.isPermissionDialogOn) {
                    PermissionManager.getInstance().showPermissionDialog(hostActivity, message) {
                        onSettingResult(type, callback, it)
                    }
                } else {
                    show(type)
                    callback.onBack(1)
                }
            } else {
                callback.onBack(1)
            }
        } else {
            // already get the required permissions
            callback.onBack(1)
        }
    }

    /**
     * A dialog result of 1 shows the overlay and passes 1 on; any other value is passed on as 0.
     */
    private fun onSettingResult(type: PermissionType, callback: CallbackInt, it: Int) {
        if (it == 1) {
            show(type)
            callback.onBack(1)
        } else {
            callback.onBack(0)
        }
    }

    /**
     * Combined types fall through to the generic title, while rationale still gives each of them
     * its own text.
     */
    private fun title(type: PermissionType): String {
        return when (type) {
            PermissionType.STORAGE -> "存储权限使用说明"
            PermissionType.LOCATION -> "位置权限使用说明"
            PermissionType.CAMERA -> "相机权限使用说明"
            PermissionType.AUDIO -> "麦克风权限使用说明"
            else -> "权限使用说明"
        }
    }
}
