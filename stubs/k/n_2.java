// Stand-in for appcompat's MenuPresenter.Callback (a = onCloseMenu, h = onOpenSubMenu).
package k;

public interface n_2 {
    void a(i_2 menu, boolean allMenusAreClosing);

    boolean h(s_2 subMenu);
}
