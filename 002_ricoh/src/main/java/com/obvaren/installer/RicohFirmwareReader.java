package com.obvaren.installer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import org.apache.log4j.Logger;

import ricoh.rxop.rxcommon.RxopException;
import ricoh.rxop.rxcommon.StatusCode;
import ricoh.rxop.rxinst.AppZipFileException;
import ricoh.rxop.rxinst.RicohJavaDevice;

/**
 * Installs an application zip on a device and removes an application by its product id.
 */
public class RicohFirmwareReader {

    private static final Logger LOGGER = Logger.getLogger("rxoptools");

    private RicohFirmwareReader() {
    }

    /**
     * Installs the application zip, which must hold an apk and a dalp naming its product id; the
     * install counts when the device then lists that product id.
     *
     * @return true once the device lists the application
     * @throws FileNotFoundException when the zip does not exist
     * @throws AppZipFileException when the zip cannot be read or lacks its apk or dalp
     */
    public static boolean installZip(String zipFileName, RicohJavaDevice device)
            throws RxopException, FileNotFoundException, AppZipFileException {
        File zip = new File(zipFileName);
        // isFile is also false for a directory, which therefore throws FileNotFoundException.
        if (!zip.isFile()) {
            throw new FileNotFoundException(zip.getAbsolutePath());
        }
        // The product id is read before installing, so a zip without one fails before the device
        // is touched.
        String productId = readProductId(zip);
        LOGGER.info("Application " + zip.getName() + " has product id " + productId);
        device.install(zip);
        // Only membership is checked, so a product id that was listed before the install also
        // passes.
        if (!device.getInstalledProductIds().contains(productId)) {
            throw new RxopException(StatusCode.APPLICATION_NOT_INSTALLED, "installZip", productId + " is not listed by the device");
        }
        return true;
    }

    /**
     * Removes the application with the given product id.
     *
     * @return true once the device no longer lists it
     */
    public static boolean uninstallApplicationProduct(String productId, RicohJavaDevice device) throws RxopException {
        // An unlisted id fails here without any call to the device.
        if (!device.getInstalledProductIds().contains(productId)) {
            throw new RxopException(StatusCode.APPLICATION_NOT_UNINSTALLED, "uninstall", productId + " is not installed");
        }
        device.uninstall(productId);
        if (device.getInstalledProductIds().contains(productId)) {
            throw new RxopException(StatusCode.APPLICATION_NOT_UNINSTALLED, "uninstall", productId + " is still listed by the device");
        }
        return true;
    }

    private static String readProductId(File zip) throws AppZipFileException {
        boolean hasApk = false;
        String productId = null;
        // The zip is closed on every path, including when an exception is thrown.
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Names are compared lower-cased, so entries ending in .APK or .Dalp count as
                // well.
                String name = entry.getName().toLowerCase();
                if (name.endsWith(".apk")) {
                    hasApk = true;
                } else if (name.endsWith(".dalp") && productId == null) {
                    // Reached only while no id has been found, so later dalps are skipped once one
                    // gives a non-null id; an empty id also stops the search and is rejected
                    // below.
                    try (InputStream in = zipFile.getInputStream(entry)) {
                        XMLInputFactory factory = XMLInputFactory.newInstance();
                        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
                        productId = new FileUnzipper(zip.getPath(), zip.getParentFile())
                                .getElementValue(FileUnzipper.XML_ELEMENT_NAME_PRODUCT_ID, factory.createXMLStreamReader(in));
                    }
                }
            }
        } catch (IOException | XMLStreamException e) {
            // IO and XML errors both become AppZipFileException, keeping only the cause's message.
            throw new AppZipFileException("Unreadable application zip " + zip + ": " + e.getMessage());
        }
        // Checked after the loop, so the order of entries in the zip does not matter.
        if (!hasApk) {
            throw new AppZipFileException("No apk in " + zip);
        }
        if (productId == null || productId.isEmpty()) {
            throw new AppZipFileException("No dalp with a product id in " + zip);
        }
        return productId;
    }
}
