package com.obvaren.console;

import com.obvaren.Application;
import com.obvaren.RicohInstallResult;
import com.obvaren.installer.RicohDeviceCreator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.ResourceBundle;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.io.FileUtils;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

import ricoh.rxop.rxcommon.RxopException;
import ricoh.rxop.rxcommon.StatusCode;
import ricoh.rxop.firmware.FirmwareDeviceException;
import ricoh.rxop.firmware.RicohDeviceFirmware;
import ricoh.rxop.firmware.RicohFwDevice;
import ricoh.rxop.rxinst.AppZipFileException;

public class RxOPCommandLine
{
	/**
	 * Loggers are configured by BasicConfigurator in main, so all output goes to the console.
	 */
	private static final Logger LOGGER = Logger.getLogger("rxoptools-");
	public static final String APP_NAME = "rxoptools.jar";
	public static final String REBOOT_CONST_ARG = "panel-only";
	public static final String FIRMWARE_CONST_ARG = "custom-fw";
	public static final String USE_SLL = "use-ssl";
	public static final HelpFormatter FORMATTER = new HelpFormatter();
	
	/**
	 * Help and version are checked first with single-option parsers, so they win over any other
	 * option and exit with 0.
	 */
	public static void main(String[] args)
	{
		BasicConfigurator.configure();
		Options helpOptions = configSingleParameter(ECommandLineOption.HELP);
		Options VERSION = configSingleParameter(ECommandLineOption.VERSION);
		Options options = configAllParameters();
		CommandLineParser parser = new DefaultParser();
        List<String> optArgs = new LinkedList<>();
        try
        {
            // Parsing stops at the first unknown token here, so the other command options do not
            // make this parse fail.
            CommandLine helpLine = parser.parse(helpOptions, args, true);
            boolean helpMode = ECommandLineOption.HELP.isPartOf(helpLine);
            if (helpMode)
            {
                FORMATTER.printHelp(APP_NAME, options, true);
                System.exit(0);
            }

            CommandLine versionLine = parser.parse(VERSION, args, true);
            if (ECommandLineOption.VERSION.isPartOf(versionLine))
            {
                LOGGER.info("Current installer's version is " + Application.getHint());
                System.exit(0);
            }

            CommandLine commandLine = parser.parse(options, args, true);
            // An empty or missing option list becomes a ParseException, which prints the full help
            // and exits with COMMAND_SYNTAX_ERROR (8).
            if (commandLine.getOptions() == null || commandLine.getOptions().length == 0)
            {
                throw new MissingArgumentException("Missing option in command line");
            }

            LOGGER.debug("Java args are " + args.length + " values");
            try
            {
                boolean commandFind = false;
                // Every command present is run in enum order, not only the first one found.
                for (ECommandLineOption option : ECommandLineOption.values())
                {
                    // check each command and make the actions accordingly
                    if (option.isPartOf(commandLine))
                    {
                        commandFind = true;
                        // Every option is built with hasArgs, so an option given with no values
                        // makes getOptionValues return null and Arrays.asList throw.
                        optArgs = Arrays.asList(commandLine.getOptionValues(option.getShortName()));
                        LOGGER.info("Command line parameters for " + option.getLongName() + " are " + optArgs.size() + " values");

                        RicohDeviceCreator creator = constructRicohDeviceCreator(option, optArgs);
                        applyCommand(creator, option, optArgs);
                    }
                }

                if (!commandFind)
                {
                    throw new MissingArgumentException("No recognized option in command line");
                }
            } catch (IndexOutOfBoundsException ioobe)
            {
                ioobe.printStackTrace(System.err);
                throw new ParseException("Command line options does not have expected arguments");
            }

        } catch (ParseException pe)
        {
            // at the end, if a problem occurs during parameter parsing, print help in any case
            LOGGER.warn("Unable to run command", pe);
            FORMATTER.printHelp(APP_NAME, options, true);
            System.exit(RicohInstallResult.COMMAND_SYNTAX_ERROR.getCode());
        } catch (RxopException e)
        {
            // a lock failure is reported with an UNKNOWN status code
            if (e.getStatusCode() == StatusCode.UNKNOWN && e.getMessage() != null && e.getMessage().contains("Failed to lock device"))
            {
                processRicohStatusCode(e, RicohInstallResult.FAILED_TO_LOCK);
            }

            // Tells the mapping whether a refused reboot concerns the panel or the whole printer.
            processRicohStatusCode(e, optArgs.contains(REBOOT_CONST_ARG));
            System.exit(RicohInstallResult.UNDEFINED_ERROR.getCode());
        } catch (AppZipFileException zipEx)
        {
            processRicohStatusCode(zipEx, RicohInstallResult.INVALID_ZIP);
        } catch (FileNotFoundException fne)
        {
            processRicohStatusCode(fne, RicohInstallResult.ZIP_INEXISTENT);
        }
	}

    /**
     * Build a {@link RicohDeviceCreator} by extracting command line {@link ECommandLineOption} output.
     * This extraction is adjusted on {@link ECommandLineOption} definition. So, if a new parameter is added in it, this
     * method must be modified. DO not add HELP or VERSION option to it as they accept no param.
     *
     * @param command
     *          the command that we want to run
     * @param optionArgs
     *          the command's parameter
     * @return a {@link RicohDeviceCreator}.
     */
    private static RicohDeviceCreator constructRicohDeviceCreator(ECommandLineOption command, List<String> optionArgs)
    {
        // -1 means the value was not supplied; login then falls back to "admin" and password to
        // empty.
        int ipAddressOptIdx = -1;
        int loginOptIdx = -1;
        int passwordOptIdx = -1;
        /*
         * automatically try to extract command line parameter (IP, login, password...)
         */
        switch (command)
        {
            case INSTALL:
            case UNINSTALL:
            case FIRMWARE_INSTALL:
            case FIRMWARE_LIST:
                ipAddressOptIdx = 1;
                loginOptIdx = optionArgs.size() >= 3 ? 2 : -1;
                passwordOptIdx = optionArgs.size() >= 4 ? 3 : -1;
                LOGGER.trace("ipAddressOptIdx=" + ipAddressOptIdx + ", loginOptIdx=" + loginOptIdx + ", passwordOptIdx=" + passwordOptIdx);
                break;
            case REBOOT:
                ipAddressOptIdx = 0;
                loginOptIdx = optionArgs.size() >= 2 ? 1 : -1;
                passwordOptIdx = optionArgs.size() >= 3 ? 2 : -1;
                break;
            case GET_SP:
                // Both SP commands take the acl file and SP code first; SET_SP also takes the
                // value, which moves the address to index 3.
                ipAddressOptIdx = 2;
                loginOptIdx = optionArgs.size() >= 4 ? 3 : -1;
                passwordOptIdx = optionArgs.size() >= 5 ? 4 : -1;
                LOGGER.trace("ipAddressOptIdx=" + ipAddressOptIdx + ", loginOptIdx=" + loginOptIdx + ", passwordOptIdx=" + passwordOptIdx);
                break;
            case SET_SP:
                ipAddressOptIdx = 3;
                loginOptIdx = optionArgs.size() >= 5 ? 4 : -1;
                passwordOptIdx = optionArgs.size() >= 6 ? 5 : -1;
                LOGGER.trace("ipAddressOptIdx=" + ipAddressOptIdx + ", loginOptIdx=" + loginOptIdx + ", passwordOptIdx=" + passwordOptIdx);
                break;
            case PRIORITY:
                ipAddressOptIdx = 0;
                loginOptIdx = optionArgs.size() >= 2 ? 1 : -1;
                passwordOptIdx = optionArgs.size() >= 3 ? 2 : -1;
                break;
            case ICON:
                ipAddressOptIdx = 0;
                loginOptIdx = optionArgs.size() >= 2 ? 1 : -1;
                passwordOptIdx = optionArgs.size() >= 3 ? 2 : -1;
                break;

            default:
                // ignore
        }

        /*
         * CHECK_ZIP needs no device address nor credentials
         */
        if (ECommandLineOption.CHECK_ZIP != command)
        {
            // Throws IndexOutOfBoundsException when there are too few values, which main turns
            // into a syntax error.
            String ipAddress = optionArgs.get(ipAddressOptIdx);
            String login = loginOptIdx >= 0 ? optionArgs.get(loginOptIdx) : "admin";
            String password = passwordOptIdx >= 0 ? optionArgs.get(passwordOptIdx) : "";
            // The password is masked in the log; only whether it is empty shows.
            LOGGER.info("[PARAM PARSING RESULT] ipAddress=" + ipAddress + ", login=" + login + ", password=" + (password.isEmpty() ? "" : "****"));
            return new RicohDeviceCreator(ipAddress, login, password);
        }
        else
        {
            // CHECK_ZIP works on a local archive only, so the device fields are left empty.
            return new RicohDeviceCreator("", "", "");
        }
    }

    /**
     * Run some specific actions based upon the command that will be performed.<br>
     * This extraction is adjusted on {@link ECommandLineOption} definition. So, if a new parameter is added in it, this
     * method must be modified. DO not add HELP or VERSION option to it as they accept no param.<br>
     * In this method, call some {@link RicohDeviceCreator} methods.
     *
     * @param creator
     *          the {@link RicohDeviceCreator} that will be used to perform actions
     * @param command
     *          the command that should be executed by the {@link RicohDeviceCreator}
     * @param optionArgs
     *          the command's parameter
     * @throws RxopException
     *           if the Ricoh RXOP call fails
     * @throws AppZipFileException
     *           if the application zip that we want to check is not easily parsable
     * @throws FileNotFoundException
     *           if the application zip that we want to check does not exist
     */
    private static void applyCommand(RicohDeviceCreator creator, ECommandLineOption command, List<String> optionArgs)
            throws RxopException, AppZipFileException, FileNotFoundException
    {
        boolean useSSL = false;
        /*
         * assess argument's validity and perform command (install, uninstall, reboot...)
         */
        switch (command)
        {
            case INSTALL:
                useSSL = optionArgs.contains(USE_SLL);
                // The size checks count positional values plus flags, so "use-ssl" needs one more
                // value than the plain form.
                if (useSSL && optionArgs.size() <= 3)
                {
                    quitIfMissingParam(command);
                }
                if (optionArgs.size() <= 2)
                {
                    quitIfMissingParam(command);
                }
                creator.install(optionArgs.get(0), useSSL);
                break;
            case UNINSTALL:
                useSSL = optionArgs.contains(USE_SLL);
                if (useSSL && optionArgs.size() <= 3)
                {
                    quitIfMissingParam(command);
                }
                if (optionArgs.size() <= 2)
                {
                    quitIfMissingParam(command);
                }
                creator.uninstall(optionArgs.get(0), useSSL);
                break;
            case FIRMWARE_INSTALL:
                // Wrapping stops the calls below from changing the caller's list; it does not
                // check it.
                optionArgs = Collections.unmodifiableList(optionArgs);
                boolean isCustom = optionArgs.contains(FIRMWARE_CONST_ARG);
                // Adding custom-fw raises the needed count from 4 to 5 values.
                if (isCustom && optionArgs.size() <= 4)
                {
                    quitIfMissingParam(command);
                }
                if (false == isCustom && optionArgs.size() <= 3)
                {
                    quitIfMissingParam(command);
                }
                File fwInput = new File(optionArgs.get(0));
                if (isCustom)
                {
                    LOGGER.info("installCustomFirmware from (" + optionArgs.get(0) + ")");
                    creator.installCustomFirmware(fwInput);
                }
                else
                {
                    LOGGER.info("installFirmware from (" + optionArgs.get(0) + ")");
                    creator.installFirmware(fwInput);
                }
                break;
            case FIRMWARE_LIST:
                optionArgs = Collections.unmodifiableList(optionArgs);
                if (optionArgs.size() <= 3)
                {
                    quitIfMissingParam(command);
                }
                listMFPFirmwares(creator, optionArgs);
                break;
            case REBOOT:
                boolean panel = optionArgs.contains(REBOOT_CONST_ARG);
                // Each flag adds one value: 3 plain, 4 with one flag, 5 with both.
                if (panel && optionArgs.size() <= 3)
                {
                    quitIfMissingParam(command);
                }
                useSSL = optionArgs.contains(USE_SLL);
                if (useSSL && optionArgs.size() <= 3)
                {
                    quitIfMissingParam(command);
                }
                if (false == panel && false == useSSL && optionArgs.size() <= 2)
                {
                    quitIfMissingParam(command);
                }
                if (true == panel && true == useSSL && optionArgs.size() <= 4)
                {
                    quitIfMissingParam(command);
                }
                creator.reboot(panel, useSSL);
                break;
            case GET_SP:
                optionArgs = Collections.unmodifiableList(optionArgs);
                if (optionArgs.size() <= 2)
                {
                    quitIfMissingParam(command);
                }
                creator.getSP(optionArgs.get(0), optionArgs.get(1));
                break;
            case SET_SP:
                optionArgs = Collections.unmodifiableList(optionArgs);
                if (optionArgs.size() <= 3)
                {
                    quitIfMissingParam(command);
                }
                creator.setSP(optionArgs.get(0), optionArgs.get(1), optionArgs.get(2));
                break;
            case PRIORITY:
                useSSL = optionArgs.contains(USE_SLL);
                if (useSSL && optionArgs.size() <= 3)
                {
                    quitIfMissingParam(command);
                }
                if (false == useSSL && optionArgs.size() <= 2)
                {
                    quitIfMissingParam(command);
                }
                creator.setPriority(useSSL);
                break;
            case ICON:
                useSSL = optionArgs.contains(USE_SLL);
                if (useSSL && optionArgs.size() <= 3)
                {
                    quitIfMissingParam(command);
                }
                if (false == useSSL && optionArgs.size() <= 2)
                {
                    quitIfMissingParam(command);
                }
                creator.setIcon(useSSL);
                break;
            case CHECK_ZIP:
                // Needs the zip path and the expected product id.
                if (optionArgs.size() <= 1)
                {
                    quitIfMissingParam(command);
                }
                creator.checkZip(optionArgs.get(0), optionArgs.get(1));
                break;
            default:
        }
    }

    /**
     * list the target MFP firmwares and writes the result in a CSV file. The CSV file is renamed with a hash of its
     * lines to ease its comparison with other CSV.
     *
     * @param creator
     *          the {@link RicohDeviceCreator} that will be used to perform actions
     * @param optionArgs
     *          the command's parameter
     */
    private static void listMFPFirmwares(RicohDeviceCreator creator, List<String> optionArgs)
    {
        // Takes the output folder from index 0 and uses index 1, the device address, only in the
        // error log.
        File OUTPUT_FOLDER = new File(optionArgs.get(0));
        RicohFwDevice fwDev = creator.buildRicohFwDevice();
        if (fwDev == null)
        {
            System.exit(RicohInstallResult.DEVICE_NOT_REACHABLE.getCode());
        }

        try
        {
            RicohDeviceFirmware[] fws = fwDev.getFirmwareInfo();
            // build CSV
            File CSV = new File(OUTPUT_FOLDER, System.currentTimeMillis() + ".csv");
            CSV.createNewFile();
            System.err.println("number of lines are " + fws.length);
            Charset charset = Charset.defaultCharset();
            // Appends the header, then each line, in the platform default charset.
            FileUtils.write(CSV, "module name,part number,version\n", charset, true);
            List<String> lines = new LinkedList<>();
            for (RicohDeviceFirmware fw : fws)
            {
                String line = fw.getModuleName() + ',' + fw.getPartNumber() + ',' + fw.getVersion() + '\n';
                FileUtils.write(CSV, line, charset, true);
                lines.add(line);
            }
            // rename file with the hash of its lines
            int HASH = Objects.hash(lines.toArray());
            CSV.renameTo(new File(OUTPUT_FOLDER, Integer.toString(HASH) + ".csv"));
        } catch (FirmwareDeviceException fde)
        {
            // Errors here are logged; a listing error then exits with the code that
            // processRicohStatusCode maps it to, a file error with UNDEFINED_ERROR.
            LOGGER.fatal("[RICOH update] unable to list firmwares at " + optionArgs.get(1), fde);
            processRicohStatusCode(new RxopException(StatusCode.UNKNOWN, "listFirmwares", fde), false);
        } catch (IOException ioe)
        {
            LOGGER.fatal("[RICOH update] unable to create CSV file in " + OUTPUT_FOLDER, ioe);
            System.exit(RicohInstallResult.UNDEFINED_ERROR.getCode());
        }
    }

    /**
     * Log a missing parameter, then print the given command's help and stop program
     * @param command
     */
    private static void quitIfMissingParam(ECommandLineOption command)
    {
        // Prints help for this command alone and exits with COMMAND_SYNTAX_ERROR (8), so the
        // caller never returns.
        LOGGER.warn("missing parameter ");
        FORMATTER.printHelp(APP_NAME, getOptions(command), true);
        System.exit(RicohInstallResult.COMMAND_SYNTAX_ERROR.getCode());
    }

    /**
     * Configures a commandline option that only pinpoints the option *X* as in <code>command *X*</code>
     * @param helpOpt
     * @return the {@link Options} with only 1 command line option
     */
	private static Options configSingleParameter(ECommandLineOption helpOpt)
	{
		// No argument is declared, so any values given after the flag are not consumed.
		Option helpFileOption = Option.builder(helpOpt.getShortName()).longOpt(helpOpt.getLongName())
				.desc(helpOpt.getShortName()).hasArg(false).build();
		Options helpOptions = new Options();
		helpOptions.addOption(helpFileOption);
		return helpOptions;
	}
	
	/**
	 * Return the command line options of the given command
	 * @param opt
	 *          the command that we want to translate into expected CLI
	 * @return the expected CLI ({@link Options}) of the given command
	 */
	private static Options getOptions(ECommandLineOption opt)
	{
		Options options = new Options();

		Option option = Option.builder(opt.getShortName()).longOpt(opt.getLongName()).desc(opt.getDesc()).hasArgs()
				.build();
		options.addOption(option);
		return options;
	}

	/**
	 * Return all the possible command line options of this program
	 * @return all expected CLI ({@link Options}) of the program
	 */
	private static Options configAllParameters()
	{
		Options options = new Options();
		for (ECommandLineOption opt : ECommandLineOption.values())
		{
			Option option = Option.builder(opt.getShortName()).longOpt(opt.getLongName()).desc(opt.getDesc()).hasArgs().build();
			options.addOption(option);
		}
		return options;
	}

	public static void processRicohStatusCode(Exception ex, RicohInstallResult result)
	{
		// Looks up the result's numeric code text, such as "9", in the "translation" bundle; a
		// missing key throws before exit.
		LOGGER.fatal("MFP installation/access error: " + ex.getMessage()
						+ ". It means : " + ResourceBundle.getBundle("translation").getString(Short.toString(result.getCode()))
						+ " enum value is " + result + " and code is " + result.getCode());
		System.exit(result.getCode());
	}

	/**
	 * Processes the error code of the RxOP exception
	 * @param e
	 *            the exception
	 */
	public static void processRicohStatusCode(RxopException e, boolean panelOnly)
	{
		LOGGER.fatal("Ricoh cause is " + e.getCause());
		// An IOException as the cause or the cause's cause is treated as unreachable, whatever the
		// status code.
		if (StatusCode.DEVICE_NOT_REACHABLE.equals(e.getStatusCode())
				|| e.getCause() instanceof IOException
				|| (e.getCause()!=null && e.getCause().getCause() instanceof IOException)
				)
		{// device not reachable
			System.exit(RicohInstallResult.DEVICE_NOT_REACHABLE.getCode());
		}
		if (StatusCode.APPLICATION_NOT_INSTALLED.equals(e.getStatusCode()))
		{// if installation fails
			System.exit(RicohInstallResult.INSTALL_FAILED.getCode());
		}
		if (StatusCode.APPLICATION_NOT_UNINSTALLED.equals(e.getStatusCode()))
		{// if removal fails
			System.exit(RicohInstallResult.REMOVAL_FAILED.getCode());
		}
		if (StatusCode.AUTHENTICATION_EXCEPTION.equals(e.getStatusCode()))
		{// if authentication error
			System.exit(RicohInstallResult.AUTHENTICATION_EXCEPTION.getCode());
		}
		// Both reboot statuses are mapped the same way; only the panel-only flag decides between
		// printer (5) and tablet (6).
		if (StatusCode.REBOOT_NOT_PERFORMED_BY_DEVICE.equals(e.getStatusCode())
				|| StatusCode.REBOOT_DECLINED_BY_DEVICE.equals(e.getStatusCode()))
		{
			if (false == panelOnly)
			{
				LOGGER.info("\n\tUnable to reboot printer...");
				System.exit(RicohInstallResult.PRINTER_REBOOT_FAILED.getCode());
			}
			else
			{
				LOGGER.info("\n\tUnable to reboot tablet...");
				System.exit(RicohInstallResult.TABLET_REBOOT_FAILED.getCode());
			}
		}
		// Any status not matched above returns normally, and the caller decides the exit status.
		if (StatusCode.UNKNOWN.equals(e.getStatusCode()))
		{
			System.exit(RicohInstallResult.UNDEFINED_ERROR.getCode());
		}
	}
}
