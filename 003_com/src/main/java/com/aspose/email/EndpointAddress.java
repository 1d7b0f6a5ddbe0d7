/*
 * A ParameterizedHeader of DEFAULT_TYPE, optionally built over a HeaderCollection. toString
 * renders it as a block: begin tag, colon and name, then the parameters, then end tag, colon and
 * the same name, each tag line ending in HeaderUtils2.LINE_END.
 */
package com.aspose.email;

class EndpointAddress extends ParameterizedHeader {
    public EndpointAddress() {
        super(DEFAULT_TYPE);
    }

    public EndpointAddress(HeaderCollection headers) {
        super(DEFAULT_TYPE, headers);
    }

    @Override
    public String toString() {
        com.aspose.email.internal.builders.TextBuilder builder = new com.aspose.email.internal.builders.TextBuilder();
        builder.append(beginTag);
        builder.append(':');
        builder.append(getName());
        builder.append(HeaderUtils2.LINE_END);
        builder.append(getParameters());
        builder.append(endTag);
        builder.append(':');
        builder.append(getName());
        builder.append(HeaderUtils2.LINE_END);
        return builder.toString();
    }
}
