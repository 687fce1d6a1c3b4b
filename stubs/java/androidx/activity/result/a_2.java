// Stand-in for the obfuscated androidx.activity.result.a_2 (Google's repository is not reachable): its one
// string helper.
package androidx.activity.result;

public class a_2 {

    public static StringBuilder a(String str) {
        return new StringBuilder(str);
    }
}
