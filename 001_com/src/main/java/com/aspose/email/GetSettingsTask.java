package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.StreamReader;

/**
 * Gets settings for the user.
 */
class GetSettingsTask extends GmailRequestHandler {

	private Dictionary<String, String> properties;
	private String pageToken;
	private String nextToken;
	private int maxResults;

	/**
	 * Get settings 
	 * @param client
	 */

	public GetSettingsTask(IBaseGmailClient client) {
		super(client);
		properties = new Dictionary<String, String>();
		pageToken = null;
		nextToken = null;
		maxResults = 10000;
		endpoint = EncodedStrings.decode(new byte[]{});
		userAgent = EncodedStrings.decode(new byte[]{});
		 
	}

 

	/**
	 * Write query parameters
	 * @param parameters
	 */
    @Override
    protected void addParameters(QueryParameters parameters) {

		parameters.add(EncodedStrings.decode(new byte[]{}), Int32Parser.format(maxResults));

		if (pageToken != null)
			parameters.add(EncodedStrings.decode(new byte[]{}), pageToken);
		 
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
	     
        Dictionary<String, String>[] results = new Dictionary[1];
        String[]nexPageToken = new String[] { pageToken };
        String[]nexSyncToken = new String[] { nextToken };
		parser.readResponseWithDictionaries(reader, results, nexPageToken, nexSyncToken);
		pageToken = nexPageToken[0];
		nextToken = nexSyncToken[0];

		for (KeyValuePair<String, String>item : results[0]) {
			properties.addItem(item.getKey(), item.getValue());
		}
		if (pageToken != null)
			// fetch the next page
			performExecute();
		 
	}
	
	
	/**
	 * Gets the dictionary, containing pairs of setting <_key, value>
	 *
	 * @return the settings
	 */
	public Dictionary<String, String> getProperties() {
		return properties;
	}

}
