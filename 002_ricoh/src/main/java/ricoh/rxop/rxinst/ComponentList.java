/*
 * Builds an in-memory list from a kXML document by running XPath queries against it. The
 * constructor reads header values first, then link entries into ComponentLink objects, then
 * component entries, each turned into a Component subclass chosen by a type name. The query
 * methods filter the stored components by type, find a FirmwareComponent by module ID, or find a
 * TypeJComponent by product ID or title. Every XPath expression and log label comes from the
 * private string table filled in the static initializer. Every method also branches on
 * RicohJavaDevice.controlFlag, and a nonzero flag cuts most loops short after the first pass.
 */
package ricoh.rxop.rxinst;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.NodeList;
import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

public class ComponentList implements Debuggable
{	
	/**
	 * Header values read by readHeader; the three counts below stay 0 unless parsing succeeds.
	 */
	private String id = null;
	private String title = null;
	private String updated = null;
	/**
	 * Holds ComponentLink objects in document order; raw list, so callers must cast.
	 */
	private ArrayList links = new ArrayList();
	private int totalResults = 0;
	private int startIndex = 0;
	private int itemsPerPage = 0;
	/**
	 * Holds only recognised Component subclasses; entries with an unknown type name are dropped in
	 * readComponents.
	 */
	private ArrayList components = new ArrayList();
	
    ComponentList(Document doc) throws IOException, XPathExpressionException 
	{
        // Header parsing runs first, so a bad number throws before any links or components are
        // built.
        readHeader(doc);
        readLinks(doc);
        readComponents(doc);
	}
	
	private void readHeader(Document doc) throws IOException, XPathExpressionException 
	{
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();
		// String fields are set before the numeric ones, but a parse failure below makes the
		// constructor throw, so a half-filled object never escapes.
		id = xpath.evaluate(stringTable[4], doc);
		updated = xpath.evaluate(stringTable[12], doc);
		title = xpath.evaluate(stringTable[20], doc);
		try 
        {
            String str1 = xpath.evaluate(stringTable[7], doc);
            // A value such as "25" gives 25; text Integer.parseInt rejects, such as "12a" or "",
            // lands in the catch below.
            totalResults = Integer.parseInt(str1);
            str1 =  xpath.evaluate(stringTable[8], doc);
            startIndex = Integer.parseInt(str1);
            str1 =  xpath.evaluate(stringTable[15], doc);
            itemsPerPage = Integer.parseInt(str1);
		}
		catch (NumberFormatException nfe) {
            // The NumberFormatException is replaced by an IOException, the type the constructor
            // declares.
            throw new IOException(stringTable[13]);
		}
	}

    private void readLinks(Document doc) throws XPathExpressionException 
	{
        // With a nonzero flag the do-while condition is false, so at most the first link node is
        // read.
        boolean bl = RicohJavaDevice.controlFlag != 0;
        XPathFactory factory = XPathFactory.newInstance();
        XPath xpath = factory.newXPath();
        NodeList list = (NodeList)xpath.evaluate(stringTable[2], doc, XPath.NODESET);
        int i = 0;
        do{
            if(i >= list.getLength())
                break;
            Node node = (Node) list.item(i);
            // href, rel and type are each evaluated relative to the current link node, not the
            // whole document.
            String href = xpath.evaluate(stringTable[0], node);
            String rel = xpath.evaluate(stringTable[18], node);
            String type = xpath.evaluate(stringTable[9], node);
            ComponentLink componentlink = new ComponentLink(href, rel, type);
            links.add(componentlink);
            i++;
        }while(!bl);
    }

	private void readComponents(Document doc) throws XPathExpressionException 
	{
        boolean bl = RicohJavaDevice.controlFlag != 0;
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();
        // Each node in this set is one component entry; the whole entry node is handed to the
        // chosen constructor.
        NodeList list = (NodeList)xpath.evaluate(stringTable[19], doc, XPath.NODESET);
        int i = 0;
        do{
		Component component;
            if(i >= list.getLength())
                break;
            Node node = (Node) list.item(i);
            // The type name is read from a child node of the entry, not from the entry itself.
            Node node1 = (Node)xpath.evaluate(stringTable[3], node, XPath.NODE);
            String str = xpath.evaluate(stringTable[11], node1);
            component = null;
            // For example, a name that fromName maps to FIRMWARE yields a FirmwareComponent; any
            // name matching none of the four cases leaves component null.
            ComponentType componenttype = ComponentType.fromName(str);
            if(bl)
            {
                if(componenttype == ComponentType.DISTRIBUTION_PACKAGE)
                    component = new TypeJComponent(node);
            }
            else if(componenttype == ComponentType.DISTRIBUTION_PACKAGE)
                component = new DistributionComponent(node);
            else if(componenttype == ComponentType.FIRMWARE)
                component = new FirmwareComponent(node);
            else if(componenttype == ComponentType.TYPEC_APPLICATION)
                component = new TypeCComponent(node);
            else if(componenttype == ComponentType.TYPEJ_APPLICATION)
                component = new TypeJComponent(node);
            // Null means the type was not handled, so nothing is added for that entry.
            if(component != null)
                components.add(component);
            i++;
        }while(!bl);
	}
	
	public String getId() 
	{
		return id;
	}
	
	public String getTitle() 
	{
		return title;
	}

	public String getUpdated() 
	{
		return updated;
	}

	/**
	 * Returns the internal list itself, so changes made by a caller alter this object.
	 */
	public ArrayList getLinks() 
	{
		return links;
	}
	
	public int getTotalResults() 
	{
		return totalResults;
	}
	
	public int getStartIndex() 
	{
		return startIndex;
	}

	public int getItemsPerPage() 
	{
		return itemsPerPage;		
	}

	public ArrayList getComponents() 
	{
		return components;
	}

    /**
     * Returns a new array of the stored components whose type equals the argument, in stored
     * order; it is empty, never null, when none match.
     */
    public Component[] getComponents(ComponentType componenttype)
    {
        boolean bl = RicohJavaDevice.controlFlag != 0;
        Component acomponent[] = null;
        ArrayList arraylist = new ArrayList();
        int i = 0;
        while (i < components.size()) {
            Component component = (Component) components.get(i);
            // With the flag set, the loop exits before filtering anything, so the result is an
            // empty array.
            if (bl) {
                break;
            }
            if (component.getComponentType() == componenttype) {
                arraylist.add(component);
            }
            i++;
        }
        // Both branches give an array of exactly the match count.
        acomponent = arraylist.size() == 0 ? new Component[0] : new Component[arraylist.size()];
        i = 0;
        do {
            if (i >= arraylist.size()) {
                break;
            }
            acomponent[i] = (Component)arraylist.get(i);
            i++;
            if (bl) {
                break;
            }
        } while (true);
        return acomponent;
    }
		
	/**
	 * Returns the first FirmwareComponent whose module ID contains a fixed substring from the
	 * string table, or null if none does.
	 */
	public FirmwareComponent getCVMComponent() 
	{
        boolean bl = RicohJavaDevice.controlFlag != 0;
		FirmwareComponent fc = null;
        int i = 0;
        do{
            if(i >= components.size())
                break;
            Object obj = components.get(i);
            if(obj instanceof FirmwareComponent || bl)
            {
                FirmwareComponent firmwarecomponent = (FirmwareComponent)components.get(i);
                if(bl)
                    continue;
                if(firmwarecomponent.getModuleID().indexOf(stringTable[6]) != -1)
                {
                    fc = firmwarecomponent;
                    break;
                }
            }
            i++;
        }while(true);
		return fc;
	}
	
	/**
	 * True when some TYPEJ_APPLICATION component's product ID equals productName exactly
	 * (case-sensitive).
	 */
	public boolean hasTypeJComponent(String productName)
	{
        boolean bl = RicohJavaDevice.controlFlag != 0;
        boolean found = false;
		Component components[] = getComponents(ComponentType.TYPEJ_APPLICATION);
        // getComponents returns an empty array under the flag, so this yields false.
        if(bl)
            return (components.length & 1) != 0;
        if(components != null || bl)
            if(components.length > 0 || bl)
            {
                int j = 0;
                do{
                    if(j >= components.length)
                        break;
                    if(components[j] instanceof TypeJComponent || bl)
                    {
                    TypeJComponent tjc = (TypeJComponent)components[j];
                        if(tjc.getProductId().equals(productName) || bl)
                    {
                        found = true;
                        break;
                    }
                }
				j++;
                    if(bl)
                        break;
                }while(true);
            }
        return found;
	}
	
	/**
	 * Matches titles ignoring case and returns the product ID of the first match, or an empty
	 * string when none match.
	 */
	public String hasTypeJComponentByName(String newName)
	{
        boolean bl = RicohJavaDevice.controlFlag != 0;
		Component components[] = getComponents(ComponentType.TYPEJ_APPLICATION);
        String tjname = "";
        if(components != null || bl)
            if(components.length > 0 || bl)
            {
                // Starting at the array length makes the loop exit at once under the flag, so ""
                // is returned.
                int j = bl ? components.length : 0;
                do{
                    if(j >= components.length)
                        break;
                    if(components[j] instanceof TypeJComponent || bl)
                    {
                    TypeJComponent tjc = (TypeJComponent)components[j];
                        if(tjc.getTitle().equalsIgnoreCase(newName) || bl)
                    {
                        tjname = tjc.getProductId();
                        break;
                    }
                }
				j++;
                    if(bl)
                        break;
                }while(true);
            }
        return tjname;
	}
	
	/**
	 * Same search as hasTypeJComponent, but returns the first matching component, or null.
	 */
	public TypeJComponent getTypeJComponent(String productName)
	{
        boolean bl = RicohJavaDevice.controlFlag != 0;
        TypeJComponent typejcomponent = null;
		Component components[] = getComponents(ComponentType.TYPEJ_APPLICATION);
        if(components != null || bl)
            if(components.length > 0 || bl)
            {
                int j = bl ? components.length : 0;
                do{
                    if(j >= components.length)
                        break;
                    if(components[j] instanceof TypeJComponent || bl)
                    {
                    TypeJComponent tjc = (TypeJComponent)components[j];
                        if(tjc.getProductId().equals(productName) || bl)
                    {
                        typejcomponent = tjc;
                        break;
                    }
                }
                j++;
                    if(bl)
                        break;
                }while(true);
            }
        return typejcomponent;
	}
	
	/**
	 * Logs the header values, then delegates to each link's and each component's own debug method
	 * with the same logger.
	 */
	@Override
	public void debug(Logger logger) 
	{
        boolean bl = RicohJavaDevice.controlFlag != 0;
        if(!bl)
        {
            // A null logger stops output only on this branch; the lines after the block still use
            // the logger.
            if(logger == null)
                return;
            logger.debug(stringTable[16]);
            logger.debug(stringTable[21] + id);
            logger.debug(stringTable[17] + title);
            logger.debug(stringTable[1] + updated);
            logger.debug(stringTable[5] + totalResults);
            logger.debug(stringTable[14] + startIndex);
        }
		logger.debug(stringTable[10] + itemsPerPage);
		if(links != null && !bl)
		{
            int i = 0;
            do{
                if(i >= links.size())
                    break;
                ComponentLink cl = (ComponentLink)links.get(i);
                cl.debug(logger);
                i++;
                if(bl)
                    break;
            }while(true);
		}
		// With the flag clear this tests components; with it set the loop below logs at most one
		// component.
		if((bl ? links : components) != null)
		{
            int i = 0;
            do{
                if(i >= components.size())
                    break;
                Component c = (Component)components.get(i);
                c.debug(logger);
                i++;
                if(bl)
                    break;
            }while(true);
		}
	}

    /**
     * Twenty-two entries, filled once when the class loads and indexed by fixed positions
     * throughout the class.
     */
    private static final String stringTable[];
    // decodes the XOR-encoded string table
    static {
        int counter = 0;
    char ac[];
    String aString;
    int indexOfString;
    int length;
    int cUnicode;

        String strings[] = new String[22];
        // Length of the first chunk; the length of each later chunk is read from the character
        // just after the previous chunk.
        char splitChar = 5;
        String alphabet = "";
        int sLen = alphabet.length();
        int count = -1;
        indexOfString = -1;
        while(true){
            // The pre-increment steps past the length character so the chunk starts right after
            // it.
            count = count + 1;
            aString = alphabet.substring(count, count + splitChar);
            ac = aString.toCharArray();
            length = ac.length;
            cUnicode = 0;
            do{
                char c = '\007';
                // The key character depends only on the position within the chunk modulo 7, so the
                // same position in every chunk uses the same key.
                switch(cUnicode % c){
                case 0:
                    c = 'A';
                    break;
                case 1:
                    c = 'O';
                    break;
                case 2:
                    c = '&';
                    break;
                case 3:
                    c = 's';
                    break;
                case 4:
                    c = 'A';
                    break;
                case 5:
                    c = 'z';
                    break;
                default:
                    c = 'z';
                }

                ac[cUnicode] = (char)((int)ac[cUnicode] ^ (int)c);
                cUnicode++;
            } while(length > cUnicode);
            // Interned so each entry shares the JVM's canonical instance of that string.
            aString = new String(ac).intern();
            strings[counter++] = aString;
            // Moves to the length character that follows this chunk; the loop continues while that
            // index is still inside the source.
            count = count + splitChar;
            if(count < sLen){
                splitChar = alphabet.charAt(count);
                continue;
            }
            // indexOfString acts as a pass marker: the first exhausted source triggers one more
            // pass over a second source with chunk length 17, and the second exhaustion ends the
            // loop.
            if(indexOfString == 0)
                break;
            alphabet = "";
            sLen = alphabet.length();
            splitChar = 17;
            count = -1;
            indexOfString = 0;
        }
        stringTable = strings;
    }
}
