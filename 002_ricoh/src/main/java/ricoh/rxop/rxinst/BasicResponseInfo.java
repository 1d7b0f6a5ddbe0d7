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
final class BasicResponseInfo extends ResponseInfo {
	
	private static final String[] lookupTable;
	
	static {
		lookupTable = unpack(new String[] { "", "" }, new char[] { '\u0006', '\t' }, 22);
	}
	
	// parsed app info
	RicohJavaDeviceAppInfo info;
	
	/**
	 * Constructs BasicResponseInfo object from AppDescriptor object
	 * 
	 * @throws XPathExpressionException  if an error occurs while parsing appDescriptor
	 */
	BasicResponseInfo(AppDescriptor appDescriptor) throws XPathExpressionException {
		super(appDescriptor);
		info = null;
		
		boolean ok = false;
		try {
			ok = appDescriptor.isResponseReceived();
		} catch (XPathExpressionException e1) {
			throw e1;
		}
		
		if (ok) {
			try {
				ok = appDescriptor.isResponseValid();
			} catch (XPathExpressionException e) {
				throw e;
			}
		}
		
		if (ok) {
			Document doc = getDocument();
			if (doc != null) {
				// construct XPath; result type 4 yields a Node
				XPathFactory factory = XPathFactory.newInstance();
				XPath xpath = factory.newXPath();
				
				// read the app info fields
				Node node;
				String query;

				query = lookupTable[6];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[11];
				String dsName = xpath.evaluate(query, node);
				
				query = lookupTable[0];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[4];
				String dsId = xpath.evaluate(query, node);
				
				query = lookupTable[1];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[4];
				String dsIcon = xpath.evaluate(query, node);
				
				query = lookupTable[16];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[4];
				String tempState = xpath.evaluate(query, node);
				RicohJavaDeviceAppState dsState = (tempState == null) ? null : RicohJavaDeviceAppState.parse(tempState);
				
				query = lookupTable[20];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[4];
				String dsVersion = xpath.evaluate(query, node);
				
				query = lookupTable[15];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[4];
				String dsVendor = xpath.evaluate(query, node);
				
				query = lookupTable[18];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[4];
				String tempPriority = xpath.evaluate(query, node);
				RicohJavaDeviceAppPriority dsPriority = (tempPriority == null) ? null : RicohJavaDeviceAppPriority.parse(tempPriority);
				
				query = lookupTable[17];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[4];
				String dsStartArg = xpath.evaluate(query, node);
				
				query = lookupTable[7];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[4];
				String dsURL = xpath.evaluate(query, node);
				
				query = lookupTable[19];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[4];
				String dsCategory = xpath.evaluate(query, node);
				
				query = lookupTable[10];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[4];
				String dsErrorMessage = xpath.evaluate(query, node);
				
				query = lookupTable[14];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				String dsRuntimeState = (node == null) ? "" : xpath.evaluate(lookupTable[4], node);
				
				query = lookupTable[5];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[4];
				String dsDescription = xpath.evaluate(query, node);
				
				query = lookupTable[3];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				query = lookupTable[4];
				String dsOwner = xpath.evaluate(query, node);
				
				query = lookupTable[9];
				node = (Node)xpath.evaluate(query, doc, XPath.NODE);
				String oxtText = "";
				if (node != null) {
					oxtText = xpath.evaluate(lookupTable[4], node);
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
	
	/** Returns the parsed app info, or null if none was read. */
	RicohJavaDeviceAppInfo getInfo() {
		return info;
	}
	
	/** Logs the response fields and the parsed app info */
	@Override
	public void debug(Logger logger) {
		if (logger != null) {
			logger.debug(lookupTable[8]);
			logger.trace(lookupTable[13] + getPrimaryText());
			logger.debug(lookupTable[2] + getTertiaryText());
			logger.debug(lookupTable[12] + getSecondaryText());
			logger.debug(lookupTable[21] + getStatusCode());
			if (info != null) {
				logger.debug(info);
			}
		}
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
			return 122;
		case 1:
			return 14;
		case 2:
			return 93;
		case 3:
			return 32;
		case 4:
			return 76;
		case 5:
			return 17;
		default:
			return 86;
		}
	}
	
}
