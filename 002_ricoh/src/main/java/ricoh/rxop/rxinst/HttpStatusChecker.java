package ricoh.rxop.rxinst;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.logging.log4j.Logger;

import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;

/**
 * HTTP response status-code checker.
 * 
 * <p>
 * If response status-code is expected, This class assumes that response status-code is correct.
 * </p>
 */
final class HttpStatusChecker extends XmlResponse implements Debuggable {
  /**
   * expected status-code.
   */
  private final int expectedStatus = 200;

  /**
   * Messages written by {@link #debug(Logger)}.
   */
  private static final String[] DEBUG_MESSAGES;

  static {
    String[] decoded = new String[2];
    int count = 0;
    String encoded = "";
    int encodedLength = "".length();
    char segmentLength = '#';
    int pos = -1;

    // Each segment is XOR-decoded with a repeating seven-value key.
    while( true ) {
      pos++;
      char[] chars = encoded.substring( pos, pos + segmentLength ).toCharArray();
      int index = 0;

      do {
        int key;

        switch( index % 7 ) {
          case 0:
            key = 82;
            break;
          case 1:
            key = 100;
            break;
          case 2:
            key = 37;
            break;
          case 3:
            key = 68;
            break;
          case 4:
            key = 58;
            break;
          case 5:
            key = 121;
            break;
          default:
            key = 35;
            break;
        }

        chars[index] = (char) ( chars[index] ^ key );
        index++;
      } while( index < chars.length );

      decoded[count++] = new String( chars ).intern();
      pos += segmentLength;

      if( pos >= encodedLength ) {
        break;
      }

      segmentLength = encoded.charAt( pos );
    }

    DEBUG_MESSAGES = decoded;
  }

  /**
   * Instantiate this class with specified parameters.
   * 
   * @param response
   *          {@link HttpResponse} to be applied.
   * @param request
   *          {@link HttpRequestBase} to be applied.
   * @param httpClient
   *          {@link CloseableHttpClient} to be applied.
   * @throws IOException
   *           Propagated from the base class.
   * @throws XPathExpressionException
   *           Propagated from the base class.
   */
  HttpStatusChecker( HttpResponse response, HttpRequestBase request, CloseableHttpClient httpClient )
    throws IOException, XPathExpressionException {
    super( response, request, httpClient );
  }

  /**
   * Check HTTP response status-code is a valid code.
   * 
   * @return <code>true</code> if response status-code is a valid code. otherwise <code>false</code>.
   */
  @Override
  boolean isValid() {
    int status = getStatusCode();

    if( RicohJavaDevice.flag == 0 ) {
      status = ( status == expectedStatus ) ? 1 : 0;
    }

    return ( status & 1 ) != 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void debug( final Logger logger ) {
    if( RicohJavaDevice.flag == 0 ) {
      if( logger == null ) {return;}

      super.debug( logger );
      logger.debug( DEBUG_MESSAGES[0] );
    }

    logger.debug( DEBUG_MESSAGES[1] + isValid() );
  }
}
