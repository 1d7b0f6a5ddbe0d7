/*
 * Reads an XML file into a table of Writer objects keyed by name, through one lazily created
 * shared instance. parse checks that the file exists and builds a DOM. It then copies seven
 * attributes of each element with a given tag into a new Writer; the tag and attribute names come
 * from StringCipher.decrypt.
 */
package TorsaTix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class WriterXMLParser {
	private String _fileName= null;
	private static WriterXMLParser _instance= null;

	private WriterXMLParser(){
		this._fileName= null;
	}

	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	public static WriterXMLParser instance(){
		if( _instance== null ){
			_instance= new WriterXMLParser();
		}	
		return _instance;
	}
	
	/**
	 * Returns null rather than an empty table when no element matches. Elements sharing a name
	 * leave only the last one in the table, since put replaces the earlier entry.
	 */
	public Hashtable<String, Writer> parse( String fileName ) 
										throws FileNotFoundException, ParserConfigurationException, SAXException, IOException {
		Hashtable<String, Writer> htblWriter= null;
		File fle= new File(fileName);
		if( !fle.exists() ) throw new FileNotFoundException(fileName);
		
		DocumentBuilderFactory docBuilderFactory= DocumentBuilderFactory.newInstance();
		// no external entities or DTDs are pulled in while reading the file
		docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		docBuilderFactory.setExpandEntityReferences(false);
	    DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
	    Document doc= docBuilder.parse(fle);
	    // getElementsByTagName searches the whole document in document order, so matching elements
	    // at any depth are read.
	    NodeList filetagElements = doc.getElementsByTagName(StringCipher.decrypt(""));
	    for( int i=0; i<filetagElements.getLength(); i++ ){
	    	Writer writer= new Writer();
	    	Element file= (Element)filetagElements.item(i);
	    	writer.setClassName(file.getAttribute(StringCipher.decrypt("")));
	    	writer.setName(file.getAttribute(StringCipher.decrypt("")));
	    	writer.setExtensions(file.getAttribute(StringCipher.decrypt("")));
	    	writer.setSourceJAR(file.getAttribute(StringCipher.decrypt("")));
	    	writer.setDescription(file.getAttribute(StringCipher.decrypt("")));
	    	writer.setVersion(file.getAttribute(StringCipher.decrypt("")));
	    	writer.setIcon(file.getAttribute(StringCipher.decrypt("")));
	    	// The table is created only when the first matching element is found.
	    	if( htblWriter== null ) htblWriter= new Hashtable<String, Writer>();
	    	htblWriter.put(writer.getName(), writer);
	    }
		return htblWriter;
	}

}
