/*
 * Abstract subclass of BaseMessage10 with no members of its own, tying a self-referencing message
 * type to a MessageBuilder2 builder type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractProtoLiteExt<
        MessageType extends AbstractProtoLiteExt<MessageType, BuilderType>,
                BuilderType extends MessageBuilder2>
        extends BaseMessage10 {

}
