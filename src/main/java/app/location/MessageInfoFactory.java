/*
 * Singleton MessageInfoSource for generated messages. It accepts any GeneratedMessage subclass and
 * builds its MessageInfo by asking that class's default instance to run BUILD_MESSAGE_INFO through
 * dynamicMethod.
 */
package app.location;

class MessageInfoFactory implements MessageInfoSource {
	private static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

	private MessageInfoFactory() {}

	public static MessageInfoFactory getInstance() { return INSTANCE; }

	@Override
	public boolean isSupported(Class<?> clazz) { return GeneratedMessage.class.isAssignableFrom(clazz); }

	@Override
	public MessageInfo newMessageInfo(Class<?> clazz) {
        // Other classes fail fast with IllegalArgumentException. Any exception from the lookup or
        // the call is rethrown as a RuntimeException naming the class.
        if (!GeneratedMessage.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }
        try {
        	Class messageType = clazz.asSubclass(GeneratedMessage.class);
            return (MessageInfo)GeneratedMessage.defaultInstanceOf(messageType).dynamicMethod(GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO,
                    null, null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
    }
}
