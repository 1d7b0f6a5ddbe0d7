package services;

import dorsaZo.src.connection.ConnectionException;

/**
 * HTTPS client of the service: set up from the user settings and the session parameters.
 */
public interface HttpsService {

	/**
	 * Throws ConnectionException when the client can't be set up.
	 */
	void setup() throws ConnectionException;
}
