/*
 * Parses a delimited text of alternating names and values into a property record, and writes it
 * back out. The constructor reads a name token and then consumes the next token as its value. By
 * comparing the name to private token constants, it routes the value into a string, an integer, a
 * date-time or one of several lists, and names that match none go into extras. toString joins
 * pairs with '=' and ';', always writing the main value first and then only the parts that are
 * set. The list getters create empty lists on first use.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.IDictionary;

class PropertyValue
{
    /**
     * Names the parser recognises and toString writes back. Each name that matches takes the token
     * after it as its value.
     */
    private static final String nameToken = StringDecoder.decodeString(new byte[] {});
    private static final String contentToken = StringDecoder.decodeString(new byte[] {});
    private static final String versionToken = StringDecoder.decodeString(new byte[] {});
    private static final String maxAgeToken = StringDecoder.decodeString(new byte[] {});
    private static final String attributesToken = StringDecoder.decodeString(new byte[] {});
    private static final String parametersToken = StringDecoder.decodeString(new byte[] {});
    private static final String headersToken = StringDecoder.decodeString(new byte[] {});
    private static final String bodyToken = StringDecoder.decodeString(new byte[] {});
    private static final String cookiesToken = StringDecoder.decodeString(new byte[] {});
    private static final String optionsToken = StringDecoder.decodeString(new byte[] {});
    private static final String tagsToken = StringDecoder.decodeString(new byte[] {});
    private static final String rulesToken = StringDecoder.decodeString(new byte[] {});
    private static final String flagsToken = StringDecoder.decodeString(new byte[] {});
    private static final String descriptionToken = StringDecoder.decodeString(new byte[] {});
    static final String tokenPrimary = StringDecoder.decodeString(new byte[] {});
    static final String tokenSecondary = StringDecoder.decodeString(new byte[] {});
    static final String tokenTertiary = StringDecoder.decodeString(new byte[] {});
    static final String tokenQuaternary = StringDecoder.decodeString(new byte[] {});
    static final String tokenQuinary = StringDecoder.decodeString(new byte[] {});
    static final String tokenSenary = StringDecoder.decodeString(new byte[] {});
    static final String tokenSeptenary = StringDecoder.decodeString(new byte[] {});
    // the frequency a new value starts with (hidden like the tokens above)
    static final String DEFAULT = StringDecoder.decodeString(new byte[] {});
    /**
     * The main value; toString writes it first, without checking it.
     */
    private String value;
    private DateTimeValue content;
    /**
     * -1 marks an unset version or maxAge. toString writes either one only when it is at least 1,
     * so 0 is omitted too.
     */
    private int version = -1;
    private int maxAge = -1;
    /**
     * Lists start as null and are created on demand by their getters; parsing replaces a list
     * outright rather than adding to it.
     */
    private IntegerList attributes;
    private IntegerList parameters;
    private IntegerList headers;
    private MeasureList body;
    private IntegerList cookies;
    private IntegerList options;
    private IntegerList tags;
    private IntegerList rules;
    private IntegerList flags;
    private String description;

    /**
     * Holds the values of names the parser does not recognise, keyed by name.
     */
    private IDictionary extras = new Hashtable();

    /**
     * Creating the list on first use means callers never get null. toString relies on this when it
     * checks sizes, and the same pattern holds for every list getter below.
     */
    public MeasureList getBody()
    {
        if (body == null)
        {
            body = new MeasureList();
        }
        return body;
    }

    public IntegerList getHeaders()
    {
        if (headers == null)
        {
            headers = new IntegerList();
        }
        return headers;
    }

    public IntegerList getParameters()
    {
        if (parameters == null)
        {
            parameters = new IntegerList();
        }
        return parameters;
    }

    public IntegerList getCookies()
    {
        if (cookies == null)
        {
            cookies = new IntegerList();
        }
        return cookies;
    }

    public IntegerList getRules()
    {
        if (rules == null)
        {
            rules = new IntegerList();
        }
        return rules;
    }

    public IntegerList getAttributes()
    {
        if (attributes == null)
        {
            attributes = new IntegerList();
        }
        return attributes;
    }

    public IntegerList getFlags()
    {
        if (flags == null)
        {
            flags = new IntegerList();
        }
        return flags;
    }

    public IntegerList getTags()
    {
        if (tags == null)
        {
            tags = new IntegerList();
        }
        return tags;
    }

    public IntegerList getOptions()
    {
        if (options == null)
        {
            options = new IntegerList();
        }
        return options;
    }

    /**
     * -1 until a version is parsed or passed to the two-argument constructor.
     */
    public int getVersion()
    {
        return version;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public int getMaxAge()
    {
        return maxAge;
    }

    public void setMaxAge(int value)
    {
        maxAge = value;
    }

    public DateTimeValue getContent()
    {
        return content;
    }

    /**
     * Changing content resets version to -1, so toString then drops the version pair.
     */
    public void setContent(DateTimeValue value)
    {
        content = value;
        version = -1;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        description = value;
    }

    /**
     * Tokens are consumed in name-then-value pairs. If a name repeats, the later value replaces
     * the earlier one for every field and list.
     */
    public PropertyValue(String text)
    {
        Tokenizer tk = new Tokenizer(text, StringDecoder.decodeString(new byte[] {}));
        while (tk.hasMoreTokens())
        {
            String name = tk.nextToken();
            if (StringUtil.equals(nameToken, name))
            {
                value = tk.nextToken();
            }
            else if (StringUtil.equals(contentToken, name))
            {
                String text2 = tk.nextToken();
                // A content token that contains a marker substring is parsed as a zoned value and
                // flagged as UTC. Any other token goes through ZonedDateTimeValue.parseDateTime
                // into a plain DateTimeValue.
                if (text2 != null && StringUtil.indexOfOrdinal(text2, StringDecoder.decodeString(new byte[] {})) > -1)
                {
                    content = new ZonedDateTimeValue(text2);
                    ((ZonedDateTimeValue)content).setUtc(true);
                }
                else
                {
                    content = new DateTimeValue(ZonedDateTimeValue.parseDateTime(text2).Clone());
                }
            }
            else if (StringUtil.equals(versionToken, name))
            {
                // Version and maxAge are parsed as integers. A value below 1 is kept but never
                // written back by toString.
                version = Int32Parser.parse(tk.nextToken());
            }
            else if (StringUtil.equals(maxAgeToken, name))
            {
                maxAge = Int32Parser.parse(tk.nextToken());
            }
            else if (StringUtil.equals(attributesToken, name))
            {
                // Each list is built from the raw text of its value token by that list's own
                // constructor.
                attributes = new IntegerList(tk.nextToken());
            }
            else if (StringUtil.equals(parametersToken, name))
            {
                parameters = new IntegerList(tk.nextToken());
            }
            else if (StringUtil.equals(headersToken, name))
            {
                headers = new IntegerList(tk.nextToken());
            }
            else if (StringUtil.equals(bodyToken, name))
            {
                // body is the one list parsed as a MeasureList rather than an IntegerList.
                body = new MeasureList(tk.nextToken());
            }
            else if (StringUtil.equals(cookiesToken, name))
            {
                cookies = new IntegerList(tk.nextToken());
            }
            else if (StringUtil.equals(optionsToken, name))
            {
                options = new IntegerList(tk.nextToken());
            }
            else if (StringUtil.equals(tagsToken, name))
            {
                tags = new IntegerList(tk.nextToken());
            }
            else if (StringUtil.equals(rulesToken, name))
            {
                rules = new IntegerList(tk.nextToken());
            }
            else if (StringUtil.equals(flagsToken, name))
            {
                flags = new IntegerList(tk.nextToken());
            }
            else if (StringUtil.equals(descriptionToken, name))
            {
                description = tk.nextToken();
            }
            else
            {
                extras.set_Item(name, tk.nextToken());
            }
        }
    }

    /**
     * Builds directly from a value and version, with no parsing; with ver below 1, toString omits
     * the version.
     */
    public PropertyValue(String text, int ver)
    {
        value = text;
        version = ver;
    }

    @Override
    public String toString()
    {
        // The output order is fixed and differs from the field order: value, description, maxAge,
        // content, version, then tags, options, cookies, body, rules, headers, parameters,
        // attributes and flags.
        AccessControlTarget text = new AccessControlTarget();
        text.append(nameToken);
        text.append('=');
        text.append(value);
        if (description != null)
        {
            text.append(';');
            text.append(descriptionToken);
            text.append('=');
            text.append(description);
        }
        // maxAge 0 or -1 is left out. For maxAge 30, this appends ';', the maxAge token, '=' and
        // 30.
        if (maxAge >= 1)
        {
            text.append(';');
            text.append(maxAgeToken);
            text.append('=');
            text.append(maxAge);
        }
        if (content != null)
        {
            text.append(';');
            text.append(contentToken);
            text.append('=');
            text.append(content);
        }
        if (version >= 1)
        {
            text.append(';');
            text.append(versionToken);
            text.append('=');
            text.append(version);
        }
        // Each size check calls the getter, which makes it null-safe but leaves every list
        // allocated after toString. The append then uses the now non-null field.
        if (getTags().size() != 0)
        {
            text.append(';');
            text.append(tagsToken);
            text.append('=');
            text.append(tags);
        }
        if (getOptions().size() != 0)
        {
            text.append(';');
            text.append(optionsToken);
            text.append('=');
            text.append(options);
        }
        if (getCookies().size() != 0)
        {
            text.append(';');
            text.append(cookiesToken);
            text.append('=');
            text.append(cookies);
        }
        if (getBody().size() != 0)
        {
            text.append(';');
            text.append(bodyToken);
            text.append('=');
            text.append(body);
        }
        if (getRules().size() != 0)
        {
            text.append(';');
            text.append(rulesToken);
            text.append('=');
            text.append(rules);
        }
        if (getHeaders().size() != 0)
        {
            text.append(';');
            text.append(headersToken);
            text.append('=');
            text.append(headers);
        }
        if (getParameters().size() != 0)
        {
            text.append(';');
            text.append(parametersToken);
            text.append('=');
            text.append(parameters);
        }
        if (getAttributes().size() != 0)
        {
            text.append(';');
            text.append(attributesToken);
            text.append('=');
            text.append(attributes);
        }
        if (getFlags().size() != 0)
        {
            text.append(';');
            text.append(flagsToken);
            text.append('=');
            text.append(flags);
        }
        return text.toString();
    }
}
