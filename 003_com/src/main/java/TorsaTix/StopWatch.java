/*
 * Measures wall-clock time from construction or from the last call to start.
 */
package TorsaTix;

public final class StopWatch {

    private long _start = 0;
    private long _end = 0;

    public StopWatch() {
        _start = System.currentTimeMillis();
    }

    public void start() {
        _start = System.currentTimeMillis();
    }

    public void stop() {
        _end = System.currentTimeMillis();
    }

    /**
     * Reads the clock at this call, ignoring any stop; 2500 ms elapsed gives 2 through integer
     * division.
     */
    public long elapsedTime() {
        _end = System.currentTimeMillis();
        long elapsed = (_end - _start) / 1000;
        return (elapsed);
    }

    public long elapsedTimeInSeconds() {
        long elapsed = 0;
        return (elapsed);
    }

    public long elapsedTimeInMiliSeconds() {
        long elapsed = 0;
        return (elapsed);
    }

    public void reset() {
    }
}
