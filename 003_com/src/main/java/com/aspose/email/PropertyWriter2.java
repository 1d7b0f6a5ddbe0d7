package com.aspose.email;

import com.aspose.email.internal.ac.TextBuilder;
import com.aspose.email.internal.b.IntConverter;
import com.aspose.email.internal.b.StringFormatter;
import com.aspose.email.internal.eh.ObjectConverter;
import com.aspose.email.system.Action;

/** <summary>
 Specifies consistent formatting of property value strings.
 </summary>*/
class PropertyWriter2
{
	/** <summary>
	 Specifies the indentation width for each property tree level.
	 </summary>*/
	static int scale = 2;
	
	/** <summary>
	 Writes property value followed by an action formatted in hierarchical manner with lines
	 tagged with property level.
	 </summary>
	 <param name="builder">
	 target string builder receiving composed lines
	 </param>
	 <param name="level">
	 the property tree level associated with this property
	 </param>
	 <param name="name">
	 the property name to format (indented by level)
	 </param>
	 <param name="value">
	 property value to format (indented by level)
	 </param>
	 <param name="action">
	 action to write object properties
	 </param>*/
	public void writeActionPair(TextBuilder builder, int level, String name, String value, Action<Integer> action)
	{
		writeActionPairFlagged(builder, level, true, name, value, action);
	}
	
	/** <summary>
	 Writes property value followed by an action formatted in hierarchical manner with lines
	 tagged with property level.
	 </summary>
	 <param name="builder">
	 target string builder receiving composed lines
	 </param>
	 <param name="level">
	 the property tree level associated with this property
	 </param>
	 <param name="newline">
	 whether to start a new line first
	 </param>
	 <param name="name">
	 the property name to format (indented by level)
	 </param>
	 <param name="value">
	 property value to format (indented by level)
	 </param>
	 <param name="action">
	 action to write object properties
	 </param>*/
	public void writeActionPairFlagged(TextBuilder builder, int level, boolean newline, String name, String value, Action<Integer> action)
	{
		if (newline)
			builder.append(StringDecoder.decode(new byte[]{}));
			
		int indent = scale * level;
		builder.appendFormat(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}),IntConverter.toString(indent + name.length()),StringDecoder.decode(new byte[]{})}), new Object[]{name});
		
		action.invoke(level + 1);
		
		builder.appendFormat(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}),IntConverter.toString(indent + value.length()),StringDecoder.decode(new byte[]{})}), new Object[]{value});
	}
	
	/** <summary>
	 Writes a value in hierarchical manner, indented by the property level.
	 </summary>
	 <param name="builder">
	 target string builder receiving composed lines
	 </param>
	 <param name="level">
	 the property tree level associated with this property
	 </param>
	 <param name="newline">
	 whether to start a new line first
	 </param>
	 <param name="value">
	 property value to format (indented by level)
	 </param>*/
	public void writeLine(TextBuilder builder, int level, boolean newline, String value)
	{
		if (newline)
			builder.append(StringDecoder.decode(new byte[]{}));
			
		int indent = scale * level;
		builder.appendFormat(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}),IntConverter.toString(indent + value.length()),StringDecoder.decode(new byte[]{})}), new Object[]{value});
	}
	
	/** <summary>
	 Writes quoted property value in hierarchical manner with lines tagged with the property level.
	 </summary>
	 <param name="builder">
	 target string builder receiving composed lines
	 </param>
	 <param name="level">
	 the property tree level associated with this property
	 </param>
	 <param name="name">
	 the property name to format
	 </param>
	 <param name="value">
	 property value to format
	 </param>*/
	public void writeQuoted(TextBuilder builder, int level, String name, String value)
	{
		writeQuotedFlagged(builder, level, true, name, value);
	}
	
	/** <summary>
	 Writes quoted property value in hierarchical manner with lines tagged with the property level.
	 </summary>
	 <param name="builder">
	 target string builder receiving composed lines
	 </param>
	 <param name="level">
	 the property tree level associated with this property
	 </param>
	 <param name="newline">
	 whether to start a new line first
	 </param>
	 <param name="name">
	 the property name to format
	 </param>
	 <param name="value">
	 property value to format
	 </param>*/
	public void writeQuotedFlagged(TextBuilder builder, int level, boolean newline, String name, String value)
	{
		Object parms = null;
		String format;
		
		if (value == null)
		{
			format = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name});
		}
		else
		{
			TextBuilder escaped = new TextBuilder();
			
			for (int index = 0; index < value.length(); ++index)
			{
				char ch = value.charAt(index);
				
					switch (ch)
					{
						case '\r':
							{
								escaped.append(StringDecoder.decode(new byte[]{}));
								break;
								
								
							}
						case '\n':
							{
								escaped.append(StringDecoder.decode(new byte[]{}));
								break;
								
								
							}
						case '\t':
							{
								escaped.append(StringDecoder.decode(new byte[]{}));
								break;
								
								
							}
						case '"':
							
							{
								escaped.append(StringDecoder.decode(new byte[]{}));
								break;
								
								
							}
						case '\f':
							{
								escaped.append(StringDecoder.decode(new byte[]{}));
								break;
								
								
							}
						case '\\':
							
							{
								escaped.append(StringDecoder.decode(new byte[]{}));
								break;
								
								
							}
						default:
							escaped.append(ch);
						break;
					}
			}
			
			format = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name,escaped});
		}
		
		writeLine(builder, level, newline, format);
	}
	
	/** <summary>
	 Writes boolean property value in hierarchical manner with lines tagged with the property level.
	 </summary>
	 <param name="builder">
	 target string builder receiving composed lines
	 </param>
	 <param name="level">
	 the property tree level associated with this property
	 </param>
	 <param name="name">
	 the property name to format
	 </param>
	 <param name="value">
	 boolean property value to format
	 </param>*/
	public void writeBoolean(TextBuilder builder, int level, String name, boolean value)
	{
		writeBooleanFlagged(builder, level, true, name, value);
	}
	
	/** <summary>
	 Writes boolean property value in hierarchical manner with lines tagged with the property level.
	 </summary>
	 <param name="builder">
	 target string builder receiving composed lines
	 </param>
	 <param name="level">
	 the property tree level associated with this property
	 </param>
	 <param name="newline">
	 whether to start a new line first
	 </param>
	 <param name="name">
	 the property name to format
	 </param>
	 <param name="value">
	 boolean property value to format
	 </param>*/
	public void writeBooleanFlagged(TextBuilder builder, int level, boolean newline, String name, boolean value)
	{
		writeLine(builder, level, newline, StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name,ObjectConverter.convert(Boolean.valueOf(value))}));
	}
	
	/** <summary>
	 Writes integer property value in hierarchical manner with lines tagged with the property level.
	 </summary>
	 <param name="builder">
	 target string builder receiving composed lines
	 </param>
	 <param name="level">
	 the property tree level associated with this property
	 </param>
	 <param name="name">
	 the property name to format
	 </param>
	 <param name="value">
	 integer property value to format
	 </param>*/
	public void writeInt(TextBuilder builder, int level, String name, int value)
	{
		writeIntFlagged(builder, level, true, name, value);
	}
	
	/** <summary>
	 Writes integer property value in hierarchical manner with lines tagged with the property level.
	 </summary>
	 <param name="builder">
	 target string builder receiving composed lines
	 </param>
	 <param name="level">
	 the property tree level associated with this property
	 </param>
	 <param name="newline">
	 whether to start a new line first
	 </param>
	 <param name="name">
	 the property name to format
	 </param>
	 <param name="value">
	 integer property value to format
	 </param>*/
	public void writeIntFlagged(TextBuilder builder, int level, boolean newline, String name, int value)
	{
		writeLine(builder, level, newline, StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name,ObjectConverter.convert(Integer.valueOf(value))}));
	}
}
