/*
 * Reads an HTTP response once, in its constructor, into fields: the status code, the request URI
 * with its host and path, the body text, and a kXML document parsed from that body. The request
 * connection is released and the client is closed in a finally block, so every instance is built
 * from a response that can no longer be read. Subclasses decide success through isValid and may
 * read the document directly or through evaluateXPath. Log labels, error prefixes and the XPath
 * expression come from a static table that unpack and decode fill when the class loads.
 */
package ricoh.rxop.rxinst;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.logging.log4j.Logger;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Document;
import org.xmlpull.v1.XmlPullParserException;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/**
 * Base Device Response Extracts and normalizes response annoyances.
 * 
 */
abstract class XmlResponse implements Debuggable {

    /**
     * Stays -1 only if the constructor never assigns it.
     */
    protected int statusCode = -1;
    protected String uri = null;
    protected String host = null;
    protected String path = null;
    protected String body = null;

    /**
     * Stays null when the response has no content stream.
     */
    protected Document document = null;
    private static final String[] strings;

    static {
        // Nine slots are filled by two packed blocks; the second call starts writing at the count
        // the first call returns, so its parts follow the first block's parts.
        String[] decoded = new String[9];
        int count = unpack("", '\b', decoded, 0);
        unpack("", '\u0018', decoded, count);
        strings = decoded;
    }

    XmlResponse(HttpResponse response, HttpRequestBase request,
            CloseableHttpClient client) throws IOException {
        this.statusCode = response.getStatusLine().getStatusCode();
        // The finally below runs whether parsing succeeds or throws, so the connection and client
        // are freed on every path through this block.
        try {
            final URI requestUri = request.getURI();
            this.uri = requestUri.toString();
            this.host = requestUri.getHost();
            this.path = requestUri.getPath();

            final InputStream content = response.getEntity().getContent();
            if (content != null) {
                String bodyString = "";
                String readLine;

                // The reader uses the platform default charset, since none is given.
                final BufferedReader in = new BufferedReader(
                        new InputStreamReader(content));

                // readLine strips line terminators, so the lines are joined without newlines; for
                // example, "<a>" and "<b/></a>" become "<a><b/></a>".
                while (((readLine = in.readLine()) != null)) {
                    bodyString += readLine;
                }

                //generate xml
                if (bodyString != null) {
                    // The raw body is kept alongside the parsed document, so debug can log the
                    // exact text that was parsed.
                    this.body = bodyString;
                    final StringReader in2
                            = new StringReader(bodyString);
                    final KXmlParser parser = new KXmlParser();
                    this.document = new Document();

                    try {
                        parser.setInput(in2);
                        document.parse(parser);
                    } catch (XmlPullParserException xmlPullParserException) {
                        throw new IOException(strings[3]
                                + xmlPullParserException.getMessage());
                    }
                }
            }

            // A missing content stream is reported only after parsing was skipped; the finally
            // block still frees the client.
            if (content == null) {
                throw new IOException(
                        strings[7]);
            }

        } finally {

            request.releaseConnection();
            client.close();
        }
    }

    // Splits a length-prefixed block into its parts and decodes each one
    private static int unpack(String packed, int firstLength, String[] out, int count) {
        int length = packed.length();
        int partLength = firstLength;
        int index = 0;
        while (true) {
            out[count++] = decode(packed.substring(index, index + partLength));
            index += partLength;
            if (index >= length) {
                return count;
            }
            partLength = packed.charAt(index);
            index++;
        }
    }

    // Reverses the character masking applied to the stored constants
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 44;
                    break;
                case 1:
                    mask = 18;
                    break;
                case 2:
                    mask = 42;
                    break;
                case 3:
                    mask = 78;
                    break;
                case 4:
                    mask = 94;
                    break;
                case 5:
                    mask = 118;
                    break;
                default:
                    mask = 112;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    /**
     * Subclasses decide from the captured status and fields whether the response counts as
     * success.
     */
    abstract boolean isValid();

    String getUri() {
        return (this.uri == null) ? "" : this.uri;
    }

    String getHost() {
        return (this.host == null) ? "" : this.host;
    }

    String getPath() {
        return (this.path == null) ? "" : this.path;
    }

    int getStatusCode() {
        return this.statusCode;
    }

    Document getDocument() {
        return this.document;
    }

    String getBody() {
        // Unlike the other string getters, this returns null when no body was read.
        return this.body;
    }

    /**
     * Evaluates a fixed expression from the table against the parsed document, and returns "" when
     * there is no document or the result is null.
     */
    String evaluateXPath() throws XPathExpressionException {
        final Document doc = getDocument();

        final XPath xPath = XPathFactory.newInstance().newXPath();
        String value = "";

        if (doc != null) {
            value = xPath.evaluate(
                    strings[4], doc);
        }

        value = (value == null) ? "" : value;
        return value;
    }

    @Override
    public void debug(Logger logger) {
        if (logger == null) {
            return;
        }
        logger.info(strings[1]);
        logger.info(strings[6] + this.uri);
        logger.debug(strings[8] + this.host);
        logger.debug(strings[2] + this.path);
        logger.info(strings[0] + this.statusCode);
        logger.debug(strings[5] + this.body);

    }

}
