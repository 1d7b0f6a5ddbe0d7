package ricoh.rxop.rxinst;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/**
 *
 * REST response class
 *
 */
final class DeviceXmlResponse extends XmlResponse implements Debuggable {

    private final int expectedCode = 202;
    String responsePrimary = null;
    String responseSecondary;

    private static final String[] strings;

    static {
        String[] decoded = new String[7];
        int count = unpack("", '\u0006', decoded, 0);
        unpack("", '\u0007', decoded, count);
        strings = decoded;
    }

    DeviceXmlResponse(HttpResponse response, HttpRequestBase request,
            CloseableHttpClient client) throws IOException, XPathExpressionException {
        super(response, request, client);
        Document responseDoc = super.getDocument();
        this.extractFields(responseDoc);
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
                    mask = 38;
                    break;
                case 1:
                    mask = 45;
                    break;
                case 2:
                    mask = 105;
                    break;
                case 3:
                    mask = 73;
                    break;
                case 4:
                    mask = 13;
                    break;
                case 5:
                    mask = 111;
                    break;
                default:
                    mask = 22;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    private void extractFields(Document doc) throws XPathExpressionException {
        final XPath xPath = XPathFactory.newInstance().newXPath();

        this.responsePrimary = xPath.evaluate(
                strings[3], this.getDocument());

        this.responseSecondary = xPath.evaluate(
                strings[4], doc);

    }

    @Override
    boolean isValid() {
        final boolean async
                = (getStatusCode() == expectedCode) ? true
                : false;

        final boolean success
                = (async ? strings[6].equals(responseSecondary) : false);

        return success;
    }

    String getPrimaryValue() {
        return this.responsePrimary;
    }

    @Override
    public void debug(Logger logger) {
        if (logger == null) {
            return;
        }
        super.debug(logger);
        logger.debug(strings[2]);
        logger.debug(strings[1] + isValid());
        logger.debug(strings[0] + this.responsePrimary);
        logger.debug(strings[5] + this.responseSecondary);
    }

}
