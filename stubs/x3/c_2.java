// Stand-in for Google Mobile Ads (not served), under the R8 name the project uses:
// OnInitializationCompleteListener.
package x3;

public interface c_2 {
    void a(b_2 status);
}
