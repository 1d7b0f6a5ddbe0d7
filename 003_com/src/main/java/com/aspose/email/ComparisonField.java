package com.aspose.email;

/** 
 Base class for query fields which supports comparison operations.
*/
public abstract class ComparisonField extends QueryField
{
	/** 
	 Initializes a new instance of the ComparisonField class.
	*/
	protected ComparisonField(String fieldname, MailQueryBuilder parent)
	{
		super(fieldname, parent);
	}
	
	
	protected MailQuery createKey(String key, String operator, String value)
	{
		MailQuery query = new MailQuery(key, operator, value);
		owner.getQueries().addItem(new MailQuery(query.toString(), false));
		return query;
	}
	
		
	protected MailQuery createKey(String key, Enum operator, String value)
	{
	    MailQuery query = new MailQuery(key, operator.toString(), value);
		owner.getQueries().addItem(new MailQuery(query.toString(), false));
		return query;
	}

}
