/*
 * Reads a device configuration XML document from a file, stream or reader into a header (model
 * name and integer version) and two lists of DeviceInfo objects. The Reader constructor builds a
 * kXML DOM, then uses an XPath from XPathFactoryProvider to find the header node and two
 * device-list nodes. Each is located by an entry of lookupStrings. readDeviceList selects the
 * device nodes below a list node, and readDevice turns each one into a DeviceInfo by evaluating
 * field expressions and converting them through SdkjVer, DevType, DevArch and PanelType. Parse and
 * path errors reach the caller as IOException, and the reader is closed on success and on failure.
 */
package ricoh.rxop.rxcommon;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParserException;

final class DeviceConfigReader {
    private int version;
    private String model;
    private ArrayList devices;
    private ArrayList otherDevices;

    /**
     * Holds the 17 expressions passed to xpath.evaluate by the read methods, addressed only by
     * array index, so the order of the static block fixes each index's meaning.
     */
    private static final String lookupStrings[];
    static {
        String lookupStringsTmp[] = new String[17];

        int lbIndex = -1;

        // lbIndex starts at -1 and is pre-incremented, so the first call fills index 0 and the
        // seventeenth fills index 16.
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStringsTmp[++lbIndex] = decode("");
        lookupStrings = lookupStringsTmp;
    }

    // Strings are stored XOR-masked and unmasked when the class is loaded.
    private static String decode(String encoded) {
        // Each char is XORed with a key picked by its position modulo 5, so the keys 63, 101, 24,
        // 48, 64 repeat every five chars; for example index 7 gives 7 % 5 = 2 and uses key 24.
        // Applying the same XOR twice restores the input.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 63;
                    break;
                case 1:
                    key = 101;
                    break;
                case 2:
                    key = 24;
                    break;
                case 3:
                    key = 48;
                    break;
                default:
                    key = 64;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal decoded strings share one instance.
        return new String(chars).intern();
    }

    /**
     * FileReader throws FileNotFoundException, an IOException, before any parsing starts when the
     * file cannot be opened.
     */
    DeviceConfigReader(File file) throws IOException {
        this(new FileReader(file));
    }

    DeviceConfigReader(InputStream is) throws IOException {
        this(new InputStreamReader(is));
    }

    DeviceConfigReader(Reader reader) throws IOException {
        devices = new ArrayList();
        otherDevices = new ArrayList();

        KXmlParser parser = new KXmlParser();
        Document document = new Document();

        // The provider is given this reader, and the XPath it yields answers every lookup below.
        XPathFactory factory = new XPathFactoryProvider(this)
                .newInstance();
        XPath xpath = factory.newXPath();

        try {
            parser.setInput(reader);
            document.parse(parser);

            // Result type 4 asks for a single node, hence the cast to Node; readDeviceList uses 3
            // for a node list.
            Node header = (Node) xpath.evaluate(lookupStrings[15], document,
                    4);
            readHeader(xpath, header);

            Node standDeviceLists = (Node) xpath.evaluate(
                    lookupStrings[16], document, 4);

            // The empty lists created above are replaced by the lists that readDeviceList returns.
            devices = readDeviceList(xpath, standDeviceLists);

            Node commonDeviceLists = (Node) xpath
                    .evaluate(lookupStrings[14], document,
                            4);
            otherDevices = readDeviceList(xpath, commonDeviceLists);
        } catch (XmlPullParserException e) {
            // Both parser and path failures are rethrown as IOException carrying only the message,
            // so callers handle one exception type but the original exception is not chained as a
            // cause.
            throw new IOException(e.getMessage());
        } catch (XPathException e) {
            throw new IOException(e.getMessage());
        } finally {
            // Close failures are swallowed so they neither hide an exception already in flight nor
            // fail a parse that succeeded.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    // closing failures are ignored
                }
            }
        }
    }

    private void readHeader(XPath xpath, Node header) throws XPathException {
        model = xpath.evaluate(lookupStrings[1], header);
        String str1 = lookupStrings[0];
        String ver = xpath.evaluate(str1, header);
        // Non-numeric or empty version text throws NumberFormatException, which is not wrapped in
        // IOException.
        version = Integer.parseInt(ver);
    }

    private ArrayList readDeviceList(XPath xpath, Node deviceLists)
            throws XPathException {
        // altFlow is sampled once; when it is true the loop returns right after the first device,
        // skipping trimToSize.
        boolean altFlow = DeviceInfoList.altFlow;
        ArrayList devices = new ArrayList();

        NodeList deviceNodes = (NodeList) xpath.evaluate(lookupStrings[13], deviceLists,
                3);

        for (int i = 0; i < deviceNodes.getLength(); i++) {
            DeviceInfo device = readDevice(xpath, (Node) deviceNodes.item(i));
            devices.add(device);
            if (altFlow) {
                return devices;
            }
        }

        // Shrinks the list's capacity to the number of devices actually added.
        devices.trimToSize();

        return devices;
    }

    private DeviceInfo readDevice(XPath xpath, Node device) throws XPathException {
        // The id must be integer text; a NumberFormatException here propagates unchanged out of
        // the constructor.
        int idstr = Integer.parseInt(xpath.evaluate(lookupStrings[3], device));
        String name = xpath.evaluate(lookupStrings[9], device);
        String tag = xpath.evaluate(lookupStrings[5], device);
        String typestr = xpath.evaluate(lookupStrings[4], device);

        String compver = xpath.evaluate(lookupStrings[7], device);
        SdkjVer ver = SdkjVer.parseVersion(compver);

        String arch = xpath.evaluate(lookupStrings[11], device);
        DevType type = DevType.fromName(arch);

        String devarcstr = xpath.evaluate(lookupStrings[8], device);
        DevArch darc = DevArch.fromName(devarcstr);

        String model = xpath.evaluate(lookupStrings[12], device);
        String panelstr = xpath.evaluate(lookupStrings[2], device);
        String codestr = xpath.evaluate(lookupStrings[10], device);

        // The panel type is derived from codestr, not from panelstr; panelstr is passed on to
        // DeviceInfo as raw text next to it.
        PanelType panel = PanelType.getPanelType(codestr);

        String param = xpath.evaluate(lookupStrings[6], device);
        // Unless altFlow is set, a null parameter becomes an empty string, so DeviceInfo gets a
        // non-null value.
        if (!DeviceInfoList.altFlow && param == null) {
            param = "";
        }

        return new DeviceInfo(idstr, name, tag, typestr, ver, type, darc,
                model, panelstr, panel, param);
    }

    int getVersion() {
        return version;
    }

    String getModel() {
        return model;
    }

    ArrayList getDevices() {
        return devices;
    }

    ArrayList getOtherDevices() {
        return otherDevices;
    }
}
