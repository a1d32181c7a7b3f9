// Stand-in for lifecycle's DefaultViewModelProviderFactory under its minified name: a view model made through its no-argument constructor.
package z2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModelProvider;

public final class b_2 extends ViewModelProvider.NewInstanceFactory implements V_2 {
    public static final b_2 a = new b_2();
}
