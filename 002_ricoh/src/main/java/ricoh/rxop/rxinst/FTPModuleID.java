/*
 * Connects to an FTP server with the given credentials, fetches a fixed-width module ID table as
 * ASCII in passive mode, and parses it into a map from export code to module ID. getModuleID
 * drives the download through downloadModuleMap, which hands the open reader to parseModuleMap and
 * then closes the reader, session and connection in its finally block. Log messages, error
 * suffixes and the remote file name come from the strings table built once by the static
 * initializer.
 */
package ricoh.rxop.rxinst;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class FTPModuleID {
    private String password = null;
    private String user = null;
    private String host = null;
    /**
     * Must be set through setLog before getModuleID, because downloadModuleMap calls log.d without
     * a null check.
     */
    private ProgressLog log = null;
    /**
     * Filled by the static initializer with seven entries; index 1 is the remote table path, and
     * the rest are progress messages and error suffixes appended to the host.
     */
    private final static String[] strings;

    public FTPModuleID(String host , String user, String password) {
        this.user = user;
        this.password = password;
        this.host = host;
    }

    public String getModuleID() throws IOException {
        String moduleID = "";
        downloadModuleMap();

        return moduleID;

    }

    public void setLog(ProgressLog log) {
        this.log = log;

    }

    private Map downloadModuleMap() throws IOException {
        FTPClient client = new FTPClient();
        BufferedReader in = null;
        boolean login = false;
        Map moduleIDTable;
        try {
            log.d(strings[5]);
            client.connect(host);
            int reply = client.getReplyCode();

            // Login to the server
            login = FTPReply.isPositiveCompletion(reply) && client.login(user, password);
            // Fails when the greeting reply is not a positive completion or the login is refused;
            // login then stays false, so the finally block skips logout.
            if (!login) {
                throw new IOException(host + strings[6]);
            }

            // set passive mode for reading the file
            log.d(strings[2]);
            // In passive mode the client opens the data connection, which has to be set before
            // retrieveFileStream.
            client.enterLocalPassiveMode();
            client.setFileType(FTP.ASCII_FILE_TYPE);

            // Load the module ID table
            InputStream input = client.retrieveFileStream(strings[1]);
            if(input != null){
                log.d(strings[4]);
            } else {
                throw new IOException(host + strings[3]);
            }

            // Parse the module ID table
            in = new BufferedReader(new InputStreamReader(input));
            moduleIDTable = parseModuleMap(in);
            log.d(strings[0]);

        } catch (IOException err) {
            throw err;
        } finally {
            // IOExceptions during cleanup are swallowed so they do not replace the exception or
            // result from the try block.
            try {
                if (in != null) {
                    in.close();
                }
                if (login) {
                    client.logout();
                }
                if (client.isConnected()) {
                    client.disconnect();
                }
            } catch (IOException err) {
                // do nothing
            }
        }
        return moduleIDTable;
    }

    private Map parseModuleMap(BufferedReader in) throws IOException {
        Map moduleIDTable = new HashMap();

        // Skip over header
        in.readLine();
        in.readLine();
        String line = in.readLine();
        // Rows are fixed width, and reading stops at end of stream or at a row starting with '-'.
        // Each data row must be non-empty and at least 35 characters long. For a 60-character row,
        // packNum comes from columns 1-17, exportCode from 18-34, version from 35-51 and moduleID
        // from 52-59. A 40-character row leaves version and moduleID empty.
        while (line != null && line.charAt(0) != '-') {
            String packNum = line.substring(1, 18).trim();
            String exportCode = line.substring(18, 35).trim();
            String version = "";
            String moduleID = "";
            if (line.length() >= 52) {
                version = line.substring(35, 52).trim();
                moduleID = line.substring(52).trim();
            }

            // The map is keyed by export code, so a repeated code keeps the module ID from the
            // later row.
            moduleIDTable.put(exportCode, moduleID);
            line = in.readLine();
        }

        return moduleIDTable;
    }

    // Decodes the obfuscated string table
    static {
        // Each chunk is XORed char by char with a key that cycles through seven values by its
        // position in the chunk, then interned and stored in order.
        String[] decoded = new String[7];
        int count = 0;
        String encoded = "";
        int encodedLength = ""
                .length();
        char chunkLength = ')';
        int position = -1;
        boolean lastPart = false;
        while (true) {
            position++;
            char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 35;
                        break;
                    case 1:
                        key = 21;
                        break;
                    case 2:
                        key = 123;
                        break;
                    case 3:
                        key = 111;
                        break;
                    case 4:
                        key = 24;
                        break;
                    case 5:
                        key = 56;
                        break;
                    default:
                        key = 48;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            // The char after each chunk gives the next chunk's length. When the first block ends,
            // the second block is read from its own start length, and the loop then exits.
            if (position < encodedLength) {
                chunkLength = encoded.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            // continue with the second encoded block
            encoded = "";
            encodedLength = ""
                    .length();
            chunkLength = '+';
            position = -1;
            lastPart = true;
        }
        strings = decoded;
    }
}
