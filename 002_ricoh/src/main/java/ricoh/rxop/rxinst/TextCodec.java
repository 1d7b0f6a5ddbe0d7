package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/**
 * Internal helper class to process response information.
 */
final class TextCodec extends ResponseInfo {
	
	private static final String[] lookupTable;
	
	// key matched by buildPrefixedKey
	private static String tagName;
	
	// key whose prefix buildPrefixedKey returns
	private static String suffixName;
	
	static {
		lookupTable = unpack(new String[] { "", "" }, new char[] { '\f', '\r' }, 24);
		tagName = lookupTable[11];
		suffixName = lookupTable[16];
	}
	
	// parsed app info
	RicohJavaDeviceAppInfo info;
	
	/**
	 * Constructs TextCodec object from AppDescriptor object
	 * 
	 * @throws XPathExpressionException  if an error occurs while parsing appDescriptor
	 */
	TextCodec(AppDescriptor appDescriptor) throws XPathExpressionException {
		super(appDescriptor);
		this.info = null;
		boolean bnull = false;
		try {
			bnull = appDescriptor.isResponseReceived();
		} catch (XPathExpressionException e1) {
			throw e1;
		}
		if (bnull) {
			try {
				bnull = appDescriptor.isResponseValid();
			} catch (XPathExpressionException e) {
				throw e;
			}
		}
		if (bnull) {
			Document doc = getDocument();
			if (doc != null) {
				//constructing XPath expression; result type 4 yields a Node
				XPathFactory factory = XPathFactory.newInstance();
				XPath xpath = factory.newXPath();
				Node node;
				String query;
				
				
				// reading the app info fields
				query = lookupTable[18];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[5];
				String dsName = xpath.evaluate(query, node);
				
				query = lookupTable[9];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[2];
				String dsId = xpath.evaluate(query, node);
				
				query = lookupTable[22];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[2];
				String dsIcon = xpath.evaluate(query, node);
				
				query = lookupTable[17];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[2];
				String tempState = xpath.evaluate(query, node);
				RicohJavaDeviceAppState dsState = (tempState == null) ? null : RicohJavaDeviceAppState.parse(tempState);
				
				query = lookupTable[21];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[2];
				String dsVersion = xpath.evaluate(query, node);
				
				query = lookupTable[3];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[2];
				String dsVendor = xpath.evaluate(query, node);
				
				query = lookupTable[23];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[2];
				String tempPriority = xpath.evaluate(query, node);
				RicohJavaDeviceAppPriority dsPriority = (tempPriority == null) ? null : RicohJavaDeviceAppPriority.parse(tempPriority);
				
				query = lookupTable[8];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[2];
				String dsStartArg = xpath.evaluate(query, node);
				
				query = lookupTable[12];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[2];
				String dsURL = xpath.evaluate(query, node);
				
				query = lookupTable[15];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[2];
				String dsCategory = xpath.evaluate(query, node);
				
				query = lookupTable[1];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[2];
				String dsErrorMessage = xpath.evaluate(query, node);
				
				query = lookupTable[14];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				String dsRuntimeState = (node == null) ? "" : xpath.evaluate(lookupTable[2], node);
				
				query = lookupTable[19];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[2];
				String dsDescription = xpath.evaluate(query, node);
				
				query = lookupTable[0];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[2];
				String dsOwner = xpath.evaluate(query, node);
				
				query = lookupTable[6];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				String oxtText = "";
				if (node != null) {
					oxtText = xpath.evaluate(lookupTable[2], node);
					if (oxtText == null) {
						oxtText = "";
					}
				}
				
				info = new RicohJavaDeviceAppInfo(dsId, dsName, dsVersion, dsVendor, dsDescription, dsIcon, dsState,
						dsPriority, dsStartArg, dsURL, dsCategory, dsErrorMessage, dsRuntimeState, dsOwner, oxtText);
			}
		}
	}
	
	/**
	 * isOptionOneSet of the parsed app info
	 * 
	 * @return true or false
	 * 
	 */
	boolean isOptionOneSet() {
		return info.isDescriptionDefault();
	}
	
	/**
	 * isOptionTwoSet of the parsed app info
	 * 
	 * @return true or false
	 * 
	 */
	boolean isOptionTwoSet() {
		return info.isEnabled();
	}
	
	/**
	 * isOptionThreeSet of the parsed app info
	 * 
	 * @return true or false
	 * 
	 */
	boolean isOptionThreeSet() {
		return info.isActive();
	}
	
	/**
	 * isOptionFourSet of the parsed app info
	 * 
	 * @return true or false
	 * 
	 */
	boolean isOptionFourSet() {
		return info.isPaused();
	}
	
	/**
	 * isOptionFiveSet of the parsed app info
	 * 
	 * @return true or false
	 * 
	 */
	boolean isOptionFiveSet() {
		return info.isInactive();
	}
	
	/** Returns the parsed app info, or null if none was read. */
	RicohJavaDeviceAppInfo getInfo() {
		return info;
	}
	
	/** Logs the response fields and the parsed app info */
	@Override
	public void debug(Logger logger) {
		if (logger != null) {
			logger.debug(lookupTable[4]);
			logger.trace(lookupTable[10] + getPrimaryText());
			logger.debug(lookupTable[7] + getTertiaryText());
			logger.debug(lookupTable[13] + getSecondaryText());
			logger.debug(lookupTable[20] + getStatusCode());
			if (info != null) {
				info.debug(logger);
			}
		}
	}
	
	/**
	 * The method to build prefix for a key
	 *
	 * @param key the key to match
	 * @return the prefixed key, or an empty string if the key does not match
	 */
	static String buildPrefixedKey(String key) {
	    String nsPrefix = "";
	    if (key.equals(tagName)) {
	      nsPrefix = AppDescriptor.prefixFor(suffixName) + suffixName;
	    }
	    return nsPrefix;
	  }
	
	/** Splits the packed strings into length-prefixed parts and unmasks each part. */
	private static String[] unpack(String[] packed, char[] firstLengths, int count) {
		String[] result = new String[count];
		int index = 0;
		for (int p = 0; p < packed.length; p++) {
			String data = packed[p];
			int length = firstLengths[p];
			int pos = 0;
			while (true) {
				char[] chars = data.substring(pos, pos + length).toCharArray();
				for (int n = 0; n < chars.length; n++) {
					chars[n] = (char) (chars[n] ^ mask(n));
				}
				result[index++] = new String(chars).intern();
				pos += length;
				if (pos >= data.length()) {
					break;
				}
				length = data.charAt(pos);
				pos++;
			}
		}
		return result;
	}
	
	private static int mask(int position) {
		switch (position % 7) {
		case 0:
			return 43;
		case 1:
			return 74;
		case 2:
			return 105;
		case 3:
			return 45;
		case 4:
			return 19;
		case 5:
			return 15;
		default:
			return 14;
		}
	}
}
