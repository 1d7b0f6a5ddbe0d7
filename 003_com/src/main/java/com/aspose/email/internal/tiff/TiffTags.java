/*
 * Holds two lookup tables keyed by TIFF tag id, filled by the static initializer when the class
 * loads, so both are complete before any other code reads them. tagInfo gives each id an expected
 * field type and value count; tagGroups gives most of those ids a group index of 0, 1 or 2. Type
 * codes follow TIFF: 1 byte, 2 ASCII, 3 short, 4 long, 5 rational, 7 undefined, 10 signed
 * rational. A few ids in tagInfo have no entry in tagGroups.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.system.collections.generic.Dictionary;

class TiffTags {
	/**
	 * Not final, and assigned only in the static block below. Group 0 holds ids 256 to 33432,
	 * group 1 ids 33434 to 42240, and group 2 every id from 0 to 30.
	 */
	public static Dictionary<Integer, Integer> tagGroups;
	/**
	 * The reference is final, but the map's contents are added only in the static block.
	 */
	public final static Dictionary<Integer, TagInfo> tagInfo = new Dictionary<Integer, TagInfo>();

	static {

		// Expected field type and value count for each tag id
		tagInfo.addItem(42240, new TagInfo(5, 1));
		// Type 3 with count 1 means one short value.
		tagInfo.addItem(41996, new TagInfo(3, 1));
		// 256 and 257 are the image width and length in TIFF, each expected as one long.
		tagInfo.addItem(256, new TagInfo(4, 1));
		tagInfo.addItem(257, new TagInfo(4, 1));
		// Three shorts: one bits-per-sample value for each of three samples.
		tagInfo.addItem(258, new TagInfo(3, 3));
		tagInfo.addItem(259, new TagInfo(3, 1));
		tagInfo.addItem(262, new TagInfo(3, 1));
		tagInfo.addItem(274, new TagInfo(3, 1));
		tagInfo.addItem(277, new TagInfo(3, 1));
		tagInfo.addItem(284, new TagInfo(3, 1));
		tagInfo.addItem(530, new TagInfo(3, 2));
		tagInfo.addItem(531, new TagInfo(3, 1));
		tagInfo.addItem(282, new TagInfo(5, 1));
		tagInfo.addItem(283, new TagInfo(5, 1));
		tagInfo.addItem(296, new TagInfo(3, 1));
		// 768 = 3 × 256 shorts, a 256-entry curve for each of three channels.
		tagInfo.addItem(301, new TagInfo(3, 768));
		tagInfo.addItem(318, new TagInfo(5, 2));
		tagInfo.addItem(319, new TagInfo(5, 6));
		tagInfo.addItem(529, new TagInfo(5, 3));
		tagInfo.addItem(532, new TagInfo(5, 6));
		// Type 2 with count 20 is a 19-char date-time of the form YYYY:MM:DD HH:MM:SS plus its
		// terminator.
		tagInfo.addItem(306, new TagInfo(2, 20));
		// The table gives Integer.MAX_VALUE instead of a fixed count for entries whose length it
		// leaves open, mostly text (type 2) and undefined bytes (type 7).
		tagInfo.addItem(270, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(271, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(272, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(305, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(315, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(33432, new TagInfo(2, Integer.MAX_VALUE));
		// Four undefined bytes.
		tagInfo.addItem(36864, new TagInfo(7, 4));
		tagInfo.addItem(40960, new TagInfo(7, Integer.MAX_VALUE));
		tagInfo.addItem(40961, new TagInfo(3, 1));
		tagInfo.addItem(37121, new TagInfo(7, 4));
		tagInfo.addItem(37122, new TagInfo(5, 1));
		tagInfo.addItem(37500, new TagInfo(7, Integer.MAX_VALUE));
		tagInfo.addItem(37510, new TagInfo(2, Integer.MAX_VALUE));
		// A fixed 13-byte ASCII value.
		tagInfo.addItem(40964, new TagInfo(2, 13));
		tagInfo.addItem(36867, new TagInfo(2, 20));
		tagInfo.addItem(36868, new TagInfo(2, 20));
		tagInfo.addItem(37520, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(37521, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(37522, new TagInfo(2, Integer.MAX_VALUE));
		// 37377, 37379 and 37380 use type 10, the only signed rationals in the table.
		tagInfo.addItem(37377, new TagInfo(10, 1));
		tagInfo.addItem(37378, new TagInfo(5, 1));
		tagInfo.addItem(37379, new TagInfo(10, 1));
		tagInfo.addItem(37380, new TagInfo(10, 1));
		tagInfo.addItem(37381, new TagInfo(5, 1));
		tagInfo.addItem(33434, new TagInfo(5, 1));
		tagInfo.addItem(33437, new TagInfo(5, 1));
		tagInfo.addItem(34850, new TagInfo(3, 1));
		tagInfo.addItem(34852, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(34855, new TagInfo(4, 1));
		tagInfo.addItem(34856, new TagInfo(7, Integer.MAX_VALUE));
		tagInfo.addItem(37382, new TagInfo(5, 1));
		tagInfo.addItem(37383, new TagInfo(3, 1));
		tagInfo.addItem(37384, new TagInfo(3, 1));
		tagInfo.addItem(37385, new TagInfo(3, 1));
		tagInfo.addItem(37386, new TagInfo(5, 1));
		tagInfo.addItem(37396, new TagInfo(3, 4));
		// 41483 has no tagGroups entry, unlike its neighbours from 41484 on.
		tagInfo.addItem(41483, new TagInfo(5, 1));
		tagInfo.addItem(41484, new TagInfo(7, Integer.MAX_VALUE));
		tagInfo.addItem(41486, new TagInfo(5, 1));
		tagInfo.addItem(41487, new TagInfo(5, 1));
		tagInfo.addItem(41488, new TagInfo(3, 1));
		tagInfo.addItem(41492, new TagInfo(3, 2));
		tagInfo.addItem(41493, new TagInfo(5, 1));
		tagInfo.addItem(41495, new TagInfo(3, 1));
		tagInfo.addItem(41728, new TagInfo(7, 1));
		tagInfo.addItem(41729, new TagInfo(7, 1));
		tagInfo.addItem(41730, new TagInfo(7, Integer.MAX_VALUE));
		tagInfo.addItem(41985, new TagInfo(3, 1));
		tagInfo.addItem(41986, new TagInfo(3, 1));
		tagInfo.addItem(41987, new TagInfo(3, 1));
		tagInfo.addItem(41988, new TagInfo(5, 1));
		tagInfo.addItem(41989, new TagInfo(3, 1));
		tagInfo.addItem(41990, new TagInfo(3, 1));
		tagInfo.addItem(41991, new TagInfo(3, 1));
		tagInfo.addItem(41992, new TagInfo(3, 1));
		tagInfo.addItem(41993, new TagInfo(3, 1));
		tagInfo.addItem(41994, new TagInfo(3, 1));
		// 33 ASCII bytes, which leaves 32 chars before the terminator.
		tagInfo.addItem(42016, new TagInfo(2, 33));
		// Ids 0 to 30 here all belong to group 2; 0 expects four single bytes.
		tagInfo.addItem(0, new TagInfo(1, 4));
		// Type 2 with count 2 holds one letter plus its terminator; 3, 9, 10, 12, 14, 16, 19, 21,
		// 23 and 25 follow the same pattern.
		tagInfo.addItem(1, new TagInfo(2, 2));
		// Three rationals for one coordinate; 4, 7, 20 and 22 share this shape.
		tagInfo.addItem(2, new TagInfo(5, 3));
		tagInfo.addItem(3, new TagInfo(2, 2));
		tagInfo.addItem(4, new TagInfo(5, 3));
		tagInfo.addItem(5, new TagInfo(1, 1));
		tagInfo.addItem(6, new TagInfo(5, 1));
		tagInfo.addItem(7, new TagInfo(5, 3));
		tagInfo.addItem(8, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(9, new TagInfo(2, 2));
		tagInfo.addItem(10, new TagInfo(2, 2));
		tagInfo.addItem(11, new TagInfo(5, 1));
		tagInfo.addItem(12, new TagInfo(2, 2));
		tagInfo.addItem(13, new TagInfo(5, 1));
		tagInfo.addItem(14, new TagInfo(2, 2));
		tagInfo.addItem(15, new TagInfo(2, 1));
		tagInfo.addItem(16, new TagInfo(2, 2));
		tagInfo.addItem(17, new TagInfo(5, 1));
		tagInfo.addItem(18, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(19, new TagInfo(2, 2));
		tagInfo.addItem(20, new TagInfo(5, 3));
		tagInfo.addItem(21, new TagInfo(2, 2));
		tagInfo.addItem(22, new TagInfo(5, 3));
		tagInfo.addItem(24, new TagInfo(5, 1));
		tagInfo.addItem(23, new TagInfo(2, 2));
		tagInfo.addItem(26, new TagInfo(5, 1));
		tagInfo.addItem(25, new TagInfo(2, 2));
		tagInfo.addItem(27, new TagInfo(7, Integer.MAX_VALUE));
		tagInfo.addItem(28, new TagInfo(7, Integer.MAX_VALUE));
		tagInfo.addItem(30, new TagInfo(3, 1));
		// Count 11 fits a 10-char date of the form YYYY:MM:DD plus its terminator.
		tagInfo.addItem(29, new TagInfo(2, 11));
		// 273, 513, 514, 34665, 34853, 278 and 279 are long-typed and have no tagGroups entry; 273
		// and 279 take an open-ended count.
		tagInfo.addItem(273, new TagInfo(4, Integer.MAX_VALUE));
		tagInfo.addItem(513, new TagInfo(4, 1));
		tagInfo.addItem(514, new TagInfo(4, 1));
		tagInfo.addItem(34665, new TagInfo(4, 1));
		tagInfo.addItem(34853, new TagInfo(4, 1));
		tagInfo.addItem(278, new TagInfo(4, 1));
		tagInfo.addItem(279, new TagInfo(4, Integer.MAX_VALUE));
		tagInfo.addItem(40962, new TagInfo(4, 1));
		tagInfo.addItem(40963, new TagInfo(4, 1));
		// 34864 is a short; the following five ids, 34865 to 34869, are single longs.
		tagInfo.addItem(34864, new TagInfo(3, 1));
		tagInfo.addItem(34865, new TagInfo(4, 1));
		tagInfo.addItem(34866, new TagInfo(4, 1));
		tagInfo.addItem(34867, new TagInfo(4, 1));
		tagInfo.addItem(34868, new TagInfo(4, 1));
		tagInfo.addItem(34869, new TagInfo(4, 1));
		tagInfo.addItem(41995, new TagInfo(7, Integer.MAX_VALUE));
		tagInfo.addItem(42032, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(42033, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(42035, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(42036, new TagInfo(2, Integer.MAX_VALUE));
		tagInfo.addItem(42037, new TagInfo(2, Integer.MAX_VALUE));
		// Four rationals, added after 42037 but keyed by its own id.
		tagInfo.addItem(42034, new TagInfo(5, 4));
		// Group index of each tag id
		tagGroups = new Dictionary<Integer, Integer>();
		// Group 0 starts here with ids 256 to 33432, the same set as the first block of tagInfo
		// after its opening two entries.
		tagGroups.addItem(256, 0);
		tagGroups.addItem(257, 0);
		tagGroups.addItem(258, 0);
		tagGroups.addItem(259, 0);
		tagGroups.addItem(262, 0);
		tagGroups.addItem(274, 0);
		tagGroups.addItem(277, 0);
		tagGroups.addItem(284, 0);
		tagGroups.addItem(530, 0);
		tagGroups.addItem(531, 0);
		tagGroups.addItem(282, 0);
		tagGroups.addItem(283, 0);
		tagGroups.addItem(296, 0);
		tagGroups.addItem(301, 0);
		tagGroups.addItem(318, 0);
		tagGroups.addItem(319, 0);
		tagGroups.addItem(529, 0);
		tagGroups.addItem(532, 0);
		tagGroups.addItem(306, 0);
		tagGroups.addItem(270, 0);
		tagGroups.addItem(271, 0);
		tagGroups.addItem(272, 0);
		tagGroups.addItem(305, 0);
		tagGroups.addItem(315, 0);
		tagGroups.addItem(33432, 0);
		// Group 1 runs from here to 42016, with every id at 33434 or above.
		tagGroups.addItem(34864, 1);
		tagGroups.addItem(34865, 1);
		tagGroups.addItem(42240, 1);
		tagGroups.addItem(34866, 1);
		tagGroups.addItem(34867, 1);
		tagGroups.addItem(34868, 1);
		tagGroups.addItem(34869, 1);
		tagGroups.addItem(42032, 1);
		tagGroups.addItem(42033, 1);
		tagGroups.addItem(42035, 1);
		tagGroups.addItem(42036, 1);
		tagGroups.addItem(42037, 1);
		tagGroups.addItem(42034, 1);
		tagGroups.addItem(36864, 1);
		tagGroups.addItem(40960, 1);
		tagGroups.addItem(40961, 1);
		tagGroups.addItem(40962, 1);
		tagGroups.addItem(40963, 1);
		tagGroups.addItem(37121, 1);
		tagGroups.addItem(37122, 1);
		tagGroups.addItem(37500, 1);
		tagGroups.addItem(37510, 1);
		tagGroups.addItem(40964, 1);
		tagGroups.addItem(36867, 1);
		tagGroups.addItem(36868, 1);
		tagGroups.addItem(37520, 1);
		tagGroups.addItem(37521, 1);
		tagGroups.addItem(37522, 1);
		tagGroups.addItem(33434, 1);
		tagGroups.addItem(33437, 1);
		tagGroups.addItem(34850, 1);
		tagGroups.addItem(34852, 1);
		tagGroups.addItem(34855, 1);
		tagGroups.addItem(34856, 1);
		tagGroups.addItem(37377, 1);
		tagGroups.addItem(37378, 1);
		tagGroups.addItem(37379, 1);
		tagGroups.addItem(37380, 1);
		tagGroups.addItem(37381, 1);
		tagGroups.addItem(37382, 1);
		tagGroups.addItem(37383, 1);
		tagGroups.addItem(37384, 1);
		tagGroups.addItem(37385, 1);
		tagGroups.addItem(37386, 1);
		tagGroups.addItem(37396, 1);
		tagGroups.addItem(41484, 1);
		tagGroups.addItem(41486, 1);
		tagGroups.addItem(41487, 1);
		tagGroups.addItem(41488, 1);
		tagGroups.addItem(41492, 1);
		tagGroups.addItem(41493, 1);
		tagGroups.addItem(41495, 1);
		tagGroups.addItem(41728, 1);
		tagGroups.addItem(41729, 1);
		tagGroups.addItem(41730, 1);
		tagGroups.addItem(41985, 1);
		tagGroups.addItem(41986, 1);
		tagGroups.addItem(41987, 1);
		tagGroups.addItem(41988, 1);
		tagGroups.addItem(41989, 1);
		tagGroups.addItem(41990, 1);
		tagGroups.addItem(41991, 1);
		tagGroups.addItem(41992, 1);
		tagGroups.addItem(41993, 1);
		tagGroups.addItem(41994, 1);
		tagGroups.addItem(41995, 1);
		tagGroups.addItem(41996, 1);
		tagGroups.addItem(42016, 1);
		// Group 2 gets every id from 0 to 30, added out of numeric order.
		tagGroups.addItem(6, 2);
		tagGroups.addItem(5, 2);
		tagGroups.addItem(28, 2);
		tagGroups.addItem(11, 2);
		tagGroups.addItem(29, 2);
		tagGroups.addItem(24, 2);
		tagGroups.addItem(23, 2);
		tagGroups.addItem(26, 2);
		tagGroups.addItem(25, 2);
		tagGroups.addItem(20, 2);
		tagGroups.addItem(19, 2);
		tagGroups.addItem(22, 2);
		tagGroups.addItem(21, 2);
		tagGroups.addItem(30, 2);
		tagGroups.addItem(17, 2);
		tagGroups.addItem(16, 2);
		tagGroups.addItem(2, 2);
		tagGroups.addItem(1, 2);
		tagGroups.addItem(4, 2);
		tagGroups.addItem(3, 2);
		tagGroups.addItem(18, 2);
		tagGroups.addItem(10, 2);
		tagGroups.addItem(27, 2);
		tagGroups.addItem(8, 2);
		tagGroups.addItem(13, 2);
		tagGroups.addItem(12, 2);
		tagGroups.addItem(9, 2);
		tagGroups.addItem(7, 2);
		tagGroups.addItem(15, 2);
		tagGroups.addItem(14, 2);
		// Last entry; once the class has initialized, both tables are fully filled.
		tagGroups.addItem(0, 2);
	}
}
