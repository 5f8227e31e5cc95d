/*
 * Callback reporting a readiness change with an accompanying message.
 */
package pingan.speech.util;

public interface StateListener {
     void onStateChanged(boolean ready, String message);
}
