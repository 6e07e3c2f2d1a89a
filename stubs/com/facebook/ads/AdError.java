// Stand-in for Facebook Audience Network (not served): AdError.
package com.facebook.ads;

public class AdError {
}
