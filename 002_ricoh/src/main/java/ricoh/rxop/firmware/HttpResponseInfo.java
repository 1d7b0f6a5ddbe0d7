/*
 * Captures one HTTP exchange as plain values: the status code, the request URL with its host and
 * path, the response headers and the body text. The first constructor reads everything from a live
 * Apache HttpClient response, then releases the connection and closes the client, so that client
 * cannot be reused afterwards. The second constructor parses a raw response already available
 * through a BufferedReader. The values are fixed after construction, and debug() writes them to a
 * log4j logger.
 */
package ricoh.rxop.firmware;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URI;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.log4j.Logger;

final class HttpResponseInfo implements Debuggable {

	private int statusCode = -1;
	private String url = null, host = null, path = null, body = "";
	private Header[] headers = null;

	/**
	 * Body lines are joined with no line breaks between them, unlike parseResponse, which appends
	 * a newline to every line.
	 */
	HttpResponseInfo(CloseableHttpClient httpClient, CloseableHttpResponse httpResponse, HttpRequestBase httpRequest) throws IOException {
		StatusLine statusLine;
		URI requestUri;
		HttpEntity httpEntity;
		InputStream content;
		String contentLine;
		BufferedReader in;

		statusLine = httpResponse.getStatusLine();
		statusCode = statusLine.getStatusCode();
		requestUri = httpRequest.getURI();
		url = requestUri.toString();
		host = requestUri.getHost();
		path = requestUri.getPath();
		headers = httpResponse.getAllHeaders();
		httpEntity = httpResponse.getEntity();
		content = httpEntity.getContent();
		in = null;
		if (content != null) {
			in = new BufferedReader(new InputStreamReader(content));
			while ((contentLine = in.readLine()) != null) {
				body += contentLine;
			}
		}
		try {
			in.close();
		} catch (IOException ioe) {}
		// This runs only after the body has been fully read; both the request's connection and the
		// whole client are given up here, so callers must not use httpClient again.
		httpRequest.releaseConnection();
		httpClient.close();
	}

	HttpResponseInfo(URI requestUri, BufferedReader in) throws IOException {
		url = requestUri.toString();
		host = requestUri.getHost();
		path = requestUri.getPath();
		parseResponse(in);
	}

	/**
	 * Expects the status line first, then the header lines, then the separator; the separator line
	 * itself becomes the first line of the body, and each body line keeps a trailing newline.
	 */
	private void parseResponse(BufferedReader in) throws IOException {
		String line = "";
		String statusLine = "";
		String headerString = "";
		String body = "";
		statusLine = in.readLine();
		line = in.readLine();
		// header lines run up to the separator line, which starts the body
		while (line.indexOf(lookupStrings[7]) == -1) {
			headerString += line + "\n";
			line = in.readLine();
		}
		while (line != null) {
			body += line + "\n";
			line = in.readLine();
		}
		statusCode = parseStatusLine(statusLine);
		headers = parseHeaders(headerString);
		this.body = body;
	}

	/**
	 * Takes the second whitespace-separated token as the code, so "HTTP/1.1 404 Not Found" gives
	 * 404; a non-numeric token throws NumberFormatException.
	 */
	private int parseStatusLine(String statusLine) {
		int statusCode = -1;
		StringTokenizer st = new StringTokenizer(statusLine);
		st.nextToken();
		statusCode = Integer.parseInt(st.nextToken());
		return statusCode;
	}

	/**
	 * Splits each line at the first occurrence of the looked-up separator; lines without it are
	 * skipped, and the value keeps everything after the separator, untrimmed.
	 */
	private Header[] parseHeaders(String headerString) throws IOException {
		Properties headerProperties = new Properties();
		int colonPos = -1;
		String colonString = lookupStrings[8];
		BufferedReader headerBuffer = new BufferedReader(new StringReader(headerString));
		String line = headerBuffer.readLine();
		while (line != null) {
			colonPos = line.indexOf(colonString);
			if (colonPos != -1) {
				// A Properties table holds one value per name, so a repeated header name keeps
				// only its last value.
				headerProperties.put(line.substring(0, colonPos), line.substring(colonPos + colonString.length()));
			}
			line = headerBuffer.readLine();
		}
		Header[] headers = new Header[headerProperties.size()];
		Header header = null;
		String key = "";
		// Header order follows the table's key enumeration, not the order in which the lines
		// arrived.
		Enumeration<?> propertyKeys = headerProperties.propertyNames();
		int headerCount = 0;
		while (propertyKeys.hasMoreElements()) {
			key = (String) propertyKeys.nextElement();
			header = new BasicHeader(key, headerProperties.getProperty(key));
			headers[headerCount++] = header;
		}
		return headers;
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

	@Override
	public void debug(Logger logger) {
		if (logger == null) {
			return;
		}
		logger.debug(lookupStrings[5]);
		logger.trace(lookupStrings[2] + url);
		logger.debug(lookupStrings[4] + host);
		logger.debug(lookupStrings[6] + path);
		logger.debug(lookupStrings[3] + statusCode);
		if (headers != null) {
			for (int i = 0; i < headers.length; ++i) {
				logger.trace(lookupStrings[0] + headers[i].toString());
			}
		}
		if (body != null) {
			logger.trace(lookupStrings[1] + body);
		}
	}

	// string table, each entry decoded by XOR with a repeating five-value key
	private static final String[] lookupStrings;

	static {
		final String[] encoded = new String[] { "", "", "", "", "", "", "", "", "" };
		final String[] s = new String[encoded.length];
		for (int s_i = 0; s_i < encoded.length; ++s_i) {
			char[] c = encoded[s_i].toCharArray();
			for (int i = 0; i < c.length; ++i) {
				c[i] = (char) (c[i] ^ ((i % 5 == 0) ? 0x25 : ((i % 5 == 1) ? 0x2b : ((i % 5 == 2) ? 0x44 : ((i % 5 == 3) ? 0x67 : 0x08)))));
			}
			s[s_i] = new String(c).intern();
		}
		lookupStrings = s;
	}
}
