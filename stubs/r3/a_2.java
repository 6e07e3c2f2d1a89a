// Stand-in for Google Mobile Ads (not served), under the R8 name the project uses: AdError.
package r3;

public class a_2 {
}
