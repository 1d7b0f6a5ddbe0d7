package com.aspose.email;

public class ModificationSequenceField extends QueryField
{
	private MailQuery query;

	/** 
	 Initialize a new instance of the <see cref="ModificationSequenceField" /> class.
	 
	 @param owner The MailQueryBuilder.
	*/
	ModificationSequenceField(MailQueryBuilder owner)
	{
		super(StringDecoder.decodeString(new byte[]
			{
			}), owner);
	}
	private long modificationSequence;

	/** 
	 modification sequence when mail item is updated at least once.
	*/
	public long getModificationSequence()
	{
		return this.modificationSequence;
	}

	/** 
	 Search an email when modification sequence is greater than or equal
	 to specified modification sequence.
	 
	 @param val The sequence number
	*/
	public void greaterOrEqualTo(long val)
	{
		this.modificationSequence = val;
		this.createQuery();
	}

	/** 
	 Creates a new MailQuery object.
	 
	 @return A new MailQuery object.
	*/
	public MailQuery createQuery()
	{
		if (this.query != null && this.owner.getQueries().containsItem(this.query))
		{
			this.owner.getQueries().removeItem(this.query);
		}

		this.query = null;
		String queryStr = this.toString();
		if (com.aspose.email.internal.core.StringHelper.isNullOrEmpty(queryStr))
		{
			return null;
		}

		this.query = new MailQuery(queryStr, false);
		this.owner.getQueries().addItem(this.query);
		return new MailQuery(queryStr, false);
	}

	/** 
	 Returns a <see cref="System.String" /> that represents this instance.
	 
	 @return A <see cref="System.String" /> that
	 represents this instance.
	*/
	@Override
	public String toString()
	{
		if (this.modificationSequence <= 0L)
		{
			return StringDecoder.decodeString(new byte[0]);
		}

		return com.aspose.email.internal.core.StringHelper.format(StringDecoder.decodeString(new byte[]
			{
			}), new Object[]
			{
				this.FieldName, Long.valueOf(this.modificationSequence)
			});
	}
}
