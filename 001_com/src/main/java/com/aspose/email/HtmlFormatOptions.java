package com.aspose.email;

/**

 Specifies options to format Html embedded email address
 to display properly in any HTML compliant email client.
 Bit field. Allows to specify a set of formatting options
 using a bitwise combination of the <see cref="HtmlFormatOptions"/> 
 constants and apply the set to message header fields when 
 saving the message to an HTML file.

**/
public final class HtmlFormatOptions extends com.aspose.email.system.Enum
{
    /**

     Write name only for all header field.

    **/
    public static final int None = 0;

    /**

     Write HTML headers.

    **/
    public static final int WriteHeader = 1;

    /**

     Write Complete email address for all header field.

    **/
    public static final int WriteCompleteEmailAddress = 2;

    /**

     Write Complete email address for To filed.

    **/
    public static final int WriteCompleteToEmailAddress = WriteCompleteEmailAddress * 2;

    /**

     Write Complete email address for From filed.

    **/
    public static final int WriteCompleteFromEmailAddress = WriteCompleteToEmailAddress * 2;

    /**

     Write Complete email address for Cc filed.

    **/
    public static final int WriteCompleteCcEmailAddress = WriteCompleteFromEmailAddress * 2;

    /**

     Write Complete email address for Bcc filed.

    **/
    public static final int WriteCompleteBccEmailAddress = WriteCompleteCcEmailAddress * 2;

    /**

     Write analog Outlook Html header

    **/
    public static final int DisplayAsOutlook = WriteCompleteBccEmailAddress * 2;

    // Registers the flag names with the enum system.
    static {
        com.aspose.email.system.Enum.register(new HtmlFormatOptionsLoader(HtmlFormatOptions.class, Integer.class));
    }

    private HtmlFormatOptions() {}
}
