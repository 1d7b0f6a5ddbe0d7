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

final class XmlHttpResponse implements Debuggable
{
    private int statusCode = -1;
    private String uri = null;
    private String host = null;
    private String path = null;
    private String contentType = null;
    private String product = null;
    private String model = null;
    private String serial = null;
    private String text = null;
    private String rawBody = null;
    private Document document = null;
    XmlHttpResponse(final HttpResponse httpResponse, final HttpRequestBase requestBase, final
        CloseableHttpClient httpClient) throws IOException {
        try {
            this.statusCode = httpResponse.getStatusLine().getStatusCode();
            final URI uri = requestBase.getURI();
            this.uri = uri.toString();
            this.host = uri.getHost();
            this.path = uri.getPath();
            final InputStream inputStream = httpResponse.getEntity().getContent();
            if (inputStream == null) {
                throw new IOException(XmlHttpResponse.messages[8]);
            }
            final BufferedReader bufferedReader = new BufferedReader(new
                InputStreamReader(inputStream));
            String body = "";
            int index1 = -1;
            // The first line is a header holding the fields; the remaining lines form the body.
            final String s = bufferedReader.readLine();
            if (s != null) {
                index1 = s.indexOf("");
            }
            else {
                throw new IOException(XmlHttpResponse.messages[2]);
            }
            final int index3 = s.indexOf("");
            if (index1 == -1 || index3 == -1) {
                throw new IOException(XmlHttpResponse.messages[3] + s);
            }
            this.contentType = s.substring(index1 + 1, index3);
            index1 = s.indexOf("", index1 + 1);
            final int index4 = s.indexOf("", index3 + 1);
            if (index1 == -1 || index4 == -1) {
                throw new IOException(XmlHttpResponse.messages[4] + s);
            }
            this.product = s.substring(index1 + 1, index4);
            index1 = s.indexOf("", index1 + 1);
            if (index1 != -1) {
                final int index5 = s.indexOf("", index4 + 1);
                if (index5 == -1) {
                    this.model = s.substring(index1 + 1);
                }
                else {
                    this.model = s.substring(index1 + 1, index5);
                    index1 = s.indexOf("", index1 + 1);
                    if (index1 != -1) {
                        this.serial = s.substring(index1 + 1);
                    }
                }
            }
            String readLine;
            while ((readLine = bufferedReader.readLine()) != null) {
                body = body + readLine;
            }
            if (body.startsWith("")) {
                final StringReader reader = new StringReader(body);
                final KXmlParser parser = new KXmlParser();
                this.document = new Document();
                try {
                    parser.setInput(reader);
                    this.document.parse(parser);
                }
                catch (XmlPullParserException ex) {
                    throw new IOException(XmlHttpResponse.messages[5] + ex.getMessage());
                }
            }
            else {
                this.rawBody = body;
            }
            this.text = body;
        }
        catch (Exception ex) {
            requestBase.releaseConnection();
            httpClient.close();
            throw new IOException(ex.getMessage());
        }
    }
    
    String getUri() {
        return (this.uri == null) ? "" : this.uri;
    }
    
    String getHost() {
        return (this.host == null) ? "" : this.host;
    }
    
    String getPath() {
        return (this.path == null) ? "" : this.path;
    }
    
    boolean isSuccess() {
        return this.statusCode == 200;
    }
    
    boolean isXml() {
        return XmlHttpResponse.messages[1].equals(this.contentType);
    }
    
    int getStatusCode() {
        return this.statusCode;
    }
    
    String getContentType() {
        return (this.contentType == null) ? "" : this.contentType;
    }
    
    String getProduct() {
        return (this.product == null) ? "" : this.product;
    }
    
    String getModel() {
        return (this.model == null) ? "" : this.model;
    }
    
    String getSerial() {
        return (this.serial == null) ? "" : this.serial;
    }
    
    Document getDocument() {
        return this.document;
    }
    
    String getRawBody() {
        return (this.rawBody == null) ? "" : this.rawBody;
    }
    
    @Override
    public void debug(final Logger logger) {
        if (logger == null) {
            return;
        }
        logger.info(XmlHttpResponse.messages[6]);
        logger.info(XmlHttpResponse.messages[10] + this.uri);
        logger.debug(XmlHttpResponse.messages[7] + this.host);
        logger.debug(XmlHttpResponse.messages[0] + this.path);
        logger.info(XmlHttpResponse.messages[12] + this.statusCode);
        logger.debug(XmlHttpResponse.messages[17] + this.contentType);
        logger.info(XmlHttpResponse.messages[11] + this.product);
        logger.debug(XmlHttpResponse.messages[13] + this.model);
        if (this.rawBody != null) {
            logger.debug(XmlHttpResponse.messages[15] + this.rawBody);
        }
        if (this.text != null) {
            logger.debug(XmlHttpResponse.messages[16] + this.text);
        }
    }
    
    static String buildKey(final String s) {
        if (s.equals(XmlHttpResponse.keyMarker)) {
            return XmlHttpResponse.keyPrefix + DelimitedRecord.matchKey(XmlHttpResponse.keyPrefix);
        }
        return "";
    }
    
    private static final String[] messages;
    private static String keyMarker;
    private static String keyPrefix;
    
    // Decodes the string table from two packed, length-prefixed, XOR-masked parts.
    static {
        final String[] messages2 = new String[18];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0006';
        int pos = -1;
        boolean secondPart = false;
        while (true) {
            pos++;
            final char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            for (int idx = 0; idx < chars.length; idx++) {
                final int mask;
                switch (idx % 7) {
                    case 0:
                        mask = 74;
                        break;
                    case 1:
                        mask = 24;
                        break;
                    case 2:
                        mask = 11;
                        break;
                    case 3:
                        mask = 110;
                        break;
                    case 4:
                        mask = 37;
                        break;
                    case 5:
                        mask = 36;
                        break;
                    default:
                        mask = 29;
                        break;
                }
                chars[idx] = (char) (chars[idx] ^ mask);
            }
            messages2[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            packed = "";
            packedLength = "".length();
            chunkLength = '\t';
            pos = -1;
            secondPart = true;
        }
        messages = messages2;
        XmlHttpResponse.keyMarker = XmlHttpResponse.messages[14];
        XmlHttpResponse.keyPrefix = XmlHttpResponse.messages[9];
    }
}
