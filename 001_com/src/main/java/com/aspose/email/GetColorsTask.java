package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.io.StreamReader;

/**
 * Gets colors of google calendar
 */
class GetColorsTask extends GmailRequestHandler {

	private ColorsInfo colors;

 
	/**
	 * Creates the task.
	 * 
	 * @param client the client
	 */

	public GetColorsTask(IBaseGmailClient client) {
		super(client);
		endpoint = EncodedStrings.decode(new byte[]{});
		userAgent = EncodedStrings.decode(new byte[]{});
		 
	}

 

	/**
	 * Parse the input stream
	 */
    @Override
    protected void parseReader(StreamReader reader, AccessControlTarget context) {

		ColorsParser parser= new ColorsParser();
	     
        ColorsInfo[] infos = new ColorsInfo[] {colors};
        parser.readColorsInfo(reader, infos);
        colors = infos[0];
	}
	
	/**
	 * Gets the colors
	 * @return colors
	 */
	public ColorsInfo getColors() {
		return colors;
	}

}
