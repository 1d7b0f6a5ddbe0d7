package com.aspose.email;

/**
 * Specifies different levels of the diagnostic messages which the application
 * puts into the log. They are ordered by increase of their importance.
 */
public class LogLevel implements Comparable {
    /**
     * The highest log level.
     */
    static final LogLevel Max;
    /**
     * The lowest log level.
     */
    static final LogLevel Min;
    /**
     * Used to provide constants used to determine LogLevels.
     */
    public static LogLevel Trace;
    /**
     * Used to provide constants used to determine LogLevels.
     */
    public static LogLevel Debug;
    /**
     * Used to provide constants used to determine LogLevels.
     */
    public static LogLevel Information;
    /**
     * Used to provide constants used to determine LogLevels.
     */
    public static LogLevel Warning;
    /**
     * Used to provide constants used to determine LogLevels.
     */
    public static LogLevel Error;
    /**
     * Used to provide constants used to determine LogLevels.
     */
    public static LogLevel Fatal;
    private String name;
    private int value;
    private static LogLevel[] values;

    static {
        int[] counter = new int[] { 0 };
        Trace = new LogLevel(StringDecoder.decodeString(new byte[] {}), (counter[0])++);
        Debug = new LogLevel(StringDecoder.decodeString(new byte[] {}), (counter[0])++);
        Information = new LogLevel(StringDecoder.decodeString(new byte[] {}),
                (counter[0])++);
        Warning = new LogLevel(StringDecoder.decodeString(new byte[] {}), (counter[0])++);
        Error = new LogLevel(StringDecoder.decodeString(new byte[] {}), (counter[0])++);
        Fatal = new LogLevel(StringDecoder.decodeString(new byte[] {}), (counter[0])++);
        values = new LogLevel[] { Trace, Debug, Information, Warning, Error, Fatal };
        Min = values[0];
        Max = values[values.length - 1];
    }

    private LogLevel(String name, int value) {
        this.name = name;
        this.value = value;
    }

    int getValue() {
        return value;
    }

    public static boolean op_LessThanOrEqual(LogLevel a, LogLevel b) {
        return a.getValue() <= b.getValue();
    }

    public static boolean op_GreaterThanOrEqual(LogLevel a, LogLevel b) {
        return a.getValue() >= b.getValue();
    }

    public static boolean op_LessThan(LogLevel a, LogLevel b) {
        return a.getValue() < b.getValue();
    }

    public static boolean op_GreaterThan(LogLevel a, LogLevel b) {
        return a.getValue() > b.getValue();
    }

    /**
     * Gets the string representation of the Level value.
     * @return String representation of the Level value.
     */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public int compareTo(Object o) {
        LogLevel other = (LogLevel) o;
        {
            return this.getValue() - other.getValue();
        }
    }

}
