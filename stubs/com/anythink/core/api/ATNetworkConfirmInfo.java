// Stand-in for the AnyThink (TopOn) ad SDK (not served): ATNetworkConfirmInfo.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
