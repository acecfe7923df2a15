package app.common

/** How ImageLoader keeps a loaded image on disk: ALL (source and result), NONE. */
enum class CacheStrategy {
    ALL, NONE
}
