/*
 * Stand-in for the speech SDK's common layer (sdk.common, vendor code no registry serves): hears the end of a
 * session's analysis upload, whether it went well and the saved audio file.
 */
package sdk.common.util;

public interface OutputFileCallback {

    void onOutputFile(boolean success, String filePath);
}
