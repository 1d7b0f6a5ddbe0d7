/*
 * Models a named calendar block that owns a property bag and renders itself as text. The output is
 * a line with the begin token, a colon and the name, then the bag's text, then a matching line
 * with the end token and the same name. Property lookups by name go straight to the bag, and the
 * factory compares names against the type-name constants defined here.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;

abstract class CalendarComponent {
	/**
	 * Written before the colon and name on the opening line of toString; endToken plays the same
	 * part on the closing line.
	 */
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

	/** The name of the time zone component (as addressListHeaderType). */
	static final String TIME_ZONE = addressListHeaderType;

	/** The name of the event component (as mailContextType). */
	static final String EVENT = mailContextType;

	/** The name of the to-do component (as eventComponentType). */
	static final String TODO = eventComponentType;

	/**
	 * Set only by the constructors and never changed afterwards, so the opening and closing lines
	 * of toString always carry the same name.
	 */
	private String name;

	private PropertyBag properties;

	public String getName() {
		return name;
	}

	protected CalendarComponent(String name) {
		this(name, new PropertyBag());
	}

	protected CalendarComponent(String name, PropertyBag properties) {
		this.name = name;
		// A null bag is replaced by an empty one, so getProperties never returns null and the
		// lookup methods can call into it directly.
		this.properties = properties != null ? properties : new PropertyBag();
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

	public PropertyBag getProperties() {
		return this.properties;
	}

	public PropertyBag getPropertiesByName(String name) {
		return getProperties().filterByName(name);
	}

	public HeaderField getParameter(String name) {
		return getProperties().findByName(name);
	}

	/** The first property of the given name, or null (as getParameter). */
	public HeaderField getProperty(String name) {
		return getParameter(name);
	}
}
