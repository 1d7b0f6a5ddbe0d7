/*
 * Exception for an HTTP exchange that holds a code, a type and a message. When built from a
 * ResponseInfo, it also keeps the response, the HTTP status on failure, and a fault code and fault
 * string read by XPath from the response document. The other two constructors wrap an exception or
 * take text directly, and they leave the response fields at their defaults. debug writes labelled
 * fields to a log4j Logger and then lets the response log itself; fixed texts and XPath
 * expressions come from stringTable.
 */
package ricoh.rxop.rxinst;

import java.io.IOException;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

final class HttpResponseException extends Exception implements Debuggable 
{
    HttpResponseException(String aCode, String aType, Exception aCause)
    {
        // aCause must not be null, because its message becomes this exception's message. getCause
        // is overridden because the cause is held here and not passed to Exception.
        cause = aCause;
        code = aCode;
        type = aType;
        message = cause.getMessage();
    }
    
    HttpResponseException(String aCode, String aType, String aMessage)
    {
        code = aCode;
        type = aType;
        message = aMessage;
    }
    
    HttpResponseException(ResponseInfo aResponse)
    {
        response = aResponse;
        code = aResponse.getTertiaryText();
        type = aResponse.getSecondaryText();
        // A non-success response records its status code for getHttpStatusCode and returns early.
        // faultCode and faultString then stay empty, and no document is parsed.
        if (!aResponse.isSuccess())
        {
            statusCode = aResponse.getStatusCode();
            message = stringTable[7] + aResponse.getStatusCode()
                            + " " + aResponse.getStatusCode();
            return;
        }
        
        Document doc = aResponse.getDocument();
        // With a successful response but no document, message keeps its null default and both
        // fault fields stay empty.
        if (doc != null) {
            XPath xpath = XPathFactory.newInstance().newXPath();
            try {
                // result type 4 yields a single node
                final Node fault = (Node)xpath.evaluate(stringTable[4],
                            doc, XPath.NODE);
                if (fault != null) {
                    // The fault code is read relative to the fault node, while the fault-string
                    // node is searched from the document root. A missing node leaves its part as
                    // an empty string in the combined message.
                    faultCode = xpath.evaluate(stringTable[8], fault);
                }
                final Node faultStringNode = (Node)xpath.evaluate(stringTable[10], doc, XPath.NODE);
                if (faultStringNode != null) {
                    faultString = xpath.evaluate(stringTable[5], faultStringNode);
                }
                message = ErrorFormatter.formatText(faultCode) + stringTable[1] + faultString;
            } catch(XPathExpressionException ex) {
                // An XPath failure replaces the whole message. A fault code read before the
                // failure stays set and is still returned by getFaultCode.
                message = stringTable[9]
                    + ex.getMessage();
            }
        }
    }
    

    @Override
    public String getMessage()
    {
        return message;
    }

    ResponseInfo getResponse()
    {
        return response;
    }
    
    Exception getCauseException()
    {
        return cause;
    }
    
    @Override
    public Throwable getCause()
    {
        return cause;
    }
    
    String getType()
    {
        return type;
    }
    
    String getCode()
    {
        return code;
    }
    
    boolean isIoCause()
    {
        return cause != null && cause instanceof IOException;
    }
    
    String getFaultCode()
    {
        return faultCode;
    }
    
    String getFaultString()
    {
        return faultString;
    }
    
    @Override
    public void debug(Logger rootLogger)
    {
        if (rootLogger == null)
            return;
        rootLogger.debug(stringTable[3]);
        rootLogger.debug(stringTable[0] + type);
        rootLogger.debug(stringTable[2] + code);
        rootLogger.debug(stringTable[6] + message);
        
        // Only the ResponseInfo constructor sets response, so other instances log just their four
        // lines.
        if (response == null)
            return;
        
        response.debug(rootLogger);
    }
    
    /**
     * Get the HTTP response status code. 
     * @return HTTP response status code, or -1 if not known or successful.
     */
    public int getHttpStatusCode() {
        return statusCode;
    }
    
    private Exception cause = null;
    private String code = null;
    private String message = null;
    private String type = null;
    private String faultCode = "";
    private String faultString = "";
    private ResponseInfo response;
    private int statusCode = -1;
    private static final String[] stringTable;
    // decodes the encoded string table, read in two parts
    static {
        int i = 0;
        String[] strings = new String[11];
        String s = "";
        int size = s.length();
        char dlim = 4;
        boolean secondPart = false;
        for (int i2 = -1;;) {
            char[] data = s.substring(++i2, i2 + dlim).toCharArray();
            int length = data.length;
            int j2 = 0;
            do {
                int r = j2 % 7;
                data[j2] ^= r == 0 ? 95 : r == 1 ? 113 : r == 2 ? 3 : r == 3 ? 28 : r == 4 ? 115 : r == 5 ? 106 : 30;
                j2++;
            } while (j2 < length);
            strings[i++] = new String(data).intern();
            if ((i2 += dlim) < size) {dlim = s.charAt(i2); continue;}
            if (secondPart) break;
            secondPart = true; s = ""; size = s.length(); dlim = 45; i2 = -1;
        }
        stringTable = strings;
    }
}
