package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.io.StreamReader;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** 
 Options for saving email document.*/
public class MhtSaveOptions extends SaveOptions
{
    static final String defaultTemplateValue = StringDecoder.decodeString(new byte[] {});
    static final String formatTemplate = StringDecoder.decodeString(new byte[] {});
    static final String templateResourcePath = StringDecoder.decodeString(new byte[] {});

    private final StringDictionary formatTemplates;
    private boolean saveAttachments;
    private String cssStyles;
    private boolean preserveOriginalDate = true;
    private int mhtFormatOptions = MhtFormatOptions.WriteHeader|MhtFormatOptions.WriteOutlineAttachments;
    private boolean preserveOriginalBoundaries = false;
    private boolean checkBodyContentEncoding = false;
    private MhtMessageFormatter formatter;
    private int renderedContactFields = 256; 
    private boolean skipInlineImages;

    /** 
     Initializes a new instance of the MHtSaveOptions class.*/
    public MhtSaveOptions()
    {
        setMailMessageSaveType(MailMessageSaveType.getMHtmlFormat());
        this.saveAttachments = true;
        this.formatTemplates = new StringDictionary();
        
        Class clazz = MhtTemplateName.class;
        Field[] fields = clazz.getDeclaredFields();
        List<Field> listFields = new ArrayList<Field>();
        for(Field field : fields) 
        {
        	if(Modifier.isStatic(field.getModifiers()) && Modifier.isPublic(field.getModifiers()))
        	{
        		listFields.add(field);
        	}
        }
        
        try
        {
        	for(Field field : listFields)
	        {
	        	if (!StringUtil.equals(field.getName(), StringDecoder.decodeString(new byte[] {}))) {
					if(StringUtil.equals(field.getName(), StringDecoder.decodeString(new byte[] {})))
						continue;
					this.formatTemplates.add ((String)field.get(null), StringUtil.format (formatTemplate , new Object[] {field.get(null)}));
				}
				else
				{
					this.formatTemplates.add ((String)field.get(null), defaultTemplateValue);
				}
	        }
        }
        catch(Exception ex)
        {
        	throw new IllegalAccessError(ex.getMessage());
        }
        
        clazz = MhtTemplateName$Contact.class;
        fields = clazz.getDeclaredFields();
        listFields = new ArrayList<Field>();
        for(Field field : fields) 
        {
        	if(Modifier.isStatic(field.getModifiers()) && Modifier.isPublic(field.getModifiers()))
        	{
        		listFields.add(field);
        	}
        }
        
        try
        {
        	for(Field field : listFields)
	        {
	        	if (!this.formatTemplates.containsKey((String)field.get(null)))
	            {
	            	this.formatTemplates.add ((String)field.get(null), StringUtil.format (formatTemplate , new Object[] {field.get(null)}));
	            }
	        }
        }
        catch(Exception ex)
        {
        	throw new IllegalAccessError(ex.getMessage());
        }

        StreamReader reader = new StreamReader(com.aspose.email.internal.resources.ResourceLoader.getInstance().getStream(com.aspose.email.internal.types.TypeCasts.toType(getClass()), templateResourcePath));
        try
        {
        	this.cssStyles = reader.readToEnd();
        } finally { if (reader != null) reader.dispose(); }
        
        
    }

    /** 
     Gets the rendered contact fields.*/
    public int getRenderedContactFields()
    {
        return this.renderedContactFields;
    }

    /** 
     Sets the rendered contact fields.*/
    public void setRenderedContactFields(int value)
    {
        this.renderedContactFields = value;
    }


    /** 
     Get Mht formatting options
     Default value is MhtFormatOptions.WriteHeader | MhtFormatOptions.WriteOutlineAttachments*/
    public int getMhtFormatOptions()
    {
        return this.mhtFormatOptions;
    }

    /** 
     Set Mht formatting options
     Default value is MhtFormatOptions.WriteHeader | MhtFormatOptions.WriteOutlineAttachments*/
    /*MhtFormatOptions*/
    public void setMhtFormatOptions(int value)
    {
        this.mhtFormatOptions = value;
    }
    
    /** 
     Get the preserve original boundaries properties of MHtSaveOptions.
      If true keeps the original boundaries intact otherwise regenerates it in the standard format.
      Default value is false*/
    public boolean getPreserveOriginalBoundaries()
    {
        return this.preserveOriginalBoundaries;
    }
    
    /** 
     Set the preserve original boundaries properties of MHtSaveOptions.
      If true keeps the original boundaries intact otherwise regenerates it in the standard format.
      Default value is false*/
    public void setPreserveOriginalBoundaries(boolean value)
    {
        this.preserveOriginalBoundaries = value;
    }

    /** 
     If true, set the attachments encoding as the body encoding.
      Default value is false*/
    public boolean getCheckBodyContentEncoding()
    {
        return this.checkBodyContentEncoding;
    }

    /** 
     If true, set the attachments encoding as the body encoding.
      Default value is false*/
    public void setCheckBodyContentEncoding(boolean value)
    {
        this.checkBodyContentEncoding = value;
    }
    
    /** 
     Gets or sets a value indicating whether [save attachments].
      Default value is true*/
    public boolean getSaveAttachments()
    {
        return this.saveAttachments;
    }

    /** 
     Gets or sets a value indicating whether [save attachments].
      Default value is true*/
    public void setSaveAttachments(boolean value)
    {
        this.saveAttachments = value;
    }

    /** 
     Uses the original date available in the message.
      Default value is true*/
    public boolean getPreserveOriginalDate()
    {
        return this.preserveOriginalDate;
    }

    /** 
     Uses the original date available in the message.
      Default value is true*/
    public void setPreserveOriginalDate(boolean value)
    {
        this.preserveOriginalDate = value;
    }

    /** 
     Gets or sets the CSS styles.*/
    public String getCssStyles()
    {
        return this.cssStyles;
    }

    /** 
     Gets or sets the CSS styles.*/
    public void setCssStyles(String value)
    {
        this.cssStyles = value;
    }

    /** 
     Gets the format templates.*/
    public StringDictionary getFormatTemplates()
    {
        return this.formatTemplates;
    }
    
    /** 
     Skip inline images while converting.
      Default value is false*/
    public boolean getSkipInlineImages()
    {
        return this.skipInlineImages;
    }

    /** 
     Skip inline images while converting.
      Default value is false*/
    public void setSkipInlineImages(boolean value)
    {
        this.skipInlineImages = value;
    }
    
    /** 
     Gets the formatter.*/
    @Deprecated
    public MhtMessageFormatter getFormatter()
    {
    	return this.formatter;
    }

    /** 
     Sets the formatter.*/
    @Deprecated
    public void setFormatter(MhtMessageFormatter value)
    {
    	this.formatter = value;
    }
}
