/*
 * Copies the values of an HttpResponseInfo at construction and returns them unchanged; the headers
 * array is the same object the source holds, not a copy.
 */
package ricoh.rxop.firmware;

import org.apache.http.Header;

class ResponseSnapshot {

	private int statusCode = -1;
	private String url = null, host = null, path = null, body = null;
	private Header[] headers = null;

	ResponseSnapshot(HttpResponseInfo response) {
		statusCode = response.getStatusCode();
		url = response.getUrl();
		host = response.getHost();
		path = response.getPath();
		body = response.getBody();
		headers = response.getHeaders();
	}

	String getUrl() {
		return (url == null) ? "" : url;
	}

	String getHost() {
		return (host == null) ? "" : host;
	}

	String getPath() {
		return (path == null) ? "" : path;
	}

	/**
	 * Only status 200 counts as OK; any other 2xx code returns false.
	 */
	boolean isOk() {
		return statusCode == 200;
	}

	int getStatusCode() {
		return statusCode;
	}

	String getBody() {
		return body;
	}

	Header[] getHeaders() {
		return headers;
	}

}
