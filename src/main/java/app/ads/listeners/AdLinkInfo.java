package app.ads.listeners;

/**
 * An in-house ad's link: a web URL (containing "http") or a store package id.
 */
public class AdLinkInfo {
    public String link;
}
