/*
 * Builds IMAP search-command text from XML search conditions and also checks a MailQuery against
 * an ImapMessageInfo locally, with no server round trip. addSearchCondition reads a condition's
 * operand, operator and value attributes and appends text to the last QueryTerm in a caller's
 * list. It may also append a LiteralTerm that carries encoded bytes. matchesQuery writes the query
 * to XML and walks it through matchesCriteria, which recurses over combinator nodes down to
 * matchesCondition, which then calls compareText or compareDate. Both paths share the static
 * keywordIndex, so one case number means the same operand or operator in every switch; for
 * example, 26 and 29 are the ordering operators in both the date and size branches.
 */
package com.aspose.email;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.MemoryStream;
import java.util.Iterator;

/**
 * Besides the client plumbing it inherits from CredentialsByHostClient, these members translate
 * search conditions into command text and evaluate them against already fetched message info.
 */
public final class ImapClient extends CredentialsByHostClient
{
	private boolean autoCommit = true;
  
    /**
     * Appends one condition to appendTo, either by extending its last QueryTerm or by adding new
     * terms, and returns nothing. The operand, operator and value attributes must all be present
     * or an ArgumentNullException is thrown. An unsupported operand or operator raises
     * NotSupportedException. When codePage is non-null, text values can be sent as encoded
     * literals.
     */
    private void addSearchCondition(com.aspose.email.internal.parsing.XmlNode node, com.aspose.email.system.collections.generic.List<QueryTerm> appendTo, com.aspose.email.internal.encoding.Encoding codePage)
    {
        // A null node is rejected before anything is added to appendTo.
        if (node==null)
        {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
        }

        // A node with no attribute collection adds nothing, not even an empty term.
        if (node.getAttributes() != null)
        {
            if (node.getAttributes().getNamedItem(SearchFields.OPERAND)==null)
            {
                throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
            }

            String operand = node.getAttributes().getNamedItem(SearchFields.OPERAND).getValue();

            if (node.getAttributes().getNamedItem(SearchFields.OPERATOR)==null)
            {
                throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
            }
            String op = node.getAttributes().getNamedItem(SearchFields.OPERATOR).getValue();

            if (node.getAttributes().getNamedItem(SearchFields.VALUE)==null)
            {
                throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
            }

            String value = node.getAttributes().getNamedItem(SearchFields.VALUE).getValue();

            Object not = null; 
            if (node.getAttributes().getNamedItem(SearchFields.IGNORE_CASE) != null)
            {
                not = node.getAttributes().getNamedItem(SearchFields.IGNORE_CASE).getValue();
            }

            // A literal term can not be extended, so a new term follows it
            QueryTerm queryTerm;
            // An empty list gets a fresh term. Otherwise the last term is reused so consecutive
            // conditions share one builder.
            if (appendTo.size() > 0)
            {
                queryTerm = appendTo.get_Item(appendTo.size() - 1);
                if (com.aspose.email.internal.lang.Operators.isInstance(queryTerm, LiteralTerm.class))
                {
                    queryTerm = new QueryTerm();
                    appendTo.addItem(queryTerm);
                }
            }
            else
            {
                queryTerm = new QueryTerm();
                appendTo.addItem(queryTerm);
            }

            // The term is created or reused before this check, so an empty operand or operator
            // still leaves an empty term at the end of appendTo.
            if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(operand) || com.aspose.email.internal.util.StringHelper.isNullOrEmpty(op)) 
                return;

            // keywordIndex turns the operand name into a case number, and operands that share a
            // case number share the same handling below.
            switch (keywordIndex.getIndex(operand))
            {
                case 1: 
                case 2: 
                case 3: 
                case 4: 
                case 5: 
                case 6: 
                case 7: 
                    // Bytes are produced only when a code page is supplied. In that case the
                    // encoding is also stored on the term so the literal and its length agree.
                    byte[] buffer = null;
                    if (codePage != null)
                    {
                        queryTerm.setEncoding(codePage);
                        if (queryTerm.getEncoding() != null)
                            buffer = queryTerm.getEncoding().getBytes(value);
                    }

                    switch (keywordIndex.getIndex(op))
                    {
                        // With an encoding, the builder gets the upper-cased operand and the byte
                        // count, and the bytes follow as a separate LiteralTerm. Because the list
                        // now ends in a literal, the next call starts a new term. Without an
                        // encoding, the value is written inline.
                        case 22:
                            if (queryTerm.getEncoding() != null)
                            {
                                queryTerm.getBuilder().appendFormat(ByteStringDecoder.decode(new byte[] {}), 
                                    new Object[] { com.aspose.email.internal.util.StringHelper.toUpperInvariant(operand) 
                                    , 
                                    com.aspose.email.internal.lang.Operators.box(Integer.valueOf(buffer.length)) });
                                appendTo.addItem(new LiteralTerm(buffer, queryTerm.getEncoding()));
                            }
                            else
                            {
                                queryTerm.getBuilder().appendFormat(ByteStringDecoder.decode(new byte[] {}), 

                                    new Object[] { com.aspose.email.internal.util.StringHelper.toUpperInvariant(operand), 
                                    value });
                            }
                            break;						
                        // Same split as the case above, but ImapFlagValues.NOT is added to the
                        // arguments in both the literal and the inline form.
                        case 23: 
                            if (queryTerm.getEncoding() != null)
                            {
                                queryTerm.getBuilder().appendFormat(ByteStringDecoder.decode(new byte[] {}), 

                                    new Object[] { ImapFlagValues.NOT, 
                                    com.aspose.email.internal.util.StringHelper.toUpperInvariant(operand) 
                                    , 
                                    com.aspose.email.internal.lang.Operators.box(Integer.valueOf(buffer.length)) });
                                appendTo.addItem(new LiteralTerm(buffer, queryTerm.getEncoding()));
                            }
                            else
                            {
                                queryTerm.getBuilder().appendFormat(ByteStringDecoder.decode(new byte[] {}), 
                                    new Object[] { com.aspose.email.internal.util.StringHelper.toUpperInvariant(operand) , 
                                    value, ImapFlagValues.NOT });
                            }
                            break;

                        // Text operands accept only these two operator codes; any other operator
                        // is reported as unsupported.
                        default:
                            throw new com.aspose.email.system.exceptions.NotSupportedException(com.aspose.email.internal.util.StringHelper.format(ByteStringDecoder.decode(new byte[] {}), new Object[] { op }));
                    }
                    break;

                case 8: 
                case 9: 
                    // Value length decides precision: a 10-character value counts as a day only,
                    // while a 16-character value (more than 12) counts as a full date and time.
                    boolean isFullDate = (value.length() > 12);
                    // The value is parsed with invariant format info, so parsing does not depend
                    // on the machine's locale.
                    DateTime mailDate = DateTime.parse(value, com.aspose.email.internal.globalization.DateTimeFormatInfo.getInvariantInstance()).Clone();
                    String formatedDate = mailDate.toString(ByteStringDecoder.decode(new byte[] {}), com.aspose.email.internal.globalization.CultureInfo.forName(ByteStringDecoder.decode(new byte[] {})));
                    switch (keywordIndex.getIndex(op))
                    {
                        // Each date branch picks the SENT_ variant of the flag when the operand
                        // equals one fixed name, and the plain flag otherwise.
                        case 24:
                            queryTerm.getBuilder().appendFormat(ByteStringDecoder.decode(new byte[] {}),
                                new Object[] { formatedDate , 
                                ByteStringDecoder.decode(new byte[] {}).equals(operand) ? ImapFlagValues.SENT_ON : ImapFlagValues.ON }); 
                            break;

                        // A day-only value yields a NOT ON term. A full date-and-time value
                        // appends nothing, so this condition then adds no text.
                        case 25: 
                            if (!isFullDate)
                            {
                                queryTerm.getBuilder().appendFormat(ByteStringDecoder.decode(new byte[] {}), 
                                    new Object[] { formatedDate 

                                    , 
                                    ImapFlagValues.NOT, 
                                    ByteStringDecoder.decode(new byte[] {}).equals(operand) ? ImapFlagValues.SENT_ON : ImapFlagValues.ON }); 
                            }
                            break;

                        // Only a full date-and-time value is moved one day forward before being
                        // written with BEFORE. A day-only value is written unchanged.
                        case 26: 
                            if (isFullDate)
                            {
                                mailDate.addDays(1.0).CloneTo(mailDate);
                                formatedDate = mailDate.toString(ByteStringDecoder.decode(new byte[] {}), com.aspose.email.internal.globalization.CultureInfo.forName(ByteStringDecoder.decode(new byte[] {})));
                            }
                            queryTerm.getBuilder().appendFormat(
                                ByteStringDecoder.decode(new byte[] {}) 
                                , 
                                new Object[] { formatedDate , 
                                ByteStringDecoder.decode(new byte[] {}).equals(operand) ? ImapFlagValues.SENT_BEFORE : ImapFlagValues.BEFORE }); 
                            break;


                        // The day is always moved forward one day, so BEFORE the next day still
                        // includes the given day. This matches compareDate, which treats this
                        // operator code as less-or-equal.
                        case 27: 
                            mailDate.addDays(1.0).CloneTo(mailDate);
                            formatedDate = mailDate.toString(ByteStringDecoder.decode(new byte[] {}), com.aspose.email.internal.globalization.CultureInfo.forName(ByteStringDecoder.decode(new byte[] {})));
                            queryTerm.getBuilder().appendFormat(ByteStringDecoder.decode(new byte[] {}) 
                                , 
                                new Object[] { formatedDate , 
                                ByteStringDecoder.decode(new byte[] {}).equals(operand) ? ImapFlagValues.SENT_BEFORE : ImapFlagValues.BEFORE }); 
                            break;

                        // SINCE takes the parsed day unchanged, which includes the given day, as
                        // compareDate's greater-or-equal does for this code.
                        case 28: 
                        	queryTerm.getBuilder().appendFormat(ByteStringDecoder.decode(new byte[] {}), 
                                new Object[] { formatedDate , 
                                ByteStringDecoder.decode(new byte[] {}).equals(operand) ? ImapFlagValues.SENT_SINCE : ImapFlagValues.SINCE }); 
                            break;

                        // A day-only value is moved one day forward so SINCE skips the given day
                        // itself, matching compareDate's greater-than for this code.
                        case 29: 
                            if (!isFullDate)
                            {
                                mailDate.addDays(1.0).CloneTo(mailDate);
                                formatedDate = mailDate.toString(ByteStringDecoder.decode(new byte[] {}), com.aspose.email.internal.globalization.CultureInfo.forName(ByteStringDecoder.decode(new byte[] {})));
                            }

                            queryTerm.getBuilder().appendFormat(ByteStringDecoder.decode(new byte[] {}), 
                                new Object[] { formatedDate , 
                                ByteStringDecoder.decode(new byte[] {}).equals(operand) ? ImapFlagValues.SENT_SINCE : ImapFlagValues.SINCE }); 
                            break;

                        // Date operands accept only operator codes 24 through 29.
                        default:
                            throw new com.aspose.email.system.exceptions.NotSupportedException(com.aspose.email.internal.util.StringHelper.format(ByteStringDecoder.decode(new byte[] {}), new Object[] { op }));
                    }
                    break;

                // These operands take effect only with EQUALS_OPERATOR. Any other operator adds no
                // text and raises no error. The value, compared with one fixed string, chooses
                // which of two format strings wraps the upper-cased operand.
                case 10: 
                case 11: 
                case 12: 
                case 13: 
                case 14: 
                    if (SearchConstants.EQUALS_OPERATOR.equals(op))
                    {
                        queryTerm.getBuilder().appendFormat((ByteStringDecoder.decode(new byte[] {}).equals(value)? ByteStringDecoder.decode(new byte[] {}) : ByteStringDecoder.decode(new byte[] {}) ),
                            new Object[] { com.aspose.email.internal.util.StringHelper.toUpperInvariant(operand) });
                    }
                    break;

                // Also effective only with EQUALS_OPERATOR. A value equal to one fixed string
                // appends the bare upper-cased operand; any other value appends the operand
                // formatted together with ImapFlagValues.NOT.
                case 15: 
                case 16: 
                case 17: 
                    if (SearchConstants.EQUALS_OPERATOR.equals(op))
                    {
                        queryTerm.getBuilder().append((ByteStringDecoder.decode(new byte[] {}).equals(value) ? com.aspose.email.internal.util.StringHelper.toUpperInvariant(operand) : com.aspose.email.internal.util.StringHelper.format(ByteStringDecoder.decode(new byte[] {}), new Object[] { com.aspose.email.internal.util.StringHelper.toUpper(operand), ImapFlagValues.NOT })));

                    }
                    break;

                // This operand writes nothing to the builder and only stores the raw value on the
                // term.
                case 18: 
                    queryTerm.setValue(value);
                    break;

                // Operand and value are passed to the format as given, without upper-casing or
                // encoding.
                case 19: 
                case 20: 
                    queryTerm.getBuilder().appendFormat((ByteStringDecoder.decode(new byte[] {})), new Object[] { operand, value });
                    break;

                // Size comparisons reuse the ordering codes: 26 becomes SMALLER and 29 becomes
                // LARGER, the same codes compareDate treats as less-than and greater-than.
                case 21: 
                    switch (keywordIndex.getIndex(op))
                    {
                        case 26: 
                            queryTerm.getBuilder().appendFormat(ByteStringDecoder.decode(new byte[] {}), new Object[] { value, ImapFlagValues.SMALLER });
                            break;

                        case 29: 
                            queryTerm.getBuilder().appendFormat(ByteStringDecoder.decode(new byte[] {}), new Object[] { value, ImapFlagValues.LARGER });
                            break;
                        default:
                            throw new com.aspose.email.system.exceptions.NotSupportedException(com.aspose.email.internal.util.StringHelper.format(ByteStringDecoder.decode(new byte[] {}), new Object[] { op }));
                    }
                    break;

                // Any operand not in keywordIndex's list is handled only with EQUALS_OPERATOR. For
                // the first prefix, the piece after the first ':' in the operand is passed on
                // together with the value and HEADER_SUFFIX.
                default:					
                    if (com.aspose.email.internal.util.StringHelper.startsWith(operand, ByteStringDecoder.decode(new byte[] {})) 
                        && SearchConstants.EQUALS_OPERATOR.equals(op))
                    {
                        queryTerm.getBuilder().appendFormat((ByteStringDecoder.decode(new byte[] {})), new Object[] { (com.aspose.email.internal.util.StringHelper.split(operand, ':'))[1], value, ImapFlagValues.HEADER_SUFFIX });
                    }
                    else
                    if (com.aspose.email.internal.util.StringHelper.startsWith(operand, ByteStringDecoder.decode(new byte[] {}), (short)3) && SearchConstants.EQUALS_OPERATOR.equals(op))
                    {
                        queryTerm.getBuilder().appendFormat(ByteStringDecoder.decode(new byte[] {}), new Object[] { operand , value });
                    }
                    else
                    {
                        throw new com.aspose.email.system.exceptions.NotSupportedException(com.aspose.email.internal.util.StringHelper.format(ByteStringDecoder.decode(new byte[] {}), new Object[] { operand }));
                    }
                    break; 
            }
        }
    }

    /**
     * Returns whether message satisfies query. The query is serialized to XML inside a
     * ROOT_ELEMENT wrapper, parsed back into an XmlDocument, and its condition node is evaluated
     * by matchesCriteria.
     */
    private boolean matchesQuery(ImapMessageInfo message, MailQuery query)
    {
        if (message==null)
        {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
        }

        // Selection path built from the root and condition element names. It must match the
        // wrapper element written below and whatever element query.writeXml emits.
        String base64SearchIndex = com.aspose.email.internal.util.StringHelper.format(ByteStringDecoder.decode(new byte[] {}), new Object[] { SearchFields.ROOT_ELEMENT , SearchFields.CONDITION_ELEMENT }); 

        // The query is written out as XML and read back to walk its conditions
        com.aspose.email.internal.parsing.XmlDocument filterParser = new com.aspose.email.internal.parsing.XmlDocument();
        MemoryStream ms = new MemoryStream();
        try
        {
            // The order here matters: the wrapper element is opened before the query writes itself
            // and closed after, then the writer is flushed so all bytes reach the stream before it
            // is read.
            com.aspose.email.internal.parsing.XmlWriter writer = com.aspose.email.internal.parsing.XmlWriter.create(ms);
            writer.writeStartElement(SearchFields.ROOT_ELEMENT);
            query.writeXml(writer);
            writer.writeEndElement();
            writer.flush();
            // The stream is rewound to its start, because after writing its position sits at the
            // end and load would otherwise read nothing.
            ms.seek(0, 0);
            filterParser.load(ms);
            writer.close();
        }
        finally
        {
            // The stream is disposed even when writing or parsing throws. The parsed document no
            // longer needs it.
            if (ms != null)
                ms.dispose();
        }

        // If the path selects nothing, the null node makes matchesCriteria throw
        // ArgumentNullException rather than return false.
        com.aspose.email.internal.parsing.XmlNode filter = filterParser.selectSingleNode(base64SearchIndex);
        return matchesCriteria(message, filter);
    }

    /**
     * Evaluates one XML node recursively. A combinator node folds the results of its children,
     * while a node with an operand attribute is a leaf handed to matchesCondition. A node with
     * neither, or with no attributes, yields false.
     */
    private boolean matchesCriteria(ImapMessageInfo message, com.aspose.email.internal.parsing.XmlNode node)
    {
        if (message==null)
        {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
        }
        if (node==null)
        {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
        }

        // Stays false unless a branch below sets it, which covers every unmatched shape.
        boolean ok = false;

        if (node.getAttributes() != null)
        {
            if (node.getAttributes().getNamedItem(SearchFields.COMBINATOR)!=null)
            {
                String combinator = node.getAttributes().getNamedItem(SearchFields.COMBINATOR).getValue();
                switch (keywordIndex.getIndex(combinator))
                {
                    // A combinator with no children leaves ok false, so an empty all-group does
                    // not match.
                    case 30:
                        // every child has to match
                        Iterator allChildren = node.getChildNodes().iterator();
                        while (allChildren.hasNext())
                        {
                            ok = matchesCriteria(message, (com.aspose.email.internal.parsing.XmlNode) allChildren.next());
                            if (!ok) 
                                break;
                        }
                        break;

                    // With no children, or with no child that matches, the result is false.
                    case 31:
                        // one matching child is enough
                        Iterator anyChildren = node.getChildNodes().iterator();
                        while (anyChildren.hasNext())
                        {
                            ok = matchesCriteria(message, (com.aspose.email.internal.parsing.XmlNode) anyChildren.next());
                            if (ok) 
                                break;
                        }
                        break;
                    // An unrecognized combinator value makes the node fail to match instead of
                    // raising an error.
                    default:
                        break;						
                }
            }
            else
            if (node.getAttributes().getNamedItem(SearchFields.OPERAND)!=null)
            {
                ok = matchesCondition(message, node);
            }
        }

        return ok;
    }

    /**
     * Tests one leaf condition against the message fields. Its argument checks mirror
     * addSearchCondition, but here an empty operand or operator returns false. Unknown operands
     * pass when ignore-case is true and throw when it is false.
     */
    private boolean matchesCondition(ImapMessageInfo message, com.aspose.email.internal.parsing.XmlNode node)
    {
        if (message==null)
        {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
        }
        if (node==null)
        {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
        }

        if (node.getAttributes() != null)
        {
            // Holds the ignore-case setting and defaults to true when the attribute is absent.
            boolean not = true;
            if (node.getAttributes().getNamedItem(SearchFields.IGNORE_CASE) != null)
            {
                boolean[] result = new boolean[1];
                result[0] = not;
                // The parsed result is written back through a one-element array, which stands in
                // for an out parameter.
                com.aspose.email.internal.util.BooleanParser.tryParse(node.getAttributes().getNamedItem(SearchFields.IGNORE_CASE).getValue(), result);
                not = result[0];
            }

            if (node.getAttributes().getNamedItem(SearchFields.OPERAND)==null)
            {
                throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
            }

            String operand = node.getAttributes().getNamedItem(SearchFields.OPERAND).getValue();

            if (node.getAttributes().getNamedItem(SearchFields.OPERATOR)==null)
            {
                throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
            }
            String op = node.getAttributes().getNamedItem(SearchFields.OPERATOR).getValue();

            if (node.getAttributes().getNamedItem(SearchFields.VALUE)==null)
            {
                throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
            }

            String value = node.getAttributes().getNamedItem(SearchFields.VALUE).getValue();

            // Checked after the three attributes are verified to exist, so a missing attribute
            // throws while an empty one returns false.
            if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(operand) || com.aspose.email.internal.util.StringHelper.isNullOrEmpty(op)) 
                return false;

            // Only From, To, CC, Subject and the two date operands are evaluated locally. The
            // address fields are compared through their string form.
            switch (keywordIndex.getIndex(operand))
            {
                case 6: 
                    return (compareText(message.getFrom().toString(), op, value, not));

                case 1: 
                    return (compareText(message.getTo().toString(), op, value, not));

                case 5: 
                    return (compareText(message.getCC().toString(), op, value, not));

                case 7: 
                    return (compareText(message.getSubject(), op, value, not));

                // One fixed operand name selects the sent date; the other uses the internal date.
                // As in addSearchCondition, a value longer than 12 characters asks compareDate for
                // minute precision, and a shorter one for day precision.
                case 8: 
                case 9: 

                    DateTime otherDate = DateTime.parse(value, com.aspose.email.internal.globalization.DateTimeFormatInfo.getInvariantInstance()).Clone();
                    DateTime fromDate = ByteStringDecoder.decode(new byte[] {})
                        .equals(operand) ? message.getSentDate() : message.getInternalDate().Clone();
                    boolean isFullDate = (value.length() > 12);
                    return (compareDate(fromDate.Clone(), op, otherDate.Clone(), isFullDate ? 1 : 0));

                // An unknown operand counts as a match when ignore-case is true, so the condition
                // does not filter anything out.
                default:
                    if (!not)
                        throw new com.aspose.email.system.exceptions.NotSupportedException(com.aspose.email.internal.util.StringHelper.format(ByteStringDecoder.decode(new byte[] {}), new Object[] { operand }));
                    else
                        return true;
            }
        }
        // A node without attributes does not match.
        return false;
    }

    /**
     * Applies a text operator to one message field. A null field is replaced by a decoded fallback
     * string before searching. When ignoreCase is true, the StringHelper overload taking an extra
     * comparison argument is used.
     */
    private boolean compareText(String text, String op, String value, boolean ignoreCase)
    {
        switch (keywordIndex.getIndex(op))
        {
            // Containment: true when value is found anywhere in text, so a field of "Monthly
            // report" matches the value "report".
            case 22: 
                String lheText = text;
                if (lheText == null) 
                    lheText = ByteStringDecoder.decode(new byte[0] );

                String rheText = text;                  		
                if (rheText == null)
                    rheText = ByteStringDecoder.decode(new byte[0]);

                return (ignoreCase? (com.aspose.email.internal.util.StringHelper.indexOf(lheText,value, (short)3) != 

                    -1 ) : (com.aspose.email.internal.util.StringHelper.indexOf(rheText,value) != -1));

            // Negated containment: true only when value is found nowhere in text.
            case 23: 
                String lNotContain = text;
                if (lNotContain == null) 
                    lNotContain = ByteStringDecoder.decode(new byte[0]);

                String rNotContain= text;                  		
                if (rNotContain == null)
                    rNotContain = ByteStringDecoder.decode(new byte[0]);

                return (ignoreCase? (com.aspose.email.internal.util.StringHelper.indexOf(lNotContain, value, (short)3) ==

                    -1 ) : (com.aspose.email.internal.util.StringHelper.indexOf(rNotContain, value) ==-1));

            // Compares the whole text with value through areEqual, so "Report draft" does not
            // match the value "Report".
            case 24: 
                String lStartsWith = text;
                if (lStartsWith == null)
                    lStartsWith = ByteStringDecoder.decode(new byte[0]);

                String rStartsWith = text;                  		
                if (rStartsWith == null)
                    rStartsWith = ByteStringDecoder.decode(new byte[0]);

                return (ignoreCase? com.aspose.email.internal.util.StringHelper.areEqual(lStartsWith, value, (short)3): com.aspose.email.internal.util.StringHelper.areEqual(rStartsWith, value));

            // Negation of the areEqual test above.
            case 25: 
                String lNotStartsWith = text;
                if (lNotStartsWith == null)
                    lNotStartsWith = ByteStringDecoder.decode(new byte[0]);

                String rNotStartsWith = text;                  		
                if (rNotStartsWith == null)
                    rNotStartsWith = ByteStringDecoder.decode(new byte[0]);

                return (ignoreCase? !(com.aspose.email.internal.util.StringHelper.areEqual(lNotStartsWith, value, (short)3)): !(com.aspose.email.internal.util.StringHelper.areEqual(rNotStartsWith, value)));

            // Emptiness tests take the text as given, so both null and an empty string count as
            // empty.
            case 32: 
                return (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(text));

            case 33: 
                return (!com.aspose.email.internal.util.StringHelper.isNullOrEmpty(text));

            // Any other operator code is reported as unsupported.
            default:
                throw new com.aspose.email.system.exceptions.NotSupportedException(com.aspose.email.internal.util.StringHelper.format(ByteStringDecoder.decode(new byte[] {}), new Object[] { op }));
        }

    }

    // OnlyDate 0 compares the days only, any other value compares down to the minute
    private boolean compareDate(DateTime leftHandExp, String op, DateTime rightHandExp, int OnlyDate)

    {
        // Day mode drops the time of day, so 09:00 and 23:59 on the same day compare as equal.
        if (OnlyDate == 0)
        {
            leftHandExp = leftHandExp.getDate();
            rightHandExp = rightHandExp.getDate();
        }
        else
        {
            // Minute mode rebuilds both values with seconds set to zero, so 10:15:42 and 10:15:07
            // compare as equal but 10:15 and 10:16 do not.
            leftHandExp = new DateTime(leftHandExp.getYear(), leftHandExp.getMonth(),leftHandExp.getDay(), leftHandExp.getHour(), leftHandExp.getMinute(), 0);
            rightHandExp = new DateTime(rightHandExp.getYear(),rightHandExp.getMonth(),rightHandExp.getDay(), rightHandExp.getHour(), rightHandExp.getMinute(), 0);
        }

        // The operator is validated only after both dates have been truncated, so a null operator
        // still throws ArgumentNullException.
        if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(op))
            throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));

        // These are the same ordering codes addSearchCondition turns into ON, BEFORE and SINCE
        // text, so local matching and the built command text read each operator the same way.
        switch (keywordIndex.getIndex(op))
        {		
            case 24: 
                return (DateTime.op_Equality(leftHandExp, rightHandExp));

            case 25: 
                return (DateTime.op_Inequality(leftHandExp, rightHandExp));

            case 26: 
                return (DateTime.op_LessThan(leftHandExp, rightHandExp));

            case 27: 
                return (DateTime.op_LessThanOrEqual(leftHandExp, rightHandExp));

            case 28: 
                return (DateTime.op_GreaterThanOrEqual(leftHandExp, rightHandExp));

            case 29: 
                return (DateTime.op_GreaterThan(leftHandExp, rightHandExp));

            default:
                throw new com.aspose.email.system.exceptions.NotSupportedException(com.aspose.email.internal.util.StringHelper.format(ByteStringDecoder.decode(new byte[] {}), new Object[] { op }));
        }

    }

	// Maps search field and operator names to the case numbers used in the switches above
	private static final com.aspose.email.internal.lang.StringSwitchMap keywordIndex;
}
