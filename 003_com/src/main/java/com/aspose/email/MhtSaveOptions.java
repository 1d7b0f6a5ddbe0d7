package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.resources.ResourceLoader;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.io.StreamReader;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** 
 Provides options for saving message in MHTML format.
*/
public class MhtSaveOptions extends SaveOptions
{
	private static final String defaultValueText = StringDecoder.decode(new byte[]{});
	private static final String formatPattern = StringDecoder.decode(new byte[]{});
	private final StringDictionary formatTemplates;

	private boolean saveAttachments;
	private String cssStyles;
	private boolean preserveOriginalDate = true;
	private int mhtFormatOptions = 3;
	private boolean preserveOriginalBoundaries = false;
	private boolean checkBodyContentEncoding = false;
	private MhtMessageFormatter formatter;
	
	/** 
	 Initializes the options with format templates built from the public static fields of MthTemplateName
	 and the default CSS styles.
	*/
	public MhtSaveOptions()
	{
		this.setMailMessageSaveType(MailMessageSaveType.getMHtmlFormat());
		this.saveAttachments = true;

		// Initialize format templates
		this.formatTemplates = new StringDictionary();

		Field[] fieldsLst = MthTemplateName.class.getDeclaredFields();
		List<Field> staticFields = new ArrayList<Field>();
		for (Field field : fieldsLst) 
		{
		    if ( Modifier.isStatic(field.getModifiers()) == true && Modifier.isPublic(field.getModifiers()) == true) 
		    {
		        staticFields.add(field);
		    }
		}						

		try
		{
			for (Field field : staticFields)
			{
				if (StringFormatter.equalsText(field.getName(), StringDecoder.decode(new byte[]{})))
				{
					this.formatTemplates.add((String)field.get(null), defaultValueText);
				}
				else if (StringFormatter.equalsText(field.getName(), StringDecoder.decode(new byte[]{})))
				{
					continue;
				}
				else
				{
					this.formatTemplates.add((String)field.get(null), StringFormatter.format(formatPattern, new Object[]{field.get(null)}));
				}
			}
		}
		catch(Exception e)
		{
			throw new IllegalAccessError(e.getMessage());
		}

		StreamReader sR = new StreamReader(ResourceLoader.getInstance().readText(ObjectConverter.typeOf(this.getClass()), StringDecoder.decode(new byte[]{})));
		try
		{
			this.cssStyles = sR.readToEnd();
		}
		finally
		{
			if (sR != null)
				sR.dispose();			
		}
	}

	public int getMhtFormatOptions()
	{
		return mhtFormatOptions;
	}

	public void setMhtFormatOptions(int value)
	{
		mhtFormatOptions = value;
	}	

	/** 
	 Specifies that the original boundaries will be preserved, and no modification will be applied to them.
	 @return Returns a boolean value. Default value: false.
	*/
	public boolean getPreserveOriginalBoundaries()
	{
		return this.preserveOriginalBoundaries;
	}
	public void setPreserveOriginalBoundaries(boolean value)
	{
		this.preserveOriginalBoundaries = value;
	}
	
	public boolean getCheckBodyContentEncoding()
	{
		return this.checkBodyContentEncoding;
	}
	public void setCheckBodyContentEncoding(boolean value)
	{
		this.checkBodyContentEncoding = value;
	}

	/** 
	 Whether attachments are saved.
	 @return Returns a boolean value. Default value: true.
	*/
	public boolean getSaveAttachments()
	{
		return this.saveAttachments;
	}
	public void setSaveAttachments(boolean value)
	{
		this.saveAttachments = value;
	}

	/** 
	 Whether the original date of the message is preserved.
	 @return Returns a boolean value. Default value: true.
	*/
	public boolean getPreserveOriginalDate()
	{
		return this.preserveOriginalDate;
	}
	public void setPreserveOriginalDate(boolean value)
	{
		this.preserveOriginalDate = value;
	}

	/** 
	 Gets and sets css styles for the MHTML file.
	 @return Returns a String value.
	*/
	public String getCssStyles()
	{
		return this.cssStyles;
	}
	public void setCssStyles(String value)
	{
		this.cssStyles = value;
	}

	public StringDictionary getFormatTemplates()
	{
		return this.formatTemplates;
	}

	/** 
	 Gets the formatter for rendering a MailMessage in MHTML format.
	*/
	@Deprecated
	public MhtMessageFormatter getFormatter()
	{
		return this.formatter;
	}
	@Deprecated
	public void setFormatter(MhtMessageFormatter value)
	{
	    this.formatter = value;
	}
}
