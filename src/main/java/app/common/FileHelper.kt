/*
 * Small file utilities: deleting by file or path, reading an asset as one string, and saving
 * base64 data. The save decodes the data on Timer2, writes under the current activity's filesDir
 * in zyxd/files, and names the file from a minute-resolution timestamp. If that name is taken, it
 * adds _1, _2 and so on until the name is free.
 */
package app.common

import android.content.Context
import android.util.Base64
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Locale
import ext.Timer2

object FileHelper {
    /**
     * Names are 12 digits, year through minute, so two saves with the same suffix in the same
     * minute share the same timestamp.
     */
    private val fileNameFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.SIMPLIFIED_CHINESE)

    @JvmStatic
    fun getFileNameFormat(): SimpleDateFormat = fileNameFormat

    /**
     * Returns true for null, for "" and for strings made only of whitespace.
     */
    private fun isBlankString(value: String?): Boolean {
        if (value == null) return true
        for (i in value.indices) {
            if (!Character.isWhitespace(value[i])) return false
        }
        return true
    }

    /**
     * Returns true when the file does not exist. It returns false for null, for a directory
     * (isFile is false) and when delete fails.
     */
    fun deleteFile(file: File?): Boolean = file != null && (!file.exists() || (file.isFile && file.delete()))

    fun deleteFileByPath(srcFilePath: String): Boolean = deleteFile(toFileOrNull(srcFilePath))

    /**
     * A blank path gives null, so deleteFileByPath then returns false.
     */
    fun toFileOrNull(filePath: String): File? = if (isBlankString(filePath)) null else File(filePath)

    /**
     * readLine strips line terminators and nothing is added back, so the asset lines "a" and "b"
     * come back as "ab". Any exception is printed, and "" is returned.
     */
    fun readAssetText(context: Context, fileName: String): String {
        return try {
            val inputStream = context.assets.open(fileName)
            val reader = BufferedReader(InputStreamReader(inputStream))
            val sb = StringBuilder()
            var line: String?

            while (reader.readLine().also { line = it } != null) {
                sb.append(line)
            }
            reader.close()
            sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The callback runs only after a successful write, on whatever thread Timer2 runs the block.
     * If any step throws, the exception is printed and the callback is never called.
     */
    fun saveBase64File(base64: String, suffix: String, callback: (File) -> Unit) {
        Timer2.execute {
            try {
                val bytes = Base64.decode(base64, Base64.DEFAULT)
                val currentActivity = ActivityLauncher.findCurrentActivity()
                val path = "${currentActivity?.filesDir?.absolutePath}/zyxd/files"
                val basePath = File(path)
                if (!basePath.exists()) {
                    // mkdirs also creates any missing parent directories.
                    basePath.mkdirs()
                }
                // Two saves with the same suffix in the same minute get the same base name; the
                // loop below keeps them apart.
                val fileName = AppUtils.formatTime(System.currentTimeMillis(), getFileNameFormat())
                val filePath =  "$path/$fileName$suffix"
                var photoFile = File(filePath)
                // If <stamp>.png exists, the loop tries <stamp>_1.png, then <stamp>_2.png, and so
                // on until it finds a name that is free.
                var index = 1
                while (photoFile.exists()) {
                    photoFile = File("$path/${fileName}_$index$suffix")
                    index++
                }
                val fileOutputStream = FileOutputStream(photoFile)
                fileOutputStream.use {
                    it.write(bytes)
                    it.flush()
                    // Invoked inside use, after flush but before the stream is closed.
                    callback.invoke(photoFile)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
