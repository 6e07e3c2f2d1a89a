// Stand-in for the AnyThink (TopOn) ad SDK (not served): ATAdInfo.
package com.anythink.core.api;

public class ATAdInfo {
}
