package app.common

import java.io.File

/** Where the app keeps downloaded resources, by category, under its files folder. */
class ResourceConfig private constructor() {
    enum class Category { images }

    fun getPath(category: Category): String {
        val dir = File(AppContext.getContext().filesDir, category.name)
        dir.mkdirs()
        return dir.absolutePath
    }

    companion object {
        private val instance = ResourceConfig()

        fun getInstance() = instance
    }
}
