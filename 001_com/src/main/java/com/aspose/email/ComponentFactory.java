/*
 * Turns a component name into a matching CalendarComponent subclass. createComponent lowercases
 * the name and uses its position in a nine-entry keyword table to choose one of nine classes,
 * falling back to a generic component for anything else. createComponentWithContext accepts only
 * three names when a context is given and otherwise defers to createComponent.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.eh.HeaderKeyTable;
import com.aspose.email.system.exceptions.ArgumentException;

class ComponentFactory {
	/**
	 * Created eagerly and handed out by getInstance; the private constructor keeps other code from
	 * making more.
	 */
	private static ComponentFactory instance = new ComponentFactory();

	private static final HeaderKeyTable typeKeywords = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

	public static ComponentFactory getInstance() {
		return instance;
	}

	private ComponentFactory() {
	}

	public CalendarComponent createComponent(String name, PropertyBag properties) {
		String keyword = StringUtil.toLowerInvariant(name);

		// The case numbers follow the keyword order in typeKeywords, so reordering that table
		// changes which class each name builds.
		switch (typeKeywords.indexOf(keyword)) {
		case 0: {
			return new EntityBase(properties);
		}
		case 1: {
			return new MailContext(properties);
		}
		case 2: {
			return new DefaultListType(properties);
		}
		case 3: {
			return new AlarmComponent(properties);
		}
		case 4: {
			return new TaskComponent(properties);
		}
		case 5: {
			return new JournalComponent(properties);
		}
		case 6: {
			return new NumericProperty(properties);
		}
		case 7: {
			return new AddressListHeader(properties);
		}
		case 8: {
			return new SeparatedName(properties);
		}
		default: {
			// A name outside the table lands here and is stored in its lowercased form, not as the
			// caller spelled it.
			return new ServiceErrorException(keyword, properties);
		}
		}
	}

	public CalendarComponent createComponentWithContext(String name, PropertyBag properties, EntryList2 context) {
		// With a context, the name is matched case-insensitively against three constants in this
		// order, and any other name throws an ArgumentException carrying it; without a context,
		// the full table lookup is used.
		if (context != null) {
			if (StringUtil.equalsIgnoreCase(CalendarComponent.addressListHeaderType, name)) {
				return new AddressListHeader(properties, new ComponentContent(context));
			}

			if (StringUtil.equalsIgnoreCase(CalendarComponent.mailContextType, name)) {
				return new MailContext(properties, context);
			}

			if (StringUtil.equalsIgnoreCase(CalendarComponent.eventComponentType, name)) {
				return new TaskComponent(properties, context);
			}

			throw new ArgumentException(name);
		} else {
			return createComponent(name, properties);
		}
	}
}
