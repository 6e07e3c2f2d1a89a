// Stand-in for the AnyThink (TopOn) ad SDK (not served): IATSplashEyeAd.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
