/*
 * Collects MailQuery objects in a shared list and merges them into one query. Each comparison
 * field is built with a reference to this builder. or() replaces two queries in the list with one
 * combined query. getQuery() needs at least one query in the list. It returns the single query as
 * is, or joins all queries into a new one. When encoding settings are present, it adds a prefix
 * with the upper-cased web name of the encoding.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

public class MailQueryBuilder
{
	/**
	 * Shared state between or() and getQuery(): or() removes its operands and appends the combined
	 * query, and getQuery() reads whatever is left, throwing if the list is empty.
	 */
	private final List<MailQuery> queries = new List<MailQuery>();
	/**
	 * Every comparison field gets this builder as its owner, so it is tied to this builder's query
	 * list.
	 */
	private final StringComparisonField to = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
	private final StringComparisonField text = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
	private final StringComparisonField bcc = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
	private final StringComparisonField body = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
	private final StringComparisonField cc = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
	private final StringComparisonField from = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
	private final StringComparisonField subject = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
	private final DateComparisonField internalDate = new DateComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
	private final DateComparisonField sentDate = new DateComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
	/**
	 * All emails sent to/received from recipients in the To field
	 
	*/
	public StringComparisonField getTo()
	{
		return to;
	}
	
	/**
	 * All emails with specific text in headers and body
	 
	*/
	public StringComparisonField getText()
	{
		return text;
	}
	
	/**
	 * All emails sent/received from recipients in the BCC filed
	 
	*/
	public StringComparisonField getBcc()
	{
		return bcc;
	}
	
	/**
	 * All emails with specific text in body
	 
	*/
	public StringComparisonField getBody()
	{
		return body;
	}
	
	/**
	 * All sent/received emails sent in the Cc field
	 
	*/
	public StringComparisonField getCc()
	{
		return cc;
	}
	
	/**
	 * All emails sent/received from recipients in the From field
	 
	*/
	public StringComparisonField getFrom()
	{
		return from;
	}
	
	/**
	 * All emails with specific text in subject
	 
	*/
	public StringComparisonField getSubject()
	{
		return subject;
	}
	
	/**
	 * Null when the builder is made with the no-argument constructor, in which case getQuery()
	 * adds no encoding prefix.
	 */
	private final Encoding encodingSettings;
	
	Encoding getEncodingSettings()
	{
		return this.encodingSettings;
	}
	
	/**
	 * Gets default encoding
	 
	*/
	public java.nio.charset.Charset getDefaultEncoding()
	{
		return Encoding.toCharset(this.getEncodingSettings());
	}
	
	/**
	 * All emails internally received within a time frame
	 
	*/
	public DateComparisonField getInternalDate()
	{
		return internalDate;
	}
	
	/**
	 * All emails sent within a time frame
	 
	*/
	public DateComparisonField getSentDate()
	{
		return sentDate;
	}
	
	public MailQueryBuilder()
	{
		// Null encoding means getQuery() takes the branches without a charset prefix.
		this((Encoding)null);
	}
	
	public MailQueryBuilder(java.nio.charset.Charset encoding)
	{
		this(Encoding.getEncoding(encoding));
	}
	
	MailQueryBuilder(Encoding encodingSettings)
	{
		this.encodingSettings = encodingSettings;
	}
	
	List<MailQuery> getQueries()
	{
		return this.queries;
	}
	
	public MailQuery or(MailQuery query, MailQuery query2)
	{
		if (query == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (query == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		// The operands are removed so that getQuery() does not join them again next to the
		// combined query that replaces them.
		this.getQueries().removeItem(query);
		this.getQueries().removeItem(query2);
		
		final MailQuery nq = new MailQuery(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {query, query2, MimeConstants.orQueryArgument}), false);
		this.getQueries().addItem(nq);
		
		return nq;
	}
	
	public MailQuery getQuery()
	{
		if (this.getQueries() == null || this.getQueries().size() == 0)
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		String ss = StringUtil.EMPTY;
		String sep = StringUtil.EMPTY;
		
		// With exactly one query, the stored object itself is returned; when encoding is set, its
		// text is rewritten in place through setQuery rather than copied.
		if(this.getQueries().size() == 1)
		{
			if(this.getEncodingSettings() != null)
			{
				MailQuery q = this.getQueries().get_Item(0);
				q.setQuery(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}),
										new Object[] {StringUtil.toUpper(this.getEncodingSettings().getWebName()), q.getQuery()}));
				return q;
			}
			else
			{
				return this.getQueries().get_Item(0);
			}
		}
		else
		{
			// The separator stays empty until ss holds text, so it appears only between items. For
			// example, q1, q2, q3 give q1, then sep+q2, then sep+q3.
			for(MailQuery mq : this.getQueries())
			{
				if(!StringUtil.isNullOrEmpty(ss))
				{
					sep = HiddenStringDecoder.decode(new byte[]{});
				}
				ss = StringUtil.concat(ss, StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { sep, mq }));
			}
			
			if(this.getEncodingSettings() != null)
			{
				// The encoding's web name is upper-cased before it is formatted in front of the
				// joined text.
				ss = StringUtil.format(HiddenStringDecoder.decode(new byte[]{}),
										new Object[] {StringUtil.toUpper(this.getEncodingSettings().getWebName()), ss});
			}
			else
			{
				ss = StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] {ss});
			}
		}
		
		// In the multi-query case a new MailQuery is returned and the stored list is left
		// unchanged.
		return new MailQuery(ss, false);
	}
	
}
