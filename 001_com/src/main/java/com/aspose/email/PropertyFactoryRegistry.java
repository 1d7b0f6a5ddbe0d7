/*
 * Maps a header or property name to the factory that builds its HeaderField object, and falls back
 * to a NamedProperty for names it does not know. One registry is built when the class initializes,
 * and its constructor fills factories with sixty set_Item calls. There is one call for each class
 * from PropertyFactory1 to PropertyFactory60, and each of those factories gets a reference back to
 * the registry. Callers reach that single object through getInstance and call create. It looks the
 * name up and delegates to the matching factory, or else tests the name against HeaderField.PREFIX
 * to choose between the two NamedProperty constructors.
 */
package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.IDictionary;
import com.aspose.email.internal.text.StringExtensions;

/**
 * Extends PropertyFactoryBase itself, so the registry can stand wherever a single factory is
 * expected; its create dispatches by name instead of building one fixed type.
 */
final class PropertyFactoryRegistry extends PropertyFactoryBase
{
	/**
	 * Keys are name strings taken from HeaderField and two other classes, and every value is a
	 * PropertyFactoryBase, which is what lets create cast the looked-up value back to that type.
	 * The field has package access, so other code in com.aspose.email can reach the table
	 * directly.
	 */
	IDictionary factories = new Hashtable();
	/**
	 * Private, so the only registry is the one made for instance below. A name gets a dedicated
	 * factory only if it is set here; the order of the calls does not follow the factory
	 * numbering, and everything left out goes to the NamedProperty fallback in create.
	 */
	private PropertyFactoryRegistry() 
	{
		factories.set_Item(HeaderField.CONTENT_PROPERTY1, createPropertyFactory1());
		factories.set_Item(HeaderField.BYTE_ATTACHMENT_ITEM, createPropertyFactory2());
		factories.set_Item(HeaderField.TEXT_ATTACHMENT_ITEM, createPropertyFactory3());
		factories.set_Item(HeaderField.CONTENT_PROPERTY39, createPropertyFactory5());
		factories.set_Item(HeaderField.FIELD_KIND_UNKNOWN, createPropertyFactory6());
		factories.set_Item(HeaderField.FIELD_KIND_TEXT, createPropertyFactory7());
		factories.set_Item(HeaderField.STRING_KIND, createPropertyFactory8());
		factories.set_Item(HeaderField.BASIC_ENTRY, createPropertyFactory9());
		factories.set_Item(HeaderField.CONTENT_PROPERTY44, createPropertyFactory10());
		factories.set_Item(HeaderField.TEXT_FIELD_TYPE, createPropertyFactory11());
		factories.set_Item(HeaderField.CONTENT_PROPERTY46, createPropertyFactory12());
		factories.set_Item(HeaderField.ENCODED_TEXT_PROPERTY2, createPropertyFactory13());
		factories.set_Item(HeaderField.ATTACHMENT_LIST, createPropertyFactory14());
		factories.set_Item(HeaderField.DATE_PROPERTY, createPropertyFactory15());
		factories.set_Item(HeaderField.DATE_TIME_PROPERTY, createPropertyFactory16());
		factories.set_Item(HeaderField.CONTENT_PROPERTY51, createPropertyFactory17());
		factories.set_Item(HeaderField.CONTENT_PROPERTY52, createPropertyFactory18());
		factories.set_Item(HeaderField.NODE_ENTRY, createPropertyFactory20());
		factories.set_Item(HeaderField.PROPERTY_FIELD_NAME, createPropertyFactory21());
		factories.set_Item(HeaderField.CONTENT_PROPERTY56, createPropertyFactory22());
		factories.set_Item(HeaderField.TEXT_TYPE, createPropertyFactory23());
		factories.set_Item(HeaderField.TIME_RANGE2, createPropertyFactory24());
		factories.set_Item(HeaderField.CONTENT_PROPERTY59, createPropertyFactory25());
		factories.set_Item(HeaderField.TEXT_ATTRIBUTE, createPropertyFactory26());
		factories.set_Item(HeaderField.TEXT_ATTRIBUTE_WITH_DEFAULT, createPropertyFactory27());
		factories.set_Item(HeaderField.LIST_ATTRIBUTE, createPropertyFactory28());
		factories.set_Item(HeaderField.KEYWORD_ENUM, createPropertyFactory29());
		factories.set_Item(HeaderField.CONTENT_PROPERTY5, createPropertyFactory30());
		factories.set_Item(HeaderField.CONTENT_PARAMETER, createPropertyFactory31());
		factories.set_Item(HeaderField.INTEGER_PARAMETER, createPropertyFactory32());
		factories.set_Item(HeaderField.textItemKey, createPropertyFactory33());
		factories.set_Item(HeaderField.INTEGER_ATTRIBUTE_ITEM, createPropertyFactory34());
		factories.set_Item(HeaderField.stringItemKey, createPropertyFactory35());
		factories.set_Item(HeaderField.CONTENT_PROPERTY11, createPropertyFactory36());
		factories.set_Item(HeaderField.CALENDAR_INFO, createPropertyFactory38());
		factories.set_Item(HeaderField.CONTENT_PROPERTY14, createPropertyFactory39());
		factories.set_Item(HeaderField.CONTENT_PROPERTY15, createPropertyFactory40());
		factories.set_Item(HeaderField.CONTENT_PROPERTY16, createPropertyFactory41());
		factories.set_Item(HeaderField.CONTENT_PROPERTY17, createPropertyFactory42());
		factories.set_Item(HeaderField.CONTENT_PROPERTY18, createPropertyFactory43());
		factories.set_Item(HeaderField.RECURRENCE_RULE, createPropertyFactory37());
		// These two keys come from ImapNumericValue and AuthMethod rather than HeaderField, and
		// they are the same classes that the factories registered under them instantiate.
		factories.set_Item(ImapNumericValue.NUMBER_TYPE, createPropertyFactory44());
		factories.set_Item(AuthMethod.fieldType, createPropertyFactory45());
		factories.set_Item(HeaderField.TEXT_OPTION, createPropertyFactory46());
		factories.set_Item(HeaderField.INITIAL_TEXT_OPTION, createPropertyFactory47());
		factories.set_Item(HeaderField.STRING_FIELD_TYPE, createPropertyFactory48());
		factories.set_Item(HeaderField.TEXT_VALUE, createPropertyFactory49());
		factories.set_Item(HeaderField.PARSED_HEADER_VALUE, createPropertyFactory50());
		factories.set_Item(HeaderField.CONSTANT_26, createPropertyFactory51());
		factories.set_Item(HeaderField.CONTENT_PROPERTY27, createPropertyFactory52());
		factories.set_Item(HeaderField.CONTENT_PROPERTY29, createPropertyFactory53());
		factories.set_Item(HeaderField.CONSTANT_29, createPropertyFactory54());
		factories.set_Item(HeaderField.CONTENT_PROPERTY31, createPropertyFactory55());
		factories.set_Item(HeaderField.CONTENT_PROPERTY32, createPropertyFactory56());
		factories.set_Item(HeaderField.CONTENT_PROPERTY33, createPropertyFactory57());
		factories.set_Item(HeaderField.CONTENT_PROPERTY34, createPropertyFactory58());
		// The factories for STRING_TYPE and STRING_VALUE build their objects from value alone,
		// leaving fields out.
		factories.set_Item(HeaderField.STRING_TYPE, createPropertyFactory4());
		factories.set_Item(HeaderField.STRING_VALUE, createPropertyFactory19());
		factories.set_Item(HeaderField.MAIL_TEXT_PROPERTY, createPropertyFactory59());
		factories.set_Item(HeaderField.MAIL_LIST_TEXT_PROPERTY, createPropertyFactory60());
	}

	/**
	 * Created once during class initialization, which the JVM runs a single time even when several
	 * threads touch the class first, so every getInstance call sees the same fully built table.
	 */
	private static PropertyFactoryRegistry instance = new PropertyFactoryRegistry();
	/// <summary>
	/// Get an instance of the PropertyFactoryRegistry class.
	// </summary>
	public static PropertyFactoryRegistry getInstance() 
	{
		// Returns the shared registry; no new registry or factory objects are made on any call.
		return instance; 
	}

	/**
	 * Each createPropertyFactoryN helper builds one factory, hands it this registry as owner and
	 * returns it as the base type; all of them are private and are called once apiece, from the
	 * constructor.
	 */
	private PropertyFactoryBase createPropertyFactory1()
	{
		return new PropertyFactory1(this);
	}

	private PropertyFactoryBase createPropertyFactory2()
	{
		return new PropertyFactory2(this);
	}

	private PropertyFactoryBase createPropertyFactory3()
	{
		return new PropertyFactory3(this);
	}

	private PropertyFactoryBase createPropertyFactory5()
	{
		return new PropertyFactory5(this);
	}

	private PropertyFactoryBase createPropertyFactory6()
	{
		return new PropertyFactory6(this);
	}

	private PropertyFactoryBase createPropertyFactory7()
	{
		return new PropertyFactory7(this);
	}

	private PropertyFactoryBase createPropertyFactory8()
	{
		return new PropertyFactory8(this);
	}

	private PropertyFactoryBase createPropertyFactory9()
	{
		return new PropertyFactory9(this);
	}

	private PropertyFactoryBase createPropertyFactory10()
	{
		return new PropertyFactory10(this);
	}

	private PropertyFactoryBase createPropertyFactory11()
	{
		return new PropertyFactory11(this);
	}

	private PropertyFactoryBase createPropertyFactory12()
	{
		return new PropertyFactory12(this);
	}

	private PropertyFactoryBase createPropertyFactory13()
	{
		return new PropertyFactory13(this);
	}

	private PropertyFactoryBase createPropertyFactory14()
	{
		return new PropertyFactory14(this);
	}

	private PropertyFactoryBase createPropertyFactory15()
	{
		return new PropertyFactory15(this);
	}

	private PropertyFactoryBase createPropertyFactory16()
	{
		return new PropertyFactory16(this);
	}

	private PropertyFactoryBase createPropertyFactory17()
	{
		return new PropertyFactory17(this);
	}

	private PropertyFactoryBase createPropertyFactory18()
	{
		return new PropertyFactory18(this);
	}

	private PropertyFactoryBase createPropertyFactory20()
	{
		return new PropertyFactory20(this);
	}

	private PropertyFactoryBase createPropertyFactory21()
	{
		return new PropertyFactory21(this);
	}

	private PropertyFactoryBase createPropertyFactory22()
	{
		return new PropertyFactory22(this);
	}

	private PropertyFactoryBase createPropertyFactory23()
	{
		return new PropertyFactory23(this);
	}

	private PropertyFactoryBase createPropertyFactory24()
	{
		return new PropertyFactory24(this);
	}

	private PropertyFactoryBase createPropertyFactory25()
	{
		return new PropertyFactory25(this);
	}

	private PropertyFactoryBase createPropertyFactory26()
	{
		return new PropertyFactory26(this);
	}

	private PropertyFactoryBase createPropertyFactory27()
	{
		return new PropertyFactory27(this);
	}

	private PropertyFactoryBase createPropertyFactory28()
	{
		return new PropertyFactory28(this);
	}

	private PropertyFactoryBase createPropertyFactory29()
	{
		return new PropertyFactory29(this);
	}

	private PropertyFactoryBase createPropertyFactory30()
	{
		return new PropertyFactory30(this);
	}

	private PropertyFactoryBase createPropertyFactory31()
	{
		return new PropertyFactory31(this);
	}

	private PropertyFactoryBase createPropertyFactory32()
	{
		return new PropertyFactory32(this);
	}

	private PropertyFactoryBase createPropertyFactory33()
	{
		return new PropertyFactory33(this);
	}

	private PropertyFactoryBase createPropertyFactory34()
	{
		return new PropertyFactory34(this);
	}

	private PropertyFactoryBase createPropertyFactory35()
	{
		return new PropertyFactory35(this);
	}

	private PropertyFactoryBase createPropertyFactory36()
	{
		return new PropertyFactory36(this);
	}

	private PropertyFactoryBase createPropertyFactory38()
	{
		return new PropertyFactory38(this);
	}

	private PropertyFactoryBase createPropertyFactory39()
	{
		return new PropertyFactory39(this);
	}

	private PropertyFactoryBase createPropertyFactory40()
	{
		return new PropertyFactory40(this);
	}

	private PropertyFactoryBase createPropertyFactory41()
	{
		return new PropertyFactory41(this);
	}

	private PropertyFactoryBase createPropertyFactory42()
	{
		return new PropertyFactory42(this);
	}

	private PropertyFactoryBase createPropertyFactory43()
	{
		return new PropertyFactory43(this);
	}

	private PropertyFactoryBase createPropertyFactory37()
	{
		return new PropertyFactory37(this);
	}

	private PropertyFactoryBase createPropertyFactory44()
	{
		return new PropertyFactory44(this);
	}

	private PropertyFactoryBase createPropertyFactory45()
	{
		return new PropertyFactory45(this);
	}

	private PropertyFactoryBase createPropertyFactory46()
	{
		return new PropertyFactory46(this);
	}

	private PropertyFactoryBase createPropertyFactory47()
	{
		return new PropertyFactory47(this);
	}

	private PropertyFactoryBase createPropertyFactory48()
	{
		return new PropertyFactory48(this);
	}

	private PropertyFactoryBase createPropertyFactory49()
	{
		return new PropertyFactory49(this);
	}

	private PropertyFactoryBase createPropertyFactory50()
	{
		return new PropertyFactory50(this);
	}

	private PropertyFactoryBase createPropertyFactory51()
	{
		return new PropertyFactory51(this);
	}

	private PropertyFactoryBase createPropertyFactory52()
	{
		return new PropertyFactory52(this);
	}

	private PropertyFactoryBase createPropertyFactory53()
	{
		return new PropertyFactory53(this);
	}

	private PropertyFactoryBase createPropertyFactory54()
	{
		return new PropertyFactory54(this);
	}

	private PropertyFactoryBase createPropertyFactory55()
	{
		return new PropertyFactory55(this);
	}

	private PropertyFactoryBase createPropertyFactory56()
	{
		return new PropertyFactory56(this);
	}

	private PropertyFactoryBase createPropertyFactory57()
	{
		return new PropertyFactory57(this);
	}

	private PropertyFactoryBase createPropertyFactory58()
	{
		return new PropertyFactory58(this);
	}

	private PropertyFactoryBase createPropertyFactory4()
	{
		return new PropertyFactory4(this);
	}

	private PropertyFactoryBase createPropertyFactory19()
	{
		return new PropertyFactory19(this);
	}

	private PropertyFactoryBase createPropertyFactory59()
	{
		return new PropertyFactory59(this);
	}

	private PropertyFactoryBase createPropertyFactory60()
	{
		return new PropertyFactory60(this);
	}

	/// <summary>
	/// Creates a header object based on name.
	// </summary>
	@Override
	public HeaderField create(String name, FieldCollection fields, String value)
	{
		// The lookup uses name exactly as received. When no factory comes back, control moves on
		// to the prefix test below.
		PropertyFactoryBase factory = (PropertyFactoryBase)factories.get_Item(name);
		if (factory != null)
		{
			// The name is passed on, but none of PropertyFactory1 to PropertyFactory60 reads it;
			// they build from fields and value, and PropertyFactory4 and PropertyFactory19 use
			// value alone.
			return factory.create(name,fields,value);
		}
		else if (hasPrefix(name))
		{
			// A name that starts with HeaderField.PREFIX and has at least one more character keeps
			// its fields and value in the NamedProperty it gets.
			return new NamedProperty(name,fields,value);
		}
		else
		{
			// Any other unknown name, including one equal to the prefix alone, gets a
			// NamedProperty built from the name only; fields and value are not passed to it.
			return new NamedProperty(name);
		}
	}


	private boolean hasPrefix(String name)
	{
		// Both tests must hold: StringUtil.startsWith and a length strictly greater than the
		// prefix. For a prefix of length n, a matching name of length n fails the second test,
		// while a matching name of length n + 1 passes.
		return com.aspose.email.internal.arrays.StringUtil.startsWith(name, HeaderField.PREFIX) && (name.length() > HeaderField.PREFIX.length());
	}
}
