/*
 * Coordinates commands with two background threads, one for sending and one for receiving. enqueue
 * puts a command on the pending list and starts or signals the send worker. addSent moves a
 * command onto the sent list and starts or signals the receive worker, while takePending and
 * takeSent hand both lists out oldest first. Each list has its own lock, and commands are
 * completed after that lock is released. Timers are armed from a command's remaining time, onTimer
 * pauses and stops both threads, and dispose stops everything and cancels every command still
 * listed.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.threading.SignalEvent;
import com.aspose.email.internal.threading.ThreadContext;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.threading.Monitor;

abstract class WorkerBase implements IDisposable
{
    /**
     * Set by dispose; after that enqueue refuses commands and a second dispose returns at once.
     */
    private volatile boolean closed = false;

    /**
     * Guards pendingCommands; every access in this class takes it, as sentLock does for
     * sentCommands.
     */
    protected final Object queueLock = new Object();
    protected volatile List<SmtpCommand> pendingCommands = new List<SmtpCommand>();
    protected volatile List<SmtpCommand> sentCommands = new List<SmtpCommand>();
    protected final Object sentLock = new Object();

    /**
     * Current send thread or null; read and replaced only under sendWorkerLock.
     */
    private volatile ThreadContext sendWorker;
    private final Object sendWorkerLock = new Object();
    private volatile ThreadContext receiveWorker;
    private final Object receiveWorkerLock = new Object();
    private volatile ImapProtocolBase client;

    /**
     * Used by enterState, exitState and runExclusive, and kept apart from the list locks, so
     * holding it does not block queueing.
     */
    private final Object stateLock = new Object();

    private final Timer sendTimer;
    private final Timer receiveTimer;
    private volatile boolean paused = false;
    private final Object pauseLock = new Object();

    /**
     * Both start unset. Starting a worker that is already alive sets the other direction's signal,
     * and stopping a worker sets both.
     */
    protected final SignalEvent sendSignal = new SignalEvent(false);
    protected final SignalEvent receiveSignal = new SignalEvent(false);

    public WorkerBase(ImapProtocolBase client)
    {
        this.client = client;
        // client is assigned first because the timer names are built from it.
        sendTimer = new Timer(StringHelper.format(ByteStringDecoder.decodeString(new byte[] {}), new Object[] {getClient().getParent().getKind(), TypeCasts.box(Integer.valueOf(getClient().getParent().getParent())), TypeCasts.box(Integer.valueOf(getClient().getBlockSize()))}));
        receiveTimer = new Timer(StringHelper.format(ByteStringDecoder.decodeString(new byte[] {}), new Object[] {getClient().getParent().getKind(), TypeCasts.box(Integer.valueOf(getClient().getParent().getParent())), TypeCasts.box(Integer.valueOf(getClient().getBlockSize()))}));
        // Handlers are attached once; the same timers are reused through schedule and stop.
        sendTimer.addHandler(new SendTimerCallback(this));
        receiveTimer.addHandler(new ReceiveTimerCallback(this));
    }

    protected ImapProtocolBase getClient()
    {
        return client;
    }

    /**
     * Takes stateLock through Monitor, so each call needs a matching exitState.
     */
    public void enterState()
    {
        Monitor.enter(stateLock);
    }

    public void exitState()
    {
        Monitor.exit(stateLock);
    }

    public void runExclusive(CommandContext context)
    {
        synchronized (stateLock)
        {
            context.run();
        }
    }

    protected void addSent(SmtpCommand cmd)
    {
        // A null command is ignored and starts no receive worker.
        if (cmd == null) return;
        synchronized (sentLock)
        {
            sentCommands.addItem(cmd);
        }
        // Called after sentLock is released, so no thread is started while it is held.
        startReceiveWorker();
    }

    protected SmtpCommand takeSent()
    {
        synchronized (sentLock)
        {
            if (sentCommands.size() > 0)
            {
                SmtpCommand cmd = sentCommands.get_Item(0);
                sentCommands.removeAt(0);
                return cmd;
            }
            return null;
        }
    }

    protected SmtpCommand takePending()
    {
        synchronized (queueLock)
        {
            if (pendingCommands.size() > 0)
            {
                SmtpCommand cmd = pendingCommands.get_Item(0);
                pendingCommands.removeAt(0);
                return cmd;
            }
            return null;
        }
    }

    public void enqueue(SmtpCommand cmd) {
        // Rejected when disposed, when the command is null or when the client is closed, and in
        // each case nothing is queued.
        if (closed) throw new AsposeException(ArgumentMessageCatalog.getString(""));
        if (cmd == null) throw new AsposeException(ArgumentMessageCatalog.getString(""));
        if (client.isClosed()) throw new AsposeException(ArgumentMessageCatalog.getString(""));

        synchronized (queueLock) {
            pendingCommands.addItem(cmd);
        }
        startSendWorker();
    }

    public boolean cancel(SmtpCommand cmd)
    {	
        return cancel(cmd, (RuntimeException)null);
    }

    /**
     * Removes the command from whichever lists hold it, then fails it with ex or marks it
     * canceled, and completes it. It returns true for any non-null command, even one found in
     * neither list, which is still completed.
     */
    public boolean cancel(SmtpCommand cmd, RuntimeException ex)
    {
        if (cmd == null) return false;

        synchronized (queueLock) {
            int idx = pendingCommands.indexOf(cmd);
            if (idx != -1) pendingCommands.removeAt(idx);
        }
        synchronized (sentLock) {
            int idx = sentCommands.indexOf(cmd);
            if (idx != -1) sentCommands.removeAt(idx);
        }
        if (ex != null) cmd.fail(ex);
        else cmd.setCanceled(true);
        cmd.complete();

        return true;
    }

    protected void failAll() {
        failAll((RuntimeException)null);
    }

    protected void failAll(RuntimeException ex) {
        failPending(ex);
        failSent(ex);
    }

    /**
     * Copies and clears the list under the lock, then completes each command after releasing it;
     * with ex null each is marked canceled rather than failed.
     */
    protected void failPending(RuntimeException ex) {
        SmtpCommand[] items = null;
        synchronized (queueLock) {
            items = pendingCommands.toArray(new SmtpCommand[0]);
            pendingCommands.clear();
        }
        if (items != null) {
            for (SmtpCommand c : items) {
                if (ex != null) c.fail(ex);
                else c.setCanceled(true);
                c.complete();
            }
        }
    }

    protected void failSent(RuntimeException ex) {

        SmtpCommand[] items = null;
        synchronized (sentLock) {
            items = sentCommands.toArray(new SmtpCommand[0]);
            sentCommands.clear();
        }
        if (items != null) {
            for (SmtpCommand c : items) {
                if (ex != null) c.fail(ex);
                else c.setCanceled(true);
                c.complete();
            }
        }
    }

    @Override
    public void dispose() {
        if (closed) return;
        closed = true;

        sendTimer.dispose();
        receiveTimer.dispose();
        stopSendWorker();
        stopReceiveWorker();
        failAll();
    }

    // Worker management
    protected void startSendWorker() {
        synchronized (sendWorkerLock) {
            // A live thread is kept rather than replaced, and only a signal is set.
            if (sendWorker != null && sendWorker.isAlive()) {

                receiveSignal.set();
                return;
            }
            sendWorker = new ThreadContext(new SendWorkerTask(this));
            sendWorker.setName(StringHelper.format(ByteStringDecoder.decodeString(new byte[] {}), new Object[] {getClient().getParent().getKind(), TypeCasts.box(Integer.valueOf(getClient().getParent().getParent())), TypeCasts.box(Integer.valueOf(getClient().getBlockSize()))}));
            sendWorker.setBackground(true);
            sendWorker.start();
        }
    }

    /**
     * The reference is taken and cleared under the lock, but the thread is signalled, interrupted
     * and joined after the lock is released, so startSendWorker is not blocked during the join.
     * Errors from interrupt or join are ignored.
     */
    protected void stopSendWorker() {
        ThreadContext w = null;
        synchronized (sendWorkerLock) {

            w = sendWorker;
            sendWorker = null;
        }
        if (w != null) {

            receiveSignal.set();
            sendSignal.set();
            try {
                w.interrupt();
                w.join();
            } catch (Throwable ex){
            }
        }
    }

    /**
     * Forgets the thread without stopping it, so the next startSendWorker creates a new one.
     */
    protected void clearSendWorker() {
        synchronized (sendWorkerLock) {
            sendWorker = null;
        }
    }

    protected abstract void execute();

    protected void startReceiveWorker() {
        synchronized (receiveWorkerLock) {
            if (receiveWorker != null && receiveWorker.isAlive()) {

                sendSignal.set();
                return;
            }
            receiveWorker = new ThreadContext(new ReceiveWorkerTask(this));
            receiveWorker.setName(StringHelper.format(ByteStringDecoder.decodeString(new byte[] {}), new Object[] {getClient().getParent().getKind(), TypeCasts.box(Integer.valueOf(getClient().getParent().getParent())), TypeCasts.box(Integer.valueOf(getClient().getBlockSize()))}));
            receiveWorker.setBackground(true);
            receiveWorker.start();

        }
    }

    protected void stopReceiveWorker() {
        ThreadContext w = null;
        synchronized (receiveWorkerLock) {
            w = receiveWorker;
            receiveWorker = null;
        }
        if (w != null) {

            sendSignal.set();
            receiveSignal.set();
            try {
                w.interrupt();
                w.join();
            } catch (Throwable ex){
            }
        }
    }

    protected void clearReceiveWorker() {
        synchronized (receiveWorkerLock) {
            receiveWorker = null;
        }
    }

    protected abstract void runReceive();

    // Timeout handling
    private void onTimer(Object o, EventArgs args) {
        // Leaves both lists untouched, so queued and sent commands are neither failed nor
        // completed here.
        setPaused(true);
        stopSendWorker();
        stopReceiveWorker();
    }

    public boolean isPaused()
    {
        synchronized (pauseLock)
        {
            return paused;
        }
    }

    public void setPaused(boolean value)
    {
        synchronized (pauseLock)
        {
            paused = value;
        }
    }

    /**
     * A command without a positive timeout arms no timer. The delay is what remains of the timeout
     * since the command's start time: with 30000 ms and 12000 ms elapsed it is 18000, and after
     * 45000 ms the result -15000 is clamped to 0.
     */
    protected void rescheduleSend(SmtpCommand cmd) {
        if (cmd == null || cmd.getTimeout() <= 0) return;

        int elapsed = TypeCasts.toInt(DateTime.op_Subtraction(DateTime.getNow(), cmd.getStartTime()).Clone().getTotalMilliseconds(), 14);
        int remaining = cmd.getTimeout() - elapsed;
        if (remaining < 0) remaining = 0;
        sendTimer.schedule(remaining);
    }

    protected void stopSendTimer() {
        sendTimer.stop();
    }

    /**
     * Same calculation as rescheduleSend, applied to the receive timer.
     */
    protected void rescheduleReceive(SmtpCommand cmd) {
        if (cmd == null || cmd.getTimeout() <= 0) return;

        int elapsed = TypeCasts.toInt(DateTime.op_Subtraction(DateTime.getNow(), cmd.getStartTime()).Clone().getTotalMilliseconds(), 14);
        int remaining = cmd.getTimeout() - elapsed;
        if (remaining < 0) remaining = 0;
        receiveTimer.schedule(remaining);
    }

    protected void stopReceiveTimer() {
        receiveTimer.stop();
    }


    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ArgumentMessageCatalog {
        static String getString(String value) {
            return value;
        }
    }
}
