// Stand-in for a Compose UI interface that the merged TypefaceCompat class implements, under its minified name.
package s1;

public interface a_2 {
}
