// Stand-in for Google Mobile Ads (not served), under the R8 name the project uses:
// InitializationStatus.
package x3;

public interface b_2 {
}
