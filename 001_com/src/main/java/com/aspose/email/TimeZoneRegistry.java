/*
 * Static registry of time zone rules, filled once by the static initializer from an embedded
 * archive and then only read. Loading parses each archive entry into shared maps: rule records,
 * aliases and zone definitions from entries without an extension, and groups plus two further
 * alias tables from entries picked by file name. Linking then gives each zone a display name from
 * the groups and chains its adjustment rules into contiguous time ranges. findZone tries a direct
 * id match and then the alias map, findZoneWithAliases adds two more alias tables, and
 * getCurrentZone resolves the JVM's default zone.
 */
package com.aspose.email;

import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.generic.SortedList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

import java.util.TimeZone;

class TimeZoneRegistry
{
	/**
	 * Keyword table: parseZoneRules uses the index of a line's first token here to choose the
	 * record kind, 0 for a rule record, 1 for an alias and 2 for a zone definition.
	 */
	final private static com.aspose.email.internal.lookup.HeaderKeyTable fallbackZone = new com.aspose.email.internal.lookup.HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));

	final private static String zoneDataPath = ResourceDecoder.decodeString(new byte[]{});

	final private static String zoneListPath = ResourceDecoder.decodeString(new byte[]{});

	final private static String zoneAliasPath = ResourceDecoder.decodeString(new byte[]{});

	/**
	 * Filled by alias lines of rule files, keyed by the third token with the second as value;
	 * findZone consults it after a direct lookup fails.
	 */
	final private static SortedList<String, String> aliasMap = new SortedList<String, String>(com.aspose.email.internal.arrays.FloatInfChecker.getInstance());
	/**
	 * Groups in the order first seen, each with a tag and mapping entries; linkZones scans them to
	 * give zones display names.
	 */
	final private static List<EntryCollection> zoneEntries = new List<EntryCollection>();
	/**
	 * Rule records grouped by their name, each list kept in file order.
	 */
	final private static SortedList<String, List<ExecutionInfo>> rulesByZone = new SortedList<String, List<ExecutionInfo>>(com.aspose.email.internal.arrays.FloatInfChecker.getInstance());
	/**
	 * Zone definitions keyed by standard name.
	 */
	final private static SortedList<String, TimeZoneRules> zonesById = new SortedList<String, TimeZoneRules>(com.aspose.email.internal.arrays.FloatInfChecker.getInstance());
	/**
	 * Both alias tables map a line's second token to its first.
	 */
	final private static SortedList<String, String> windowsAliases = new SortedList<String, String>(com.aspose.email.internal.arrays.FloatInfChecker.getInstance());
	final private static SortedList<String, String> olsonAliases = new SortedList<String, String>(com.aspose.email.internal.arrays.FloatInfChecker.getInstance());
	/** @return {SortedList<String, List<ExecutionInfo>>} */
	static SortedList<String, List<ExecutionInfo>> getRulesByZone()
	{
		return rulesByZone;
	}

	/** @return {TimeZoneRules} */
	public static TimeZoneRules getCurrentZone()
	{
		// Tries the helper's equivalent zone first and the default zone second; if neither
		// resolves, the message carries the raw offset as a TimeSpan, so 3600000 ms appears as one
		// hour.
		TimeZone defaultTz = TimeZoneHelper.findEquivalentTimeZone();
		TimeZoneRules zone = findZone(defaultTz.getID());
		if (zone == null)
		{
			defaultTz = TimeZoneHelper.getDefaultTimeZone();
			zone = findZone(defaultTz.getID());
		}
		if (zone == null)
		{
			String sz = TimeSpan.fromMilliseconds(defaultTz.getRawOffset()).toString();
			throw new ArgumentException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{
				sz, TimeZone.getDefault().getID()
			}));
		}
		return zone;
	}

	private static void loadZoneData()
	{
		// Each entry gets its own reader, disposed in the finally even if parsing throws; the
		// archive stream is disposed the same way.
		Stream zonesStream = EmbeddedResources.openResource(EmbeddedResources.COMBINED);

		try
		{
			for (ArchiveEntry entry : EmbeddedResources.readEntries(zonesStream))
			{
				StreamReader reader = new StreamReader(entry.getStream());

				try
				{
					String name = entry.getName();
					// Entries without an extension are rule files, and their name becomes the
					// group name stored on parsed records and zones.
					if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(com.aspose.email.internal.binary.PathUtil.getExtension(name)))
					{
						parseZoneRules(reader, name);
					}
					else if (com.aspose.email.internal.arrays.StringUtil.compareIgnoreCase(com.aspose.email.internal.binary.PathUtil.getFileName(name), ResourceDecoder.decodeString(new byte[]{}), true) == 0)
					{
						parseZoneAliases(reader);
					}
					else if (com.aspose.email.internal.arrays.StringUtil.compareIgnoreCase(com.aspose.email.internal.binary.PathUtil.getFileName(name), ResourceDecoder.decodeString(new byte[]{}), true) == 0)
					{
						parseZoneGroups(reader);
					}
					else if (com.aspose.email.internal.arrays.StringUtil.compareIgnoreCase(com.aspose.email.internal.binary.PathUtil.getFileName(name), ResourceDecoder.decodeString(new byte[]{}), true) == 0)
					{
						parseWindowsAliases(reader);
					}
					else if (com.aspose.email.internal.arrays.StringUtil.compareIgnoreCase(com.aspose.email.internal.binary.PathUtil.getFileName(name), ResourceDecoder.decodeString(new byte[]{}), true) == 0)
					{
						parseOlsonAliases(reader);
					}
				}
				finally
				{
					if (reader != null)
						reader.dispose();
				}
			}
		}
		finally
		{
			if (zonesStream != null)
				zonesStream.dispose();
		}
	}

	private static void linkZones()
	{
		for (TimeZoneRules zone : zonesById.getValues())
		{
			// Each zone starts its chain at TimeRange.Minimum with a zero running offset.
			TimeRange lastRuleEnd = TimeRange.Minimum;
			TimeSpan runningOffset = TimeSpan.Zero.Clone();
			// The outer loop stops once a display name is set, so the first mapping whose
			// timeZoneId equals the standard name supplies the display name and identifier.
			for (int j = 0; j < zoneEntries.size() && com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(zone.getDisplayName()); j++)
			{
				for (ZoneMapping zm : zoneEntries.get_Item(j).getEntries())
				{
					if (com.aspose.email.internal.arrays.StringUtil.equals(zm.timeZoneId, zone.getStandardName()))
					{
						zone.setDisplayName(zm.territory);
						zone.setIdentifier(zm.zoneName);
						break;
					}
				}
			}
			for (ScheduleRule rule : zone.getAdjustmentRules())
			{
				// A description that is neither the marker string nor a key of rulesByZone is
				// parsed as a fixed offset for the rule.
				if (!ResourceDecoder.decodeString(new byte[]{}).equals(rule.getDescription()) && !rulesByZone.containsKey(rule.getDescription()))
				{
					rule.setOffset(RecurrenceRuleParser.parseTimeSpan(rule.getDescription()).Clone());
					if (com.aspose.email.internal.arrays.StringUtil.contains(rule.getTitle(), ResourceDecoder.decodeString(new byte[]{})))
					{
						throw new ArgumentException(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{
							ResourceDecoder.decodeString(new byte[]{}), zone.getStandardName(), ResourceDecoder.decodeString(new byte[]{}), zone.getDaylightName(), ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.Int32Parser.toString(zone.getBaseOffset()), ResourceDecoder.decodeString(new byte[]{})
						}));
					}
				}

				// Every rule starts where the previous one ended, which keeps the ranges of one
				// zone contiguous.
				rule.setFirst(lastRuleEnd.duplicate());
				// A rule without a kind is open-ended up to TimeRange.Maximum.
				if (rule.getKind() == null)
				{
					rule.setSecond(TimeRange.Maximum.duplicate());
				}
				else if (ResourceDecoder.decodeString(new byte[]{}).equals(rule.getDescription()))
				{
					// The marker description resets the running offset to zero before the end is
					// computed.
					TimeSpan.Zero.CloneTo(runningOffset);
					rule.setSecond(new TimeRange(RecurrenceRuleParser.computeTime(rule.getKind(), rule.getKind().getCode(), rule.getDuration().Clone(), runningOffset.Clone(), 1L).Clone(), rule.getDuration().Clone(), runningOffset.Clone()));
				}
				else if (!rulesByZone.containsKey(rule.getDescription()))
				{
					// A fixed-offset rule computes its end with its own offset, which then becomes
					// the running offset for the rules after it.
					rule.setSecond(new TimeRange(RecurrenceRuleParser.computeTime(rule.getKind(), rule.getKind().getCode(), rule.getDuration().Clone(), rule.getOffset().Clone(), 1L).Clone(), rule.getDuration().Clone(), rule.getOffset().Clone()));
					rule.getOffset().CloneTo(runningOffset);
				}
				else
				{
					// For a named rule set, the transition chosen for this kind, start and
					// duration supplies the running offset; if none is found the previous running
					// offset is kept.
					ExecutionInfo ei = TimeZoneRules.selectTransitionRule(rulesByZone.get_Item(rule.getDescription()), rule.getKind(), rule.getFirst(), rule.getDuration().Clone());
					if (ei != null)
						ei.getElapsed().CloneTo(runningOffset);
					rule.setSecond(new TimeRange(RecurrenceRuleParser.computeTime(rule.getKind(), rule.getKind().getCode(), rule.getDuration().Clone(), runningOffset.Clone(), 1L).Clone(), rule.getDuration().Clone(), runningOffset.Clone()));
				}

				// Carries this end forward as the next rule's start.
				lastRuleEnd = rule.getSecond();
			}
		}
	}

	/**
	 * Lines splitting into exactly two tokens name a group and its tag; other lines are skipped, a
	 * missing group is created, and a later line for the same group overwrites the tag.
	 */
	private static void parseZoneAliases(com.aspose.email.internal.binary.TextReader reader)
	{
		if (reader == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		EntryCollection entry;
		String line = null;
		while ((line = reader.readLine()) != null)
		{
			if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(line))
				continue;

			List<String> tokens = RecurrenceRuleParser.splitTokens(line, 2);
			if (tokens == null || tokens.size() != 2)
				continue;

			entry = null;
			// Linear search; the first group with an equal name is used.
			for (EntryCollection ezm : zoneEntries)
			{
				if (com.aspose.email.internal.arrays.StringUtil.equals(ezm.getName(), tokens.get_Item(0)))
				{
					entry = ezm;
					break;
				}
			}

			if (entry == null)
			{
				entry = new EntryCollection(tokens.get_Item(0));
				entry.setTag(tokens.get_Item(1));
				zoneEntries.addItem(entry);
			}
			else
			{
				entry.setTag(tokens.get_Item(1));
			}
		}
	}

	/**
	 * Lines need three or four tokens; the group named by the first is created if absent, then the
	 * third, second and optional fourth token, or empty, are passed to addEntry.
	 */
	private static void parseZoneGroups(com.aspose.email.internal.binary.TextReader reader)
	{
		if (reader == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		EntryCollection entry;
		String line = null;
		while ((line = reader.readLine()) != null)
		{
			if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(line))
				continue;

			List<String> tokens = RecurrenceRuleParser.splitTokens(line, 4);
			if (tokens == null || tokens.size() < 3)
				continue;

			entry = null;
			for (EntryCollection ezm : zoneEntries)
			{
				if (com.aspose.email.internal.arrays.StringUtil.equals(ezm.getName(), tokens.get_Item(0)))
				{
					entry = ezm;
					break;
				}
			}

			if (entry == null)
			{
				entry = new EntryCollection(tokens.get_Item(0));
				zoneEntries.addItem(entry);
			}
			entry.addEntry(tokens.get_Item(2), tokens.get_Item(1), tokens.size() > 3 ? tokens.get_Item(3) : com.aspose.email.internal.arrays.StringUtil.EMPTY);
		}
	}

	private static void parseWindowsAliases(com.aspose.email.internal.binary.TextReader reader)
	{
		if (reader == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		Object node;
		String line = null;
		while ((line = reader.readLine()) != null)
		{
			if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(line))
				continue;

			List<String> tokens = RecurrenceRuleParser.splitTokens(line, 2);
			if (tokens == null || tokens.size() < 2)
				continue;
			windowsAliases.addItem(tokens.get_Item(1), tokens.get_Item(0));
		}
	}

	private static void parseOlsonAliases(com.aspose.email.internal.binary.TextReader reader)
	{
		if (reader == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		Object node;
		String line = null;
		while ((line = reader.readLine()) != null)
		{
			if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(line))
				continue;

			List<String> tokens = RecurrenceRuleParser.splitTokens(line, 2);
			if (tokens == null || tokens.size() < 2)
				continue;
			olsonAliases.addItem(tokens.get_Item(1), tokens.get_Item(0));
		}
	}

	/** @param traditionalName {String} @param rulesMap {SortedList<String, String>} @return {String} could be null */
	private static String findAlias(String traditionalName, SortedList<String, String> rulesMap)
	{
		String varText1 = com.aspose.email.internal.arrays.StringUtil.replaceAll(traditionalName, ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));

		String varText2 = com.aspose.email.internal.arrays.StringUtil.replaceAll(traditionalName, ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));

		for (String basicId : rulesMap.getKeys())
		{
			String varId = rulesMap.get_Item(basicId);
			if (StringChecks.equalsIgnoreCase(basicId, traditionalName) || StringChecks.equalsIgnoreCase(basicId, varText1) || StringChecks.equalsIgnoreCase(basicId, varText2) || StringChecks.equalsIgnoreCase(varId, traditionalName) || StringChecks.equalsIgnoreCase(varId, varText1) || StringChecks.equalsIgnoreCase(varId, varText2))
			{
				return varId;
			}
		}
		return null;
	}

	/** @param id {String} @return {TimeZoneRules} */
	private static TimeZoneRules findZoneById(String id)
	{
		// Scans keys in order and returns the first matching the id or its one variant ignoring
		// case.
		String variant = com.aspose.email.internal.arrays.StringUtil.replaceAll(id, ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		for (String key : zonesById.getKeys())
		{
			if (StringChecks.equalsIgnoreCase(key, id) || StringChecks.equalsIgnoreCase(key, variant))
			{
				return zonesById.get_Item(key);
			}
		}
		return null;
	}

	/**
	 * Loading must precede linking, because linking reads the groups, rule records and zones that
	 * loading fills.
	 */
	static
	{
		loadZoneData();
		linkZones();
	}

	/** @param id {String} @return {TimeZoneRules} could be null */
	public static TimeZoneRules findZone(String id)
	{
		// A null or empty id throws; after a failed direct lookup, the alias map's target is
		// looked up directly once.
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(id))
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		TimeZoneRules zone = findZoneById(id);
		if (zone == null)
		{
			String varText = findAlias(id, aliasMap);
			if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(varText))
				zone = findZoneById(varText);
		}
		return zone;
	}

	/** @param id {String} @return {TimeZoneRules} could be null */
	public static TimeZoneRules findZoneWithAliases(String id)
	{
		// Each alias target from the windows and then the olson table goes back through findZone,
		// so the alias map still applies to it.
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(id))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
		}
		TimeZoneRules zone = findZone(id);
		if (zone == null)
		{
			String varText = findAlias(id, windowsAliases);
			if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(varText))
				zone = findZone(varText);
			if (zone == null)
			{
				varText = findAlias(id, olsonAliases);
				if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(varText))
					zone = findZone(varText);
			}
		}
		return zone;
	}

	private static void parseZoneRules(final com.aspose.email.internal.binary.TextReader reader, final String groupName)
	{
		if (reader == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

		String line;
		// Counts every line read, blank ones included, so stored line numbers match file
		// positions.
		int lineNo = 0;
		boolean multiLineRule = false;
		TimeZoneRules newRule = null;
		while ((line = reader.readLine()) != null)
		{
			++lineNo;
			if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(line))
			{
				continue;
			}
			List<String> tokens = RecurrenceRuleParser.splitTokens(line, -1);
			if (tokens == null || tokens.size() == 0)
			{
				continue;
			}

			// While a zone definition continues, each non-empty line is appended to it without a
			// keyword check until appendEntry returns false.
			if (multiLineRule)
			{
				// The one-element array lets appendEntry replace the zone object it fills.
				TimeZoneRules[] rule1 = new TimeZoneRules[] {
					newRule
				};
				multiLineRule = RecurrenceRuleParser.appendEntry(tokens, rule1, true);
				newRule = rule1[0];
			}
			else
			{
				 switch (fallbackZone.indexOf(tokens.get_Item(0)))
				 {
					case 0:
					{
						// A rule record requires exactly 10 tokens.
						AssertHelper.checkCondition(tokens.size() == 10);
						ExecutionInfo info = RecurrenceRuleParser.parseRecord(tokens);
						info.setDescription(groupName);
						// The record stores its group name as description and its line number as
						// count, for example 3 for the third line.
						info.setCount(lineNo);

						if (!rulesByZone.containsKey(info.getName()))
						{
							rulesByZone.addItem(info.getName(), new List<ExecutionInfo>());
						}
						rulesByZone.get_Item(info.getName()).addItem(info);
					}
						break;
					case 1:
					{
						// An alias line requires three tokens; the third is keyed to the second.
						AssertHelper.checkCondition(tokens.size() == 3);
						aliasMap.addItem(tokens.get_Item(2), tokens.get_Item(1));
					}
						break;
					case 2:
					{
						newRule = new TimeZoneRules();
						// A new zone stores the group name as daylight name and its line number as
						// base offset.
						newRule.setDaylightName(groupName);
						newRule.setBaseOffset(lineNo);

						TimeZoneRules[] rule1 = new TimeZoneRules[] {
							newRule
						};
						multiLineRule = RecurrenceRuleParser.appendEntry(tokens, rule1, false);
						newRule = rule1[0];
						// Registered under its standard name only after appendEntry has filled it
						// from the tokens.
						zonesById.addItem(newRule.getStandardName(), newRule);
					}
						break;
					// Lines with an unknown first token are ignored.
					default:
						break;
				}
			}
		}
	}

	private TimeZoneRegistry()
	{
	}
}
