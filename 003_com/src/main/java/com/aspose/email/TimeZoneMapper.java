/*
 * Builds an in-memory time zone database once, in the static initializer, from the entries of a
 * packaged archive resource, and answers lookups by zone id, alias or legacy name. loadZoneData
 * sends each archive entry to a parser, chosen by the entry's file name, that fills one of the
 * shared sorted maps or the rule list. resolveZoneRules then runs over every parsed zone to attach
 * display names and to compute the start and end offsets of each transition. All state is static
 * and filled before any lookup method can run, so findZone, findZoneByName and findLocalZone only
 * read it.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.Int32Parser;

import com.aspose.email.internal.parsing.DateTimeConverter;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.buffering.TextReader;
import com.aspose.email.internal.diagnostics.Debug;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.generic.SortedList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

import java.util.TimeZone;

class TimeZoneMapper {
	private static final String zoneDataFolder = StringDecoder.decodeString(new byte[] {});
	private static final String zoneDataFile = StringDecoder.decodeString(new byte[] {});
	private static final String zoneDataSuffix = StringDecoder.decodeString(new byte[] {});
	/**
	 * Maps an alias, the third token of a line in the alias section, to the zone id it points at,
	 * the second token; findZone follows it one step.
	 */
	private static final SortedList<String, String> aliasToZone;
	/**
	 * Named groups of ListEntry items, found by title with a linear scan, so each title appears
	 * once.
	 */
	private static final List<EntryList> zoneRules;
	/**
	 * Rule lines grouped by rule name in file order; a transition whose rules field names a key
	 * here takes its shift from the matching rule.
	 */
	private static final SortedList<String, List<StatusInfo>> zoneHistories;
	/**
	 * Every parsed zone, keyed by the id that parseRuleLine assigned.
	 */
	private static final SortedList<String, DateTimeConverter> zonesById;
	/**
	 * Filled from one line-file parser, keyed by the second token with the first token as value;
	 * findZoneByName checks it first.
	 */
	private static final SortedList<String, String> legacyNames;
	/**
	 * Second token mapped to first token from another line-file parser; it is searched by exact
	 * key and by substring.
	 */
	private static final SortedList<String, String> legacyAliases;
	/**
	 * The index of a line's first token selects the record kind in parseZoneFile: 0 is a rule, 1
	 * an alias, 2 a zone, and any other token is ignored.
	 */
	private static final StringSwitchMap sectionKeys = new StringSwitchMap(
			StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));

	static SortedList<String, List<StatusInfo>> getZoneHistories() {
		return zoneHistories;
	}
	
	/**
	 * Tries the zone equivalent to the local zone first, then the default zone; if neither id is
	 * known, throws an ArgumentException carrying the raw offset as a TimeSpan and the default
	 * zone id.
	 */
	public static DateTimeConverter findLocalZone() {
		TimeZone traditional = TimeZoneUtils.findEquivalentTimeZone();
		DateTimeConverter zone = findZone(traditional.getID());
		if (zone == null) {
			traditional = TimeZoneUtils.getDefaultTimeZone();
			zone = findZone(traditional.getID());
		}
		if (zone == null) {
			// The offset comes from the last zone tried; for example, 3600000 ms formats as one
			// hour.
			String timespan = TimeSpan.fromMilliseconds(traditional.getRawOffset()).toString();
			throw new ArgumentException(StringUtil.format(
							StringDecoder.decodeString(new byte[] {}),
							new Object[] { timespan, TimeZone.getDefault().getID() }));
		}
		return zone;
	}
	
	static {
		// All maps share one comparer, so key equality and ordering follow that comparer.
		aliasToZone = new SortedList<String, String>(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
		zoneRules = new List<EntryList>();
		zoneHistories = new SortedList<String, List<StatusInfo>>(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
		zonesById = new SortedList<String, DateTimeConverter>(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
		legacyNames = new SortedList<String, String>(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
		legacyAliases = new SortedList<String, String>(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
	
		// Loading must finish first, because resolveZoneRules reads zonesById, zoneRules and
		// zoneHistories, which are filled here.
		loadZoneData();
		resolveZoneRules();
	}
	
	/**
	 * Reads the archive entries in order. Entries with no extension go to parseZoneFile; the
	 * others go to one of four line parsers when their file name matches a fixed name, ignoring
	 * case. Entries that match nothing are skipped.
	 */
	private static void loadZoneData() {
		Stream resourceStream = ZoneDataResource.openResource(ZoneDataResource.resourceName);
		try {
		    for (ResourceReader.ResourceEntry entry : ZoneDataResource.readEntries(resourceStream)) {
		        // Each entry gets its own reader, which the finally block disposes even if parsing
		        // throws; the resource stream is disposed after all entries.
		        StreamReader reader = new StreamReader(entry.getStream());
		        try
		        {
		            String sourcePath = entry.getPath();
		            // files without an extension hold the zone and rule definitions
		            if (StringUtil.isNullOrEmpty(com.aspose.email.internal.buffering.PathUtils.getExtension(sourcePath)))
		            {
		                parseZoneFile(reader, sourcePath);
		            }
		            else if (StringUtil.compare(com.aspose.email.internal.buffering.PathUtils.getFileName(sourcePath), StringDecoder.decodeString(new byte[] {}), true) == 0)
		            {
		                parseRuleLines(reader);
		            }
		            else if (StringUtil.compare(com.aspose.email.internal.buffering.PathUtils.getFileName(sourcePath), StringDecoder.decodeString(new byte[] {}), true) == 0)
		            {
		                parseZoneLines(reader);
		            }
		            else if (StringUtil.compare(com.aspose.email.internal.buffering.PathUtils.getFileName(sourcePath), StringDecoder.decodeString(new byte[] {}), true) == 0)
		            {
		                parseAliasLines(reader);
		            }
		            else if (StringUtil.compare(com.aspose.email.internal.buffering.PathUtils.getFileName(sourcePath), StringDecoder.decodeString(new byte[] {}), true) == 0)
		            {
		                parseLegacyLines(reader);
		            }
		        }
		        finally
		        {
		            if (reader != null) reader.dispose();
		        }
		    }
		}
		finally
		{
			if (resourceStream != null) resourceStream.dispose();
		}
	}
	
	/**
	 * Parses a line-oriented zone source. A zone line starts a zone and can announce continuation
	 * lines: while activeRule is true, each following non-empty line goes to parseRuleLine for the
	 * current zone, and the returned flag says whether more continuation lines follow. Rules and
	 * zones keep their source path and line number.
	 */
	private static void parseZoneFile(TextReader reader, String sourcePath) {
		if (reader == null)
		{
		    throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		String line = null;
		boolean activeRule = false;
		DateTimeConverter currentZone = null;
		// Counts every line read, blank lines included, so the stored numbers match physical lines
		// in the source.
		int lineNumber = 0;
		while ((line = reader.readLine()) != null)
		{
		    lineNumber++;
		    if (StringUtil.isNullOrEmpty(line)) continue;
		    List<String> tokens = TimeZoneRuleParser.splitTokens(line, -1);
		    // Lines with no tokens are skipped without ending a continuation block.
		    if (tokens == null || tokens.size() == 0) continue;
		    if (activeRule)
		    {
		    	// parseRuleLine may replace the zone, so it is passed in a one-element array and
		    	// read back.
		    	DateTimeConverter[] holder = new DateTimeConverter[] { currentZone };
		    	activeRule = TimeZoneRuleParser.parseRuleLine(tokens, holder, true);
		    	currentZone = holder[0];
		    }
		    else
		    {
		        switch (sectionKeys.indexOf(tokens.get_Item(0)))
		        {
		            case 0:
		                {
		                    // Rule lines are expected to have exactly ten tokens.
		                    Debug.assertTrue(tokens.size() == 10);
		                    StatusInfo ruleEntry = TimeZoneRuleParser.parseRule(tokens);
		                    ruleEntry.setLabel(sourcePath);
		                    ruleEntry.setCode(lineNumber);
		                    // Rules with the same name are appended to one list in file order; the
		                    // list is created on first use.
		                    if (!zoneHistories.containsKey(ruleEntry.getName()))
		                    {
		                        zoneHistories.addItem(ruleEntry.getName(), new List<StatusInfo>());
		                    }
		                    zoneHistories.get_Item(ruleEntry.getName()).addItem(ruleEntry);
		                }
		
		                break;
		            case 1:
		                Debug.assertTrue(tokens.size() == 3);
		                // The third token is the alias and the second is the target id.
		                aliasToZone.addItem(tokens.get_Item(2), tokens.get_Item(1));
		                break;
		            case 2:
		                {
		                    DateTimeConverter newZone = new DateTimeConverter();
		                    newZone.setSourceFile(sourcePath);
		                    newZone.setLineNumber(lineNumber);
		                    DateTimeConverter[] holder = new DateTimeConverter[] { newZone };
		                    // The flag is false for a zone's first line and true for continuation
		                    // lines.
		                    activeRule = TimeZoneRuleParser.parseRuleLine(tokens, holder, false);
		                    newZone = holder[0];
		                    // The zone is registered under the id parseRuleLine set and becomes
		                    // the target of the continuation lines that follow.
		                    zonesById.addItem(newZone.getId(), newZone);
		                    currentZone = newZone;
		                }
		
		                break;
		        }
		    }
		}
	}
	
	/**
	 * Each line splits into at most two tokens, a title and a description. The first line with a
	 * new title creates an EntryList; later lines with that title overwrite its description, so
	 * the last one wins.
	 */
	private static void parseRuleLines(TextReader reader) {
		if (reader == null)
		{
		    throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		String line = null;
		while ((line = reader.readLine()) != null)
		{
		    if (StringUtil.isNullOrEmpty(line)) continue;
		    List<String> tokens = TimeZoneRuleParser.splitTokens(line, 2);
		    // Lines that do not have exactly two tokens are ignored.
		    if (tokens == null || tokens.size() != 2) continue;
		    EntryList ruleItem = null;
		    // A linear search by title, so each line scans all the groups seen so far.
		    for (EntryList temp : zoneRules)
		    {
		        if (StringUtil.equals(temp.getTitle(), tokens.get_Item(0)))
		        {
		            ruleItem = temp;
		            break;
		        }
		    }
		    if (ruleItem == null)
		    {
		        ruleItem = new EntryList(tokens.get_Item(0));
		        ruleItem.setDescription(tokens.get_Item(1));
		        zoneRules.addItem(ruleItem);
		    }
		    else
		    {
		        ruleItem.setDescription(tokens.get_Item(1));
		    }
		}
	}
	
	/**
	 * Splits each line into up to four tokens and adds one entry to the group named by the first
	 * token, creating the group if needed; lines with fewer than three tokens are skipped.
	 */
	private static void parseZoneLines(TextReader reader) {
		if (reader == null)
		{
		    throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		String line = null;
		while ((line = reader.readLine()) != null)
		{
		    if (StringUtil.isNullOrEmpty(line)) continue;
		    List<String> tokens = TimeZoneRuleParser.splitTokens(line, 4);
		    if (tokens == null || tokens.size() < 3) continue;
		    EntryList ruleItem = null;
		    for (EntryList temp : zoneRules)
		    {
		        if (StringUtil.equals(temp.getTitle(), tokens.get_Item(0)))
		        {
		            ruleItem = temp;
		            break;
		        }
		    }
		    if (ruleItem == null)
		    {
		        ruleItem = new EntryList(tokens.get_Item(0));
		        zoneRules.addItem(ruleItem);
		    }
		    // Arguments are taken as the third, second and fourth tokens, with StringUtil.EMPTY
		    // when there is no fourth; for example, tokens A B C give addEntry(C, B, EMPTY).
		    ruleItem.addEntry(tokens.get_Item(2), tokens.get_Item(1), tokens.size() > 3 ? tokens.get_Item(3)
		            : StringUtil.EMPTY);
		}
	}
	
	/**
	 * Maps each line's second token to its first in legacyNames; lines with fewer than two tokens
	 * are skipped.
	 */
	private static void parseAliasLines(TextReader reader) {
		if (reader == null)
		{
		    throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		String line = null;
		while ((line = reader.readLine()) != null)
		{
		    if (StringUtil.isNullOrEmpty(line)) continue;
		    List<String> tokens = TimeZoneRuleParser.splitTokens(line, 2);
		    if (tokens == null || tokens.size() < 2) continue;
		    legacyNames.addItem(tokens.get_Item(1), tokens.get_Item(0));
		}
	}
	
	/**
	 * Same layout as parseAliasLines, but fills legacyAliases.
	 */
	private static void parseLegacyLines(TextReader reader) {
		if (reader == null)
		{
		    throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		String line = null;
		while ((line = reader.readLine()) != null)
		{
		    if (StringUtil.isNullOrEmpty(line)) continue;
		    List<String> tokens = TimeZoneRuleParser.splitTokens(line, 2);
		    if (tokens == null || tokens.size() < 2) continue;
		    legacyAliases.addItem(tokens.get_Item(1), tokens.get_Item(0));
		}
	}
	
	/**
	 * A second pass over every zone. It first copies the standard and daylight names from the
	 * first ListEntry whose zoneName equals the zone id. It then walks the zone's transitions in
	 * order: each transition starts where the previous one ended, and its end is computed from its
	 * until time, UTC offset and daylight shift.
	 */
	private static void resolveZoneRules() {
		for (DateTimeConverter zone : zonesById.getValues())
		{
		    // The first transition starts at ZoneOffsetPair.MIN_VALUE; lastOffset carries each end
		    // forward as the next start.
		    ZoneOffsetPair lastOffset = ZoneOffsetPair.MIN_VALUE;
		    // previousShift carries the last known shift between transitions; it is kept unchanged
		    // when findRule finds no rule.
		    TimeSpan previousShift = TimeSpan.Zero.Clone();
		    // The scan stops once the zone has a standard name, so a name set earlier is never
		    // overwritten.
		    for (int ruleIndex = 0; ruleIndex < zoneRules.size() && StringUtil.isNullOrEmpty(zone.getStandardName()); ruleIndex++)
		    {
		        for (ListEntry ruleEntry : zoneRules.get_Item(ruleIndex).getItems())
		        {
		            if (StringUtil.equals(ruleEntry.zoneName, zone.getId()))
		            {
		                zone.setStandardName(ruleEntry.standardName);
		                zone.setDaylightName(ruleEntry.daylightName);
		                break;
		            }
		        }
		    }
		    for (ZoneTransition candidate : zone.getTransitions())
		    {
		        // A rules field that is neither the fixed marker nor a known rule name is read as
		        // a literal offset and stored as the save.
		        if (!StringDecoder.decodeString(new byte[] {}).equals(candidate.getRules()) && !zoneHistories.containsKey(candidate.getRules()))
		        {
		            candidate.setSave(TimeZoneRuleParser.parseOffset(candidate.getRules()).Clone());
		            // If the format contains the checked text, loading fails with an
		            // ArgumentException naming the zone id, the source file and the line number.
		            if (StringUtil.contains(candidate.getFormat(), StringDecoder.decodeString(new byte[] {})))
		            {
		                throw new ArgumentException(StringUtil.concatAll(new String[] {
								StringDecoder.decodeString(new byte[] {}), zone.getId(), StringDecoder.decodeString(new byte[] {}),
								zone.getSourceFile(), StringDecoder.decodeString(new byte[] {}),
								Int32Parser.toString(zone.getLineNumber()),
								StringDecoder.decodeString(new byte[] {})
								}));
		            }
		        }
		        candidate.setStart(lastOffset.copy());
		        // A transition with no until time runs to ZoneOffsetPair.MAX_VALUE.
		        if (candidate.getUntil() == null)
		        {
		            candidate.setEnd(ZoneOffsetPair.MAX_VALUE.copy());
		        }
		        else if (StringDecoder.decodeString(new byte[] {}).equals(candidate.getRules()))
		        {
		            TimeSpan.Zero.CloneTo(previousShift);
		            candidate.setEnd(new ZoneOffsetPair(TimeZoneRuleParser.resolveTransitionKind(candidate.getUntil(), candidate.getUntil().getKind(),
		                    candidate.getUtcOffset().Clone(), previousShift.Clone(), 1L).Clone(), candidate.getUtcOffset().Clone(), previousShift.Clone()));
		        }
		        else
		        {
		            // A transition with a literal offset ends using its own save, which also
		            // becomes the carried shift.
		            if (!zoneHistories.containsKey(candidate.getRules()))
		            {
		                candidate.setEnd(new ZoneOffsetPair(TimeZoneRuleParser.resolveTransitionKind(candidate.getUntil(), candidate.getUntil().getKind(),
		                        candidate.getUtcOffset().Clone(), candidate.getSave().Clone(), 1L).Clone(), candidate.getUtcOffset().Clone(), candidate.getSave().Clone()));
		                candidate.getSave().CloneTo(previousShift);
		            }
		            else
		            {
		                // Named rules: findRule picks a rule from the history using the until
		                // time, the start and the UTC offset; its duration becomes the shift, and
		                // if no rule is found the previous shift is reused.
		                StatusInfo ruleEntry = DateTimeConverter.findRule(zoneHistories.get_Item(candidate.getRules()), candidate.getUntil(), candidate.getStart(),
		                        candidate.getUtcOffset().Clone());
		                if (ruleEntry != null)
		                    ruleEntry.getDuration().CloneTo(previousShift);
		                candidate.setEnd(new ZoneOffsetPair(TimeZoneRuleParser.resolveTransitionKind(candidate.getUntil(), candidate.getUntil().getKind(),
		                        candidate.getUtcOffset().Clone(), previousShift.Clone(), 1L).Clone(), candidate.getUtcOffset().Clone(), previousShift.Clone()));
		            }
		        }
		        // This end becomes the next transition's start.
		        lastOffset = candidate.getEnd();
		    }
		}
	}

	/**
	 * Looks the id up directly, then through one alias step. Throws for a null or empty id, and
	 * returns null when neither lookup reaches a parsed zone.
	 */
	public static DateTimeConverter findZone(String zoneId) {
		if (StringUtil.isNullOrEmpty(zoneId))
		    throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		if (zonesById.containsKey(zoneId))
		{
		    return zonesById.get_Item(zoneId);
		}
		else if (aliasToZone.containsKey(zoneId) && zonesById.containsKey(aliasToZone.get_Item(zoneId)))
		{
		    return zonesById.get_Item(aliasToZone.get_Item(zoneId));
		}
		return null;
	}

	/**
	 * Resolves a legacy name in three steps: an exact key in legacyNames, then an exact key in
	 * legacyAliases after a fixed text replacement, then a substring match over the legacyAliases
	 * keys. Each hit goes through findZone, and a null from findZone is returned as is.
	 */
	public static DateTimeConverter findZoneByName(String legacyLabel) {
		if (StringUtil.isNullOrEmpty(legacyLabel))
		    throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
		if (legacyNames.containsKey(legacyLabel))
		    return findZone(legacyNames.get_Item(legacyLabel));
		if (legacyAliases.containsKey(StringUtil.replaceAll(legacyLabel, StringDecoder.decodeString(new byte[] {}),
				StringDecoder.decodeString(new byte[] {}))))
			return findZone(legacyAliases.get_Item(StringUtil.replaceAll(legacyLabel, StringDecoder.decodeString(new byte[] {}),
					StringDecoder.decodeString(new byte[] {}))));
		String aliasTarget = findAliasTarget(legacyLabel);
		if (!StringUtil.isNullOrEmpty(aliasTarget))
		    return findZone(aliasTarget);
		return null;
	}

	/**
	 * Walks every key in comparer order and overwrites match on each hit, so when several keys
	 * contain the transformed label the last one wins; returns null when none does.
	 */
	private static String findAliasTarget(String legacyLabel) {
		String match = null;
		for (String key : legacyAliases.getKeys())
		{
			// The label is transformed again for every key.
			if (StringUtil.contains(key, StringUtil.replaceAll(legacyLabel, StringDecoder.decodeString(new byte[] {}),
					StringDecoder.decodeString(new byte[] {}))))
			{
				match = legacyAliases.get_Item(key);
			}
		}
		return match;
	}

}
