// Stand-in for Facebook Audience Network (not served): Ad.
package com.facebook.ads;

public interface Ad {
}
