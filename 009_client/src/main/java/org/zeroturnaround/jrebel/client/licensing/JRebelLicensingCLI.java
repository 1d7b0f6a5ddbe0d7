/*
 * Runs license activation, seat reservation, offline/online switching and status queries as
 * licensing commands in a separate JVM through the JRebel core interface, then reads back a
 * Java-serialized license info or exception from its output. Every licensing operation goes
 * through makeLicensingCall, which checks folder access, builds the child's system properties and
 * maps the exit code to a result or a thrown exception. getLicensingStatus picks a query path from
 * the status Watcher last recorded and can retry. Trial registration uses an HTTP JSON API whose
 * reachability is cached in a static value that a daemon thread starts loading when the class
 * initializes.
 */
package org.zeroturnaround.jrebel.client.licensing;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.zeroturnaround.common.Either;
import org.zeroturnaround.common.args.ArgChanges;
import org.zeroturnaround.common.args.ArgFormatter;
import org.zeroturnaround.common.args.store.StringListArgStore;
import org.zeroturnaround.common.exec.SafeExec;
import org.zeroturnaround.common.jvm.CurrentJVM;
import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.SDKLicenceInfoProvider;
import org.zeroturnaround.javarebel.preferences.Preferences;
import org.zeroturnaround.javarebel.preferences.PreferencesFactory;
import org.zeroturnaround.javarebel.preferences.PreferencesOperation;
import org.zeroturnaround.javarebel.reporting.MessagingErrorCallback;
import org.zeroturnaround.javarebel.reporting.Metrics;
import org.zeroturnaround.javarebel.reporting.MetricsBuilder;
import org.zeroturnaround.javarebel.reporting.MetricsFilter;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.ReportMessage;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;
import org.zeroturnaround.jrebel.client.JRebel;
import org.zeroturnaround.jrebel.client.JRebelCoreInterface;
import org.zeroturnaround.jrebel.client.args.RebelArgsBuilder;
import org.zeroturnaround.jrebel.client.common.JRebelCommon;
import org.zeroturnaround.jrebel.client.config.JRebelConfiguration;
import org.zeroturnaround.jrebel.client.logger.Log;
import org.zeroturnaround.jrebel.client.spi.JRebelClientAdapter;
import org.zeroturnaround.jrebel.client.spi.JRebelClientSettings;
import org.zeroturnaround.jrebel.client.util.CachedValueKeeper;
import org.zeroturnaround.jrebel.ide.common.utils.FileUtils;

/**
 * Each instance holds only the JRebel handle used to reach the core interface; the logger and the
 * trial-API reachability flag are static, so all instances share them.
 */
public class JRebelLicensingCLI extends JRebelLicensing {

  /**
   * Source of the JRebelCoreInterface that runs each licensing command; a core interface is
   * requested from it on every makeLicensingCall.
   */
  private final JRebel jrebel;
  private static final Log log = JRebelClientAdapter.getInstance().getLogger(JRebelLicensingCLI.class);

  public JRebelLicensingCLI(JRebel jrebel) {
    this.jrebel = jrebel;
  }

  /**
   * @see JRebelLicensing#goOffline(int)
   */
  @Override
  public void goOffline(int days) throws Licensing.ActivationException {
    // The day count goes to the goOffline command as a decimal string, so 7 is sent as "7";
    // Watcher.wakeup runs only if the call returns without throwing.
    makeLicensingCall("goOffline", "" + days);
    Watcher.wakeup();
  }

  @Override
  public void goOnline() throws Licensing.ActivationException {
    // goOnline takes no argument; the null is sent as an empty string by makeLicensingCall.
    makeLicensingCall("goOnline", null);
    Watcher.wakeup();
  }

  @Override
  public LicensingStatus reserveSeat() throws Licensing.ActivationException {
    Licensing.SDKLicenseInfo result = makeLicensingCall("reserveSeat", null);
    // A valid result is returned as the license; otherwise only an error text is kept, trimmed by
    // removeUnnecessarySuffix, with a fixed text when the message is null.
    if (result.isValid())
      return new LicensingStatus(result, null);
    String errorMessage = removeUnnecessarySuffix(result.getErrorMessage());
    return new LicensingStatus(null, errorMessage != null ? errorMessage : "Could not get a seat from License Server");
  }

  @Override
  public Either<String, Licensing.SDKLicenseInfo> activateLicenseToken(final String licenseToken, final String email) {
    // Carriage returns and line feeds are stripped from the token before it reaches
    // activateFromKey, so "AB\r\nCD" is sent as "ABCD"; the outcome then goes through
    // processOfflineTrial, which may send a connectivity metric with isOffline set to true.
    return processOfflineTrial(doActivationAction(new ActivationAction<String>() {
      public Licensing.SDKLicenseInfo activate(String license) throws Licensing.ActivationException {
        return makeLicensingCall("activateFromKey", license, email);
      }
    }, licenseToken.replaceAll("(\\r|\\n)", "")));
  }

  /**
   * @see JRebelLicensing#activateLicenseTokenWithException(String, String)
   */
  @Override
  public Either<String, Licensing.SDKLicenseInfo> activateLicenseTokenWithException(final String licenseToken, final String email) throws Licensing.ActivationException{
    
    // Same flow as activateLicenseToken, but through doActivationActionWithException, and this
    // method declares ActivationException where activateLicenseToken declares none.
    log.trace("JRebelLicensingCLI.activateLicenseTokenWithException() email=" + email);
    return processOfflineTrial(doActivationActionWithException(new ActivationAction<String>() {
        public Licensing.SDKLicenseInfo activate(String license) throws Licensing.ActivationException {
          return makeLicensingCall("activateFromKey", license, email);
        }
      }, licenseToken.replaceAll("(\\r|\\n)", "")));
  }

  @Override
  public Either<String, Licensing.SDKLicenseInfo> activateLicenseFile(File licenseFile) {
    // The absolute path is the only argument; unlike token activation, the result skips
    // processTrial, so no connectivity metric is sent for file activation.
    return doActivationAction(new ActivationAction<File>() {
      public Licensing.SDKLicenseInfo activate(File license) throws Licensing.ActivationException {
        return makeLicensingCall("activateFromFile", license.getAbsolutePath());
      }
    }, licenseFile);
  }

  @Override
  public LicensingStatus getLicensingStatus() {
    LicensingStatus status = doCarefulWithFirstVersionOfLS3();
    // Retries happen only when Watcher reports a change to LS connection failure for this status;
    // the loop then makes at most three more queries, five seconds apart, and stops early on a
    // valid status or on interrupt.
    if (Watcher.isChangeToLSConnectionFailure(status)) {
      log.debug("should retry LS connection");
      int count = 0;
      // need retry 3 times total, for sure
      while (++count<=3 && !status.isValid()) {
        try {
          Thread.sleep(5000);
          log.debug("retry {}", count);
          status = doCarefulWithFirstVersionOfLS3();
        } catch (InterruptedException e) {
          break;
        }
      }
    }
    // Whatever status results, including a failed last retry, is handed to Watcher;
    // doCarefulWithFirstVersionOfLS3 reads Watcher's last status to choose its path on the next
    // call.
    Watcher.gotSomeLicensingStatus(status);
    return status;
  }

  /**
   * Chooses the query from the activation state in the last known status: none leads to a direct
   * getCurrentLicense query; pending asks getPendingStatus and follows a confirmed result to the
   * direct query, an activated one to seat reservation, and otherwise returns that pending result;
   * confirmed goes direct; activated reserves a seat first; any other state goes direct.
   */
  private LicensingStatus doCarefulWithFirstVersionOfLS3() {
    log.trace("doCarefulWithFirstVersionOfLS3");

    LicensingStatus lastKnownStatus = Watcher.getLastLicensingStatus();

    log.trace("lastKnownStatus "+lastKnownStatus);

    if (lastKnownStatus==null || !lastKnownStatus.hasActivationStatus()) return getLicensingStatusDirectly();

    ActivationStatus activationStatus = lastKnownStatus.getActivationStatus();

    if (activationStatus.isPending()) {
      LicensingStatus status = getActivationStatus();
      if (status.hasActivationStatus() && status.getActivationStatus().isConfirmed()) return getLicensingStatusDirectly();
      else if (status.hasActivationStatus() && status.getActivationStatus().isActivated()) return activateForUser();
      else return status;
    } else if (activationStatus.isTimeout() || activationStatus.isConfirmationEmailFailed()) {
      // Timeout and failed confirmation email are kept as they are: the stored status is returned
      // and no licensing process is started.
      return lastKnownStatus;
    } else if (activationStatus.isConfirmed()) {
      return getLicensingStatusDirectly();
    } else if (activationStatus.isActivated()) {
      return activateForUser();
    } else return getLicensingStatusDirectly();
  }

  /**
   * Tries to reserve a seat and only logs a failure, because the getCurrentLicense query that
   * follows reports the resulting license either way.
   */
  private LicensingStatus activateForUser() {
    log.debug("activate for user");

    try {
      reserveSeat();
      log.trace("reserved successfully");
    } catch (Licensing.ActivationException e) {
      log.debug("reserve failed "+e);
    } catch (Exception e) {
      log.debug("reserve failed with general exception "+e);
    }
    LicensingStatus ret = getLicensingStatusDirectly();
    log.debug("direct status "+ret);
    return ret;
  }

  private LicensingStatus getLicensingStatusDirectly() {
    log.debug("getLicensingStatus");

    try {
      // An invalid license is still kept in the returned status together with an error text, so
      // callers keep access to its details.
      Licensing.SDKLicenseInfo license = makeLicensingCall("getCurrentLicense", null);
      if (license.isValid())
        return new LicensingStatus(license, null);

      String errorMessage = license.getErrorMessage();
      // A null message and the API's no-license-found message both become the same user text; any
      // other message passes through unchanged.
      if (errorMessage == null)
        errorMessage = "You do not have a valid license!";
      else if (errorMessage.equals("UNABLE TO INITIALIZE LICENSING - NO LICENSE FOUND"))
        errorMessage = "You do not have a valid license!";
      return new LicensingStatus(license, errorMessage);
    } catch (Licensing.ExpiredLicenseException e) {
      // The expired license's info is kept alongside a fixed expiry message.
      return new LicensingStatus(e.getLicenseInfo(), "Your JRebel license has expired!");
    } catch (Licensing.ActivationException e) {
      log.debug("got ActivationException with faultCode " + e.getFaultCode());


      // Only fault codes 4 and 12 through 16 become an activation status with the fault string;
      // any other code is logged and escapes as an unchecked RuntimeException, so
      // getLicensingStatus callers get an exception, not a status.
      switch (e.getFaultCode()) {
        case 4:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
          break;
        default:
          log.error(e);
          throw new RuntimeException("Invalid exception from licensing API", e);
      }

      return new LicensingStatus(new ActivationStatus(e.getFaultCode(), getActivationExceptionFaultString(e)));
    }
  }

  @Override
  public Boolean isTrialFootstepDetected() {
    try {
      // The answer comes from how the call ends: a normal return gives FALSE, fault 19 gives TRUE,
      // and any other fault gives null.
      makeLicensingCall("wasLiliHere", null);
      return Boolean.FALSE;
    } catch (Licensing.ActivationException ex) {
      if (ex.getFaultCode() == 19) return Boolean.TRUE;
      else return null;
    }
  }

  @Override
  public Calendar getFoundTrialLicenseEndDate() {
    try {
      // The end date arrives only through the exception: fault 11 gives null, and fault 19 carries
      // the date as hexadecimal milliseconds in the fault string, so "3e8" gives 1000 ms after the
      // epoch. A normal return, any other fault, or an unparsable string ends in
      // IllegalStateException.
      makeLicensingCall("getTrialUntil", null);
    } catch (Licensing.ActivationException ex) {
      if (ex.getFaultCode() == 11) return null;
      else if (ex.getFaultCode() == 19) {
        try {
          Calendar newcal = Calendar.getInstance();
          newcal.setTimeInMillis(Long.parseLong(ex.getFaultString(), 16));
          return newcal;
        } catch (Exception e) {
          // Unparsable date falls through to IllegalStateException.
        }
      }
    }
    throw new IllegalStateException();
  }

  @Override
  public LicensingStatus getActivationStatus() {
    log.trace("getActivationStatus()");

    try {
      // getPendingStatus is expected to answer by throwing; a normal return is only logged and
      // falls through to the fixed status 12 below.
      Licensing.SDKLicenseInfo info = makeLicensingCall("getPendingStatus", null);
      log.trace("ERROR: expected to get ActivationException. licenseinfo: " + info);
    } catch (Licensing.ExpiredLicenseException ignore) {
      log.trace("got ExpiredLicenseException", ignore);
    } catch (Licensing.ActivationException e) {
      log.trace("got ActivationException with faultCode " + e.getFaultCode());

      // Fault codes 12 through 16 are passed through as the status; any other code is replaced by
      // 12 while its fault string is kept.
      int status = 12;
      switch (e.getFaultCode()) {
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
          status = e.getFaultCode();
      }
      return new LicensingStatus(new ActivationStatus(status, getActivationExceptionFaultString(e)));
    }
    // Reached after a normal return or an ExpiredLicenseException; both yield status 12 with a
    // fixed communication-failure text.
    return new LicensingStatus(new ActivationStatus(12, "Failed to communicate with Licensing API"));
  }

  private Licensing.SDKLicenseInfo makeLicensingCall(String cmd, String arg) throws Licensing.ActivationException {
    // The missing second argument is sent as an empty string.
    return makeLicensingCall(cmd, arg, null);
  }

  private Licensing.SDKLicenseInfo makeLicensingCall(String cmd, String arg1, String arg2)
          throws Licensing.ActivationException {

    File baseFolder = JRebelConfiguration.getConfigurationDirectory();
    List<String> rwViolators = new ArrayList<String>();
    // Before any process starts, the configuration directory is checked for read-write access with
    // a 30000 limit passed to isJRebelFolderOk; rwViolators is passed in and logged with the
    // warning.
    boolean canQueryLicensing = FileUtils.isJRebelFolderOk(baseFolder, rwViolators, 30000);
    if (!canQueryLicensing) {
      log.warn("Detected not full RW access to the JRebel base folder : " + baseFolder + " " + rwViolators);
      // Instead of throwing, a placeholder is returned: not valid, zero, false or null for every
      // field, and an error message asking for write access, which getLicensingStatusDirectly and
      // reserveSeat pass on to the user.
      return new Licensing.SDKLicenseInfo() {
        public int getLicenseSource() { return 0; }
        public int getLicenseType() { return 0; }
        public boolean isValid() { return false; }
        public Calendar getValidFrom() { return null; }
        public Calendar getValidUntil() { return null; }
        public String getLicenseeName() { return null; }
        public String getFirstName() { return null; }
        public String getLastName() { return null; }
        public String getLicenseeOrganization() { return null; }
        public String getAdditionalInfo() { return null; }
        public String getEMail() { return null; }
        public boolean isOfflineLease() { return false; }
        public URI getLicenseLocation() { return null; }
        public File getLicenseFile() { return null; }
        public String getErrorMessage() { return "The JRebel home folder (rebel.base) needs to have write access."; }
        public String getUid() {return null; }
        @Override public String getGuid() { return null; }
        public String getOrderId() { return null; }
        public int getLsTokenType() { return 0; }
        public String getExtra(String key) { return null; }
        public void setExtra(Properties properties) { }
        public void setExtra(String key, String value) { }
        public boolean areSeatsUnlimited() { return false; }
        public int getNumberOfSeats() { return 0; }
        public String getTypeAsString() { return null;}
        public String getSourceAsString() { return null; }
        public String getIde() { return null; }
        public boolean isLicenseSourceRemoting() { return false; }
        public String getActivationTimestamp() { return null; }
        public String getMyJRebelAuthenticationCode() { return null; }
        public String getLicenseServerVersion() { return null; }
        public String getLicenseServerGuid() { return null; }
        public List<String> getZeroIds() { return null; }
      };
    }
    // The core interface is requested for the java executable of the JVM running this code, so the
    // licensing command runs on that same Java.
    JRebelCoreInterface core = jrebel.getCoreInterface(new CurrentJVM().pathToJavaExe());
    Licensing.SDKLicenseInfo licenseInfo;

    try {
      JRebelClientSettings clientSettings = JRebelClientAdapter.getInstance().getClientSettings();
      // Properties for the child JVM: stdout logging off, IDE identity from the client settings,
      // the configuration file and base directory, and rebel.open_browser and rebel.log.licensing
      // copied from this JVM, each defaulting to "true" when unset.
      String[] vmArgs = {
        "-Drebel.log.stdout=false",
        "-Drebel.env.ide="+clientSettings.getProperty("rebel.env.ide"),
        "-Drebel.env.ide.product="+clientSettings.getProperty("rebel.env.ide.product"),
        "-Drebel.env.ide.version="+clientSettings.getProperty("rebel.env.ide.version"),
        "-Drebel.env.ide.plugin.version="+clientSettings.getProperty("rebel.env.ide.plugin.version"),
        "-Drebel.properties="+JRebelConfiguration.getDefault().getConfigurationFile().getAbsolutePath(),
        "-Drebel.base="+JRebelConfiguration.getConfigurationDirectory().getAbsolutePath(),
        "-Drebel.open_browser="+System.getProperty("rebel.open_browser", "true"),
        "-Drebel.log.licensing="+System.getProperty("rebel.log.licensing", "true")
      };

      // Proxy arguments are merged only when a network proxy is in use and RebelArgsBuilder
      // reports additions; preview runs on a new list copied from vmArgs, and its result replaces
      // vmArgs.
      if (isUsingNetworkProxy()) {
        ArgChanges proxyArgs = RebelArgsBuilder.getProxyArgs();
        if (proxyArgs.hasAdditions()) {
          List<String> withProxyArgs = new StringListArgStore(new ArrayList<String>(Arrays.asList(vmArgs)), ArgFormatter.ID).preview(proxyArgs);
          vmArgs = withProxyArgs.toArray(new String[withProxyArgs.size()]);
        }
      }

      // Null arguments are sent as empty strings, so the command name is always followed by two
      // arguments.
      SafeExec.BinExecResult result = core.executeLicensingCommand(vmArgs, cmd, (arg1 != null ? arg1 : ""), (arg2 != null ? arg2 : ""));

      // The exit code decides how output is read: 0 means the output holds a serialized license
      // info, 1 a general failure whose text is in the error output, 2 a serialized exception to
      // rethrow; any other code is an error.
      switch (result.exitCode) {
        case 0:
          // Empty output is rejected with its own message rather than an end-of-stream failure
          // from ObjectInputStream reading its header.
          if (result.output.length == 0) throw new JRebelLicensingCLIException("Empty result from licensing API call: " + cmd, result.exitCode);
          try {
            Object obj = new ObjectInputStream(new ByteArrayInputStream(result.output)).readObject();
            licenseInfo = (Licensing.SDKLicenseInfo)obj;
            // A serialized null is only logged and is returned as null.
            if (licenseInfo != null) {
              log.trace(cmd + " valid=" + licenseInfo.isValid() +
                      " type=" + licenseInfo.getLicenseType() +
                      " source=" + licenseInfo.getLicenseSource() +
                      " offlineLease=" + licenseInfo.isOfflineLease() +
                      " error=[" + licenseInfo.getErrorMessage() + "]" +
                      " tokenType=" + licenseInfo.getLsTokenType());
            } else {
              log.trace(cmd + " returned null");
            }
            // Leaves the switch with licenseInfo set for the final return.
            break;
          } catch (ClassNotFoundException e) {
            throw new JRebelLicensingCLIException("Invalid result from licensing API call: " + cmd, result.exitCode, e);
          }
        case 1:
          log.debug("License API: API_CODE_GENERAL_EXCEPTION");
          throw new JRebelLicensingCLIException(result.errorOutput, result.exitCode);
        case 2:
          log.debug("License API: API_CODE_LICENSING_EXCEPTION");
          if (result.output.length == 0) throw new JRebelLicensingCLIException("Empty result from licensing API call: " + cmd, result.exitCode);
          try {
            Object obj = new ObjectInputStream(new ByteArrayInputStream(result.output)).readObject();
            // ActivationException and ExpiredLicenseException written by the child are rethrown as
            // they are, so callers can read their fault codes; any other Throwable is wrapped, and
            // a non-exception object is reported by its class name.
            if (obj instanceof Licensing.ActivationException) throw (Licensing.ActivationException)obj;
            if (obj instanceof Licensing.ExpiredLicenseException) throw (Licensing.ExpiredLicenseException)obj;
            if (obj instanceof Throwable) throw new JRebelLicensingCLIException("Invalid Exception from licensing API call: " + cmd, result.exitCode, (Throwable)obj);
            throw new JRebelLicensingCLIException("Expected exception from licensing API call: " + cmd + ", but got " + obj.getClass().getName(), result.exitCode);
          } catch (ClassNotFoundException e) {
            throw new JRebelLicensingCLIException("Invalid result from licensing API call: " + cmd, result.exitCode, e);
          }
        default:
          log.debug("License API: Unknown API code");
          throw new JRebelLicensingCLIException("Invalid error code (" + result.exitCode + ") from licensing API call: " + cmd, result.exitCode);
      }
    } catch (IOException e) {
      // IOException from running the process or from deserializing its output is wrapped with code
      // -1.
      log.debug("License API: IOException" + e.getMessage());
      throw new JRebelLicensingCLIException("Error communicating with licensing API", -1, e);
    }
    return licenseInfo;
  }

  @Override
  protected synchronized void fireActivationEvent() {
    // The message is sent on a daemon thread named Activation, so the caller does not wait for the
    // child process and the thread does not keep the JVM running; ActivationException is dropped.
    Thread thread = new Thread(new Runnable() {
      public void run() {
        try {
          makeLicensingCall("sendActivationMessage", null);
        } catch (Licensing.ActivationException e) {
          // Ignored.
        }
      }
    }, "Activation");
    thread.setDaemon(true);
    thread.start();
  }

  // Trial registration.
  @Override
  public boolean isTrialRegistrationAvailable() {
    try {
      // Any exception from the cached lookup counts as unavailable.
      return TRIAL_API_ACCESSIBILITY_FLAG.get();
    }
    catch (Exception ex) {
      return false;
    }
  }

  @Override
  public Either<String, Licensing.SDKLicenseInfo> registerTrial(TrialRegistrationFormData data) {
    final String registeredVia = data.getRegisteredVia();
    // registered_via is appended to the form data only when set, and the combined string goes to
    // HeadlessTrialAPI.url.
    final String jsonRequest = HeadlessTrialAPI.url(data.toString() + (registeredVia != null? "&registered_via=" + registeredVia : ""));
    return processOnlineTrial(doActivationAction(new ActivationAction<String>() {
      // This parameter hides the outer jsonRequest local of the same name.
      public Licensing.SDKLicenseInfo activate(String jsonRequest) throws Licensing.ActivationException {
        try {
          JSONObject jsonObject = getApiJsonResponse(jsonRequest);
          // The API reports success as status 0 with the trial token in content; any other status
          // or a missing token is thrown as fault 3 carrying the raw JSON.
          Long status = (Long) jsonObject.get("status");
          String trialToken = (String) jsonObject.get("content");
          if (status != 0 || trialToken == null) {
            log.debug(jsonObject.toJSONString());
            throw new Licensing.ActivationException(3, null, jsonObject.toJSONString());
          }
          // registered-via is written to preferences before activation, so it stays stored even if
          // activateFromKey then fails.
          if (registeredVia != null)
            getPreferences().put("registered-via", registeredVia);
          return makeLicensingCall("activateFromKey", trialToken);
        } catch (Exception e) {
          // Every failure, including the fault 3 thrown above, is rethrown as fault 3; for fault
          // 18 the message becomes one naming the email and ending in "status":-4, otherwise it is
          // the exception's toString.
          String overriddenMessage = e.toString();

          if (e instanceof Licensing.ActivationException) {
            Licensing.ActivationException ae = (Licensing.ActivationException) e;
            log.debug("Failed to register trial: " + ae.getFaultCode() +  ". " + ae);
            if (18 == ae.getFaultCode())
              overriddenMessage = "Email address '" +data.getEmail()+ "' has already been used. \"status\":-4";
          }

          log.debug(e.toString());
          throw new Licensing.ActivationException(3, null, overriddenMessage);
        }
      }
    }, jsonRequest));
  }

//
// Implementation.
//

  /** Check for server access and store result for 2 minutes. */
  private static final CachedValueKeeper<Boolean> TRIAL_API_ACCESSIBILITY_FLAG = new CachedValueKeeper<Boolean>(120 * 1000, false, new Callable<Boolean>() {
    @Override
    public Boolean call() throws Exception {
      try {
        // A non-200 HTTP reply is turned into a response whose status is the HTTP code, so it
        // fails the status 0 check; any exception is logged and gives false.
        JSONObject jsonObject = getApiJsonResponse(log, HeadlessTrialAPI.url("?ping"));
        Long status = (Long) jsonObject.get("status");
        String content = (String) jsonObject.get("content");
        if (status == 0)
          return true;
        log.debug(jsonObject.toJSONString());
      }
      catch (Exception e) {
        log.error(e.getMessage());
      }
      return false;
    }
  });

  static {
    // The first flag lookup starts on a daemon thread when the class initializes, so the ping's
    // network wait is already under way before the first isTrialRegistrationAvailable call.
    Thread t = new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          TRIAL_API_ACCESSIBILITY_FLAG.get();
        } catch (Exception ex) {
          // Ignored.
        }
      }
    });
    t.setDaemon(true);
    t.start();
  }

  public static void resetStaticCaches() {
    // The cache is static, so resetting it affects every instance.
    TRIAL_API_ACCESSIBILITY_FLAG.reset();
  }

  protected JSONObject getApiJsonResponse(String url) throws IOException, ParseException {
    // Instance overload that uses the class logger.
    return getApiJsonResponse(log, url);
  }

  protected static JSONObject getApiJsonResponse(Log log, String url) throws IOException, ParseException {
    // A null URL gives a status -1 response instead of a request.
    if (url == null) {
      // Report a missing URL as an error response.
      return makeJsonResponse(-1, "Empty URL");
    }

    log.trace("getApiJsonResponse url="+url);
    HttpParams httpParams = new BasicHttpParams();
    // 10000 ms limits how long establishing the connection may take.
    HttpConnectionParams.setConnectionTimeout(httpParams, 10000);

    HttpClient httpclient = new DefaultHttpClient(httpParams);
    HttpGet ping = new HttpGet(url);
    HttpResponse response = httpclient.execute(ping);
    int statusCode = response.getStatusLine().getStatusCode();
    log.debug(url + " - status:" + statusCode);

    if (statusCode != 200) {
      // A non-200 reply becomes a response with the HTTP code as status and the reason phrase as
      // content, so callers only need to check the status field.
      return makeJsonResponse(statusCode, response.getStatusLine().getReasonPhrase());
    }

    BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
    try {
      StringBuilder result = new StringBuilder();
      String line = "";
      while ((line = rd.readLine()) != null) {
        // Lines are joined with no separator, which JSON parsing tolerates; the entity is consumed
        // before parsing and the reader is closed in finally.
        result.append(line);
      }

      EntityUtils.consume(response.getEntity());
      log.trace("result "+result.toString());
      return (JSONObject) new JSONParser().parse(result.toString());
    }
    finally {
      IOUtils.closeQuietly(rd);
    }
  }

  /**
   * Builds the same status and content shape the API returns, so made-up failures are read like
   * real replies; status is stored as a long, matching the Long casts used by readers.
   */
  protected static JSONObject makeJsonResponse(long statusCode, String content) {
    JSONObject result = new JSONObject();
    result.put("status", statusCode);
    result.put("content", content);
    return result;
  }

  private Either<String, Licensing.SDKLicenseInfo> processOnlineTrial(Either<String, Licensing.SDKLicenseInfo> result) {
    return processTrial(result, false);
  }

  private Either<String, Licensing.SDKLicenseInfo> processOfflineTrial(Either<String, Licensing.SDKLicenseInfo> result) {
    return processTrial(result, true);
  }

  /**
   * isOffline is true for token activation and false for trial registration.
   */
  private Either<String, Licensing.SDKLicenseInfo> processTrial(Either<String, Licensing.SDKLicenseInfo> result, boolean isOffline) {
    // Send a connectivity metric event for a valid trial license
    if (result != null && result.isRight() && result.getRight().isValid() && 129 == result.getRight().getLicenseType()) {
      sendConnectivityMessage(result.getRight(), isOffline);
    }
    return result;
  }

  private void sendConnectivityMessage(final Licensing.SDKLicenseInfo info, boolean isOffline) {
    log.info("Sending connectivity message");
    // Two filters are attached, MetricsFilter.FILTER_REMOTE and one that discards each message
    // while usage reporting is disabled in the default configuration, read when the message is
    // filtered; send errors are only logged.
    Metrics metrics = MetricsBuilder.getInstance(getPreferences(), getUserMetadata(), new JRebelMetadata())
            .addFilter(MetricsFilter.FILTER_REMOTE)
            .addFilter(new MetricsFilter() {
              public boolean shouldDiscardMessage(ReportMessage message) {
                return !JRebelConfiguration.getDefault().usageReportingEnabled().getValueOrDefault();
              }
            }).addGlobalErrorCallback(new MessagingErrorCallback() {
          public void callback(ReportMessage message, Exception exception) {
            log.error("Error sending connectivity message");
            log.error(exception);
          }
        }).build();
    metrics.sendConnectivityMessage(new SDKLicenceInfoProvider() {
      public Licensing.SDKLicenseInfo getLicenceInfo() {
        return info;
      }
    }, isOffline);
  }

  public static Preferences getPreferences() {
    File baseFolder = JRebelCommon.getUserHomeDir();
    List<String> rwViolators = new ArrayList<String>();
    // The user home directory is checked for read-write access with a 5000 limit passed to
    // isJRebelFolderOk.
    boolean canGetSettings = FileUtils.isJRebelFolderOk(baseFolder, rwViolators, 5000);

    Preferences result;

    if (canGetSettings) {
      result = PreferencesFactory.getInstance(baseFolder);
    } else {
      log.warn("Detected not full read-write access to the JRebel base folder : " + baseFolder + " " + rwViolators);
      // Without access, a no-op Preferences is returned: getters give null or the supplied default
      // and every write is dropped, so registerTrial's put has no effect.
      result = new Preferences() {
        public String get(String key) {
          return null;
        }
        public String get(String key, String defaultValue) {
          return defaultValue;
        }
        public byte[] getBytes(String key) {
          return null;
        }
        public byte[] getBytes(String key, byte[] defaultValue) {
          return defaultValue;
        }
        public void run(PreferencesOperation op) {
        }
        public void put(String key, String value) {
        }
        public void putBytes(String key, byte[] value) {
        }
        public void remove(String key) {
        }
        public void clear() {
        }
      };
    }

    return result;
  }

  private UserMetadata getUserMetadata() {
    JRebelClientSettings settings = JRebelClientAdapter.getInstance().getClientSettings();
    // rebel.user overrides the system user name when set; the IDE fields come from the same client
    // settings as the child JVM properties in makeLicensingCall.
    return new UserMetadata(
            System.getProperty("rebel.user", System.getProperty("user.name")),
            settings.getProperty("rebel.env.ide"),
            settings.getProperty("rebel.env.ide.product"),
            settings.getProperty("rebel.env.ide.version"),
            settings.getProperty("rebel.env.ide.plugin.version")
    );
  }
}
