// SKELETON
package platform;

public class ContentView {
}
