/*
 * Runs a firmware update on a multi function printer over FTP, using the ftp4j client. run turns
 * the firmware into an .rfu file, logs in, checks that the account can see version.txt, uploads
 * the file, waits for the device to restart and then reads errlog.txt to decide whether it worked.
 * State passes between steps through fields: ftpClient is replaced after a restart, the errlog
 * timestamp recorded before upload is compared while polling, and installationStartTime is set
 * when polling begins and drives the timeout. Progress is reported to an optional UploadListener.
 */
package com.velralio.sdced;

import static java.lang.String.format;

import it.sauronsoftware.ftp4j.FTPAbortedException;
import it.sauronsoftware.ftp4j.FTPClient;
import it.sauronsoftware.ftp4j.FTPDataTransferException;
import it.sauronsoftware.ftp4j.FTPException;
import it.sauronsoftware.ftp4j.FTPFile;
import it.sauronsoftware.ftp4j.FTPIllegalReplyException;
import it.sauronsoftware.ftp4j.FTPListParseException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fields carry state from one step of run to the next, so the private steps rely on the order in
 * which run calls them.
 */
class UploaderTask {

  private static final Logger logger = LoggerFactory.getLogger(Uploader.class);
  private static final String VERSION_TXT = "version.txt";
  private static final String ERRLOG_TXT = "errlog.txt";
  private static final String SUCCESS_CODE = "0";
  private static final String PKG = "pkg";
  private static final String RFU = "rfu";

  private final Configuration configuration;
  private final UploadListener uploadListener;
  private FTPClient ftpClient;
  private long installationStartTime;
  /**
   * Null when errlog.txt was absent or could not be listed before upload, and then
   * errlogHasChanged can never report a change.
   */
  private Date errlogTimestampBeforeRestart;

  UploaderTask(Configuration configuration, UploadListener uploadListener) {
    this.configuration = configuration;
    this.uploadListener = uploadListener;
  }

  /**
   * The steps wrap checked FTP exceptions in FirmwareUpdateException, so only unchecked exceptions
   * reach the rethrow. The file conversion runs before any connection, and disconnect runs whether
   * the FTP steps succeed or fail.
   */
  void run() {
    try {
      File firmware = transformFile(configuration.getFirmware());
      try {
        ftpClient = login();
        if (!isUserAdministrator()) {
          throw new FirmwareUpdateException("The provided user is not an administrator");
        }
        uploadFirmware(firmware);
        pollUntilRestart();
        checkErrLogForSuccess();
      } finally {
        disconnect();
      }
    } catch (Exception e) {
      logger.error("An exception occurred during the Firmware Update", e);
      throw e;
    }
  }

  /**
   * The extension is compared without regard to case: "fw.PKG" is copied to a temporary .rfu file,
   * "fw.rfu" is returned as is, and "fw.bin" throws.
   */
  File transformFile(File firmware) {
    String extension = FileNameUtil.getFileExtension(firmware);
    switch (extension.toLowerCase()) {
      case PKG:
        return renameFirmwareFileToRFU(firmware);
      case RFU:
        return firmware;
      default:
        throw new FirmwareUpdateException(format(
            "Expected the firmware file (%s) to have the extension .pkg or .rfu, instead it had the file ending %s",
            firmware, extension));
    }

  }

  private File renameFirmwareFileToRFU(File firmware) {
    try {
      // The firmware name becomes the prefix of a new temporary file ending in .rfu. The source is
      // copied rather than moved, so the original stays in place. The copy is removed when the JVM
      // exits.
      File rfuFile = File.createTempFile(firmware.getName(), ".rfu");
      rfuFile.deleteOnExit();
      java.nio.file.Files.copy(
          firmware.toPath(),
          rfuFile.toPath(),
          StandardCopyOption.REPLACE_EXISTING);
      return rfuFile;
    } catch (IOException e) {
      throw new FirmwareUpdateException("An error occurred while renaming the firmware file", e);
    }
  }

  private void disconnect() {
    try {
      if (ftpClient != null) {
        // The argument true makes ftp4j send QUIT before closing. Failures are only logged, so
        // they cannot replace an exception already leaving run.
        ftpClient.disconnect(true);
      }
    } catch (Exception e) {
      logger.warn("Failed to disconnect from Multi Function Printer", e);
    }
  }

  /**
   * Used for the first login and again for each reconnect attempt after a restart. Every failure
   * becomes FirmwareUpdateException, which recreateFTPClient takes to mean the device is still
   * down. LOGGED_IN is therefore reported after each successful login.
   */
  private FTPClient login() {
    FTPClient authenticatedFTPClient = new FTPClient();
    try {
      authenticatedFTPClient.connect(
          configuration.getAddress(),
          configuration.getPort());
    } catch (IllegalStateException | FTPException | FTPIllegalReplyException | IOException e) {
      throw new FirmwareUpdateException("Failed to connect to the Multi Function Printer", e);
    }

    try {
      String password = PasswordHash.getMsgDigestFromManagerPassword(configuration.getPassword());
      authenticatedFTPClient.login(configuration.getUsername(), password);
    } catch (IllegalStateException | FTPException | FTPIllegalReplyException | IOException e) {
      throw new FirmwareUpdateException("Failed to login to the Multi Function Printer", e);
    }
    logger.info("Logged in to Multi Function Printer");
    uploadEvent(UploadEvent.LOGGED_IN);
    return authenticatedFTPClient;
  }

  private void uploadEvent(UploadEvent event) {
    if (uploadListener != null) {
      uploadListener.onUploadEvent(event);
    }
  }

  private boolean isNotEmpty(FTPFile[] ftpFiles) {
    return ftpFiles != null && ftpFiles.length > 0;
  }

  /**
   * A null or empty listing of version.txt counts as not an administrator, and a listing error
   * aborts the update.
   */
  private boolean isUserAdministrator() {
    FTPFile[] version;
    try {
      version = ftpClient.list(VERSION_TXT);
    } catch (IOException | FTPListParseException | FTPAbortedException
        | FTPDataTransferException | FTPException | FTPIllegalReplyException e) {
      throw new FirmwareUpdateException(
          "Failed to determine if the user is an administrator", e);
    }
    return isNotEmpty(version);
  }

  private void uploadFirmware(File firmware) {
    try {
      // Taken before the upload so that a later rewrite of errlog.txt by the installer can be
      // detected while polling.
      errlogTimestampBeforeRestart = getErrorLogTimestamp(ftpClient);
      logger.info("Started upload of firmware");
      ftpClient.upload(firmware);
      logger.info("Finished upload of firmware");
      uploadEvent(UploadEvent.FIRMWARE_UPLOADED);
    } catch (IOException | FTPAbortedException | FTPDataTransferException | FTPException
        | FTPIllegalReplyException e) {
      throw new FirmwareUpdateException("Firmware could not be uploaded", e);
    }
  }

  /**
   * Returns the modified date of the first listed entry. An empty listing or any FTP error yields
   * null instead of aborting the update.
   */
  private Date getErrorLogTimestamp(FTPClient ftpClient) {
    try {
      FTPFile[] ftpFiles = ftpClient.list(ERRLOG_TXT);
      if (!isNotEmpty(ftpFiles)) {
        return null;
      }
      return ftpFiles[0].getModifiedDate();
    } catch (IOException | FTPListParseException | FTPAbortedException
        | FTPDataTransferException | FTPException | FTPIllegalReplyException e) {
      logger.warn("Could not check error log on Multi Function Printer", e);
      return null;
    }

  }

  private void waitForNextPoll() {
    // Example: with a 10 minute timeout and 9m58s elapsed, 2000 ms remain, so a 5 s polling rate
    // sleeps only 2000 ms. The next call finds a negative remainder and throws.
    long timeRemaining = configuration.getTimeout().toMillis() - timeRunning();
    if (timeRemaining < 0) {
      throw new FirmwareUpdateException(
          "Timeout: The Multi Function Printer took too long to restart: "
              + Duration.ofMillis(timeRunning()));
    }
    try {
      Thread.sleep(Math.min(configuration.getRestartPollingRate().toMillis(), timeRemaining));
    } catch (InterruptedException e) {
      // Restores the interrupt flag that catching InterruptedException cleared.
      Thread.currentThread().interrupt();
      throw new FirmwareUpdateException("Update was interrupted during polling", e);
    }
  }

  private FTPClient recreateFTPClient() {
    try {
      return login();
    } catch (FirmwareUpdateException e) {
      logger.info("Multi Function Printer has not yet restarted");
      return null;
    }
  }

  /**
   * Reports a change only when both timestamps are known and differ.
   */
  private boolean errlogHasChanged(Date errlogTimestampBeforeRestart) {
    Date errlogTimestampAfterRestart = getErrorLogTimestamp(ftpClient);
    if (errlogTimestampAfterRestart == null || errlogTimestampBeforeRestart == null) {
      return false;
    }
    return !Objects.equals(
        errlogTimestampBeforeRestart, errlogTimestampAfterRestart);
  }

  /**
   * There are two ways to finish. If errlog.txt changes while the old connection still answers,
   * the method returns without power events. If listing fails, the device is taken as shut down,
   * and the method logs in again and lists again until both work. Every wait goes through
   * waitForNextPoll, so one timeout from installationStartTime covers all the loops.
   */
  private void pollUntilRestart() {
    installationStartTime = System.currentTimeMillis();
    logger.trace("Waiting for Multi Function Printer to restart");
    while (serverIsAvailable()) {
      if (errlogHasChanged(errlogTimestampBeforeRestart)) {
        logger.info("errlog has changed");
        return;
      } else {
        waitForNextPoll();
      }
    }
    logger.info("Multi Function Printer has shut down");
    uploadEvent(UploadEvent.MFP_POWER_OFF);
    // recreateFTPClient returns null for each login that fails, so this loop repeats until a login
    // succeeds.
    ftpClient = recreateFTPClient();
    while (ftpClient == null) {
      waitForNextPoll();
      ftpClient = recreateFTPClient();
    }
    while (!serverIsAvailable()) {
      waitForNextPoll();
    }
    logger.info("Multi Function Printer has restarted");
    uploadEvent(UploadEvent.MFP_POWER_ON);
  }

  /**
   * Any listing error counts as the device being unavailable. The result is not looked at.
   */
  private boolean serverIsAvailable() {
    try {
      ftpClient.list();
      return true;
    } catch (IOException | FTPListParseException | FTPAbortedException
        | FTPDataTransferException | FTPException | FTPIllegalReplyException e) {
      logger.trace("The Multi Function Printer has been shut down, as indicated by ", e);
      return false;
    }
  }

  private long timeRunning() {
    return System.currentTimeMillis() - installationStartTime;
  }

  private void checkErrLogForSuccess() {
    File errlog = downloadErrorLog();
    List<String> lines;
    try (Stream<String> linesStream = Files.lines(errlog.toPath())) {
      lines = linesStream.collect(Collectors.toList());
    } catch (IOException e) {
      throw new FirmwareUpdateException("Unable to read " + ERRLOG_TXT, e);
    }
    // At least two lines are needed because the error code is read from the second line, at index
    // 1.
    if (lines.size() < 2) {
      throw new FirmwareUpdateException(ERRLOG_TXT + " was incomplete" + lines);
    }
    // Example: a second line "Error Code: 0" yields "0", which counts as success, while "Error
    // Code: 12" throws and includes 12 and all lines in the message.
    String errorCode = parseErrLogLine(
        lines,
        "Error Code: (.+)",
        1,
        ERRLOG_TXT + " did not contain Error code: "
    );
    if (!SUCCESS_CODE.equals(errorCode)) {
      throw new FirmwareUpdateException(format(
          "Installation of module failed with error code %s. Full %s: %s",
          errorCode, ERRLOG_TXT, lines
      ));
    }
    logger.info("Firmware has been installed successfully");
    uploadEvent(UploadEvent.FIRMWARE_INSTALLED);
  }

  /**
   * The line index is zero based. find allows text before "Error Code:", and group 1 takes the
   * rest of that line.
   */
  private String parseErrLogLine(List<String> lines, String regex, int line,
      String errorMessage) {
    Matcher lineMatcher = Pattern.compile(regex).matcher(lines.get(line));
    if (lineMatcher.find()) {
      return lineMatcher.group(1);
    }
    throw new FirmwareUpdateException(errorMessage + lines);
  }

  private File downloadErrorLog() {
    File downloadTarget;
    try {
      // With a null suffix, the temporary file gets the default ".tmp" ending after a random part
      // that follows the errlog.txt prefix.
      downloadTarget = File.createTempFile(ERRLOG_TXT, null);
      downloadTarget.deleteOnExit();
    } catch (IOException e) {
      throw new FirmwareUpdateException("Error creating temporary file " + ERRLOG_TXT, e);
    }

    try {
      ftpClient.download(ERRLOG_TXT, downloadTarget);
    } catch (IOException | FTPAbortedException | FTPDataTransferException
        | FTPException | FTPIllegalReplyException e) {
      throw new FirmwareUpdateException("Error downloading " + ERRLOG_TXT, e);
    }
    return downloadTarget;
  }
}
