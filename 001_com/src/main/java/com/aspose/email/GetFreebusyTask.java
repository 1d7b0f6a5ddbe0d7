package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.StreamReader;

/**
 * Gets free and busy periods on calendar
 */
class GetFreebusyTask extends GmailRequestHandler {

	private FreebusyResponse _response;
	private FreebusyQuery _query;
 
	/**
	 * Creates the task.
	 * 
	 * @param client
	 * @param query
	 */

	public GetFreebusyTask(IBaseGmailClient client, FreebusyQuery query) {
		super(client);
		endpoint = EncodedStrings.decode(new byte[]{});
		userAgent = EncodedStrings.decode(new byte[]{});
		_query = query;
	}

	

	/**
	 * Parse the input stream
	 */
    @Override
    protected void parseReader(StreamReader reader, AccessControlTarget context) {

		FreebusyParser parser= new FreebusyParser();
	     
        FreebusyResponse[] response = new FreebusyResponse[] {_response};
        parser.readResponse(reader, response);
        _response = response[0];
	}
	
	
	/**
	 * Gets the freebusy response
	 * @return the response
	 */
	public FreebusyResponse getResponse() {
		return _response;
	}

	 
    /**
     * Builds the request body from the query.
     *
     * @return bytes of body.
     */
    @Override
    protected byte[] getRequestBody() {
        String s = new FreebusyQueryWriter().toQueryString(_query);
        return Encoding.getUtf8().getBytes(s);
    }
}
