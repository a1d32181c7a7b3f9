// Stand-in for androidx.activity.ComponentActivity under the name MainActivity extends; b.l_2 holds it, since PermissionGate casts the activity to that name.
package activity;

public class BaseActivity extends b.l_2 {
}
