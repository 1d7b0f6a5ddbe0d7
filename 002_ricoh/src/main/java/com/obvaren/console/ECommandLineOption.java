/*
 * Defines each command the tool accepts, pairing a short and a long command-line option name with
 * a help text that lists the command's positional arguments. The same short and long names are
 * used to build the parser options and to detect the command afterwards, so changing a name
 * changes both how it is typed and how it is found. isPartOf is the test a caller applies to a
 * parsed command line to see which command was given.
 */
package com.obvaren.console;

import org.apache.commons.cli.CommandLine;

public enum ECommandLineOption
{
	CHECK_ZIP("c","check","<ricoh_sop_application.zip> <ricoh_sop_application_product_id> : Check the archive .zip contains the apk and dalp files, and the dalp file contains the given product id"),
	HELP("h", "help","show current help"),
	/**
	 * Bracketed words such as [use-ssl] are optional literal words given as extra option values,
	 * not separate options.
	 */
	INSTALL("i", "install","<ricoh_sop_application.zip> <IP address> <login> <password> [use-ssl]: Install Ricoh SOP application from Ricoh MFP"),
	UNINSTALL("u", "uninstall","<ricoh_sop_application_product_id> <IP address> <login> <password> [use-ssl]: Uninstall Ricoh SOP application from Ricoh MFP"),
	REBOOT("r","reboot","<IP address> <login> <password> [panel-only] [use-ssl]: Restart Ricoh MFP. specify panel-only to reboot only the smart panel, not the whole MFP"),
	VERSION("v","version","Show current installer's version."),
	FIRMWARE_LIST("fl","fwlist","<output folder> <IP address> <login> <password> : In the output folder, create a CSV that contains list of firmwares on the printer. The CSV's name is the Hash result of all lines in the CSV."),
	FIRMWARE_INSTALL("fi","fwinstall","<input folder> <IP address> <login> <password> [custom-fw] : Install Ricoh firmwares from input folder to Ricoh MFP"),
	GET_SP("spg","get-sp"," <acl_file> <sp_code> <IP address> <login> <password> : get SP code"),
	SET_SP("sps","set-sp"," <acl_file> <sp_code> <sp_value> <IP address> <login> <password> : set SP code"),
	PRIORITY("p","priority"," <IP address> <login> <password> [use-ssl]: configure gespage"),
	ICON("ic","icon"," <IP address> <login> <password> [use-ssl]: configure gespage");
	
	/**
	 * The short name is also the key used to read this command's values from a parsed command
	 * line.
	 */
	private final String shortName;
	private final String longName;
	private final String desc;

	private ECommandLineOption(String shortName, String longName, String desc)
	{
		this.shortName = shortName;
		this.longName = longName;
		this.desc = desc;
	}

	public String getShortName()
	{
		return shortName;
	}
	public String getLongName()
	{
		return longName;
	}
	
	public String getDesc()
	{
		return desc;
	}
	
	/**
	 * Both names are checked so the command is found whether the user typed the short or the long
	 * form.
	 */
	public boolean isPartOf(CommandLine clo)
	{
		return clo.hasOption(shortName) || clo.hasOption(longName);
	}

}
