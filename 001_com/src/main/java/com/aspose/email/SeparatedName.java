/*
 * A calendar component built with a fixed type string. toString writes a begin line with the
 * component name, then its properties, then a matching end line, with each begin and end line
 * closed by HeaderUtils2.LINE_END.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;

class SeparatedName extends CalendarComponent
{
	static final String COMPONENT_TYPE = ResourceDecoder.decodeString(new byte[] {});

	public SeparatedName()
	{
		super(COMPONENT_TYPE);
	}
	public SeparatedName(PropertyBag headers)
	{
            super(COMPONENT_TYPE, headers);
	}

        @Override
	public String toString()
	{
		AccessControlTarget builder = new AccessControlTarget();
		builder.append(beginToken);
		builder.append(':');
		builder.append(getName());
		builder.append(HeaderUtils2.LINE_END);
		builder.append(this.getProperties());
		builder.append(endToken);
		builder.append(':');
		builder.append(getName());
		builder.append(HeaderUtils2.LINE_END);
 		return builder.toString();
	}	
}
