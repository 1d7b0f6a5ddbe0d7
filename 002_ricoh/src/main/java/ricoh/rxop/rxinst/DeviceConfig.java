package ricoh.rxop.rxinst;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxcommon.PanelType;
import ricoh.rxop.rxxml.xml.xpath.NodeList;
import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/**
 * This class encapsulates the configuration of the device as parsed from
 * the XML of a response.
 * 
 */
final class DeviceConfig extends ConfigBase {

    // decoded string table
    private static final String[] strings;

    private final String nameKey = strings[47];
    private final String typeKey = strings[66];
    private final String idKey = strings[11];
    private final String labelKey = strings[44];

    // mode
    private String mode = strings[19];

    private String title = "";
    private String panelCode = "";
    private String subtitle = "";
    private PanelType panelType = PanelType.PANEL_UNKNOWN;

    // list of media
    private ArrayList media = null;

    private String version = "";

    private String model = "";
    private String defaultModel = "";

    private String mediaName = "";
    private String path = "";
    private String iconPath = "";
    private String helpPath = "";
    private String settingsPath = "";
    private String extraPath = "";

    private String code = "";
    private String label = "";

    // list of apps
    private ArrayList apps = null;
    
    // XPath instance for querying this hierarchy.
    private XPath xpath = null;
    
    /**
     * Standard constructor.
     * 
     * @param response The HTTP response containing the XML to parse. 
     * 
     * @throws XPathExpressionException
     * @throws ServiceException
     */
    DeviceConfig(XmlHttpResponse response) throws XPathExpressionException, ServiceException {

        super(response);

        if (response.getProduct() == null) {
            return;
        }

        if (ErrorFormatter.isSupported(response.getProduct())) {

            Document doc = getDocument();
            
            xpath = XPathFactory.newInstance().newXPath();

            if (doc == null) {
                throw new ServiceException(RicohJavaDevice.getMessage(strings[49]), Integer.toString(getStatusCode()), strings[53]);
            }

            // result type 4 yields a single node, 3 a node list
            Node media = (Node) xpath.evaluate(strings[54], doc, XPath.NODE);

            if (media != null) {
                loadMedia(media);
            } else {
                mode = strings[9];
            }
            
            Node version = (Node) xpath.evaluate(strings[65], doc, XPath.NODE);
            
            loadVersion(version);
            
            Node app = null; 
            if (strings[19].equals(mode)) {
                app = (Node) xpath.evaluate(strings[0], doc, XPath.NODE);
                loadApps(app);
            } else {
                app = (Node) xpath.evaluate(strings[3], doc, XPath.NODE);
                loadXlets(app);
            }
        }

    }

    /**
     * Loads configuration for the 'media' entity.
     * 
     * @param media the media node.
     * 
     * @throws XPathExpressionException
     */
    private void loadMedia(Node media) throws XPathExpressionException {

        title = xpath.evaluate(strings[48], media);
        panelCode = xpath.evaluate(strings[4], media).toUpperCase();

        subtitle = xpath.evaluate(strings[33], media);
        if (subtitle == null) {
            subtitle = "";
        }

        final String panelType = xpath.evaluate(strings[45], media);
        
        if (panelType != null) {
            this.panelType = PanelType.getPanelType(panelType);
        }

        NodeList mediaList = (NodeList) xpath.evaluate(strings[64], media, XPath.NODESET);
        for (int i = 0; i < mediaList.getLength(); i++) {
            
            Node entity = (Node)mediaList.item(i);
            
            String namevalue = xpath.evaluate(strings[32], entity);
            String mountvalue = xpath.evaluate(strings[40], entity);
            String freevalue = xpath.evaluate(strings[41], entity);
            
            RicohJavaDeviceMedia m = new RicohJavaDeviceMedia(namevalue, mountvalue, freevalue);
            
            if (this.media == null) {
                this.media = new ArrayList();
            }
            
            this.media.add(m);
        }
    }

    /**
     * Loads configuration for the 'version' entity.
     * 
     * @param version
     * 
     * @throws XPathExpressionException
     */
    private void loadVersion(Node version) throws XPathExpressionException {

        this.version = xpath.evaluate(strings[35], version);

    }

    /**
     * Loads configuration for the 'app' entity.
     *
     * @param node the node
     *
     * @throws XPathExpressionException
     */
    private void loadApps(Node node) throws XPathExpressionException {
        
        code = xpath.evaluate(strings[6], node);
        mediaName = xpath.evaluate(strings[22], node);
        path = xpath.evaluate(strings[55], node);
        iconPath = xpath.evaluate(strings[43], node);
        helpPath = xpath.evaluate(strings[67], node);
        label = xpath.evaluate(strings[39], node);
        
        model = xpath.evaluate(strings[18], node);
        if (model == null) {
            model = "";
        }
        defaultModel = xpath.evaluate(strings[59], node);
        if (defaultModel == null) {
            defaultModel = "";
        }

        NodeList appList = (NodeList) xpath.evaluate(strings[15], node, XPath.NODESET);
        for (int i = 0; i < appList.getLength(); i++) {
            
            Node entity = (Node)appList.item(i);
            
            String appName = xpath.evaluate(strings[32], entity);
            String appId = xpath.evaluate(strings[23], entity);
            String appVersion = xpath.evaluate(strings[35], entity);
            String appPath = xpath.evaluate(strings[42], entity);
            String appAutoRun = xpath.evaluate(strings[12], entity);
            String appSize = xpath.evaluate(strings[14], entity);
            RicohJavaDeviceAppType appType = RicohJavaDeviceAppType.fromString(xpath.evaluate(strings[30], entity));
            String appAlias = xpath.evaluate(strings[50], entity);
        
            AppEntry app = new AppEntry(appName, appId, appVersion, appPath, appAutoRun, appSize, appType, appAlias);
            
            if (apps == null) {
                apps = new ArrayList();
            }
            
            apps.add(app);
        }        
        
    }

    /**
     * Loads configuration for the 'xlet' entity.
     * 
     * @param node
     * @throws XPathExpressionException
     */
    private void loadXlets(Node node) throws XPathExpressionException {

        mediaName = xpath.evaluate(strings[5], node);
        path = xpath.evaluate(strings[61], node);
        iconPath = xpath.evaluate(strings[52], node);
        helpPath = xpath.evaluate(strings[27], node);
        settingsPath = xpath.evaluate(strings[21], node);
        extraPath = xpath.evaluate(strings[34], node);
        
        NodeList rsc = (NodeList) xpath.evaluate(strings[29], node, XPath.NODESET);

        for (int i = 0; i < rsc.getLength(); i++) {
            
            Node entity = (Node)rsc.item(i);
            
            String appName = xpath.evaluate(strings[16], entity);
            String appId = xpath.evaluate(strings[31], entity);
            String appVersion = xpath.evaluate(strings[68], entity);
            String appPath = xpath.evaluate(strings[37], entity);
            String appAutoRun = xpath.evaluate(strings[62], entity);
            String appSize = xpath.evaluate(strings[46], entity);
            RicohJavaDeviceAppType appType = RicohJavaDeviceAppType.XLET;
            String appAlias = xpath.evaluate(strings[8], entity);
        
            AppEntry app = new AppEntry(appName, appId, appVersion, appPath, appAutoRun, appSize, appType, appAlias);
            
            if (apps == null) {
                apps = new ArrayList();
            }
            
            apps.add(app);
        }
        
    }
    
    /**
     * Tests whether an application with the given id exists.
     * 
     * @return true if the APP was found.
     */
    boolean hasApp(String code) {
         
        if (apps != null) {
            
            for (int i = 0; i < apps.size(); i++) {
                AppEntry appEntry = (AppEntry)apps.get(i);
                if (appEntry.getId().equals(code)) {
                    return true;
                }
            }
            
        }
        
        return false;
    }

    /**
     * Tests for the existence of an application.
     * 
     * @return true if found, otherwise false.
     */
    boolean hasAppMatching(String value, String alias) {
        
        if (alias == null || "".equals(alias)) {
            return hasApp(value);
        }
        
        if (apps != null) {
            
            for (int i = 0; i < apps.size(); i++) {
                AppEntry appEntry = (AppEntry)apps.get(i);
                if (appEntry.getId().equals(value)) {
                    if (alias.equals(appEntry.getAlias())) {
                        return true;
                    }
                }
            }
            
        }
        
        return false;
    }

    /**
     * Returns the id of an app given its name.
     * 
     * @return The id, or an empty string if the APP was not found.
     */
    String getAppIdByName(String name) {
        
        if (apps != null) {
            
            for (int i = 0; i < apps.size(); i++) {
                AppEntry appEntry = (AppEntry)apps.get(i);
                String n = appEntry.getName();
                if (n.equalsIgnoreCase(name)) {
                    return appEntry.getId();
                }
            }
            
        }

        return "";
    }

    /**
     * Add a set of application entries.
     * 
     * @param entries the array to add.
     */
    void addApps(AppEntry[] entries) {
        if (entries != null) {
            for (int i = 0; i < entries.length; i++) {
                if (apps == null) {
                    apps = new ArrayList();
                }
                apps.add(entries[i]);
            }
        }
    }

    /**
     * Clears the application list.
     */
    void clearApps() {
        this.apps = null;
    }

    /**
     * Remove all apps of this type.
     */
    void removeAppsOfType(RicohJavaDeviceAppType type) {
        if (apps != null) {
            int size = apps.size();
            int i = 0;
            while (i < size) {
                AppEntry entry = (AppEntry)apps.get(i);
                if (type != entry.getType()) {
                    i++;
                } else {
                    apps.remove(entry);
                    size = apps.size();
                }
            }
        }
    }

    /**
     * Returns the code.
     * 
     * @return The code.
     */
    String getCode() {
        return code;
    }

    /**
     * Returns the label.
     * 
     * @return The label.
     */
    String getLabel() {
        return label;
    }

    /**
     * Returns an AppEntry given the specified id.
     * 
     * @param id
     * @return An AppEntry, if found, otherwise null.
     */
    AppEntry findApp(String id) {
        if (apps != null) {
            for (int i = 0; i < apps.size(); i++) {
                AppEntry entry = (AppEntry)apps.get(i);
                if (entry.getId().equals(id)) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Returns the list of installed apps.
     * 
     * @return A list of AppEntry elements.
     */
    AppEntry[] getApps() {
        AppEntry[] retval = (apps == null ? new AppEntry[0] : new AppEntry[apps.size()]);
        for (int i = 0; apps != null && i < apps.size(); i++) {
            retval[i] = (AppEntry)apps.get(i);
        }
        return retval;
    }


    /**
     * Returns the media free space.
     */
    String getMediaFreeSpace(String mediaName) {
        Iterator iter = media.iterator();
        while (iter.hasNext()) {
            RicohJavaDeviceMedia m = (RicohJavaDeviceMedia)iter.next();
            if (m.getName().equals(mediaName)) {
                return m.getFreeSpace();
            }
        }
        return null;
    }

    /**
     * Returns the media mount status.
     * 
     * @return The mount string.
     */
    String getMediaMount(String mediaName) {
        Iterator iter = media.iterator();
        while (iter.hasNext()) {
            RicohJavaDeviceMedia m = (RicohJavaDeviceMedia)iter.next();
            final String name = m.getName();
            if (name.equals(mediaName)) {
                return m.getMount();
            }
        }
        return "";
    }

    /**
     * Returns the mediaName value.
     * 
     * @return The value of mediaName.
     */
    String getMediaName() {
        return mediaName;
    }
    
    /**
     * Returns the freeSpace value.
     * 
     * @return The value of freeSpace.
     */
    String getFreeSpace() {
        return getMediaFreeSpace(mediaName);
    }

    /**
     * Returns the path value.
     * 
     * @return The value of path.
     */
    String getPath() {
        return path;
    }

    /**
     * Returns the mount of the configured media.
     * 
     * @return The mount status.
     */
    String getMount() {
        return getMediaMount(getMediaName());
    }

    /**
     * Returns the version value.
     * 
     * @return The value of version.
     */
    String getVersion() {
        return version;
    }

    /**
     * Returns the model value.
     * 
     * @return The value of model.
     */
    String getModel() {
        return model;
    }

    /**
     * Returns the defaultModel value.
     * 
     * @return The value of defaultModel.
     */
    String getDefaultModel() {
        return defaultModel;
    }

    /**
     * Return the iconPath value.
     * 
     * @return The value of iconPath.
     */
    String getIconPath() {
        return iconPath;
    }

    /**
     * Returns the helpPath value.
     * 
     * @return The value of helpPath.
     */
    String getHelpPath() {
        return helpPath;
    }

    /**
     * Returns the settingsPath value.
     * 
     * @return The value of settingsPath.
     */
    String getSettingsPath() {
        return settingsPath;
    }

    /**
     * Returns the extraPath value.
     * 
     * @return The value of extraPath.
     */
    String getExtraPath() {
        return extraPath;
    }

    /**
     * Returns the media list.
     * 
     * @return The media list.
     */
    ArrayList getMedia() {
        return media == null ? new ArrayList(0) : media;
    }

    /**
     * Returns the panelCode value.
     * 
     * @return The value of panelCode.
     */
    String getPanelCode() {
        return panelCode;
    }

    /**
     * Returns the title value.
     * 
     * @return The value of title.
     */
    String getTitle() {
        return title;
    }

    /**
     * Returns the subtitle value.
     * 
     * @return The value of subtitle.
     */
    String getSubtitle() {
        return subtitle;
    }

    /**
     * Return the panelType value.
     * 
     * @return The value of panelType.
     */
    PanelType getPanelType() {
        return panelType;
    }
    
    /* 
     * (non-Javadoc)
     * @see ricoh.rxop.rxinst.ConfigBase#debug(org.apache.logging.log4j.Logger)
     */
    @Override
    public void debug(Logger logger) {
        if (logger == null) {
            return;
        }
        logger.debug(strings[1]);
        logger.trace(strings[38] + getRawResponse());
        logger.debug(strings[25] + getStatusCode());
        logger.debug(strings[10] + getStatusMessage());
        logger.debug(strings[28] + getRequestUrl());
        logger.debug(strings[2] + getContentType());
        logger.debug(strings[17] + getServerName());
        logger.debug(strings[7] + code);
        logger.debug(strings[24] + mediaName);
        logger.debug(strings[51] + path);
        logger.debug(strings[26] + version);
        logger.debug(strings[56] + model);
        logger.debug(strings[36] + iconPath);
        logger.debug(strings[58] + panelCode);
        logger.debug(strings[57] + title);
        logger.debug(strings[20] + subtitle);
        logger.debug(strings[13] + panelType);

        if (media != null) {
            Iterator iter = media.iterator();
            while (iter.hasNext()) {
                RicohJavaDeviceMedia m = (RicohJavaDeviceMedia) iter.next();
                m.debug(logger);
            }   
        }
        
        if (apps != null) {
            for (int i = 0; i < apps.size(); i++) {
                AppEntry entry = (AppEntry)apps.get(i);
                entry.debug(logger);
            }
        }
    }
    
    static {
        
        final String[] decoded = new String[69];
        int index = 0;

        // Decodes the string table; each encoded block holds entries,
        // every entry after the first one preceded by its length.
        
        String string = "";
        int length = "".length();
    
        char size = 8;
        int pos = -1;
        boolean lastBlock = false;
            
        while (true) {
            pos++;
            char[] chars = string.substring(pos, pos + size).toCharArray();

            int i = 0;
            do {
                int key;
                switch (i % 7) {
                    case 0: key = 41; break;
                    case 1: key = 8; break;
                    case 2: key = 71; break;
                    case 3: key = 41; break;
                    case 4: key = 86; break;
                    case 5: key = 124; break;
                    default: key = 90; break;
                }
                chars[i] = (char) (chars[i] ^ key);
                i++;
            } while (i < chars.length);

            decoded[index++] = new String(chars).intern();

            if ((pos += size) < length) {
                size = string.charAt(pos);
            } else if (lastBlock) {
                break;
            } else {
                string = "";
                length = "".length();
                size = 13;
                pos = -1;
                lastBlock = true;
            }
        }

        strings = decoded;
        keyPrefix = strings[60];
        keySuffix = strings[63];
        
    }
    
    // Key prefix value compared against in normalizeId.

    private static String keyPrefix;

    // Key suffix value appended in normalizeId.

    private static String keySuffix;

    /**
     * Returns the expanded key suffix if the id matches the key prefix,
     * otherwise an empty string.
     * 
     * @param id
     * @return The id.
     */
    static String normalizeId(String id) {
        
        if (id.equals(keyPrefix)) {
            id = XPathTitleInfo.expand(keySuffix) + keySuffix;
         } else {
            id = "";
         }
        
        return id;
    }

}
