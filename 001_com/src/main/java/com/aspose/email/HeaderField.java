/*
 * Serves as the base for named header fields. Each instance pairs a name with a FieldCollection of
 * attributes, and subclasses store and supply the value through setValue and getValue. toString
 * assembles the text from the name, the attributes when present, a colon, the value and
 * HeaderUtils2.LINE_END, in that order. For subclasses that implement BooleanCallback, the value
 * first goes through normalizeLine. The class also holds the package's fixed strings that other
 * classes use as names and keys, as FolderInfo2 does with CONSTANT_26.
 */
package com.aspose.email;

abstract class HeaderField
{
	/**
	 * Each string is decoded by ResourceDecoder once, when the class is initialized. The fields
	 * are package-private, static and final, so every class in com.aspose.email reads the same
	 * values and none can reassign them.
	 */
	static final String CONSTANT_01 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_02 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_03 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_04 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_05 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_06 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_07 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_08 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_09 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_10 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_11 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_12 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_13 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_14 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_15 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_16 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_17 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_18 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_19 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_20 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_21 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_22 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_23 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_24 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_25 = ResourceDecoder.decodeString(new byte[] {});

	/**
	 * FolderInfo2's AddressListHeader constructor looks up the property stored under this key and
	 * casts it to DisplayNameHeader. Whatever is stored under this name must be of that type, or
	 * that constructor fails on the cast.
	 */
	static final String CONSTANT_26 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_27 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_28 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_29 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_30 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_31 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_32 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_33 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_34 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_35 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_36 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_37 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_38 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_39 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_40 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_41 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_42 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_43 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_44 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_45 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_46 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_47 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_48 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_49 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_50 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_51 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_52 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_53 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_54 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_55 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_56 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_57 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_58 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_59 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_60 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_61 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_62 = ResourceDecoder.decodeString(new byte[] {});

	static final String CONSTANT_63 = ResourceDecoder.decodeString(new byte[] {});
	// names of the time zone rule properties (start, offset to, offset from), hidden like the rest
	static final String HEADER_RECORD = ResourceDecoder.decodeString(new byte[] {});
	static final String BODY_RECORD = ResourceDecoder.decodeString(new byte[] {});
	static final String ATTACHMENT_RECORD = ResourceDecoder.decodeString(new byte[] {});

	// Names of the typed properties PropertyFactoryRegistry maps to their factories (hidden like the rest), and the
	// prefix of extension property names.
	static final String CONTENT_PROPERTY1 = ResourceDecoder.decodeString(new byte[] {});
	static final String BYTE_ATTACHMENT_ITEM = ResourceDecoder.decodeString(new byte[] {});
	static final String TEXT_ATTACHMENT_ITEM = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY39 = ResourceDecoder.decodeString(new byte[] {});
	static final String STRING_LIST_PROPERTY = ResourceDecoder.decodeString(new byte[] {});
	static final String STRING_TYPE_VALUE = ResourceDecoder.decodeString(new byte[] {});
	static final String STRING_PROPERTY = ResourceDecoder.decodeString(new byte[] {});
	static final String BASIC_ENTRY = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY44 = ResourceDecoder.decodeString(new byte[] {});
	static final String TEXT_VALUE_ITEM = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY46 = ResourceDecoder.decodeString(new byte[] {});
	static final String ENCODED_TEXT_PROPERTY2 = ResourceDecoder.decodeString(new byte[] {});
	static final String ATTACHMENT_LIST = ResourceDecoder.decodeString(new byte[] {});
	static final String DATE_PROPERTY = ResourceDecoder.decodeString(new byte[] {});
	static final String DATE_TIME_PROPERTY = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY51 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY52 = ResourceDecoder.decodeString(new byte[] {});
	static final String NODE_ENTRY = ResourceDecoder.decodeString(new byte[] {});
	static final String TEXT_PROPERTY2 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY56 = ResourceDecoder.decodeString(new byte[] {});
	static final String TEXT_PROPERTY_TYPE = ResourceDecoder.decodeString(new byte[] {});
	static final String TIME_RANGE2 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY59 = ResourceDecoder.decodeString(new byte[] {});
	static final String TEXT_ATTRIBUTE = ResourceDecoder.decodeString(new byte[] {});
	static final String TEXT_ATTRIBUTE_WITH_DEFAULT = ResourceDecoder.decodeString(new byte[] {});
	static final String LIST_ATTRIBUTE = ResourceDecoder.decodeString(new byte[] {});
	static final String KEYWORD_ENUM = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY5 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PARAMETER = ResourceDecoder.decodeString(new byte[] {});
	static final String INTEGER_PARAMETER = ResourceDecoder.decodeString(new byte[] {});
	static final String TEXT_ATTRIBUTE_ITEM = ResourceDecoder.decodeString(new byte[] {});
	static final String INTEGER_ATTRIBUTE_ITEM = ResourceDecoder.decodeString(new byte[] {});
	static final String STRING_ATTRIBUTE_ITEM = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY11 = ResourceDecoder.decodeString(new byte[] {});
	static final String CALENDAR_INFO = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY14 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY15 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY16 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY17 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY18 = ResourceDecoder.decodeString(new byte[] {});
	static final String RECURRENCE_RULE = ResourceDecoder.decodeString(new byte[] {});
	static final String IMAP_NUMERIC_VALUE = ResourceDecoder.decodeString(new byte[] {});
	static final String AUTH_METHOD = ResourceDecoder.decodeString(new byte[] {});
	static final String TEXT_OPTION = ResourceDecoder.decodeString(new byte[] {});
	static final String INITIAL_TEXT_OPTION = ResourceDecoder.decodeString(new byte[] {});
	static final String STRING_VALUE_NODE = ResourceDecoder.decodeString(new byte[] {});
	static final String TEXT_VALUE = ResourceDecoder.decodeString(new byte[] {});
	static final String PARSED_HEADER_VALUE = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY27 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY29 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY31 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY32 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY33 = ResourceDecoder.decodeString(new byte[] {});
	static final String CONTENT_PROPERTY34 = ResourceDecoder.decodeString(new byte[] {});
	static final String STRING_ATTRIBUTE = ResourceDecoder.decodeString(new byte[] {});
	static final String STRING_VALUE = ResourceDecoder.decodeString(new byte[] {});
	static final String MAIL_TEXT_PROPERTY = ResourceDecoder.decodeString(new byte[] {});
	static final String MAIL_LIST_TEXT_PROPERTY = ResourceDecoder.decodeString(new byte[] {});
	static final String PREFIX = ResourceDecoder.decodeString(new byte[] {});
	// names of the alternative (html) description and the busy-status properties of an event, which MhtMessageFormatter reads
	static final String HTML_DESCRIPTION = ResourceDecoder.decodeString(new byte[] {});
	static final String SHOW_TIME_AS = ResourceDecoder.decodeString(new byte[] {});

	/**
	 * Set only by a constructor, since there is no setter, so a field keeps its name for its whole
	 * lifetime.
	 */
	private String name;

	/**
	 * The parameters written after the name. The one-argument constructor always supplies a new
	 * FieldCollection, while the two-argument one stores the caller's reference as is, which may
	 * be shared with the caller or be null.
	 */
	private FieldCollection attributes;

	public String getName()
	{
		return this.name;
	}

	// names the property classes pass to their constructors (hidden like the others)
	static final String TEXT_FIELD = ResourceDecoder.decodeString(new byte[] {});
	static final String PROPERTY_FIELD_NAME = ResourceDecoder.decodeString(new byte[] {});
	static final String FIELD_KIND_TEXT = ResourceDecoder.decodeString(new byte[] {});
	static final String FIELD_KIND_UNKNOWN = ResourceDecoder.decodeString(new byte[] {});
	static final String STRING_FIELD_TYPE = ResourceDecoder.decodeString(new byte[] {});
	static final String STRING_KIND = ResourceDecoder.decodeString(new byte[] {});
	static final String STRING_TYPE = ResourceDecoder.decodeString(new byte[] {});
	static final String TEXT_FIELD_TYPE = ResourceDecoder.decodeString(new byte[] {});
	static final String TEXT_TYPE = ResourceDecoder.decodeString(new byte[] {});
	static final String stringItemKey = ResourceDecoder.decodeString(new byte[] {});
	static final String textItemKey = ResourceDecoder.decodeString(new byte[] {});
	static final String textType = ResourceDecoder.decodeString(new byte[] {});
	static final String plainType = ResourceDecoder.decodeString(new byte[] {});

	/**
	 * Gives each field its own new collection, so addAttribute and findAttribute work without any
	 * further setup.
	 */
	protected HeaderField(String name)
	{
		this(name, new FieldCollection());
	}

	/**
	 * Because the collection reference is kept directly, later changes the caller makes to it show
	 * up in this field's toString. With a null collection, findAttribute and addAttribute throw
	 * NullPointerException, while toString simply leaves the attributes out.
	 */
	protected HeaderField(String name, FieldCollection attributes)
	{
		this.name = name;
		this.attributes = attributes;
	}

	/**
	 * Builds the text in one pass. For example, a field named N whose getValue returns null prints
	 * N, then its attributes, then ':', then the fixed text toText gives for null, then LINE_END.
	 */
	@Override
	public String toString()
	{
		com.aspose.email.internal.encoding.AccessControlTarget builder = new com.aspose.email.internal.encoding.AccessControlTarget();

		builder.append(getName());
		// This guard is what lets a field built with a null collection still print: the attributes
		// are skipped rather than appended.
		if (getAttributes() != null)
		{
			builder.append(getAttributes());
		}

		builder.append(':');
		// Only subclasses that implement BooleanCallback have their value passed through
		// normalizeLine's chain of replacements. All other subclasses are written exactly as
		// toText returns them.
		if ((this instanceof BooleanCallback) && (this instanceof BooleanCallback))
		{
			// The order matters: toText turns the value into text first, mapping null to a fixed
			// string, so normalizeLine always works on toText's result and never on the raw value.
			builder.append(HeaderUtils2.normalizeLine(HeaderUtils2.toText(this.getValue())));
		}
		else
		{
			builder.append(HeaderUtils2.toText(this.getValue()));
		}

		// LINE_END is appended on both branches, after the value, so every result of toString ends
		// with it.
		builder.append(HeaderUtils2.LINE_END);
		return builder.toString();
	}

	/**
	 * Returns the stored collection itself, not a copy, so callers can change this field's
	 * attributes through it.
	 */
	public FieldCollection getAttributes()
	{
		return this.attributes;
	}

	/**
	 * Hands the search to FieldCollection.findByName and returns its result unchanged. It needs a
	 * non-null collection.
	 */
	public BaseText findAttribute(String attributeName)
	{
		return getAttributes().findByName(attributeName);
	}

	/**
	 * Adds to this field's own collection. Any BaseText can be attached, EncodingType instances
	 * included, since that class extends BaseText.
	 */
	public void addAttribute(BaseText parameter)
	{
		this.attributes.add(parameter);
	}

	/**
	 * Subclasses decide how text is parsed and stored. Nothing in this class calls setValue.
	 */
	protected abstract void setValue(String value);

	/**
	 * The only source of the value that toString prints. A null return is allowed, because toText
	 * turns it into a fixed string.
	 */
	protected abstract String getValue();
}
