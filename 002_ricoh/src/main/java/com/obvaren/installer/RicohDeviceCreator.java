/*
 * Drives one device, identified by an address and credentials, through the vendor libraries: it
 * builds Java-app and firmware device handles, installs or removes apps, reboots, applies
 * web-service settings, validates app zips, loads firmware and reads or writes service-program
 * values. reboot, setPriority and setIcon run the remote call on a single-thread executor and wait
 * with a timeout, turning timeouts and failures into RxopException. Service-program operations
 * read an ACL from a file, install a default SSLContext, then talk to SPManager. Zip validation
 * unpacks into a timestamp-named folder in the working directory and delegates the checks to
 * FileUnzipper.
 */
package com.obvaren.installer;

import com.obvaren.RicohInstallResult;
import com.obvaren.console.RxOPCommandLine;
import com.velralio.sdced.Configuration;
import com.velralio.sdced.Uploader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.log4j.Logger;

import ricoh.rxop.rxcommon.RxopException;
import ricoh.rxop.rxcommon.StatusCode;
import ricoh.rxop.firmware.FirmwareDeviceException;
import ricoh.rxop.firmware.FirmwareFile;
import ricoh.rxop.firmware.FirmwareFileException;
import ricoh.rxop.firmware.RicohFwDevice;
import ricoh.rxop.rxinst.AppZipFileException;
import ricoh.rxop.rxinst.RicohJavaDevice;
import ricoh.rxop.rxsp.ByteArray;
import ricoh.rxop.rxsp.SPManager;
import ricoh.rxop.rxsp.SPValue;
import ricoh.rxop.rxsp.ServiceProgram;

public class RicohDeviceCreator {
    private static final Logger LOGGER = Logger.getLogger("rxoptools");
    /**
     * Device address and credentials shared by the device builders and remote operations; checkZip
     * does not use them.
     */
    private final String ip;
    private final String login;
    private final String password;


    public RicohDeviceCreator(String ip, String login, String password){
        this.ip = ip;
        this.login = login;
        this.password = password;
    }

    /**
     * Each call creates a new device handle; the useSSL choice is applied globally through the
     * static setter inside the lock, so it holds for the CreateDevice call that follows. Creation
     * failures are logged as fatal and rethrown unchanged.
     */
    public RicohJavaDevice buildRicohJavaDevice(boolean useSSL) throws RxopException {
        RicohJavaDevice rDevice = null;

        // setUseHttps is static on RicohJavaDevice, so the class is used as the monitor
        // to keep only one thread setting up a device connection at a time.
        synchronized (RicohJavaDevice.class){
            RicohJavaDevice.setUseHttps(useSSL);
            LOGGER.info("[RICOH update] create connection to the device at: " + ip);
            try {
                rDevice = RicohJavaDevice.CreateDevice(ip, ConfigConstantRicoh.PASSWORD_TO_USE_ROXP, login, password, null, null);
                // 1000 * 5 milliseconds gives a five-second connection timeout.
                rDevice.setConnectionTimeout(1000 * 5);
                rDevice.setDelayReboot(false);
            } catch (RxopException rxe) {
               LOGGER.fatal("[RICOH update] unable to initialize Ricoh Java device at " + ip, rxe);
               throw rxe;
            }
        }

        return rDevice;
    }

    /**
     * build {@link RicohFwDevice}
     * @return
     */
    public RicohFwDevice buildRicohFwDevice(){
        RicohFwDevice d = null;
        try {
            d= RicohFwDevice.CreateDevice(ip, login, password);
        } catch (FirmwareDeviceException fde){
            LOGGER.fatal("[RICOH update] unable to instantiate Ricoh device for firmware operations at " + ip, fde);
        }
        return d;
    }

    /**
     * Install Ricoh embedded app from given zip local file
     *
     * @param zipFileName
     * @param useSSL
     * @throws RxopException
     * @throws FileNotFoundException
     * @throws AppZipFileException
     */
    public void install(String zipFileName, boolean useSSL) throws RxopException, FileNotFoundException, AppZipFileException{
        LOGGER.info("We try to install application " + zipFileName + " on MFP whose IP address is " + this.ip);
        RicohJavaDevice jd = buildRicohJavaDevice(useSSL);
        // Success is logged only when installZip returns true; a false result returns silently
        // with no log entry here.
        if(RicohFirmwareReader.installZip(zipFileName, jd)) {
            LOGGER.info("[RICOH update] We have successfully installed " + zipFileName + " to device " + jd.getDOMDeviceName() + " on IP address " + this.ip);
        }
    }

    /**
     * Uninstall an embedded application from the Ricoh device
     *
     * @param applicationProductId the product ID of the Ricoh embedded application to be uninstalled
     * @throws RxopException
     */
    public void uninstall(String applicationProductId, boolean useSSL) throws RxopException {
        LOGGER.info("We try to uninstall application " + applicationProductId + " on MFP whose IP address is " + this.ip);
        RicohJavaDevice jd = buildRicohJavaDevice(useSSL);
        // As in install, only a true result is logged; false ends the call without a message.
        if(RicohFirmwareReader.uninstallApplicationProduct(applicationProductId, jd)) {
            LOGGER.info("[RICOH unistall] We have successfully removed application " + applicationProductId + " from device " + jd.getDOMDeviceName() + " on IP address " + this.ip);
        }
    }

    /**
     *  reboot MFP or Tablet
     * @param panelOnly
     * @throws RxopException
     */
    public void reboot(boolean panelOnly, boolean useSSL) throws RxopException {
        LOGGER.info("reboot(" + panelOnly +").....");

        if (false == panelOnly) {
            LOGGER.info(
                  "We try to reboot MFP whose IP address is "
                        + this.ip + ", login is " + this.login + " password is ****"
            );
        } else {
            LOGGER.info(
                    "We try to reboot tablet on MFP. The MFP's IP address is "
                          + this.ip + ", login is " + this.login + " password is ****"
            );
        }
        RicohJavaDevice jd = buildRicohJavaDevice(useSSL);
        jd.setRebootBoth(!panelOnly);
        ExecutorService service = Executors.newSingleThreadExecutor();
        Future<Object> f = null;
        try {
            f = service.submit(() -> {
                jd.reboot();
                Thread.sleep(1000 * 5);
                return "0";
            });
            f.get(1, TimeUnit.MINUTES);
        } catch (final TimeoutException e) {
            if (f != null) {
                // cancel(true) interrupts the worker so a stuck reboot does not keep running after
                // the caller gives up.
                f.cancel(true);
            }
            throw new RxopException(StatusCode.UNKNOWN, "Reboot timeout", e);
        } catch (final InterruptedException | ExecutionException ex) {
            if (f != null) {
                f.cancel(true);
            }
            // An RxopException thrown inside the task arrives wrapped in ExecutionException and is
            // rethrown unwrapped so callers see its own status code; anything else, including
            // interruption of the waiting thread, becomes an UNKNOWN RxopException.
            if (ex.getCause() instanceof RxopException) {
                throw (RxopException) ex.getCause();
            }
            throw new RxopException(StatusCode.UNKNOWN, "Reboot error", ex);
        } finally {
            // Shutting the executor down in every case keeps its single thread from outliving the
            // call.
            service.shutdown();
        }
    }

    /**
     * Set Gespage function priority
     * @param useSSL
     * @throws RxopException
     */
    public void setPriority(boolean useSSL) throws RxopException {
        LOGGER.info("configure Gespage.....");
        LOGGER.info(
                "We try to configure Gespage. The MFP's IP address is "
                        + this.ip + ", login is " + this.login + " password is ****"
        );

        WebServices webServices = new WebServices(this.ip, this.login, this.password, useSSL);

        ExecutorService service = Executors.newSingleThreadExecutor();
        Future<Object> f = null;
        try {
            f = service.submit(() -> {
                webServices.setFuncPriority();
                return "0";
            });
            f.get(10, TimeUnit.MINUTES);
        } catch (final TimeoutException e) {
            if (f != null) {
                f.cancel(true);
            }
            throw new RxopException(StatusCode.UNKNOWN, "Reboot timeout", e);
        } catch (final InterruptedException | ExecutionException ex) {
            if (f != null) {
                f.cancel(true);
            }
            throw new RxopException(StatusCode.UNKNOWN, "Reboot error", ex);
        } finally {
            service.shutdown();
        }
    }

    /**
     * Set Gespage icon
     * @param useSSL
     * @throws RxopException
     */
    public void setIcon(boolean useSSL) throws RxopException {
        LOGGER.info("configure Gespage.....");
        LOGGER.info("We try to configure Gespage. The MFP's IP address is "
                + this.ip + ", login is " + this.login + " password is ****"
        );

        WebServices webServices = new WebServices(this.ip, this.login, this.password, useSSL);

        ExecutorService service = Executors.newSingleThreadExecutor();
        Future<Object> f = null;
        try {
            f = service.submit(() -> {
                webServices.setGespageIcon();
                return "0";
            });
            f.get(10, TimeUnit.MINUTES);
        } catch (final TimeoutException e) {
            if (f != null) {
                f.cancel(true);
            }
            throw new RxopException(StatusCode.UNKNOWN, "Reboot timeout", e);
        } catch (final InterruptedException | ExecutionException ex) {
            if (f != null) {
                f.cancel(true);
            }
            throw new RxopException(StatusCode.UNKNOWN, "Reboot error", ex);
        } finally {
            service.shutdown();
        }
    }

    /**
     * checks if given zip is compatible with given device (through PRODUCT_ID)
     *
     * @param ZIP
     * @param PRODUCT_ID
     */
    public void checkZip(String ZIP, String PRODUCT_ID) {

        if(false == new File(ZIP).exists()) {
            RxOPCommandLine.processRicohStatusCode(new Exception("file " + ZIP + " does not exist."), RicohInstallResult.ZIP_INEXISTENT);
            return;
        }

        checkZipAgainstProductID(ZIP, PRODUCT_ID);
    }

    /**
     * Check if given zip file contains a given product id
     * @param ZIP
     * @param PRODUCT_ID
     */
    private void checkZipAgainstProductID(String ZIP, String PRODUCT_ID){
        // The folder name is the current epoch milliseconds, relative to the working directory; a
        // clock reading of 12345 would give a folder named "12345".
        File destDir = new File(Long.toString(System.currentTimeMillis()));
        if(destDir.exists()){
            Path currentRelativePath = Paths.get("");
            Exception ex = new Exception("Unable to create folder " + destDir + ". under " + currentRelativePath + "It already exists.");
            RxOPCommandLine.processRicohStatusCode(ex, RicohInstallResult.UNABLE_TO_CREATE_TEMPORARY_FOLDER);
        } else {
            // The folder is only created when it is new; an existing one is reported as
            // UNABLE_TO_CREATE_TEMPORARY_FOLDER instead.
            destDir.mkdirs();
        }
        FileUnzipper unzipper = new FileUnzipper(ZIP, destDir);
        // Order matters: the checks scan extracted files, and checkDALP goes last because its
        // product-id lookup deletes destDir when done.
        unzipper.unzip();
        unzipper.checkAPK();
        unzipper.checkDALP(PRODUCT_ID);
    }

    /**
     * Install a custom firmware
     * @param customPkg
     */
    public void installCustomFirmware(final File customPkg){
        final Uploader uploader=Uploader.withConfiguration(Configuration.builder()
                .address(this.ip)
                .username(this.login)
                .password(this.password)
                .firmware(customPkg)
                .build());
        uploader.upload(event -> {
                LOGGER.info("loadFirmware -- " + event.name());
        });
    }

    /**
     * A directory is loaded as a firmware repository and a single file by absolute path; a load
     * failure becomes an UNKNOWN RxopException before the device is contacted. The RxopClient
     * observer is registered before any update. Files are applied in array order, and the first
     * update failure stops the rest.
     */
    public void installFirmware(File fwInput) throws RxopException{
        FirmwareFile[] fwsLocal = null;
        try{
            if(fwInput.isDirectory()){
                LOGGER.info("loadFirmware -- get firmware from repository :" +fwInput.getName());
                fwsLocal = FirmwareFile.Load(fwInput);
            }else{
                LOGGER.info("loadFirmware -- get firmware from file : "+fwInput.getAbsolutePath());
                fwsLocal = FirmwareFile.Load(fwInput.getAbsolutePath());
            }
        }catch (final FirmwareFileException ffe){
            LOGGER.error("loadFirmware -- Fail to load firmware :" + ffe);
            throw new RxopException(StatusCode.UNKNOWN, "loadFirmware", ffe);
        }

        final RicohFwDevice fwDevice = this.buildRicohFwDevice();
        if (fwDevice == null) {
            throw new RxopException(StatusCode.DEVICE_NOT_REACHABLE, "updateFirmware", "unable to instantiate Ricoh device for firmware operations at " + this.ip);
        }
        fwDevice.addObserver(new RxopClient());
        for(final FirmwareFile ff: fwsLocal){
            try {
                fwDevice.updateFirmware(ff);
            }catch (final FirmwareDeviceException ex){
                LOGGER.error("loadFirmware -- Fail to update firmware :" + ex);
                throw new RxopException(StatusCode.UNKNOWN, "updateFirmware", ex);
            }
        }
    } 

    /**
     * Set the Service program Sp Code to the given value.
     *
     * @param aclFileName path of the file containing the ACL credentials
     * @param spCode service program code to change
     * @param sValue new value of the service program
     * @throws RxopException
     */
    public void setSP(String aclFileName, String spCode, String sValue) throws RxopException {
        SPManager spManager = null;
        String acl = null;
        acl = extractACL(aclFileName);
        spManager = getSPManager();

        // The current value is read first; the new value is written only when that read succeeded.
        SPValue spValue = checkAndGetSPValue(spManager, acl, spCode);

        final StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("setSP\n");
        if (spValue.isSuccess()) {

            spValue.setValue(sValue);
            // The returned SPValue replaces the local one, so the check below reflects the write
            // result, not the earlier read.
            spValue = setSPValue(spManager, acl, spValue);

            if (!spValue.isSuccess()) {
                messageBuffer.append(
                        spValue.getServiceProgram().getName()
                                + " -> "
                                + spValue.getException().toString()
                                + "\n");
            }
        } else {
            // Both failures are logged as "name -> exception"; a successful write logs only the
            // "setSP" header.
            messageBuffer.append(spValue.getServiceProgram().getName() + " -> " + spValue.getException().toString() + "\n");
        }
        LOGGER.info(messageBuffer);

    }

    /**
     * Get the Service program data of a given Sp Code.
     *
     * @param aclFileName
     * @param spCode
     * @throws RxopException
     */
    public void getSP(String aclFileName, String spCode) throws RxopException {
        SPManager spManager = null;
        String acl = null;
        acl = extractACL(aclFileName);
        spManager = getSPManager();

        SPValue spValue = checkAndGetSPValue(spManager, acl, spCode);

        final StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("getSP\n");
        // On success the log line is "name -> value:display", built from toString and
        // toDisplayString.
        if (spValue.isSuccess()) {
            messageBuffer.append(
                    spValue.getServiceProgram().getName()
                            + " -> "
                            + spValue.toString()
                            + ":"
                            + spValue.toDisplayString()
                            + "\n");
        } else {
            messageBuffer.append(
                    spValue.getServiceProgram().getName()
                            + " -> "
                            + spValue.getException().toString()
                            + "\n");
        }

        LOGGER.info(messageBuffer);
    }

    /**
     * The default SSLContext is installed before SPManager.create is called; a security error
     * there is only logged, and creation still proceeds. An IOException from create becomes an
     * UNKNOWN RxopException.
     */
    private SPManager getSPManager() throws RxopException {
        try {
            loadTrustStore();
        } catch (GeneralSecurityException e) {
            LOGGER.info("Warning: TrustStore loading error.");
        }
        SPManager spManager = null;
        try {
            spManager = SPManager.create(this.ip, this.login, this.password);
        } catch (final IOException ex) {
            throw new RxopException(StatusCode.UNKNOWN, "getSPManager", ex);
        }
        return spManager;
    }

    /**
     * Sends a one-entry table keyed by the service program and returns the first result of the
     * write, replacing the argument.
     */
    private SPValue setSPValue(SPManager spManager, String acl, SPValue spValue) throws RxopException {

        try {
            final Hashtable<ServiceProgram, ByteArray> newSpValue = new Hashtable<>();
            newSpValue.put(spValue.getServiceProgram(), spValue.getByteArray());
            final List<SPValue> resultValues = spManager.setSPData(acl, newSpValue);
            spValue = resultValues.get(0);
        } catch (final IOException ex) {
            throw new RxopException(StatusCode.UNKNOWN, "setSPValue", ex);
        }
        return spValue;
    }

    /**
     * An unrecognised code fails before any device call; otherwise a one-item request is sent and
     * its first result is returned.
     */
    private SPValue checkAndGetSPValue(SPManager spManager, String acl, String spCode)throws RxopException{
        try{
            final ServiceProgram sp = ServiceProgram.getServiceProgram(spCode);
            if (sp == null) {
                throw new RxopException(
                        StatusCode.UNKNOWN, "getSP", spCode + " not recognized.");
            }
            final ArrayList<ServiceProgram> spList = new ArrayList<>();
            spList.add(sp);
            final List<SPValue> values = spManager.getSPData(acl, spList);
            return values.get(0);
        }catch (final IOException ex){
            throw new RxopException(StatusCode.UNKNOWN, "checkAndGetSPValue", ex);
        }

    }

    /**
     * SSLContext.setDefault changes the default for the whole JVM, so every later user of
     * SSLContext.getDefault gets ClientX509TrustManager.
     */
    private void loadTrustStore() throws GeneralSecurityException {
        final TrustManager[] trustManagers =
                new TrustManager[]{
                        new ClientX509TrustManager(),
                };
        final SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, trustManagers, null);
        SSLContext.setDefault(sslContext);
    }

    /**
     * Only the first line of the file is used as the ACL. A missing or zero-length file raises an
     * UNKNOWN RxopException that names the absolute path; read errors are rethrown with their
     * message, and errors while closing are ignored.
     */
    private String extractACL(String aclFileName) throws RxopException {
        final File aclFile = new File(aclFileName);
        if (aclFile.exists() && aclFile.length() > 0) {
            BufferedReader br = null;
            String extractedAcl = "";
            try {
                br = new BufferedReader(new FileReader(aclFile));
                extractedAcl = br.readLine();
            } catch (final FileNotFoundException ex) {
                throw new RxopException(StatusCode.UNKNOWN, "extractACL", ex.getMessage());
            } catch (final IOException ex) {
                throw new RxopException(StatusCode.UNKNOWN, "extractACL", ex.getMessage());

            } finally {
                try {
                    if (br != null) {
                        br.close();
                    }
                } catch (final IOException e) {
                }
            }
            return extractedAcl;
        }
        throw new RxopException(StatusCode.UNKNOWN, "extractACL", "ACL file not found: " + aclFile.getAbsolutePath());
    }
}
