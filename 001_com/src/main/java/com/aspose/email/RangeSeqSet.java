package com.aspose.email;

/**
 * Provides range of sequence values in mail messages. Simple range contains start and stop values.
 */
public class RangeSeqSet extends SequenceSetBaseValue {
	private SimpleSeqSet startRange;
	/**
	 * Gets range start.
	 */
	public SimpleSeqSet getStartRange() {
		return startRange;
	}

	/**
	 * Sets range start.
	 * @see #getStartRange()
	 */
	public void setStartRange(SimpleSeqSet value) {
		startRange = value;
	}

	private SimpleSeqSet endRange;
	/**
	 * Gets range end.
	 */
	public SimpleSeqSet getEndRange() {
		return endRange;
	}

	/**
	 * Sets range end.
	 * @see  #getEndRange()
	 */
	public void setEndRange(SimpleSeqSet value) {
		endRange = value;
	}

	/**
	 * Initializes a new instance of the RangeSeqSet class.
	 */
	public RangeSeqSet() {
	}

	/**
	 * Initializes a new instance of the RangeSeqSet class. Single element sequence set.
	 * @param startRange Start range.
	 */
	public RangeSeqSet(SimpleSeqSet startRange) {
		setStartRange(startRange);

	}

	/**
	 * Initializes a new instance of the RangeSeqSet class. Simple element sequence set.
	 * @param startRange Start range.
	 * @param endRange Stop range.
	 */
	public RangeSeqSet(SimpleSeqSet startRange, SimpleSeqSet endRange) {
		setStartRange(startRange);
		setEndRange(endRange);

	}

	/**
	 * Initializes a new instance of the RangeSeqSet class. Single element sequence set.
	 * @param startRange Start range.
	 */
	public RangeSeqSet(String startRange) {
		setStartRange(SimpleSeqSet.to_SimpleSeqSet(startRange));
	}

	/**
	 * Initializes a new instance of the RangeSeqSet class. Simple element sequence set.
	 * @param startRange Start range.
	 * @param endRange Stop range.
	 */
	public RangeSeqSet(String startRange, String endRange) {
		setStartRange(SimpleSeqSet.to_SimpleSeqSet(startRange));
		setEndRange(SimpleSeqSet.to_SimpleSeqSet(endRange));
	}

	public static String to_String(RangeSeqSet value) {
		return (value == null) ? null : value.toString();
	}

	/**
	 * Return a String that represents the current Object.
	 */
	@Override
	public String toString() {
		return !((getStartRange() != null && getStartRange().getValue() != null) ||
			(getEndRange() != null && getEndRange().getValue() != null)) ?
			StringDecoder.decodeString(new byte[0]) :
			com.aspose.email.internal.arrays.StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{
				(getStartRange() != null && getStartRange().getValue() != null) ? getStartRange().getValue() : StringDecoder.decodeString(new byte[]{}),
					(getEndRange() != null && getEndRange().getValue() != null) ? getEndRange().getValue() : StringDecoder.decodeString(new byte[]{})});
	}
}
