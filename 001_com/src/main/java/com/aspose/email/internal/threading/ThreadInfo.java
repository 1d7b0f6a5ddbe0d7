package com.aspose.email.internal.threading;

import com.aspose.email.internal.culture.CultureInfo;

import java.util.Locale;

/**
 * Per-thread facts of the running thread (the .NET Thread.CurrentThread culture settings): a() gives the current
 * thread's record, g() its culture (formatting), f() its UI culture. Both start as the culture of the Java default
 * locale (the invariant culture when that can't be had) and can be set per thread.
 */
public final class ThreadInfo
{
	/**
	 * Each thread's record is made on that thread's first a() call.
	 */
	private static final ThreadLocal<ThreadInfo> CURRENT = ThreadLocal.withInitial(ThreadInfo::new);

	private CultureInfo culture;

	private CultureInfo uiCulture;

	private ThreadInfo()
	{
	}

	/** The record of the current thread. */
	public static ThreadInfo a()
	{
		return CURRENT.get();
	}

	/** The thread's culture. */
	public CultureInfo g()
	{
		// The default is read on first use, not at thread start; setting null makes the next call
		// read it again.
		if (culture == null)
		{
			// The culture follows the FORMAT locale category, and the UI culture follows the
			// DISPLAY category.
			culture = defaultCulture(Locale.getDefault(Locale.Category.FORMAT));
		}
		return culture;
	}

	/** The thread's UI culture. */
	public CultureInfo f()
	{
		if (uiCulture == null)
		{
			uiCulture = defaultCulture(Locale.getDefault(Locale.Category.DISPLAY));
		}
		return uiCulture;
	}

	public void setCulture(CultureInfo value)
	{
		culture = value;
	}

	public void setUICulture(CultureInfo value)
	{
		uiCulture = value;
	}

	private static CultureInfo defaultCulture(Locale locale)
	{
		try
		{
			// A null result or a RuntimeException both fall back to the invariant culture.
			CultureInfo ci = CultureInfo.fromLocale(locale);
			return ci != null ? ci : CultureInfo.getInvariant();
		}
		catch (RuntimeException unknown)
		{
			return CultureInfo.getInvariant();
		}
	}
}
