/*
 * Empty abstract type parameterized by a containing ProtoMessage type and a value type.
 */
package app.location;

public abstract class FieldDescriptor<ContainingType extends ProtoMessage, Type> {
}
