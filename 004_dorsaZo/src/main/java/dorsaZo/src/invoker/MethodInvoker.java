/*
 * Wraps one reflective call so it can run on another thread while a caller waits for its return
 * value. The constructor looks up the method and takes the semaphore's single permit. start()
 * makes the call and hands the permit back, and getResult() blocks on that permit until start()
 * has finished.
 */
package dorsaZo.src.invoker;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.concurrent.Semaphore;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MethodInvoker {

	private static final Logger LOG = LogManager.getLogger(MethodInvoker.class);

	private Semaphore semaphore = new Semaphore(1);

	private boolean publicMethod;
	
	private Object object;
	
	private Object[] parameters;

	private Object result;

	private String className;

	private Class claz;

	private String methodName;

	private Method method;

	private Class[] parameterTypes;

	public void start() {
		logLaunch();
		try {
			if (!publicMethod) {
				// Only set when lookup fell back to getDeclaredMethod, so a non-public method
				// declared by the class itself can be called.
				method.setAccessible(true);
			}
			result = method.invoke(object, parameters);
		} catch (Exception e) {
			LOG.error(MessageFormat.format("Error while inoking method [{0}.{1}] : {2}",
					className, methodName, e.getMessage()), e);
		}
		// Released after success and failure alike, so getResult() is not left blocked by a failed
		// call; result then stays null.
		semaphore.release();
	}

	private void logLaunch(){
		LOG.debug(MessageFormat.format("Launch MethodInvoker[{0}.{1}]", className, methodName));
	}
	
	public MethodInvoker(Object object, String className, String methodName, Object[] parameters, Class[] parametersType) {
		super();
		this.object = object;
		this.className = className;
		this.methodName = methodName;
		this.parameters = parameters;
		this.parameterTypes = parametersType;
		publicMethod = true;
		try {
			claz = Class.forName(className);
		} catch (ClassNotFoundException e1) {
			LOG.error("ClassNotFoundException in util.reflect.MethodInvoker()",e1);
		}
		try {
			// getMethod finds public methods, inherited ones included; the fallback below also
			// reaches non-public methods declared by this class.
			method = claz.getMethod(methodName, parametersType);
		} catch (Exception e) {
			LOG.error("Exception in util.reflect.MethodInvoker()",e);
			try{
				method = claz.getDeclaredMethod(methodName, parametersType);
			} catch (NoSuchMethodException e1) {
				LOG.error("NoSuchMethodException in util.reflect.MethodInvoker()",e1);
			} catch (SecurityException e1) {
				LOG.error("SecurityException in util.reflect.MethodInvoker()",e1);
			}
			publicMethod = false;
		} 
		try {
			// Taking the permit here is what makes a later getResult() wait until start() releases
			// it.
			semaphore.acquire();
		} catch (InterruptedException e) {
			LOG.error("InterruptedException in util.reflect.MethodInvoker()",e);
			Thread.currentThread().interrupt();
		}
	}

	public Object getResult() {
		try {
			semaphore.acquire();
		} catch (InterruptedException e) {
			LOG.error("Interrupted Exception in util.reflect.getResult()",e);
			Thread.currentThread().interrupt();
		}
		// Copied before the permit goes back, so later getResult() calls return at once with the
		// same value.
		Object res = result;
		semaphore.release();
		return res;
	}

	@Override
	public String toString() {
		return MessageFormat.format("MethodInvoker[{0}.{1}]", className, methodName);
	}
}
