package annotations

/** Marks a class that is looked up by name (generated route maps): shrinkers keep it. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class KeepClass
