/*
 * Holds the outcome of one server request: whether a response came back, a numeric status and
 * optional error text. The two-argument constructor leaves error null.
 */
package model.beans;

public class RequestResult {

	/**
	 * Flag para expresar si se recibió respuesta del servidor ante la petición realizada
	 */
	private Boolean requestSucceeded;
	
	/**
	 * Integer wrapper, so the status can be null when null is passed in.
	 */
	private Integer status;
	
	private String error;
	
	
	public final Boolean getRequestSucceeded() {
		return requestSucceeded;
	}

	public final void setRequestSucceeded(Boolean resPeticionP) {
		this.requestSucceeded = resPeticionP;
	}

	public final Integer getStatus() {
		return status;
	}

	public final void setStatus(Integer estadoP) {
		this.status = estadoP;
	}

	
	public final String getError() {
		return error;
	}

	public final void setError(String errorP) {
		this.error = errorP;
	}

	
	public RequestResult(Boolean resPeticionP, Integer estadoP) {
		this.requestSucceeded = resPeticionP;
		this.status = estadoP;
	}
	
	public RequestResult(Boolean resPeticionP, Integer estadoP, String errorP) {
		this.requestSucceeded = resPeticionP;		
		this.status = estadoP;
		this.error = errorP;
	}
		
}
