/*
 * Record of key and value pairs parsed from a delimited string and written back by toString. The
 * constructor reads tokens in pairs, a key then its value, and sends each known key to a field: a
 * name, a date content, two indexes, eight ItemLists, a BlockList and a title. Keys it does not
 * know go into the extras dictionary. toString writes the name first, then only the fields that
 * are set, each as ";key=value". The list getters create empty lists on demand, which is how
 * toString avoids null lists.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.IDictionary;

class RecurrenceData
{
    
    /**
     * Each key constant is compared with StringUtil.equals against parsed tokens, and toString
     * writes it as the key text.
     */
    private static final String nameKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String objectKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String indexKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String secondaryIndexKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String firstListKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String secondListKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String thirdListKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String blockKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String fourthListKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String fifthListKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String sixthListKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String seventhListKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String eighthListKey = StringDecoder.decodeString(new byte[]{});
    
    private static final String titleKey = StringDecoder.decodeString(new byte[]{});
    
    static final String firstSharedKey = StringDecoder.decodeString(new byte[]{});
    
    static final String secondSharedKey = StringDecoder.decodeString(new byte[]{});
    
    static final String thirdSharedKey = StringDecoder.decodeString(new byte[]{});
    
    static final String fourthSharedKey = StringDecoder.decodeString(new byte[]{});
    
    static final String fifthSharedKey = StringDecoder.decodeString(new byte[]{});
    
    static final String sixthSharedKey = StringDecoder.decodeString(new byte[]{});
    
    static final String seventhSharedKey = StringDecoder.decodeString(new byte[]{});
    
    private String value;
    
    private BaseDateTime content;
    
    /**
     * -1 means unset. toString writes index only when it is 1 or more, so 0 is left out too.
     */
    private int index = -1;
    
    /**
     * Like index, -1 means unset, and only values of 1 or more are written by toString.
     */
    private int secondaryIndex = -1;
    
    private ItemList first;
    
    private ItemList second;
    
    private ItemList third;
    
    private BlockList block;
    
    private ItemList fourth;
    
    private ItemList fifth;
    
    private ItemList sixth;
    
    private ItemList seventh;
    
    private ItemList eighth;
    
    private String title;
    
    /**
     * Holds the values of keys the constructor does not match, stored under the raw key token. A
     * repeated unknown key replaces the earlier value through set_Item.
     */
    private IDictionary extras = new Hashtable();
    /**
     * Each list getter creates an empty list on its first call and keeps it, so it never returns
     * null. Because toString calls every getter, all list fields are non-null after it runs.
     */
    public BlockList getBlock()
    {
        if (block == null)
		{
            block = new BlockList();
		}
        
        return block;
    }
    public ItemList getThird()
    {
        if (third == null)
		{
            third = new ItemList();
		}
        
        return third;
    }
    public ItemList getSecond()
    {
        if (second == null)
		{
            second = new ItemList();
		}
        
        return second;
    }
    public ItemList getFourth()
    {
        if (fourth == null)
		{
            fourth = new ItemList();
		}
        
        return fourth;
    }
    public ItemList getSeventh()
    {
        if (seventh == null)
		{
            seventh = new ItemList();
		}
        
        return seventh;
    }
    public ItemList getFirst()
    {
        if (first == null)
		{
            first = new ItemList();
		}
        
        return first;
    }
    public ItemList getEighth()
    {
        if (eighth == null)
		{
            eighth = new ItemList();
		}
        
        return eighth;
    }
    public ItemList getSixth()
    {
        if (sixth == null)
		{
            sixth = new ItemList();
		}
        
        return sixth;
    }
    public ItemList getFifth()
    {
        if (fifth == null)
		{
            fifth = new ItemList();
		}
        
        return fifth;
    }

    
    /**
     * Gets the index number.
     * The value -1 indicates that the index number is not set.
     * 
     */
    public int getIndex()
    {
        return index;
    }

    public String getValue()
    {
        return value;
    }
    public void setValue(String value)
    {
        this.value = value;
    }
    public int getSecondaryIndex()
    {
        return secondaryIndex;
    }
    public void setSecondaryIndex(int value)
    {
        secondaryIndex = value;
    }
    
    public BaseDateTime getContent()
    {
        return content;
    }
    public void setContent(BaseDateTime value)
    {
        content = value;
        // Setting content resets index to -1, so a later toString leaves the index out. index has
        // no setter; only the constructors assign it.
        index = -1;
    }
    
    public String getTitle()
    {
        return title;
    }
    public void setTitle(String value)
    {
        title = value;
    }
    
    public RecurrenceData(String value)
    {
        // Parsing assumes tokens alternate key then value. Every branch reads exactly one more
        // token, so a missing value shifts every later pair.
        StringTokenizer st = new StringTokenizer(value, StringDecoder.decodeString(new byte[]{}));
        
        while (st.hasMoreTokens())
        {
            String key = st.nextToken();
            // When a known key repeats, the later pair overwrites the field.
            if (StringUtil.equals(nameKey, key))
            {
                this.value = st.nextToken();
            }
            else if (StringUtil.equals(objectKey, key))
            {
                String v = st.nextToken();
                // A value containing the marker substring becomes a DateHeader flagged as UTC. Any
                // other value, including null, goes to DateHeader.parse, and a clone of the result
                // is wrapped in a plain BaseDateTime.
                if (v != null && StringUtil.indexOf(v, StringDecoder.decodeString(new byte[]{})) > -1)
                {
                    content = new DateHeader(v);
                    ((DateHeader) content).setUtc(true);
                }
                else
                {
                    content = new BaseDateTime(DateHeader.parse(v).Clone());
                }
            }
            else if (StringUtil.equals(indexKey, key))
            {
                // Parsed as an int. A value below 1 is kept in the field, but toString does not
                // write it back.
                index = com.aspose.email.internal.arrays.Int32Parser.parse(st.nextToken());
            }
            else if (StringUtil.equals(secondaryIndexKey, key))
            {
                secondaryIndex = com.aspose.email.internal.arrays.Int32Parser.parse(st.nextToken());
            }
            else if (StringUtil.equals(firstListKey, key))
            {
                first = new ItemList(st.nextToken());
            }
            else if (StringUtil.equals(secondListKey, key))
            {
                second = new ItemList(st.nextToken());
            }
            else if (StringUtil.equals(thirdListKey, key))
            {
                third = new ItemList(st.nextToken());
            }
            else if (StringUtil.equals(blockKey, key))
            {
                block = new BlockList(st.nextToken());
            }
            else if (StringUtil.equals(fourthListKey, key))
            {
                fourth = new ItemList(st.nextToken());
            }
            else if (StringUtil.equals(fifthListKey, key))
            {
                fifth = new ItemList(st.nextToken());
            }
            else if (StringUtil.equals(sixthListKey, key))
            {
                sixth = new ItemList(st.nextToken());
            }
            else if (StringUtil.equals(seventhListKey, key))
            {
                seventh = new ItemList(st.nextToken());
            }
            else if (StringUtil.equals(eighthListKey, key))
            {
                eighth = new ItemList(st.nextToken());
            }
            else if (StringUtil.equals(titleKey, key))
            {
                title = st.nextToken();
            }
            else
            {
                extras.set_Item(key, st.nextToken());
            }
        }
    }
    
    /**
     * Builds a record straight from a name and an index. Content, lists and title stay unset, and
     * secondaryIndex stays -1.
     */
    public RecurrenceData(String value, int index)
    {
        this.value = value;
        this.index = index;
    }

    @Override
    public String toString()
    {
        // The name pair always comes first, and each later pair starts with ';', so no separator
        // trails. For name "A", title "T", index 3 and no lists, the result is
        // nameKey=A;titleKey=T;indexKey=3, with the key constants' text in place of the key names.
        final TextBuilder tb = new TextBuilder();
        tb.append(nameKey);
        tb.append('=');
        tb.append(value);
        
        if (title != null)
        {
            tb.append(';');
            tb.append(titleKey);
            tb.append('=');
            tb.append(title);
        }
        
        if (secondaryIndex >= 1)
        {
            tb.append(';');
            tb.append(secondaryIndexKey);
            tb.append('=');
            tb.appendInt(secondaryIndex);
        }
        
        if (content != null)
        {
            tb.append(';');
            tb.append(objectKey);
            tb.append('=');
            // content is appended as an object, so its text comes from the BaseDateTime rendering.
            tb.append(content);
        }
        
        if (index >= 1)
        {
            tb.append(';');
            tb.append(indexKey);
            tb.append('=');
            tb.appendInt(index);
        }
        
        // Lists are written in a fixed order that differs from the field order: sixth, fifth,
        // fourth, block, seventh, third, second, first, eighth. Only non-empty lists appear, and
        // each size test goes through the getter, so the field read next is never null.
        if (getSixth().size() != 0)
        {
            tb.append(';');
            tb.append(sixthListKey);
            tb.append('=');
            tb.append(sixth);
        }
        
        if (getFifth().size() != 0)
        {
            tb.append(';');
            tb.append(fifthListKey);
            tb.append('=');
            tb.append(fifth);
        }
        
        if (getFourth().size() != 0)
        {
            tb.append(';');
            tb.append(fourthListKey);
            tb.append('=');
            tb.append(fourth);
        }
        
        if (getBlock().size() != 0)
        {
            tb.append(';');
            tb.append(blockKey);
            tb.append('=');
            tb.append(block);
        }
        
        if (getSeventh().size() != 0)
        {
            tb.append(';');
            tb.append(seventhListKey);
            tb.append('=');
            tb.append(seventh);
        }
        
        if (getThird().size() != 0)
        {
            tb.append(';');
            tb.append(thirdListKey);
            tb.append('=');
            tb.append(third);
        }
        
        if (getSecond().size() != 0)
        {
            tb.append(';');
            tb.append(secondListKey);
            tb.append('=');
            tb.append(second);
        }
        
        if (getFirst().size() != 0)
        {
            tb.append(';');
            tb.append(firstListKey);
            tb.append('=');
            tb.append(first);
        }
        
        if (getEighth().size() != 0)
        {
            tb.append(';');
            tb.append(eighthListKey);
            tb.append('=');
            tb.append(eighth);
        }
        
        return tb.toString();
    }
}
