package com.aspose.email;

/// <summary>
/// Contains label names
/// </summary>
final class LabelNames
{
	/// <summary>
	/// Primary label
	/// </summary>
	static final String primaryLabel = StringExtensions.decode(new byte[]{});

	/// <summary>
	/// Secondary label
	/// </summary>
	static final String secondaryLabel = StringExtensions.decode(new byte[]{});

	/// <summary>
	/// Tertiary label
	/// </summary>
	static final String tertiaryLabel = StringExtensions.decode(new byte[]{});

	/// <summary>
	/// Quaternary label
	/// </summary>
	static final String quaternaryLabel = StringExtensions.decode(new byte[]{});
}
