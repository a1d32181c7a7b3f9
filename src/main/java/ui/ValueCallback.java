package ui;

import kotlin.jvm.functions.Function1;

/** A view-model callback as the progress dispatch receives it. */
public interface ValueCallback extends Function1 {
}
