/*
 * Stand-in for the speech SDK's common layer (sdk.common, vendor code no registry serves): the type of the extra
 * listeners an engine takes by name (setExListener / setListener).
 */
package sdk.common.listener;

public interface CallbackListener {
}
