/*
 * Declares the service's file transfers on top of the HTTPS setup it inherits: an upload of a
 * signed container that returns a SendResult, a fetch of raw bytes by address, and downloads of a
 * named file to a folder, to a named file or into memory.
 */
package services;

import java.net.SocketException;
import java.net.URISyntaxException;

import dorsaZo.src.connection.ConnectionException;
import model.beans.SendResult;

/**
 * File transfers with the service: upload of a signed container in fragments, and downloads of
 * documents and receipts.
 */
public interface TransferService extends HttpsService {

	/**
	 * A SocketException is declared apart from ConnectionException, so callers can handle a
	 * dropped socket on its own.
	 */
	SendResult uploadSMIME(byte[] smime, String idEnvio, String nameFich, boolean binary) throws ConnectionException, SocketException;

	byte[] getURL(String url) throws ConnectionException;

	boolean downloadFile(String nameFile, String pahtDestino, boolean esRecibi, boolean esCorrecion) throws DownloadException, URISyntaxException;

	/**
	 * Takes the same parameters as downloadFile plus the borrar flag.
	 */
	boolean downloadFileAndDelete(String nameFile, String pahtDestino, boolean esRecibi, boolean esCorrecion, boolean borrar) throws DownloadException, URISyntaxException;

	/**
	 * This is the only download that returns the content as bytes instead of a success flag.
	 */
	byte[] downloadFileBytes(String nameFile, String pahtDestino, String destFileName, boolean esRecibi, boolean esCorrecion, boolean borrar) throws DownloadException, URISyntaxException;

	boolean downloadFileToPath(String nameFile, String pahtDestino, String destFileName, boolean esRecibi, boolean esCorrecion, boolean borrar) throws DownloadException, URISyntaxException;
}
