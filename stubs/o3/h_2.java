// Stand-in for the Kotlin file class that declares the local report functions a ReportFunction refers to; only its
// class literal is used, as the reference's owner.
package o3;

public final class h_2 {
}
