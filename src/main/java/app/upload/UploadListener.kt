package app.upload

/**
 * Progress of one file upload.
 */
interface UploadListener {
    fun uploadFail(errMsg: String)

    fun uploadProgress(uploadSize: Long, totalSize: Long)

    fun uploadSuccess(fileName: String, type: Int)
}
