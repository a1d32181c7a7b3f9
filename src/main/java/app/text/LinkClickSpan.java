/*
 * Clickable text span that keeps an action; on click it touches the action only through getClass
 * and ignores the clicked view.
 */
package app.text;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final I1.l_2 action;

    public LinkClickSpan(I1.l_2 action) {
        this.action = action;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        this.action.getClass();
    }
}
