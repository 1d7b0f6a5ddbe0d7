package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.io.StreamReader;

/**
 * Gets settings value for the user.
 */
class GetSettingTask extends GmailRequestHandler {

	private String value;

 
	/**
	 * Get settings 
	 * @param client
	 * @param setting 
	 *            the setting name
	 */

	public GetSettingTask(IBaseGmailClient client, String setting) {
		super(client);
		endpoint = StringUtil.concatAll(new String[]{});
		userAgent = EncodedStrings.decode(new byte[]{});
		 
	}

 
	/**
	 * Parse the input stream
	 * 
	 * @param reader
	 *            the response reader
	 * @param context
	 *            the request context
	 */
    @Override
    protected void parseReader(StreamReader reader, AccessControlTarget context) {

		ImapResponseReader2 parser= new ImapResponseReader2();
	     
        String[] key = new String[] { null };
        String[] value = new String[] { this.value };
        parser.readResponse(reader, key, value);
        String settingKey = key[0];
        this.value = value[0];
	}
	
	
	/**
	 * Gets the value of the setting
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

}
