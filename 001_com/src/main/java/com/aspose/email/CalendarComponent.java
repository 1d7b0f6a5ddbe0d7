package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;

abstract class CalendarComponent {
	static final String beginToken = ResourceDecoder.decodeString(new byte[] {});

	static final String endToken = ResourceDecoder.decodeString(new byte[] {});

	static final String mailContextType = ResourceDecoder.decodeString(new byte[] {});

	static final String eventComponentType = ResourceDecoder.decodeString(new byte[] {});

	static final String thirdComponentType = ResourceDecoder.decodeString(new byte[] {});

	static final String fourthComponentType = ResourceDecoder.decodeString(new byte[] {});

	static final String addressListHeaderType = ResourceDecoder.decodeString(new byte[] {});

	static final String sixthComponentType = ResourceDecoder.decodeString(new byte[] {});

	static final String seventhComponentType = ResourceDecoder.decodeString(new byte[] {});

	static final String eighthComponentType = ResourceDecoder.decodeString(new byte[] {});

	private String name;

	private HeaderCollection properties;

	public String getName() {
		return name;
	}

	protected CalendarComponent(String name) {
		this(name, new HeaderCollection());
	}

	protected CalendarComponent(String name, HeaderCollection properties) {
		this.name = name;
		this.properties = properties != null ? properties : new HeaderCollection();
	}

	@Override
	public String toString() {
		AccessControlTarget builder = new AccessControlTarget();
		builder.append(beginToken);
		builder.append(':');
		builder.append(getName());
		builder.append(HeaderUtils2.LINE_END);
		builder.append(getProperties());
		builder.append(endToken);
		builder.append(':');
		builder.append(getName());
		builder.append(HeaderUtils2.LINE_END);
		return builder.toString();
	}

	public HeaderCollection getProperties() {
		return this.properties;
	}

	public HeaderCollection getPropertiesByName(String name) {
		return getProperties().filterByName(name);
	}

	public HeaderField getParameter(String name) {
		return getProperties().findByName(name);
	}
}
