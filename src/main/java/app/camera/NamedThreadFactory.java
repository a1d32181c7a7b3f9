/*
 * Wraps another ThreadFactory and renames each thread it creates to the prefix followed by a
 * number taken from a shared counter. The number is zero-padded to at least two digits.
 */
package app.camera;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final x3.b_2 counter;
    public final String prefix;

    public NamedThreadFactory(ThreadFactory delegate, String prefix, x3.b_2 counter) {
        this.delegate = delegate;
        this.prefix = prefix;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The delegate builds the thread; checkNotNullExpressionValue throws if it returns null.
        Thread thread = this.delegate.newThread(runnable);
        Intrinsics.checkNotNullExpressionValue(thread, "newThread(...)");
        StringBuilder name = new StringBuilder().append(this.prefix);
        // The number comes from incrementAndGet on the counter, so each call advances it by one
        // before use.
        int number = x3.b_2.b.incrementAndGet(this.counter);
        String digits = String.valueOf(number);
        // Left-pad the thread number with zeros to at least two digits.
        CharSequence twoDigits;
        // With prefix "cam-", number 3 gives "cam-03" and number 123 gives "cam-123"; longer
        // numbers are kept whole.
        if (2 <= digits.length()) {
            twoDigits = digits.subSequence(0, digits.length());
        } else {
            StringBuilder padded = new StringBuilder(2);
            for (int i = digits.length(); i < 2; i++) {
                padded.append('0');
            }
            padded.append(digits);
            twoDigits = padded;
        }
        thread.setName(name.append(twoDigits.toString()).toString());
        return thread;
    }
}
