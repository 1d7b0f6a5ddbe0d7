package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeCasts;

/**
 * Contains query building and search functionality
 *
 * @see Query
 * @see QueryBuilder
 * @see MailQuery
 * @see MailQueryBuilder
 */
public final class ExchangeQueryBuilder extends MailQueryBuilder {
	private final StringComparisonField contentClass = new StringComparisonField(ResourceDecoder.decodeString(new byte[] {}), this);
	private final StringComparisonField messageId = new StringComparisonField(ResourceDecoder.decodeString(new byte[] {}), this);
	private final EnumComparisonField taskStatus;
	private final ExtendedPropertiesComparisonField extendedProperties;
	private final IntComparisonField itemSize = new IntComparisonField(ResourceDecoder.decodeString(new byte[] {}), this);

	/**
	 * Initializes a new instance of the {@link ExchangeQueryBuilder} class.
	 */
	public ExchangeQueryBuilder() {
		super();
		taskStatus = new EnumComparisonField(TypeCasts.toType(ExchangeTaskStatus.class), ResourceDecoder.decodeString(new byte[] {}), this);
		extendedProperties = new ExtendedPropertiesComparisonField(this);
	}

	/**
	 * Gets query to match item by item size
	 */
	public IntComparisonField getItemSize() {
		return itemSize;
	}

	/**
	 * Gets query to match item by item status. It's applicable only to task items, etc.
	 */
	public EnumComparisonField getTaskStatus() {
		return taskStatus;
	}

	/**
	 * Gets query to match item by message id.
	 */
	public StringComparisonField getMessageId() {
		return messageId;
	}

	/**
	 * Gets query to match item by it's content class.
	 */
	public StringComparisonField getContentClass() {
		return contentClass;
	}

	/**
	 * Provides access to query extended properties of any MimeData type.
	 */
	public ExtendedPropertiesComparisonField getExtendedProperties() {
		return extendedProperties;
	}

	/**
	 * Creates a query which will match {@link ExchangeMessageInfo} by the provided flags.
	 *
	 * @param flags MessageFlags flags.
	 * @return Query object corresponding to the provided flags.
	 */
	public MailQuery hasFlags(int flags) {
		return buildFlagsQuery(flags, true);
	}

	/**
	 * Creates a query which will match {@link ExchangeMessageInfo} that do not have the provided flags.
	 *
	 * @param flags MessageFlags flags.
	 * @return Query object corresponding to the provided flags.
	 */
	public MailQuery hasNoFlags(int flags) {
		return buildFlagsQuery(flags, false);
	}

	// Builds one predicate per requested flag and joins them into a single query.
	private MailQuery buildFlagsQuery(int flags, boolean set) {
		String query = StringUtil.EMPTY;

		int predicatesCount = 0;
		for (Long flag : (Iterable<Long>) com.aspose.email.system.Enum.getValues(TypeCasts.toType(ExchangeMessageFlag.class))) {
			long flagValue = flag;
			if ((flags & flagValue) != 0) {
				String option = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { com.aspose.email.system.Enum.getName(ExchangeMessageFlag.class, flagValue), TypeCasts.asObject(Boolean.valueOf(set)), MimeConstants.flagQueryValue });
				this.getQueries().addItem(new MailQuery(option, false));
				query = StringUtil.concat(query, StringUtil.isNullOrEmpty(query) ? option : StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { MimeConstants.joinOperator, option }));
				predicatesCount++;
			}
		}

		return predicatesCount == 1 ? new MailQuery(query, false) : new MailQuery(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { query }), false);
	}
}
