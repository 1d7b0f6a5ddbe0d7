/*
 * Holds a search query string and turns it into a tree of groups and conditions; the validating
 * constructors first check the text with isValid and store it in the form normalize produces.
 * buildFilter walks the string once, opening a child group on each unquoted '(', recording an
 * unquoted '&' or '|' as a field of the current group, and on each unquoted ')' handing the
 * gathered text to addCondition before returning to the parent group. A query starting with
 * filterKeyword also carries an id word that becomes a field of the top group. writeTo copies the
 * resulting tree node by node into any of three writer types through TreeSink, and applyHeaders
 * copies the top group's fields into a header collection.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharTypes;
import com.aspose.email.internal.arrays.ObjectExtensions;
import com.aspose.email.internal.arrays.StringExtensions;
import com.aspose.email.internal.parsing.Document2;
import com.aspose.email.internal.parsing.ExDateValue;
import com.aspose.email.internal.parsing.HeaderCollection;
import com.aspose.email.internal.parsing.ParamField;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.splitting.AddressSplitter;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
*  Represents a search query string.
* 
*/
public final class MailQuery {

	/**
	 * Null after the no-argument constructor until setQuery is called; toString and equals then
	 * work with null.
	 */
	private String query;

	/**
	 * Optional leading word; when the query starts with it, buildFilter reads the following
	 * space-separated word as an id and skips both before parsing terms.
	 */
	private static final String filterKeyword = ResourceDecoder.decodeString(new byte[]{});
	/**
	 * Filled by the three-argument constructor with the folder name, query string and pattern, in
	 * that order.
	 */
	private static final String formatPattern = ResourceDecoder.decodeString(new byte[]{});
	/**
	 * Maps option keys to cases in addCondition; only a key that maps to 0 is kept.
	 */
	private static final HeaderKeyTable keywordLookup = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}));

	/**
	Initializes a new instance of the MailQuery class.
	
	@param query A search query string. This value cannot be null or empty.
	*/
	public MailQuery(String query)
	{
		// Always takes the validating path, so a query built through this constructor has passed
		// isValid and is stored in normalized form.
		this(query, true);
	}

	MailQuery()
	{
	}

	MailQuery(String query, boolean validate)
	{
		if (StringExtensions.isNullOrEmpty(query))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		// Null and empty text are rejected before this point on both paths; without validation the
		// text is stored exactly as given, with neither isValid nor normalize applied.
		if (!validate)
		{
			this.query = query;
		}
		else
		{
			// Validation runs on the raw text, before normalize, so the quote and parenthesis
			// counts are those the caller wrote.
			if (!isValid(query))
			{
				throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
			}

			this.query = normalize(query);
		}
	}

	MailQuery(String folderName, String queryPattern, String queryString)
	{
		if (StringExtensions.isNullOrEmpty(folderName))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		if (StringExtensions.isNullOrEmpty(queryString))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		// Only folderName and queryString are checked; queryPattern goes into the format
		// unchecked.
		query = StringExtensions.format(formatPattern, new Object[]{folderName, queryString, queryPattern});
	}

	public Document2 getSchema()
	{
		return null;
	}

	void applyHeaders(HeaderCollection headers)
	{
		if (headers == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		ExDateValue field = buildFilter();
		if (field != null)
		{
			// Looks up the tokenEight group that buildFilter attached; each of its fields is added
			// to headers by name and value, and the group's own value then becomes the body.
			field = field.findChild(ParamManager.tokenEight);
			for (ParamField header : field.getFields())
			{
				headers.add(header.getName(), header.getValue());
			}

			if (field != null)
			{
				headers.setBody(field.getValue());
			}
		}
	}

	String getQuery()
	{
		return query;
	}

	void setQuery(String value)
	{
		query = value;
	}

	public boolean equals(MailQuery other)
	{
		if (ObjectExtensions.referenceEquals(null, other))
		{
			return false;
		}

		if (ObjectExtensions.referenceEquals(this, other))
		{
			return true;
		}

		// Equality rests on the query text alone, so a query built without validation equals a
		// validated one whose stored text is identical.
		return com.aspose.email.internal.arrays.StringUtil.equals(query, other.query);
	}

	@Override
	public int hashCode()
	{
		// A constant cannot change when setQuery alters the text of an object already held in a
		// hash table, and it trivially agrees with equals; every instance lands in the same
		// bucket.
		return 1;
	}

	@Override
	public String toString()
	{
		return query;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectExtensions.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectExtensions.referenceEquals(this, obj))
		{
			return true;
		}

		// The class is final, so isInstance admits only MailQuery objects and the cast after it
		// cannot fail.
		return TypeCasts.isInstance(obj, MailQuery.class) && equals((MailQuery) obj);
	}

	// Checks the quoting and parenthesis structure of a query string and the terms it contains.
	static boolean isValid(String query)
	{
		// Depth of unclosed '('; a ')' that would drive it below zero fails at once.
		int openParane = 0;
		// Counts unescaped quotes; each term uses four, so an even count closes a quoted value,
		// counts 3, 7, 11 end the header text between a term's two values, and counts 5, 9, 13 end
		// the connector text between two terms.
		int quoteCount = 0;
		TextBuilder currentToken = new TextBuilder();
		for (int i = 0; i < query.length(); i++)
		{
			switch (query.charAt(i))
			{
			case '\'':
				// A doubled quote is one literal quote character: both are consumed, one is kept
				// in the token, and quoteCount is unchanged.
				if (i + 1 < query.length() && query.charAt((i + 1)) == '\'')
				{
					i++;
					currentToken.appendChar(query.charAt(i));
					break;
				}
				quoteCount++;

				if (quoteCount != 0 && (quoteCount % 2 == 0 || quoteCount % 4 == 0))
				{
					// At an even count the token holds a quoted value plus any text before it;
					// that text is not checked and is discarded.
					currentToken = new TextBuilder(StringExtensions.Empty);
					break;
				}

				// Example: in a two-term query the fifth quote ends the text between the first
				// term's fourth quote and the second term's opening quote; after two substrings
				// are removed, that text must equal constant12 or constant13.
				if (quoteCount != 1 && ((quoteCount - 1) % 4 == 0))
				{
					currentToken.replace(ResourceDecoder.decodeString(new byte[]{}), StringExtensions.Empty);
					currentToken.replace(ResourceDecoder.decodeString(new byte[]{}), StringExtensions.Empty);
					String keyword = StringExtensions.trim(currentToken.toString());
					if (!MimeConstants.constant12.equals(keyword) && !MimeConstants.constant13.equals(keyword))
					{
						return false;
					}

					currentToken = new TextBuilder();
					break;
				}

				if (quoteCount != 1 && ((quoteCount - 1) % 2 == 0))
				{
					// Text between a term's second and third quotes is a header spec: it is split
					// into at most three parts, any third part must be empty, and the first part
					// must be one of ten header constants.
					String[] fields = AddressSplitter.split(StringExtensions.trim(currentToken.toString()), ResourceDecoder.decodeString(new byte[]{}));

					if (fields.length > 3)
					{
						return false;
					}

					if (fields.length == 3)
					{
						if (!com.aspose.email.internal.arrays.StringUtil.equals(fields[2], StringExtensions.Empty))
						{
							return false;
						}
					}

					String header = StringExtensions.trim(fields[0]);
					if (!MimeConstants.constant2.equals(header) && !MimeConstants.constant4.equals(header) && !MimeConstants.constant6.equals(header) && !MimeConstants.constant9.equals(header) && !MimeConstants.constant11.equals(header) && !MimeConstants.constant8.equals(header) && !MimeConstants.constant10.equals(header) && !MimeConstants.constant3.equals(header) && !MimeConstants.constant5.equals(header) && !MimeConstants.constant7.equals(header))
					{
						return false;
					}

					// The second part, trimmed, is the option text; without a second part it is
					// empty.
					String valueExpression = fields.length > 1 ? StringExtensions.trim(StringExtensions.trimEndChars((StringExtensions.trimStartChars(fields[1], new char[]{})), new char[]{})) : StringExtensions.Empty;

					// Options are allowed only for constant6, constant2, constant3 and constant7;
					// there they must parse as pairs, include tokenThree, and its value must match
					// one of two strings under comparison option 5. Any other header must have
					// empty option text.
					if (!StringExtensions.isNullOrEmpty(valueExpression) && (MimeConstants.constant6.equals(header) || MimeConstants.constant2.equals(header) || MimeConstants.constant3.equals(header) || MimeConstants.constant7.equals(header)))
					{
						Dictionary<String, String> keywords = new Dictionary<String, String>();
						if (!parseKeywordPairs(valueExpression, keywords))
						{
							return false;
						}
						else
						{
							if (!keywords.containsKey(ParamManager.tokenThree))
							{
								return false;
							}
							else
							{
								String optionValue = keywords.get_Item(ParamManager.tokenThree);
								// A key present with a null value is compared as empty text.
								if (optionValue == null)
								{
									optionValue = StringExtensions.Empty;
								}

								if (!StringExtensions.compareOptions(optionValue, ResourceDecoder.decodeString(new byte[]{}), (short) 5) && !StringExtensions.compareOptions(optionValue, ResourceDecoder.decodeString(new byte[]{}), (short) 5))
								{
									return false;
								}
							}
						}
					}
					else
					{
						if (!com.aspose.email.internal.arrays.StringUtil.equals(valueExpression, StringExtensions.Empty))
						{
							return false;
						}
					}

					currentToken = new TextBuilder();
				}
				break;
			// Parentheses never enter the token, so they may stand anywhere between terms, while
			// '&' and '|' fall to the default branch and stay in the token.
			case '(':
				openParane++;
				break;
			case ')':
				openParane--;
				if (openParane < 0)
				{
					return false;
				}
				break;
			default:
				currentToken.appendChar(query.charAt(i));
				break;
			}
		}

		// Passes only with balanced parentheses and a nonzero multiple of four quotes, so a query
		// with no quotes fails; eight quotes (two terms) pass, six fail.
		return openParane == 0 && quoteCount != 0 && quoteCount % 4 == 0;
	}

	/**
	 * Splits the text into pairs and each pair into a trimmed key and value added to result;
	 * returns false at the first pair that does not split into exactly two parts, leaving earlier
	 * entries in result. Null or empty text returns true and adds nothing.
	 */
	private static boolean parseKeywordPairs(String expr, Dictionary<String, String> result)
	{
		if (StringExtensions.isNullOrEmpty(expr))
		{
			return true;
		}

		String[] pairs = StringExtensions.splitWithOptions(expr, new char[]{}, (short) 1);

		for (String pair : pairs)
		{
			String[] data = StringExtensions.splitWithOptions(StringExtensions.trim(pair), new char[]{}, (short) 1);

			if (data.length != 2)
			{
				return false;
			}

			result.addItem(StringExtensions.trim(data[0]), StringExtensions.trim(data[1]));
		}

		return true;
	}

	// Rewrites the query so that every quoted term is placed into its group.
	static String normalize(String query)
	{
		TextBuilder newFilter = new TextBuilder(StringExtensions.Empty);
		TextBuilder currentToken = new TextBuilder(StringExtensions.Empty);

		int quoteCount = 0;
		// appendTerm means a term is being collected into currentToken; pendingTerm means a whole
		// term is collected but not yet written to newFilter.
		boolean appendTerm = false, pendingTerm = false;

		query = StringExtensions.trim(query);
		// Unless the trimmed query already starts and ends with the expected text, it is wrapped
		// by a format string before the walk.
		if (!StringExtensions.startsWith(query, ResourceDecoder.decodeString(new byte[]{})) || !StringExtensions.endsWith(query, ResourceDecoder.decodeString(new byte[]{})))
		{
			query = StringExtensions.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{query});
		}

		for (int i = 0; i < query.length(); i++)
		{
			switch (query.charAt(i))
			{
			case '&':
			case '|':
				// A finished term is written, wrapped by a format, before the operator that
				// follows it.
				if (pendingTerm && !appendTerm)
				{
					newFilter.append(StringExtensions.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{currentToken.toString()}));
					pendingTerm = false;
				}
				newFilter.appendChar(query.charAt(i));
				break;
			case '\'':
				if (i + 1 < query.length() && query.charAt((i + 1)) == '\'')
				{
					// escaped quote. consume both and move to next item.
					i++;
					if (appendTerm && !pendingTerm)
					{
						currentToken.appendChar(query.charAt(i));
					}
					break;
				}
				quoteCount++;

				if (appendTerm && !pendingTerm)
				{
					currentToken.appendChar(query.charAt(i));
				}

				// Quotes 1, 5, 9 open a term whose token starts with that quote; quotes 4, 8, 12
				// close it. For 'a' h 'b' the token becomes the whole text from the first quote
				// through the fourth.
				if (!appendTerm && ((quoteCount - 1) % 4 == 0))
				{
					// start of new term. find end of term.
					appendTerm = true;
					currentToken = new TextBuilder(String.valueOf(query.charAt(i)));
				}

				if (quoteCount != 0 && quoteCount % 4 == 0 && appendTerm)
				{
					appendTerm = false;
					pendingTerm = true;
				}
				break;
			case '(':
				newFilter.appendChar(query.charAt(i));
				break;
			case ')':
				if (pendingTerm && !appendTerm)
				{
					// Before the ')', a pending term is wrapped only if newFilter ends with one of
					// two decoded strings; otherwise it is written unchanged.
					if (StringExtensions.endsWith(newFilter.toString(), ResourceDecoder.decodeString(new byte[]{})) || StringExtensions.endsWith(newFilter.toString(), ResourceDecoder.decodeString(new byte[]{})))
					{
						newFilter.append(StringExtensions.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{currentToken.toString()}));
					}
					else
					{
						newFilter.append(currentToken.toString());
					}

					pendingTerm = false;
				}
				newFilter.appendChar(query.charAt(i));
				break;
			default:
				// Characters outside a term other than parentheses and operators are dropped, so
				// spaces and connector words between terms do not reach the result.
				if (appendTerm && !pendingTerm)
				{
					currentToken.appendChar(query.charAt(i));
				}
				break;
			}
		}

		// A term still pending at the end is written, wrapped, only when newFilter is empty or
		// ends with one of the two strings.
		if (pendingTerm && !appendTerm && (com.aspose.email.internal.arrays.StringUtil.equals(newFilter.toString(), StringExtensions.Empty) || StringExtensions.endsWith(newFilter.toString(), ResourceDecoder.decodeString(new byte[]{})) || StringExtensions.endsWith(newFilter.toString(), ResourceDecoder.decodeString(new byte[]{}))))
		{
			newFilter.append(StringExtensions.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{currentToken.toString()}));
		}

		return newFilter.toString();
	}

	// Builds the filter tree of groups and conditions from the query string.
	// where the query's condition tree is written to (each writer under its own member names)
	private interface TreeSink
	{
		void start(String name);

		void attribute(String name, String value);

		void text(String value);

		void end();
	}

	/**
	 * Writes the query's condition tree (as buildFilter builds it) into the current element of the writer: each node an
	 * element with its fields as attributes and its text; the callers read the document back to match folders and messages.
	 */
	void writeTo(final com.aspose.email.internal.parsing.QueryWriter writer)
	{
		writeTree(new TreeSink()
		{
			public void start(String name) { writer.writeStartElement(name); }

			public void attribute(String name, String value) { writer.writeAttributeString(name, value); }

			public void text(String value) { writer.writeString(value); }

			public void end() { writer.writeEndElement(); }
		});
	}

	/**
	 * Delegates to the QueryWriter overload.
	 */
	void write(com.aspose.email.internal.parsing.QueryWriter writer)
	{
		writeTo(writer);
	}

	void writeTo(final com.aspose.email.internal.parsing.XmlWriter writer)
	{
		// Sends the same tree as the QueryWriter overload to an XmlWriter.
		writeTree(new TreeSink()
		{
			public void start(String name) { writer.writeStartElement(name); }

			public void attribute(String name, String value) { writer.writeAttributeString(name, value); }

			public void text(String value) { writer.writeString(value); }

			public void end() { writer.writeEndElement(); }
		});
	}

	void writeTo(final com.aspose.email.internal.parsing.ParamWriter writer)
	{
		// The adapter maps TreeSink onto the ParamWriter's startElement and endElement, so
		// writeTree needs no knowledge of the writer type.
		writeTree(new TreeSink()
		{
			public void start(String name) { writer.startElement(name); }

			public void attribute(String name, String value) { writer.writeAttributeString(name, value); }

			public void text(String value) { writer.writeString(value); }

			public void end() { writer.endElement(); }
		});
	}

	private void writeTree(TreeSink sink)
	{
		ExDateValue root = buildFilter();
		// Nothing is written when buildFilter yields no root or a root with no DOM node.
		if (root != null && root.getNode() != null)
		{
			writeNode(root.getNode(), sink);
		}
	}

	private static void writeNode(org.w3c.dom.Node node, TreeSink sink)
	{
		// Recursive walk in document order: an element opens, writes its attributes, then its
		// children, then closes; text and CDATA nodes become text, and every other node type is
		// skipped.
		switch (node.getNodeType())
		{
		case org.w3c.dom.Node.ELEMENT_NODE:
			sink.start(node.getNodeName());
			org.w3c.dom.NamedNodeMap attributes = node.getAttributes();
			for (int i = 0; attributes != null && i < attributes.getLength(); i++)
			{
				sink.attribute(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
			}
			for (org.w3c.dom.Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
			{
				writeNode(child, sink);
			}
			sink.end();
			break;
		case org.w3c.dom.Node.TEXT_NODE:
		case org.w3c.dom.Node.CDATA_SECTION_NODE:
			sink.text(node.getNodeValue());
			break;
		default:
			break;
		}
	}

	private ExDateValue buildFilter()
	{
		ParamParser factory = new ParamParser();
		factory.configure(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), StringExtensions.Empty);

		// root begins at the top group and then serves as a cursor, moving down on '(' and back to
		// the parent on ')'; the parser itself is what the method returns.
		ExDateValue root = factory.attach(factory.createGroup(ParamManager.tokenEight));

		TextBuilder mExpr = new TextBuilder(StringExtensions.Empty);
		int keywordOffset = 0;

		String resultId = StringExtensions.Empty;
		if (StringExtensions.startsWith(query, filterKeyword))
		{
			// The id is the word after the first space.
			resultId = StringExtensions.split(query, ' ')[1];

			ParamField idField = factory.createField(filterKeyword);
			idField.setValue(resultId);
			root.getFields().add(idField);

			// Skips the keyword, the id and one space after each: a 6-character keyword with id 42
			// gives 6 + 2 + 2 = 10 characters.
			keywordOffset = filterKeyword.length() + resultId.length() + 2;
		}

		boolean appendTerm = false;
		int quoteCount = 0;
		for (int i = 0, k = 0; i < query.length(); i++)
		{
			char c = query.charAt(i);

			// k advances in step with i, so this skips exactly the first keywordOffset characters.
			if (k++ < keywordOffset)
			{
				continue;
			}

			switch (c)
			{
			case '\'':
				quoteCount++;
				// Outside a term any quote that is not the last character opens one; inside, only
				// a quote accepted by isQuoteBoundary closes it, so doubled quotes stay inside.
				// The quote is appended to mExpr either way, for addCondition to split.
				if ((!appendTerm && i + 1 < query.length()) || (appendTerm && isQuoteBoundary(query, i, quoteCount)))
				{
					appendTerm = !appendTerm;
					if (!appendTerm)
					{
						// quoteCount restarts at each closing quote, so isQuoteBoundary sees
						// counts within one quoted value.
						quoteCount = 0;
					}
				}
				mExpr.appendChar(c);
				break;
			case '(':
				if (!appendTerm)
				{
					if (root != null)
					{
						// An unquoted '(' opens a tokenNine child group and makes it current;
						// inside quotes it is plain text.
						root = root.addChild(factory.createGroup(ParamManager.tokenNine));
					}
				}
				else
				{
					mExpr.appendChar(c);
				}
				break;
			case ')':
				if (!appendTerm)
				{
					if (root != null)
					{
						// Conditions are created only here: the text gathered since the previous
						// ')' becomes the current group's condition, then the cursor returns to
						// the parent, so text after the last ')' never becomes a condition.
						addCondition(root, factory, StringExtensions.trim(mExpr.toString()));
						root = root.getParent();
					}
					mExpr = new TextBuilder(StringExtensions.Empty);
				}
				else
				{
					mExpr.appendChar(c);
				}
				break;
			case '&':
			case '|':
				if (!appendTerm)
				{
					if (root != null && root.getFields() != null)
					{
						// An unquoted '&' or '|' adds a tokenFive field to the current group,
						// valued tokenSix for '&' and tokenSeven for '|'.
						ParamField groupField = root.getFields().add(factory.createField(ParamManager.tokenFive));
						groupField.setValue(c == '&' ? ParamManager.tokenSix : ParamManager.tokenSeven);
					}
				}
				else
				{
					mExpr.appendChar(c);
				}
				break;
			default:
				mExpr.appendChar(c);
				break;
			}
		}

		return factory;
	}

	/**
	 * Decides whether a quote inside a term closes it. For 'it''s': the first quote of the pair is
	 * followed by a quote, so false; the second has a quote before it and a count of 3, odd, so
	 * false; the quote after s has a non-quote before it, so true. For an empty value '' the
	 * second quote has count 2, even, so it closes.
	 */
	private boolean isQuoteBoundary(String query, int offset, int quoteCount)
	{
		if (offset + 1 >= query.length())
		{
			return true;
		}
		else if ((offset + 1) < query.length() && query.charAt((offset + 1)) == '\'')
		{
			// dup found
			return false;
		}
		else
		{
			if (query.charAt(offset - 1) != '\'')
			{
				return true;
			}
			else if ((offset - 1) >= 0 && query.charAt((offset - 1)) == '\'' && quoteCount % 2 == 0)
			{
				return true;
			}

			return false;
		}
	}

	private void addCondition(ExDateValue root, ParamParser factory, String expr)
	{
		if (root == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		if (factory == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		if (StringExtensions.isNullOrEmpty(expr))
		{
			return;
		}

		List<String> exprs = new List<String>();

		boolean readingString = false;
		TextBuilder currentFilter = new TextBuilder();
		String exprBlob = StringExtensions.Empty;
		for (int i = 0; i < expr.length(); i++)
		{
			char c = expr.charAt(i);
			switch (c)
			{
			case '\'':
				// A quote toggles between outside and inside a quoted value, unless it is the
				// first of a doubled pair inside a value; each toggle moves the trimmed text
				// before it into exprs if non-empty, and the quote itself is not kept.
				if (i + 1 >= expr.length() || expr.charAt((i + 1)) != '\'' || !readingString)
				{
					readingString = !readingString;
					exprBlob = StringExtensions.trim(currentFilter.toString());
					if (!StringExtensions.isNullOrEmpty(exprBlob))
					{
						exprs.addItem(exprBlob);
					}
					currentFilter.setLength(0);
					continue;
				}
				else if (readingString)
				{
					// dup
					i++;
				}
				break;
			default:
				break;
			}
			// Reached for ordinary characters and for a doubled quote inside a value, which adds
			// one quote.
			currentFilter.appendChar(c);
		}

		// Only non-empty pieces are kept, in order: for 'A' h 'B' these are A, h and B, read as
		// pair[0], pair[1] and pair[2]. Text after the last quote is never moved into exprs.
		String[] pair = exprs.toArray(new String[0]);
		if (root.getFields() != null)
		{
			// pair[0] sets tokenOne; pair[1] is split once more, its first part setting tokenTwo
			// and its second part, if any, holding option pairs.
			root.getFields().add(factory.createField(ParamManager.tokenOne)).setValue(pair[0]);
			ParamField valueField = root.getFields().add(factory.createField(ParamManager.tokenTwo));

			// look for additional conditions.
			String[] kvPairs = StringExtensions.splitWithOptions(StringExtensions.trim(pair[1]), new char[]{}, (short) 1);
			valueField.setValue(StringExtensions.trim(kvPairs[0]));

			if (kvPairs.length > 1)
			{
				Dictionary<String, String> optionPairs = new Dictionary<String, String>();
				// The parse result is not checked, so pairs read before a malformed one are still
				// used.
				parseKeywordPairs(StringExtensions.trim(kvPairs[1]), optionPairs);

				for (KeyValuePair<String, String> option : optionPairs)
				{
					// Only option keys that keywordLookup maps to 0 become tokenThree fields;
					// every other key is ignored.
					switch (keywordLookup.lookup(option.getKey()))
					{
					case 0:
						root.getFields().add(factory.createField(ParamManager.tokenThree)).setValue(option.getValue());
						continue;
					default:
						continue;
					}
				}
			}

			// tokenFour takes pair[2] unless exactly two pieces were found, in which case it is
			// empty.
			root.getFields().add(factory.createField(ParamManager.tokenFour)).setValue(pair.length != 2 ? pair[2] : StringExtensions.Empty);
		}
	}
}
