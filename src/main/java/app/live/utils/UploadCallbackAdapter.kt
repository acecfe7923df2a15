/*
 * No-op UploadListener, so subclasses override only the upload callbacks they need.
 */
package app.live.utils

import app.upload.UploadListener

open class UploadCallbackAdapter : UploadListener {
    override fun uploadFail(errMsg: String) {
    }

    override fun uploadProgress(uploadSize: Long, totalSize: Long) {
    }

    override fun uploadSuccess(fileName: String, type: Int) {

    }
}
