/*
 * Stand-in for the speech SDK's synthesis layer (speech.sdk, vendor code no registry serves): the type of the extra
 * listeners the synthesizer takes by name (setExListener).
 */
package speech.sdk.listener;

public interface CallbackListener {
}
