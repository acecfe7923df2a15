package navigator

/** Service lookup between modules: a module registers its implementation of an interface. */
object NavigatorRegistry {
    private val services = HashMap<Class<*>, Any>()

    @JvmStatic
    fun <T : Any> register(type: Class<T>, impl: T) {
        synchronized(services) { services[type] = impl }
    }
}
