// Stand-in for androidx.lifecycle.ViewModel under its minified name: the real ViewModel, which CameraViewModel extends through it.
package androidx.lifecycle;

public abstract class T_2 extends ViewModel {
}
