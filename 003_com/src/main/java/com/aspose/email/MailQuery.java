/*
 * Holds a mail search query as text and turns it into XML. The public constructor checks the text
 * with isValidQuery, which walks its quote and parenthesis structure, then rewrites it with
 * normalizeQuery before storing it. Package constructors can instead store text as given or
 * combine two queries through a format template. writeXml calls buildQueryTree, which parses the
 * stored text into a document of group, operator and condition elements. It hands each closed
 * group's text to addConditionValues, which splits it into field, comparison, option and value
 * elements; equality compares only the stored text.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.StringValidator;
import com.aspose.email.internal.runtime.ObjectConverter;
import com.aspose.email.internal.runtime.PropertyKeyIndex;
import com.aspose.email.internal.strings.TextBuilder;
import com.aspose.email.internal.text.CharUtils;
import com.aspose.email.internal.text.ObjectComparer;
import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.internal.xml.XmlDocument;
import com.aspose.email.internal.xml.XmlElement;
import com.aspose.email.internal.xml.XmlNode;
import com.aspose.email.internal.xml.XmlSchema;
import com.aspose.email.internal.xml.XmlWriter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/** 
 Represents search query used when searching for mail messages in the mail storage (mailbox).
 
*/
public final class MailQuery {
    /**
     * Stored query text, read by every other method; setQueryText lets MailQueryBuilder overwrite
     * it after construction.
     */
    private String queryText;
    /**
     * When the query text starts with this string, buildQueryTree emits it as an element name,
     * with the following space-separated token as its value.
     */
    private static final String keywordPrefix = HiddenStringDecoder.decode(new byte[]{});
    /**
     * Template the three-argument constructor fills with operator, second query and first query,
     * in that order.
     */
    private static final String formatTemplate = HiddenStringDecoder.decode(new byte[]{});
    /**
     * Lookup of parameter keys; addConditionValues emits an option element only for a key found at
     * index 0.
     */
    private static final PropertyKeyIndex keywordLookup = new PropertyKeyIndex(HiddenStringDecoder.decode(new byte[]{}));

    /**
     Initializes a new instance of the {@link MailQuery} class.
    
     @param queryText Query text (it must have a valid query grammar)
    */
    public MailQuery(String queryText) {
        // Always parses, so the text must pass isValidQuery and is stored in normalized form.
        this(queryText, true);
    }

    /**
     * Leaves the query text null until setQueryText is called.
     */
    MailQuery() {
    }

    /**
     * With parser false the text is stored verbatim, which is how MailQueryBuilder stores text it
     * has formatted itself; a null or empty text throws in both modes.
     */
    MailQuery(String queryText, boolean parser) {
        if (StringFormatter.isNullOrEmpty(queryText)) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (!parser) {
            this.queryText = queryText;
            return;
        }

        // Validation runs on the raw text, and only text that passes it is normalized.
        if (!MailQuery.isValidQuery(queryText)) {
            throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
        }

        this.queryText = MailQuery.normalizeQuery(queryText);
    }

    /**
     Initializes a new instance of the {@link MailQuery} class.
    
     @param operator The operator.
     @param query1 The query1.
     @param query2 The query2.
    */
    MailQuery(String operator, String query1, String query2) {
        // Only operator and query2 are checked for null or empty here; query1 goes to the template
        // as given.
        if (StringFormatter.isNullOrEmpty(operator)) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        } else if (StringFormatter.isNullOrEmpty(query2)) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        } else {
            // Arguments go in as operator, query2, query1, so the template's placeholders see the
            // second query before the first.
            this.queryText = StringFormatter.format(formatTemplate, new Object[]{operator, query2, query1});
        }
    }

    /**
     * Returns null; no schema is supplied for the XML that writeXml produces.
     */
    public XmlSchema getSchema() {
        return null;
    }

    /**
     * Parses the stored text with buildQueryTree, writes each direct child of its root element as
     * a simple element with that child's name and value, then writes the root's inner XML as raw
     * markup.
     */
    void writeXml(XmlWriter writer) {
        if (writer == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }


        XmlNode tree = buildQueryTree();
        if (tree != null) {
            // buildQueryTree returns the whole document, so the root element has to be selected by
            // name here.
            XmlNode root = tree.selectSingleNode(FieldFormat.rootElementName);

            for (XmlElement element : (Iterable<XmlElement>) root.getChildren()) {
                writer.writeElementString(element.getName(), element.getValue());
            }

             if (root != null ) writer.writeRaw(root.getInnerXml());
        }
    }

    /**
     Gets or sets the query text.
    
     
    */
    String getQueryText()
    {
        return queryText;
    }

    void setQueryText(String value)
    {
        queryText = value;
    }

    /**
     Determines whether the specified object is equal to the current object.
    
     @param obj The {@link MailQuery} to compare with the current object.
     @return true if the specified object is equal to the current object; otherwise, false.
    */
    public boolean equals(MailQuery obj) {
        // Null is never equal, and a reference match short-circuits before the query texts are
        // compared.
        if (ObjectComparer.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectComparer.referenceEquals(this, obj)) {
            return true;
        }

        return StringFormatter.areEqual(this.queryText, obj.queryText);
    }

    /**
     Serves as a hash function for a particular type.
    
     @return A hash code for the current {@link MailQuery}.
    */
    @Override
    public int hashCode() {
	    // Returns the same value for every instance, so any two queries that equals treats as
	    // equal also share a hash code.
	    return 1;
    }

    /**
     Returns a {@link String} that represents the current object.
    
     @return A {@link String} that represents the current object.
    */
    @Override
    public String toString() {
        // Returns the stored text unchanged; it is null for an instance made with the no-argument
        // constructor.
        return queryText;
    }

    /**
     Determines whether the specified object is equal to the current object.
    
     @param obj The object to compare with the current object.
     @return true if the specified object is equal to the current object; otherwise, false.
    */
    @Override
    public boolean equals(Object obj) {
        if (ObjectComparer.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectComparer.referenceEquals(this, obj)) {
            return true;
        }
        // An object that is not a MailQuery is unequal; otherwise the typed overload compares the
        // query texts.
        return ObjectConverter.isInstanceOf(obj, MailQuery.class) && this.equals((MailQuery)obj);
    }

    /**
     * Checks the query grammar in one pass: num tracks parenthesis depth and fails as soon as a
     * ')' has no match, index1 counts unescaped single quotes, and sb collects the text between
     * quotes. Each condition takes four quotes, so the odd quotes after the first are where
     * earlier text is checked: quote 3 closes the operator text, quote 5 closes the connector
     * between two conditions, quote 7 closes the next operator, and so on.
     */
    static boolean isValidQuery(String queryText) {
        int num = 0;
        int index1 = 0;
        TextBuilder sb = new TextBuilder();
        int index2 = 0;

        while (index2 < queryText.length())
        {
            char ch = queryText.charAt(index2);
            switch (ch)
            {
                case '(':
                    ++num;
                    break;
                case ')':
                    --num;
                    if ( num < 0 ) return false;
                    break;
                case '\'':
                    // A doubled quote is an escaped quote: one quote char is kept in sb, the
                    // second is skipped, and the quote count does not change.
                    if (index2 + 1 < queryText.length() && queryText.charAt(index2 + 1) == 39)
                    {
                        ++index2;
                        sb.appendChar(ch);
                        break;
                    }
                    // After the increment index1 is at least 1, so this branch runs for each odd
                    // quote (1, 3, 5, ...), while even quotes fall through to the buffer reset.
                    if ( ++index1 == 0 || index1 % 2 != 0 && index1 % 4 != 0)
                    {
                        // Quotes 5, 9, 13 and so on close the connector text between two
                        // conditions; after two fixed substrings are removed and the rest is
                        // trimmed, it must equal the and operator or the or operator.
                        if (index1 != 1 && (index1 - 1) % 4 == 0)
                        {
                            sb.replace(HiddenStringDecoder.decode(new byte[]{}), StringFormatter.EMPTY);
                            sb.replace(HiddenStringDecoder.decode(new byte[]{}), StringFormatter.EMPTY);

                            String str = StringFormatter.trim(sb.toString());
                            if ( !MimeTypeConstants.andOperator.equals(str) && !MimeTypeConstants.orOperator.equals(str) ) return false;

                            sb = new TextBuilder();
                            break;
                        }
                        // Quotes 3, 7, 11 and so on close the operator text, which is split into
                        // at most a name and a parameter part; any third piece must be empty.
                        if (index1 != 1 && (index1 - 1) % 2 == 0)
                        {
                            String[] args = StringValidator.split(StringFormatter.trim(sb.toString()), HiddenStringDecoder.decode(new byte[]{}));
                            if ( args.length > 3 ) return false;
                            if (args.length == 3 && !StringFormatter.areEqual(args[2], StringFormatter.EMPTY))return false;
                            String operatorName = StringFormatter.trim(args[0]);
                            // The operator name must be one of the ten listed comparison
                            // operators.
                            if (!MimeTypeConstants.containsOperator.equals(operatorName) && !MimeTypeConstants.beforeOperator.equals(operatorName) && (!MimeTypeConstants.equalsOperator.equals(operatorName) && !MimeTypeConstants.sinceOrEqualOperator.equals(operatorName)) && (!MimeTypeConstants.notOnOperator.equals(operatorName) && !MimeTypeConstants.sinceOperator.equals(operatorName) && (!MimeTypeConstants.onOperator.equals(operatorName) && !MimeTypeConstants.notContainsOperator.equals(operatorName))) && (!MimeTypeConstants.beforeOrEqualOperator.equals(operatorName) && !MimeTypeConstants.notEqualsOperator.equals(operatorName)) ) return false;
                            String parameters = args.length > 1 ? StringFormatter.trim(StringFormatter.trimEnd(StringFormatter.trimStart(args[1], new char[]{}), new char[]{})) : StringFormatter.EMPTY;
                            // Only equals, contains, notContains and notEquals may carry
                            // parameters, and when they do, the option key must be present with a
                            // value matching one of two patterns; non-empty parameters on any
                            // other operator fail.
                            if (!StringFormatter.isNullOrEmpty(parameters) && (MimeTypeConstants.equalsOperator.equals(operatorName) || MimeTypeConstants.containsOperator.equals(operatorName) || (MimeTypeConstants.notContainsOperator.equals(operatorName) || MimeTypeConstants.notEqualsOperator.equals(operatorName)) ) )
                            {
                                Dictionary<String, String> parameterValues = new Dictionary<String, String>();
                                if ( !parseParameters(parameters, parameterValues) ) return false;
                                if ( parameterValues.containsKey(FieldFormat.optionName) )
                                {
                                    String str = (parameterValues.get_Item(FieldFormat.optionName));
                                    if ( str == null ) str = StringFormatter.EMPTY;
                                    String optionValue = str;
                                    if ( !StringFormatter.matches(optionValue, HiddenStringDecoder.decode(new byte[]{}), (short) 3) && !StringFormatter.matches(optionValue, HiddenStringDecoder.decode(new byte[]{}), (short) 3) )return false;
                                } else 
                                    return false;
                            } else if (!StringFormatter.areEqual(parameters, StringFormatter.EMPTY) )return false;
                            sb = new TextBuilder();
                        }
                        // The quote itself is skipped, and continue bypasses the increment at the
                        // loop end, so the index is advanced here.
                        ++index2;
                        continue;
                    }
                    // Even quotes (2, 4, ...) start a fresh buffer, discarding the field name or
                    // value text that was just read, so that text is never checked.
                    sb = new TextBuilder(StringFormatter.EMPTY);
                    break;
                default:
                    sb.appendChar(ch);
                    break;
            }
            ++index2;
        }
        // Valid only with balanced parentheses and a non-zero multiple of four quotes; two
        // conditions joined by one connector give eight quotes and can pass, while a stray ninth
        // quote fails.
        return num == 0 && index1 != 0 && index1 % 4 == 0;
    }

    /**
     * Splits the string into separator-delimited items, each of which must split into exactly two
     * pieces, a key and a value, added trimmed to values. A null or empty string returns true and
     * adds nothing; a malformed item returns false and keeps the entries added before it.
     */
    private static boolean parseParameters(String parameters, Dictionary<String, String> values)
    {
        if (StringFormatter.isNullOrEmpty(parameters)) return true;

        String[] strArray = StringFormatter.splitWithOptions(parameters, new char[]{}, (short) 1);
        int num1 = 0;
        while (num1 < strArray.length){
            String[] strArray1 = StringFormatter.splitWithOptions(StringFormatter.trim(strArray[num1]), new char[]{}, (short) 1);
            if (strArray1.length != 2 ) return false;

            values.addItem(StringFormatter.trim(strArray1[0]), StringFormatter.trim(strArray1[1]));
            ++num1;
        }
        return true;
    }

    /**
     * Rewrites the text into a compact form: outside conditions only '&', '|', '(' and ')' are
     * kept. Each condition, from its first quote to its fourth, is buffered and written to result
     * at the next operator, at the next closing parenthesis or at the end. num1 counts unescaped
     * quotes, so quotes 1, 5, 9 open a condition and quotes 4, 8, 12 complete it.
     */
    static String normalizeQuery(String queryText)
    {
        TextBuilder result = new TextBuilder(StringFormatter.EMPTY);
        TextBuilder condition = new TextBuilder(StringFormatter.EMPTY);
        int num1 = 0;
        // flag1: inside a quoted condition; flag2: a complete condition is waiting to be written
        boolean flag1 = false;
        boolean flag2 = false;
        queryText = StringFormatter.trim(queryText);
        // Text that does not already start and end with the expected delimiters is wrapped through
        // a format string before scanning.
        if ( !StringFormatter.startsWith(queryText, HiddenStringDecoder.decode(new byte[]{})) || !StringFormatter.endsWith(queryText, HiddenStringDecoder.decode(new byte[]{})) ) queryText = StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{queryText});
        int index = 0;
        while (index < queryText.length())
        {
            char ch = queryText.charAt(index);
            switch (ch)
            {
                case '\'':
                    // A doubled quote counts once: one quote char goes into the condition, the
                    // second is skipped, and num1 stays unchanged.
                    if (index + 1 < queryText.length() && queryText.charAt(index + 1) == 39)
                    {
                        ++index;
                        if (flag1 && !flag2)
                            condition.appendChar(ch);
                        break;
                    }
                    ++num1;
                    if (flag1 && !flag2)
                        condition.appendChar(ch);
                    // The opening quote starts a fresh condition buffer holding just that quote,
                    // so it is kept exactly once.
                    if (!flag1 && (num1 - 1) % 4 == 0)
                    {
                        flag1 = true;
                        condition = new TextBuilder(CharUtils.charToString(ch));
                    }
                    // The fourth quote was appended just above, so the buffered condition ends
                    // with the value's closing quote when it is marked complete.
                    if (num1 != 0 && num1 % 4 == 0)
                    {
                        if (flag1)
                        {
                            flag1 = false;
                            flag2 = true;
                        }
                    }
                    break;
                case '&':
                case '|':
                    // A completed condition is flushed through a format string before the operator
                    // char is written after it.
                    if (flag2 && !flag1)
                    {
                        result.appendText(StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{condition.toString()}));
                        flag2 = false;
                    }
                    result.appendChar(ch);
                    break;
                case '(':
                    result.appendChar(ch);
                    break;
                case ')':
                    // Before the closing parenthesis, the condition is written as it is or through
                    // a format string, depending on how result currently ends.
                    if (flag2 && !flag1)
                    {
                        if (!StringFormatter.endsWith(result.toString(), HiddenStringDecoder.decode(new byte[]{})) && !StringFormatter.endsWith(result.toString(), HiddenStringDecoder.decode(new byte[]{})) )
                        {
                            result.appendText(condition.toString());
                        } else
                        {
                            result.appendText(StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{ condition.toString()}));
                        }
                        flag2 = false;
                    }
                    result.appendChar(ch);
                    break;
                default:
                    if (flag1 && !flag2)
                    {
                        condition.appendChar(ch);
                    }
                    break;
            }
            index++;
        }
        // A condition still pending at the end is written only when result is empty or ends with
        // one of two fixed strings.
        if (flag2 && !flag1 && (StringFormatter.areEqual(result.toString(), StringFormatter.EMPTY) || StringFormatter.endsWith(result.toString(), HiddenStringDecoder.decode(new byte[]{})) || StringFormatter.endsWith(result.toString(), HiddenStringDecoder.decode(new byte[]{}))) )
        {
            result.appendText(StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{ condition.toString() }));
        }
        return result.toString();
    }

    /**
     * Parses queryText into an XML document: node is the current insertion point, moving into a
     * new group on '(' and back to its parent on ')'. Outside quotes, '&' and '|' add an operator
     * element to the current node. Other text, including these characters when quoted, is
     * collected in sb and becomes condition elements only when the enclosing ')' is reached.
     */
    private XmlNode buildQueryTree()
    {
        XmlDocument document = new XmlDocument();
        document.createDeclaration(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), StringFormatter.EMPTY);
        XmlNode node = document.appendRoot((XmlNode) document.createNode(FieldFormat.rootElementName));
        TextBuilder sb = new TextBuilder(StringFormatter.EMPTY);
        int num1 = 0;
        if ( StringFormatter.startsWith(queryText, keywordPrefix) )
        {
            // The keyword value is the second space-separated token, and num1 is the prefix length
            // plus the value length plus 2; a 7-character prefix and a 5-character value skip the
            // first 14 characters.
            String keywordValue = StringFormatter.splitByChar(queryText, ' ')[1];
            XmlElement keywordElement = document.createElement(keywordPrefix);
            keywordElement.setValue(keywordValue);
            node.getChildren().append(keywordElement);
            num1 = keywordPrefix.length() + keywordValue.length() + 2;
        }
        int num2 = 0;
        int index2 = 0;

        while (index2 < queryText.length())
        {
            char ch = queryText.charAt(index2);
            // Characters before num1 belong to the keyword and are skipped; the increment happens
            // in this test, so every path through the loop advances.
            if ( index2++ >= num1 )
            {
                switch (ch)
                {
                    case '&':
                    case '|':
                        if (num2 == 0)
                        {
                            // Character code 38 is '&', which maps to the and value; '|' maps to
                            // the or value.
                            if (node != null && node.getChildren() != null)
                                node.getChildren().append(document.createElement(FieldFormat.operatorElementName)).setValue(ch == 38 ? FieldFormat.andValue : FieldFormat.orValue);
                        } else
                            sb.appendChar(ch);
                        continue;
                    case '(':
                        if (num2 == 0)
                        {
                            if (node != null)
                                node = node.appendChild(document.createNode(FieldFormat.groupElementName));
                        } else
                            sb.appendChar(ch);
                        continue;
                    case ')':
                        if (num2 == 0)
                        {
                            if (node != null)
                            {
                                // Closing a group turns the text collected since the previous ')'
                                // into that group's condition elements, then moves back up to the
                                // parent.
                                addConditionValues(node, document, StringFormatter.trim(sb.toString()));
                                node = node.getParentNode();
                            }
                            sb = new TextBuilder(StringFormatter.EMPTY);
                        }
                        else
                            sb.appendChar(ch);
                        continue;
                }
                // index2 already points at the character after ch
                if (ch == 39 && (index2 >= queryText.length() || queryText.charAt(index2) != 39 || num2 == 0))
                    num2 = num2 == 0 ? 1 : 0;
                sb.appendChar(ch);
            }
        }

        // The document node is returned rather than the root, so callers select the root element
        // by name.
        return document;
    }

    /**
     * Splits one condition's text on unescaped quotes into trimmed non-empty parts and appends
     * field, comparison, optional option and value elements to root. For example 'F' op 'V' gives
     * the parts F, op and V. 'F' op '' gives only F and op, because outside a quoted part the
     * doubled quote toggles twice and adds nothing, so the value element is written empty.
     */
    private void addConditionValues(XmlNode root, XmlDocument factory, String value)
    {
        if (root == null)
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        if (factory == null)
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        if (StringFormatter.isNullOrEmpty(value))
            return;

        List<String> parts = new List<String>();
        TextBuilder sb = new TextBuilder();
        int num = 0;
        int index = 0;

        while (index < value.length())
        {
            char ch = value.charAt(index);
            if (ch == '\'')
            {
                // A doubled quote is an escape only inside a quoted part; there both quotes are
                // consumed and a single literal quote is appended below.
                if (index + 1 < value.length() && value.charAt(index + 1) == '\'' && num != 0)
                { ++index; }
                else
                {
                    // Every unescaped quote ends the current part, whether it opens or closes a
                    // quoted span.
                    num = num == 0 ? 1 : 0;
                    String itemValue = StringFormatter.trim(sb.toString());
                    if ( !StringFormatter.isNullOrEmpty(itemValue) )
                        parts.addItem(itemValue);
                    sb.setLength(0);
                    index++;
                    continue;
                }
            }
            sb.appendChar(ch);
            index++;
        }
        String[] strArray = (String[]) parts.toArray(new String[0]);
        String[] strArray2;
        if (root.getChildren() != null)
        {
            // parts[0] is the field name, and at least two parts are needed because parts[1] is
            // read unconditionally.
            root.getChildren().append(factory.createElement(FieldFormat.fieldElementName)).setValue(strArray[0]);

            XmlElement comparisonElement = root.getChildren().append(factory.createElement(FieldFormat.comparisonElementName));
            // The comparison part is split on a separator: the first piece names the comparison
            // and any second piece holds its parameters.
            strArray2 = StringFormatter.splitWithOptions(StringFormatter.trim(strArray[1]), new char[]{}, (short) 1);
            comparisonElement.setValue(StringFormatter.trim(strArray2[0]));
            if (strArray2.length > 1)
            {
                Dictionary<String, String> parameters = new Dictionary<String, String>();
                parseParameters(StringFormatter.trim(strArray2[1]), parameters);
                for ( KeyValuePair<String, String> entry : parameters )
                {
                    // Only keys found at index 0 of keywordLookup produce an element, named by the
                    // option name; other keys are ignored.
                    switch (keywordLookup.indexOf(entry.getKey()))
                    {
                        case 0:
                            root.getChildren().append( factory.createElement(FieldFormat.optionName) ).setValue( entry.getValue() );
                            break;
                    }
                }
            }

            // With exactly two parts the value is empty; with three or more, parts[2] is used and
            // any later parts are ignored.
            root.getChildren().append(factory.createElement(FieldFormat.valueElementName)).setValue((strArray.length != 2) ? strArray[2] : StringFormatter.EMPTY);
        }
    }
}
