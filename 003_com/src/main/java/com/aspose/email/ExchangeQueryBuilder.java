package com.aspose.email;

import com.aspose.email.internal.helpers.ObjectConverter;
import com.aspose.email.internal.text.StringFormatter;

/** Defines a set of extended Exchange-specific filtering conditions.*/
public final class ExchangeQueryBuilder extends MailQueryBuilder
{
	private final StringComparisonField contentClass;
	private final StringComparisonField messageId;
	private final EnumComparisonField taskStatus;
	private final ExtendedPropertiesComparisonField extendedProperties;

	public EnumComparisonField getTaskStatus()
	{
		return taskStatus;
	}

	public StringComparisonField getMessageId()
	{
		return messageId;
	}

	public StringComparisonField getContentClass()
	{
		return contentClass;
	}

	/** 
	 * Constructs query for email messages where any of <b>flags</b> are set.
	 * 
	 * <param name="flags">Flags to compare if set. Multiple flags can be combined with vertical bar (|) operator.</param>
	 * <returns>Result query.</returns>
	*/
	public MailQuery hasFlags(int flags)
	{
		return buildFlagQuery(flags, true);
	}

	/** 
	 * Constructs query for email messages where any of <b>flags</b> are not set.
	 * 
	 * <param name="flags">Flags to compare if set. Multiple flags can be combined with vertical bar (|) operator.</param>
	 * <returns>Result query.</returns>
	*/
	public MailQuery hasNoFlags(int flags)
	{
		return buildFlagQuery(flags, false);
	}

	// Builds a query for messages with flags set or unset
	private MailQuery buildFlagQuery(int flags, boolean value)
	{
		String result =  StringFormatter.EMPTY;
		Iterable values = com.aspose.email.system.Enum.getValues(ObjectConverter.toType(ExchangeMessageFlag.class));
		int count = 0;
		for(Long flagValue : (Iterable<Long>) values) 
		{
			long mailFlag = flagValue;
			if((flags & mailFlag) != 0)
			{
				String name = com.aspose.email.system.Enum.getName(ExchangeMessageFlag.class, mailFlag);
				count++;

				String itemQuery = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name, ObjectConverter.box(Boolean.valueOf(value)), MimeTypeConstants.flagSuffix});
				getQueries().addItem( new MailQuery(itemQuery, false));
				String current = StringFormatter.isNullOrEmpty(result) ? itemQuery : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{MimeTypeConstants.itemSeparator, itemQuery});
				result = StringFormatter.concat(result , current);
			}
		}
		return (count == 1) ? new MailQuery(result, false) : new MailQuery (StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{result}), false);
	}

	/**
	 * Initializes a new instance of the <see cref="ExchangeQueryBuilder"/> class.
	*/
	public ExchangeQueryBuilder()
	{
		contentClass = new StringComparisonField(StringDecoder.decode(new byte[]{}), this);
		messageId = new StringComparisonField(StringDecoder.decode(new byte[]{}), this);
		taskStatus = new EnumComparisonField(ObjectConverter.toType(ExchangeTaskStatus.class), StringDecoder.decode(new byte[]{}), this);
		extendedProperties = new ExtendedPropertiesComparisonField(this);
	}
}
