/*
 * Abstract parser base for ProtoMessage types; loading the class runs Bootstrap.init once.
 */
package app.location;

public abstract class BaseMessage<MessageType extends ProtoMessage> implements Parser<MessageType> {
    static {
        Bootstrap.init();
    }
}
