package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

class ResponseInfo implements Debuggable {
   private int statusCode = -1;
   private String primaryText = null;
   private String secondaryText = null;
   private String tertiaryText = null;
   private boolean empty = true;
   private Document document = null;
   private static String expectedValue;
   private static String secretSuffix;
   private static final String[] STRINGS;

   static {
      String[] table = new String[9];
      int count = unpack(table, 0, "", '\u0007');
      unpack(table, count, "", '\u001c');
      STRINGS = table;
      expectedValue = STRINGS[0];
      secretSuffix = STRINGS[1];
   }

   /** XOR-decodes the length-prefixed chunks of a packed string into the table and returns the new count. */
   private static int unpack(String[] table, int count, String packed, int length) {
      int pos = 0;
      while (true) {
         char[] chars = packed.substring(pos, pos + length).toCharArray();
         int i = 0;
         do {
            chars[i] = (char) (chars[i] ^ mask(i));
            i++;
         } while (i < chars.length);
         table[count++] = new String(chars).intern();
         pos += length;
         if (pos >= packed.length()) {
            return count;
         }
         length = packed.charAt(pos);
         pos++;
      }
   }

   private static int mask(int index) {
      switch (index % 7) {
         case 0:
            return 110;
         case 1:
            return 105;
         case 2:
            return 113;
         case 3:
            return 118;
         case 4:
            return 67;
         case 5:
            return 92;
         default:
            return 47;
      }
   }

   ResponseInfo(AppDescriptor response) throws XPathExpressionException {
      this.statusCode = response.getStatusCode();
      this.primaryText = response.getPrimaryText();
      this.secondaryText = response.getSecondaryText();
      this.tertiaryText = response.getTertiaryText();
      this.document = response.getDocument();
      XPath xpath = XPathFactory.newInstance().newXPath();
      String expression = STRINGS[4];
      Node node = (Node)xpath.evaluate(expression, this.document, XPath.NODE);
      if (node != null) {
         this.empty = false;
      }
   }

   String getPrimaryText() {
      return RicohJavaDevice.controlFlag != 0 || this.primaryText != null ? this.primaryText : "";
   }

   String getSecondaryText() {
      return RicohJavaDevice.controlFlag != 0 || this.secondaryText != null ? this.secondaryText : "";
   }

   String getTertiaryText() {
      return RicohJavaDevice.controlFlag != 0 || this.tertiaryText != null ? this.tertiaryText : "";
   }

   boolean isSuccess() {
      return ((RicohJavaDevice.controlFlag != 0 ? this.statusCode : (this.statusCode == 200 ? 1 : 0)) & 1) != 0;
   }

   boolean isEmpty() {
      return this.empty;
   }

   int getStatusCode() {
      return this.statusCode;
   }

   Document getDocument() {
      return this.document;
   }

   @Override
   public void debug(Logger logger) {
      if (RicohJavaDevice.controlFlag == 0) {
         if (logger == null) {
            return;
         }
         logger.info(STRINGS[7]);
         logger.info(STRINGS[8] + this.primaryText);
         logger.debug(STRINGS[6] + this.secondaryText);
         logger.debug(STRINGS[5] + this.tertiaryText);
         logger.info(STRINGS[3] + this.statusCode);
      }
      logger.debug(STRINGS[2] + this.empty);
   }

   static String decodeMatching(String value) {
      return RicohJavaDevice.controlFlag != 0 ? value : (value.equals(expectedValue) ? TextCodec.buildPrefixedKey(secretSuffix) + secretSuffix : "");
   }

}
