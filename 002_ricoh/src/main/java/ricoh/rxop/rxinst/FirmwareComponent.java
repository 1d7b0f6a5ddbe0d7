package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

public class FirmwareComponent extends Component implements Debuggable {
    private String moduleID = "";
    private String partNumber = "";
    private String version = "";
    private String latestUpdateExecutioner = "";

    FirmwareComponent(Node node) throws XPathExpressionException {
        super(node);
        type = ComponentType.FIRMWARE;
        readFields(node);
    }

    private void readFields(Node node) throws XPathExpressionException {
        XPath xpath = XPathFactory.newInstance().newXPath();
        moduleID = xpath.evaluate(strings3[7], node);
        partNumber = xpath.evaluate(strings3[4], node);
        version = xpath.evaluate(strings3[5], node);
        latestUpdateExecutioner = xpath.evaluate(strings3[1], node);
    }


    public boolean isCVMComponent() {
        int index = moduleID.indexOf(strings3[0]);
        return index != -1;
    }

    public String getModuleID() {
        return moduleID;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getVersion() {
        return version;
    }

    public String getLatestUpdateExecutioner() {
        return latestUpdateExecutioner;
    }

    @Override
    public void debug(Logger logger) {
        if (logger == null) {
            return;
        }
        super.debug(logger);
        logger.debug(strings3[3]);
        logger.debug(strings3[9] + moduleID);
        logger.debug(strings3[6] + partNumber);
        logger.debug(strings3[8] + version);
        logger.debug(strings3[2] + latestUpdateExecutioner);
    }

    private final static String[] strings3;

    // Decodes the obfuscated string table
    static {
        String[] decoded = new String[10];
        int count = 0;
        String encoded = "";
        int encodedLength = ""
            .length();
        char chunkLength = '\u0003';
        int position = -1;
        boolean lastPart = false;
        while (true) {
            position++;
            char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 51;
                        break;
                    case 1:
                        key = 54;
                        break;
                    case 2:
                        key = 121;
                        break;
                    case 3:
                        key = 113;
                        break;
                    case 4:
                        key = 13;
                        break;
                    case 5:
                        key = 96;
                        break;
                    default:
                        key = 23;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < encodedLength) {
                chunkLength = encoded.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            // continue with the second encoded block
            encoded = "";
            encodedLength = ""
                    .length();
            chunkLength = '\t';
            position = -1;
            lastPart = true;
        }
        strings3 = decoded;
    }
}
