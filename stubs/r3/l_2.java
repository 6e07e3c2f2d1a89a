// Stand-in for Google Mobile Ads (not served), under the R8 name the project uses: LoadAdError.
package r3;

public class l_2 extends a_2 {
    /** The error message. */
    public String b;
}
