// Stand-in for a Compose UI node type that the modifier-node diff refers to, under its minified name.
package z1;

public class S_2 {
}
