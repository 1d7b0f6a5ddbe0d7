/*
 * Runs queued MethodInvoker objects on a small pool of polling threads. When the root is started,
 * run() creates childCount child managers that share its queue and semaphore, so with 3 children
 * four threads compete for work. Each loop takes one invoker under the semaphore, runs it outside
 * the lock, then sleeps 200 ms. addMethodInvoker() enqueues under the same semaphore, and
 * stopAll() sets the flag that ends the loops.
 */
package dorsaZo.src.invoker;

import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Semaphore;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MethodInvokerManager extends Thread{

	private static final Logger LOG = LogManager.getLogger(MethodInvokerManager.class);
	
	private LinkedList<MethodInvoker> invokerQueue;
	
	private boolean isRoot;
	
	private int childCount;
	
	private boolean stopped;
	
	private List<MethodInvokerManager> children;
	
	/**
	 * Guards invokerQueue, a plain LinkedList; the root creates both and hands the same instances
	 * to each child.
	 */
	private Semaphore semaphore;
	
	private String name;
	
	private static final long SLEEP_MILLIS = 200;

	private static final String FATHER_NAME = "Father";

	private static final String CHILD_NAME_PATTERN = "Child #{0}";
	
	public MethodInvokerManager(int childNumber) {
		super();
		this.invokerQueue = new LinkedList<MethodInvoker>();
		this.children = new Vector<MethodInvokerManager>();
		this.semaphore = new Semaphore(1);
		this.isRoot = true;
		name = "Father";
		this.childCount = childNumber;
	}
	/**
	 * Child constructor: children stays null and childCount zero, and only the root reads either.
	 */
	protected MethodInvokerManager(LinkedList<MethodInvoker> methodInvokerQueue, String name, Semaphore semaphore) {
		super();
		this.invokerQueue = methodInvokerQueue;
		isRoot = false;
		this.name = name;
		this.semaphore = semaphore;
	}

	public void runInvoker (MethodInvoker methodInvoker) {
			methodInvoker.start();
	}
	
	@Override
	public void run() {
		stopped = false;
		logLaunch();
		if(isRoot){
			for(int i=0; i<childCount; i++){
				MethodInvokerManager child = new MethodInvokerManager(invokerQueue,
						MessageFormat.format(CHILD_NAME_PATTERN, i), semaphore);
				children.add(child);
				child.start();
			}
		}
		while (!stopped) {
			try {
				semaphore.acquire();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			if (!invokerQueue.isEmpty()) {
				MethodInvoker methodInvoker = invokerQueue.remove();
				// Released before the call so other managers and addMethodInvoker() can use the
				// queue while a long invoker runs.
				semaphore.release();
				runInvoker(methodInvoker);
			} else {
				semaphore.release();
			}
			try {
				// The pause follows every iteration, so each thread runs at most about five
				// invokers per second.
				sleep(SLEEP_MILLIS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
	
	private void logLaunch() {
		String msg = "Launched MethodInvokerManager[{0}]";
		LOG.debug(MessageFormat.format(msg, name));
	}
	
	/**
	 * A failed construction queues nothing and returns null.
	 */
	public MethodInvoker addMethodInvoker (Object object, String className, String methodName, Object[] parameters, Class[] parametersType) {
		logAdding(className, methodName);
		MethodInvoker methodInvoker = null;
		try {
			methodInvoker = new MethodInvoker(object, className, methodName, parameters, parametersType);
		} catch (Exception e1) {
			LOG.error("Exception type Exception in addMethodInvoker()", e1);
		}
		if (methodInvoker == null) {
			return null;
		}
		try {
			semaphore.acquire();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		invokerQueue.add(methodInvoker);
		semaphore.release();
		return methodInvoker;
	}

	private void logAdding(String className, String methodName) {
		String msg = "Adding methodInvoker[{0}.{1}]";
		LOG.debug(MessageFormat.format(msg, className, methodName));
	}
	
	public void stopAll(){
		// Loops check this flag only between iterations, so a running invoker completes first;
		// children exist only after run() has created them.
		stopped = true;
		if (isRoot) {
			for (MethodInvokerManager child : children) {
				child.stopAll();
			}
		}
	}
}
