/*
 * Extracts a zip package into a given folder and then inspects the extracted tree: at least one
 * .apk must exist anywhere below it, and a .dalp file must declare the expected product-id.
 * Problems are reported through RxOPCommandLine.processRicohStatusCode with a RicohInstallResult
 * code, and the unzip folder is deleted on each of those paths. unzip must run before checkAPK and
 * checkDALP, because both scan the extracted files. findProductIdInDalp deletes the folder when it
 * finishes, match or not, so the product-id check has to come last.
 */
package com.obvaren.installer;

import com.obvaren.RicohInstallResult;
import com.obvaren.console.RxOPCommandLine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FileUnzipper {

    private static final Logger LOGGER = Logger.getLogger("RxOPInstaller");

    /**
     * Path of the archive and the folder it is extracted into; the folder is also what
     * deleteTempFolder removes.
     */
    private final String zipFileName;
    private final File unzipDir;

    public static final String XML_ELEMENT_NAME_PRODUCT_ID = "product-id";

    public FileUnzipper(String zipFileName, File unzipDir){
        this.zipFileName = zipFileName;
       this.unzipDir = unzipDir;
    }

    public void unzip() {
        // try-with-resources closes the archive even when an entry fails or the archive cannot be
        // opened.
        try (ZipFile zipFile = new ZipFile(zipFileName)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Directory entries only create folders; parents of file entries are also created
                // below, so archives without directory entries still extract.
                if (entry.isDirectory()) {
                    File file = new File(unzipDir, entry.getName());
                    file.mkdirs();
                } else {
                    File destPath = new File(unzipDir, entry.getName());
                    // Refuse entries whose path escapes the unzip folder
                    if (!destPath.getCanonicalPath().startsWith(unzipDir.getCanonicalPath() + File.separator)) {
                        LOGGER.error("Skipping entry outside of unzip folder " + entry);
                        continue;
                    }
                    if (!destPath.getParentFile().exists()) {
                        destPath.getParentFile().mkdirs();
                    }
                    if (!destPath.exists()) {
                        destPath.createNewFile();
                    }

                    // Copies one byte at a time until read returns -1; an existing file at
                    // destPath is overwritten.
                    try (InputStream inputStream = zipFile.getInputStream(entry);
                         FileOutputStream outputStream = new FileOutputStream(destPath)) {
                        for (int data = inputStream.read(); data != -1; data = inputStream.read()) {
                            outputStream.write(data);
                        }
                    } catch (Throwable th) {
                      LOGGER.error("unable to process entry " + entry, th);
                    }
                }
            }
        } catch (IOException ioex){
            LOGGER.error("Error unzipping file " + zipFileName, ioex);
            deleteTempFolder();
            RxOPCommandLine.processRicohStatusCode(ioex, RicohInstallResult.INVALID_ZIP);
        }
    }

    private void deleteTempFolder(){
        try {
            FileUtils.deleteDirectory(unzipDir);
        }catch (IOException ioex){
            LOGGER.error("Unable to delete unzip folder " + unzipDir, ioex);
        }
    }

    /**
     * Matches files by a case-insensitive name suffix, so "App.APK" passes for ".apk"; the
     * (folder, name) variant accepts everything.
     */
    private IOFileFilter getFilterByExtension(final String EXT){
        return new IOFileFilter() {
            @Override
            public boolean accept(File file) {
                return StringUtils.endsWithIgnoreCase(file.getName(), EXT);
            }

            @Override
            public boolean accept(File folder, String string) {
                return true;
            }
        };
    }

    /**
     * Check if in the zip package an APK exists
     */
    public void checkAPK(){
        IOFileFilter fileFilter = getFilterByExtension(".apk");
        // TrueFileFilter as the directory filter makes listFiles descend into every subfolder, so
        // a nested .apk also counts.
        Collection<File> files = FileUtils.listFiles(unzipDir, fileFilter, TrueFileFilter.INSTANCE);
        if(null == files || files.isEmpty()){
            deleteTempFolder();
            RxOPCommandLine.processRicohStatusCode(new Exception("No .apk file found in " + unzipDir), RicohInstallResult.MISSING_APK);
        }
    }

    /**
     * Check if in the zip package a DALP exists
     * @param PRODUCT_ID
     */
    public void checkDALP(String PRODUCT_ID){
        IOFileFilter fileFilter = getFilterByExtension(".dalp");
        Collection<File> files = FileUtils.listFiles(unzipDir, fileFilter, TrueFileFilter.INSTANCE);
        if(null == files || files.isEmpty()){
            deleteTempFolder();
            RxOPCommandLine.processRicohStatusCode(new Exception("No .dalp file found in " + unzipDir), RicohInstallResult.MISSING_DALP);
        }
        // When several .dalp files exist, only the first one the listing returns is checked.
        File DALP = new ArrayList<File>(files).get(0);
        findProductIdInDalp(DALP, PRODUCT_ID);
    }

    public void findProductIdInDalp(File DALP, String PRODUCT_ID){
        InputStream ins = null;
        try {
            ins = new FileInputStream(DALP);
            XMLStreamReader reader = getStAXParser(ins);
            String realProductId = getElementValue(XML_ELEMENT_NAME_PRODUCT_ID, reader);
            // A missing product-id element yields "" from getElementValue, which fails this
            // comparison; a null PRODUCT_ID throws here and lands in the same catch, so both end
            // as WRONG_PRODUCT_ID.
            if(false == PRODUCT_ID.equals(realProductId)){
                throw new Exception();
            }
            reader.close();
        } catch (Throwable th) {
            LOGGER.error("Unable to find product id " + PRODUCT_ID + " in file " + DALP, th);
            RxOPCommandLine.processRicohStatusCode(new Exception("Unable to find product id " + PRODUCT_ID + " in file " + DALP), RicohInstallResult.WRONG_PRODUCT_ID);
        }finally {
            IOUtils.closeQuietly(ins);
            deleteTempFolder();
        }
    }

    /**
     * Create StAX Parser
     */
    private XMLStreamReader getStAXParser(InputStream ins) throws XMLStreamException {
        XMLInputFactory xif = XMLInputFactory.newInstance();
        // External entities are not resolved while parsing the .dalp.
        xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        return xif.createXMLStreamReader(ins);
    }

    /*
     *  This method gets value of specified element
     */
    public String getElementValue(String elemeName, XMLStreamReader reader) {
        String val = "";
        try {
            while (reader.hasNext()){
                reader.next();
                if (reader.isStartElement() && elemeName.equals(reader.getLocalName())){
                    val = reader.getElementText();
                    break;
                }
            }
            reader.close();
            return val;

        } catch (XMLStreamException xse) {
            LOGGER.error("Unable to retrieve element " + elemeName, xse);
        }
        return val;
    }
}
