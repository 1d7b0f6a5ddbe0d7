package com.aspose.email;

/// <summary>
/// Contains label names
/// </summary>
final class LabelNames
{
	/// <summary>
	/// Primary label
	/// </summary>
	static final String primaryLabel = StringDecoder.decodeString(new byte[]{});

	/// <summary>
	/// Secondary label
	/// </summary>
	static final String secondaryLabel = StringDecoder.decodeString(new byte[]{});

	/// <summary>
	/// Tertiary label
	/// </summary>
	static final String tertiaryLabel = StringDecoder.decodeString(new byte[]{});

	/// <summary>
	/// Quaternary label
	/// </summary>
	static final String quaternaryLabel = StringDecoder.decodeString(new byte[]{});
}
